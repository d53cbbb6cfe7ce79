package com.evvera.xyf.presenter;

import com.evvera.xyf.view.widget.LoanView;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Nothing is requested until call() runs, so the permission prompt appears at subscription time,
 * not when the callable is made.
 */
public final class PermissionCheckCallable implements Callable {
  private final LoanPresenter presenter;

  private PermissionCheckCallable(LoanPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Object call() throws Exception {
    LoanPresenter presenter = this.presenter;
    // With the withdrawal location step off the prompt is skipped and true is emitted. A denied
    // permission completes empty.
    if (presenter.appConfig.isWithdrawLocationSkipped()) {
      return Observable.just(Boolean.valueOf(true));
    }
    // Once location permission is granted, the location service is checked before the withdraw flag
    return presenter.view.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"})
        .flatMap(granted -> granted.booleanValue()
            ? presenter.view.checkLocationEnabled().flatMap(new WithdrawAfterPermissionFunction(presenter))
            : Observable.empty());
  }

  public static Callable create(LoanPresenter presenter) {
    return new PermissionCheckCallable(presenter);
  }
}
