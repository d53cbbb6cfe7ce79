package com.evvera.xyf.view;

import android.support.annotation.StringRes;

import io.reactivex.disposables.Disposable;

/**
 * Shows and hides the loading state of running requests.
 */
public interface ProgressView extends MessageHost {
    void showLoading(@StringRes int messageId, Disposable disposable, long delay);

    void showLoading(String message, Disposable disposable, long delay);

    void hideLoading();

    boolean isLoading();
}
