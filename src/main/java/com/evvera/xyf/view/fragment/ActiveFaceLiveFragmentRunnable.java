package com.evvera.xyf.view.fragment;

/**
 * Defers a call to access$1800. It holds the fragment until the runnable is released.
 */
final class ActiveFaceLiveFragmentRunnable implements Runnable {
  private final ActiveFaceLiveFragment fragment;

  private ActiveFaceLiveFragmentRunnable(ActiveFaceLiveFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(ActiveFaceLiveFragment fragment) {
    return new ActiveFaceLiveFragmentRunnable(fragment);
  }

  @Override
  public void run() {
    ActiveFaceLiveFragment.access$1800(fragment);
  }
}
