package com.evvera.xyf.utils.file;

import java.io.File;

public final class FileUtils {
  /**
   * Size in bytes of a file, or of everything below a directory. A null or missing file gives 0.
   */
  public static long getSize(File file) {
    if (file == null || !file.exists()) {
      return 0;
    }
    if (!file.isDirectory()) {
      return file.length();
    }
    long size = 0;
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        size += getSize(child);
      }
    }
    return size;
  }

  /**
   * Deletes a file, or a directory with everything below it. Returns true when nothing is left; a
   * null or missing file gives true.
   */
  public static boolean delete(File file) {
    if (file == null || !file.exists()) {
      return true;
    }
    if (file.isDirectory()) {
      File[] children = file.listFiles();
      if (children != null) {
        for (File child : children) {
          delete(child);
        }
      }
    }
    return file.delete();
  }
}
