/*
 * Click listener that, on any click, calls initListeners on the BaseListFragment passed to create;
 * the clicked view is never forwarded.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class HelpClickListener implements View.OnClickListener {
    private final BaseListFragment fragment;
    private HelpClickListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(BaseListFragment target) {
        return new HelpClickListener(target);
    }

    @Override
    public void onClick(View view) {
        this.fragment.initListeners();
    }
}
