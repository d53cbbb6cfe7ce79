/*
 * Activity that only overrides createFragment, returning a new ActiveLimitOcrFaceFragment to its
 * SingleFragmentActivity base on each call.
 */
package com.evvera.xyf.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.xyf.view.fragment.ActiveLimitOcrFaceFragment;

public class ActiveLimitOcrFaceActivity extends SingleFragmentActivity {
  @NonNull @Override protected final Fragment createFragment() {
    return new ActiveLimitOcrFaceFragment();
  }
}
