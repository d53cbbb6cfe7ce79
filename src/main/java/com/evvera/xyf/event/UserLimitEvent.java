/*
 * Event that wraps a UserLimit model; the constructor marks the model as required and non-null.
 */
package com.evvera.xyf.event;

import android.support.annotation.NonNull;

import com.evvera.xyf.model.UserLimit;

public class UserLimitEvent {

    public UserLimit userLimit;

    public UserLimitEvent(@NonNull UserLimit userLimit) {
        this.userLimit = userLimit;
    }

}
