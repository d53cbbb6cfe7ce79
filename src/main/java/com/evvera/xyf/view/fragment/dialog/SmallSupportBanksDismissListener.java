/*
 * Click listener that closes a SmallSupportBanksDialogFragment: create wraps the fragment, and
 * each click on the view it is attached to calls dismiss on that fragment.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.view.View;

final class SmallSupportBanksDismissListener implements View.OnClickListener {
    private final SmallSupportBanksDialogFragment fragment;

    private SmallSupportBanksDismissListener(SmallSupportBanksDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SmallSupportBanksDialogFragment fragment) {
        return new SmallSupportBanksDismissListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
