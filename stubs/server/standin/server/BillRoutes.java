// Stand-in for the app's API server (which cannot be had): the bill/ paths of the monthly bill, the
// bill list and the bill detail (BillMonthlyFragment, BillListFragment, BillDetailFragment), and the
// stand-in of the outside pay page they open in view/activity/WebViewActivity.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * A user's bills are derived from the orders: each installment of a cash order (cash/) and each
 * period of a paid-out small-loan order. A bill is out from a month before it falls due, as the
 * home card has it; the monthly bill holds the unpaid bills out. Paying on the pay page marks them
 * repaid in their orders.
 */
final class BillRoutes {
  static final String PAY_PAGE = "bill/pay";
  private static final String PAY_CONFIRM = "bill/pay-confirm";
  /** model/BillMonthly's product type of a loan, and what the pay page is named as a channel. */
  private static final String PRODUCT_TYPE = "cash_loan";
  private static final String CHANNEL = "第三方支付";

  private BillRoutes() {
  }

  /** One bill: an installment of a cash order or a period of a small-loan order. */
  static final class Bill {
    final Account account;
    /** From 1. */
    final int period;
    final LocalDate due;
    /** What it costs today (the overdue fee included), or cost when it was paid. */
    final int amount;
    final int overdueFee;
    final int overdueDays;
    final boolean paid;
    /** Marks it repaid in its order. */
    final Runnable pay;

    Bill(Account account, int period, LocalDate due, int amount, int overdueFee, int overdueDays,
        boolean paid, Runnable pay) {
      this.account = account;
      this.period = period;
      this.due = due;
      this.amount = amount;
      this.overdueFee = overdueFee;
      this.overdueDays = overdueDays;
      this.paid = paid;
      this.pay = pay;
    }

    String number() {
      return account.number + "-" + period;
    }

    /** Unpaid and out: from a month before its due date. */
    boolean current(LocalDate today) {
      return !paid && !due.minusMonths(1).isAfter(today);
    }
  }

  /** The bills of one order, and what its trade info shows. */
  static final class Account {
    final String number;
    final String product;
    final int amount;
    final long lentAt;
    final List<Bill> bills = new ArrayList<>();

    Account(String number, String product, int amount, long lentAt) {
      this.number = number;
      this.product = product;
      this.amount = amount;
      this.lentAt = lentAt;
    }

    int unpaid(boolean currentOnly) {
      int sum = 0;
      for (Bill bill : bills) {
        sum += !bill.paid && (!currentOnly || bill.current(LocalDate.now())) ? bill.amount : 0;
      }
      return sum;
    }

    int overdueDays() {
      int days = 0;
      for (Bill bill : bills) {
        days = Math.max(days, bill.overdueDays);
      }
      return days;
    }
  }

  /** The user's orders with bills, newest first. */
  static List<Account> accounts(ServerState state, ServerState.User user) {
    List<Account> accounts = new ArrayList<>();
    for (ServerState.CashOrder order : state.cashOrders(user)) {
      if (order.refused) {
        continue;
      }
      Account account = new Account(order.number, "现金分期", order.amount, order.createdAt);
      for (ServerState.Installment installment : order.installments) {
        boolean paid = installment.repaidAt != 0;
        account.bills.add(new Bill(account, installment.number, installment.dueDate,
            paid ? installment.principal + installment.interest : CashRoutes.due(installment),
            CashRoutes.overdueFee(installment), installment.overdueDays(), paid, () -> {
              int amount = CashRoutes.due(installment);
              installment.repaidAt = System.currentTimeMillis();
              order.repayments.add(new ServerState.Repayment(state.newPayId(), installment.number,
                  amount, installment.repaidAt, CHANNEL));
            }));
      }
      accounts.add(account);
    }
    for (ServerState.Order order : state.orders(user)) {
      if (order.lentOn == null) {
        continue;
      }
      Account account = new Account(order.number, "小额借款", order.amount,
          order.lentOn.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
      for (int p = 0; p < order.periods; p++) {
        int period = p;
        boolean paid = period < order.repaidPeriods;
        long late = java.time.temporal.ChronoUnit.DAYS.between(order.deadline(period), LocalDate.now());
        account.bills.add(new Bill(account, period + 1, order.deadline(period), order.due(period), 0,
            paid ? 0 : (int) Math.max(0, late), paid, () -> {
              if (order.repaidPeriods == period) {
                order.repaidPeriods++;
              }
            }));
      }
      accounts.add(account);
    }
    Collections.reverse(accounts);
    accounts.sort(Comparator.comparingLong((Account account) -> account.lentAt).reversed());
    return accounts;
  }

  private static Account account(ServerState state, ServerState.User user, String number) {
    for (Account account : accounts(state, user)) {
      if (account.number.equals(number)) {
        return account;
      }
    }
    return null;
  }

  /** The user's bills with these numbers, or null when one is not the user's. */
  private static List<Bill> bills(ServerState state, ServerState.User user, List<String> numbers) {
    List<Bill> bills = new ArrayList<>();
    for (String number : numbers) {
      Bill found = null;
      for (Account account : accounts(state, user)) {
        for (Bill bill : account.bills) {
          found = bill.number().equals(number) ? bill : found;
        }
      }
      if (found == null) {
        return null;
      }
      bills.add(found);
    }
    return bills;
  }

  static void register(Router router, ServerState state) {
    // model/BillMonthly: "no_bill" before any bill, "pay_off" once all are paid, "month_pay_off"
    // while none is out unpaid; else the bills out unpaid, with their sum, the earliest due date
    // and the most days overdue.
    router.get("bill/current-month", Router.Auth.USER, request -> {
      List<Bill> current = new ArrayList<>();
      LocalDate next = null;
      boolean any = false;
      for (Account account : accounts(state, request.user)) {
        for (Bill bill : account.bills) {
          any = true;
          if (bill.current(LocalDate.now())) {
            current.add(bill);
          }
          if (!bill.paid && (next == null || bill.due.isBefore(next))) {
            next = bill.due;
          }
        }
      }
      JsonObject monthly = new JsonObject();
      JsonArray list = new JsonArray();
      int sum = 0;
      int overdue = 0;
      for (Bill bill : current) {
        JsonObject item = new JsonObject();
        item.addProperty("order_number", bill.account.number);
        item.addProperty("payment_deadline", bill.due.format(CashRoutes.DATE));
        item.addProperty("should_pay_amount", bill.amount);
        item.addProperty("days_overdue", bill.overdueDays);
        item.addProperty("product_name", bill.account.product);
        item.addProperty("product_type", PRODUCT_TYPE);
        item.addProperty("periods", bill.account.bills.size());
        item.addProperty("period_number", bill.period);
        list.add(item);
        sum += bill.amount;
        overdue = Math.max(overdue, bill.overdueDays);
      }
      monthly.addProperty("bill_status", !any ? "no_bill" : next == null ? "pay_off"
          : current.isEmpty() ? "month_pay_off" : overdue > 0 ? "overdue" : "unpaid");
      if (next != null) {
        JsonObject repay = new JsonObject();
        repay.addProperty("should_pay_amount", sum);
        repay.addProperty("days_overdue", overdue);
        LocalDate first = current.isEmpty() ? next : current.get(0).due;
        for (Bill bill : current) {
          first = bill.due.isBefore(first) ? bill.due : first;
        }
        repay.addProperty("payment_deadline", first.format(CashRoutes.DATE));
        monthly.add("repay_info", repay);
        monthly.add("bill_list", list);
      }
      return Reply.ok(monthly);
    });
    // model/BillItem list: each order with its bills, newest first, a page at a time.
    router.get("bill/list", Router.Auth.USER, request -> {
      List<Account> accounts = accounts(state, request.user);
      int offset = Integer.parseInt(request.param("offset"));
      int length = Integer.parseInt(request.param("length"));
      JsonArray list = new JsonArray();
      for (int i = offset; i < accounts.size() && list.size() < length; i++) {
        Account account = accounts.get(i);
        JsonObject item = new JsonObject();
        item.addProperty("order_number", account.number);
        item.addProperty("product_name", account.product);
        item.addProperty("product_type", PRODUCT_TYPE);
        item.addProperty("current_unpaid_amount", account.unpaid(true));
        item.addProperty("total_unpaid_amount", account.unpaid(false));
        item.addProperty("days_overdue", account.overdueDays());
        item.addProperty("pay_off", account.unpaid(false) == 0 ? "yes" : "no");
        list.add(item);
      }
      return Reply.ok(list);
    });
    // model/Bill: the order's amounts unpaid and every bill.
    router.get("bill/detail", Router.Auth.USER, request -> {
      Account account = account(state, request.user, request.param("order_number"));
      if (account == null) {
        return noBill();
      }
      JsonObject repay = new JsonObject();
      repay.addProperty("order_number", account.number);
      repay.addProperty("product_name", account.product);
      repay.addProperty("product_type", PRODUCT_TYPE);
      repay.addProperty("current_unpaid_amount", account.unpaid(true));
      repay.addProperty("total_unpaid_amount", account.unpaid(false));
      JsonArray list = new JsonArray();
      for (Bill bill : account.bills) {
        JsonObject item = new JsonObject();
        item.addProperty("bill_number", bill.number());
        item.addProperty("payment_deadline", bill.due.format(CashRoutes.DATE));
        item.addProperty("amount", bill.amount);
        item.addProperty("periods", account.bills.size());
        item.addProperty("period_number", bill.period);
        item.addProperty("overdue_fee", bill.overdueFee);
        item.addProperty("days_overdue", bill.overdueDays);
        item.addProperty("pay_status", bill.paid ? "paid" : "unpaid");
        list.add(item);
      }
      JsonObject detail = new JsonObject();
      detail.add("repay_info", repay);
      detail.add("bill_list", list);
      return Reply.ok(detail);
    });
    // model/BillTrade: the loan itself, paid out to the bound card, and the service line.
    router.get("bill/trade-info", Router.Auth.USER, request -> {
      Account account = account(state, request.user, request.param("order_number"));
      if (account == null) {
        return noBill();
      }
      ServerState.Applicant applicant = state.applicant(request.user);
      JsonObject info = new JsonObject();
      info.addProperty("product_name", account.product);
      info.addProperty("amount", account.amount);
      info.addProperty("order_number", account.number);
      info.addProperty("paid_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(account.lentAt)));
      info.addProperty("payment_type", applicant.bankCard == null ? null : CashRoutes.card(applicant));
      JsonObject service = new JsonObject();
      service.addProperty("name", "客服电话");
      service.addProperty("contact", state.servicePhone);
      JsonArray services = new JsonArray();
      services.add(service);
      JsonObject trade = new JsonObject();
      trade.addProperty("product_type", PRODUCT_TYPE);
      trade.add("trade_info", info);
      trade.add("customer_service", services);
      return Reply.ok(trade);
    });
    // model/PayPrecondition: the bills to pay (the month's, or an order's out or all unpaid) and
    // the pay page to post them to, with the payment's auth_info.
    router.get("bill/get-bill-numbers", Router.Auth.USER, request -> {
      String type = request.param("repay_type");
      List<Account> accounts;
      if ("current_month".equals(type)) {
        accounts = accounts(state, request.user);
      } else if ("order_current".equals(type) || "order_total".equals(type)) {
        Account account = account(state, request.user, request.param("order_number"));
        if (account == null) {
          return noBill();
        }
        accounts = Collections.singletonList(account);
      } else {
        return Reply.error(Reply.BAD_PARAMETER, "还款方式有误");
      }
      List<String> numbers = new ArrayList<>();
      for (Account account : accounts) {
        for (Bill bill : account.bills) {
          if (bill.current(LocalDate.now()) || !bill.paid && "order_total".equals(type)) {
            numbers.add(bill.number());
          }
        }
      }
      if (numbers.isEmpty()) {
        return Reply.error(Reply.BAD_PARAMETER, "暂无待还账单");
      }
      ServerState.Payment payment = state.newPayment(request.user, numbers);
      JsonObject precondition = new JsonObject();
      precondition.addProperty("target", request.baseUrl + PAY_PAGE);
      precondition.addProperty("bill_numbers", String.join(",", numbers));
      precondition.addProperty("auth_info", payment.id);
      return Reply.ok(precondition);
    });
    // model/PayResult: "paid" once every bill named is repaid.
    router.post("bill/query-pay-status", Router.Auth.USER, request -> {
      String numbers = request.param("bill_numbers");
      List<Bill> bills = numbers == null || numbers.isEmpty() ? null
          : bills(state, request.user, Arrays.asList(numbers.split(",")));
      if (bills == null) {
        return noBill();
      }
      boolean paid = true;
      for (Bill bill : bills) {
        paid &= bill.paid;
      }
      JsonObject result = new JsonObject();
      result.addProperty("pay_status", paid ? "paid" : "unpaid");
      return Reply.ok(result);
    });
    registerPayPage(router, state);
  }

  /**
   * The outside pay page, opened with the payment's bill numbers and auth_info posted: it lists the
   * bills with what they cost, and paying marks them repaid; its last link goes back to the host,
   * where the app's web screen ends.
   */
  private static void registerPayPage(Router router, ServerState state) {
    router.post(PAY_PAGE, Router.Auth.NONE, request -> {
      ServerState.Payment payment = state.payments.get(String.valueOf(request.param("auth_info")));
      if (payment == null || payment.done
          || !String.join(",", payment.bills).equals(request.param("bill_numbers"))) {
        return Reply.httpError(404, "支付信息无效");
      }
      StringBuilder body = new StringBuilder();
      int total = 0;
      for (Bill bill : bills(state, payment.user, payment.bills)) {
        body.append("<p>").append(bill.account.product).append(" 第").append(bill.period).append('/')
            .append(bill.account.bills.size()).append("期 ").append(CashRoutes.yuan(bill.amount))
            .append("元</p>");
        total += bill.paid ? 0 : bill.amount;
      }
      body.append("<p>合计 ").append(CashRoutes.yuan(total)).append("元</p><p><a href=\"")
          .append(request.baseUrl).append(PAY_CONFIRM).append("?auth_info=").append(payment.id)
          .append("\">确认支付</a></p>");
      return page("账单支付", body.toString());
    });
    router.get(PAY_CONFIRM, Router.Auth.NONE, request -> {
      ServerState.Payment payment = state.payments.get(String.valueOf(request.param("auth_info")));
      if (payment == null || payment.done) {
        return Reply.httpError(404, "支付信息无效");
      }
      for (String number : payment.bills) {
        Bill bill = bills(state, payment.user, Collections.singletonList(number)).get(0);
        if (!bill.paid) {
          bill.pay.run();
        }
      }
      payment.done = true;
      return page("支付成功", "<p><a href=\"" + request.baseUrl + "\">完成</a></p>");
    });
  }

  private static Reply page(String title, String body) {
    String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
        + title + "</h1>" + body + "</body></html>";
    return Reply.raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
  }

  private static Reply noBill() {
    return Reply.error(Reply.BAD_PARAMETER, "账单不存在");
  }
}
