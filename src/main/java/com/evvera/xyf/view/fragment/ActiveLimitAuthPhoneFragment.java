/*
 * Collects the phone operator service password. The confirm button is enabled only while the field
 * has text, and tapping it goes through a listener built with this fragment. submitServicePassword
 * passes the text to the presenter's verifyOperatorCode, and refresh empties the field for another
 * try.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.SubFragmentAuthPhoneBinding;
import com.evvera.xyf.presenter.CreditAuthPresenter;

public class ActiveLimitAuthPhoneFragment extends SubFragment<CreditAuthPresenter>
        implements TextWatcher {

    SubFragmentAuthPhoneBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sub_fragment_auth_phone, container, false);
        // The presenter is set on the binding so the layout's expressions can reach it.
        binding.setPresenter(getPresenter());
        binding.editServicePwd.addTextChangedListener(this);
        binding.btnConfirm.setOnClickListener(ActiveLimitAuthPhoneClickListener.create(this));
        return binding.getRoot();
    }

    void submitServicePassword() {
        getPresenter().verifyOperatorCode(binding.editServicePwd.getText());
    }

    @Override
    public final void refresh() {
        super.refresh();
        // Clearing the field fires afterTextChanged, which disables the confirm button until new
        // text is entered.
        binding.editServicePwd.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(binding.editServicePwd.getText())) {
            binding.btnConfirm.setEnabled(false);
        } else {
            binding.btnConfirm.setEnabled(true);
        }
    }
}
