/*
 * Handles the positive button of UserInfoActivity's message dialog by emptying the input field of
 * the bind bank card page, which it finds by the tag that both bind page variants are shown under.
 */
package com.evvera.xyf.view.activity;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;

import com.evvera.xyf.view.fragment.BindBankCardFragment;

final class ClearBankCardClickListener implements DialogInterface.OnClickListener {
    private final UserInfoActivity activity;

    private ClearBankCardClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(UserInfoActivity activity) {
        return new ClearBankCardClickListener(activity);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("TAG_BIND_BANK_CARD");
        // instanceof is false for null, so a click does nothing when no page with that tag exists.
        if (fragment instanceof BindBankCardFragment) {
            ((BindBankCardFragment) fragment).binding.editInput.setText("");
        }
    }
}
