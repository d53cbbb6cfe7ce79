/*
 * Holds one SecureFragment; each click reads its router field and hands it the fragment's current
 * context, ignoring the clicked view.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Modify-pay-password entry of SecureFragment: opens the pay password screen through the Router.
 */
final class SecureFragmentModifyPayPasswordClickListener implements View.OnClickListener {
    private final SecureFragment fragment;
    private SecureFragmentModifyPayPasswordClickListener(SecureFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SecureFragment target) {
        return new SecureFragmentModifyPayPasswordClickListener(target);
    }

    @Override
    public void onClick(View view) {
        // router is read at click time, so it must already be injected before the first click.
        this.fragment.router.openModifyPayPassword(this.fragment.getContext());
    }
}
