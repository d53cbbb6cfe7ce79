package com.evvera.xyf.view;

import android.content.Context;
import android.support.annotation.StringRes;

/**
 * Pay-password setting and changing flow driven by PayPasswordPresenter.
 */
public interface ModifyPayPasswordView {
    void resetCountdown();

    void updateCountdown(int count);

    void showSetPasswordPage();

    void showBindBankResult();

    void jumpToNext();

    Context getContext();

    boolean isLoading();

    void showMessage(int type, CharSequence message);

    void showMessageRes(int type, @StringRes int messageId, Object... args);

    void close();

    void onCancelled();
}
