/*
 * Turns an error into user feedback by classifying the deepest cause in its getCause chain. An
 * ApiException posts the same RxBus events as BusinessErrorHandler for codes 400000, 400001 and
 * 400009, then goes to the consumer, which by default toasts its message. HTTP, parse,
 * unknown-host and timeout failures each toast a fixed string resource or the HTTP message, and
 * anything else toasts a no-network or inner-error string depending on current connectivity.
 */
package com.evvera.xyf.rx;

import android.net.ParseException;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.evvera.xyf.R;
import com.evvera.xyf.event.RefreshEvent;
import com.evvera.xyf.event.ReLoginEvent;
import com.evvera.xyf.rx2.RxBus;
import com.evvera.xyf.utils.android.NetUtils;
import com.evvera.xyf.utils.android.ToastUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.util.ExceptionHelper;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 返回Toast的错误.
 */
public final class ToastErrorHandler implements ErrorHandler {

  Consumer<? super ApiException> consumer;

  public ToastErrorHandler() {
    this(ToastConsumer.getInstance());
  }

  public ToastErrorHandler(@NonNull Consumer<? super ApiException> consumer) {
    this.consumer = consumer;
  }

  @Override
  public void handle(Throwable e) {
    Throwable cause = e;

    // Stopping at the root lets a wrapped error, such as an ApiException inside a
    // RuntimeException, be classified by its real type.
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

      // Events are posted before the consumer runs; a consumer that throws makes handle throw too,
      // since ExceptionHelper returns the exception as unchecked.
      try {
        consumer.accept(apiException);
      } catch (Exception e1) {
        throw ExceptionHelper.wrapOrThrow(e1);
      }
    } else if (cause instanceof HttpException) {
      final HttpException hException = (HttpException) cause;
      // An empty HTTP message falls back to the generic network-failure string.
      if (TextUtils.isEmpty(hException.getMessage())) {
        ToastUtils.showToastWithArgs(1, R.string.error_net_fail);
      } else {

        String msg = hException.getMessage();
        if (TextUtils.isEmpty(msg)) {
          ToastUtils.showToastWithArgs(1, R.string.error_net_fail);
        } else {
          ToastUtils.showToast(1, msg);
        }
      }
    } else if ((cause instanceof JsonParseException)
        || (cause instanceof JSONException)
        || (cause instanceof ParseException)) {
      ToastUtils.showToastWithArgs(1, R.string.error_net_parse);
      cause.printStackTrace();
    } else if (cause instanceof UnknownHostException) {
      ToastUtils.showToastWithArgs(1, R.string.error_network_is_not_available);
    } else if (cause instanceof SocketTimeoutException) {
      ToastUtils.showToastWithArgs(1, R.string.error_net_timeout);
    } else {

      // Connectivity is checked only for unclassified errors, using the application context from
      // ToastUtils.
      boolean networkConnected = NetUtils.isNetworkConnected(ToastUtils.getAppContext());

      //网络链接错误
      if (!networkConnected) {
        ToastUtils.showToastWithArgs(1, R.string.error_network_is_not_available);
        return;
      }

      //其他错误
      ToastUtils.showToastWithArgs(1, R.string.error_inner_error);
      cause.printStackTrace();
    }
  }
}
