/*
 * Measures how long a view keeps focus and passes the elapsed milliseconds to a consumer each time
 * focus is lost.
 */
package com.evvera.xyf.rx2;

import android.view.View;

/**
 * OnFocusChangeListener with duration.
 */
public final class FocusDurationListener implements View.OnFocusChangeListener {

  private io.reactivex.functions.Consumer<Long> consumer;
  private long startTime;

  public FocusDurationListener(io.reactivex.functions.Consumer<Long> consumer) {
    this.consumer = consumer;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      // The start time is reset on every focus gain.
      startTime = System.currentTimeMillis();
    } else if (startTime > 0) {
      try {
        consumer.accept(System.currentTimeMillis() - startTime);
      } catch (Exception e) {
        // Exceptions from the consumer are printed and not rethrown.
        e.printStackTrace();
      }
    }
  }
}
