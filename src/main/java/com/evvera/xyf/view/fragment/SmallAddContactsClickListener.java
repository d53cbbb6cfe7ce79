/*
 * Click listener bound to one SmallAddContactsFragment; each click hands the clicked view to
 * handleClick, so one instance can serve several views and the fragment receives the view that
 * fired.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class SmallAddContactsClickListener implements View.OnClickListener {
    private final SmallAddContactsFragment fragment;

    private SmallAddContactsClickListener(SmallAddContactsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SmallAddContactsFragment target) {
        return new SmallAddContactsClickListener(target);
    }

    @Override
    public void onClick(View view) {
        this.fragment.handleClick(view);
    }
}
