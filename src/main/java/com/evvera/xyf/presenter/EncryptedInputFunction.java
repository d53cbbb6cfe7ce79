package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * createCashOrder passes the payment pin into paymentPin. The upstream value is ignored; the
 * pin is exchanged for a token.
 */
final class EncryptedInputFunction implements Function<Object, Observable<String>> {
  private final GetCashPresenter presenter;
  private final CharSequence paymentPin;

  EncryptedInputFunction(GetCashPresenter presenter, CharSequence paymentPin) {
    this.presenter = presenter;
    this.paymentPin = paymentPin;
  }

  @Override public final Observable<String> apply(Object i) {
    return presenter.userManager.encryptPayPassword(String.valueOf(paymentPin));
  }
}
