package com.evvera.xyf.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.xyf.R;
import io.reactivex.functions.Function;

/** Hands a camera permission result to the fragment together with the denial message resource. */
final class SmallBindBankCardPermissionFunction implements Function {
  private final SmallBindBankCardFragment fragment;

  private final int messageResId;

  SmallBindBankCardPermissionFunction(SmallBindBankCardFragment fragment) {
    this.fragment = fragment;
    // Fixed when constructed, so every result this instance handles carries the camera denial
    // message.
    messageResId = R.string.permission_camera_denied;
  }

  @Override
  public Object apply(Object permission) throws Exception {
    // A non-Permission input throws ClassCastException here.
    return SmallBindBankCardFragment.checkPermission(fragment, messageResId, (Permission) permission);
  }
}
