package com.evvera.xyf.view.fragment.dialog;

import com.evvera.xyf.core.Router;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the single Router field, named dialogHelper, on PayPasswordDialogFragment.
 */
public final class PayPasswordDialogFragmentMembersInjector
        implements MembersInjector<PayPasswordDialogFragment> {
    private final Provider<Router> coreProvider;

    private PayPasswordDialogFragmentMembersInjector(
            Provider<Router> coreProvider) {
        // The assert is active only with assertions enabled.
        assert coreProvider != null;
        this.coreProvider = coreProvider;
    }

    public static MembersInjector<PayPasswordDialogFragment> create(
            Provider<Router> coreProvider) {
        return new PayPasswordDialogFragmentMembersInjector(coreProvider);
    }

    @Override public final void injectMembers(PayPasswordDialogFragment instance) {
        // A null target is refused before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dialogHelper = coreProvider.get();
    }
}
