/*
 * Builds click handlers bound to one add-contacts fragment. The private constructor leaves create
 * as the only factory, and the listener holds that fragment reference for as long as the listener
 * is registered.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to the fragment's submitContacts, whatever view was clicked.
 */
final class ActiveLimitAddContactsClickListener implements View.OnClickListener {
    private final ActiveLimitAddContactsFragment fragment;

    private ActiveLimitAddContactsClickListener(ActiveLimitAddContactsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ActiveLimitAddContactsFragment fragment) {
        return new ActiveLimitAddContactsClickListener(fragment);
    }

    @Override
    public final void onClick(View view) {
        this.fragment.submitContacts();
    }
}
