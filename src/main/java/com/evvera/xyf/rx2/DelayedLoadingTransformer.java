package com.evvera.xyf.rx2;

import android.support.annotation.NonNull;

import com.evvera.xyf.view.ProgressView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class DelayedLoadingTransformer<T> implements ObservableTransformer<T, T> {

  int messageResId = -1;
  long timeoutMillis = -1L;

  final ProgressView loadingView;

  String message;

  /**
   * RxJava transformer for stream that will display the specified {@code loadingView} during its
   * calls
   *
   * @param loadingView The view to show.
   */
  public DelayedLoadingTransformer(@NonNull ProgressView loadingView, String message,
      long timeoutMillis) {
    this.message = message;
    this.loadingView = loadingView;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public final ObservableSource<T> apply(Observable<T> upstream) {
    return upstream.doOnSubscribe(new DialogShowConsumer(this))
        .doFinally(new DialogHideAction(this));
  }
}
