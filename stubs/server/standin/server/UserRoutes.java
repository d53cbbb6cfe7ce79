// Stand-in for the app's API server (which cannot be had): the user/ paths of logging in, out and
// registering, and the user's own data.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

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
    router.get("user/get-user-info", Router.Auth.USER, request -> Reply.ok(userInfo(request.user)));
    router.get("user/get-credit-info", Router.Auth.USER, request -> Reply.ok(creditScore(request.user)));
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
  }

  /** model/UserInfo. Name and ID card are known (and verified) once the user has applied. */
  private static JsonObject userInfo(ServerState.User user) {
    JsonObject info = new JsonObject();
    info.addProperty("user_id", user.id);
    info.addProperty("portrait", user.portrait);
    info.add("name", verifiable(user.name));
    info.add("mobile", verifiable(user.mobile));
    info.add("id_card_number", verifiable(user.idCardNumber));
    info.addProperty("operators", operator(user.mobile));
    info.add("bank_card_list", new JsonArray());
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
   * model/CreditScoreInfo: 100 points for a verified name and ID card, 20 per completed challenge
   * item; the score counts as issued (score_state 1) once above zero.
   */
  private static JsonObject creditScore(ServerState.User user) {
    int basic = user.name != null && user.idCardNumber != null ? 100 : 0;
    int outer = 20 * user.doneItems.size();
    int score = basic + outer;
    JsonObject property = new JsonObject();
    property.addProperty("basic_inf_score", basic);
    property.addProperty("sfy_behavior_score", 0);
    property.addProperty("outer_verify_score", outer);
    property.addProperty("flight_behavior_score", 0);
    JsonObject info = new JsonObject();
    info.addProperty("credit_score", score);
    info.addProperty("credit_score_status", score > 0 ? "已投放" : "未投放");
    info.add("credit_property", property);
    info.addProperty("score_update_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(user.updatedAt)));
    info.addProperty("score_state", score > 0 ? 1 : 0);
    return info;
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
