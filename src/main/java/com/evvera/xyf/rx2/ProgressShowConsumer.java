/*
 * The doOnSubscribe consumer of LoadingTransformer, which turns on the view's refresh indicator
 * when the stream is subscribed.
 */
package com.evvera.xyf.rx2;

final class ProgressShowConsumer implements io.reactivex.functions.Consumer {

  private final LoadingTransformer transformer;

  ProgressShowConsumer(LoadingTransformer transformer) {
    this.transformer = transformer;
  }

  @Override
  public final void accept(Object o) {
    transformer.view.showRefreshing(true);
  }
}
