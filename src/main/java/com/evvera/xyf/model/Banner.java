package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One advertising slot: its picture, its target link and its title. Serializable, because the
 * Serializable page models hold lists of it.
 */
public class Banner implements Serializable {
  @SerializedName("image") private String image;
  @SerializedName("link") private String link;
  @SerializedName("title") private String title;

  public String getImage() {
    return image;
  }

  public String getLink() {
    return link;
  }

  public String getTitle() {
    return title;
  }
}
