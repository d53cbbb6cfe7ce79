/*
 * Success callback for the feedback request; it ignores the response body and tells the
 * presenter's view that feedback was sent.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

final class FeedbackSubmitConsumer implements Consumer {
  private final FeedbackPresenter presenter;

  FeedbackSubmitConsumer(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object response) throws Exception {
    presenter.view.showFeedbackSuccess();
  }
}
