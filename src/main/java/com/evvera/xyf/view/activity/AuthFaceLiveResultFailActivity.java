/*
 * Activity that only overrides createFragment, returning a new AuthFaceLiveResultFailFragment to
 * its SingleFragmentActivity base on each call.
 */
package com.evvera.xyf.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.xyf.view.fragment.AuthFaceLiveResultFailFragment;

public class AuthFaceLiveResultFailActivity extends SingleFragmentActivity {
  @Override @NonNull protected final Fragment createFragment() {
    return new AuthFaceLiveResultFailFragment();
  }
}
