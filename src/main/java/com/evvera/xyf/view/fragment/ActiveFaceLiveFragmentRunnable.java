package com.evvera.xyf.view.fragment;

/**
 * Defers a call to checkLivenessLicense. It holds the fragment until the runnable is released.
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
    fragment.checkLivenessLicense();
  }
}
