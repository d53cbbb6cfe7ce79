package com.evvera.xyf.presenter;

import com.evvera.xyf.R;
import com.evvera.xyf.view.CreditVerifyView;

import io.reactivex.Observable;

import java.util.concurrent.Callable;
import io.reactivex.ObservableSource;

/**
 * routeStep wraps this in Observable.defer, so the contacts permission is requested only on
 * subscription.
 */
final class CreditRemainItemsCallable implements Callable<ObservableSource<?>> {
  private final CreditVerifyPresenter presenter;

  private CreditRemainItemsCallable(CreditVerifyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public ObservableSource<?> call() throws Exception {
    CreditVerifyPresenter presenter = this.presenter;
    // When the contacts step is switched off the prompt is skipped and true is emitted directly.
    if (presenter.appConfig.isContactsSkipped()) {
      return Observable.just(Boolean.valueOf(true));
    }
    // The string resource goes with the request and is the message for a denied READ_CONTACTS.
    return presenter.view.requestPermissionsForResult(R.string.permission_contact_denied, new String[]{"android.permission.READ_CONTACTS"}).flatMap(new ContactPermissionFunction(presenter));
  }

  public static Callable<ObservableSource<?>> create(CreditVerifyPresenter presenter) {
    return new CreditRemainItemsCallable(presenter);
  }
}
