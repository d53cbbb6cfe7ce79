package com.evvera.xyf.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
  /**
   * Returns null when value is null or does not match pattern.
   */
  public static Date parse(String value, String pattern) {
    if (value == null) {
      return null;
    }
    try {
      return new SimpleDateFormat(pattern, Locale.getDefault()).parse(value);
    } catch (ParseException e) {
      return null;
    }
  }

  /**
   * A null date gives "".
   */
  public static String format(Date date, String pattern) {
    return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
  }
}
