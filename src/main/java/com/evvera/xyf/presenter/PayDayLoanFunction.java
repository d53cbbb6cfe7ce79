package com.evvera.xyf.presenter;

public final class PayDayLoanFunction implements io.reactivex.functions.Function {
  private final LoanPresenter presenter;

  public PayDayLoanFunction(LoanPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object apply(Object obj) {
    // The input is ignored, so every upstream item starts a new payDayLoan request.
    return presenter.apiService.payDayLoan();
  }
}
