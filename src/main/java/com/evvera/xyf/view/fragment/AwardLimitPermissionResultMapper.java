package com.evvera.xyf.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.xyf.R;

import io.reactivex.functions.Function;

/**
 * Rx mapping step that passes each Permission result to AwardLimitFragment.mapPermissionResult,
 * always with the location-denied message.
 */
final class AwardLimitPermissionResultMapper implements Function {
  private final AwardLimitFragment fragment;

  private final int denyMessageRes;

  AwardLimitPermissionResultMapper(AwardLimitFragment fragment) {
    this.fragment = fragment;
    denyMessageRes = R.string.permission_location_denied;
  }

  @Override
  public final Object apply(Object value) throws Exception {
    // A value that is not a Permission throws ClassCastException here.
    return AwardLimitFragment.mapPermissionResult(fragment, denyMessageRes, (Permission) value);
  }
}
