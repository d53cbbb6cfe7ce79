package com.evvera.xyf.utils.common;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
  /**
   * Closes each non-null argument in turn, ignoring any IOException.
   */
  public static void closeQuietly(Closeable... closeables) {
    for (Closeable closeable : closeables) {
      if (closeable != null) {
        try {
          closeable.close();
        } catch (IOException ignored) {
          // nothing to do
        }
      }
    }
  }
}
