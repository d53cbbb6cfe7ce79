// Stand-in for the app's API server (which cannot be had): the payday/ paths of the small loan,
// withdrawing (view/fragment/SmallWithdrawCashFragment with presenter/SmallWithdrawCashPresenter), its
// progress and the repayment's (SmallLoanAndRepayResultFragment) and repaying it
// (SmallRepayFragment with presenter/SmallRepayPresenter). The orders are ServerState.Orders.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class PaydayRoutes {
  /** The periods offered, by period_id: months. */
  static final int[] PERIODS = {0, 1, 2, 3};
  /** The amount rules (cents): the floor, the step, and the principal a month a period needs. */
  static final int FLOOR = 50000;
  static final int GRADIENT = 10000;
  static final int MONTHLY_FLOOR = 20000;
  /** Overdue fee per day, of the period's amount due. */
  private static final double OVERDUE_DAY_RATE = 0.001;

  private PaydayRoutes() {
  }

  static void register(Router router, ServerState state) {
    // model/PayDayOrderInfo: the limit left, the periods and plan of the largest amount, the card.
    router.get("payday/order-index", Router.Auth.USER, request -> {
      ServerState.User user = request.user;
      String refused = notEvaluated(user);
      if (refused != null) {
        return Reply.error(Reply.BAD_PARAMETER, refused);
      }
      state.review(user);
      int available = available(state, user);
      if (available < FLOOR) {
        return Reply.error(Reply.BAD_PARAMETER, "可借额度不足" + FLOOR / 100 + "元");
      }
      int amount = available / GRADIENT * GRADIENT;
      ServerState.Applicant applicant = state.applicant(user);
      JsonObject card = new JsonObject();
      card.addProperty("bank_name", applicant.bankCard == null ? "" : applicant.bankName);
      card.addProperty("card_number", applicant.bankCard == null ? ""
          : applicant.bankCard.substring(applicant.bankCard.length() - 4));
      card.addProperty("logo", applicant.bankCard == null ? ""
          : request.baseUrl + "static/banks/" + applicant.bankCard.substring(0, 6) + ".png");
      JsonObject info = periodInfo(amount, user.limit.dayRate);
      info.addProperty("available_line", available);
      info.addProperty("amount_floor", FLOOR);
      info.addProperty("amount_gradient", GRADIENT);
      info.add("bank_card_info", card);
      info.addProperty("pay_password", applicant.payPasswordHash != null);
      return Reply.ok(info);
    });
    // model/PayDayPeriodInfo of an amount: the periods, each enabled when it is long enough, and
    // the plan of the default (the longest enabled).
    router.post("payday/period-info", Router.Auth.USER, request -> {
      String refused = badAmount(state, request, false);
      return refused != null ? Reply.error(Reply.BAD_PARAMETER, refused)
          : Reply.ok(periodInfo(Integer.parseInt(request.param("amount")), request.user.limit.dayRate));
    });
    // model/PayDayRepayPlan of an amount and period.
    router.post("payday/repay-plan", Router.Auth.USER, request -> {
      String refused = badAmount(state, request, true);
      if (refused != null) {
        return Reply.error(Reply.BAD_PARAMETER, refused);
      }
      JsonObject plan = new JsonObject();
      addPlan(plan, Integer.parseInt(request.param("amount")), months(request), request.user.limit.dayRate);
      return Reply.ok(plan);
    });
    // May this order be made? The card and the pay password are set, the contract signed.
    router.post("payday/order-verify", Router.Auth.USER, request -> {
      String refused = notReady(state, request);
      return refused == null ? Reply.ok() : Reply.error(Reply.BAD_PARAMETER, refused);
    });
    // The order, after the SMS check (credit/change-password-check), with the pay password as
    // md5Concat(pay salt, password): model/PayDayCreateInfo. It is processed, then paid out.
    router.post("payday/order-create", Router.Auth.USER, request -> {
      ServerState.User user = request.user;
      String refused = notReady(state, request);
      if (refused != null) {
        return Reply.error(Reply.BAD_PARAMETER, refused);
      }
      if (!state.identityChecked(user)) {
        return Reply.error(Reply.BAD_PARAMETER, "请先完成短信验证");
      }
      String hash = request.param("pay_password");
      if (hash == null || !hash.equalsIgnoreCase(state.applicant(user).payPasswordHash)) {
        return Reply.error(Reply.WRONG_PASSWORD, "支付密码错误，请重新输入");
      }
      state.identityChecks.remove(user);
      state.dropContract(user);
      ServerState.Order order = state.newOrder(user, Integer.parseInt(request.param("amount")), months(request));
      JsonObject result = new JsonObject();
      result.addProperty("order_number", order.number);
      return Reply.ok(result);
    });
    // model/PayDayOrderSchedule: submitted, reviewed, paid out.
    router.get("payday/order-schedule", Router.Auth.USER, request -> {
      state.review(request.user);
      ServerState.Order order = state.findOrder(request.user, request.param("order_number"));
      if (order == null) {
        return noOrder();
      }
      boolean lent = order.lentOn != null;
      String card = CashRoutes.card(state.applicant(request.user));
      JsonArray steps = new JsonArray();
      steps.add(step("借款申请已提交", "success", order.createdAt == 0 ? "" : time(order.createdAt), null));
      steps.add(step(lent ? "审核通过" : "审核中", lent ? "success" : "none", "", null));
      steps.add(step(lent ? "放款成功" : "等待放款", lent ? "success" : "none",
          lent ? order.lentOn.toString() : "", null));
      JsonObject schedule = new JsonObject();
      schedule.addProperty("amount", order.amount);
      schedule.addProperty("status", lent ? "success" : "processing");
      schedule.addProperty("message", lent ? "借款已转入" + card : "借款申请审核中，通过后将转入" + card);
      schedule.add("schedule", steps);
      return Reply.ok(schedule);
    });
    registerRepayment(router, state);
  }

  /** Repaying an order: what is due, the repayment from the bound card, and its progress. */
  private static void registerRepayment(Router router, ServerState state) {
    // model/PayDayRepayInfo: the current bills (the next period, or every bill out once it is
    // overdue) and the whole order, which repays what is left with the interest of the bills out.
    router.get("payday/repay", Router.Auth.USER, request -> {
      state.review(request.user);
      ServerState.Order order = state.findOrder(request.user, request.param("order_number"));
      if (order == null || order.lentOn == null) {
        return order == null ? noOrder() : Reply.error(Reply.BAD_PARAMETER, "借款尚未放款");
      }
      LocalDate today = LocalDate.now();
      int next = order.repaidPeriods;
      boolean paidOff = next == order.periods;
      List<Integer> current = paidOff ? new ArrayList<>() : current(order, today);
      int out = billsOut(order, today);
      JsonObject bill = new JsonObject();
      JsonArray numbers = new JsonArray();
      int principal = 0;
      int fee = 0;
      for (int period : current) {
        numbers.add(order.number + "-" + (period + 1));
        principal += order.principal(period);
        fee += overdueFee(order, period, today);
      }
      boolean overdue = !paidOff && order.deadline(next).isBefore(today);
      bill.addProperty("amount", amount(order, current, today));
      bill.addProperty("principal", principal);
      bill.addProperty("interest", order.interest * current.size());
      bill.addProperty("overdue_fee", fee);
      bill.addProperty("payment_fee", 0);
      bill.addProperty("deadline", order.deadline(Math.min(next, order.periods - 1)).toString());
      bill.addProperty("periods", order.periods);
      bill.addProperty("period_number", Math.min(next + 1, order.periods));
      bill.addProperty("status", paidOff ? "repay-success" : overdue ? "bill-overdue" : "bill-unpaid");
      bill.addProperty("repay_enable", !paidOff && next < out ? "yes" : "no");
      bill.addProperty("repay_notify", paidOff ? "该笔借款已结清"
          : "第" + (next + 1) + "期账单将于" + order.deadline(next).minusMonths(1) + "出账");
      bill.add("bill_numbers", numbers);
      JsonObject all = new JsonObject();
      List<Integer> left = left(order);
      int fees = 0;
      int leftPrincipal = 0;
      for (int period : left) {
        fees += overdueFee(order, period, today);
        leftPrincipal += order.principal(period);
      }
      int total = amount(order, left, today);
      all.addProperty("amount", total);
      all.addProperty("principal", leftPrincipal);
      all.addProperty("interest", total - leftPrincipal - fees);
      all.addProperty("overdue_fee", fees);
      all.addProperty("payment_fee", 0);
      all.addProperty("status", paidOff ? "repay-success" : "bill-unpaid");
      all.addProperty("repay_enable", paidOff ? "no" : "yes");
      all.addProperty("repay_notify", paidOff ? "该笔借款已结清" : "");
      JsonObject info = new JsonObject();
      info.add("current", bill);
      info.add("order", all);
      return Reply.ok(info);
    });
    // Takes the amount from the bound card: type "current" with the current bills' numbers, or
    // "order" for all that is left. model/PayDayRepayCommitInfo.
    router.post("payday/repay-commit", Router.Auth.USER, request -> {
      ServerState.Order order = state.findOrder(request.user, request.param("order_number"));
      if (order == null || order.lentOn == null) {
        return order == null ? noOrder() : Reply.error(Reply.BAD_PARAMETER, "借款尚未放款");
      }
      if (order.repaidPeriods == order.periods) {
        return Reply.error(Reply.BAD_PARAMETER, "该笔借款已结清");
      }
      LocalDate today = LocalDate.now();
      List<Integer> periods = "order".equals(request.param("type")) ? left(order) : current(order, today);
      if (!"order".equals(request.param("type"))) {
        List<String> numbers = new ArrayList<>();
        for (int period : periods) {
          numbers.add(order.number + "-" + (period + 1));
        }
        if (!"current".equals(request.param("type")) || !numbers.equals(request.params("bill_numbers"))
            || order.repaidPeriods >= billsOut(order, today)) {
          return Reply.error(Reply.BAD_PARAMETER, "账单有误，请刷新后重试");
        }
      }
      if (!String.valueOf(amount(order, periods, today)).equals(request.param("amount"))) {
        return Reply.error(Reply.BAD_PARAMETER, "还款金额有误，请刷新后重试");
      }
      String payId = state.newPayId();
      String card = CashRoutes.card(state.applicant(request.user));
      long now = System.currentTimeMillis();
      for (int period : periods) {
        order.repayments.add(new ServerState.Repayment(payId, period + 1,
            amount(order, java.util.Collections.singletonList(period), today), now, card));
      }
      order.repaidPeriods += periods.size();
      JsonObject result = new JsonObject();
      result.addProperty("pay_id", payId);
      return Reply.ok(result);
    });
    // model/PayDayRepayScheduleInfo of a repayment (its pay_id).
    router.get("payday/repay-schedule", Router.Auth.USER, request -> {
      for (ServerState.Order order : state.orders(request.user)) {
        int amount = 0;
        ServerState.Repayment last = null;
        for (ServerState.Repayment repayment : order.repayments) {
          if (repayment.payId.equals(request.param("pay_id"))) {
            amount += repayment.amount;
            last = repayment;
          }
        }
        if (last != null) {
          JsonArray steps = new JsonArray();
          steps.add(step("还款已提交", "pass", time(last.paidAt), null));
          steps.add(step("扣款成功", "pass", time(last.paidAt), "从" + last.channel + "扣款"));
          steps.add(step(last.installment == order.periods ? "借款已结清"
              : "第" + last.installment + "/" + order.periods + "期已还清", "pass", "", null));
          JsonObject info = new JsonObject();
          info.addProperty("amount", amount);
          info.addProperty("status", "success");
          info.addProperty("message", "已从" + last.channel + "扣款");
          info.add("schedule", steps);
          return Reply.ok(info);
        }
      }
      return Reply.error(Reply.BAD_PARAMETER, "还款记录不存在");
    });
  }

  /** model/RepaySchedule of an order paid out (cash/bill-list): the bound card and every period. */
  static JsonObject schedule(ApiRequest request, ServerState state, ServerState.Order order) {
    ServerState.Applicant applicant = state.applicant(request.user);
    JsonObject card = new JsonObject();
    card.addProperty("card_number", applicant.bankCard);
    card.addProperty("bank_name", applicant.bankName);
    card.addProperty("logo", request.baseUrl + "static/banks/" + applicant.bankCard.substring(0, 6) + ".png");
    LocalDate today = LocalDate.now();
    JsonArray bills = new JsonArray();
    for (int period = 0; period < order.periods; period++) {
      long overdueDays = Math.max(0, ChronoUnit.DAYS.between(order.deadline(period), today));
      boolean paid = period < order.repaidPeriods;
      JsonObject bill = new JsonObject();
      bill.addProperty("bill_number", order.number + "-" + (period + 1));
      bill.addProperty("period_number", period + 1);
      bill.addProperty("periods", order.periods);
      bill.addProperty("payment_deadline", order.deadline(period).toString());
      bill.addProperty("principal", order.principal(period));
      bill.addProperty("interest", order.interest);
      bill.addProperty("overdue_days", paid ? 0 : overdueDays);
      bill.addProperty("overdue_fee", paid ? 0 : overdueFee(order, period, today));
      bill.addProperty("poundage", 0);
      bill.addProperty("pay_status", paid ? "paid" : overdueDays > 0 ? "overdue" : "unpaid");
      bills.add(bill);
    }
    JsonObject schedule = new JsonObject();
    schedule.add("bank_card", card);
    schedule.add("bill_list", bills);
    return schedule;
  }

  /** Why the user has no small-loan limit to borrow from, or null. */
  private static String notEvaluated(ServerState.User user) {
    return user.limit == null || !"P".equals(user.limit.productType) || user.limit.total == 0
        ? "请先获取借款额度" : null;
  }

  /** The limit left: the total less what the orders of either product still owe. */
  static int available(ServerState state, ServerState.User user) {
    return Math.max(0, state.availableLimit(user) - state.lentOut(user));
  }

  /** The months of the request's period_id, or 0 when it names none. */
  static int months(ApiRequest request) {
    try {
      int id = Integer.parseInt(request.param("period_id"));
      return id > 0 && id < PERIODS.length ? PERIODS[id] : 0;
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /** Why the request's amount (and period, when asked) cannot be borrowed, or null. */
  static String badAmount(ServerState state, ApiRequest request, boolean withPeriod) {
    String refused = notEvaluated(request.user);
    if (refused != null) {
      return refused;
    }
    int amount;
    try {
      amount = Integer.parseInt(request.param("amount"));
    } catch (NumberFormatException e) {
      return "借款金额有误";
    }
    if (amount < FLOOR) {
      return "借款金额不能低于" + FLOOR / 100 + "元";
    }
    if (amount > available(state, request.user)) {
      return "借款金额超出可借额度";
    }
    if (amount % GRADIENT != 0) {
      return "借款金额须为" + GRADIENT / 100 + "的整数倍";
    }
    if (withPeriod && months(request) == 0) {
      return "借款期限有误";
    }
    return withPeriod && amount < months(request) * MONTHLY_FLOOR ? "该借款金额不可选此期限" : null;
  }

  /** Why this order cannot be made yet, or null. */
  private static String notReady(ServerState state, ApiRequest request) {
    String refused = badAmount(state, request, true);
    if (refused != null) {
      return refused;
    }
    ServerState.Applicant applicant = state.applicant(request.user);
    if (applicant.bankCard == null) {
      return "请先绑定银行卡";
    }
    if (applicant.payPasswordHash == null) {
      return "请先设置交易密码";
    }
    ServerState.Contract contract = state.contract(request.user);
    return contract == null || contract.amount != Integer.parseInt(request.param("amount"))
        || contract.periods != months(request) || contract.signed.size() < ContractRoutes.DOCUMENTS.length
        ? "请先签署借款合同" : null;
  }

  /** The periods for an amount, and the plan of the default one. */
  private static JsonObject periodInfo(int amount, String dayRate) {
    JsonArray periods = new JsonArray();
    int longest = 1;
    for (int id = 1; id < PERIODS.length; id++) {
      longest = amount >= PERIODS[id] * MONTHLY_FLOOR ? id : longest;
    }
    for (int id = 1; id < PERIODS.length; id++) {
      JsonObject period = new JsonObject();
      period.addProperty("period_id", id);
      period.addProperty("period_number", PERIODS[id]);
      period.addProperty("name", PERIODS[id] + "个月");
      period.addProperty("is_default", id == longest ? "yes" : "no");
      period.addProperty("enable", amount >= PERIODS[id] * MONTHLY_FLOOR ? "yes" : "no");
      periods.add(period);
    }
    JsonObject info = new JsonObject();
    info.add("period", periods);
    addPlan(info, amount, PERIODS[longest], dayRate);
    return info;
  }

  /** The plan (model/PayDayRepayPlan.PlanBean list) from today and the first month's payment. */
  private static void addPlan(JsonObject target, int amount, int months, String dayRate) {
    JsonArray plan = new JsonArray();
    List<ServerState.Installment> installments = ServerState.plan(amount, months, dayRate, LocalDate.now());
    for (ServerState.Installment installment : installments) {
      JsonObject item = new JsonObject();
      item.addProperty("payment_deadline", installment.dueDate.toString());
      item.addProperty("should_pay_amount", installment.principal + installment.interest);
      item.addProperty("payment_fee", 0);
      item.addProperty("principal", installment.principal);
      item.addProperty("interest", installment.interest);
      plan.add(item);
    }
    target.add("plan", plan);
    target.addProperty("monthly_payment", installments.get(0).principal + installments.get(0).interest);
  }

  /** How many of the order's bills are out: a period's comes out a month before it falls due. */
  private static int billsOut(ServerState.Order order, LocalDate today) {
    int out = 0;
    while (out < order.periods && !order.deadline(out).minusMonths(1).isAfter(today)) {
      out++;
    }
    return out;
  }

  /** The current bills: the next period, or every bill out and unpaid once the next is overdue. */
  private static List<Integer> current(ServerState.Order order, LocalDate today) {
    List<Integer> periods = new ArrayList<>();
    int next = order.repaidPeriods;
    periods.add(next);
    for (int period = next + 1; order.deadline(next).isBefore(today) && period < billsOut(order, today); period++) {
      periods.add(period);
    }
    return periods;
  }

  private static int overdueFee(ServerState.Order order, int period, LocalDate today) {
    long days = ChronoUnit.DAYS.between(order.deadline(period), today);
    return days > 0 ? (int) Math.round(order.due(period) * OVERDUE_DAY_RATE * days) : 0;
  }

  /** The periods not repaid. */
  private static List<Integer> left(ServerState.Order order) {
    List<Integer> periods = new ArrayList<>();
    for (int period = order.repaidPeriods; period < order.periods; period++) {
      periods.add(period);
    }
    return periods;
  }

  /**
   * What repaying these periods costs today: their principal and overdue fees, and the interest of
   * those whose bill is out (the next period's at least; a later one repaid early has none).
   */
  private static int amount(ServerState.Order order, List<Integer> periods, LocalDate today) {
    int charged = Math.max(order.repaidPeriods + 1, billsOut(order, today));
    int amount = 0;
    for (int period : periods) {
      amount += order.principal(period) + (period < charged ? order.interest : 0)
          + overdueFee(order, period, today);
    }
    return amount;
  }

  private static JsonObject step(String step, String status, String time, String message) {
    JsonObject item = new JsonObject();
    item.addProperty("step", step);
    item.addProperty("status", status);
    item.addProperty("time", time);
    item.addProperty("message", message);
    return item;
  }

  private static String time(long millis) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
  }

  private static Reply noOrder() {
    return Reply.error(Reply.BAD_PARAMETER, "订单不存在");
  }
}
