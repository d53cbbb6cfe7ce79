package com.evvera.xyf.view.widget.banner.holder;

import android.view.View;

/**
 * Creates one page view. CBPageAdapter stores the creator on that view under cb_item_tag.
 */
public interface ViewCreator<T> {
    View createView();
}
