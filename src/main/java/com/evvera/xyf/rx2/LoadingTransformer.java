package com.evvera.xyf.rx2;

import com.evvera.xyf.view.ListPageView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 加载进度转换器
 *
 * @param <T> 事件结果
 */
public final class LoadingTransformer<T> implements ObservableTransformer<T, T> {

  final ListPageView view;
  final boolean keepVisible;

  /**
   * 加载进度视图控制
   *
   * @param view The loading view to show/hide automatically.
   * @param keepVisible When true, the error state of the view is left unchanged on completion or
   * error.
   */
  public LoadingTransformer(ListPageView view, boolean keepVisible) {
    this.view = view;
    this.keepVisible = keepVisible;
  }

  @Override
  public final ObservableSource<T> apply(Observable<T> upstream) {
    return upstream.doOnSubscribe(new ProgressShowConsumer(this))
        .doOnComplete(new ProgressHideAction(this))
        .doOnError(new ProgressErrorConsumer(this));
  }
}
