/*
 * Builds the dependencies MainActivity needs from an AppComponent and an ActivityModule, then
 * applies them through inject. initialize runs once per component and wires providers in
 * dependency order: five AppComponent-backed factories feed the presenter factory, and the members
 * injector takes the presenter provider together with the FlagStore provider. Callers get a
 * Builder from builder(), assign its two public fields and pass it to the two-argument
 * constructor, because the one-argument constructor is private and the Builder has no build
 * method.
 */
package com.evvera.xyf.component;

import android.app.Activity;
import android.content.Context;

import com.evvera.xyf.di.module.ActivityModule;
import com.evvera.xyf.di.module.ActivityProviderFactory;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.presenter.HomePresenterFactory;
import com.evvera.xyf.presenter.RegisterPresenterBase;
import com.evvera.xyf.view.activity.MainActivity;
import com.evvera.xyf.view.activity.MainActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

import javax.inject.Provider;

// 二级Component依赖于AppComponent，一级Component，不能单独存在
public final class DaggerMainActivityComponent implements MainActivityComponent {
    private Provider<Activity> activityProvider;
    private Provider<Context> contextProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<AppConfig> appConfigProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<FlagStore> dataReporterProvider;
    private Provider<RegisterPresenterBase> presenterProvider;
    private MembersInjector<MainActivity> injector;

    /**
     * The assert only runs when JVM assertions are enabled; without them a null builder fails with
     * a NullPointerException when initialize reads its first field.
     */
    private DaggerMainActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    // The byte argument is ignored.
    public DaggerMainActivityComponent(Builder builder, byte marker) {
        // Delegates to the private constructor, which is the only path that runs initialize, so
        // every instance is fully wired before it is returned.
        this(builder);
    }

    /**
     * Nothing checks the Builder fields: a null appComponent still constructs, and the first get()
     * on an AppComponent-backed provider then throws NullPointerException.
     */
    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck caches the first Activity the module factory yields, so every later get() on
        // this component returns that same instance.
        this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityProviderFactory.create(builder.activityModule));

        // Each factory copies builder.appComponent into its own final field when it is created, so
        // reassigning the Builder later has no effect; get() asks the AppComponent again on every
        // call and turns a null result into a NullPointerException.
        this.contextProvider = new Factory<Context>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(appComponent.getContext(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.apiServiceProvider = new Factory<ApiService>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ApiService get() {
                return Preconditions.checkNotNull(appComponent.getApiService(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.appConfigProvider = new Factory<AppConfig>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public AppConfig get() {
                return Preconditions.checkNotNull(appComponent.getAppConfig(),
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

        this.dataReporterProvider = new Factory<FlagStore>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public FlagStore get() {
                return Preconditions.checkNotNull(appComponent.getDataReporter(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // create receives the provider references as they stand at this point, so all five must be
        // assigned above this line or the factory would hold null.
        this.presenterProvider = HomePresenterFactory.create(
                this.contextProvider, this.apiServiceProvider, this.appConfigProvider,
                this.schedulerProvider, this.dataReporterProvider);

        // dataReporterProvider is shared with the presenter factory, so both read the same AppComponent
        // getter.
        this.injector = MainActivityMembersInjector.create(this.presenterProvider, this.dataReporterProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        this.injector.injectMembers(mainActivity);
    }

    // 二级Component创建Builder
    public static final class Builder {
        /**
         * Read only during construction; changing them afterwards does not reach an existing
         * component.
         */
        public ActivityModule activityModule;
        public AppComponent appComponent;

        private Builder() {
        }
    }
}
