package com.evvera.xyf.utils.common;

/**
 * Operations on {@link CharSequence}.
 * <p>
 * This class tries to handle {@code null} input gracefully. An exception will not be thrown for a
 * {@code null} input.
 */
public final class CharSequenceUtils {
  /**
   * Null equals only null. Different CharSequence types compare char by char, so a String and a
   * StringBuilder with the same text are equal.
   */
  public static boolean contentEquals(CharSequence cs1, CharSequence cs2) {
    if (cs1 == cs2) {
      return true;
    }
    if (cs1 == null || cs2 == null) {
      return false;
    }
    int length = cs1.length();
    if (length != cs2.length())
      return false;
    if (cs1 instanceof String && cs2 instanceof String) {
      return cs1.equals(cs2);
    }
    for (int i = 0 ; i < length ; i++) {
      if (cs1.charAt(i) != cs2.charAt(i)) {
        return false;
      }
    }
    return true;
  }
}
