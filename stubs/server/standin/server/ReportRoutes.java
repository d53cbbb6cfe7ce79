// Stand-in for the app's API server (which cannot be had): the reporting/ paths, which take the
// app's events and its uploads of the call log and contact book.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ReportRoutes {
  private ReportRoutes() {
  }

  static void register(Router router, ServerState state) {
    // Body {"data": "<a JSON list of params maps>"}, each map an event with its event_id.
    router.post("reporting/event", Router.Auth.NONE, request -> {
      JsonArray entries = entries(request);
      if (entries == null) {
        return Reply.error(Reply.BAD_PARAMETER, "上报数据格式错误");
      }
      state.addEvents(request.header("token"), fields(entries));
      return Reply.ok();
    });
    // The same body, a list of call-log or contact entries.
    router.post("reporting/encryption-event", Router.Auth.DEVICE, request -> {
      JsonArray entries = entries(request);
      if (entries == null) {
        return Reply.error(Reply.BAD_PARAMETER, "上报数据格式错误");
      }
      state.addUpload(fields(entries));
      return Reply.ok();
    });
  }

  /** Each entry's fields, their values as text. */
  private static List<Map<String, String>> fields(JsonArray entries) {
    List<Map<String, String>> list = new ArrayList<>();
    for (JsonElement entry : entries) {
      Map<String, String> fields = new LinkedHashMap<>();
      if (entry.isJsonObject()) {
        for (Map.Entry<String, JsonElement> field : entry.getAsJsonObject().entrySet()) {
          JsonElement value = field.getValue();
          fields.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
      }
      list.add(fields);
    }
    return list;
  }

  /** The list in the body's "data" string, or null when the body is not of that shape. */
  private static JsonArray entries(ApiRequest request) {
    try {
      JsonObject body = JsonParser.parseString(request.json == null ? "" : request.json).getAsJsonObject();
      return JsonParser.parseString(body.get("data").getAsString()).getAsJsonArray();
    } catch (JsonParseException | IllegalStateException | NullPointerException
        | UnsupportedOperationException e) {
      return null;
    }
  }
}
