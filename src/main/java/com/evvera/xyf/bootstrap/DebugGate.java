package com.evvera.xyf.bootstrap;

import android.content.Context;
import android.content.Intent;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.ContextCheck;
import com.evvera.xyf.experimental.view.activity.DebugSettingActivity;

import javax.inject.Inject;

/**
 * Decides from AppConfig whether to open the debug settings screen.
 */
public final class DebugGate implements ContextCheck {
    private final AppConfig appConfig;

    @Inject
    DebugGate(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    /**
     * In a build that is not debuggable it returns false and starts nothing. Otherwise it opens
     * DebugSettingActivity and returns true.
     */
    @Override
    public final boolean openDebugSettingsIfDebuggable(Context context) {
        if (!appConfig.isDebug()) {
            return false;
        }
        context.startActivity(new Intent(context, DebugSettingActivity.class));
        return true;
    }
}
