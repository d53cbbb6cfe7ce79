/*
 * Builds the dependencies SettingFragment needs from an AppComponent and a FragmentModule and
 * applies them through inject. initialize creates the user manager and scheduler factories and
 * passes them to the logout presenter factory. It then adds config and router factories and gives
 * the injector the presenter, config, router and user manager providers. The same
 * userManagerProvider object feeds both the presenter factory and the injector, so both reach
 * AppComponent.getUserManager. Construction goes through builder(), the public Builder fields and
 * the two-argument constructor.
 */
package com.evvera.xyf.component;

import android.support.v4.app.Fragment;

import com.evvera.xyf.di.module.FragmentFactory;
import com.evvera.xyf.di.module.FragmentModule;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.presenter.LogoutPresenter;
import com.evvera.xyf.presenter.LogoutPresenterFactory;
import com.evvera.xyf.view.fragment.SettingFragment;
import com.evvera.xyf.view.fragment.SettingFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

import javax.inject.Provider;

// 二级Component依赖于AppComponent，一级Component，不能单独存在
public final class DaggerSettingFragmentComponent implements SettingFragmentComponent {
    private Provider<Fragment> fragmentProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<LogoutPresenter> presenterProvider;
    private Provider<AppConfig> appConfigProvider;
    private Provider<Router> routerProvider;
    private MembersInjector<SettingFragment> injector;

    private DaggerSettingFragmentComponent(Builder builder) {
        // Only checked when assertions are enabled; without them a null builder throws
        // NullPointerException on the first field access in initialize.
        assert builder != null;
        initialize(builder);
    }

    // The byte argument is ignored.
    public DaggerSettingFragmentComponent(Builder builder, byte marker) {
        // Public path into the private constructor; the instance is fully wired once it returns.
        this(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck memoizes the Fragment from the module factory, giving one instance per
        // component.
        this.fragmentProvider = dagger.internal.DoubleCheck.provider(FragmentFactory.create(builder.fragmentModule));

        // Captures builder.appComponent once; each get() calls getUserManager again and rejects
        // null with a NullPointerException, so a missing AppComponent shows up only on first use.
        this.userManagerProvider = new Factory<UserManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserManager get() {
                return Preconditions.checkNotNull(appComponent.getUserManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.schedulerProvider = new Factory<Scheduler>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Scheduler get() {
                return Preconditions.checkNotNull(appComponent.getMainScheduler(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Needs userManagerProvider and schedulerProvider assigned above, because create takes
        // their current references; noOp() injects no members into the presenter.
        this.presenterProvider = LogoutPresenterFactory.create(
                MembersInjectors.<LogoutPresenter>noOp(),
                this.userManagerProvider, this.schedulerProvider);

        this.appConfigProvider = new Factory<AppConfig>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public AppConfig get() {
                return Preconditions.checkNotNull(appComponent.getAppConfig(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.routerProvider = new Factory<Router>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Router get() {
                return Preconditions.checkNotNull(appComponent.getRouter(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Must stay after every provider it receives. An earlier call would get null for
        // appConfigProvider and routerProvider.
        this.injector = SettingFragmentMembersInjector.create(presenterProvider,
                appConfigProvider, routerProvider, this.userManagerProvider);
    }

    @Override
    public void inject(SettingFragment settingFragment) {
        // Every call reuses the one injector built in initialize.
        injector.injectMembers(settingFragment);
    }

    public static final class Builder {
        public FragmentModule fragmentModule;
        /**
         * Read once during initialize; later changes do not reach an existing component.
         */
        public AppComponent appComponent;

        private Builder() {
        }
    }
}
