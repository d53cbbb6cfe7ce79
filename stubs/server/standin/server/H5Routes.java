// Stand-in for the app's API server (which cannot be had): the web pages under h5/ that
// AppConfig.getWebUrl(n) and the ads' links name, opened by view/activity/WebViewActivity.
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.List;

final class H5Routes {
  /** The page titles of getWebUrl(n), by n, as its callers use them; null where none is used. */
  private static final String[] TITLES = {"帮助中心", null, "借款说明", "借款记录说明",
      "用户注册协议", null, "转账说明", "优惠券使用规则", "登录"};

  private H5Routes() {
  }

  static void register(Router router, ServerState state) {
    // h5/<n> and h5/ads/<name>: a page with its title, the service line as a tel: link, the app's
    // page in an app market, and a link back to the host's root (the address the app's block
    // patterns end a page on).
    router.getUnder("h5/", request -> {
      String title = title(request.path.substring("h5/".length()), state);
      if (title == null) {
        return Reply.httpError(404, "no such page: " + request.path);
      }
      String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
          + "<h1>" + title + "</h1>"
          + "<p><a href=\"tel:" + state.servicePhone + "\">客服电话 " + state.servicePhone + "</a></p>"
          + "<p><a href=\"market://details?id=com.evvera.xyf\">去应用市场评分</a></p>"
          + "<p><a href=\"" + request.baseUrl + "\">完成</a></p></body></html>";
      return Reply.raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    });
  }

  private static String title(String name, ServerState state) {
    if (name.matches("\\d+")) {
      int type = Integer.parseInt(name);
      return type < TITLES.length ? TITLES[type] : null;
    }
    for (List<ServerState.Ad> ads : state.ads.values()) {
      for (ServerState.Ad ad : ads) {
        if (ad.link.equals("h5/" + name)) {
          return ad.title;
        }
      }
    }
    return null;
  }
}
