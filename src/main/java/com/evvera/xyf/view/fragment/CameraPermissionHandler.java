/*
 * Maps each Permission emitted in an RxPermissions stream to whatever the face-liveness fragment's
 * onPermissionResult returns, so that fragment decides the stream's next value. The resource id is
 * fixed at construction, and apply casts its input, so a non-Permission item throws
 * ClassCastException.
 */
package com.evvera.xyf.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.xyf.R;

import io.reactivex.functions.Function;

/**
 * Adapts each RxPermissions result to the fragment's onPermissionResult, always passing the
 * camera-denied message.
 */
final class CameraPermissionHandler implements Function {
    private final ActiveFaceLiveFragment fragment;
    private final int permissionDeniedResId;

    CameraPermissionHandler(ActiveFaceLiveFragment fragment) {
        this.fragment = fragment;
        this.permissionDeniedResId = R.string.permission_camera_denied;
    }

    @Override
    public final Object apply(Object permission) throws Exception {
        return this.fragment.onPermissionResult(this.permissionDeniedResId, (Permission) permission);
    }
}
