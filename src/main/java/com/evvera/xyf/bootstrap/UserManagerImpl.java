/*
 * Holds the signed-in session: a token, login flags and the last mobile in SharedPreferences, plus
 * a User and a UserCache kept in memory and mirrored to two Storage objects. The package's small
 * Function classes form the steps of its ApiService chains and read and write this object's
 * package-private fields. Login and password reset fetch a salt, send a salted MD5 hash, run
 * syncUserInfo, then record the login; bank-card binding and identity completion also end in
 * syncUserInfo. While the login flag is false, the getters return null or empty values; otherwise
 * they load the user from userStore on first use.
 */
package com.evvera.xyf.bootstrap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.Storage;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.event.LoginStatusChangedEvent;
import com.evvera.xyf.model.CreditScoreInfo;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.Salt;
import com.evvera.xyf.model.User;
import com.evvera.xyf.model.UserCache;
import com.evvera.xyf.model.UserInfo;
import com.evvera.xyf.rx.ApiException;
import com.evvera.xyf.rx2.RxBus;
import com.evvera.xyf.utils.android.ImageCompressor;
import com.evvera.xyf.utils.common.CryptoUtils;
import com.evvera.xyf.utils.common.RegexUtils;
import com.evvera.xyf.utils.common.IoUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class UserManagerImpl implements UserManager {
  /**
   * In-memory user shared with the helper classes; it is null until restored, loaded by a getter
   * or built by a sync, and clearUser resets it to null.
   */
  User user;
  /**
   * Identity saved by saveIdentity for bindBankCard's fallback; while it is null, getUserCache
   * reads userCacheStore.
   */
  private UserCache userCache;
  /**
   * Session token, loaded from the UserManagerImpl_user_token preference by restoreSession or
   * getToken.
   */
  String token;
  SharedPreferences preferences;
  ApiService apiService;
  /**
   * When true, fetchToken sends no request.
   */
  boolean tokenRequested;
  /**
   * The constructor sets neither store, so both must be assigned before restoreSession, saveUser
   * or a getter that falls back to storage runs.
   */
  public Storage<User> userStore;
  public Storage<UserCache> userCacheStore;
  private Context context;
  /**
   * Whether the face and ID-card steps were opened from CashFragment or AwardLimitFragment (true)
   * rather than SmallAwardLimitFragment (false); those screens pick their event ids and exit route
   * from it. Starts true. Only setMainLimitFlow writes it, and isMainLimitFlow returns it.
   */
  private boolean mainLimitFlow = true;

  @Inject UserManagerImpl(Context context, ApiService apiService) {
    this.context = context;
    this.apiService = apiService;
    // Every preference key used below lives in this private file.
    this.preferences = context.getSharedPreferences("UserManagerImpl_preference",
        Context.MODE_PRIVATE);
  }

  /**
   * Synchronized on this manager like saveUser, so the two store writes made through these methods
   * never run at the same time.
   */
  private synchronized void saveUserCache(UserCache userCache) {
    userCacheStore.save(userCache);
  }

  @Override public Observable<Boolean> uploadPortrait(@NonNull Uri portraitUri) {
    return Observable.defer(PortraitUploadCallable.create(this, portraitUri));
  }

  @SuppressLint("ApplySharedPref")
  private void fetchToken() {
    if (!tokenRequested) {
      // retry(5) resubscribes up to five more times after an error; LoadingStartConsumer runs on
      // subscribe, LoadingEndAction on finish or failure, and TokenSaveConsumer receives the
      // token.
      apiService.getToken()
          .retry(5)
          .doOnSubscribe(new LoadingStartConsumer(this))
          .doFinally(new LoadingEndAction(this))
          .subscribe(new TokenSaveConsumer(this), ErrorTraceConsumer.getInstance());
    }
  }

  @Override public Observable<Boolean> setPayPassword(CharSequence payPassword) {
    // The checks run in order (empty, non-digits, length), so '12a' reports non-digits before its
    // wrong length, while '123456' passes all three.
    if (TextUtils.isEmpty(payPassword)) {
      return Observable.error(new ApiException("支付密码不能为空"));
    } else if (!TextUtils.isDigitsOnly(payPassword)) {
      return Observable.error(new ApiException("只支持数字支付密码"));
    } else if (payPassword.length() != 6) {
      return Observable.error(new ApiException("请输入6位交易密码"));
    }
    return apiService.getPaySalt()
        .flatMap(new Function<Response, ObservableSource<? extends Response>>() {
          @Override
          public ObservableSource<? extends Response> apply(Response saltResponse) throws Exception {
            // Without salt data nothing is sent and the chain completes without emitting, so
            // subscribers see neither true nor false.
            if (saltResponse.getData() == null) {
              return Observable.empty();
            }
            String password = CryptoUtils.md5Concat(((Salt) saltResponse.getData()).getSalt(), String.valueOf(payPassword));
            return apiService.setPayPassword(password);
          }
        })
        .map(ResponseSuccessMapper.getInstance());
  }

  @SuppressLint({ "CommitPrefEdits", "ApplySharedPref" })
  @Override public Observable<Boolean> login(CharSequence mobile, CharSequence password) {
    // The emptiness checks run on the raw text before trimming; '   ' passes them but then fails
    // the regex after trim.
    if (TextUtils.isEmpty(mobile)) {
      return Observable.error(new ApiException("您输入的手机号有误，请重新输入"));
    } else if (TextUtils.isEmpty(password)) {
      return Observable.error(new ApiException("请输入6~12位密码"));
    }
    String phoneNumber = String.valueOf(mobile).trim();
    String loginPassword = String.valueOf(password).trim();
    // Eleven digits starting with 1: '13800000000' passes, while '1380000000' (ten digits) and
    // '23800000000' fail.
    String rex = "^[1]\\d{10}$";
    if (!RegexUtils.matches(rex, phoneNumber)) {
      return Observable.error(new ApiException("您输入的手机号有误，请重新输入"));
    } else if (loginPassword.length() < 6 || loginPassword.length() > 12) {
      return Observable.error(new ApiException("请输入6~12位密码"));
    }
    // Four steps: get the salt for the number, log in with the salted hash, refresh user and
    // credit data, then record the login in preferences.
    return apiService.getSalt(phoneNumber)
        .flatMap(new LoginFunction(this, loginPassword, phoneNumber))
        .flatMap(new AfterLoginRefresh(this))
        .map(new LoginResultMapper(this, phoneNumber));
  }

  @Override public Observable<String> encryptPayPassword(String password) {
    // Only fetches the salt and hashes locally; unlike setPayPassword, this does not validate the
    // password.
    return apiService.getPaySalt().map(new PaySaltEncryptMapper(password));
  }

  @Override public void restoreSession() {
    token = preferences.getString("UserManagerImpl_user_token", "");
    // Empty when no token was ever saved, which triggers a token request.
    if (TextUtils.isEmpty(token)) {
      fetchToken();
    }
    // Each User the store emits replaces the in-memory user through UserConsumer; failures go to
    // ThrowableLogConsumer.
    userStore.observeAs(User.class)
        .subscribe(new UserConsumer(this), ThrowableLogConsumer.getInstance());
  }

  /**
   * Package-private so the mapper classes can persist the shared user after changing it.
   */
  synchronized void saveUser(User user) {
    userStore.save(user);
  }

  @Override public void setContactFlag(boolean isSet) {
    // commit writes synchronously, so isContactFlagSet sees the new value at once.
    preferences.edit().putBoolean("UserManagerImpl_user_contact", isSet).commit();
  }

  @Override public Observable<Boolean> bindBankCard(@NonNull CharSequence cardNumber) {
    if (TextUtils.isEmpty(cardNumber)) {
      return Observable.error(new ApiException("请输入银行卡"));
    } else if (getUserInfo() != null && getUserInfo().getName() != null
        && !TextUtils.isEmpty(getUserInfo().getName().getValue())
        && getUserInfo().getIdCardNumber() != null && !TextUtils.isEmpty(
        getUserInfo().getIdCardNumber().getValue())) {
      return apiService.bindBankCard(getUserInfo().getName().getValue(),
          getUserInfo().getIdCardNumber().getValue(),
          String.valueOf(cardNumber).trim().replaceAll(" ", ""))
          .flatMap(new AfterBindCardWithUserRefresh(this));
    } else if (getUserCache() != null && getUserCache().getState() == UserCache.STATE_REAL_NAME_AUTH_FAILED) {
      return apiService.bindBankCard(getUserCache().getName(), getUserCache().getIdCardNumber(),
          String.valueOf(cardNumber).trim().replaceAll(" ", ""))
          .flatMap(new AfterBindCardRefresh(this));
    } else {
      return Observable.error(new ApiException("user info is not complete"));
    }
  }

  @SuppressLint({ "CommitPrefEdits", "ApplySharedPref" })
  @Override public Observable<Boolean> resetPassword(CharSequence mobile, CharSequence password) {
    // Same checks as login, with a different password hint; on success it sets the password and
    // records the user as logged in.
    if (TextUtils.isEmpty(mobile)) {
      return Observable.error(new ApiException("您输入的手机号有误，请重新输入"));
    } else if (TextUtils.isEmpty(password)) {
      return Observable.error(new ApiException("请设置6~12位密码"));
    }
    String phoneNumber = String.valueOf(mobile).trim();
    String loginPassword = String.valueOf(password).trim();
    String rex = "^[1]\\d{10}$";
    if (!RegexUtils.matches(rex, phoneNumber)) {
      return Observable.error(new ApiException("您输入的手机号有误，请重新输入"));
    } else if (loginPassword.length() < 6 || loginPassword.length() > 12) {
      return Observable.error(new ApiException("请设置6~12位密码"));
    }
    return apiService.getSalt(phoneNumber)
        .flatMap(new SetPasswordFunction(this, loginPassword, phoneNumber))
        .flatMap(new AfterSetPasswordRefresh(this))
        .map(new SetPasswordResultMapper(this, phoneNumber));
  }

  /**
   * Returns a multipart part named 'attachment' holding the whole image, or null when both ways of
   * reading it fail; exceptions are logged, never thrown.
   */
  @Nullable MultipartBody.Part buildPortraitPart(@NonNull Uri portraitUri) {
    String filename = portraitUri.getLastPathSegment();
    if (TextUtils.isEmpty(filename)) {
      // Used when the uri has no last path segment, so the part still has a file name.
      filename = "portrait.png";
    }
    BufferedInputStream bufferedInputStream = null;
    ByteArrayOutputStream outputStream = null;
    try {
      InputStream inputStream = context.getContentResolver().openInputStream(portraitUri);
      bufferedInputStream = new BufferedInputStream(inputStream);
      outputStream = new ByteArrayOutputStream(1024);
      byte[] buffer = new byte[1024];
      int len;
      // Copies the stream in 1024-byte chunks until read returns -1, so the full image is in
      // memory before upload.
      while ((len = bufferedInputStream.read(buffer)) != -1) {
        outputStream.write(buffer, 0, len);
      }
      byte[] bytes = outputStream.toByteArray();
      return MultipartBody.Part.createFormData("attachment", filename,
          RequestBody.create(MediaType.parse("image/*"), bytes));
    } catch (Exception e) {
      timber.log.Timber.w(e);
    } finally {
      // Runs on success and on failure, so the streams are closed before the fallback starts.
      IoUtils.closeQuietly(bufferedInputStream, outputStream);
    }
    // Reading the stream failed, so fall back to a file path resolved from the uri
    try {
      // The image is then sent from the compressed file; a null path or a missing file yields no
      // part.
      String compressedPath = ImageCompressor.getCompressedPath(context, portraitUri);
      if (compressedPath == null) {
        return null;
      }
      File compressedFile = new File(compressedPath);
      if (compressedFile.exists()) {
        RequestBody requestBody =
            RequestBody.create(MediaType.parse("image/*"), compressedFile);
        return MultipartBody.Part.createFormData("attachment", compressedFile.getName(),
            requestBody);
      }
      return null;
    } catch (Exception ex) {
      timber.log.Timber.w(ex);
    }
    return null;
  }

  @Override public void setCallLogFlag(boolean isSet) {
    preferences.edit().putBoolean("UserManagerImpl_user_call_log", isSet).commit();
  }

  @Override public boolean isLoggedIn() {
    // Defaults to false, so the user getters return null before the first successful login.
    return preferences.getBoolean("UserManagerImpl_user_login", false);
  }

  @Override public Observable<Boolean> completeIdentity(@NonNull CharSequence name,
      @NonNull CharSequence idCardNumber) {
    // Both values must be non-empty before trimming; the trimmed name and ID-card number are
    // saved, then user info is refreshed.
    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCardNumber)) {
      return apiService.saveUserInfo(String.valueOf(name).trim(),
          String.valueOf(idCardNumber).trim())
          .flatMap(new AfterSaveUserInfoRefresh(this));
    }
    return Observable.error(new ApiException("parameter is null!"));
  }

  @Override public void setMainLimitFlow(boolean mainLimitFlow) {
    this.mainLimitFlow = mainLimitFlow;
  }

  @Override public boolean isVerified() {
    // False when logged out, since getUserInfo then returns null.
    return getUserInfo() != null && getUserInfo().isVerified();
  }

  @Override public void saveIdentity(CharSequence userName, CharSequence idCardNumber) {
    // Builds a new cache each time, replacing any earlier one in memory and in storage.
    UserCache cache = new UserCache();
    cache.setIdCardNumber(idCardNumber);
    cache.setName(userName);
    // bindBankCard uses the cache only when the state is 1.
    cache.setState(UserCache.STATE_REAL_NAME_AUTH_FAILED);
    userCache = cache;
    saveUserCache(cache);
  }

  @Override public boolean hasOwnCreditScore() {
    // False when logged out or when no score has been loaded.
    return getCreditScoreInfo() != null && getCreditScoreInfo().ownScore();
  }

  @SuppressLint({ "CommitPrefEdits", "ApplySharedPref" })
  @Override public Observable<Boolean> logout() {
    return apiService.logout().map(new LogoutMapper(this));
  }

  @SuppressLint({ "CommitPrefEdits", "ApplySharedPref" })
  @Override public boolean clearLogin() {
    // The flag is cleared first, so the getters return null even if clearing the stores below
    // fails.
    preferences.edit()
        .putBoolean("UserManagerImpl_user_login", false)
        .commit();
    clearUser();
    // Code 3 marks logout; the login paths post code 1.
    RxBus.post(new LoginStatusChangedEvent(3));
    // Always true, whatever clearUser returns.
    return true;
  }

  @Override public Observable<Boolean> refreshCredit() {
    return apiService.calculateCreditScore().map(new CreditScoreMapper(this));
  }

  @Override public Observable<Boolean> syncUserInfo() {
    // zipWith pairs each user-info response with the matching credit-score response; UserZipper
    // merges both into user, and UserUpdateMapper saves it.
    return apiService.getUserInfo()
        .zipWith(apiService.getCreditScoreInfo(), new UserZipper(this))
        .map(new UserUpdateMapper(this));
  }

  @Override @Nullable public UserInfo getUserInfo() {
    UserInfo userInfo = null;
    // Logged out means null, even when a user is still held in memory.
    if (!isLoggedIn()) {
      userInfo = null;
    } else if (user != null) {
      userInfo = user.getUserInfo();
    } else {
      // Lazy load: the stored user is kept in the field, so later calls skip the store.
      user = userStore.get(User.class);
      if (user != null) {
        userInfo = user.getUserInfo();
      }
    }
    return userInfo;
  }

  @Override @Nullable public UserCache getUserCache() {
    if (!isLoggedIn()) {
      return null;
    }
    if (userCache != null) {
      return userCache;
    }
    // Unlike getUserInfo, this does not keep the stored cache in the field, so each call reads the
    // store while userCache is null.
    return userCacheStore.get(UserCache.class);
  }

  @Override @Nullable public CreditScoreInfo getCreditScoreInfo() {
    CreditScoreInfo creditScoreInfo = null;
    // Can only get credit info on login user!
    if (!isLoggedIn()) {
      creditScoreInfo = null;
    } else if (user != null) {
      creditScoreInfo = user.getCreditScoreInfo();
    } else {
      // Same lazy load as getUserInfo; either getter fills user for the other.
      user = userStore.get(User.class);
      if (user != null) {
        creditScoreInfo = user.getCreditScoreInfo();
      }
    }
    return creditScoreInfo;
  }

  @Override public String getMobile() {
    // Prefers the mobile from user info; otherwise it uses the number saved at the last login or
    // password reset, or '' when there is none.
    if (getUserInfo() != null && getUserInfo().getMobile() != null &&
        !TextUtils.isEmpty(getUserInfo().getMobile().getValue())) {
      return getUserInfo().getMobile().getValue();
    } else {
      return preferences.getString("UserManagerImpl_user_last_mobile", "");
    }
  }

  @Override public String getToken() {
    // Tries the field first, then preferences, then a background fetch; it returns the field after
    // any fetch attempt, so the result may still be empty.
    if (TextUtils.isEmpty(token)) {
      token = preferences.getString("UserManagerImpl_user_token", "");
      if (TextUtils.isEmpty(token) && !tokenRequested) {
        fetchToken();
      }
      return token;
    }
    return token;
  }

  @Override public String getAccountId() {
    String userId = "";
    if (isLoggedIn()) {
      UserInfo userInfo = getUserInfo();
      // Every missing piece yields '': logged out, no user info, or no user id.
      userId = userInfo == null ? "" : (userInfo.getUserId() == null ? "" : userInfo.getUserId());
    }
    return userId;
  }

  @Override public boolean clearUserCache() {
    // The in-memory copy is dropped before storage is cleared, so getUserCache cannot serve it
    // afterwards.
    userCache = null;
    return userCacheStore.clear();
  }

  @Override public boolean isContactFlagSet() {
    return preferences.getBoolean("UserManagerImpl_user_contact", false);
  }

  @Override public boolean isCallLogFlagSet() {
    return preferences.getBoolean("UserManagerImpl_user_call_log", false);
  }

  @Override public boolean isMainLimitFlow() {
    return mainLimitFlow;
  }

  public boolean clearUser() {
    // Drops the in-memory user, so the getters must reload it from userStore.
    user = null;
    // The non-short-circuit & makes clearUserCache always run, so userCache is cleared even when
    // userStore.clear() returns false.
    return userStore.clear() & clearUserCache();
  }
}
