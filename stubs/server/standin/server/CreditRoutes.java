// Stand-in for the app's API server (which cannot be had): the credit/ paths of the home tab
// (view/fragment/CashFragment with presenter/LimitPresenter), of applying for a limit
// (AwardLimitFragment, CreditLimitPresenter) and of activating it (ActiveLimitFragment,
// CreditAuthPresenter), and of the small loan (registerSmallLoan).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CreditRoutes {
  /** The challenge items of activating a limit, in the order the app works through them. */
  private static final List<String> CHALLENGE_ITEMS =
      Arrays.asList("ocr", "face", "bank_card", "mobile_password", "relation", "job", "password");
  /** Items done on screens of their own (ID card, face), not among the activation steps. */
  private static final List<String> OUTSIDE_ITEMS = Arrays.asList("ocr", "face");
  /** The banks cards may be bound from, by the first six digits of their numbers. */
  static final Map<String, String> BANKS = new LinkedHashMap<>();
  private static final List<String> KINSFOLK = Arrays.asList("父母", "配偶", "子女", "兄弟姐妹");
  private static final List<String> FRIENDS = Arrays.asList("朋友", "同事", "同学", "其他");
  private static final String MOBILE = "^1\\d{10}$";
  /** What a payday order paid off adds to the limit (cents). */
  private static final int LINE_STEP = 50000;

  static {
    BANKS.put("622202", "中国工商银行");
    BANKS.put("622848", "中国农业银行");
    BANKS.put("621700", "中国建设银行");
    BANKS.put("621661", "中国银行");
    BANKS.put("622588", "招商银行");
  }
  /** The card splits the deadline at the dots into year, month and day. */
  private static final DateTimeFormatter DEADLINE = DateTimeFormatter.ofPattern("yyyy.MM.dd");

  private CreditRoutes() {
  }

  static void register(Router router, ServerState state) {
    router.get("credit/index", Router.Auth.USER, request -> Reply.ok(userLimit(state, request.user)));
    // May the user apply? Not twice, and not after a refusal.
    router.get("credit/pre-apply2", Router.Auth.USER, request -> {
      if (request.user.limit != null) {
        return Reply.error(Reply.ALREADY_APPLIED, "您已获得额度，无需重复申请");
      }
      if (request.user.rejected) {
        return Reply.error(Reply.REJECTED, "您暂时无法获取额度");
      }
      return Reply.ok();
    });
    router.get("credit/get-risk-model", Router.Auth.USER,
        request -> Reply.ok(challengeInfo(request.user, state.applicant(request.user))));
    // The limit step's OCR order (ActiveLimitOcrFaceFragment): its id and a key for the app.
    router.get("credit/ocr-create", Router.Auth.USER, request -> {
      JsonObject order = OcrRoutes.order(state.newOcrOrder(request.user, "limit"));
      order.addProperty("key", state.newAppKey());
      return Reply.ok(order);
    });
    registerApplication(router, state);
    registerSmallLoan(router, state);
    registerSmallLoanOrders(router, state);
  }

  /**
   * The credit/ paths around the payday orders: the identity check before a pay password
   * is changed or an order made (ModifyPayPasswordActivity, SmallWithdrawCashFragment), and the limit
   * after a repayment (SmallLoanAndRepayResultFragment).
   */
  private static void registerSmallLoanOrders(Router router, ServerState state) {
    // The ID number the user applied with, and the SMS code sent to the mobile.
    router.post("credit/change-password-check", Router.Auth.USER, request -> {
      String idNumber = request.param("id_card_number");
      if (request.user.idCardNumber == null || !request.user.idCardNumber.equalsIgnoreCase(idNumber)) {
        return Reply.error(Reply.BAD_PARAMETER, "身份证号码与实名信息不一致");
      }
      if (!state.useCode(request.user.mobile, request.param("verification_code"))) {
        return Reply.error(Reply.WRONG_CODE, "验证码错误或已过期");
      }
      state.identityChecks.put(request.user, System.currentTimeMillis());
      return Reply.ok();
    });
    // model/CreaditLatestLine: an order paid off raises the limit by 500 yuan, once; else it stays.
    router.post("credit/latest-line", Router.Auth.USER, request -> {
      ServerState.Order order = state.findOrder(request.user, request.param("order_number"));
      if (order == null) {
        return Reply.error(Reply.BAD_PARAMETER, "订单不存在");
      }
      boolean raise = order.repaidPeriods == order.periods && !order.lineRaised;
      if (raise) {
        order.lineRaised = true;
        request.user.limit.total += LINE_STEP;
      }
      JsonObject line = new JsonObject();
      line.addProperty("line", request.user.limit.total);
      line.addProperty("status", raise ? "increase" : "balance");
      return Reply.ok(line);
    });
  }

  /** credit/apply2 and the activation steps, in the order the app runs them. */
  private static void registerApplication(Router router, ServerState state) {
    // Name, ID number and the user's own mobile; the limit follows from the age the ID gives:
    // 18 to 22 get 1,000 yuan, to 45 3,000, to 60 2,000; others are refused.
    router.post("credit/apply2", Router.Auth.USER, request -> {
      ServerState.User user = request.user;
      String name = request.param("name");
      String idNumber = request.param("id_card_number");
      if (user.limit != null) {
        return Reply.error(Reply.ALREADY_APPLIED, "您已获得额度，无需重复申请");
      }
      if (user.rejected) {
        return Reply.error(Reply.REJECTED, "您暂时无法获取额度");
      }
      if (name == null || name.isEmpty()) {
        return Reply.error(Reply.BAD_PARAMETER, "请输入姓名");
      }
      if (!user.mobile.equals(request.param("mobile"))) {
        return Reply.error(Reply.BAD_PARAMETER, "请使用本人注册的手机号申请");
      }
      LocalDate birth = birthDate(idNumber);
      if (birth == null) {
        return Reply.error(Reply.BAD_PARAMETER, "身份证号码校验失败，请核对后重新输入");
      }
      user.name = name;
      user.idCardNumber = idNumber.toUpperCase();
      user.updatedAt = System.currentTimeMillis();
      int age = Period.between(birth, LocalDate.now()).getYears();
      if (age < 18 || age > 60) {
        user.rejected = true;
        return Reply.error(Reply.REJECTED, "您暂时无法获取额度");
      }
      user.limit = new ServerState.Limit();
      user.limit.productType = "A";
      user.limit.total = age <= 22 ? 100000 : age <= 45 ? 300000 : 200000;
      user.limit.dayRate = "0.0005";
      user.limit.allowedPeriod = "7,14";
      return Reply.ok();
    });
    // model/SupportBankInfo list.
    router.get("credit/available-banks", Router.Auth.USER, request -> {
      JsonArray banks = new JsonArray();
      for (Map.Entry<String, String> bank : BANKS.entrySet()) {
        JsonObject info = new JsonObject();
        info.addProperty("name", bank.getValue());
        info.addProperty("img", request.baseUrl + "static/banks/" + bank.getKey() + ".png");
        banks.add(info);
      }
      return Reply.ok(banks);
    });
    // Checked while the number is typed: only its bank, from the first six digits.
    router.post("credit/dynamic-validate", Router.Auth.USER, request -> {
      String number = request.param("number");
      if (!"bank_card".equals(request.param("type")) || number == null || !number.matches("\\d{6,19}")) {
        return Reply.error(Reply.BAD_PARAMETER, "银行卡号格式错误");
      }
      return BANKS.containsKey(number.substring(0, 6)) ? Reply.ok()
          : Reply.error(Reply.BAD_PARAMETER, "暂不支持该银行的银行卡");
    });
    // The card (16 to 19 digits, Luhn check digit, a supported bank) with the SMS code sent to
    // the user's mobile (user/get-verification-code).
    router.post("credit/bind-bankcard", Router.Auth.USER, request -> {
      String card = request.param("card_number");
      if (request.user.limit == null) {
        return notApplied();
      }
      if (card == null || !card.matches("\\d{16,19}") || !luhn(card)) {
        return Reply.error(Reply.BAD_PARAMETER, "银行卡号有误，请核对后重新输入");
      }
      if (!BANKS.containsKey(card.substring(0, 6))) {
        return Reply.error(Reply.BAD_PARAMETER, "暂不支持该银行的银行卡");
      }
      if (!state.useCode(request.user.mobile, request.param("verification_code"))) {
        return Reply.error(Reply.WRONG_CODE, "验证码错误或已过期");
      }
      ServerState.Applicant applicant = state.applicant(request.user);
      applicant.bankCard = card;
      applicant.bankName = BANKS.get(card.substring(0, 6));
      request.user.doneItems.add("bank_card");
      return Reply.ok();
    });
    // The operator check: the service password (RSA with the public key the app holds) must be
    // six digits; the operator then sends an SMS code, which report-verification-code carries.
    // detect-verify-result gives each outcome, "waiting" on the first poll after a report.
    router.post("credit/report-service-password", Router.Auth.USER, request -> {
      String password = state.decrypt(String.valueOf(request.param("service_password")));
      if (request.user.limit == null) {
        return notApplied();
      }
      if (password == null) {
        return Reply.error(Reply.BAD_PARAMETER, "服务密码解密失败");
      }
      ServerState.Applicant applicant = state.applicant(request.user);
      applicant.operatorAsked = false;
      if (password.matches("\\d{6}")) {
        state.issueCode(request.user.mobile, "operator");
        applicant.operatorResult = "verification_code";
        applicant.operatorDescription = "运营商已发送验证码，请查收短信";
      } else {
        applicant.operatorResult = "failed";
        applicant.operatorDescription = "服务密码错误，请重新输入";
      }
      return Reply.ok();
    });
    router.post("credit/report-verification-code", Router.Auth.USER, request -> {
      ServerState.Applicant applicant = state.applicant(request.user);
      if (applicant.operatorResult == null) {
        return Reply.error(Reply.BAD_PARAMETER, "请先提交服务密码");
      }
      applicant.operatorAsked = false;
      if (state.useCode(request.user.mobile, request.param("provider_verification_code"))) {
        applicant.operatorResult = "success";
        applicant.operatorDescription = "运营商认证成功";
        request.user.doneItems.add("mobile_password");
      } else {
        applicant.operatorResult = "verification_code";
        applicant.operatorDescription = "验证码错误，请重新输入";
      }
      return Reply.ok();
    });
    router.get("credit/detect-verify-result", Router.Auth.USER, request -> {
      ServerState.Applicant applicant = state.applicant(request.user);
      if (applicant.operatorResult == null) {
        return Reply.error(Reply.BAD_PARAMETER, "请先提交服务密码");
      }
      JsonObject result = new JsonObject();
      result.addProperty("verify_result", applicant.operatorAsked ? applicant.operatorResult : "waiting");
      result.addProperty("description", applicant.operatorAsked ? applicant.operatorDescription : "正在向运营商查询");
      applicant.operatorAsked = true;
      return Reply.ok(result);
    });
    // A relative and a friend: names, two different mobiles that are not the user's, and
    // relationships of the app's lists.
    router.post("credit/report-relation", Router.Auth.USER, request -> {
      String relativeName = request.param("relation_name");
      String relativeMobile = request.param("relation_mobile");
      String relativeType = request.param("relation_relationship");
      String friendName = request.param("friend_name");
      String friendMobile = request.param("friend_mobile");
      String friendType = request.param("friend_relationship");
      if (request.user.limit == null) {
        return notApplied();
      }
      if (!KINSFOLK.contains(relativeType) || !FRIENDS.contains(friendType)
          || empty(relativeName) || empty(friendName)) {
        return Reply.error(Reply.BAD_PARAMETER, "联系人信息不完整");
      }
      if (empty(relativeMobile) || empty(friendMobile)
          || !relativeMobile.matches(MOBILE) || !friendMobile.matches(MOBILE)
          || relativeMobile.equals(friendMobile) || request.user.mobile.equals(relativeMobile)
          || request.user.mobile.equals(friendMobile)) {
        return Reply.error(Reply.BAD_PARAMETER, "联系人手机号有误，请填写两位不同联系人的手机号");
      }
      ServerState.Applicant applicant = state.applicant(request.user);
      applicant.relativeName = relativeName;
      applicant.relativeMobile = relativeMobile;
      applicant.relativeType = relativeType;
      applicant.friendName = friendName;
      applicant.friendMobile = friendMobile;
      applicant.friendType = friendType;
      request.user.doneItems.add("relation");
      return Reply.ok();
    });
    // Every field, a telephone "area-number" and a county of public/chinese_districts.json.
    router.post("credit/report-occupation", Router.Auth.USER, request -> {
      String[] fields = { request.param("profession"), request.param("company"),
          request.param("position"), request.param("monthly_income"), request.param("telephone"),
          request.param("district_code"), request.param("address") };
      if (request.user.limit == null) {
        return notApplied();
      }
      for (String field : fields) {
        if (empty(field)) {
          return Reply.error(Reply.BAD_PARAMETER, "工作信息不完整");
        }
      }
      if (!fields[4].matches("\\d{3,4}-\\d{7,8}")) {
        return Reply.error(Reply.BAD_PARAMETER, "单位电话格式错误");
      }
      if (!PublicRoutes.isCounty(fields[5])) {
        return Reply.error(Reply.BAD_PARAMETER, "单位地址有误");
      }
      ServerState.Applicant applicant = state.applicant(request.user);
      applicant.profession = fields[0];
      applicant.company = fields[1];
      applicant.position = fields[2];
      applicant.monthlyIncome = fields[3];
      applicant.telephone = fields[4];
      applicant.districtCode = fields[5];
      applicant.address = fields[6];
      request.user.doneItems.add("job");
      return Reply.ok();
    });
    // The pay password travels as md5Concat(pay salt, password) (UserManager.setPayPassword).
    router.get("credit/get-pay-salt", Router.Auth.USER, request -> {
      ServerState.Applicant applicant = state.applicant(request.user);
      if (applicant.paySalt == null) {
        applicant.paySalt = state.newPaySalt();
      }
      JsonObject salt = new JsonObject();
      salt.addProperty("salt", applicant.paySalt);
      return Reply.ok(salt);
    });
    router.post("credit/set-pay-password", Router.Auth.USER, request -> {
      String password = request.param("password");
      ServerState.Applicant applicant = state.applicant(request.user);
      if (applicant.paySalt == null || password == null || !password.matches("^[0-9a-fA-F]{32}$")) {
        return Reply.error(Reply.BAD_PARAMETER, "支付密码格式错误");
      }
      // A pay password that is set changes only after credit/change-password-check.
      if (applicant.payPasswordHash != null && !state.identityChecked(request.user)) {
        return Reply.error(Reply.BAD_PARAMETER, "请先验证身份");
      }
      applicant.payPasswordHash = password.toLowerCase();
      request.user.doneItems.add("password");
      return Reply.ok();
    });
  }

  /**
   * The small-loan (payday) paths of the credit check hub (SmallAwardLimitFragment,
   * CreditVerifyPresenter), basic info (SmallAwardBaseInfoFragment, ProvinceListPresenter) and the
   * limit evaluation (SmallAwardEvaluationFragment, LoanPresenter); the contacts go through
   * credit/report-relation above. The Sesame page itself is ZhimaRoutes'.
   */
  private static void registerSmallLoan(Router router, ServerState state) {
    // model/ChallengeInfo: each item of the product, done or undone for this user.
    router.get("credit/get-remain-items", Router.Auth.USER, request -> {
      JsonArray items = new JsonArray();
      for (String name : ServerState.SMALL_LOAN_ITEMS) {
        JsonObject item = new JsonObject();
        item.addProperty("challenge_item", name);
        item.addProperty("challenge_result", request.user.doneItems.contains(name) ? "done" : "undone");
        item.addProperty("inside", "yes");
        items.add(item);
      }
      JsonObject info = new JsonObject();
      info.addProperty("product_type", "P");
      info.add("items", items);
      return Reply.ok(info);
    });
    // Every field; an education of the app's list (codes 1 to 5), two counties of the districts
    // file, and an e-mail address.
    router.post("credit/report-user-info", Router.Auth.USER, request -> {
      String[] fields = { request.param("education"), request.param("home_district_code"),
          request.param("home_address"), request.param("company_name"),
          request.param("company_district_code"), request.param("company_address"),
          request.param("email") };
      String[] missing = { "请选择学历", "请选择居住地址", "请输入详细居住地址", "请输入单位名称",
          "请选择单位地址", "请输入单位详细地址", "请输入常用邮箱" };
      for (int i = 0; i < fields.length; i++) {
        if (empty(fields[i])) {
          return Reply.error(Reply.BAD_PARAMETER, missing[i]);
        }
      }
      if (!fields[0].matches("[1-5]") || !PublicRoutes.isCounty(fields[1])
          || !PublicRoutes.isCounty(fields[4])) {
        return Reply.error(Reply.BAD_PARAMETER, "基本信息有误，请重新选择");
      }
      if (!fields[6].matches("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$")) {
        return Reply.error(Reply.BAD_PARAMETER, "邮箱格式不正确");
      }
      ServerState.SmallLoan loan = state.smallLoan(request.user);
      loan.education = fields[0];
      loan.homeDistrictCode = fields[1];
      loan.homeAddress = fields[2];
      loan.companyName = fields[3];
      loan.companyDistrictCode = fields[4];
      loan.companyAddress = fields[5];
      loan.email = fields[6];
      request.user.doneItems.add("base_info");
      return Reply.ok();
    });
    // model/Sesame: the Sesame page (ZhimaRoutes) the app posts transaction_id and auth_info to.
    router.get("credit/zm-auth", Router.Auth.USER, request -> {
      ServerState.SmallLoan loan = state.smallLoan(request.user);
      loan.zmTransaction = state.newTransaction();
      loan.zmAuthInfo = state.newTransaction();
      loan.zmGranted = false;
      JsonObject sesame = new JsonObject();
      sesame.addProperty("url", request.baseUrl + "zhima/authorize");
      sesame.addProperty("auth_info", loan.zmAuthInfo);
      sesame.addProperty("transaction_id", loan.zmTransaction);
      return Reply.ok(sesame);
    });
    // model/SesameResult: the user's transaction, agreed on the page; the zhima item is then done.
    router.post("credit/zm-query-result", Router.Auth.USER, request -> {
      ServerState.SmallLoan loan = state.smallLoan(request.user);
      if (loan.zmTransaction == null || !loan.zmTransaction.equals(request.param("transaction_id"))) {
        return Reply.error(Reply.BAD_PARAMETER, "授权记录不存在");
      }
      if (!loan.zmGranted) {
        return Reply.error(Reply.BAD_PARAMETER, "您尚未授权芝麻信用");
      }
      request.user.doneItems.add("zhima");
      JsonObject result = new JsonObject();
      result.addProperty("status", "SUCCESS");
      return Reply.ok(result);
    });
    // model/SesameScore, once authorised.
    router.get("credit/zm-latest-score", Router.Auth.USER, request -> {
      if (!request.user.doneItems.contains("zhima")) {
        return Reply.error(Reply.BAD_PARAMETER, "您尚未授权芝麻信用");
      }
      JsonObject score = new JsonObject();
      score.addProperty("zm_score", String.valueOf(zmScore(state.smallLoan(request.user))));
      return Reply.ok(score);
    });
    // The evaluation: only for a user offered the small loan who has done the hub's five items;
    // the limit follows from the Sesame score, (score - 500) x 10 yuan. credit/index then reports it.
    router.get("credit/pay-day-loan", Router.Auth.USER, request -> {
      ServerState.Limit limit = request.user.limit;
      if (limit == null || !"P".equals(limit.productType)) {
        return Reply.error(Reply.REJECTED, "您暂时无法获取额度");
      }
      for (String item : ServerState.SMALL_LOAN_ITEMS.subList(0, ServerState.EVALUATED_ITEMS)) {
        if (!request.user.doneItems.contains(item)) {
          return Reply.error(Reply.REJECTED, "认证项未完成，暂时无法评估额度");
        }
      }
      limit.total = (zmScore(state.smallLoan(request.user)) - 500) * 1000;
      return Reply.ok();
    });
  }

  /**
   * The Sesame score of the stand-in: from the education sent (code 1, the highest, gives 750; each
   * lower one 50 less), 600 when none was sent.
   */
  private static int zmScore(ServerState.SmallLoan loan) {
    return loan.education == null ? 600 : 800 - 50 * Integer.parseInt(loan.education);
  }

  /**
   * The birth date of an 18-digit ID number (GB 11643: six-digit area, birth date, sequence and a
   * check character over the first 17 digits), or null when the number fails a check.
   */
  static LocalDate birthDate(String number) {
    if (number == null || !number.matches("^[1-9]\\d{16}[0-9Xx]$")) {
      return null;
    }
    int[] weights = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
    int sum = 0;
    for (int i = 0; i < 17; i++) {
      sum += (number.charAt(i) - '0') * weights[i];
    }
    if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(number.charAt(17))) {
      return null;
    }
    try {
      LocalDate birth = LocalDate.parse(number.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
      return birth.isAfter(LocalDate.now()) ? null : birth;
    } catch (DateTimeParseException e) {
      return null;
    }
  }

  /** True when the last digit is the Luhn check digit of the others. */
  static boolean luhn(String digits) {
    int sum = 0;
    for (int i = 0; i < digits.length(); i++) {
      int digit = digits.charAt(digits.length() - 1 - i) - '0';
      sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
    }
    return sum % 10 == 0;
  }

  private static boolean empty(String s) {
    return s == null || s.isEmpty();
  }

  private static Reply notApplied() {
    return Reply.error(Reply.BAD_PARAMETER, "请先申请额度");
  }

  /**
   * model/UserLimit, from what the user has: no limit (status "00", or "02" after a refusal) shows
   * the app's placeholder card; a granted limit (status "01") has the part not lent out available
   * (the principal the installment orders of cash/ still owe, and the small-loan orders).
   * For the small-loan types (P, C) biz_status says what the card offers: "apply" until
   * credit/pay-day-loan evaluated the limit, then "order"; "order-processing" while an order is processed, and
   * once it is paid out the state of its bills. The credit section is the consumption limit.
   */
  private static JsonObject userLimit(ServerState state, ServerState.User user) {
    JsonObject credit = new JsonObject();
    ServerState.ConsumeLimit consume = state.consumeLimits.get(user);
    credit.addProperty("status", consume == null ? "00" : "01");
    credit.addProperty("total", consume == null ? 0 : consume.total);
    credit.addProperty("available", consume == null ? 0 : consume.available);
    credit.addProperty("order_count", consume == null ? 0 : consume.orderCount);
    JsonObject cash = new JsonObject();
    ServerState.Limit limit = user.limit;
    if (limit == null) {
      cash.addProperty("status", user.rejected ? "02" : "00");
      cash.addProperty("total", 0);
      cash.addProperty("available", 0);
    } else {
      state.review(user);
      List<ServerState.Order> orders = state.orders(user);
      int lentOut = state.lentOut(user);
      ServerState.Order latest = orders.isEmpty() ? null : orders.get(orders.size() - 1);
      cash.addProperty("status", "01");
      cash.addProperty("total", limit.total);
      cash.addProperty("available", Math.max(0, state.availableLimit(user) - lentOut));
      cash.addProperty("order_count", orders.size() + state.cashOrders(user).size());
      cash.addProperty("allowed_period", limit.allowedPeriod);
      cash.addProperty("day_rate", limit.dayRate);
      cash.addProperty("product_type", limit.productType);
      if (latest != null) {
        cash.addProperty("order_number", latest.number);
        cash.addProperty("order_amount", latest.amount);
      }
      if (latest != null && latest.lentOn == null) {
        cash.addProperty("biz_status", "order-processing");
      } else if (latest != null && latest.repaidPeriods < latest.periods) {
        addBill(cash, latest, LocalDate.now());
      } else {
        // For the small-loan types the card follows biz_status: "apply" (to the credit check hub)
        // until credit/pay-day-loan evaluated the limit; with no order it then offers one.
        cash.addProperty("biz_status", limit.total == 0 ? "apply" : "order");
      }
    }
    JsonObject result = new JsonObject();
    result.add("credit", credit);
    result.add("cash", cash);
    return result;
  }

  /**
   * The bill of a paid-out order. A period's bill comes out a month before it falls due; with one
   * out and unpaid it is "bill-unpaid", or "bill-overdue" past its deadline (then every bill out
   * is due now); with every bill out paid it is "bill-paid" and shows the next one.
   */
  private static void addBill(JsonObject cash, ServerState.Order order, LocalDate today) {
    int out = 0;
    while (out < order.periods && !order.deadline(out).minusMonths(1).isAfter(today)) {
      out++;
    }
    int next = order.repaidPeriods;
    boolean unpaid = next < out;
    boolean overdue = unpaid && order.deadline(next).isBefore(today);
    int current = order.due(next);
    for (int period = next + 1; overdue && period < out; period++) {
      current += order.due(period);
    }
    int total = 0;
    for (int period = next; period < order.periods; period++) {
      total += order.due(period);
    }
    cash.addProperty("biz_status", overdue ? "bill-overdue" : unpaid ? "bill-unpaid" : "bill-paid");
    cash.addProperty("repay_current", current);
    cash.addProperty("repay_total", total);
    cash.addProperty("repay_periods", order.periods);
    cash.addProperty("repay_deadline", order.deadline(next).format(DEADLINE));
  }

  /**
   * model/ChallengeInfo: every item, done or undone for this user; "inside" marks the steps of the
   * activation screen (not ocr and face). The app starts with the first undone of ocr and face,
   * else shows the steps. "data" holds what the done steps sent, which the app fills in again.
   */
  private static JsonObject challengeInfo(ServerState.User user, ServerState.Applicant applicant) {
    JsonArray items = new JsonArray();
    for (String name : CHALLENGE_ITEMS) {
      JsonObject item = new JsonObject();
      item.addProperty("challenge_item", name);
      item.addProperty("challenge_result", user.doneItems.contains(name) ? "done" : "undone");
      item.addProperty("inside", OUTSIDE_ITEMS.contains(name) ? "no" : "yes");
      items.add(item);
    }
    JsonArray data = new JsonArray();
    if (applicant.bankCard != null) {
      JsonObject card = new JsonObject();
      card.addProperty("challenge_item", "bank_card");
      card.addProperty("bank_card_number", applicant.bankCard);
      data.add(card);
    }
    if (applicant.relativeName != null) {
      JsonObject relation = new JsonObject();
      relation.addProperty("challenge_item", "relation");
      relation.addProperty("relative_name", applicant.relativeName);
      relation.addProperty("relative_mobile", applicant.relativeMobile);
      relation.addProperty("relative_type", applicant.relativeType);
      relation.addProperty("friend_name", applicant.friendName);
      relation.addProperty("friend_mobile", applicant.friendMobile);
      relation.addProperty("friend_type", applicant.friendType);
      data.add(relation);
    }
    if (applicant.company != null) {
      JsonObject job = new JsonObject();
      job.addProperty("challenge_item", "job");
      job.addProperty("title", applicant.profession);
      job.addProperty("company", applicant.company);
      job.addProperty("job", applicant.position);
      job.addProperty("monthly_income", applicant.monthlyIncome);
      job.addProperty("telephone", applicant.telephone);
      job.addProperty("district_code", applicant.districtCode);
      job.addProperty("district_name", PublicRoutes.countyName(applicant.districtCode));
      job.addProperty("address", applicant.address);
      data.add(job);
    }
    JsonObject info = new JsonObject();
    if (user.limit != null) {
      info.addProperty("product_type", user.limit.productType);
    }
    info.add("items", items);
    info.add("data", data);
    return info;
  }
}
