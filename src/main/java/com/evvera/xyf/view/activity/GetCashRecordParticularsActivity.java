/*
 * A single-fragment screen whose content is a new GetCashRecordParticularsFragment.
 */
package com.evvera.xyf.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.xyf.view.fragment.GetCashRecordParticularsFragment;

public class GetCashRecordParticularsActivity extends SingleFragmentActivity {
    @Override protected final @NonNull Fragment createFragment() {
        return new GetCashRecordParticularsFragment();
    }
}
