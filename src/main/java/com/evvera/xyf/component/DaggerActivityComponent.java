/*
 * Builds injection for four activity screens on top of an AppComponent. The constructor wires
 * providers. Shared objects come through anonymous Factory adapters that call the AppComponent
 * getters; presenters are built from those. Members injectors then combine presenters, router,
 * config and host holder. Each inject method hands one activity to its injector, and a Builder
 * must receive both an ActivityModule and an AppComponent before build() creates the component.
 */
package com.evvera.xyf.component;

import android.app.Activity;

import com.evvera.xyf.core.ActivityHost;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.di.module.ActivityModule;
import com.evvera.xyf.di.module.ActivityProviderFactory;
import com.evvera.xyf.presenter.ActivityHostHolder;
import com.evvera.xyf.presenter.ActivityHostHolderFactory;
import com.evvera.xyf.presenter.GetCashPresenter;
import com.evvera.xyf.presenter.GetCashPresenterFactory;
import com.evvera.xyf.presenter.PayPasswordPresenter;
import com.evvera.xyf.presenter.PayPasswordPresenterFactory;
import com.evvera.xyf.view.activity.GetCashActivity;
import com.evvera.xyf.view.activity.GetCashActivityMembersInjector;
import com.evvera.xyf.view.activity.GuidePageActivity;
import com.evvera.xyf.view.activity.GuidePageActivityMembersInjector;
import com.evvera.xyf.view.activity.LauncherActivity;
import com.evvera.xyf.view.activity.LauncherActivityMembersInjector;
import com.evvera.xyf.view.activity.ModifyPayPasswordActivity;
import com.evvera.xyf.view.activity.ModifyPayPasswordActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Only obtainable through Builder.build(), which returns it typed as MiscActivityComponent.
 */
public final class DaggerActivityComponent implements MiscActivityComponent {
  private MembersInjector<LauncherActivity> launcherActivityMembersInjector;

  private Provider<ActivityHost> activityHostProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<GetCashPresenter> getCashPresenterProvider;

  private MembersInjector<GetCashActivity> getCashActivityMembersInjector;

  private Provider<Activity> activityProvider;

  private Provider<AppConfig> appConfigProvider;

  private MembersInjector<GuidePageActivity> guidePageActivityMembersInjector;

  private Provider<Router> routerProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  private Provider<PayPasswordPresenter> payPasswordPresenterProvider;

  private MembersInjector<ModifyPayPasswordActivity> modifyPayPasswordActivityMembersInjector;

  private Provider<ApiService> apiServiceProvider;

  private Provider<ActivityHostHolder> activityHostHolderProvider;

  /**
   * Only wires providers; nothing is created until an inject call or a get() reaches them. Each
   * create(...) call receives a field's current value, so fields must be assigned in dependency
   * order: a provider used before its assignment would be passed in as null.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    // DoubleCheck caches the first Activity the ActivityModule returns, so later get() calls on
    // this component yield that same instance.
    this.activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(builder.activityModule));
    // Each adapter copies builder.appComponent into a final field and calls the matching getter on
    // every get(), so caching is left to the AppComponent; with DaggerAppComponent every such
    // getter reads a memoized provider. A null result throws NullPointerException with the message
    // shown.
    this.apiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.userManagerProvider =
        new Factory<UserManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserManager get() {
            return Preconditions.checkNotNull(
                appComponent.getUserManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.mainSchedulerProvider =
        new Factory<Scheduler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
              appComponent.getMainScheduler(),
              "Cannot return null from a non-@Nullable component method");
          }
        };
    // Not wrapped in DoubleCheck, so every get() goes back to the factory. The noOp injector means
    // no member injection runs on the presenter after it is constructed. The three providers
    // passed here are assigned above for that reason.
    this.getCashPresenterProvider =
        GetCashPresenterFactory.create(
            MembersInjectors.<GetCashPresenter>noOp(),
            apiServiceProvider,
            userManagerProvider,
            mainSchedulerProvider);
    // Router and AppConfig adapters come after the cash presenter but before the first injector
    // that takes them.
    this.routerProvider =
        new Factory<Router>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Router get() {
            return Preconditions.checkNotNull(
                appComponent.getRouter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.appConfigProvider =
        new Factory<AppConfig>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppConfig get() {
            return Preconditions.checkNotNull(
                appComponent.getAppConfig(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // GetCashActivity gets a presenter, the router and the app config; each injection asks
    // getCashPresenterProvider again.
    this.getCashActivityMembersInjector =
        GetCashActivityMembersInjector.create(getCashPresenterProvider, routerProvider, appConfigProvider);
    // Same three shared inputs as the cash presenter, but in this factory's parameter order: api
    // service, scheduler, then user manager.
    this.payPasswordPresenterProvider =
        PayPasswordPresenterFactory.create(
            MembersInjectors.<PayPasswordPresenter>noOp(),
            apiServiceProvider,
            mainSchedulerProvider,
            userManagerProvider);
    // The password screen gets its presenter and the router only.
    this.modifyPayPasswordActivityMembersInjector =
        ModifyPayPasswordActivityMembersInjector.create(payPasswordPresenterProvider, routerProvider);
    this.activityHostProvider =
        new Factory<ActivityHost>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ActivityHost get() {
            return Preconditions.checkNotNull(
                appComponent.getActivityHost(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The holder provider is not memoized; it wraps the ActivityHost adapter, which resolves the
    // AppComponent's host on each get().
    this.activityHostHolderProvider = ActivityHostHolderFactory.create(activityHostProvider);
    // LauncherActivity needs the router and the host holder; GuidePageActivity below needs only
    // the router.
    this.launcherActivityMembersInjector =
        LauncherActivityMembersInjector.create(routerProvider, activityHostHolderProvider);
    this.guidePageActivityMembersInjector = GuidePageActivityMembersInjector.create(routerProvider);
  }

  /**
   * Each inject method just forwards to its injector; fields it sets are unset before this call.
   */
  @Override
  public void inject(GetCashActivity activity) {
    getCashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuidePageActivity activity) {
    guidePageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LauncherActivity activity) {
    launcherActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModifyPayPasswordActivity activity) {
    modifyPayPasswordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Returns an empty Builder; both setters must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    ActivityModule activityModule;

    AppComponent appComponent;

    private Builder() {}

    /**
     * Checks activityModule first, so with neither value set the exception names ActivityModule.
     */
    public MiscActivityComponent build() {
      // Throws IllegalStateException naming the missing class.
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once with NullPointerException, so build() only ever sees unset fields,
      // not null arguments; a second call replaces the earlier value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
