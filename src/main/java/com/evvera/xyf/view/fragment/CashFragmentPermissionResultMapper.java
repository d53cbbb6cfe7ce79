/*
 * An Rx Function step for permission requests: whatever CashFragment.onPermissionResult returns
 * becomes the value emitted downstream.
 */
package com.evvera.xyf.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.xyf.R;

import io.reactivex.functions.Function;

/**
 * Passes each Permission result to CashFragment.onPermissionResult, with the location-denied
 * message fixed at construction.
 */
final class CashFragmentPermissionResultMapper implements Function {
  private final CashFragment fragment;

  private final int denyMessageRes;

  CashFragmentPermissionResultMapper(CashFragment fragment) {
    this.fragment = fragment;
    denyMessageRes = R.string.permission_location_denied;
  }

  @Override
  public final Object apply(Object value) throws Exception {
    // Input that is not a Permission fails the cast with a ClassCastException, which RxJava
    // delivers downstream as an error.
    return CashFragment.onPermissionResult(fragment, denyMessageRes, (Permission) value);
  }
}
