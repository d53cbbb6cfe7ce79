package com.evvera.xyf.view.widget.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Creates one page view and shows the page's item on it. CBPageAdapter stores the creator on that
 * view under cb_item_tag.
 */
public interface ViewCreator<T> {
    View createView();

    /** Shows the item at this position on the view that createView made. */
    void updateView(Context context, int position, T item);
}
