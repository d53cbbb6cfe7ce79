/*
 * Supplies one shared ThreadFactory whose new threads are named after the thread that calls
 * newThread.
 */
package com.evvera.xyf.bootstrap;

import java.util.concurrent.ThreadFactory;

final class CallerNamedThreadFactory implements ThreadFactory {

  private final static CallerNamedThreadFactory INSTANCE = new CallerNamedThreadFactory();

  private CallerNamedThreadFactory() {
  }

  public static ThreadFactory getInstance() {
    return INSTANCE;
  }

  @Override public final Thread newThread(Runnable r) {
    return new Thread(r, Thread.currentThread().getName());
  }
}
