package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Confirm button: submits the ID card number and the code to the host's presenter, whatever view
 * fired it.
 */
final class ModifyPayPasswordVerifyNextClickListener implements View.OnClickListener {
    private final ModifyPayPasswordVerifyFragment fragment;
    private ModifyPayPasswordVerifyNextClickListener(ModifyPayPasswordVerifyFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ModifyPayPasswordVerifyFragment target) {
        return new ModifyPayPasswordVerifyNextClickListener(target);
    }

    @Override
    public void onClick(View view) {
        this.fragment.getPresenter().setPayPassword(this.fragment.binding.editIdCard.getText(),
                this.fragment.binding.editVerifyCode.getText());
    }
}
