package com.evvera.xyf.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.xyf.view.fragment.BillMonthlyFragment;

/**
 * Activity whose createFragment override gives its SingleFragmentActivity base a new
 * BillMonthlyFragment on each call.
 */
public class BillMonthlyActivity extends SingleFragmentActivity {
  @Override @NonNull protected final Fragment createFragment() {
    return new BillMonthlyFragment();
  }
}
