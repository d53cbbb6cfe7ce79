/*
 * Turns on the set password loading state for any value it receives; the value itself is ignored.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

public final class ResetButtonConsumer implements Consumer<Object> {
  private final VerificationCodePresenter presenter;

  public ResetButtonConsumer(VerificationCodePresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void accept(Object ignored) throws Exception {
    presenter.view.setSetPasswordLoading(true);
  }
}
