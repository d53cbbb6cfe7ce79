package com.evvera.xyf.presenter;

import com.evvera.xyf.event.ResultEvent;

public final class CreditEventConsumer implements io.reactivex.functions.Consumer {
  private final CreditVerifyPresenter presenter;

  public CreditEventConsumer(CreditVerifyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object obj) {
    CreditVerifyPresenter presenter = this.presenter;
    // The event is stored before loading, because the doFinally in loadRemainItems reads it to
    // decide whether to advance.
    presenter.event = (ResultEvent) obj;
    presenter.loadRemainItems();
  }
}
