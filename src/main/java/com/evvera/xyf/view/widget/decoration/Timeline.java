/*
 * Contract an adapter implements so TimelineDecoration can ask, for each adapter position, which
 * marker state to draw.
 */
package com.evvera.xyf.view.widget.decoration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Timeline {

    @Retention(RetentionPolicy.SOURCE)
    @interface TimelineState {
    }

    /**
     * 返回指定位置条目的时间线状态
     */
    @TimelineState
    int getItemState(int position);
}
