/*
 * Serves as the doOnSubscribe hook in checkMobileAndProceed: it marks mobile input as loading when
 * the check starts.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

final class ShowVerifyLoadingConsumer implements Consumer<Object> {

  private final VerificationCodePresenter presenter;

  ShowVerifyLoadingConsumer(VerificationCodePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object ignored) throws Exception {
    presenter.view.setInputMobileLoading(true);
  }
}
