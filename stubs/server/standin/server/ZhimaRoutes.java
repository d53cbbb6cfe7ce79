// Stand-in for the Sesame (Zhima) credit authorisation pages (an outside service that cannot be
// had): the page credit/zm-auth names, which view/activity/SesameWebViewActivity posts
// transaction_id and auth_info to, and the page that records the person's consent.
package standin.server;

import java.nio.charset.StandardCharsets;

final class ZhimaRoutes {
  private ZhimaRoutes() {
  }

  static void register(Router router, ServerState state) {
    // The web view sends no token: the transaction names the user. A link agrees.
    router.post("zhima/authorize", Router.Auth.NONE, request -> {
      String transaction = request.param("transaction_id");
      ServerState.User user = state.zmUser(transaction);
      if (user == null || !state.smallLoan(user).zmAuthInfo.equals(request.param("auth_info"))) {
        return Reply.httpError(400, "授权参数有误");
      }
      String who = user.name == null ? user.mobile : user.name;
      return page("芝麻信用授权", "<p>" + who + "，授权本应用查询您的芝麻信用分</p>"
          + "<p><a href=\"" + request.baseUrl + "zhima/grant?transaction_id=" + transaction
          + "\">同意授权</a></p>");
    });
    // Records the consent; the page then links back to the app's host root, the return address
    // that ends the app's page.
    router.get("zhima/grant", Router.Auth.NONE, request -> {
      ServerState.User user = state.zmUser(request.param("transaction_id"));
      if (user == null) {
        return Reply.httpError(400, "授权参数有误");
      }
      state.smallLoan(user).zmGranted = true;
      return page("授权成功", "<p><a href=\"" + request.baseUrl + "\">返回</a></p>");
    });
  }

  private static Reply page(String title, String body) {
    String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
        + "<h1>" + title + "</h1>" + body + "</body></html>";
    return Reply.raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
  }
}
