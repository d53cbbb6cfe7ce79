/*
 * The doOnError consumer of LoadingTransformer. It stops the refresh indicator and, unless
 * keepVisible is set, shows the network error state.
 */
package com.evvera.xyf.rx2;

final class ProgressErrorConsumer implements io.reactivex.functions.Consumer {

  private final LoadingTransformer transformer;

  ProgressErrorConsumer(LoadingTransformer transformer) {
    this.transformer = transformer;
  }

  @Override
  public final void accept(Object o) {
    transformer.view.showRefreshing(false);
    if (!transformer.keepVisible) {
      transformer.view.showNetError(true);
    }
  }
}
