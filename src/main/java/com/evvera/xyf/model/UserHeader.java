/*
 * Gson-mapped profile header with three strings, nickname, portrait and words, each null when its
 * key is missing and each with a plain getter and setter.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserHeader implements Serializable {
  @SerializedName("nickname") public String nickname;
  @SerializedName("portrait") public String portrait;
  @SerializedName("words") public String words;

  public String getNickname() {
    return nickname;
  }

  public String getPortrait() {
    return portrait;
  }

  public String getWords() {
    return words;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setPortrait(String portrait) {
    this.portrait = portrait;
  }

  public void setWords(String words) {
    this.words = words;
  }
}
