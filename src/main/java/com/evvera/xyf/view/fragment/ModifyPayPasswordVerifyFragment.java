/*
 * Verification step shared by changing and first setting the payment password. The user enters an
 * ID card number and a verification code, and the confirm button is enabled only while both fields
 * hold text. newInstance stores an isSetPassword flag that chooses the toolbar title. The confirm
 * and send-code buttons delegate to click listeners created for this fragment.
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
import com.evvera.xyf.databinding.FragmentVerifyPayPasswordBinding;
import com.evvera.xyf.presenter.PayPasswordPresenter;

public class ModifyPayPasswordVerifyFragment extends SubFragment<PayPasswordPresenter> implements TextWatcher {
  public FragmentVerifyPayPasswordBinding binding;

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    getToolbar().setupToolbar();
    // This title remains only when the fragment has no arguments; the branch below overrides it
    // otherwise.
    getToolbar().setTitle(R.string.secure_manager_modify_pay_pwd_title);

    // 同一处使用了两次 一个是支付密码修改 一个是支付密码的设定
    Bundle bundle = getArguments();
    if (null != bundle) {
      // A missing flag reads as false, so the modify title is used.
      if (!bundle.getBoolean("isSetPassword", false)) {

        // 作为支付密码修改使用
        getToolbar().setTitle(R.string.secure_manager_modify_pay_pwd_title);
      } else {

        // 作为支付密码设定使用
        getToolbar().setTitle(R.string.secure_manager_setting_pay_pwd);
      }
    }

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_pay_password, container, false);
    // Both fields share this watcher, so editing either one re-evaluates the confirm button.
    binding.editIdCard.addTextChangedListener(this);
    binding.editVerifyCode.addTextChangedListener(this);
    binding.btnConfirm.setOnClickListener(ModifyPayPasswordVerifyNextClickListener.create(this));
    binding.btnVerificationCode.setOnClickListener(ModifyPayPasswordVerifyClickListener.create(this));
    return binding.getRoot();
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override public void afterTextChanged(Editable s) {
    // Both fields are checked on every edit because s is only the field that changed; clearing
    // either one disables confirm.
    if (TextUtils.isEmpty(binding.editIdCard.getText())
        || TextUtils.isEmpty(binding.editVerifyCode.getText())) {
      binding.btnConfirm.setEnabled(false);
    } else {
      binding.btnConfirm.setEnabled(true);
    }
  }

  // 支付密码修改页面
  public static ModifyPayPasswordVerifyFragment newInstance(boolean isSetPassword) {
    ModifyPayPasswordVerifyFragment fragment = new ModifyPayPasswordVerifyFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("isSetPassword", isSetPassword);
    fragment.setArguments(bundle);
    return fragment;
  }
}
