/*
 * Pages through a list of items in a ViewPager, optionally repeating the list 500 times so the
 * pager appears to loop. Each page comes from holderCreator, whose holder is cast to ViewCreator.
 * The creator builds the view, is stored on it under cb_item_tag, and shows the item at the page
 * position modulo the item count. After every update, finishUpdate moves a CBLoopViewPager that
 * sits on the first or last page, without animation, to the position its getFristItem or
 * getLastItem returns.
 */
package com.evvera.xyf.view.widget.banner.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.view.widget.banner.holder.HolderCreator;
import com.evvera.xyf.view.widget.banner.holder.ViewCreator;
import com.evvera.xyf.view.widget.banner.view.CBLoopViewPager;

import java.util.List;

public class CBPageAdapter<T> extends PagerAdapter {
    private static final String TAG = CBPageAdapter.class.getSimpleName();

    protected List<T> items;
    protected HolderCreator holderCreator;

    private CBLoopViewPager viewPager;

    /**
     * 是否支持循环播放
     */
    public boolean infiniteLoop;

    /**
     * 获取ViewPager真实的数目
     *
     * @return 真实轮播条数目
     */
    public final int getRealCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * 根据当前位置获取真实位置
     *
     * @param position position
     * @return position
     */
    public final int getRealPosition(int position) {
        int realCount = getRealCount();
        if (realCount == 0) {
            return 0;
        }
        // Maps a page position back into the list: with 3 items, position 1000 gives 1000 % 3 = 1.
        return position % realCount;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // The container must be a CBLoopViewPager or this cast throws ClassCastException.
        viewPager = (CBLoopViewPager) container;
        int position = viewPager.getCurrentItem();
        if (position == 0) {
            position = viewPager.getFristItem();
        } else if (position == getCount() - 1) {
            position = viewPager.getLastItem();
        }
        try {
            // If the move fails with IllegalStateException it is only logged, and the update still
            // completes.
            viewPager.setCurrentItem(position, false);
        } catch (IllegalStateException e) {
            timber.log.Timber.tag(TAG).w("viewPager set current item fail");
        }
    }

    @Override
    public int getCount() {
        // With 4 items and infiniteLoop on there are 2000 pages; with no items there are 0 either
        // way.
        return infiniteLoop ? getRealCount() * 500 : getRealCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // holderCreator must be set before the first page is built; a new creator and view are
        // made for every page, with no reuse.
        int realPosition = getRealPosition(position);
        // 初始化视图
        ViewCreator creator = (ViewCreator) holderCreator.createHolder();
        container.getContext();
        View view = creator.createView();
        view.setTag(R.id.cb_item_tag, creator);
        // Data is bound only when the list has items; otherwise the view is added unfilled.
        if (items != null && !items.isEmpty()) {
            creator.updateView(container.getContext(), realPosition, items.get(realPosition));
        }
        container.addView(view);
        return view;
    }
}
