/*
 * Holds the passed and remaining item names read from JSON, plus string constants for item keys.
 * Only the remaining list decides the result of isPassed.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class RemainItems {

  public static final String OCR_FACE = "ocr_face";
  public static final String OCR_LIVE = "face";
  public static final String OCR_IDCARD = "ocr";
  public static final String BASE_INFO = "base_info";

  public static final String ZHIMA = "zhima";

  public static final String RELATION = "relation";

  @SerializedName("passed") private List<String> mPassed;
  @SerializedName("remain") private List<String> mRemain;

  public List<String> getMPassed() {
    return mPassed;
  }

  public List<String> getMRemain() {
    return mRemain;
  }

  /**
   * Returns false as soon as item matches any entry of mRemain, ignoring case, and true otherwise;
   * mPassed is never read. For example, remain ["OCR"] makes isPassed("ocr") false. mRemain must
   * be set before this is called, since the loop reads it directly.
   */
  public boolean isPassed(@NonNull String item) {
    for (String remainItem : mRemain) {
      if (remainItem.equalsIgnoreCase(item)) return false;
    }
    return true;
  }

  public void setMPassed(List<String> mPassed) {
    this.mPassed = mPassed;
  }

  public void setMRemain(List<String> mRemain) {
    this.mRemain = mRemain;
  }
}
