/*
 * Handles an OCR response from an RxJava stream by reading the result's order id, key and notify
 * URL, and RSA-decrypting the Base64 key with a value from the presenter's config.
 */
package com.evvera.xyf.presenter;

import android.util.Base64;

import com.evvera.xyf.model.OcrResult;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.utils.common.CryptoUtils;

import io.reactivex.functions.Consumer;

final class OcrResultConsumer implements Consumer<Object> {
  private final FaceAuthPresenter presenter;

  OcrResultConsumer(FaceAuthPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object response) throws Exception {
    FaceAuthPresenter presenter = this.presenter;
    // Unchecked cast: an emission that is not a Response throws ClassCastException here.
    OcrResult result = ((Response<OcrResult>) response).getData();
    // The values read and decrypted here are not kept.
    result.getOrderId();
    new String(CryptoUtils.rsaDecryptByPrivateKey(Base64.decode(result.getKey(), Base64.NO_WRAP),
        presenter.appConfig.getUserAgent()));
    result.getNotifyUrl();
  }
}
