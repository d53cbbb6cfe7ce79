/*
 * create wraps a single Router provider. Each injectMembers call checks the fragment for null and
 * then asks that provider for one Router, replacing whatever the fragment held before.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.Router;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects only router into SecureFragment.
 */
public final class SecureFragmentMembersInjector implements MembersInjector<SecureFragment> {
    private final Provider<Router> routerProvider;

    private SecureFragmentMembersInjector(Provider<Router> routerProvider) {
        // Only checked when assertions are enabled; otherwise a null provider is kept and fails
        // later, on the first injection.
        assert routerProvider != null;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<SecureFragment> create(Provider<Router> routerProvider) {
        return new SecureFragmentMembersInjector(routerProvider);
    }

    @Override
    public void injectMembers(SecureFragment secureFragment) {
        if (secureFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Router from routerProvider is stored in the field named router.
        secureFragment.router = this.routerProvider.get();
    }
}
