package com.evvera.xyf.utils.android;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragment transactions in one call. addToBackStack puts the transaction on the back stack under
 * backStackName; allowStateLoss commits with commitAllowingStateLoss, so it does not throw after
 * the host saved its state.
 */
public final class FragmentUtils {

  public static void showFragment(FragmentManager manager, int containerId, Fragment fragment,
      @Nullable String tag) {
    showFragment(manager, containerId, fragment, tag, false, null, false);
  }

  public static void showFragment(FragmentManager manager, int containerId, Fragment fragment,
      @Nullable String tag, boolean addToBackStack, @Nullable String backStackName) {
    showFragment(manager, containerId, fragment, tag, addToBackStack, backStackName, false);
  }

  /**
   * Shows the fragment in place of the container's content. With containerId 0 the fragment has
   * no container and is only added, as dialog fragments are.
   */
  public static void showFragment(FragmentManager manager, int containerId, Fragment fragment,
      @Nullable String tag, boolean addToBackStack, @Nullable String backStackName,
      boolean allowStateLoss) {
    FragmentTransaction transaction = manager.beginTransaction();
    if (containerId == 0) {
      transaction.add(fragment, tag);
    } else {
      transaction.replace(containerId, fragment, tag);
    }
    commit(transaction, addToBackStack, backStackName, allowStateLoss);
  }

  /**
   * Adds the fragment on top and puts it on the back stack under its tag, so back, or a pop by
   * that name, removes it again.
   */
  public static void addFragment(FragmentManager manager, int containerId, Fragment fragment,
      @Nullable String tag) {
    addFragment(manager, containerId, fragment, tag, true, tag, false);
  }

  public static void addFragment(FragmentManager manager, int containerId, Fragment fragment,
      @Nullable String tag, boolean addToBackStack, @Nullable String backStackName) {
    addFragment(manager, containerId, fragment, tag, addToBackStack, backStackName, false);
  }

  /**
   * Adds the fragment on top of what the container already holds.
   */
  public static void addFragment(FragmentManager manager, int containerId, Fragment fragment,
      @Nullable String tag, boolean addToBackStack, @Nullable String backStackName,
      boolean allowStateLoss) {
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.add(containerId, fragment, tag);
    commit(transaction, addToBackStack, backStackName, allowStateLoss);
  }

  /**
   * Adds the fragment without a tag.
   */
  public static void attachFragment(FragmentManager manager, int containerId, Fragment fragment,
      boolean addToBackStack, @Nullable String backStackName) {
    addFragment(manager, containerId, fragment, null, addToBackStack, backStackName, false);
  }

  public static void replaceFragment(FragmentManager manager, int containerId, Fragment fragment,
      boolean addToBackStack, @Nullable String tag) {
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.replace(containerId, fragment, tag);
    commit(transaction, addToBackStack, null, false);
  }

  /**
   * Adds the fragment over the container's content, which keeps its view (a presenter shared with
   * it stays attached), and puts the transaction on the back stack under tag, so
   * popBackStack(tag, ...) returns to the previous content.
   */
  public static void pushFragment(FragmentManager manager, int containerId, Fragment fragment,
      String tag) {
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.add(containerId, fragment, tag);
    commit(transaction, true, tag, false);
  }

  private static void commit(FragmentTransaction transaction, boolean addToBackStack,
      @Nullable String backStackName, boolean allowStateLoss) {
    if (addToBackStack) {
      transaction.addToBackStack(backStackName);
    }
    if (allowStateLoss) {
      transaction.commitAllowingStateLoss();
    } else {
      transaction.commit();
    }
  }
}
