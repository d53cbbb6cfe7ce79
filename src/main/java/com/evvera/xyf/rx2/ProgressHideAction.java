/*
 * The doOnComplete action of LoadingTransformer. It stops the refresh indicator and, unless
 * keepVisible is set, clears the network error state.
 */
package com.evvera.xyf.rx2;

final class ProgressHideAction implements io.reactivex.functions.Action {

  private final LoadingTransformer transformer;

  ProgressHideAction(LoadingTransformer transformer) {
    this.transformer = transformer;
  }

  @Override
  public final void run() {
    transformer.view.showRefreshing(false);
    if (!transformer.keepVisible) {
      transformer.view.showNetError(false);
    }
  }
}
