/*
 * Runs the pay-password flow inside container_fragment. The isSetPassword extra either goes
 * straight to the set-password page or starts at a verification page tagged
 * "ModifyPayPassword_verification". The countdown methods look up that verification fragment by
 * its tag and drive its code button. The other view methods swap the set-password or bind-bank
 * result page into the same container, move on to withdraw cash, or end the screen.
 */
package com.evvera.xyf.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.evvera.xyf.R;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.component.DaggerActivityComponent;
import com.evvera.xyf.presenter.PayPasswordPresenter;
import com.evvera.xyf.utils.android.FragmentUtils;
import com.evvera.xyf.view.ModifyPayPasswordView;
import com.evvera.xyf.view.fragment.BindBankResultFragment;
import com.evvera.xyf.view.fragment.ModifyPayPasswordVerifyFragment;
import com.evvera.xyf.view.fragment.SetPayPasswordFragment;

import javax.inject.Inject;

public class ModifyPayPasswordActivity extends LifeCycleFragmentActivity<PayPasswordPresenter> implements ModifyPayPasswordView {
    @Inject
    Router router;

    /**
     * Both flags come from the starting intent and default to false. They are passed on to
     * SetPayPasswordFragment.
     */
    private boolean isSetPassword;
    private boolean isBindBankAfter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isSetPassword = getIntent().getBooleanExtra("isSetPassword", false);
        isBindBankAfter = getIntent().getBooleanExtra("isBindBankAfter", false);

        // Setting a new password skips verification, and on this path showSetPasswordPage also
        // records its stats event.
        if (isSetPassword) {
            showSetPasswordPage();
        } else {
            FragmentUtils.showFragment(getSupportFragmentManager(), R.id.container_fragment,
                    ModifyPayPasswordVerifyFragment.newInstance(isSetPassword), "ModifyPayPassword_verification",
                    false, null, true);
        }
    }

    @Override
    protected final void injectDependencies() {
        // Fills this activity's @Inject fields, such as router, from the app component and
        // activity module.
        DaggerActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public final void resetCountdown() {
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag("ModifyPayPassword_verification");
        // If the verification fragment is gone or is not that type, the call does nothing.
        if (fragment instanceof ModifyPayPasswordVerifyFragment) {
            final ModifyPayPasswordVerifyFragment verifyFragment = (ModifyPayPasswordVerifyFragment) fragment;
            // Restores the button's get-code label and makes it tappable again.
            verifyFragment.binding.btnVerificationCode.setText(R.string.secure_manager_get_verification_code);
            verifyFragment.binding.btnVerificationCode.setEnabled(true);
        }
    }

    @Override
    public final void updateCountdown(int count) {
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag("ModifyPayPassword_verification");
        if (fragment instanceof ModifyPayPasswordVerifyFragment) {
            final ModifyPayPasswordVerifyFragment verifyFragment = (ModifyPayPasswordVerifyFragment) fragment;
            // The button is disabled only while it is still enabled, so repeated per-tick calls
            // skip that step.
            if (verifyFragment.binding.btnVerificationCode.isEnabled()) {
                verifyFragment.binding.btnVerificationCode.setEnabled(false);
            }
            // The label is the countdown format string filled with the count as text; for example,
            // count 42 passes "42".
            verifyFragment.binding.btnVerificationCode.setText(verifyFragment.getString(
                    R.string.secure_manager_verification_code_count_down, String.valueOf(count)));
        }
    }

    @Override
    public final void showSetPasswordPage() {
        // Records a stats event each time this page is shown.
        Stats.event("1000047");

        final SetPayPasswordFragment payPasswordFragment = SetPayPasswordFragment.newInstance(isSetPassword,
                isBindBankAfter);

        FragmentUtils.showFragment(getSupportFragmentManager(), R.id.container_fragment, payPasswordFragment,
                "ModifyPayPassword_set_pay_password",
                true, null, true);
    }

    @Override
    public final void showBindBankResult() {
        // Shows the result page in the same container, reusing the set-password page's tag.
        FragmentUtils.showFragment(getSupportFragmentManager(), R.id.container_fragment, new BindBankResultFragment(),
                "ModifyPayPassword_set_pay_password",
                true, null, true);
    }

    @Override
    public final Context getContext() {
        // Returns the base context, not the activity itself.
        return getBaseContext();
    }

    @Override
    public final void jumpToNext() {
        router.openSmallWithdrawCash(this);
    }

    @Override
    public final void close() {
        finish();
    }

    /**
     * The screen reports a cancelled result to whoever started it for one.
     */
    @Override
    public final void onCancelled() {
        // Only sets the result. The activity stays open until close or back.
        setResult(RESULT_CANCELED);
    }
}
