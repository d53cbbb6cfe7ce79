/*
 * Activity whose createFragment override hands its SingleFragmentActivity base a new AboutFragment
 * on each call.
 */
package com.evvera.xyf.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.xyf.view.fragment.AboutFragment;

public class AboutActivity extends SingleFragmentActivity {
  @NonNull @Override protected final Fragment createFragment() {
    return new AboutFragment();
  }
}
