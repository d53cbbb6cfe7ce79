/*
 * Formats byte counts as human-readable sizes and turns byte arrays into lowercase hex strings.
 */
package com.evvera.xyf.utils.common;

import android.annotation.SuppressLint;

public final class DataFormatUtils {
  /**
   * 格式化文件大小
   *
   * @param fileS
   *     文件大小
   * @return 格式化的文件大小
   */
  @SuppressLint("DefaultLocale")
  public static String formatFileSize(final long fileS) {
    String fileSizeString;
    final double kByte = 1024;
    final double mByte = 1048576;
    final double gByte = 1073741824;
    // Units step by powers of 1024, and 0.0005 is added before %.3f rounds: 5000 bytes fall in the
    // KB branch as 4.8828125 + 0.0005 and print "4.883KB". Negative sizes return a message text
    // instead.
    if (fileS < 0) {
      fileSizeString = "shouldn't be less than zero!";
    } else if (fileS < kByte) {
      fileSizeString = String.format("%.3fB", (double) fileS + 0.0005);
    } else if (fileS < mByte) {
      fileSizeString = String.format("%.3fKB", fileS / kByte + 0.0005);
    } else if (fileS < gByte) {
      fileSizeString = String.format("%.3fMB", fileS / mByte + 0.0005);
    } else {
      fileSizeString = String.format("%.3fGB", fileS / gByte + 0.0005);
    }
    return fileSizeString;
  }

  private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a',
      'b', 'c', 'd', 'e', 'f'};

  // bytes to hex string
  public static String bytesToHex(byte[] bytes) {
    if (bytes == null || bytes.length <= 0)
      return null;

    final int len = bytes.length;
    char[] out = new char[len << 1];
    int j = 0;
    for (int i = 0 ; i < len ; ++i) {
      // Masking before >>> stops sign extension: byte -1 gives 0xF0 >>> 4 = 15, so it prints "ff".
      out[j++] = HEX_DIGITS[(0xF0 & bytes[i]) >>> 4];
      out[j++] = HEX_DIGITS[(0x0F & bytes[i])];
    }
    return new String(out);
  }
}
