package com.evvera.xyf.view.fragment;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Toolbar listener that passes every menu click to ActiveFaceIDCardFragment.handleMenuItemClick. The
 * toolbar treats its result as whether the item was handled.
 */
final class ActiveFaceIDCardMenuListener implements Toolbar.OnMenuItemClickListener {
  private final ActiveFaceIDCardFragment fragment;

  private ActiveFaceIDCardMenuListener(final ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  public static Toolbar.OnMenuItemClickListener create(final ActiveFaceIDCardFragment fragment) {
    return new ActiveFaceIDCardMenuListener(fragment);
  }

  @Override @SuppressWarnings("NullableProblems") public boolean onMenuItemClick(MenuItem item) {
    return ActiveFaceIDCardFragment.handleMenuItemClick(fragment, item);
  }
}
