/*
 * Lights the indicator image that matches the selected page and forwards every page-change
 * callback to an optional delegate. indicatorResIds holds the unselected image at index 0 and the
 * selected one at index 1. The scroll callbacks are passed on unchanged. onPageSelected first
 * swaps the indicator images and then forwards the event.
 */
package com.evvera.xyf.view.widget.banner.listener;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import java.util.ArrayList;

public class CBPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * 用于接管pagechange回调事件
     */
    private ViewPager.OnPageChangeListener delegate;
    /**
     * 默认指示器未选中与选中的样式
     */
    private int[] indicatorResIds;
    /**
     * 指示器的视图列表
     */
    private ArrayList<ImageView> indicators;

    /**
     * Both arguments are stored by reference, and the array needs at least two entries.
     */
    public CBPageChangeListener(ArrayList<ImageView> indicators, int[] indicatorResIds) {
        this.indicators = indicators;
        this.indicatorResIds = indicatorResIds;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (delegate != null) {
            delegate.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        if (delegate != null) {
            delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // position is used directly as an index into indicators, so it must be below their count.
        // For example, with 3 indicators and position 2, indicator 2 gets indicatorResIds[1] and
        // indicators 0 and 1 get indicatorResIds[0].
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(position).setImageResource(indicatorResIds[1]);
            if (position != i) {
                indicators.get(i).setImageResource(indicatorResIds[0]);
            }
        }
        if (delegate != null) {
            delegate.onPageSelected(position);
        }
    }
}
