package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every ApiService reply: a code, a message and the payload in data.
 */
public class Response<T> {

  /**
   * The code the server sends for a successful call.
   */
  public static final String SUCCESS = "000000";

  @SerializedName("code") private String code;
  @SerializedName("message") private String message;
  @SerializedName("data") private T data;

  public Response(String code, String message) {
    this.code = code;
    this.message = message;
  }

  public String getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public T getData() {
    return data;
  }

  public void setData(T data) {
    this.data = data;
  }

  public boolean isSuccess() {
    return SUCCESS.equals(code);
  }

  @Override
  public String toString() {
    return "Response{" +
        "code='" + code + '\'' +
        ", message='" + message + '\'' +
        ", data=" + data +
        '}';
  }
}
