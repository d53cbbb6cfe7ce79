package com.evvera.xyf.rx.download;

/**
 * Passes download errors to the logger.
 */
public final class DownloadErrorConsumer implements io.reactivex.d.f {

  private static final DownloadErrorConsumer instance = new DownloadErrorConsumer();

  private DownloadErrorConsumer() {

  }

  /**
   * 获取单例
   */
  public static io.reactivex.d.f getInstance() {
    return instance;
  }

  @Override
  public final void accept(Object o) {
    Throwable t = (Throwable) o;
    c.a.a_2.b(t);
  }
}
