package com.evvera.xyf.view.fragment;

/**
 * Defers a call to checkLicense. It keeps the fragment reachable until the runnable itself is
 * released.
 */
final class ActiveFaceIDCardFragmentRunnable implements Runnable {
  private final ActiveFaceIDCardFragment fragment;

  private ActiveFaceIDCardFragmentRunnable(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(ActiveFaceIDCardFragment fragment) {
    return new ActiveFaceIDCardFragmentRunnable(fragment);
  }

  @Override
  public void run() {
    ActiveFaceIDCardFragment.checkLicense(fragment);
  }
}
