// Stand-in for the app's API server (which cannot be had): the credit/ paths of the home tab
// (view/fragment/CashFragment with presenter/LimitPresenter).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

final class CreditRoutes {
  /** The challenge items of activating a limit, in the order the app works through them. */
  private static final List<String> CHALLENGE_ITEMS =
      Arrays.asList("ocr", "face", "bank_card", "mobile_password", "relation", "job");

  private CreditRoutes() {
  }

  static void register(Router router, ServerState state) {
    router.get("credit/index", Router.Auth.USER, request -> Reply.ok(userLimit(request.user)));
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
   * model/UserLimit. Without a granted limit both sections have status "00" (the app shows its
   * placeholder card); with one, the cash section has status "01" and the whole limit available.
   */
  private static JsonObject userLimit(ServerState.User user) {
    JsonObject credit = new JsonObject();
    credit.addProperty("status", "00");
    credit.addProperty("total", 0);
    credit.addProperty("available", 0);
    credit.addProperty("order_count", 0);
    JsonObject cash = new JsonObject();
    ServerState.Limit limit = user.limit;
    if (limit == null) {
      cash.addProperty("status", user.rejected ? "02" : "00");
      cash.addProperty("total", 0);
      cash.addProperty("available", 0);
    } else {
      cash.addProperty("status", "01");
      cash.addProperty("total", limit.total);
      cash.addProperty("available", limit.total);
      cash.addProperty("order_amount", 0);
      cash.addProperty("order_count", 0);
      cash.addProperty("allowed_period", limit.allowedPeriod);
      cash.addProperty("day_rate", limit.dayRate);
      cash.addProperty("product_type", limit.productType);
      // For the small-loan types the card follows biz_status; with no order it offers one.
      cash.addProperty("biz_status", "order");
    }
    JsonObject result = new JsonObject();
    result.add("credit", credit);
    result.add("cash", cash);
    return result;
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
