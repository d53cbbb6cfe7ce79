/*
 * Each click, whatever the view, logs an event on the fragment's presenter and then calls
 * checkPermissions on it.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

import com.evvera.xyf.presenter.ContactPresenter;

final class SmallAddContactsPresenterAltClickListener implements View.OnClickListener {
    private final SmallAddContactsCallback callback;

    private SmallAddContactsPresenterAltClickListener(SmallAddContactsCallback callback) {
        this.callback = callback;
    }

    public static View.OnClickListener create(SmallAddContactsCallback holder) {
        return new SmallAddContactsPresenterAltClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        // Both calls cast getPresenter() to ContactPresenter, so a presenter of any other type
        // throws ClassCastException; logEvent always runs first.
        SmallAddContactsCallback smallAddContactsCallback = this.callback;
        ((ContactPresenter) smallAddContactsCallback.fragment.getPresenter()).logEvent();
        ((ContactPresenter) smallAddContactsCallback.fragment.getPresenter()).checkPermissions();
    }
}
