/*
 * Lets optional, process-wide hook functions replace the error handler chosen for the Single,
 * Maybe and Completable cases. The pairings are a LoggingErrorHandler for Single, a
 * BusinessErrorHandler for Maybe and a ToastErrorHandler for Completable. With no hook set, each
 * method returns the handler it was given.
 */
package com.evvera.xyf.rx2;

import com.evvera.xyf.rx.BusinessErrorHandler;
import com.evvera.xyf.rx.ErrorHandler;
import com.evvera.xyf.rx.LoggingErrorHandler;
import com.evvera.xyf.rx.ToastErrorHandler;

public final class RxHooks {

  /**
   * Volatile so that a hook written on one thread is seen by callers on other threads.
   */
  private static volatile io.reactivex.functions.Function<LoggingErrorHandler, ErrorHandler> singleHook;
  private static volatile io.reactivex.functions.Function<BusinessErrorHandler, ErrorHandler> maybeHook;
  private static volatile io.reactivex.functions.Function<ToastErrorHandler, ErrorHandler> completableHook;

  public static ErrorHandler onMaybeAssembly(BusinessErrorHandler handler) {
    // The hook is read into a local once so that a concurrent change cannot swap it between the
    // null check and apply.
    io.reactivex.functions.Function<BusinessErrorHandler, ErrorHandler> f = maybeHook;
    if (f == null) {
      return handler;
    }
    try {
      return f.apply(handler);
    } catch (Exception e) {
      // A hook failure is rethrown unchecked; wrapOrThrow wraps checked exceptions in a
      // RuntimeException.
      throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(e);
    }
  }

  public static ErrorHandler onCompletableAssembly(ToastErrorHandler handler) {
    io.reactivex.functions.Function<ToastErrorHandler, ErrorHandler> f = completableHook;
    if (f == null) {
      return handler;
    }
    try {
      return f.apply(handler);
    } catch (Exception e) {
      throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(e);
    }
  }

  public static ErrorHandler onSingleAssembly(LoggingErrorHandler handler) {
    io.reactivex.functions.Function<LoggingErrorHandler, ErrorHandler> f = singleHook;
    if (f == null) {
      return handler;
    }
    try {
      return f.apply(handler);
    } catch (Exception e) {
      throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(e);
    }
  }
}
