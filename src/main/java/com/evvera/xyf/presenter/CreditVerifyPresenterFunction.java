package com.evvera.xyf.presenter;

import com.evvera.xyf.R;
import com.evvera.xyf.view.CreditVerifyView;

import io.reactivex.Observable;

import android.os.Build;
import io.reactivex.ObservableSource;

/**
 * The incoming item is ignored; any upstream emission leads to the call-log step.
 */
final class CreditVerifyPresenterFunction implements io.reactivex.functions.Function<Object, ObservableSource<?>> {
  private final CreditVerifyPresenter presenter;

  CreditVerifyPresenterFunction(CreditVerifyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public ObservableSource<?> apply(Object obj) throws Exception {
    CreditVerifyPresenter presenter = this.presenter;
    // A switched-off call-log step skips both the call-log prompt and the call-log flag check.
    if (presenter.appConfig.isCallLogSkippedForVerify()) {
      return Observable.just(Boolean.valueOf(true));
    }
    int sdkInt = Build.VERSION.SDK_INT;
    // READ_CALL_LOG exists only from API 16. Older devices go straight to the call-log flag check.
    if (sdkInt >= 16) {
      return presenter.view.requestPermissionsForResult(R.string.permission_call_log_denied, new String[]{"android.permission.READ_CALL_LOG"}).flatMap(new CallLogPermissionFunction(presenter));
    } else {
      return presenter.userManager.isCallLogFlagSet() ? presenter.dataReporter.isCallLogRequired() : Observable.just(Boolean.valueOf(true));
    }
  }
}
