/*
 * Hosts SmallAwardBaseInfoFragment as the single fragment of a SingleFragmentActivity screen,
 * under its toolbar.
 */
package com.evvera.xyf.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.xyf.view.fragment.SmallAwardBaseInfoFragment;

public class SmallAwardBaseInfoActivity extends SingleFragmentActivity {
    @NonNull
    @Override
    protected final Fragment createFragment() {
        return new SmallAwardBaseInfoFragment();
    }
}
