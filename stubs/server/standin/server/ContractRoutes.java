// Stand-in for the app's API server (which cannot be had): the contract/ paths of withdrawing cash
// (presenter/GetCashPresenter) and the contract pages the app opens in view/activity/WebViewActivity.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * A contract is generated for an amount and period; each of its documents is signed on its page
 * (contract/view, then the person's "agree" link contract/agree), which ends on the server's root
 * address, the pattern the app closes the page on. cash/order-create needs every document signed.
 */
final class ContractRoutes {
  /** The documents of a contract: name and short name. */
  static final String[][] DOCUMENTS = {{"借款合同", "loan"}, {"委托扣款授权书", "withhold"}};
  static final String PAGE = "contract/view";

  private ContractRoutes() {
  }

  static void register(Router router, ServerState state) {
    // The small loan's withdrawal (PaydayRoutes) sends period_id in place of the period.
    router.post("contract/generate-contract", Router.Auth.USER, request -> {
      boolean payday = request.param("period_id") != null;
      String refused = payday ? PaydayRoutes.badAmount(state, request, true)
          : CashRoutes.badAmount(state, request, "period");
      if (refused != null) {
        return Reply.error(Reply.BAD_PARAMETER, refused);
      }
      ServerState.Contract contract = state.newContract(request.user, Integer.parseInt(request.param("amount")),
          payday ? PaydayRoutes.months(request) : Integer.parseInt(request.param("period")));
      JsonObject id = new JsonObject();
      id.addProperty("contract_id", contract.id);
      return Reply.ok(id);
    });
    // The documents of the contract still to sign.
    router.post("contract/get-remain-contract", Router.Auth.USER, request -> {
      ServerState.Contract contract = state.contract(request.user);
      if (contract == null || !contract.id.equals(request.param("contract_id"))) {
        return noContract();
      }
      JsonArray remain = new JsonArray();
      for (String[] document : DOCUMENTS) {
        if (!contract.signed.contains(document[1])) {
          remain.add(info(contract, document, true));
        }
      }
      return Reply.ok(remain);
    });
    // Every document of the user's latest contract, each marked whether it is still to sign.
    router.get("contract/get-sign-contract", Router.Auth.USER, request -> {
      ServerState.Contract contract = state.contract(request.user);
      JsonArray documents = new JsonArray();
      for (String[] document : contract == null ? new String[0][] : DOCUMENTS) {
        documents.add(info(contract, document, !contract.signed.contains(document[1])));
      }
      return Reply.ok(documents);
    });
    // model/ContractSignInfo: the page of the document, and what the app posts to it.
    router.post("contract/sign-contract", Router.Auth.USER, request -> {
      ServerState.Contract contract = state.contract(request.user);
      String shortName = request.param("short_name");
      if (contract == null || !contract.id.equals(request.param("contract_id")) || document(shortName) == null) {
        return noContract();
      }
      JsonObject sign = new JsonObject();
      sign.addProperty("contract_info", contract.id + "/" + shortName);
      sign.addProperty("target", request.baseUrl + PAGE);
      return Reply.ok(sign);
    });
    router.post(PAGE, Router.Auth.NONE, request -> page(request, state, false));
    router.get("contract/agree", Router.Auth.NONE, request -> page(request, state, true));
  }

  static JsonObject info(ServerState.Contract contract, String[] document, boolean shouldSign) {
    JsonObject info = new JsonObject();
    info.addProperty("name", document[0]);
    info.addProperty("short_name", document[1]);
    info.addProperty("should_sign", shouldSign ? "yes" : "no");
    return info;
  }

  private static String[] document(String shortName) {
    for (String[] document : DOCUMENTS) {
      if (document[1].equals(shortName)) {
        return document;
      }
    }
    return null;
  }

  /**
   * The document named by contract_info ("contract id/short name"): its terms, and an "agree" link
   * while it is unsigned; agreeing signs it. A signed document links back to the root.
   */
  private static Reply page(ApiRequest request, ServerState state, boolean agree) {
    String info = String.valueOf(request.param("contract_info"));
    int slash = info.indexOf('/');
    ServerState.Contract contract = slash < 0 ? null : state.contractsById.get(info.substring(0, slash));
    String[] document = slash < 0 ? null : document(info.substring(slash + 1));
    if (contract == null || document == null) {
      return Reply.httpError(404, "no such contract: " + info);
    }
    if (agree) {
      contract.signed.add(document[1]);
    }
    ServerState.User user = contract.user;
    StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
        .append(document[0]).append("</title></head><body><h1>").append(document[0]).append("</h1>")
        .append("<p>借款人：").append(user.name).append("（身份证号 ").append(user.idCardNumber).append("）</p>")
        .append("<p>借款金额：").append(CashRoutes.yuan(contract.amount)).append("元，期限")
        .append(contract.periods).append("个月，日利率").append(user.limit.dayRate).append("</p>")
        .append("<p>收款及还款账户：").append(CashRoutes.card(state.applicant(user))).append("</p>");
    if (contract.signed.contains(document[1])) {
      page.append("<p>已签署</p><p><a href=\"").append(request.baseUrl).append("\">完成</a></p>");
    } else {
      page.append("<p><a href=\"").append(request.baseUrl).append("contract/agree?contract_info=")
          .append(info).append("\">同意并签署</a></p>");
    }
    page.append("</body></html>");
    return Reply.raw("text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
  }

  private static Reply noContract() {
    return Reply.error(Reply.BAD_PARAMETER, "合同不存在，请重新获取");
  }
}
