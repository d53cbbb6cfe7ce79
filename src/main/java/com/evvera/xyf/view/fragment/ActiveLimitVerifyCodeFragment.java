/*
 * Verification-code step. It shows a prompt with the masked mobile number and delegates submit and
 * resend clicks to listeners built from this fragment. It keeps the resend button hidden until
 * `showCountDown` makes it visible. A back press first pops this fragment manager's back stack
 * before falling back to the parent's handling.
 */
package com.evvera.xyf.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.databinding.FragmentVerifyMobileBinding;
import com.evvera.xyf.presenter.CreditAuthPresenter;
import com.evvera.xyf.rx2.FocusDurationListener;
import com.evvera.xyf.utils.common.CryptoUtils;

public class ActiveLimitVerifyCodeFragment extends SubFragment<CreditAuthPresenter> {

	FragmentVerifyMobileBinding binding;

	@Override
	public final boolean onBackPressed() {
		boolean ret = false;

		// With at least one back-stack entry, it pops one, restores the toolbar title and returns
		// true so the back press is consumed; with none, `SubFragment` decides.
		if (getFragmentManager().getBackStackEntryCount() > 0) {
			getToolbar().setTitle(R.string.small_withdraw_cash_title1);
			getFragmentManager().popBackStack();
			ret = true;
		}
		else
		{
			ret = super.onBackPressed();
		}
		return ret;
	}

	@Nullable @Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
		@Nullable Bundle savedInstanceState) {
		binding = (FragmentVerifyMobileBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_verify_mobile, container, false);
		binding.editVerifyCode
						.setOnFocusChangeListener(new FocusDurationListener
								(duration -> Stats
								.eventAndValueWithParam("1000045", duration, getPresenter().eventParams)));
		binding.btnConfirm.setOnClickListener(ActiveLimitVerifyCodeSubmitClickListener.create(this));
		binding.btnVerificationCode.setOnClickListener(ActiveLimitVerifyCodeResendClickListener.create(this));

		// The presenter's mobile number is masked by `CryptoUtils` before being put into the
		// prompt string.
		binding.textSendPrompt.setText(getString(R.string.verify_mobile_prompt, CryptoUtils.maskPhone(getPresenter().getMobile())));
		// The resend button starts disabled and gone; only `showCountDown` makes it visible.
		binding.btnVerificationCode.setEnabled(false);
		binding.btnVerificationCode.setVisibility(View.GONE);
		return binding.getRoot();
	}

	/**
	 * While the code just sent is fresh, the resend button shows the seconds left, disabled.
	 */
	void showCountDown(int seconds) {
		binding.btnVerificationCode.setVisibility(View.VISIBLE);
		binding.btnVerificationCode.setEnabled(false);
		binding.btnVerificationCode.setText(getString(R.string.verify_mobile_verification_code_count_down, String.valueOf(seconds)));
	}

	/**
	 * Only enables the button and restores its label; visibility is left unchanged, so a call
	 * before any `showCountDown` leaves it gone.
	 */
	void resetCountDown() {
		binding.btnVerificationCode.setEnabled(true);
		binding.btnVerificationCode.setText(R.string.verify_mobile_verification_code);
	}
}
