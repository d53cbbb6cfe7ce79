/*
 * Scroll phases the scroll view reports; only IDLE counts as settled for the seek bar's listener.
 */
package com.evvera.xyf.view.widget.seekbar;

enum ScrollState {
    /**
     * 初始状态
     */
    IDLE,
    /**
     * 触摸滚动
     */
    TOUCH_SCROLL,
    /**
     * 自由滚动
     */
    FLING
}
