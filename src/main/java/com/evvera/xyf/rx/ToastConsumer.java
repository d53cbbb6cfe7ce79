/*
 * Shared consumer that casts its argument to ApiException and toasts its message, so any other
 * type throws ClassCastException; ToastErrorHandler uses it by default.
 */
package com.evvera.xyf.rx;

import com.evvera.xyf.utils.android.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Toast报警。
 */
final class ToastConsumer implements Consumer {

  private static final ToastConsumer INSTANCE = new ToastConsumer();

  private ToastConsumer() {
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object error) {
    ApiException apiException = (ApiException) error;
    ToastUtils.showToast(1, apiException.getMessage());
  }
}
