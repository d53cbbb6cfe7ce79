/*
 * Switches the login button to its loading state for any value; onLoginFinished in
 * VerificationCodePresenter turns that state off again.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer implements Consumer<Object> {
  private final VerificationCodePresenter presenter;

  public ShowLoadingConsumer(
          VerificationCodePresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void accept(Object ignored) throws Exception {
    presenter.view.setLoginLoading(true);
  }
}
