/*
 * Supplies GetCashPresenter instances to Dagger. Each get call asks the three providers for an
 * ApiService, a UserManager and a Scheduler and passes them to the constructor in that order. It
 * then hands the new presenter to the members injector, so field and method injection run before
 * the presenter is returned. Every call builds a new presenter; whether the dependencies are
 * shared depends on the providers.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class GetCashPresenterFactory implements Factory<GetCashPresenter> {

    private final MembersInjector<GetCashPresenter>
            membersInjector;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<Scheduler> schedulerProvider;

    private GetCashPresenterFactory(
            MembersInjector<GetCashPresenter>
                    membersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<UserManager> userManagerProvider,
            Provider<Scheduler> schedulerProvider) {
        // The asserts catch null providers only when assertions are enabled. With them off, a null
        // provider shows up as a NullPointerException on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public GetCashPresenter get() {
        // The constructor arguments must stay in the order ApiService, UserManager, Scheduler to
        // match the presenter's constructor.
        return (GetCashPresenter)
                MembersInjectors.injectMembers(
                        membersInjector,
                        new GetCashPresenter(
                                apiServiceProvider.get(),
                                userManagerProvider.get(),
                                schedulerProvider.get()));
    }

    /**
     * The only way to get this factory, because the constructor is private. It is exposed as the
     * Factory interface.
     */
    public static Factory<GetCashPresenter> create(
            MembersInjector<GetCashPresenter>
                    membersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<UserManager> userManagerProvider,
            Provider<Scheduler> schedulerProvider) {
        return new GetCashPresenterFactory(
                membersInjector, apiServiceProvider, userManagerProvider, schedulerProvider);
    }
}
