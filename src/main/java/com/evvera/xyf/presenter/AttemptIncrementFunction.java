package com.evvera.xyf.presenter;

public final class AttemptIncrementFunction implements io.reactivex.functions.Function {
  private final LoanPresenter presenter;

  public AttemptIncrementFunction(LoanPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object apply(Object obj) {
    // Post-increment returns the value before raising it. The input item is ignored.
    return presenter.attemptCount++;
  }
}
