/*
 * A pull-to-refresh listener for BaseListFragment. Each refresh gesture calls the fragment's
 * abstract loadData, so the reload does whatever the subclass implements.
 */
package com.evvera.xyf.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class BaseListFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final BaseListFragment fragment;

  private BaseListFragmentRefreshListener(BaseListFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(BaseListFragment fragment) {
    return new BaseListFragmentRefreshListener(fragment);
  }

  @Override
  public final void onRefresh() {
    fragment.loadData();
  }
}
