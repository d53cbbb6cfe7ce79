/*
 * Builds the object graph that fills a DebugSettingFragment's injected fields from an
 * AppComponent. A caller gets a Builder, passes the AppComponent, and calls build(), which refuses
 * to continue if none was set. The constructor then runs initialize, which wraps three
 * AppComponent getters as providers that reject null results and hands them to
 * DebugSettingFragmentMembersInjector. inject() only delegates to that injector. The providers
 * call the AppComponent on every get(), so nothing is cached here.
 */
package com.evvera.xyf.experimental.component;

import com.evvera.xyf.core.ActivityHost;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.component.AppComponent;
import com.evvera.xyf.experimental.view.fragment.DebugSettingFragment;
import com.evvera.xyf.experimental.view.fragment.DebugSettingFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDebugSettingComponent implements DebugSettingComponent {
  /**
   * Created once in initialize; every inject() call reuses it.
   */
  private MembersInjector<DebugSettingFragment> fragmentMembersInjector;

  private Provider<AppConfig> appConfigProvider;

  private Provider<ActivityHost> activityHostProvider;

  private Provider<UserManager> userManagerProvider;

  private DaggerDebugSettingComponent(Builder builder) {
    // The assert is checked only when assertions are enabled; build() is the only caller and
    // always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appConfigProvider =
        new Factory<AppConfig>() {
          // The AppComponent reference is copied when the factory is built, so calling
          // builder.appComponent(...) again later does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppConfig get() {
            // Calls getAppConfig() on each get() without caching; a null result makes checkNotNull
            // throw a NullPointerException carrying this message.
            return Preconditions.checkNotNull(
                appComponent.getAppConfig(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The ActivityHost is obtained from getActivityHost().
    this.activityHostProvider =
        new Factory<ActivityHost>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ActivityHost get() {
            return Preconditions.checkNotNull(
                appComponent.getActivityHost(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern as the other two factories, for getUserManager().
    this.userManagerProvider =
        new Factory<UserManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserManager get() {
            return Preconditions.checkNotNull(
                appComponent.getUserManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Arguments must follow create's parameter order: config, activity host, then user manager.
    this.fragmentMembersInjector =
        DebugSettingFragmentMembersInjector.create(appConfigProvider, activityHostProvider, userManagerProvider);
  }

  @Override
  public void inject(DebugSettingFragment fragment) {
    // A null fragment is rejected by the injector with a NullPointerException.
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public DebugSettingComponent build() {
      // Calling build() without first calling appComponent(...) fails here instead of producing a
      // component whose providers would dereference null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDebugSettingComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails right away rather than at build() time; the builder is returned so
      // calls can be chained.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
