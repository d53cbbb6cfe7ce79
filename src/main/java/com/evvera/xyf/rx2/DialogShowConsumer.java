/*
 * The doOnSubscribe consumer of DelayedLoadingTransformer, which shows the owner's loading view
 * with the owner's timeout.
 */
package com.evvera.xyf.rx2;

final class DialogShowConsumer implements io.reactivex.functions.Consumer {

  private final DelayedLoadingTransformer owner;

  DialogShowConsumer(DelayedLoadingTransformer owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object o) {
    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
    try {
      // A resource id other than -1 takes precedence over the message string. The subscription's
      // Disposable goes to the view so the view can cancel the stream.
      if (owner.messageResId != -1) {
        owner.loadingView.showLoading(owner.messageResId, disposable, owner.timeoutMillis);
      } else {
        owner.loadingView.showLoading(owner.message, disposable, owner.timeoutMillis);
      }
    } catch (Exception e) {
      // Failures are logged so the subscription still proceeds.
      timber.log.Timber.w(e, "show loading failed on subscribe");
    }
  }
}
