/*
 * Security settings screen with two entries, changing the login password and changing the payment
 * password. Each entry is wired through a binding variable to a click listener created for this
 * fragment. The Router field is filled by the shared fragment component, but nothing in this class
 * reads it.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.databinding.FragmentSecureManagerBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;

import javax.inject.Inject;

public class SecureFragment extends BaseFragment {

  @Inject Router router;



  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
      Bundle savedInstanceState) {
    getToolbar().setTitle(R.string.secure_manager_title);
    getToolbar().setupToolbar();

    FragmentSecureManagerBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_secure_manager, container, false);

    //修改登录密码
    binding.setModifyPwd(SecureFragmentClickListener.create(this));

    //修改支付密码
    binding.setModifyPayPwd(SecureFragmentModifyPayPasswordClickListener.create(this));

    return binding.getRoot();
  }

  /**
   * Injection goes through the generic FragmentComponent built from the activity component and
   * this fragment's module.
   */
  @Override protected final void injectDependencies() {
    DaggerFragmentComponent.builder()
      .activityComponent(getActivityComponent())
      .fragmentModule(createFragmentModule())
      .build()
      .inject(this);
  }
}
