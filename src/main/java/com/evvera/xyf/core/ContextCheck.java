package com.evvera.xyf.core;

import android.content.Context;

/**
 * Implemented by bootstrap.DebugGate, which decides whether the debug settings screen may open.
 */
public interface ContextCheck {

  boolean openDebugSettingsIfDebuggable(Context context);
}
