/*
 * Shows the static quota layout through data binding, with no presenter, listeners or injected
 * fields, which is why injectDependencies is empty.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;

public class QuotaFragment extends BaseFragment {

  @Override protected final void injectDependencies() {
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quota, container, false);

    return binding.getRoot();
  }
}
