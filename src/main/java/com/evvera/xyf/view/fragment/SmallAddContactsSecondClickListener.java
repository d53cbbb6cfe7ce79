/*
 * Click listener bound to one SmallAddContactsFragment that calls its handleSecondClick on every
 * click; the view is dropped, so it behaves the same on any view it is attached to.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class SmallAddContactsSecondClickListener implements View.OnClickListener {
    private final SmallAddContactsFragment fragment;

    private SmallAddContactsSecondClickListener(SmallAddContactsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SmallAddContactsFragment target) {
        return new SmallAddContactsSecondClickListener(target);
    }

    @Override
    public void onClick(View view) {
        this.fragment.handleSecondClick();
    }
}
