/*
 * Holds one ActivityHost in a public final field, set once by the injected constructor.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ActivityHost;

import javax.inject.Inject;

public final class ActivityHostHolder {
    public final ActivityHost repository;

    @Inject
    ActivityHostHolder(ActivityHost repository) {
        this.repository = repository;
    }
}
