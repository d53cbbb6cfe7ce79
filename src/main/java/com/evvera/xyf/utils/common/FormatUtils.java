package com.evvera.xyf.utils.common;

import android.annotation.SuppressLint;

import java.text.DecimalFormat;

public final class FormatUtils {
  /**
   * The format uses the default locale's separators, so output can differ by device locale.
   */
  private static final DecimalFormat GROUPED_FORMAT = new DecimalFormat("#,###,##0.00");
  private static final DecimalFormat PLAIN_FORMAT = new DecimalFormat("#0.00");

  /**
   * integer cents to a two-decimal amount.
   * @param cents amount in cents.
   * @return formatted amount.
   */
  public static String formatCents(int cents) {
    return formatCents(cents, false);
  }

  /**
   * integer cents to a two-decimal amount.
   * @param cents amount in cents.
   * @param grouped whether grouped or not.
   * @return formatted amount.
   */
  public static String formatCents(int cents, boolean grouped) {
    // Cents are divided as a double, so 12345 gives "123.45" and 123456 with grouping gives
    // "1,234.56". Negative amounts keep their minus sign.
    return grouped ? GROUPED_FORMAT.format((double) cents / 100) : PLAIN_FORMAT.format((double) cents
        / 100);
  }

  /**
   * format ip.
   * @param ip ip address packed in an int, lowest byte first.
   * @return format ip.
   */
  @SuppressLint("DefaultLocale")
  public static String formatIp(int ip) {
    byte[] address = new byte[4];
    for (int i = 0; i < 4; i++) {
      int temp = ip >>> (8 * (3 - i));
      address[i] = (byte) (temp & 0xFF);
    }
    // Masking with 0xFF turns bytes above 127 back into 128..255 instead of negatives.
    return String.format("%1$d.%2$d.%3$d.%4$d", address[3] & 0xFF, address[2] & 0xFF,
        address[1] & 0xFF, address[0] & 0xFF);
  }
}
