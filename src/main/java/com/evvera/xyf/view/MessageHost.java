package com.evvera.xyf.view;

import android.support.annotation.StringRes;

/**
 * Shows a message of the given type (a Toast length).
 */
public interface MessageHost {
    void showMessage(int type, CharSequence message);

    void showMessageRes(int type, @StringRes int messageId, Object... args);
}
