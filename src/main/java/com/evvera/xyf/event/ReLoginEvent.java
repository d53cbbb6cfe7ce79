/*
 * Event object holding an integer re-login state, typed through the package-visible,
 * source-retention State annotation.
 */
package com.evvera.xyf.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ReLoginEvent {

    public int state;

    public ReLoginEvent(@ReLoginEvent.State int state) {
        this.state = state;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface State {
    }

}
