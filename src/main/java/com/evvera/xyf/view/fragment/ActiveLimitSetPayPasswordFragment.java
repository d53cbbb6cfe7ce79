/*
 * Payment-password step of the credit flow. It sets the toolbar title, reports how long the
 * password field was focused, and on confirm logs an event and passes the typed text to the
 * presenter's `setPayPassword`.
 */
package com.evvera.xyf.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.databinding.SubFragmentSetPayPwdBinding;
import com.evvera.xyf.presenter.CreditAuthPresenter;
import com.evvera.xyf.rx2.FocusDurationListener;

public class ActiveLimitSetPayPasswordFragment extends SubFragment<CreditAuthPresenter> {

  SubFragmentSetPayPwdBinding binding;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    getToolbar().setTitle(R.string.award_limit_set_pay_pwd_title);
    binding = (SubFragmentSetPayPwdBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.sub_fragment_set_pay_pwd, container, false);
    binding.editPayPwd
            .setOnFocusChangeListener(new FocusDurationListener(duration -> Stats.eventAndValueWithParam
                    ("1000018", duration, getPresenter().eventParams)));
    binding.btnConfirm.setOnClickListener(v -> {
      // Unlike the focus event above, this event is sent without the presenter's `eventParams`.
      Stats.event("1000019");
      getPresenter().setPayPassword(binding.editPayPwd.getText());
    });

    return binding.getRoot();
  }
}
