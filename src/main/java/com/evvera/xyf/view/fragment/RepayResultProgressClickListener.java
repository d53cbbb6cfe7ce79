package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Return button of the repay result page: hands the click to the activity's back handling; the
 * clicked view is not passed on.
 */
final class RepayResultProgressClickListener implements View.OnClickListener {
    private final RepayResultProgressFragment fragment;
    private RepayResultProgressClickListener(RepayResultProgressFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RepayResultProgressFragment target) {
        return new RepayResultProgressClickListener(target);
    }

    @Override
    public void onClick(View view) {
        this.fragment.getActivity().onBackPressed();
    }
}
