/*
 * Runs after a verification step succeeds and ignores the value it receives. A success toast
 * appears only when the presenter's scene is modify_password, and the dialog is closed in every
 * case.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.R;

import io.reactivex.functions.Consumer;

public final class AfterVerifyConsumer implements Consumer<Object> {
  private final VerificationCodePresenter presenter;

  public AfterVerifyConsumer(VerificationCodePresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void accept(Object ignored) throws Exception {
    // Calling equals on the literal means a null scene skips the toast instead of throwing.
    if ("modify_password".equals(presenter.scene)) {
      presenter.view.showMessageRes(0, R.string.toast_pwd_modify_success, new Object[0]);
    }
    presenter.view.closeDialog();
  }
}
