/*
 * Binds a GuidePagerAdapter and a page position at creation, so a click on the view calls
 * onItemClick with that fixed position; each page's view needs its own instance for its own
 * position.
 */
package com.evvera.xyf.view.activity;

import android.view.View;

final class GuidePageItemClickListener implements View.OnClickListener {
    private final GuidePageActivity.GuidePagerAdapter pageItem;
    private final int position;

    private GuidePageItemClickListener(GuidePageActivity.GuidePagerAdapter guidePagerAdapter, int position) {
        this.pageItem = guidePagerAdapter;
        this.position = position;
    }

    public static View.OnClickListener create(GuidePageActivity.GuidePagerAdapter guidePagerAdapter, int position) {
        return new GuidePageItemClickListener(guidePagerAdapter, position);
    }

    @Override
    public void onClick(View view) {
        this.pageItem.onItemClick(position);
    }
}
