/*
 * Unchecked error carrying a server code and hint; the message-only constructor sets code "???"
 * and an empty hint.
 */
package com.evvera.xyf.rx;

/**
 * 服务器或者网络问题。
 */
public final class ApiException extends RuntimeException {

  public String code;
  private String hint;

  public ApiException(String message) {
    super(message);
    this.code = "???";
    this.hint = "";
  }

  public ApiException(String code, String message, String hint) {
    super(message);
    this.code = code;
    this.hint = hint;
  }
}
