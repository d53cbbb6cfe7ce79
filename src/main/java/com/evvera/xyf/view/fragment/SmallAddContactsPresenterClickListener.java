/*
 * Click listener that reaches the fragment through a SmallAddContactsCallback and, on any click,
 * logs an event on the presenter and then asks it to fetchData.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

import com.evvera.xyf.presenter.ContactPresenter;

final class SmallAddContactsPresenterClickListener implements View.OnClickListener {
    private final SmallAddContactsCallback callback;

    private SmallAddContactsPresenterClickListener(SmallAddContactsCallback callback) {
        this.callback = callback;
    }

    public static View.OnClickListener create(SmallAddContactsCallback holder) {
        return new SmallAddContactsPresenterClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        // getPresenter() is called and cast to ContactPresenter once per call; a presenter of
        // another type throws ClassCastException before anything is logged, and if logEvent
        // throws, fetchData is skipped.
        SmallAddContactsCallback smallAddContactsCallback = this.callback;
        ((ContactPresenter) smallAddContactsCallback.fragment.getPresenter()).logEvent();
        ((ContactPresenter) smallAddContactsCallback.fragment.getPresenter()).fetchData();
    }
}
