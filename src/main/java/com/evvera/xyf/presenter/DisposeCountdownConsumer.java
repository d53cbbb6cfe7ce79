/*
 * Stops a running verification code countdown, if one exists and is still live, then switches the
 * view to the set password screen. The received value is ignored.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

public final class DisposeCountdownConsumer implements Consumer<Object> {
  private final VerificationCodePresenter presenter;

  public DisposeCountdownConsumer(
          VerificationCodePresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void accept(Object ignored) throws Exception {
    if (presenter.countdownDisposable != null
            && !presenter.countdownDisposable.isDisposed()) {
      presenter.countdownDisposable.dispose();
    }
    presenter.showSetPassword();
  }
}
