package com.evvera.xyf.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.xyf.view.fragment.FeedbackFragment;

/**
 * Activity whose createFragment override gives its SingleFragmentActivity base a new
 * FeedbackFragment on each call.
 */
public class FeedbackActivity extends SingleFragmentActivity {
  @NonNull @Override protected final Fragment createFragment() {
    return new FeedbackFragment();
  }
}
