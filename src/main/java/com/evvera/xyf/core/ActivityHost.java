/*
 * Abstracts the hosting screen: network checks, first-launch state, restart scheduling and a
 * possibly null activity.
 */
package com.evvera.xyf.core;

import android.app.Activity;
import android.support.annotation.Nullable;

public interface ActivityHost {

  boolean isWifiConnected();

  boolean isNetworkConnected();

  boolean isFirstLaunch();

  void scheduleRestart();

  @Nullable Activity getActivity();
}
