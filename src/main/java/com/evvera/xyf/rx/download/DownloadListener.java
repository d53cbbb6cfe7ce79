package com.evvera.xyf.rx.download;

import java.io.File;

public interface DownloadListener {


  /**
   * progress.
   *
   * @param progress the bytes count read so far.
   * @param total total bytes count of the file.
   */
  void onProgress(long progress, long total);

  /**
   * download complete callback.
   *
   * @param file downloaded file.
   */
  void onComplete(File file);
}
