package com.evvera.xyf.presenter;

final class CreditRemainItemsConsumer implements io.reactivex.functions.Consumer<Object> {
  private final CreditVerifyPresenter presenter;

  CreditRemainItemsConsumer(CreditVerifyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object obj) throws Exception {
    // Any emitted value, true or false, shows the credit limit and closes the view.
    this.presenter.view.openSmallAwardEvaluation();
    this.presenter.view.closePage();
  }
}
