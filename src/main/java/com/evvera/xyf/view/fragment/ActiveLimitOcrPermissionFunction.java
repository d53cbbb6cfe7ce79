/*
 * RxJava mapping step that hands each Permission result to
 * ActiveLimitOcrFaceFragment.onPermissionResult, together with the camera-denied message resource,
 * and emits whatever source that returns.
 */
package com.evvera.xyf.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.xyf.R;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class ActiveLimitOcrPermissionFunction implements Function<Permission, ObservableSource<Boolean>> {
  private final ActiveLimitOcrFaceFragment fragment;
  private final int permissionMessage;

  ActiveLimitOcrPermissionFunction(final ActiveLimitOcrFaceFragment fragment) {
    this.fragment = fragment;
    // Always the same string resource id; it is not a configurable argument.
    this.permissionMessage = R.string.permission_camera_denied;
  }

  @Override @SuppressWarnings("NullableProblems") public ObservableSource<Boolean> apply(Permission permission)
      throws Exception {
    return ActiveLimitOcrFaceFragment.onPermissionResult(fragment, permissionMessage, permission);
  }
}
