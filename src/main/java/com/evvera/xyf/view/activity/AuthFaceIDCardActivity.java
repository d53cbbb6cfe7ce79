package com.evvera.xyf.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.xyf.view.fragment.AuthFaceIDCardFragment;

/**
 * Supplies a new AuthFaceIDCardFragment each time createFragment is called. The intent extras,
 * among them "order_id", become its arguments.
 */
public class AuthFaceIDCardActivity extends SingleFragmentActivity {
  @NonNull @Override protected final Fragment createFragment() {
    AuthFaceIDCardFragment fragment = new AuthFaceIDCardFragment();
    fragment.setArguments(getIntent().getExtras());
    return fragment;
  }
}
