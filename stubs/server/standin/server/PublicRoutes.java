// Stand-in for the app's API server (which cannot be had): the public/ files, the list of
// provinces, cities and counties the job step picks the company's address from.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

final class PublicRoutes {
  /** The data file (model/Province: code, name, city, county), read from the project's root. */
  private static final byte[] DISTRICTS;

  static {
    try {
      DISTRICTS = Files.readAllBytes(Paths.get("stubs", "server", "chinese_districts.json"));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private PublicRoutes() {
  }

  static void register(Router router) {
    // A bare list, without the envelope (ApiService.getProvinces).
    router.get("public/chinese_districts.json", Router.Auth.NONE,
        request -> Reply.raw("application/json; charset=utf-8", DISTRICTS));
  }

  static boolean isCounty(String code) {
    return countyName(code) != null;
  }

  /** Province, city and county names joined (as the app shows a picked county), or null. */
  static String countyName(String code) {
    for (JsonElement province : JsonParser.parseString(new String(DISTRICTS, StandardCharsets.UTF_8)).getAsJsonArray()) {
      for (JsonElement city : province.getAsJsonObject().getAsJsonArray("city")) {
        for (JsonElement county : city.getAsJsonObject().getAsJsonArray("county")) {
          if (county.getAsJsonObject().get("code").getAsString().equals(code)) {
            return province.getAsJsonObject().get("name").getAsString()
                + city.getAsJsonObject().get("name").getAsString()
                + county.getAsJsonObject().get("name").getAsString();
          }
        }
      }
    }
    return null;
  }
}
