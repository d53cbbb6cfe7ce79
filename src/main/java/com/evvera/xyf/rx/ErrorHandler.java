/*
 * Callback the shown handler classes implement to process a Throwable.
 */
package com.evvera.xyf.rx;

/**
 * 错误处理的接口.
 */
public interface ErrorHandler {

  void handle(Throwable e);
}
