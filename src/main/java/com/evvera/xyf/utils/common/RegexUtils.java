/*
 * Whole-string regex match; null or empty input returns false for every pattern.
 */
package com.evvera.xyf.utils.common;

import java.util.regex.Pattern;

/**
 * 正则工具
 */

public final class RegexUtils {
  public static boolean matches(String regex, CharSequence cs) {
    return cs != null && cs.length() > 0 && Pattern.matches(regex, cs);
  }
}
