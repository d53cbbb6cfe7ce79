package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.FragmentVerifyMobileBinding;
import com.evvera.xyf.presenter.GetCashPresenter;
import com.evvera.xyf.utils.common.CryptoUtils;

/**
 * Mobile verification step driven by the host presenter.
 */
public class GetCashVerifyMobileFragment extends SubFragment<GetCashPresenter> {

    public FragmentVerifyMobileBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.get_cash_verify_mobile_title);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_mobile, container, false);
        // The confirm button submits the entered code. The verification-code button, which the
        // host's countdown drives, requests a new code.
        binding.btnConfirm.setOnClickListener(GetCashVerifyMobileFragmentSubmitClickListener.create(this));
        binding.btnVerificationCode.setOnClickListener(v -> getPresenter().startCountDown());
        binding.textSendPrompt.setText(
                getString(R.string.verify_mobile_prompt, CryptoUtils.maskPhone(getPresenter().getMobileNumber())));
        // Starts disabled while the countdown started with this page runs; nothing in this class
        // enables it.
        binding.btnVerificationCode.setEnabled(false);
        return binding.getRoot();
    }
}
