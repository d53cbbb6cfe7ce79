package com.evvera.xyf.view.widget.banner.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.evvera.xyf.view.widget.banner.adapter.CBPageAdapter;

/**
 * Pager for a CBPageAdapter. CBPageAdapter moves a current page at either end of its range to the
 * page given here, so a looping banner never reaches an end.
 */
public class CBLoopViewPager extends ViewPager {

    public CBLoopViewPager(Context context) {
        super(context);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With looping this is the first page of the second round of items (it shows item 0); without
     * looping it is page 0.
     */
    public int getFristItem() {
        CBPageAdapter adapter = (CBPageAdapter) getAdapter();
        return adapter != null && adapter.infiniteLoop ? adapter.getRealCount() : 0;
    }

    /**
     * The page showing the last item in the first round.
     */
    public int getLastItem() {
        CBPageAdapter adapter = (CBPageAdapter) getAdapter();
        return adapter == null ? 0 : Math.max(adapter.getRealCount() - 1, 0);
    }
}
