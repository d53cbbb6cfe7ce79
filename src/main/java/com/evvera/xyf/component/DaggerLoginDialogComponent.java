/*
 * Wires the login dialog fragment to a VerificationCodePresenter and to shared services from an
 * AppComponent. A builder carries a FragmentModule and an AppComponent into initialize, which
 * builds providers that call the AppComponent's getters on each get(). It then combines the
 * presenter, router and config providers into one injector, which inject uses to fill the dialog's
 * fields.
 */
package com.evvera.xyf.component;

import android.support.v4.app.Fragment;

import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.di.module.FragmentFactory;
import com.evvera.xyf.di.module.FragmentModule;
import com.evvera.xyf.presenter.VerificationCodePresenter;
import com.evvera.xyf.presenter.VerificationCodePresenterFactory;
import com.evvera.xyf.view.fragment.dialog.LoginDialogFragment;
import com.evvera.xyf.view.fragment.dialog.LoginDialogFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements LoginDialogComponent with a single inject overload for LoginDialogFragment.
 */
public final class DaggerLoginDialogComponent implements LoginDialogComponent {
  private Provider<Fragment> fragmentProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Despite the field name, this holds VerificationCodePresenter providers. They are built from
   * the API service, user manager and scheduler, in the same order as the feedback presenter in
   * DaggerFragmentComponent.
   */
  private Provider<VerificationCodePresenter> loginPresenterProvider;

  private Provider<Router> routerProvider;

  private Provider<AppConfig> appConfigProvider;

  private MembersInjector<LoginDialogFragment> loginDialogFragmentInjector;

  /**
   * Both constructors end up here, and initialize runs exactly once for each instance. The assert
   * is checked only when assertions are enabled.
   */
  private DaggerLoginDialogComponent(DaggerLoginDialogComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  // Public entry point; the byte argument is ignored.
  public DaggerLoginDialogComponent(DaggerLoginDialogComponentBuilder builder, byte ignored) {
    this(builder);
  }

  /**
   * Returns a new, empty builder whose fields start out null.
   */
  public static DaggerLoginDialogComponentBuilder builder() {
    return new DaggerLoginDialogComponentBuilder();
  }

  /**
   * Nothing here checks the builder fields. The anonymous factories copy builder.appComponent as
   * they are created, and each get() dereferences that copy, so a null there throws a
   * NullPointerException on first use.
   */
  private void initialize(final DaggerLoginDialogComponentBuilder builder) {

    // DoubleCheck memoizes one Fragment from the module's factory for this component.
    this.fragmentProvider =
        DoubleCheck.provider(FragmentFactory.create(builder.fragmentModule));

    // Re-queries getApiService() on every get(), and rejects a null result with the message below.
    this.apiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent component = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                component.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userManagerProvider =
        new Factory<UserManager>() {
          private final AppComponent component = builder.appComponent;

          @Override
          public UserManager get() {
            return Preconditions.checkNotNull(
                component.getUserManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.schedulerProvider =
        new Factory<Scheduler>() {
          private final AppComponent component = builder.appComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                component.getMainScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.loginPresenterProvider =
        VerificationCodePresenterFactory.create(
            MembersInjectors.<VerificationCodePresenter>noOp(),
            apiServiceProvider,
            userManagerProvider,
            schedulerProvider);

    this.routerProvider =
        new Factory<Router>() {
          private final AppComponent component = builder.appComponent;

          @Override
          public Router get() {
            return Preconditions.checkNotNull(
                component.getRouter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appConfigProvider =
        new Factory<AppConfig>() {
          private final AppComponent component = builder.appComponent;

          @Override
          public AppConfig get() {
            return Preconditions.checkNotNull(
                component.getAppConfig(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // routerProvider and appConfigProvider must be assigned before this call, or the injector
    // captures null.
    this.loginDialogFragmentInjector =
        LoginDialogFragmentMembersInjector.create(
            loginPresenterProvider, routerProvider, appConfigProvider);
  }

  /**
   * Fills the dialog's fields through loginDialogFragmentInjector, which holds the presenter,
   * router and config providers.
   */
  @Override
  public void inject(LoginDialogFragment loginDialogFragment) {
    loginDialogFragmentInjector.injectMembers(loginDialogFragment);
  }

  /**
   * Instances come only from builder(). This class has no setters or build(), so callers assign
   * the public fields directly and pass the builder to the public two-argument constructor.
   */
  public static final class DaggerLoginDialogComponentBuilder {
    public FragmentModule fragmentModule;

    public AppComponent appComponent;

    private DaggerLoginDialogComponentBuilder() {}
  }
}
