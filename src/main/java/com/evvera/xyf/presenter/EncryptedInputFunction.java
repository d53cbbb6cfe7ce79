package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * createCashOrder passes the payment pin into verificationCode. The upstream value is ignored; the
 * pin is exchanged for a token.
 */
final class EncryptedInputFunction implements Function<Object, Observable<String>> {
  private final GetCashPresenter presenter;
  private final CharSequence verificationCode;

  EncryptedInputFunction(GetCashPresenter presenter, CharSequence verificationCode) {
    this.presenter = presenter;
    this.verificationCode = verificationCode;
  }

  @Override public final Observable<String> apply(Object i) {
    return presenter.userManager.fetchToken(String.valueOf(verificationCode));
  }
}
