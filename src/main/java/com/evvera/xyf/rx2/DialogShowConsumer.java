package com.evvera.xyf.rx2;

final class DialogShowConsumer implements io.reactivex.d.f {

  private final DelayedLoadingTransformer owner;

  DialogShowConsumer(DelayedLoadingTransformer owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object o) {
    io.reactivex.b.b_2 disposable = (io.reactivex.b.b_2) o;
    try {
      if (owner.messageResId != -1) {
        owner.loadingView.showLoading(owner.messageResId, disposable, owner.timeoutMillis);
      } else {
        owner.loadingView.showLoading(owner.message, disposable, owner.timeoutMillis);
      }
    } catch (Exception e) {
      c.a.a_2.a(e, "show loading failed on subscribe");
    }
  }
}
