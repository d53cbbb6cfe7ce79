/*
 * Click listener that closes a SupportBanksDialogFragment: create wraps the fragment, and each
 * click on its view calls dismiss on that fragment.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.view.View;

final class SupportBanksDismissListener implements View.OnClickListener {
    private final SupportBanksDialogFragment fragment;

    private SupportBanksDismissListener(SupportBanksDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SupportBanksDialogFragment fragment) {
        return new SupportBanksDismissListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
