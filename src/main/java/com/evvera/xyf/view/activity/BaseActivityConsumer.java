/*
 * An RxJava Consumer that turns every emission into one onLoadingEvent call on the BaseActivity it
 * was built with, whatever the item's type.
 */
package com.evvera.xyf.view.activity;

import io.reactivex.functions.Consumer;

final class BaseActivityConsumer implements Consumer {
    private final BaseActivity activity;

    BaseActivityConsumer(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) throws Exception {
        // The emitted value itself is ignored
        this.activity.onLoadingEvent();
    }
}
