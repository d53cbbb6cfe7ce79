/*
 * Logs the throwable through Timber without walking its cause chain.
 */
package com.evvera.xyf.rx;

/**
 * 仅仅打印Log.
 */
public final class LoggingErrorHandler implements ErrorHandler {

  @Override
  public void handle(Throwable e) {
    timber.log.Timber.e(e);
  }
}
