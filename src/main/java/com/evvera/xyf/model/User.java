/*
 * Pairs a UserInfo with a CreditScoreInfo. Both start null and are set through the setters;
 * neither field carries a JSON annotation.
 */
package com.evvera.xyf.model;

public class User {
  private UserInfo mUserInfo;
  private CreditScoreInfo mCreditScoreInfo;

  public CreditScoreInfo getCreditScoreInfo() {
    return mCreditScoreInfo;
  }

  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public void setCreditScoreInfo(CreditScoreInfo mCreditScoreInfo) {
    this.mCreditScoreInfo = mCreditScoreInfo;
  }

  public void setUserInfo(UserInfo mUserInfo) {
    this.mUserInfo = mUserInfo;
  }
}
