/*
 * Rx Function for a permission stream that hands each Permission result to the static
 * SmallAwardEvaluationFragment.onPermissionResult and emits whatever that call returns as the
 * mapped value.
 */
package com.evvera.xyf.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.xyf.R;

import io.reactivex.functions.Function;

final class LocationPermissionFunction implements Function {
    private final SmallAwardEvaluationFragment target;
    private final int deniedMessageId;

    LocationPermissionFunction(SmallAwardEvaluationFragment target) {
        this.target = target;
        // Fixed at construction, so every result from this instance is paired with the same denied
        // message.
        this.deniedMessageId = R.string.permission_location_denied;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // Throws ClassCastException if the stream emits anything other than Permission.
        return SmallAwardEvaluationFragment.onPermissionResult(this.target, this.deniedMessageId, (Permission) obj);
    }
}
