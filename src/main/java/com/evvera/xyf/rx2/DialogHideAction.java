package com.evvera.xyf.rx2;

final class DialogHideAction implements io.reactivex.d.a_2 {

  private final DelayedLoadingTransformer owner;

  DialogHideAction(DelayedLoadingTransformer owner) {
    this.owner = owner;
  }

  @Override
  public final void a() {
    try {
      owner.loadingView.hideLoading();
    } catch (Exception e) {
      c.a.a_2.a(e, "hide loading failed");
    }
  }
}
