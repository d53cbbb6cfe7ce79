/*
 * Closes the presenter's dialog for any value it receives. It reads the view field at call time.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

public final class CloseViewConsumer implements Consumer<Object> {
  private final VerificationCodePresenter presenter;

  public CloseViewConsumer(
          VerificationCodePresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void accept(Object ignored) throws Exception {
    presenter.view.closeDialog();
  }
}
