package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Verification code button: asks the host's presenter for a code, ignoring which view was
 * clicked.
 */
final class ModifyPayPasswordVerifyClickListener implements View.OnClickListener {
    private final ModifyPayPasswordVerifyFragment fragment;
    private ModifyPayPasswordVerifyClickListener(ModifyPayPasswordVerifyFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ModifyPayPasswordVerifyFragment target) {
        return new ModifyPayPasswordVerifyClickListener(target);
    }

    @Override
    public void onClick(View view) {
        this.fragment.getPresenter().requestVerificationCode();
    }
}
