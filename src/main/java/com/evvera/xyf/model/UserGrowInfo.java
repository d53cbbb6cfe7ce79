/*
 * Gson-mapped growth summary: an integer level_score and the list of UserGrowRecord entries under
 * records; an absent score reads as 0 and an absent list as null.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserGrowInfo implements Serializable {
  @SerializedName("level_score") public int levelScore;
  @SerializedName("records") public List<UserGrowRecord> records;

  public int getLevelScore() {
    return levelScore;
  }

  public List<UserGrowRecord> getRecords() {
    return records;
  }

  public void setLevelScore(int levelScore) {
    this.levelScore = levelScore;
  }

  public void setRecords(List<UserGrowRecord> records) {
    this.records = records;
  }
}
