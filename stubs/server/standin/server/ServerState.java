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
import java.time.LocalDate;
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

  synchronized void replied(String path, String code) {
    lastReplies.put(path, code);
  }

  // ---- web pages and feedback ----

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

  // ---- credit limit application and activation ----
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

  // ---- personal info: avatars, bank cards, credit score (user/ paths of the personal-info screen) ----

  static final class BankCard {
    final String number;
    final String bankName;
    /** Names the bank's logo under static/banks/. */
    final String bankCode;

    BankCard(String number, String bankName, String bankCode) {
      this.number = number;
      this.bankName = bankName;
      this.bankCode = bankCode;
    }
  }

  /** The avatars uploaded, by the path portraits/ serves each under; a user's portrait names one. */
  final Map<String, byte[]> portraits = new HashMap<>();
  /** Each user's bound bank cards, the default first. */
  final Map<User, List<BankCard>> bankCards = new HashMap<>();
  /** When each user's credit score was last calculated; no score is issued before. */
  final Map<User, Long> scoredAt = new HashMap<>();

  List<BankCard> bankCards(User user) {
    return bankCards.computeIfAbsent(user, u -> new ArrayList<>());
  }

  /** The bytes of the avatar the user uploaded last, or null. */
  public synchronized byte[] portraitOf(String mobile) {
    String portrait = users.get(mobile).portrait;
    return portrait.isEmpty() ? null : portraits.get(portrait.substring(portrait.indexOf("portraits/")));
  }

  /** The user's real name and ID card number as saved, or nulls. */
  public synchronized String[] realNameOf(String mobile) {
    User user = users.get(mobile);
    return new String[] {user.name, user.idCardNumber};
  }

  /** The numbers of the user's bound bank cards. */
  public synchronized List<String> bankCardsOf(String mobile) {
    List<String> numbers = new ArrayList<>();
    for (BankCard card : bankCards(users.get(mobile))) {
      numbers.add(card.number);
    }
    return numbers;
  }

  // ---- home card: orders and bills (credit/index derives the card from them; the cash/, payday/
  // and bill/ paths are to fill them) ----

  /** A cash order of the user's limit, repaid in monthly periods. */
  static final class Order {
    final String number;
    /** In cents. */
    final int amount;
    final int periods;
    /** The day the money was paid out; null while the order is being processed. */
    LocalDate lentOn;
    int repaidPeriods;
    /** The interest of each period, in cents (0 for an order a test added with addOrder). */
    int interest;
    /** When payday/order-create made it, 0 for an order a test added: it is paid out REVIEW_MS later. */
    long createdAt;
    /** The repayments (payday/repay-commit), one for each period repaid, oldest first. */
    final List<Repayment> repayments = new ArrayList<>();
    /** credit/latest-line raised the limit for it, once it was paid off. */
    boolean lineRaised;

    Order(String number, int amount, int periods) {
      this.number = number;
      this.amount = amount;
      this.periods = periods;
    }

    /** The principal of a period (0-based); the last one takes the remainder. */
    int principal(int period) {
      return amount / periods + (period == periods - 1 ? amount % periods : 0);
    }

    /** The amount due for a period (0-based): its principal and the interest. */
    int due(int period) {
      return principal(period) + interest;
    }

    /** A period falls due a month after the previous one, the first a month after lending. */
    LocalDate deadline(int period) {
      return lentOn.plusMonths(period + 1);
    }
  }

  /** The consumption limit (UserLimit's credit section). */
  static final class ConsumeLimit {
    int total;
    int available;
    int orderCount;
  }

  /** Each user's cash orders, oldest first. */
  final Map<User, List<Order>> orders = new HashMap<>();
  final Map<User, ConsumeLimit> consumeLimits = new HashMap<>();

  List<Order> orders(User user) {
    return orders.computeIfAbsent(user, u -> new ArrayList<>());
  }

  private Order order(String mobile, String number) {
    for (Order order : orders(users.get(mobile))) {
      if (order.number.equals(number)) {
        return order;
      }
    }
    throw new IllegalArgumentException("no order " + number);
  }

  /** A granted limit of this product type (A, B, P or C), as an accepted application leaves it. */
  public synchronized void grantLimit(String mobile, String productType, int totalCents,
      String dayRate) {
    Limit limit = new Limit();
    limit.productType = productType;
    limit.total = totalCents;
    limit.dayRate = dayRate;
    limit.allowedPeriod = "1,3,6";
    users.get(mobile).limit = limit;
  }

  /** An application that was refused. */
  public synchronized void rejectApplication(String mobile) {
    users.get(mobile).rejected = true;
  }

  /** Challenge items (ocr, face, bank_card, ...) the user has completed. */
  public synchronized void completeItems(String mobile, String... items) {
    users.get(mobile).doneItems.addAll(Arrays.asList(items));
  }

  /** A cash order placed and being processed. */
  public synchronized void addOrder(String mobile, String number, int amountCents, int periods) {
    orders(users.get(mobile)).add(new Order(number, amountCents, periods));
  }

  /** The order's money paid out on that day; its periods fall due from then. */
  public synchronized void lendOrder(String mobile, String number, LocalDate lentOn) {
    order(mobile, number).lentOn = lentOn;
  }

  /** Periods of the order repaid. */
  public synchronized void repay(String mobile, String number, int periods) {
    order(mobile, number).repaidPeriods += periods;
  }

  public synchronized void setConsumeLimit(String mobile, int totalCents, int availableCents,
      int orderCount) {
    ConsumeLimit limit = new ConsumeLimit();
    limit.total = totalCents;
    limit.available = availableCents;
    limit.orderCount = orderCount;
    consumeLimits.put(users.get(mobile), limit);
  }

  // ---- reporting: what reporting/event and reporting/encryption-event received ----

  /** One request to reporting/event: the token header it came with and its events' fields. */
  public static final class EventBatch {
    public final String token;
    public final List<Map<String, String>> events;

    EventBatch(String token, List<Map<String, String>> events) {
      this.token = token;
      this.events = events;
    }
  }

  private final List<EventBatch> eventBatches = new ArrayList<>();
  /** The entries of each upload (call log or contact book). */
  private final List<List<Map<String, String>>> uploads = new ArrayList<>();

  void addEvents(String token, List<Map<String, String>> events) {
    eventBatches.add(new EventBatch(token, events));
  }

  void addUpload(List<Map<String, String>> entries) {
    uploads.add(entries);
  }

  /** The ids of the events the app reported, in order. */
  public synchronized List<String> events() {
    List<String> ids = new ArrayList<>();
    for (EventBatch batch : eventBatches) {
      for (Map<String, String> event : batch.events) {
        ids.add(event.get("event_id"));
      }
    }
    return ids;
  }

  /** The requests to reporting/event, in order. */
  public synchronized List<EventBatch> eventBatches() {
    return new ArrayList<>(eventBatches);
  }

  /** The uploads to reporting/encryption-event, in order. */
  public synchronized List<List<Map<String, String>>> uploads() {
    return new ArrayList<>(uploads);
  }

  /** The id the server gave the user with this mobile. */
  public synchronized String userId(String mobile) {
    return users.get(mobile).id;
  }

  // ---- ID-card OCR and face verification ----
  // An order of ocr/id-card-create, ocr/face-create or credit/ocr-create, and what its uploads
  // brought; the ID card the user confirmed (ocr/id-card-report) with its portrait, which the face
  // of ocr/face-verify must match.

  /** One OCR order: kind "id_card", "face" or "limit" (credit/ocr-create). */
  static final class OcrOrder {
    final String id;
    final User user;
    final String kind;
    /** What ocr/id-card-upload read off the card's two sides: label ("姓名", ...) to text. */
    Map<String, String> card;
    /** md5 of the card's portrait (ocr/id-card-upload) or of the best face (ocr/face-upload). */
    String imageHash;

    OcrOrder(String id, User user, String kind) {
      this.id = id;
      this.user = user;
      this.kind = kind;
    }
  }

  /** The ID card a user confirmed: name, number and the md5 of its portrait. */
  static final class IdCard {
    final String name;
    final String number;
    final String portraitHash;

    IdCard(String name, String number, String portraitHash) {
      this.name = name;
      this.number = number;
      this.portraitHash = portraitHash;
    }
  }

  private final Map<String, OcrOrder> ocrOrders = new java.util.LinkedHashMap<>();
  final Map<User, IdCard> idCards = new HashMap<>();
  /** The app's RSA key pair: credit/ocr-create encrypts with the public half, the app has the other. */
  private final KeyPair appKeys = newKeyPair();

  OcrOrder newOcrOrder(User user, String kind) {
    OcrOrder order = new OcrOrder(hex(12), user, kind);
    ocrOrders.put(order.id, order);
    return order;
  }

  /** The user's order of this kind with this id, or null. */
  OcrOrder ocrOrder(User user, String id, String kind) {
    OcrOrder order = id == null ? null : ocrOrders.get(id);
    return order != null && order.user == user && order.kind.equals(kind) ? order : null;
  }

  /** A new random key, encrypted (RSA/ECB/PKCS1, Base64) with the app's public key. */
  String newAppKey() {
    try {
      Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      cipher.init(Cipher.ENCRYPT_MODE, appKeys.getPublic());
      return java.util.Base64.getEncoder().encodeToString(
          cipher.doFinal(hex(16).getBytes(StandardCharsets.UTF_8)));
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The app's private key, Base64 of its PKCS#8 form, as AppConfig.getUserAgent() gives it. */
  public String appPrivateKey() {
    return java.util.Base64.getEncoder().encodeToString(appKeys.getPrivate().getEncoded());
  }

  /**
   * Marks the ID card of a user (added with addApplicant) confirmed, with the name and number
   * applied with and this picture as its portrait.
   */
  public synchronized void addIdCard(String mobile, byte[] portrait) {
    User user = users.get(mobile);
    idCards.put(user, new IdCard(user.name, user.idCardNumber, md5Hex(portrait)));
    user.doneItems.add("ocr");
  }

  /** The confirmed ID card's name and number, or null. */
  public synchronized String idCardOf(String mobile) {
    IdCard card = idCards.get(users.get(mobile));
    return card == null ? null : card.name + " " + card.number;
  }

  /** The kinds of the user's OCR orders, in order. */
  public synchronized List<String> ocrOrdersOf(String mobile) {
    List<String> kinds = new ArrayList<>();
    for (OcrOrder order : ocrOrders.values()) {
      if (order.user.mobile.equals(mobile)) {
        kinds.add(order.kind);
      }
    }
    return kinds;
  }

  // ---- cash withdrawal: installment orders and their repayment ----
  // A user's installment orders (cash/order-create), oldest first. Each holds its amount (cents),
  // its period (months), its day rate and created time, and its installments: number, due date,
  // principal and interest due, and when it was repaid (cash/repay-commit; 0 while unpaid), with
  // the repayments made. The user's bills are derived from these. The contracts
  // (contract/ paths) a user generated for an amount and period, and which of their documents are
  // signed, are kept here too.

  /** Interest is charged per installment on the whole amount: amount x day rate x 30 days. */
  static final int DAYS_PER_INSTALLMENT = 30;

  static final class CashOrder {
    final String number;
    final int amount;
    final int periods;
    final String dayRate;
    final long createdAt;
    /** The contract signed for it; null for an order a test added. */
    Contract contract;
    /** Refused when it was made (the user had an overdue installment): no installments. */
    boolean refused;
    final List<Installment> installments = new ArrayList<>();
    final List<Repayment> repayments = new ArrayList<>();

    CashOrder(String number, int amount, int periods, String dayRate, long createdAt) {
      this.number = number;
      this.amount = amount;
      this.periods = periods;
      this.dayRate = dayRate;
      this.createdAt = createdAt;
      installments.addAll(plan(amount, periods, dayRate,
          java.time.Instant.ofEpochMilli(createdAt).atZone(java.time.ZoneId.systemDefault()).toLocalDate()));
    }

    /** The first installment not repaid, or null when the order is paid off. */
    Installment nextUnpaid() {
      for (Installment installment : installments) {
        if (installment.repaidAt == 0) {
          return installment;
        }
      }
      return null;
    }

    /** The principal not yet repaid. */
    int outstandingPrincipal() {
      int sum = 0;
      for (Installment installment : installments) {
        sum += installment.repaidAt == 0 ? installment.principal : 0;
      }
      return sum;
    }
  }

  static final class Installment {
    final int number;
    final java.time.LocalDate dueDate;
    final int principal;
    final int interest;
    long repaidAt;

    Installment(int number, java.time.LocalDate dueDate, int principal, int interest) {
      this.number = number;
      this.dueDate = dueDate;
      this.principal = principal;
      this.interest = interest;
    }

    /** Days past the due date while unpaid, else 0. */
    int overdueDays() {
      long days = java.time.temporal.ChronoUnit.DAYS.between(dueDate, java.time.LocalDate.now());
      return repaidAt == 0 && days > 0 ? (int) days : 0;
    }
  }

  /** One repayment of an installment from the bound card. */
  static final class Repayment {
    final String payId;
    final int installment;
    final int amount;
    final long paidAt;
    final String channel;

    Repayment(String payId, int installment, int amount, long paidAt, String channel) {
      this.payId = payId;
      this.installment = installment;
      this.amount = amount;
      this.paidAt = paidAt;
      this.channel = channel;
    }
  }

  /** A contract generated for an amount and period, with the documents signed so far. */
  static final class Contract {
    final String id;
    final User user;
    final int amount;
    final int periods;
    final Set<String> signed = new LinkedHashSet<>();

    Contract(String id, User user, int amount, int periods) {
      this.id = id;
      this.user = user;
      this.amount = amount;
      this.periods = periods;
    }
  }

  /**
   * The installments of an amount over so many months from a start date: equal principal (the
   * last takes the remainder), interest of amount x day rate x 30 days each (to the cent), due a
   * month apart.
   */
  static List<Installment> plan(int amount, int periods, String dayRate, java.time.LocalDate start) {
    int interest = new java.math.BigDecimal(dayRate).multiply(new java.math.BigDecimal(amount))
        .multiply(new java.math.BigDecimal(DAYS_PER_INSTALLMENT))
        .setScale(0, java.math.RoundingMode.HALF_UP).intValue();
    List<Installment> installments = new ArrayList<>();
    for (int i = 1; i <= periods; i++) {
      int principal = i < periods ? amount / periods : amount - amount / periods * (periods - 1);
      installments.add(new Installment(i, start.plusMonths(i), principal, interest));
    }
    return installments;
  }

  private final Map<User, List<CashOrder>> cashOrders = new HashMap<>();
  private final Map<User, Contract> contracts = new HashMap<>();
  /** Every contract by its id, which the contract pages (opened without a token) name. */
  final Map<String, Contract> contractsById = new HashMap<>();
  private int nextOrder = 1;

  List<CashOrder> cashOrders(User user) {
    List<CashOrder> orders = cashOrders.get(user);
    if (orders == null) {
      orders = new ArrayList<>();
      cashOrders.put(user, orders);
    }
    return orders;
  }

  /** The user's order with this number, or null. */
  CashOrder cashOrder(User user, String number) {
    for (CashOrder order : cashOrders(user)) {
      if (order.number.equals(number)) {
        return order;
      }
    }
    return null;
  }

  CashOrder newCashOrder(User user, int amount, int periods, long createdAt) {
    CashOrder order = new CashOrder(String.format("C%d%04d", createdAt / 1000, nextOrder++), amount,
        periods, user.limit.dayRate, createdAt);
    cashOrders(user).add(order);
    return order;
  }

  /** The limit left: the total less the principal the user's orders still owe. */
  int availableLimit(User user) {
    int available = user.limit == null ? 0 : user.limit.total;
    for (CashOrder order : cashOrders(user)) {
      available -= order.outstandingPrincipal();
    }
    return available;
  }

  /** The user's latest contract, or null. */
  Contract contract(User user) {
    return contracts.get(user);
  }

  Contract newContract(User user, int amount, int periods) {
    Contract contract = new Contract(hex(8), user, amount, periods);
    contracts.put(user, contract);
    contractsById.put(contract.id, contract);
    return contract;
  }

  /** The contract was used for an order. */
  void dropContract(User user) {
    contracts.remove(user);
  }

  String newPayId() {
    return hex(8);
  }

  /** The user has an installment past its due date. */
  boolean overdue(User user) {
    for (CashOrder order : cashOrders(user)) {
      Installment next = order.nextUnpaid();
      if (next != null && next.overdueDays() > 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Makes an applicant (added with addApplicant) fully activated: every challenge item done, the
   * bank card bound and the pay password set, as the activation steps leave them.
   */
  public synchronized void addBorrower(String mobile, String bankCard, String payPassword) {
    User user = users.get(mobile);
    user.doneItems.addAll(Arrays.asList("ocr", "face", "bank_card", "mobile_password", "relation",
        "job", "password"));
    Applicant applicant = applicant(user);
    applicant.bankCard = bankCard;
    applicant.bankName = CreditRoutes.BANKS.get(bankCard.substring(0, 6));
    applicant.paySalt = newPaySalt();
    applicant.payPasswordHash = md5Concat(applicant.paySalt, payPassword);
  }

  /** An order of the user made some months ago (0 for now), as cash/order-create makes it. */
  public synchronized void addCashOrder(String mobile, int amount, int periods, int monthsAgo) {
    newCashOrder(users.get(mobile), amount, periods, java.time.ZonedDateTime.now()
        .minusMonths(monthsAgo).toInstant().toEpochMilli());
  }

  /** The user's orders, oldest first, each as "amount periods [repaid installments]". */
  public synchronized List<String> cashOrdersOf(String mobile) {
    List<String> list = new ArrayList<>();
    for (CashOrder order : cashOrders(users.get(mobile))) {
      List<Integer> repaid = new ArrayList<>();
      for (Installment installment : order.installments) {
        if (installment.repaidAt != 0) {
          repaid.add(installment.number);
        }
      }
      list.add(order.amount + " " + order.periods + " " + repaid);
    }
    return list;
  }

  // ---- small loan: credit check hub, basic info, Sesame authorisation, limit evaluation ----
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

  // ---- bills, their payment and coupons ----
  // A user's bills are the installments of the cash orders and the periods of the paid-out
  // small-loan orders (BillRoutes derives them). A payment is what bill/get-bill-numbers opened for
  // the pay page: the bills it covers, under the auth_info the page is opened with; completing the
  // page marks them repaid in those orders. Each user's coupons, and the exchange codes the stand-in
  // accepts (coupon_codes.json: code to title, condition, type and days valid).

  static final class Payment {
    final String id;
    final User user;
    final List<String> bills;
    boolean done;

    Payment(String id, User user, List<String> bills) {
      this.id = id;
      this.user = user;
      this.bills = bills;
    }
  }

  static final class Coupon {
    final int id;
    final String code;
    final String title;
    final String condition;
    final String type;
    final LocalDate start;
    final LocalDate end;

    Coupon(int id, String code, Map<String, Object> template, LocalDate start) {
      this.id = id;
      this.code = code;
      this.title = (String) template.get("title");
      this.condition = (String) template.get("condition");
      this.type = (String) template.get("type");
      this.start = start;
      this.end = start.plusDays(((Number) template.get("days")).intValue());
    }
  }

  final Map<String, Payment> payments = new HashMap<>();
  final Map<User, List<Coupon>> coupons = new HashMap<>();
  /** The exchange codes accepted, each with its coupon's title, condition, type and days valid. */
  final Map<String, Map<String, Object>> couponCodes = loadCouponCodes();
  private int nextCoupon = 1;

  Payment newPayment(User user, List<String> bills) {
    Payment payment = new Payment(hex(12), user, bills);
    payments.put(payment.id, payment);
    return payment;
  }

  List<Coupon> coupons(User user) {
    return coupons.computeIfAbsent(user, u -> new ArrayList<>());
  }

  Coupon newCoupon(User user, String code) {
    Coupon coupon = new Coupon(nextCoupon++, code, couponCodes.get(code), LocalDate.now());
    coupons(user).add(coupon);
    return coupon;
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Map<String, Object>> loadCouponCodes() {
    try {
      return new com.google.gson.Gson().fromJson(new String(java.nio.file.Files.readAllBytes(
          java.nio.file.Paths.get("stubs", "server", "coupon_codes.json")), StandardCharsets.UTF_8),
          Map.class);
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The titles of the user's coupons, in the order they were had. */
  public synchronized List<String> couponsOf(String mobile) {
    List<String> titles = new ArrayList<>();
    for (Coupon coupon : coupons(users.get(mobile))) {
      titles.add(coupon.title);
    }
    return titles;
  }

  /** The user's small-loan orders, each as "number repaid/periods". */
  public synchronized List<String> ordersOf(String mobile) {
    List<String> list = new ArrayList<>();
    for (Order order : orders(users.get(mobile))) {
      list.add(order.number + " " + order.repaidPeriods + "/" + order.periods);
    }
    return list;
  }

  // ---- small loan: payday orders, their review and repayment ----
  // A payday order is an Order (above) that payday/order-create makes for an amount and a period of
  // PaydayRoutes.PERIODS, with the interest of the user's day rate. It is being processed (reviewed)
  // until REVIEW_MS after it was made, then paid out that day to the card the user bound
  // (Applicant.bankCard). payday/repay-commit repays its periods in order (repaidPeriods), with a
  // Repayment for each. credit/change-password-check (the ID number with an SMS code) checks the
  // user's identity, for as long as an SMS code lasts: changing a pay password that is set needs
  // it, and making a payday order needs it and uses it up.

  static final long REVIEW_MS = 5000;
  /** When each user's identity was last checked. */
  final Map<User, Long> identityChecks = new HashMap<>();

  boolean identityChecked(User user) {
    Long checkedAt = identityChecks.get(user);
    return checkedAt != null && System.currentTimeMillis() - checkedAt < CODE_LIFETIME_MS;
  }

  /** Pays out the user's orders whose review is over. */
  void review(User user) {
    for (Order order : orders(user)) {
      if (order.lentOn == null && order.createdAt != 0
          && System.currentTimeMillis() - order.createdAt >= REVIEW_MS) {
        order.lentOn = LocalDate.now();
      }
    }
  }

  Order newOrder(User user, int amount, int periods) {
    Order order = new Order(String.format("P%d%04d", System.currentTimeMillis() / 1000, nextOrder++),
        amount, periods);
    order.interest = plan(amount, periods, user.limit.dayRate, LocalDate.now()).get(0).interest;
    order.createdAt = System.currentTimeMillis();
    orders(user).add(order);
    return order;
  }

  /** The user's order with this number, or null. */
  Order findOrder(User user, String number) {
    for (Order order : orders(user)) {
      if (order.number.equals(number)) {
        return order;
      }
    }
    return null;
  }

  /** The principal the user's orders still owe, those being processed included. */
  int lentOut(User user) {
    int lentOut = 0;
    for (Order order : orders(user)) {
      lentOut += order.amount;
      for (int period = 0; order.lentOn != null && period < order.repaidPeriods; period++) {
        lentOut -= order.principal(period);
      }
    }
    return lentOut;
  }

  /** A payday order of the user paid out on that day, as payday/order-create makes it; its number. */
  public synchronized String addPaydayOrder(String mobile, int amount, int periods, LocalDate lentOn) {
    Order order = newOrder(users.get(mobile), amount, periods);
    order.lentOn = lentOn;
    return order.number;
  }

  /** The user's orders, oldest first, each as "amount periods repaid-periods" and "lent" or "processing". */
  public synchronized List<String> paydayOrdersOf(String mobile) {
    List<String> list = new ArrayList<>();
    for (Order order : orders(users.get(mobile))) {
      list.add(order.amount + " " + order.periods + " " + order.repaidPeriods + " "
          + (order.lentOn == null ? "processing" : "lent"));
    }
    return list;
  }

  /** A card the user bound (credit/bind-bankcard), with no pay password set. */
  public synchronized void bindCard(String mobile, String card) {
    Applicant applicant = applicant(users.get(mobile));
    applicant.bankCard = card;
    applicant.bankName = CreditRoutes.BANKS.get(card.substring(0, 6));
  }

  /** Whether the user's pay password is this one. */
  public synchronized boolean hasPayPassword(String mobile, String password) {
    Applicant applicant = applicant(users.get(mobile));
    return applicant.payPasswordHash != null
        && applicant.payPasswordHash.equals(md5Concat(applicant.paySalt, password));
  }
}
