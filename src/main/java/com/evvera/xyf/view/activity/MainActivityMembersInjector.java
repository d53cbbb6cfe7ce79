/*
 * create stores a RegisterPresenterBase provider and a FlagStore provider; injectMembers throws
 * NullPointerException for a null activity before it touches either provider, then writes
 * presenter and dataReporter.
 */
package com.evvera.xyf.view.activity;

import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.presenter.RegisterPresenterBase;

import dagger.MembersInjector;

/**
 * Injects presenter and dataReporter into a MainActivity, asking each provider once per call.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final javax.inject.Provider<RegisterPresenterBase> presenterProvider;

    private final javax.inject.Provider<FlagStore> dataReporterProvider;

    private MainActivityMembersInjector(
            javax.inject.Provider<RegisterPresenterBase> presenterProvider,
            javax.inject.Provider<FlagStore> dataReporterProvider) {
        // These asserts run only when assertions are enabled; with them off a null provider is
        // kept, and the first injectMembers call throws NullPointerException from its get call.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataReporterProvider != null;
        this.dataReporterProvider = dataReporterProvider;
    }

    public static MembersInjector<MainActivity> create(
            javax.inject.Provider<RegisterPresenterBase> presenterProvider,
            javax.inject.Provider<FlagStore> dataReporterProvider) {
        return new MainActivityMembersInjector(presenterProvider, dataReporterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in order. If the FlagStore provider throws, presenter has already been
        // assigned.
        instance.presenter = presenterProvider.get();
        // The provider is asked again on each call, so two injected activities may get the same
        // FlagStore or different ones, depending on how its binding is scoped.
        instance.dataReporter = dataReporterProvider.get();
    }
}
