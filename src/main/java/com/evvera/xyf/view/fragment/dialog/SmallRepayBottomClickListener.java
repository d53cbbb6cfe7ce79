/*
 * Every click is forwarded to handleBottomClick on the SmallRepayBottomDialogFragment passed to
 * create. The private constructor makes create the only way to build one, and the clicked view is
 * ignored.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.view.View;

final class SmallRepayBottomClickListener implements View.OnClickListener {
    private final SmallRepayBottomDialogFragment fragment;

    private SmallRepayBottomClickListener(SmallRepayBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SmallRepayBottomDialogFragment fragment) {
        return new SmallRepayBottomClickListener(fragment);
    }

    @Override public final void onClick(View v) {
        fragment.handleBottomClick();
    }
}
