/*
 * Builds the dependencies MeFragment needs from an AppComponent and a FragmentModule and applies
 * them through inject. initialize first wires the user manager and main scheduler factories into
 * the presenter factory, then adds the config, router and context-check factories, and finally
 * hands those four providers to the fragment's members injector. Every AppComponent-backed factory
 * captures the AppComponent when it is created and calls its getter again on each get(). Callers
 * fill the public Builder fields and use the two-argument constructor, because the other
 * constructor is private.
 */
package com.evvera.xyf.component;

import android.support.v4.app.Fragment;

import com.evvera.xyf.di.module.FragmentFactory;
import com.evvera.xyf.di.module.FragmentModule;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.ContextCheck;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.presenter.UserInfoPresenter;
import com.evvera.xyf.presenter.UserInfoPresenterFactory;
import com.evvera.xyf.view.fragment.MeFragment;
import com.evvera.xyf.view.fragment.MeFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DaggerMeFragmentComponent implements MeFragmentComponent {
    private Provider<Fragment> fragmentProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<UserInfoPresenter> presenterProvider;
    private Provider<AppConfig> appConfigProvider;
    private Provider<Router> routerProvider;
    private Provider<ContextCheck> contextCheckProvider;

    private MembersInjector<MeFragment> injector;

    private DaggerMeFragmentComponent(Builder builder) {
        // Runs only with JVM assertions enabled; otherwise a null builder first fails when
        // initialize reads builder.fragmentModule.
        assert builder != null;
        initialize(builder);
    }

    // The byte argument is ignored.
    public DaggerMeFragmentComponent(Builder builder, byte marker) {
        // The public entry point; it delegates so that initialize has run before the instance is
        // returned.
        this(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck keeps the first Fragment the module factory yields and returns it from every
        // later get().
        this.fragmentProvider = dagger.internal.DoubleCheck.provider(FragmentFactory.create(builder.fragmentModule));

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

        // noOp() is Dagger's members injector that injects nothing; the user manager and scheduler
        // providers must already be assigned, because create receives their current references.
        this.presenterProvider = UserInfoPresenterFactory.create(
                MembersInjectors.<UserInfoPresenter>noOp(),
                this.userManagerProvider, this.schedulerProvider);

        // Created after the presenter factory because only the fragment injector uses it, but it
        // must still come before the injector call below.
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

        // Every get() calls getContextCheck again and rejects a null result with a
        // NullPointerException.
        this.contextCheckProvider = new Factory<ContextCheck>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ContextCheck get() {
                return Preconditions.checkNotNull(appComponent.getContextCheck(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Receives the providers in presenter, config, router, context-check order; each field is
        // assigned above, so none of them is passed as null.
        this.injector = MeFragmentMembersInjector.create(presenterProvider,
                appConfigProvider, routerProvider, contextCheckProvider);
    }

    @Override
    public void inject(MeFragment meFragment) {
        injector.injectMembers(meFragment);
    }

    public static final class Builder {
        public FragmentModule fragmentModule;
        /**
         * Read only while initialize runs; a null appComponent is not rejected until a provider's
         * get() is called.
         */
        public AppComponent appComponent;

        private Builder() {
        }
    }
}
