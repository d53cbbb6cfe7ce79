// Stand-in for the app's API server (which cannot be had): everything the server knows, in memory.
package standin.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

/**
 * Users (with salt and password hash), sessions (one per token), the SMS codes issued, the
 * published release, the biz-settings switches and the ads. The server calls it under its own lock;
 * the public methods are for tests and take the same lock.
 */
public final class ServerState {

  /** An SMS code stays valid this long. */
  private static final long CODE_LIFETIME_MS = 10 * 60 * 1000;

  static final class User {
    final String id;
    final String mobile;
    final String salt;
    /** md5Concat(salt, password) as the app sends it; null until a password is set. */
    String passwordHash;
    /** Real name and ID card number, known once the user has applied; null before. */
    String name;
    String idCardNumber;
    String portrait = "";
    /** The granted limit, null until an application is granted. */
    Limit limit;
    /** An application was refused. */
    boolean rejected;
    /** Challenge items the user has completed (ocr, face, bank_card, ...). */
    final Set<String> doneItems = new LinkedHashSet<>();
    long updatedAt = System.currentTimeMillis();

    User(String id, String mobile, String salt) {
      this.id = id;
      this.mobile = mobile;
      this.salt = salt;
    }
  }

  static final class Limit {
    /** UserLimit's amount type: A, B, P or C. */
    String productType;
    /** In cents, as the app formats them. */
    int total;
    String dayRate;
    String allowedPeriod;
  }

  static final class Session {
    final String token;
    User user;
    /** The user logged in elsewhere since; cleared by the next login here. */
    boolean kicked;
    /** The mobile whose SMS code was confirmed on this session, allowing set-password. */
    String verifiedMobile;

    Session(String token) {
      this.token = token;
    }
  }

  static final class SmsCode {
    final String code;
    final long expiresAt;

    SmsCode(String code, long expiresAt) {
      this.code = code;
      this.expiresAt = expiresAt;
    }
  }

  /** The latest release check-version reports. */
  static final class Release {
    int versionCode = 1;
    String versionName = "1.0";
    int minVersion = 1;
    boolean forced;

    /** The package download/ serves; stands in for an APK, so its md5 can be checked. */
    byte[] packageBytes() {
      return ("stand-in package " + versionName + " (" + versionCode + ")")
          .getBytes(StandardCharsets.UTF_8);
    }
  }

  static final class Ad {
    final String title;
    /** Relative to the server's base URL. */
    final String image;
    final String link;

    Ad(String title, String image, String link) {
      this.title = title;
      this.image = image;
      this.link = link;
    }
  }

  private final SecureRandom random = new SecureRandom();
  private int nextUserId = 10001;
  private final Map<String, User> users = new HashMap<>();
  private final Map<String, Session> sessions = new HashMap<>();
  /** Salts by mobile, handed out before a user exists and kept when one is created. */
  private final Map<String, String> salts = new HashMap<>();
  private final Map<String, SmsCode> codes = new HashMap<>();
  final Release release = new Release();
  /** biz-settings cash_loan switches, "yes" or "no". */
  final Map<String, String> cashLoanSwitches = new HashMap<>();
  final Map<String, List<Ad>> ads = new HashMap<>();
  /** What reporting/* received: the events' ids in order, and the entries of each upload. */
  private final List<String> events = new java.util.ArrayList<>();
  final List<Integer> uploads = new java.util.ArrayList<>();
  /** The envelope code of the last reply on each path. */
  private final Map<String, String> lastReplies = new HashMap<>();

  ServerState() {
    cashLoanSwitches.put("credit_gps", "yes");
    cashLoanSwitches.put("credit_contacts", "yes");
    cashLoanSwitches.put("cash_call_log", "yes");
    cashLoanSwitches.put("cash_gps", "yes");
    List<Ad> cashIndex = new ArrayList<>();
    cashIndex.add(new Ad("Banner 1", "static/ads/cash_index_1.png", "h5/ads/cash_index_1"));
    cashIndex.add(new Ad("Banner 2", "static/ads/cash_index_2.png", "h5/ads/cash_index_2"));
    ads.put("cash_index", cashIndex);
  }

  Session newSession() {
    Session session = new Session(hex(16));
    sessions.put(session.token, session);
    return session;
  }

  Session session(String token) {
    return token == null ? null : sessions.get(token);
  }

  User user(String mobile) {
    return users.get(mobile);
  }

  String salt(String mobile) {
    String salt = salts.get(mobile);
    if (salt == null) {
      salt = hex(8);
      salts.put(mobile, salt);
    }
    return salt;
  }

  User createUser(String mobile) {
    User user = new User(String.valueOf(nextUserId++), mobile, salt(mobile));
    users.put(mobile, user);
    return user;
  }

  /** Logs the user in on this session and out of every other one. */
  void logIn(Session session, User user) {
    for (Session other : sessions.values()) {
      if (other != session && other.user == user) {
        other.user = null;
        other.kicked = true;
      }
    }
    session.user = user;
    session.kicked = false;
  }

  /** A new 4-digit code for the mobile (the app submits four digits), replacing the last one. */
  String issueCode(String mobile, String channel) {
    String code = String.format("%04d", random.nextInt(10000));
    codes.put(mobile, new SmsCode(code, System.currentTimeMillis() + CODE_LIFETIME_MS));
    // The SMS gateway's stand-in: the code goes to the log.
    System.out.println("[sms-gateway] " + channel + " to " + mobile + ": code " + code);
    return code;
  }

  /** True when the code is the mobile's current one and still valid; it is then used up. */
  boolean useCode(String mobile, String code) {
    SmsCode issued = codes.get(mobile);
    if (issued == null || issued.expiresAt < System.currentTimeMillis()
        || !issued.code.equals(code)) {
      return false;
    }
    codes.remove(mobile);
    return true;
  }

  /** The lowercase hex MD5 of s1 + s2, as utils/common/CryptoUtils.md5Concat computes it. */
  static String md5Concat(String s1, String s2) {
    return md5Hex((s1 + s2).getBytes(StandardCharsets.UTF_8));
  }

  static String md5Hex(byte[] bytes) {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
        hex.append(String.format("%02x", b & 0xff));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  private String hex(int bytes) {
    byte[] b = new byte[bytes];
    random.nextBytes(b);
    StringBuilder hex = new StringBuilder();
    for (byte x : b) {
      hex.append(String.format("%02x", x & 0xff));
    }
    return hex.toString();
  }

  synchronized void addEvent(String eventId) {
    events.add(eventId);
  }

  synchronized void replied(String path, String code) {
    lastReplies.put(path, code);
  }

  // ---- web pages and feedback (issue 19) ----

  /** The service line the h5/ pages link to. */
  final String servicePhone = "4008001234";

  /** One user/feed-back: the mobile the app sent ("" for a guest) and the text. */
  static final class Feedback {
    final String mobile;
    final String content;

    Feedback(String mobile, String content) {
      this.mobile = mobile;
      this.content = content;
    }
  }

  final List<Feedback> feedback = new ArrayList<>();

  /** What user/feed-back stored, each as "mobile: text", in order. */
  public synchronized List<String> feedback() {
    List<String> list = new ArrayList<>();
    for (Feedback item : feedback) {
      list.add(item.mobile + ": " + item.content);
    }
    return list;
  }

  // ---- for tests ----

  /** The envelope code of the last reply on the path, or null when it was not asked. */
  public synchronized String lastReply(String path) {
    return lastReplies.get(path);
  }

  /** The ids of the events the app reported, in order. */
  public synchronized List<String> events() {
    return new java.util.ArrayList<>(events);
  }

  /** The last code sent to the mobile that is still unused, or null. */
  public synchronized String lastSmsCode(String mobile) {
    SmsCode issued = codes.get(mobile);
    return issued == null ? null : issued.code;
  }

  /** A registered user with this login password (as the app would have set it). */
  public synchronized void addUser(String mobile, String password) {
    User user = users.get(mobile);
    if (user == null) {
      user = createUser(mobile);
    }
    user.passwordHash = md5Concat(user.salt, password);
  }

  /** Whether a session is logged in as the user with this mobile. */
  public synchronized boolean loggedIn(String mobile) {
    for (Session session : sessions.values()) {
      if (session.user != null && session.user.mobile.equals(mobile)) {
        return true;
      }
    }
    return false;
  }

  /** Whether the user's login password is this one. */
  public synchronized boolean hasPassword(String mobile, String password) {
    User user = users.get(mobile);
    return user != null && user.passwordHash != null
        && user.passwordHash.equals(md5Concat(user.salt, password));
  }

  /** Ends the user's logins: their tokens then get LOGIN_EXPIRED (400001). */
  public synchronized void expireLogin(String mobile) {
    for (Session session : sessions.values()) {
      if (session.user != null && session.user.mobile.equals(mobile)) {
        session.user = null;
      }
    }
  }

  /** The release check-version reports; versionCode is compared with the app's. */
  public synchronized void setLatestVersion(int versionCode, String versionName, int minVersion,
      boolean forced) {
    release.versionCode = versionCode;
    release.versionName = versionName;
    release.minVersion = minVersion;
    release.forced = forced;
  }

  /** A biz-settings switch (credit_gps, credit_contacts, cash_call_log, cash_gps): "no" skips that
   * permission step in the app. */
  public synchronized void setCashLoanSwitch(String name, boolean on) {
    cashLoanSwitches.put(name, on ? "yes" : "no");
  }

  // ---- credit limit application and activation (issue 13) ----
  // An applicant is a User: name and idCardNumber as applied with (credit/apply2), limit (granted
  // there, with its productType), rejected, and doneItems (the challenge items completed). What the
  // activation steps send is kept in the user's Applicant below.

  /** What a user sent through the activation steps (credit/ paths of ActiveLimitActivity). */
  static final class Applicant {
    /** The bound card (credit/bind-bankcard), digits only, and its bank's name; null before. */
    String bankCard;
    String bankName;
    /** credit/report-relation: a relative and a friend, each name, mobile and relationship. */
    String relativeName;
    String relativeMobile;
    String relativeType;
    String friendName;
    String friendMobile;
    String friendType;
    /** credit/report-occupation, as sent. */
    String profession;
    String company;
    String position;
    String monthlyIncome;
    String telephone;
    String districtCode;
    String address;
    /** The salt credit/get-pay-salt hands out (made on first ask, then kept). */
    String paySalt;
    /** md5Concat(paySalt, pay password) as credit/set-pay-password receives it; null until set. */
    String payPasswordHash;
    /**
     * The operator check (mobile_password): the verify_result credit/detect-verify-result gives
     * next ("verification_code", "success" or "failed") with its description; null when nothing
     * was reported. The first poll after a report answers "waiting", as the operator is asked.
     */
    String operatorResult;
    String operatorDescription;
    boolean operatorAsked;
  }

  private final Map<User, Applicant> applicants = new HashMap<>();
  /** RSA key pair (1024 bits) made at start; the app encrypts the service password with the public half. */
  private final KeyPair operatorKeys = newKeyPair();

  Applicant applicant(User user) {
    Applicant applicant = applicants.get(user);
    if (applicant == null) {
      applicant = new Applicant();
      applicants.put(user, applicant);
    }
    return applicant;
  }

  String newPaySalt() {
    return hex(8);
  }

  /** Decrypts a Base64 RSA/ECB/PKCS1 text in 128-byte blocks (utils/common/CryptoUtils); null when it is not one. */
  String decrypt(String base64) {
    try {
      byte[] bytes = java.util.Base64.getMimeDecoder().decode(base64);
      Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      cipher.init(Cipher.DECRYPT_MODE, operatorKeys.getPrivate());
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      for (int offset = 0; offset < bytes.length; offset += 128) {
        byte[] block = cipher.doFinal(bytes, offset, Math.min(128, bytes.length - offset));
        out.write(block, 0, block.length);
      }
      return out.size() == 0 ? null : new String(out.toByteArray(), StandardCharsets.UTF_8);
    } catch (GeneralSecurityException | IllegalArgumentException e) {
      return null;
    }
  }

  private static KeyPair newKeyPair() {
    try {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(1024);
      return generator.generateKeyPair();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The public key, Base64 of its X.509 form, as AppConfig.getAppSecret() hands it to the app. */
  public String publicKey() {
    return java.util.Base64.getEncoder().encodeToString(operatorKeys.getPublic().getEncoded());
  }

  /**
   * Makes a user (added with addUser) an applicant granted a limit (in cents, product type A) with
   * these items already done, such as "ocr" and "face" (the ID-card and face checks).
   */
  public synchronized void addApplicant(String mobile, String name, String idCardNumber, int total,
      String... doneItems) {
    User user = users.get(mobile);
    user.name = name;
    user.idCardNumber = idCardNumber;
    user.limit = new Limit();
    user.limit.productType = "A";
    user.limit.total = total;
    user.limit.dayRate = "0.0005";
    user.limit.allowedPeriod = "7,14";
    user.doneItems.addAll(Arrays.asList(doneItems));
  }

  /** The user's name, ID number, limit (cents; 0 for none) and done items, as one line for a test. */
  public synchronized String applicantOf(String mobile) {
    User user = users.get(mobile);
    return user.name + " " + user.idCardNumber + " " + (user.limit == null ? 0 : user.limit.total)
        + " " + user.doneItems;
  }

  /** What the activation steps stored for the user, field by field, for a test. */
  public synchronized Map<String, String> activationOf(String mobile) {
    Applicant applicant = applicant(users.get(mobile));
    Map<String, String> fields = new java.util.TreeMap<>();
    for (java.lang.reflect.Field field : Applicant.class.getDeclaredFields()) {
      try {
        Object value = field.get(applicant);
        if (value instanceof String) {
          fields.put(field.getName(), (String) value);
        }
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return fields;
  }

  // ---- small loan: credit check hub, basic info, Sesame authorisation, limit evaluation (issue 16) ----
  // The small-loan product ("payday", UserLimit product type P). A user offered it has a Limit of
  // type P whose total stays 0 until credit/pay-day-loan evaluates it (credit/index's card shows
  // biz_status "apply" until then, which opens the hub, and "order" after). Its items are
  // SMALL_LOAN_ITEMS, kept in User.doneItems like the others; the contacts (relation) are the
  // Applicant's, as credit/report-relation stores them for either product.

  /**
   * The items of the small-loan product: the hub's five, in the order the app checks them, which
   * the evaluation needs, then the steps after it (the bank card and the pay password), so the
   * remain list is not empty when the five are done (model/RemainItems keeps its last list then).
   */
  static final List<String> SMALL_LOAN_ITEMS =
      Arrays.asList("ocr", "face", "base_info", "relation", "zhima", "bank_card", "password");
  static final int EVALUATED_ITEMS = 5;

  /** What a user sent for the small loan, and the Sesame (Zhima) authorisation. */
  static final class SmallLoan {
    /** credit/report-user-info, as sent: an education code of the app's list, two counties. */
    String education;
    String homeDistrictCode;
    String homeAddress;
    String companyName;
    String companyDistrictCode;
    String companyAddress;
    String email;
    /** The last authorisation credit/zm-auth opened: its transaction and auth_info. */
    String zmTransaction;
    String zmAuthInfo;
    /** The person agreed on the Sesame page (zhima/grant). */
    boolean zmGranted;
  }

  private final Map<User, SmallLoan> smallLoans = new HashMap<>();

  SmallLoan smallLoan(User user) {
    SmallLoan loan = smallLoans.get(user);
    if (loan == null) {
      loan = new SmallLoan();
      smallLoans.put(user, loan);
    }
    return loan;
  }

  /** The user whose open Sesame authorisation has this transaction, or null. */
  User zmUser(String transaction) {
    for (Map.Entry<User, SmallLoan> entry : smallLoans.entrySet()) {
      if (entry.getValue().zmTransaction != null && entry.getValue().zmTransaction.equals(transaction)) {
        return entry.getKey();
      }
    }
    return null;
  }

  String newTransaction() {
    return hex(12);
  }

  /**
   * Offers a user (added with addUser) the small-loan product, not yet evaluated, with these items
   * already done (such as "ocr" and "face", which the ID-card and face checks mark).
   */
  public synchronized void offerSmallLoan(String mobile, String... doneItems) {
    User user = users.get(mobile);
    user.limit = new Limit();
    user.limit.productType = "P";
    user.limit.allowedPeriod = "7,14";
    user.limit.dayRate = "0.001";
    user.doneItems.addAll(Arrays.asList(doneItems));
  }

  /** Marks items done, as the screens of other jobs (ID card, face) do. */
  public synchronized void markDone(String mobile, String... items) {
    users.get(mobile).doneItems.addAll(Arrays.asList(items));
  }

  /** The basic info the user sent (the seven fields, space-separated; null when not sent). */
  public synchronized String baseInfoOf(String mobile) {
    SmallLoan loan = smallLoan(users.get(mobile));
    return loan.education + " " + loan.homeDistrictCode + " " + loan.homeAddress + " "
        + loan.companyName + " " + loan.companyDistrictCode + " " + loan.companyAddress + " " + loan.email;
  }
}
