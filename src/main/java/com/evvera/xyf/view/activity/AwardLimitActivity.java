/*
 * Activity whose createFragment override gives its SingleFragmentActivity base a new
 * AwardLimitFragment on each call.
 */
package com.evvera.xyf.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.xyf.view.fragment.AwardLimitFragment;

public class AwardLimitActivity extends SingleFragmentActivity {
  @NonNull @Override protected final Fragment createFragment() {
    return new AwardLimitFragment();
  }
}
