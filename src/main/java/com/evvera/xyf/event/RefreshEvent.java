/*
 * Event that carries no data; its type alone is the message to receivers.
 */
package com.evvera.xyf.event;

public class RefreshEvent {

    public RefreshEvent() {
        // no action
    }

}
