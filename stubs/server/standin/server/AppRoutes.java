// Stand-in for the app's API server (which cannot be had): the app/ paths the start calls, and the
// files their replies link to.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class AppRoutes {
  private AppRoutes() {
  }

  static void register(Router router, ServerState state) {
    // A token for this install; every later request carries it in the "token" header.
    router.get("app/get-token", Router.Auth.NONE, request -> {
      JsonObject token = new JsonObject();
      token.addProperty("token", state.newSession().token);
      return Reply.ok(token);
    });
    router.get("app/check-version", Router.Auth.NONE, request -> Reply.ok(versionInfo(request, state.release)));
    router.get("app/biz-settings", Router.Auth.NONE, request -> {
      JsonObject cashLoan = new JsonObject();
      for (Map.Entry<String, String> entry : state.cashLoanSwitches.entrySet()) {
        cashLoan.addProperty(entry.getKey(), entry.getValue());
      }
      JsonObject config = new JsonObject();
      config.add("cash_loan", cashLoan);
      return Reply.ok(config);
    });
    router.get("app/get-ads", Router.Auth.NONE, request -> {
      String position = request.param("position");
      if (position == null || position.isEmpty()) {
        return Reply.error(Reply.BAD_PARAMETER, "缺少广告位");
      }
      JsonArray banners = new JsonArray();
      List<ServerState.Ad> ads = state.ads.get(position);
      if (ads != null) {
        for (ServerState.Ad ad : ads) {
          JsonObject banner = new JsonObject();
          banner.addProperty("image", request.baseUrl + ad.image);
          banner.addProperty("link", request.baseUrl + ad.link);
          banner.addProperty("title", ad.title);
          banners.add(banner);
        }
      }
      return Reply.ok(banners);
    });
    // The package check-version's app_url names; only the published release is there.
    router.getUnder("download/", request -> {
      ServerState.Release release = state.release;
      return request.path.equals(packagePath(release))
          ? Reply.raw("application/vnd.android.package-archive", release.packageBytes())
          : Reply.httpError(404, "no such package: " + request.path);
    });
    // Ad pictures: a plain PNG whose colour follows from its name.
    router.getUnder("static/", request -> request.path.endsWith(".png")
        ? Reply.raw("image/png", png(request.path))
        : Reply.httpError(404, "no such file: " + request.path));
  }

  /**
   * model/VersionInfo. The app prompts when version_code exceeds its own; the prompt cannot be
   * dismissed when is_forced_update is "1" or the app is below min_version. stop_update is "1" when
   * the app reports (app_version header) the release's own version name.
   */
  private static JsonObject versionInfo(ApiRequest request, ServerState.Release release) {
    JsonObject info = new JsonObject();
    info.addProperty("id", release.versionCode);
    info.addProperty("title", "发现新版本 " + release.versionName);
    info.addProperty("content", "新版本 " + release.versionName + " 已发布，请更新。");
    info.addProperty("stop_update",
        release.versionName.equals(request.header("app_version")) ? "1" : "0");
    info.addProperty("version_code", release.versionCode);
    info.addProperty("min_version", String.valueOf(release.minVersion));
    info.addProperty("version_name", release.versionName);
    info.addProperty("is_forced_update", release.forced ? "1" : "0");
    info.addProperty("app_url", request.baseUrl + packagePath(release));
    info.addProperty("app_md5", ServerState.md5Hex(release.packageBytes()));
    info.addProperty("os", "android");
    return info;
  }

  private static String packagePath(ServerState.Release release) {
    return "download/xyf-" + release.versionName + ".apk";
  }

  private static byte[] png(String name) {
    BufferedImage image = new BufferedImage(640, 240, BufferedImage.TYPE_INT_RGB);
    int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
    for (int y = 0; y < image.getHeight(); y++) {
      for (int x = 0; x < image.getWidth(); x++) {
        image.setRGB(x, y, rgb);
      }
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ImageIO.write(image, "png", out);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return out.toByteArray();
  }
}
