/*
 * Shows the result of binding a bank card. When the view is created, it fetches the withholding
 * bank card and turns the response into hint text through the presenter's buildBankHint. It then
 * shows that text under a loading message and delivers it on the presenter's scheduler. Errors go
 * to ErrorLogConsumer. The subscription lasts until the host activity is destroyed, not just this
 * view. The confirm button's listener comes from BindBankResultFragmentClickListener.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.databinding.FragmentSmallBindBankResultBinding;
import com.evvera.xyf.presenter.ErrorLogConsumer;
import com.evvera.xyf.presenter.PayPasswordPresenter;

import io.reactivex.functions.Consumer;

public class BindBankResultFragment extends SubFragment<PayPasswordPresenter> {

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    getToolbar().setTitle(R.string.small_bind_bank_result_title);
    final FragmentSmallBindBankResultBinding binding = (FragmentSmallBindBankResultBinding) DataBindingUtil.inflate(
        inflater, R.layout.fragment_small_bind_bank_result, container, false);

    PayPasswordPresenter presenter = getPresenter();
    Consumer<String> showBankHint = s -> binding.bankHintText.setText(s);
    presenter.apiService.getWithholdBankCard().flatMap(response -> PayPasswordPresenter.buildBankHint(presenter, response))
        .compose(presenter.bindLoadingMessage("\u52a0\u8f7d\u4e2d...")).compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
        .observeOn(presenter.scheduler).subscribe(showBankHint, ErrorLogConsumer.getInstance());
    binding.btnConfirm.setOnClickListener(BindBankResultFragmentClickListener.create(this));

    return binding.getRoot();
  }
}
