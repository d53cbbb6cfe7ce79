/*
 * A dagger MembersInjector for PayPasswordDialogFragment. create keeps one provider, and each
 * injectMembers call reads that provider once and stores the result on the fragment.
 */
package com.evvera.xyf.view.fragment.dialog;

import com.evvera.xyf.core.Router;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the single Router field, named router, on PayPasswordDialogFragment.
 */
public final class PayPasswordDialogFragmentMembersInjector
        implements MembersInjector<PayPasswordDialogFragment> {
    private final Provider<Router> routerProvider;

    private PayPasswordDialogFragmentMembersInjector(
            Provider<Router> routerProvider) {
        // This check is enforced only when Java assertions are on. Otherwise a null provider
        // surfaces as a NullPointerException on the first injection.
        assert routerProvider != null;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<PayPasswordDialogFragment> create(
            Provider<Router> routerProvider) {
        return new PayPasswordDialogFragmentMembersInjector(routerProvider);
    }

    @Override public final void injectMembers(PayPasswordDialogFragment instance) {
        // Null is rejected before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.router = routerProvider.get();
    }
}
