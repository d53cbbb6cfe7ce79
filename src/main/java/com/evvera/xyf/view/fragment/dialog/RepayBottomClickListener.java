/*
 * Every click is forwarded to handleBottomClick on the RepayBottomDialogFragment passed to create,
 * which is the only way to build one. The clicked view is not looked at.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.view.View;

final class RepayBottomClickListener implements View.OnClickListener {
    private final RepayBottomDialogFragment fragment;

    private RepayBottomClickListener(RepayBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RepayBottomDialogFragment fragment) {
        return new RepayBottomClickListener(fragment);
    }

    @Override public final void onClick(View v) {
        fragment.handleBottomClick();
    }
}
