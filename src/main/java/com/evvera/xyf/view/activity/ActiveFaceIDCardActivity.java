/*
 * Activity whose createFragment override gives its SingleFragmentActivity base a new
 * ActiveFaceIDCardFragment on each call, and nothing more.
 */
package com.evvera.xyf.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.xyf.view.fragment.ActiveFaceIDCardFragment;

public class ActiveFaceIDCardActivity extends SingleFragmentActivity {
  @NonNull @Override protected final Fragment createFragment() {
    return new ActiveFaceIDCardFragment();
  }
}
