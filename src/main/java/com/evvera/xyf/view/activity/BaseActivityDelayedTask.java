/*
 * Captures a key, a Disposable and a delay at creation, and when run passes all three unchanged to
 * BaseActivity.startLoading, so that call can be deferred through anything that runs a Runnable.
 */
package com.evvera.xyf.view.activity;

final class BaseActivityDelayedTask implements Runnable {
    private final BaseActivity activity;
    private final String key;
    private final io.reactivex.disposables.Disposable disposable;
    /**
     * The delay is only stored and forwarded, because run itself never waits; any waiting comes
     * from startLoading or from whatever posts this task.
     */
    private final long delayMillis;

    private BaseActivityDelayedTask(BaseActivity activity, String key, io.reactivex.disposables.Disposable disposable, long delayMillis) {
        this.activity = activity;
        this.key = key;
        this.disposable = disposable;
        this.delayMillis = delayMillis;
    }

    public static Runnable create(BaseActivity activity, String key, io.reactivex.disposables.Disposable disposable, long delayMillis) {
        return new BaseActivityDelayedTask(activity, key, disposable, delayMillis);
    }

    @Override
    public void run() {
        this.activity.startLoading(key, disposable, delayMillis);
    }
}
