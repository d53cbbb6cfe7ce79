/*
 * Dismisses the RepayScheduleDialogFragment passed to create whenever the view it is attached to
 * is clicked. The constructor is private, and the clicked view is ignored.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.view.View;

final class RepayScheduleCloseListener implements View.OnClickListener {
    private final RepayScheduleDialogFragment fragment;

    private RepayScheduleCloseListener(RepayScheduleDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RepayScheduleDialogFragment fragment) {
        return new RepayScheduleCloseListener(fragment);
    }

    @Override public final void onClick(View v) {
        fragment.dismiss();
    }
}
