package com.evvera.xyf.experimental.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evvera.xyf.experimental.view.fragment.DebugSettingFragment;
import com.evvera.xyf.view.activity.BaseActivity;

/**
 * Hosts DebugSettingFragment, a framework PreferenceFragment, as the whole content. Opened by
 * bootstrap.DebugGate.
 */
public class DebugSettingActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the restored fragment is kept rather than duplicated.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new DebugSettingFragment())
                    .commit();
        }
    }
}
