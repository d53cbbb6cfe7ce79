package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Submits the entered code through the presenter's confirmVerificationCode for the bound fragment.
 * The clicked view is not used.
 */
final class GetCashVerifyMobileFragmentSubmitClickListener implements View.OnClickListener {
  private final GetCashVerifyMobileFragment fragment;

  private GetCashVerifyMobileFragmentSubmitClickListener(GetCashVerifyMobileFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GetCashVerifyMobileFragment fragment) {
    return new GetCashVerifyMobileFragmentSubmitClickListener(fragment);
  }

  @Override
  public final void onClick(View view) {
    fragment.getPresenter().confirmVerificationCode(fragment.binding.editVerifyCode.getText());
  }
}
