/*
 * The whole content of this screen is one SmallAwardLimitFragment, and createFragment returns a
 * new instance on every call.
 */
package com.evvera.xyf.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.xyf.view.fragment.SmallAwardLimitFragment;

public class SmallAwardLimitActivity extends SingleFragmentActivity {
    @Override
    @NonNull
    protected final Fragment createFragment() {
        return new SmallAwardLimitFragment();
    }
}
