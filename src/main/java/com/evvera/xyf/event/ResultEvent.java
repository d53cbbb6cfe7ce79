/*
 * Event that carries only a boolean outcome, passed in through the constructor.
 */
package com.evvera.xyf.event;

public class ResultEvent {

    /**
     * 事件执行结果
     */
    public boolean success = false;

    public ResultEvent(boolean success) {
        this.success = success;
    }

}
