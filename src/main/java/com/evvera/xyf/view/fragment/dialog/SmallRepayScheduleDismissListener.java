/*
 * Click listener that closes a SmallRepayScheduleDialogFragment: create wraps the fragment, and
 * each click on the view it is attached to calls dismiss on that fragment.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.view.View;

final class SmallRepayScheduleDismissListener implements View.OnClickListener{
    private final SmallRepayScheduleDialogFragment fragment;

    private SmallRepayScheduleDismissListener(SmallRepayScheduleDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SmallRepayScheduleDialogFragment fragment) {
        return new SmallRepayScheduleDismissListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
