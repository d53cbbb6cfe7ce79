package com.evvera.xyf.core;

import android.app.Activity;
import android.support.annotation.Nullable;

public interface ActivityHost {

  boolean isActive();

  boolean isVisible();

  boolean isFinishing();

  void dismiss();

  /**
   * Nullable, so check the activity before touching it.
   */
  @Nullable Activity getActivity();
}
