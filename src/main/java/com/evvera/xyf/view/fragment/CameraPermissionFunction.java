package com.evvera.xyf.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.xyf.R;

import io.reactivex.functions.Function;

/**
 * Rx Function that sends each permission result to handlePermission, paired with the
 * camera-denied message.
 */
final class CameraPermissionFunction implements Function {
    private final ActiveFaceIDCardFragment target;
    private final int deniedMessageId;

    CameraPermissionFunction(ActiveFaceIDCardFragment target) {
        this.target = target;
        this.deniedMessageId = R.string.permission_camera_denied;
    }

    @Override
    public Object apply(Object permission) throws Exception {
        // Throws ClassCastException if the stream emits anything other than Permission.
        return ActiveFaceIDCardFragment.handlePermission(this.target, this.deniedMessageId, (Permission) permission);
    }
}
