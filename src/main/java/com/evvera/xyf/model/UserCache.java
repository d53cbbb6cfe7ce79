/*
 * Keeps a name, an id card number and an int state in memory, and reports whether real-name auth
 * failed while both values are present.
 */
package com.evvera.xyf.model;

import android.text.TextUtils;

public class UserCache {

  public static final int STATE_REAL_NAME_AUTH_FAILED = 1;

  private CharSequence mIdCardNumber;
  private CharSequence mName;
  private int mState;

  /**
   * A null value reads as an empty string and any other value is trimmed, so callers never get
   * null.
   */
  public String getIdCardNumber() {
    return mIdCardNumber == null ? "" : String.valueOf(mIdCardNumber).trim();
  }

  public String getName() {
    return mName == null ? "" : String.valueOf(mName).trim();
  }

  public int getState() {
    return mState;
  }

  /**
   * True only when the state is 1 and both fields are non-empty. The check uses the untrimmed
   * values, so a name made only of spaces counts as present even though getName would trim it to
   * nothing.
   */
  public boolean isRealNamAuthFailed() {
    return mState == STATE_REAL_NAME_AUTH_FAILED &&
        !TextUtils.isEmpty(mName) &&
        !TextUtils.isEmpty(mIdCardNumber);
  }

  public void setIdCardNumber(CharSequence mIdCardNumber) {
    this.mIdCardNumber = mIdCardNumber;
  }

  public void setName(CharSequence mName) {
    this.mName = mName;
  }

  public void setState(int mState) {
    this.mState = mState;
  }
}
