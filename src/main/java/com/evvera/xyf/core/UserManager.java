/*
 * Defines the user-session contract: login, logout and session restore, identity, bank card,
 * portrait and pay-password setup, credit refresh, and cached user, credit and token data. Network
 * actions return Observable<Boolean>, while getters read local state, and user info, user cache
 * and credit score may be null. Flag setters pair with matching is...Set getters for contacts,
 * call log and main limit flow.
 */
package com.evvera.xyf.core;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evvera.xyf.model.CreditScoreInfo;
import com.evvera.xyf.model.UserCache;
import com.evvera.xyf.model.UserInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused") public interface UserManager {

  /**
   * Source-retention marker with no members, so it is discarded at compile time.
   */
  @Retention(RetentionPolicy.SOURCE) @interface Type {
  }

  io.reactivex.Observable<Boolean> uploadPortrait(@NonNull Uri uri);

  io.reactivex.Observable<Boolean> setPayPassword(CharSequence payPassword);

  io.reactivex.Observable<Boolean> login(CharSequence mobile, CharSequence password);

  /**
   * Emits the transformed password string, unlike setPayPassword, which reports only success.
   */
  io.reactivex.Observable<String> encryptPayPassword(String payPassword);

  void restoreSession();

  void setContactFlag(boolean isSet);

  io.reactivex.Observable<Boolean> bindBankCard(@NonNull CharSequence cardNumber);

  io.reactivex.Observable<Boolean> resetPassword(CharSequence mobile, CharSequence password);

  void setCallLogFlag(boolean isSet);

  boolean isLoggedIn();

  io.reactivex.Observable<Boolean> completeIdentity(@NonNull CharSequence name, @NonNull CharSequence idCardNumber);

  void setMainLimitFlow(boolean mainLimitFlow);

  boolean isVerified();

  void saveIdentity(CharSequence name, CharSequence idCardNumber);

  boolean hasOwnCreditScore();

  io.reactivex.Observable<Boolean> logout();

  boolean clearLogin();

  io.reactivex.Observable<Boolean> refreshCredit();

  io.reactivex.Observable<Boolean> syncUserInfo();

  @Nullable UserInfo getUserInfo();

  @Nullable UserCache getUserCache();

  @Nullable CreditScoreInfo getCreditScoreInfo();

  String getMobile();

  String getToken();

  String getAccountId();

  boolean clearUserCache();

  boolean isContactFlagSet();

  boolean isCallLogFlagSet();

  boolean isMainLimitFlow();
}
