/*
 * Supplies GetCashRecordParticularsPresenter instances to Dagger. get reads one ApiService and one
 * Scheduler from the providers, constructs a new presenter with them, and runs the members
 * injector on it so injected fields are filled before the presenter is returned.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class GetCashRecordParticularsPresenterFactory
        implements Factory<GetCashRecordParticularsPresenter> {
    private final MembersInjector<GetCashRecordParticularsPresenter> membersInjector;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<Scheduler>
            schedulerProvider;

    private GetCashRecordParticularsPresenterFactory(
            MembersInjector<GetCashRecordParticularsPresenter> membersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<Scheduler> schedulerProvider) {
        // Null checks happen only when assertions are enabled; without them a null provider fails
        // on the first get call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public GetCashRecordParticularsPresenter get() {
        // The presenter is complete only after injectMembers. Its constructor runs before any
        // injected field is set.
        return (GetCashRecordParticularsPresenter)
                MembersInjectors.injectMembers(
                        membersInjector,
                        new GetCashRecordParticularsPresenter(
                                apiServiceProvider.get(), schedulerProvider.get()));
    }

    /**
     * Public entry point; the private constructor keeps callers on this method.
     */
    public static Factory<GetCashRecordParticularsPresenter> create(
            MembersInjector<GetCashRecordParticularsPresenter> membersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<Scheduler> schedulerProvider) {
        return new GetCashRecordParticularsPresenterFactory(
                membersInjector, apiServiceProvider, schedulerProvider);
    }
}
