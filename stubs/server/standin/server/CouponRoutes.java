// Stand-in for the app's API server (which cannot be had): the coupon/ paths of the coupon screen
// (view/fragment/CouponFragment with presenter/CouponPresenter).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/** A user's coupons, and the exchange of a code of coupon_codes.json for one (once a user). */
final class CouponRoutes {
  private CouponRoutes() {
  }

  static void register(Router router, ServerState state) {
    // model/Coupon list: "unused" until the end date has passed, then "expired".
    router.get("coupon/list", Router.Auth.USER, request -> {
      JsonArray list = new JsonArray();
      for (ServerState.Coupon coupon : state.coupons(request.user)) {
        JsonObject item = new JsonObject();
        item.addProperty("id", coupon.id);
        item.addProperty("title", coupon.title);
        item.addProperty("condition", coupon.condition);
        item.addProperty("type", coupon.type);
        item.addProperty("status", coupon.end.isBefore(LocalDate.now()) ? "expired" : "unused");
        item.addProperty("start_time", coupon.start.format(CashRoutes.DATE));
        item.addProperty("end_time", coupon.end.format(CashRoutes.DATE));
        list.add(item);
      }
      return Reply.ok(list);
    });
    router.post("coupon/exchange", Router.Auth.USER, request -> {
      String code = request.param("user_coupon_code");
      if (code == null || code.isEmpty()) {
        return Reply.error(Reply.BAD_PARAMETER, "请输入兑换码");
      }
      if (!state.couponCodes.containsKey(code)) {
        return Reply.error(Reply.BAD_PARAMETER, "兑换码无效");
      }
      for (ServerState.Coupon coupon : state.coupons(request.user)) {
        if (coupon.code.equals(code)) {
          return Reply.error(Reply.BAD_PARAMETER, "该兑换码已兑换");
        }
      }
      state.newCoupon(request.user, code);
      return Reply.ok();
    });
  }
}
