// Stand-in for the app's API server (which cannot be had): the user/ paths of logging in, out and
// registering, and the user's own data.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The password never travels in clear: the app asks for the mobile's salt and sends
 * md5Concat(salt, password) (bootstrap/LoginFunction, SetPasswordFunction), which is kept as the
 * user's password hash and compared at login.
 */
final class UserRoutes {
  private static final String MOBILE = "^1\\d{10}$";
  private static final String PASSWORD_HASH = "^[0-9a-fA-F]{32}$";
  private static final List<String> CHINA_MOBILE = Arrays.asList("134", "135", "136", "137",
      "138", "139", "147", "150", "151", "152", "157", "158", "159", "172", "178", "182", "183",
      "184", "187", "188", "195", "197", "198");
  private static final List<String> CHINA_UNICOM = Arrays.asList("130", "131", "132", "145",
      "155", "156", "166", "171", "175", "176", "185", "186", "196");
  private static final List<String> CHINA_TELECOM = Arrays.asList("133", "149", "153", "173",
      "174", "177", "180", "181", "189", "190", "191", "193", "199");

  /** Two to twenty Chinese characters, a middle dot allowed. */
  private static final String NAME = "^[\\u4e00-\\u9fa5·]{2,20}$";
  /** Card number prefixes (BIN) of the banks taken: prefix, code, name. */
  private static final String[][] BANKS = {
      {"622202", "ICBC", "中国工商银行"}, {"622848", "ABC", "中国农业银行"},
      {"621700", "CCB", "中国建设银行"}, {"621661", "BOC", "中国银行"},
      {"622588", "CMB", "招商银行"}, {"622262", "BCOM", "交通银行"}};

  private UserRoutes() {
  }

  static void register(Router router, ServerState state) {
    // model/CheckMobileResult: which step the login dialog shows next.
    router.get("user/check-mobile", Router.Auth.NONE, request -> {
      String mobile = request.param("mobile");
      if (!valid(mobile)) {
        return badMobile();
      }
      ServerState.User user = state.user(mobile);
      JsonObject result = new JsonObject();
      result.addProperty("operation",
          user == null ? "register" : user.passwordHash == null ? "set_password" : "login");
      return Reply.ok(result);
    });
    // Any valid mobile gets a salt, kept for it, so a login for an unknown number fails the same
    // way as a wrong password.
    router.get("user/get-account-salt", Router.Auth.NONE, request -> {
      String mobile = request.param("mobile");
      if (!valid(mobile)) {
        return badMobile();
      }
      JsonObject salt = new JsonObject();
      salt.addProperty("salt", state.salt(mobile));
      return Reply.ok(salt);
    });
    router.get("user/get-verification-code", Router.Auth.NONE, request -> {
      String mobile = request.param("mobile");
      String channel = request.param("message_type");
      if (!valid(mobile)) {
        return badMobile();
      }
      if (!"sms".equals(channel) && !"voice".equals(channel)) {
        return Reply.error(Reply.BAD_PARAMETER, "不支持的验证码方式");
      }
      state.issueCode(mobile, channel);
      return Reply.ok();
    });
    // Registers the mobile if new, or logs an existing user in by code.
    router.post("user/register", Router.Auth.DEVICE, request -> {
      String mobile = request.param("mobile");
      if (!valid(mobile)) {
        return badMobile();
      }
      if (!state.useCode(mobile, request.param("verification_code"))) {
        return wrongCode();
      }
      ServerState.User user = state.user(mobile);
      if (user == null) {
        user = state.createUser(mobile);
      }
      request.session.verifiedMobile = mobile;
      state.logIn(request.session, user);
      return Reply.ok();
    });
    // Proves the mobile on this token (before a password reset, or a withdrawal).
    router.post("user/confirm-verification-code", Router.Auth.DEVICE, request -> {
      String mobile = request.param("mobile");
      if (!valid(mobile)) {
        return badMobile();
      }
      if (!state.useCode(mobile, request.param("verification_code"))) {
        return wrongCode();
      }
      request.session.verifiedMobile = mobile;
      return Reply.ok();
    });
    // Allowed after the mobile's code was confirmed on this token, or for a user without a
    // password yet; logs the user in.
    router.post("user/set-password", Router.Auth.DEVICE, request -> {
      String mobile = request.param("mobile");
      String password = request.param("password");
      if (!valid(mobile)) {
        return badMobile();
      }
      ServerState.User user = state.user(mobile);
      if (user == null) {
        return Reply.error(Reply.NOT_REGISTERED, "该手机号尚未注册");
      }
      if (!mobile.equals(request.session.verifiedMobile) && user.passwordHash != null) {
        return Reply.error(Reply.NOT_VERIFIED, "请先验证手机号");
      }
      if (password == null || !password.matches(PASSWORD_HASH)) {
        return Reply.error(Reply.BAD_PARAMETER, "密码格式错误");
      }
      user.passwordHash = password.toLowerCase();
      user.updatedAt = System.currentTimeMillis();
      request.session.verifiedMobile = null;
      state.logIn(request.session, user);
      return Reply.ok();
    });
    router.post("user/login", Router.Auth.DEVICE, request -> {
      String mobile = request.param("mobile");
      String password = request.param("password");
      ServerState.User user = valid(mobile) ? state.user(mobile) : null;
      if (user == null || user.passwordHash == null || !user.passwordHash.equalsIgnoreCase(password)) {
        return Reply.error(Reply.WRONG_PASSWORD, "手机号或密码错误");
      }
      state.logIn(request.session, user);
      return Reply.ok();
    });
    router.get("user/logout", Router.Auth.DEVICE, request -> {
      request.session.user = null;
      request.session.kicked = false;
      return Reply.ok();
    });
    router.get("user/get-user-info", Router.Auth.USER,
        request -> Reply.ok(userInfo(state, request.user, request.baseUrl)));
    router.get("user/get-credit-info", Router.Auth.USER, request -> Reply.ok(creditScore(state, request.user)));
    // The real name and ID card number of the personal-info screen; verified data stays as it is.
    router.post("user/complete-info", Router.Auth.USER, request -> {
      String name = request.param("name");
      String idCard = request.param("id_card_number");
      if (request.user.name != null && request.user.idCardNumber != null) {
        return Reply.error(Reply.BAD_PARAMETER, "资料认证通过后不可修改，如需修改请联系客服");
      }
      if (name == null || !name.matches(NAME)) {
        return Reply.error(Reply.BAD_PARAMETER, "请输入真实姓名");
      }
      if (!validIdCard(idCard)) {
        return Reply.error(Reply.BAD_PARAMETER, "请输入有效的身份证号码");
      }
      request.user.name = name;
      request.user.idCardNumber = idCard.toUpperCase();
      request.user.updatedAt = System.currentTimeMillis();
      return Reply.ok();
    });
    // A debit card in the user's own name; its bank follows from the number's prefix.
    router.post("user/bind-bank-card", Router.Auth.USER, request -> {
      String number = request.param("bank_card_number");
      if (request.user.name == null || request.user.idCardNumber == null
          || !request.user.name.equals(request.param("name"))
          || !request.user.idCardNumber.equalsIgnoreCase(String.valueOf(request.param("id_card_number")))) {
        return Reply.error(Reply.BAD_PARAMETER, "持卡人信息与实名信息不一致");
      }
      if (number == null || !number.matches("^\\d{16,19}$") || !luhn(number)) {
        return Reply.error(Reply.BAD_PARAMETER, "银行卡号有误，请重新输入");
      }
      String[] bank = bank(number);
      if (bank == null) {
        return Reply.error(Reply.BAD_PARAMETER, "暂不支持该银行的银行卡");
      }
      List<ServerState.BankCard> cards = state.bankCards(request.user);
      cards.removeIf(card -> card.number.equals(number));
      cards.add(0, new ServerState.BankCard(number, bank[1], bank[0]));
      return Reply.ok();
    });
    // Issues the score from the data the user has completed; none without a real name.
    router.get("user/calculate-credit-info", Router.Auth.USER, request -> {
      if (request.user.name == null || request.user.idCardNumber == null) {
        return Reply.error(Reply.BAD_PARAMETER, "请先完善资料");
      }
      state.scoredAt.put(request.user, System.currentTimeMillis());
      return Reply.ok(creditScore(state, request.user));
    });
    // The avatar, sent as the multipart file "attachment"; it must be a picture.
    router.post("user/change-portrait", Router.Auth.USER, request -> {
      byte[] picture = request.files.get("attachment");
      if (picture == null || !isPicture(picture)) {
        return Reply.error(Reply.BAD_PARAMETER, "请上传图片");
      }
      String path = "portraits/" + ServerState.md5Hex(picture) + ".png";
      state.portraits.put(path, picture);
      request.user.portrait = request.baseUrl + path;
      JsonObject portrait = new JsonObject();
      portrait.addProperty("portrait", request.user.portrait);
      return Reply.ok(portrait);
    });
    router.getUnder("portraits/", request -> {
      byte[] picture = state.portraits.get(request.path);
      return picture == null ? Reply.httpError(404, "no such file: " + request.path)
          : Reply.raw("image/png", picture);
    });
    // Feedback from anyone holding a token; the app sends the user's mobile, or "" for a guest.
    router.post("user/feed-back", Router.Auth.DEVICE, request -> {
      String content = request.param("content");
      if (content == null || content.isEmpty() || content.length() > 500) {
        return Reply.error(Reply.BAD_PARAMETER, "反馈内容须为1至500字");
      }
      String mobile = request.param("mobile");
      state.feedback.add(new ServerState.Feedback(mobile == null ? "" : mobile, content));
      return Reply.ok();
    });
    // model/WithdrawBankInfo: the card repayments are withheld from (credit/bind-bankcard); no data
    // before one is bound.
    router.get("user/get-withhold-bankcard", Router.Auth.USER, request -> {
      ServerState.Applicant applicant = state.applicant(request.user);
      if (applicant.bankCard == null) {
        return Reply.ok();
      }
      JsonObject card = new JsonObject();
      card.addProperty("bank_name", applicant.bankName);
      card.addProperty("card_number", applicant.bankCard);
      return Reply.ok(card);
    });
  }

  /** model/UserInfo. Name and ID card are known (and verified) once the user has applied. */
  private static JsonObject userInfo(ServerState state, ServerState.User user, String baseUrl) {
    JsonObject info = new JsonObject();
    info.addProperty("user_id", user.id);
    info.addProperty("portrait", user.portrait);
    info.add("name", verifiable(user.name));
    info.add("mobile", verifiable(user.mobile));
    info.add("id_card_number", verifiable(user.idCardNumber));
    info.addProperty("operators", operator(user.mobile));
    JsonArray cards = new JsonArray();
    for (ServerState.BankCard card : state.bankCards(user)) {
      JsonObject item = new JsonObject();
      item.addProperty("bank_name", card.bankName);
      item.addProperty("card_number", "**** **** **** " + card.number.substring(card.number.length() - 4));
      item.addProperty("logo", baseUrl + "static/banks/" + card.bankCode + ".png");
      cards.add(item);
    }
    info.add("bank_card_list", cards);
    return info;
  }

  private static JsonObject verifiable(String value) {
    JsonObject field = new JsonObject();
    field.addProperty("value", value == null ? "" : value);
    field.addProperty("authentication", value == null ? "no" : "yes");
    return field;
  }

  /** The carrier by number prefix, in the words UserInfo compares; "" when unknown. */
  private static String operator(String mobile) {
    String prefix = mobile.substring(0, 3);
    return CHINA_MOBILE.contains(prefix) ? "移动"
        : CHINA_UNICOM.contains(prefix) ? "联通"
        : CHINA_TELECOM.contains(prefix) ? "电信" : "";
  }

  /**
   * model/CreditScoreInfo: 100 points for a verified name and ID card, 50 for a bound bank card, 20
   * per completed challenge item. The score is issued (score_state 1) once it has been calculated.
   */
  private static JsonObject creditScore(ServerState state, ServerState.User user) {
    int basic = user.name != null && user.idCardNumber != null ? 100 : 0;
    basic += state.bankCards(user).isEmpty() ? 0 : 50;
    int outer = 20 * user.doneItems.size();
    Long scoredAt = state.scoredAt.get(user);
    int score = scoredAt == null ? 0 : basic + outer;
    JsonObject property = new JsonObject();
    property.addProperty("basic_inf_score", basic);
    property.addProperty("sfy_behavior_score", 0);
    property.addProperty("outer_verify_score", outer);
    property.addProperty("flight_behavior_score", 0);
    JsonObject info = new JsonObject();
    info.addProperty("credit_score", score);
    info.addProperty("credit_score_status", scoredAt == null ? "未投放" : "已投放");
    info.add("credit_property", property);
    info.addProperty("score_update_time", new SimpleDateFormat("yyyy-MM-dd")
        .format(new Date(scoredAt == null ? user.updatedAt : scoredAt)));
    info.addProperty("score_state", scoredAt == null ? 0 : 1);
    return info;
  }

  /** 18 digits (the last may be X) whose check digit is right (GB 11643). */
  private static boolean validIdCard(String id) {
    if (id == null || !id.matches("^\\d{17}[\\dXx]$")) {
      return false;
    }
    int sum = 0;
    for (int i = 0; i < 17; i++) {
      sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
    }
    return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
  }

  private static boolean luhn(String number) {
    int sum = 0;
    for (int i = 0; i < number.length(); i++) {
      int digit = number.charAt(number.length() - 1 - i) - '0';
      sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
    }
    return sum % 10 == 0;
  }

  /** The bank's code and name by the card number's prefix, or null when unknown. */
  private static String[] bank(String number) {
    for (String[] bank : BANKS) {
      if (number.startsWith(bank[0])) {
        return new String[] {bank[1], bank[2]};
      }
    }
    return null;
  }

  private static boolean isPicture(byte[] bytes) {
    try {
      return ImageIO.read(new ByteArrayInputStream(bytes)) != null;
    } catch (IOException e) {
      return false;
    }
  }

  private static boolean valid(String mobile) {
    return mobile != null && mobile.matches(MOBILE);
  }

  private static Reply badMobile() {
    return Reply.error(Reply.BAD_PARAMETER, "您输入的手机号有误，请重新输入");
  }

  private static Reply wrongCode() {
    return Reply.error(Reply.WRONG_CODE, "验证码错误或已过期");
  }
}
