package com.evvera.xyf.view.activity;

import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.presenter.RegisterPresenterBase;

import dagger.MembersInjector;

/**
 * Injects presenter and component into a MainActivity, asking each provider once per call.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final javax.inject.Provider<RegisterPresenterBase> presenterProvider;

    private final javax.inject.Provider<FlagStore> navigatorProvider;

    private MainActivityMembersInjector(
            javax.inject.Provider<RegisterPresenterBase> presenterProvider,
            javax.inject.Provider<FlagStore> navigatorProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<MainActivity> create(
            javax.inject.Provider<RegisterPresenterBase> presenterProvider,
            javax.inject.Provider<FlagStore> navigatorProvider) {
        return new MainActivityMembersInjector(presenterProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in order. If the navigator provider throws, presenter has already been
        // assigned.
        instance.presenter = presenterProvider.get();
        instance.component = navigatorProvider.get();
    }
}
