/*
 * Ends the view's load-more state for any value it receives. It reads the presenter's view at call
 * time.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

public final class RefreshCompleteConsumer implements Consumer {
  private final CashRecordListPresenter presenter;

  public RefreshCompleteConsumer(CashRecordListPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void accept(Object ignored) throws Exception {
    presenter.view.finishLoadMore();
  }
}
