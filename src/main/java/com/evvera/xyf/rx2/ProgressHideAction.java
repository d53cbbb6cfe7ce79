package com.evvera.xyf.rx2;

final class ProgressHideAction implements io.reactivex.d.a_2 {

  private final LoadingTransformer transformer;

  ProgressHideAction(LoadingTransformer transformer) {
    this.transformer = transformer;
  }

  @Override
  public final void a() {
    transformer.view.setLoading(false);
    if (!transformer.keepVisible) {
      transformer.view.showError(false);
    }
  }
}
