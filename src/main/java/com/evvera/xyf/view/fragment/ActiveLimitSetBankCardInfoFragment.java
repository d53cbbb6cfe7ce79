/*
 * Collects the bank card number and account name for the bank card step and hands them to the
 * shared CreditAuthPresenter. Three watchers run on each edit of the number: this fragment gates
 * the next button, a DelimitedTextWatcher built with a space handles spacing, and an inner watcher
 * asks the presenter to verify or cancel. ActiveLimitFragment calls the package-level methods to
 * toggle the card layout's activated state, drive the code button's countdown and clear the
 * number. A scan result can also fill the number.
 */
package com.evvera.xyf.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.databinding.SubFragmentSetBankCardInfoBinding;
import com.evvera.xyf.rx2.FocusDurationListener;
import com.evvera.xyf.presenter.CreditAuthPresenter;
import com.evvera.xyf.view.widget.input.DelimitedTextWatcher;

public class ActiveLimitSetBankCardInfoFragment
        extends SubFragment<CreditAuthPresenter>
        implements TextWatcher {

    SubFragmentSetBankCardInfoBinding binding;

    void setNextEnabled(boolean enabled) {
        // Sets the card layout's activated state, not the next button; the card watcher turns it
        // off at six digits or fewer.
        binding.layoutBankCard.setActivated(enabled);
    }

    void showCountDown(int seconds) {
        // The button stays disabled through the countdown while showing the remaining seconds;
        // only resetCountDown enables it again and restores its label.
        if (binding.btnAction.isEnabled()) {
            binding.btnAction.setEnabled(false);
        }
        binding.btnAction.setText(getString(R.string.verify_mobile_verification_code_count_down, String.valueOf(seconds)));
    }

    void resetCountDown() {
        binding.btnAction.setEnabled(true);
        binding.btnAction.setText(R.string.award_limit_get_verify_code);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = (SubFragmentSetBankCardInfoBinding) android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.sub_fragment_set_bank_card_info, container, false);
        // The presenter's applicant info is bound as the layout's view model before any watcher is
        // attached.
        binding.setVm(getPresenter().getApplicantInfo());
        // Every watcher below sees each edit, including setText from clearBankCardView and from
        // the scan result.
        binding.etCardNumber.addTextChangedListener(this);
        binding.etCardNumber.addTextChangedListener(new DelimitedTextWatcher(binding.etCardNumber, " "));
        binding.etCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = String.valueOf(s);
                String cardNo = temp.replaceAll(" ", "");

                // Six digits or fewer cancel any pending verification and turn the indicator off.
                // Beyond six digits, every change triggers a verification, e.g. "6222 0200"
                // becomes 8 digits and is verified.
                if (cardNo.length() <= 6) {
                    getPresenter().cancelVerify();
                    setNextEnabled(false);
                } else if (cardNo.length() > 6) {
                    getPresenter().verifyCard(cardNo);
                }
            }
        });
        binding.ivArrow.setOnClickListener(v -> {
            Stats.event("1000243");
            getPresenter().checkCameraPermission();
        });
        binding.etCardNumber.setOnFocusChangeListener(new FocusDurationListener(duration -> {
            Stats.eventWithValueAndParams("1000013", duration, getPresenter().eventParams);
        }));

        binding.etBankCardName.addTextChangedListener(this);
        binding.etBankCardName.setOnFocusChangeListener(new FocusDurationListener(duration -> {
            Stats.eventWithValueAndParams("1000015", duration, getPresenter().eventParams);
        }));
        binding.btnNext.setOnClickListener(ActiveLimitBankCardInfoSubmitClickListener.create(this));
        binding.btnAction.setOnClickListener(v -> getPresenter().requestVerificationCode());
        // The support bank link calls showSupportBanks on the presenter's view directly.
        binding.tvSupportBank.setOnClickListener(v -> getPresenter().view.showSupportBanks());
        return binding.getRoot();
    }

    static void submitBankCardInfo(ActiveLimitSetBankCardInfoFragment fragment) {
        // Uploads the number with spaces removed, e.g. "6222 0200 1234" becomes "622202001234",
        // together with the name as typed.
        fragment.getPresenter().uploadBankCard(
                String.valueOf(fragment.binding.etCardNumber.getText()).replaceAll(" ", ""),
                fragment.binding.etBankCardName.getText());
    }

    @Override
    public void onResume() {
        super.onResume();
        // While number entry is disabled, the scan arrow is enabled again on every resume.
        if(!binding.etCardNumber.isEnabled()){
            binding.ivArrow.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts digits only, like the card watcher, so the inserted spaces are left out.
        if (TextUtils.isEmpty(binding.etCardNumber.getText()) || binding.etCardNumber.getText().toString().replaceAll(" ", "").length() < 6 || TextUtils.isEmpty(binding.etBankCardName.getText())) {
            // Example: "6222 0" has 5 digits, so next stays off; at exactly 6 digits next turns on
            // while the card watcher still cancels verification.
            binding.btnNext.setEnabled(false);
        } else {
            binding.btnNext.setEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1003 with RESULT_OK and data is handled; the bankNum extra replaces the
        // field text, which runs the watchers and starts verification if it has more than six
        // digits.
        if(requestCode == 1003 && resultCode == Activity.RESULT_OK && data != null){
            String bankNumber = data.getStringExtra("bankNum");
            binding.etCardNumber.setText(bankNumber);
        }
    }
}
