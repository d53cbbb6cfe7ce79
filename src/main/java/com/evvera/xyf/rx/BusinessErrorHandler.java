/*
 * Follows getCause to the deepest throwable; an ApiException with code 400000, 400001 or 400009
 * posts RefreshEvent, ReLoginEvent(0) or ReLoginEvent(1) to RxBus, other codes do nothing, and
 * non-ApiException errors are logged with Timber.
 */
package com.evvera.xyf.rx;

import com.evvera.xyf.event.ReLoginEvent;
import com.evvera.xyf.event.RefreshEvent;
import com.evvera.xyf.rx2.RxBus;

/**
 * 返回Business的错误.
 */
public final class BusinessErrorHandler implements ErrorHandler {

  @Override
  public void handle(Throwable e) {
    Throwable cause = e;
    while (cause.getCause() != null) {
      cause = cause.getCause();
    }

    if (cause instanceof ApiException) {
      ApiException apiException = (ApiException) cause;

      if ("400000".equals(apiException.code)) {
        RxBus.post(new RefreshEvent());
      }

      if ("400001".equals(apiException.code)) {
        RxBus.post(new ReLoginEvent(0));
      }

      if ("400009".equals(apiException.code)) {
        RxBus.post(new ReLoginEvent(1));
      }
    } else {
      timber.log.Timber.e(cause);
    }
  }
}
