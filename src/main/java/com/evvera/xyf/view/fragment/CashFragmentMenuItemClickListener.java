package com.evvera.xyf.view.fragment;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Toolbar menu handler. The boolean from CashFragment.onMenuItemClick tells the Toolbar
 * whether the item click was consumed.
 */
final class CashFragmentMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
  private final CashFragment fragment;

  private CashFragmentMenuItemClickListener(CashFragment fragment) {
    this.fragment = fragment;
  }

  public static Toolbar.OnMenuItemClickListener create(CashFragment fragment) {
    return new CashFragmentMenuItemClickListener(fragment);
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    return CashFragment.onMenuItemClick(fragment, item);
  }
}
