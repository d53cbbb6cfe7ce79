/*
 * A Runnable that calls onDelayElapsed on the BaseActivity it was created with, each time it runs,
 * and holds no other state.
 */
package com.evvera.xyf.view.activity;

final class BaseActivityTaskRunnable implements Runnable {
    private final BaseActivity activity;

    private BaseActivityTaskRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(BaseActivity activity) {
        return new BaseActivityTaskRunnable(activity);
    }

    @Override
    public void run() {
        this.activity.onDelayElapsed();
    }
}
