/*
 * Builds the dependencies UserInfoActivity needs from an AppComponent and an ActivityModule and
 * applies them through inject. The user manager and main scheduler factories feed the profile
 * presenter factory, whose provider is the only one the activity's members injector receives.
 * Instances come from builder(), the public Builder fields and the two-argument constructor.
 */
package com.evvera.xyf.component;

import android.app.Activity;

import com.evvera.xyf.di.module.ActivityModule;
import com.evvera.xyf.di.module.ActivityProviderFactory;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.presenter.UserProfilePresenter;
import com.evvera.xyf.presenter.UserProfilePresenterFactory;
import com.evvera.xyf.view.activity.UserInfoActivity;
import com.evvera.xyf.view.activity.UserInfoActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DaggerUserInfoActivityComponent implements UserInfoActivityComponent {
    private Provider<Activity> activityProvider;

    private Provider<UserManager> userManagerProvider;

    private Provider<Scheduler> schedulerProvider;

    private Provider<UserProfilePresenter> presenterProvider;

    private MembersInjector<UserInfoActivity> injector;

    private DaggerUserInfoActivityComponent(Builder builder) {
        // Takes effect only with assertions enabled; otherwise a null builder fails at
        // builder.activityModule in initialize.
        assert builder != null;
        initialize(builder);
    }

    // The byte argument is ignored.
    public DaggerUserInfoActivityComponent(Builder builder, byte marker) {
        // Delegates to the private constructor so initialize runs before the instance is returned.
        this(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck returns the same Activity on every get() after the first.
        this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityProviderFactory.create(builder.activityModule));

        // Both AppComponent-backed factories capture the AppComponent once and call its getter on
        // each get(), turning a null result into a NullPointerException.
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

        // create takes the two providers' current references, so they must be assigned above;
        // noOp() supplies no member injection for the presenter.
        this.presenterProvider = UserProfilePresenterFactory.create(
                MembersInjectors.<UserProfilePresenter>noOp(),
                this.userManagerProvider, this.schedulerProvider);

        this.injector =
                UserInfoActivityMembersInjector.create(this.presenterProvider);
    }

    @Override
    public void inject(UserInfoActivity userInfoActivity) {
        injector.injectMembers(userInfoActivity);
    }

    public static final class Builder {
        public ActivityModule activityModule;
        /**
         * Read only during initialize; a null appComponent surfaces on the first get().
         */
        public AppComponent appComponent;

        private Builder() {
        }
    }
}
