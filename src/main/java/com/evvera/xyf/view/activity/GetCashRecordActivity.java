/*
 * A single-fragment screen whose only content is a new GetCashRecordFragment; its onCreate adds
 * nothing beyond the superclass call.
 */
package com.evvera.xyf.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.evvera.xyf.view.fragment.GetCashRecordFragment;

public class GetCashRecordActivity extends SingleFragmentActivity {
    @NonNull @Override protected final Fragment createFragment() {
        return new GetCashRecordFragment();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
