/*
 * The doFinally action of DelayedLoadingTransformer, which hides its loading view when the stream
 * completes, errors or is disposed.
 */
package com.evvera.xyf.rx2;

final class DialogHideAction implements io.reactivex.functions.Action {

  private final DelayedLoadingTransformer owner;

  DialogHideAction(DelayedLoadingTransformer owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    try {
      owner.loadingView.hideLoading();
    } catch (Exception e) {
      // Failures are only logged so that hiding the view never breaks stream termination.
      timber.log.Timber.w(e, "hide loading failed");
    }
  }
}
