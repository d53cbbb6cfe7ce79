/*
 * Static entry points for the handlers: logging, business and defaultHandler pass shared static
 * instances through RxHooks methods and return the results, while toast wraps the caller's
 * consumer in a new ToastErrorHandler on every call.
 */
package com.evvera.xyf.rx;

import android.support.annotation.NonNull;

import com.evvera.xyf.rx2.RxHooks;

import io.reactivex.functions.Consumer;

/**
 * 提供错误处理的接口.
 */
public final class ErrorHandlers {

  static final LoggingErrorHandler loggingHandler = new LoggingErrorHandler();

  static final BusinessErrorHandler businessHandler = new BusinessErrorHandler();

  static final ToastErrorHandler toastHandler = new ToastErrorHandler();

  public static ErrorHandler logging() {
    return RxHooks.onSingleAssembly(loggingHandler);
  }

  public static ErrorHandler toast(@NonNull Consumer<? super ApiException> consumer) {
    return RxHooks.onCompletableAssembly(new ToastErrorHandler(consumer));
  }

  public static ErrorHandler business() {
    return RxHooks.onMaybeAssembly(businessHandler);
  }

  public static ErrorHandler defaultHandler() {
    return RxHooks.onCompletableAssembly(toastHandler);
  }
}
