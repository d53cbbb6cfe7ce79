/*
 * An RxJava consumer that writes a downloaded ResponseBody to a target file. It copies the bytes
 * in 1 KB chunks through a RandomAccessFile and then calls the listener's onComplete. Reading the
 * stream here is also what drives progress callbacks when the body is a ProgressResponseBody.
 */
package com.evvera.xyf.rx.download;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

public final class DownloadWriteConsumer implements io.reactivex.functions.Consumer {

  private final File target;
  private final long offset;
  private final DownloadListener listener;

  public DownloadWriteConsumer(File target,
      DownloadListener listener) {
    this.target = target;
    // The offset is fixed at 0, so writing always starts at the beginning of target.
    this.offset = 0;
    this.listener = listener;
  }

  @Override
  public final void accept(Object o) throws Exception {
    ResponseBody body = (ResponseBody) o;
    final InputStream ins = body.byteStream();
    RandomAccessFile file = null;
    try {
      file = new RandomAccessFile(target, "rw");
      file.seek(offset);
      byte[] bs = new byte[1024];
      int len;
      while ((len = ins.read(bs)) != -1) {
        file.write(bs, 0, len);
      }
      // Both streams are closed before onComplete, so the listener sees a fully flushed file. If
      // the copy throws, the exception propagates and onComplete is not called.
      file.close();
      ins.close();
      if (listener != null) {
        listener.onComplete(target);
      }
    } finally {
      // A second close after the normal path is harmless, and failures here are ignored so they
      // cannot hide an exception from the copy.
      if (file != null) {
        try {
          file.close();
        } catch (IOException ignored) {
        }
      }
      try {
        ins.close();
      } catch (IOException ignored) {
      }
    }
  }
}
