/*
 * Gives the login child fragments one shared way to write into the surrounding login dialog's
 * header through that dialog's binding.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.annotation.SuppressLint;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evvera.xyf.presenter.VerificationCodePresenter;
import com.evvera.xyf.view.fragment.SubFragment;

/**
 * Fragments for LoginDialogFragment used base class.
 */
@SuppressLint("ValidFragment")
abstract class LoginSubFragmentBase extends SubFragment<VerificationCodePresenter> {
    protected final void showMessage(@StringRes int message, boolean isPrimary, boolean isSecondary) {
        Fragment parent = getParentFragment();
        // If the parent is not a LoginDialogFragment, or there is no parent, the result is null
        // and the whole call does nothing.
        LoginDialogFragment dialogFragment =
                (parent instanceof LoginDialogFragment) ? (LoginDialogFragment) parent : null;
        if (dialogFragment != null) {
            dialogFragment.binding.title.setText(message);
            // Each flag maps true to VISIBLE and false to GONE, so a hidden icon also gives up its
            // layout space.
            dialogFragment.binding.iconFirst.setVisibility(isPrimary ? View.VISIBLE : View.GONE);
            dialogFragment.binding.iconSecond.setVisibility(isSecondary ? View.VISIBLE : View.GONE);
        }
    }
}
