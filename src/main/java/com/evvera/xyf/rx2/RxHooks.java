package com.evvera.xyf.rx2;

import com.evvera.xyf.rx.BusinessErrorHandler;
import com.evvera.xyf.rx.ErrorHandler;
import com.evvera.xyf.rx.LoggingErrorHandler;
import com.evvera.xyf.rx.ToastErrorHandler;

public final class RxHooks {

  private static volatile io.reactivex.d.g<LoggingErrorHandler, ErrorHandler> singleHook;
  private static volatile io.reactivex.d.g<BusinessErrorHandler, ErrorHandler> maybeHook;
  private static volatile io.reactivex.d.g<ToastErrorHandler, ErrorHandler> completableHook;

  public static ErrorHandler onMaybeAssembly(BusinessErrorHandler handler) {
    io.reactivex.d.g<BusinessErrorHandler, ErrorHandler> f = maybeHook;
    if (f == null) {
      return handler;
    }
    try {
      return f.apply(handler);
    } catch (Exception e) {
      throw io.reactivex.internal.util.j.a(e);
    }
  }

  public static ErrorHandler onCompletableAssembly(ToastErrorHandler handler) {
    io.reactivex.d.g<ToastErrorHandler, ErrorHandler> f = completableHook;
    if (f == null) {
      return handler;
    }
    try {
      return f.apply(handler);
    } catch (Exception e) {
      throw io.reactivex.internal.util.j.a(e);
    }
  }

  public static ErrorHandler onSingleAssembly(LoggingErrorHandler handler) {
    io.reactivex.d.g<LoggingErrorHandler, ErrorHandler> f = singleHook;
    if (f == null) {
      return handler;
    }
    try {
      return f.apply(handler);
    } catch (Exception e) {
      throw io.reactivex.internal.util.j.a(e);
    }
  }
}
