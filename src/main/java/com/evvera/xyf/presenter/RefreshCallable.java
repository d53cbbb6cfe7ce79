package com.evvera.xyf.presenter;

import java.util.concurrent.Callable;

/**
 * Defers refreshCaptcha on the given IdCardOcrPresenter until call() runs.
 */
final class RefreshCallable implements Callable {

  private final IdCardOcrPresenter source;

  private RefreshCallable(IdCardOcrPresenter source) {
    this.source = source;
  }

  @Override
  public Object call() throws Exception {
    return source.refreshCaptcha();
  }

  public static Callable create(IdCardOcrPresenter source) {
    return new RefreshCallable(source);
  }
}
