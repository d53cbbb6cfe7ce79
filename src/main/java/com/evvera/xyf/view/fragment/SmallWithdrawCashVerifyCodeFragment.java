/*
 * Shows the SMS verification step of the withdrawal, using the presenter it borrows through
 * SubFragment. Creating the view puts the user's masked phone into the prompt, disables the resend
 * button and starts the SMS countdown. Countdown ticks and the reset arrive through the parent
 * withdrawal fragment, which finds this fragment in the shared container and writes to its binding
 * directly. Confirm and resend clicks go to generated listeners.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.databinding.FragmentVerifyMobileBinding;
import com.evvera.xyf.model.UserInfo;
import com.evvera.xyf.presenter.SmallWithdrawCashPresenter;
import com.evvera.xyf.rx2.FocusDurationListener;
import com.evvera.xyf.utils.common.CryptoUtils;

public class SmallWithdrawCashVerifyCodeFragment extends SubFragment<SmallWithdrawCashPresenter> {

    /**
     * Package-visible because SmallWithdrawCashFragment updates the resend button through it.
     */
    FragmentVerifyMobileBinding binding;

    @Override
    public final boolean onBackPressed() {
        // With a back-stack entry, back pops it, puts the form's title back and consumes the
        // event; otherwise the base class decides.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
            getToolbar().setTitle(R.string.small_withdraw_cash_title1);
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_mobile, container, false);

        binding.editVerifyCode.setOnFocusChangeListener(
                new FocusDurationListener(duration -> {
                    getPresenter();
                    Stats.eventWithValue("1000045", duration);
                }));
        binding.btnConfirm.setOnClickListener(SmallWithdrawCashVerifyCodeFragmentVerifyIdentityClickListener.create(this));
        binding.btnVerificationCode.setOnClickListener(SmallWithdrawCashVerifyCodeFragmentClickListener.create(this));
        // Missing user info masks an empty string; when user info exists, its mobile must be
        // non-null.
        UserInfo info = getPresenter().userManager.getUserInfo();
        binding.textSendPrompt.setText(
                getString(R.string.verify_mobile_prompt, CryptoUtils
                        .maskPhone(info != null ?
                                info.getMobile().getValue() : "")));
        // The button starts disabled so a code cannot be re-requested during the countdown;
        // resetVerifyCode in the parent re-enables it.
        binding.btnVerificationCode.setEnabled(false);
        getPresenter().startSmsCountdown();
        binding.editVerifyCode.setOnFocusChangeListener(
                new FocusDurationListener(duration -> {
                    getPresenter();
                    Stats.eventWithValue("1000174", duration);
                }));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbar().setTitle(R.string.award_limit_map_auth_mobile);
    }
}
