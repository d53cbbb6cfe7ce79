/*
 * Toolbar menu listener that forwards each item click to the static
 * AuthFaceIDCardFragment.handleMenuItem with the stored fragment.
 */
package com.evvera.xyf.view.fragment;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class AuthFaceIDCardMenuListener implements Toolbar.OnMenuItemClickListener {
  private final AuthFaceIDCardFragment fragment;

  private AuthFaceIDCardMenuListener(final AuthFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  public static Toolbar.OnMenuItemClickListener create(final AuthFaceIDCardFragment fragment) {
    return new AuthFaceIDCardMenuListener(fragment);
  }

  /**
   * The boolean from handleMenuItem is returned unchanged, telling the toolbar whether the click
   * was consumed.
   */
  @Override @SuppressWarnings("NullableProblems") public boolean onMenuItemClick(MenuItem item) {
    return AuthFaceIDCardFragment.handleMenuItem(fragment, item);
  }
}
