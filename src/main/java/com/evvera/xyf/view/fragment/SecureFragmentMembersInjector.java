package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.Router;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects only coreManager into SecureFragment.
 */
public final class SecureFragmentMembersInjector implements MembersInjector<SecureFragment> {
    private final Provider<Router> sessionProvider;

    private SecureFragmentMembersInjector(Provider<Router> sessionProvider) {
        // Only checked with assertions enabled.
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<SecureFragment> create(Provider<Router> sessionProvider) {
        return new SecureFragmentMembersInjector(sessionProvider);
    }

    @Override
    public void injectMembers(SecureFragment secureFragment) {
        // A null target throws before the provider is used.
        if (secureFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Router from sessionProvider is stored in the field named coreManager.
        secureFragment.coreManager = this.sessionProvider.get();
    }
}
