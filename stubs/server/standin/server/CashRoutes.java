// Stand-in for the app's API server (which cannot be had): the cash/ paths of withdrawing cash on
// the installment product (view/activity/GetCashActivity with presenter/GetCashPresenter) and of
// the cash records with their repayment (GetCashRecordFragment, GetCashRecordParticularsFragment,
// RepayScheduleFragment, RepayRecordFragment).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

final class CashRoutes {
  /** The product's periods in months, the default one, and the amount rules (cents). */
  static final List<Integer> PERIODS = Arrays.asList(3, 6, 12);
  static final int DEFAULT_PERIOD = 6;
  static final int FLOOR = 50000;
  static final int GRADIENT = 10000;
  /** Overdue fee per day, of the installment's amount due. */
  private static final double OVERDUE_DAY_RATE = 0.001;
  static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

  private CashRoutes() {
  }

  static void register(Router router, ServerState state) {
    // model/GetCash: the limit left, the periods, the amount rules and the bound card.
    router.get("cash/index", Router.Auth.USER, request -> {
      ServerState.User user = request.user;
      String refused = notActive(state, user);
      if (refused != null) {
        return Reply.error(Reply.BAD_PARAMETER, refused);
      }
      ServerState.Applicant applicant = state.applicant(user);
      JsonObject card = new JsonObject();
      card.addProperty("bank_name", applicant.bankName);
      card.addProperty("card_number", applicant.bankCard);
      card.addProperty("logo", request.baseUrl + "static/banks/" + applicant.bankCard.substring(0, 6) + ".png");
      JsonObject cash = new JsonObject();
      cash.addProperty("available_line", state.availableLimit(user));
      cash.addProperty("available_periods", "3,6,12");
      cash.addProperty("default_period", String.valueOf(DEFAULT_PERIOD));
      cash.addProperty("cash_amount_floor", FLOOR);
      cash.addProperty("cash_amount_gradient", GRADIENT);
      cash.addProperty("day_rate", Double.parseDouble(user.limit.dayRate));
      cash.addProperty("product_type", user.limit.productType);
      cash.add("bank_card_info", card);
      return Reply.ok(cash);
    });
    // model/CashInterest: the interest of all installments.
    router.post("cash/count-interest", Router.Auth.USER, request -> {
      String refused = badAmount(state, request, "periods");
      if (refused != null) {
        return Reply.error(Reply.BAD_PARAMETER, refused);
      }
      JsonObject interest = new JsonObject();
      interest.addProperty("interest", totalInterest(plan(request, "periods")));
      return Reply.ok(interest);
    });
    // model/RepayScheduleBrief: each installment's due date and amount.
    router.post("cash/repay-plan", Router.Auth.USER, request -> {
      String refused = badAmount(state, request, "periods");
      if (refused != null) {
        return Reply.error(Reply.BAD_PARAMETER, refused);
      }
      List<ServerState.Installment> plan = plan(request, "periods");
      JsonArray list = new JsonArray();
      for (ServerState.Installment installment : plan) {
        JsonObject item = new JsonObject();
        item.addProperty("payment_deadline", installment.dueDate.format(DATE));
        item.addProperty("should_pay_amount", installment.principal + installment.interest);
        list.add(item);
      }
      JsonObject brief = new JsonObject();
      brief.addProperty("amount", Integer.parseInt(request.param("amount")));
      brief.addProperty("interest", totalInterest(plan));
      brief.addProperty("message", "共" + plan.size() + "期，每月" + plan.get(0).dueDate.getDayOfMonth()
          + "日还款，按日利率" + request.user.limit.dayRate + "计息");
      brief.add("list", list);
      return Reply.ok(brief);
    });
    // The pay password as md5Concat(pay salt, password), and the contract signed for the amount and
    // period; a user with an overdue installment is refused (status "failed").
    router.post("cash/order-create", Router.Auth.USER, request -> {
      ServerState.User user = request.user;
      String refused = badAmount(state, request, "periods");
      if (refused != null) {
        return Reply.error(Reply.BAD_PARAMETER, refused);
      }
      String hash = request.param("pay_password");
      if (hash == null || !hash.equalsIgnoreCase(state.applicant(user).payPasswordHash)) {
        return Reply.error(Reply.WRONG_PASSWORD, "支付密码错误，请重新输入");
      }
      int amount = Integer.parseInt(request.param("amount"));
      int periods = Integer.parseInt(request.param("periods"));
      ServerState.Contract contract = state.contract(user);
      if (contract == null || contract.amount != amount || contract.periods != periods
          || contract.signed.size() < ContractRoutes.DOCUMENTS.length) {
        return Reply.error(Reply.BAD_PARAMETER, "请先签署借款合同");
      }
      ServerState.CashOrder order = state.newCashOrder(user, amount, periods, System.currentTimeMillis());
      order.contract = contract;
      state.dropContract(user);
      if (state.overdue(user)) {
        order.refused = true;
        order.installments.clear();
      }
      JsonObject result = new JsonObject();
      result.addProperty("order_number", order.number);
      result.addProperty("status", order.refused ? "failed" : "success");
      return Reply.ok(result);
    });
    // model/GetCashProgress list.
    router.get("cash/order-schedule", Router.Auth.USER, request -> {
      ServerState.CashOrder order = state.cashOrder(request.user, request.param("order_number"));
      return order == null ? noOrder() : Reply.ok(progress(order, state.applicant(request.user)));
    });
    registerRecords(router, state);
  }

  /** The records: list, detail, repayment of the next installment, schedule and history. */
  private static void registerRecords(Router router, ServerState state) {
    // model/GetCashRecord list, newest first, a page at a time.
    router.get("cash/order-list", Router.Auth.USER, request -> {
      List<ServerState.CashOrder> orders = state.cashOrders(request.user);
      int offset = Integer.parseInt(request.param("offset"));
      int length = Integer.parseInt(request.param("length"));
      JsonArray list = new JsonArray();
      for (int i = orders.size() - 1 - offset; i >= 0 && list.size() < length; i--) {
        ServerState.CashOrder order = orders.get(i);
        ServerState.Installment next = order.nextUnpaid();
        JsonObject record = new JsonObject();
        record.addProperty("order_number", order.number);
        record.addProperty("amount", order.amount);
        record.addProperty("date", time(order.createdAt));
        record.addProperty("status", status(order));
        record.addProperty("recent_unpaid_period", next == null ? 0 : next.number);
        list.add(record);
      }
      return Reply.ok(list);
    });
    // model/GetCashRecordParticulars.
    router.get("cash/order-detail", Router.Auth.USER, request -> {
      ServerState.CashOrder order = state.cashOrder(request.user, request.param("order_number"));
      return order == null ? noOrder() : Reply.ok(particulars(request, order, state));
    });
    // model/RepayInfo: what the next installment costs today.
    router.post("cash/repay", Router.Auth.USER, request -> {
      ServerState.CashOrder order = state.cashOrder(request.user, request.param("order_number"));
      if (order == null) {
        return noOrder();
      }
      ServerState.Installment next = order.nextUnpaid();
      if (next == null) {
        return Reply.error(Reply.BAD_PARAMETER, "该笔借款已结清");
      }
      JsonObject info = new JsonObject();
      info.addProperty("principal", next.principal);
      info.addProperty("interest", next.interest);
      info.addProperty("overdue_fee", overdueFee(next));
      info.addProperty("prepayment_fee", 0);
      info.addProperty("amount", due(next));
      return Reply.ok(info);
    });
    // Takes the amount the next installment costs from the bound card: model/RepaySubmitResult.
    router.post("cash/repay-commit", Router.Auth.USER, request -> {
      ServerState.CashOrder order = state.cashOrder(request.user, request.param("order_number"));
      if (order == null) {
        return noOrder();
      }
      ServerState.Installment next = order.nextUnpaid();
      if (next == null) {
        return Reply.error(Reply.BAD_PARAMETER, "该笔借款已结清");
      }
      if (!String.valueOf(due(next)).equals(request.param("amount"))) {
        return Reply.error(Reply.BAD_PARAMETER, "还款金额有误，请刷新后重试");
      }
      next.repaidAt = System.currentTimeMillis();
      ServerState.Repayment repayment = new ServerState.Repayment(state.newPayId(), next.number,
          due(next), next.repaidAt, card(state.applicant(request.user)));
      order.repayments.add(repayment);
      JsonObject result = new JsonObject();
      result.addProperty("pay_id", repayment.payId);
      return Reply.ok(result);
    });
    // model/RepayResultProgress list of a repayment (its pay_id).
    router.get("cash/repay-schedule", Router.Auth.USER, request -> {
      for (ServerState.CashOrder order : state.cashOrders(request.user)) {
        for (ServerState.Repayment repayment : order.repayments) {
          if (repayment.payId.equals(request.param("id"))) {
            JsonArray steps = new JsonArray();
            steps.add(step("还款已提交", time(repayment.paidAt), null));
            steps.add(step("扣款成功", yuan(repayment.amount) + "元", "从" + repayment.channel + "扣款"));
            steps.add(step("第" + repayment.installment + "/" + order.periods + "期已还清", null, null));
            return Reply.ok(steps);
          }
        }
      }
      return Reply.error(Reply.BAD_PARAMETER, "还款记录不存在");
    });
    // model/RepaySchedule: the bound card and every installment.
    router.get("cash/bill-list", Router.Auth.USER, request -> {
      ServerState.CashOrder order = state.cashOrder(request.user, request.param("order_number"));
      ServerState.Order payday = state.findOrder(request.user, request.param("order_number"));
      if (order == null && payday != null && payday.lentOn != null) {
        // A small loan's periods (the small repayment page's details link).
        return Reply.ok(PaydayRoutes.schedule(request, state, payday));
      }
      if (order == null) {
        return noOrder();
      }
      ServerState.Applicant applicant = state.applicant(request.user);
      JsonObject card = new JsonObject();
      card.addProperty("card_number", applicant.bankCard);
      card.addProperty("bank_name", applicant.bankName);
      card.addProperty("logo", request.baseUrl + "static/banks/" + applicant.bankCard.substring(0, 6) + ".png");
      JsonArray bills = new JsonArray();
      for (ServerState.Installment installment : order.installments) {
        JsonObject bill = new JsonObject();
        bill.addProperty("bill_number", order.number + "-" + installment.number);
        bill.addProperty("period_number", installment.number);
        bill.addProperty("periods", order.periods);
        bill.addProperty("payment_deadline", installment.dueDate.format(DATE));
        bill.addProperty("principal", installment.principal);
        bill.addProperty("interest", installment.interest);
        bill.addProperty("overdue_days", installment.overdueDays());
        bill.addProperty("overdue_fee", overdueFee(installment));
        bill.addProperty("poundage", 0);
        bill.addProperty("pay_status", installment.repaidAt != 0 ? "paid"
            : installment.overdueDays() > 0 ? "overdue" : "unpaid");
        bills.add(bill);
      }
      JsonObject schedule = new JsonObject();
      schedule.add("bank_card", card);
      schedule.add("bill_list", bills);
      return Reply.ok(schedule);
    });
    // model/RepayRecord list, newest first, a page at a time.
    router.get("cash/repay-history", Router.Auth.USER, request -> {
      ServerState.CashOrder order = state.cashOrder(request.user, request.param("order_number"));
      if (order == null) {
        return noOrder();
      }
      int offset = Integer.parseInt(request.param("offset"));
      int length = Integer.parseInt(request.param("length"));
      JsonArray list = new JsonArray();
      for (int i = order.repayments.size() - 1 - offset; i >= 0 && list.size() < length; i--) {
        ServerState.Repayment repayment = order.repayments.get(i);
        JsonObject record = new JsonObject();
        record.addProperty("pay_id", repayment.payId);
        record.addProperty("amount", repayment.amount);
        record.addProperty("paid_time", time(repayment.paidAt));
        record.addProperty("pay_channel", repayment.channel);
        record.addProperty("status", "success");
        list.add(record);
      }
      return Reply.ok(list);
    });
  }

  /** Why the user cannot borrow on the installment product yet, or null. */
  static String notActive(ServerState state, ServerState.User user) {
    if (user.limit == null) {
      return "请先申请额度";
    }
    ServerState.Applicant applicant = state.applicant(user);
    return applicant.bankCard == null || applicant.payPasswordHash == null ? "请先激活额度" : null;
  }

  /** Why the request's amount and period (the parameter named so) cannot be borrowed, or null. */
  static String badAmount(ServerState state, ApiRequest request, String periodName) {
    String refused = notActive(state, request.user);
    if (refused != null) {
      return refused;
    }
    int amount;
    int periods;
    try {
      amount = Integer.parseInt(request.param("amount"));
      periods = Integer.parseInt(request.param(periodName));
    } catch (NumberFormatException e) {
      return "借款金额或期限有误";
    }
    if (!PERIODS.contains(periods)) {
      return "借款期限有误";
    }
    if (amount < FLOOR) {
      return "借款金额不能低于" + FLOOR / 100 + "元";
    }
    if (amount > state.availableLimit(request.user)) {
      return "借款金额超出可借额度";
    }
    return amount % GRADIENT != 0 ? "借款金额须为" + GRADIENT / 100 + "的整数倍" : null;
  }

  private static List<ServerState.Installment> plan(ApiRequest request, String periodName) {
    return ServerState.plan(Integer.parseInt(request.param("amount")),
        Integer.parseInt(request.param(periodName)), request.user.limit.dayRate,
        java.time.LocalDate.now());
  }

  private static int totalInterest(List<ServerState.Installment> plan) {
    int sum = 0;
    for (ServerState.Installment installment : plan) {
      sum += installment.interest;
    }
    return sum;
  }

  static int overdueFee(ServerState.Installment installment) {
    return (int) Math.round((installment.principal + installment.interest) * OVERDUE_DAY_RATE
        * installment.overdueDays());
  }

  /** What the installment costs today. */
  static int due(ServerState.Installment installment) {
    return installment.principal + installment.interest + overdueFee(installment);
  }

  /** failed (refused), pay_off, overdue or unpaid. */
  private static String status(ServerState.CashOrder order) {
    ServerState.Installment next = order.nextUnpaid();
    return order.refused ? "failed" : next == null ? "pay_off" : next.overdueDays() > 0 ? "overdue" : "unpaid";
  }

  /** The steps of an order: submitted, then reviewed, then paid out to the card. */
  private static JsonArray progress(ServerState.CashOrder order, ServerState.Applicant applicant) {
    JsonArray steps = new JsonArray();
    steps.add(step("提交成功", time(order.createdAt), null));
    if (order.refused) {
      steps.add(step("审核未通过", "您有逾期未还的借款，请还款后再借", null));
    } else {
      steps.add(step("审核通过", time(order.createdAt), null));
      steps.add(step("放款成功", "已转入" + card(applicant), null));
    }
    return steps;
  }

  private static JsonObject particulars(ApiRequest request, ServerState.CashOrder order,
      ServerState state) {
    ServerState.Installment next = order.nextUnpaid();
    int paidPrincipal = 0;
    int paidInterest = 0;
    int paidPeriods = 0;
    for (ServerState.Installment installment : order.installments) {
      if (installment.repaidAt != 0) {
        paidPrincipal += installment.principal;
        paidInterest += installment.interest;
        paidPeriods++;
      }
    }
    JsonObject base = new JsonObject();
    base.addProperty("order_number", order.number);
    base.addProperty("amount", order.amount);
    base.addProperty("product_type", request.user.limit.productType);
    base.addProperty("status", status(order));
    base.addProperty("period", order.periods);
    base.addProperty("unpaid_periods", order.installments.size() - paidPeriods);
    base.addProperty("overdue_days", next == null ? 0 : next.overdueDays());
    base.addProperty("repay_enable", next == null ? "no" : "yes");
    base.addProperty("repay_notify", next == null ? "该笔借款已结清" : "");
    JsonObject result = new JsonObject();
    result.add("base_info", base);
    result.add("schedule", progress(order, state.applicant(request.user)));
    if (!order.installments.isEmpty()) {
      JsonObject loan = new JsonObject();
      loan.addProperty("amount", order.amount);
      loan.addProperty("repay_start_day", order.installments.get(0).dueDate.format(DATE));
      loan.addProperty("repay_end_day",
          order.installments.get(order.installments.size() - 1).dueDate.format(DATE));
      loan.addProperty("payment_method", "按月等额还款");
      JsonArray documents = new JsonArray();
      if (order.contract != null) {
        for (String[] document : ContractRoutes.DOCUMENTS) {
          JsonObject contract = ContractRoutes.info(order.contract, document, false);
          contract.addProperty("contract_info", order.contract.id + "/" + document[1]);
          contract.addProperty("target", request.baseUrl + ContractRoutes.PAGE);
          documents.add(contract);
        }
      }
      loan.add("contract", documents);
      JsonObject repay = new JsonObject();
      repay.addProperty("paid_principal", paidPrincipal);
      repay.addProperty("paid_interest", paidInterest);
      repay.addProperty("paid_periods", paidPeriods);
      result.add("loan_info", loan);
      result.add("repay_info", repay);
    }
    return result;
  }

  private static JsonObject step(String step, String desc, String extra) {
    JsonObject item = new JsonObject();
    item.addProperty("step", step);
    item.addProperty("desc", desc);
    item.addProperty("extra", extra);
    return item;
  }

  /** The bound card as a person reads it: bank (tail number). */
  static String card(ServerState.Applicant applicant) {
    return applicant.bankName + "（尾号" + applicant.bankCard.substring(applicant.bankCard.length() - 4) + "）";
  }

  static String yuan(int cents) {
    return String.format("%,.2f", cents / 100.0);
  }

  private static String time(long millis) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
  }

  private static Reply noOrder() {
    return Reply.error(Reply.BAD_PARAMETER, "订单不存在");
  }
}
