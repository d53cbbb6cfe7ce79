// Stand-in for the app's API server (which cannot be had): the envelope every reply is wrapped in,
// as model/Response reads it, and the codes the server answers with.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * One reply: an HTTP status, a content type and a body. API replies are the JSON envelope
 * {"code", "message", "data"} with HTTP 200; the code tells success ("000000") from failure.
 */
final class Reply {
  static final String SUCCESS = "000000";
  /** The token is missing or unknown: the app posts RefreshEvent (rx/BusinessErrorHandler). */
  static final String TOKEN_INVALID = "400000";
  /** The token is known but no user is logged in on it: ReLoginEvent(0). */
  static final String LOGIN_EXPIRED = "400001";
  /** The user has since logged in with another token: ReLoginEvent(1). */
  static final String LOGGED_IN_ELSEWHERE = "400009";
  /** A credit application was refused (viewmodel/AwardLimitViewState: FAILED_REJECT). */
  static final String REJECTED = "400013";
  /** The user has applied already (AwardLimitViewState: FAILED_ALREADY_APPLIED). */
  static final String ALREADY_APPLIED = "400015";
  /** The server's own codes; the app only shows their message. */
  static final String BAD_PARAMETER = "400201";
  static final String WRONG_CODE = "400202";
  static final String WRONG_PASSWORD = "400203";
  static final String NOT_REGISTERED = "400204";
  static final String NOT_VERIFIED = "400205";

  private static final Gson GSON = new Gson();

  final int status;
  final String contentType;
  final byte[] body;
  /** The envelope code, or the HTTP status for raw replies; only logged. */
  final String code;

  private Reply(int status, String contentType, byte[] body, String code) {
    this.status = status;
    this.contentType = contentType;
    this.body = body;
    this.code = code;
  }

  static Reply ok() {
    return ok(null);
  }

  static Reply ok(JsonElement data) {
    return envelope(200, SUCCESS, "ok", data);
  }

  static Reply error(String code, String message) {
    return envelope(200, code, message, null);
  }

  /** An HTTP failure (unknown path, wrong method, server fault), still with an envelope body. */
  static Reply httpError(int status, String message) {
    return envelope(status, String.valueOf(status), message, null);
  }

  static Reply raw(String contentType, byte[] body) {
    return new Reply(200, contentType, body, "200");
  }

  private static Reply envelope(int status, String code, String message, JsonElement data) {
    JsonObject json = new JsonObject();
    json.addProperty("code", code);
    json.addProperty("message", message);
    if (data != null) {
      json.add("data", data);
    }
    return new Reply(status, "application/json; charset=utf-8",
        GSON.toJson(json).getBytes(StandardCharsets.UTF_8), code);
  }
}
