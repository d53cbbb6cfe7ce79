package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.SubFragmentSetPayPwdBinding;
import com.evvera.xyf.presenter.PayPasswordPresenter;

/**
 * Second step of the pay password flow: the new password goes to the host's presenter. The flags
 * tell whether this is a first setting and whether the bind-card result follows.
 */
public class SetPayPasswordFragment extends SubFragment<PayPasswordPresenter> {
    SubFragmentSetPayPwdBinding binding;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        getToolbar().setupToolbar();
        getToolbar().setTitle(getArguments().getBoolean("isSetPassword", false)
                ? R.string.secure_manager_setting_pay_pwd : R.string.secure_manager_modify_pay_pwd_title);
        binding = DataBindingUtil.inflate(inflater, R.layout.sub_fragment_set_pay_pwd, container, false);
        binding.btnConfirm.setOnClickListener(SetPayPasswordClickListener.create(this));
        return binding.getRoot();
    }

    void handleClick() {
        getPresenter().changePayPassword(binding.editPayPwd.getText(), getArguments().getBoolean("isSetPassword", false),
                getArguments().getBoolean("isBindBankAfter", false));
    }

    public static SetPayPasswordFragment newInstance(boolean isSetPassword, boolean isBindBankAfter) {
        SetPayPasswordFragment fragment = new SetPayPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSetPassword", isSetPassword);
        bundle.putBoolean("isBindBankAfter", isBindBankAfter);
        fragment.setArguments(bundle);
        return fragment;
    }
}
