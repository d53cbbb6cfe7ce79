/*
 * Wraps a BaseActivity in a Runnable so that a runLoadingCallback call can be handed to any code
 * that accepts a Runnable and run later.
 */
package com.evvera.xyf.view.activity;

final class BaseActivityCallbackRunnable implements Runnable {
    private final BaseActivity baseActivity;

    private BaseActivityCallbackRunnable(BaseActivity activity) {
        this.baseActivity = activity;
    }

    public static Runnable create(BaseActivity activity) {
        return new BaseActivityCallbackRunnable(activity);
    }

    @Override
    public void run() {
        this.baseActivity.runLoadingCallback();
    }
}
