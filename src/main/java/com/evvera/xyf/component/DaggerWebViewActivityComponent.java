/*
 * Builds the dependencies for WebViewActivity and SesameWebViewActivity from an AppComponent and
 * an ActivityModule. initialize creates config and user manager factories and builds the
 * WebViewActivity injector from those two. It then adds a router factory and builds the
 * SesameWebViewActivity injector from all three. Construction here is guarded: the Builder setters
 * reject null, build() refuses to run until both inputs are set, and build() is the only way
 * outside this class to reach the private constructor.
 */
package com.evvera.xyf.component;

import android.app.Activity;

import com.evvera.xyf.di.module.ActivityModule;
import com.evvera.xyf.di.module.ActivityProviderFactory;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.view.activity.SesameWebViewActivity;
import com.evvera.xyf.view.activity.SesameWebViewActivityMembersInjector;
import com.evvera.xyf.view.activity.WebViewActivity;
import com.evvera.xyf.view.activity.WebViewActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWebViewActivityComponent implements WebViewActivityComponent {
    private Provider<Activity> activityProvider;

    private Provider<AppConfig> appConfigProvider;

    private Provider<UserManager> userManagerProvider;

    private Provider<Router> routerProvider;

    private MembersInjector<WebViewActivity> webViewInjector;

    private MembersInjector<SesameWebViewActivity> sesameWebViewInjector;

    private DaggerWebViewActivityComponent(Builder builder) {
        // With assertions disabled this never fires, but build() always passes a non-null Builder.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck caches the first Activity from the module factory for the life of this
        // component.
        this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityProviderFactory.create(builder.activityModule));

        // Factories capture the AppComponent once and query it on every get(); a null getter
        // result becomes a NullPointerException.
        this.appConfigProvider = new Factory<AppConfig>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public AppConfig get() {
                return Preconditions.checkNotNull(appComponent.getAppConfig(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.userManagerProvider = new Factory<UserManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserManager get() {
                return Preconditions.checkNotNull(appComponent.getUserManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Needs only the config and user manager providers, so it can be built before
        // routerProvider.
        this.webViewInjector = WebViewActivityMembersInjector.create(this.appConfigProvider, this.userManagerProvider);

        this.routerProvider = new Factory<Router>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Router get() {
                return Preconditions.checkNotNull(appComponent.getRouter(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Runs after routerProvider is assigned. Moving it above would pass null for the Router
        // provider.
        this.sesameWebViewInjector = SesameWebViewActivityMembersInjector.create(
                this.appConfigProvider, this.userManagerProvider, this.routerProvider);
    }

    @Override
    public void inject(SesameWebViewActivity sesameWebViewActivity) {
        sesameWebViewInjector.injectMembers(sesameWebViewActivity);
    }

    /**
     * The two inject overloads are chosen at compile time from the argument's declared type, and
     * each uses its own injector.
     */
    @Override
    public void inject(WebViewActivity webViewActivity) {
        webViewInjector.injectMembers(webViewActivity);
    }

    public static final class Builder {
        ActivityModule activityModule;
        AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null immediately with a NullPointerException and returns this so that calls can
         * be chained.
         */
        public Builder setActivityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks activityModule first, so with neither input set the message names ActivityModule;
         * the same Builder can call build() again and gets a new component each time.
         */
        public WebViewActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Passes this Builder, whose fields initialize reads once; later setter calls do not
            // change the returned component.
            return new DaggerWebViewActivityComponent(this);
        }
    }
}
