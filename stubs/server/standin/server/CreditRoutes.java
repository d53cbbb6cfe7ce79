// Stand-in for the app's API server (which cannot be had): the credit/ paths of the home tab
// (view/fragment/CashFragment with presenter/LimitPresenter).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

final class CreditRoutes {
  /** The challenge items of activating a limit, in the order the app works through them. */
  private static final List<String> CHALLENGE_ITEMS =
      Arrays.asList("ocr", "face", "bank_card", "mobile_password", "relation", "job");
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
    router.get("credit/get-risk-model", Router.Auth.USER, request -> Reply.ok(challengeInfo(request.user)));
  }

  /**
   * model/UserLimit, from what the user has: no limit (status "00", or "02" after a refusal) shows
   * the app's placeholder card; a granted limit (status "01") has the part not lent out available.
   * For the small-loan types (P, C) biz_status says what the card offers: "apply" until the
   * challenge items are done, then "order"; "order-processing" while an order is processed, and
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
      List<ServerState.Order> orders = state.orders(user);
      int lentOut = 0;
      for (ServerState.Order order : orders) {
        lentOut += order.amount;
        for (int period = 0; order.lentOn != null && period < order.repaidPeriods; period++) {
          lentOut -= order.due(period);
        }
      }
      ServerState.Order latest = orders.isEmpty() ? null : orders.get(orders.size() - 1);
      cash.addProperty("status", "01");
      cash.addProperty("total", limit.total);
      cash.addProperty("available", Math.max(0, limit.total - lentOut));
      cash.addProperty("order_count", orders.size());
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
        cash.addProperty("biz_status",
            user.doneItems.containsAll(CHALLENGE_ITEMS) ? "order" : "apply");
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
   * model/ChallengeInfo: every item, done or undone for this user. The app starts with the first
   * undone of ocr and face, else shows the remaining steps.
   */
  private static JsonObject challengeInfo(ServerState.User user) {
    JsonArray items = new JsonArray();
    for (String name : CHALLENGE_ITEMS) {
      JsonObject item = new JsonObject();
      item.addProperty("challenge_item", name);
      item.addProperty("challenge_result", user.doneItems.contains(name) ? "done" : "undone");
      item.addProperty("inside", "yes");
      items.add(item);
    }
    JsonObject info = new JsonObject();
    if (user.limit != null) {
      info.addProperty("product_type", user.limit.productType);
    }
    info.add("items", items);
    info.add("data", new JsonArray());
    return info;
  }
}
