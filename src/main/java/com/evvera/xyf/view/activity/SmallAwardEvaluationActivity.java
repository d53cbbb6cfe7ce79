/*
 * The whole content of this screen is one SmallAwardEvaluationFragment, and createFragment builds
 * a new one on every call.
 */
package com.evvera.xyf.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.xyf.view.fragment.SmallAwardEvaluationFragment;

public class SmallAwardEvaluationActivity extends SingleFragmentActivity {
    @NonNull
    @Override
    protected final Fragment createFragment() {
        return new SmallAwardEvaluationFragment();
    }
}
