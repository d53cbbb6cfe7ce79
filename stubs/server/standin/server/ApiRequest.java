// Stand-in for the app's API server (which cannot be had): one parsed request as a handler sees it.
package standin.server;

import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The path, the query and form parameters (a name may repeat, as Retrofit sends a list field), the
 * headers the app's CacheInterceptor adds (URL-encoded values: token, device_id, app_version,
 * channel, source_type), and the session and user the token names.
 */
final class ApiRequest {
  final String method;
  final String path;
  /** The server's base URL, ending in "/", for links that point back at it. */
  final String baseUrl;
  private final Headers headers;
  private final Map<String, List<String>> params = new HashMap<>();
  /** Set by the server from the token header; null when the token is missing or unknown. */
  ServerState.Session session;
  /** The user logged in on the session; set only for routes that need one. */
  ServerState.User user;
  /** A JSON body (Retrofit's @Body), or null. */
  String json;
  /** The files of a multipart body, by field name. */
  final Map<String, byte[]> files = new HashMap<>();

  ApiRequest(String method, String path, String baseUrl, Headers headers) {
    this.method = method;
    this.path = path;
    this.baseUrl = baseUrl;
    this.headers = headers;
  }

  /** Adds the pairs of a query string or an x-www-form-urlencoded body. */
  void addParams(String encoded) {
    if (encoded == null || encoded.isEmpty()) {
      return;
    }
    for (String pair : encoded.split("&")) {
      if (pair.isEmpty()) {
        continue;
      }
      int eq = pair.indexOf('=');
      String name = decode(eq < 0 ? pair : pair.substring(0, eq));
      String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
      addParam(name, value);
    }
  }

  private void addParam(String name, String value) {
    List<String> values = params.get(name);
    if (values == null) {
      values = new ArrayList<>();
      params.put(name, values);
    }
    values.add(value);
  }

  /** Adds the fields of a multipart/form-data body: files to files, the others as parameters. */
  void addParts(String contentType, byte[] body) {
    Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
    if (!boundary.find()) {
      return;
    }
    // ISO-8859-1 maps each byte to one char and back, so the files' bytes survive.
    String text = new String(body, StandardCharsets.ISO_8859_1);
    for (String part : text.split(Pattern.quote("--" + boundary.group(1)))) {
      int headersEnd = part.indexOf("\r\n\r\n");
      Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part);
      if (headersEnd < 0 || !name.find() || name.start() > headersEnd) {
        continue;
      }
      String content = part.substring(headersEnd + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
      byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
      if (part.substring(0, headersEnd).contains("filename=")) {
        files.put(name.group(1), bytes);
      } else {
        addParam(name.group(1), new String(bytes, StandardCharsets.UTF_8));
      }
    }
  }

  /** The first value of a parameter, trimmed, or null when it was not sent. */
  String param(String name) {
    List<String> values = params.get(name);
    return values == null || values.isEmpty() ? null : values.get(0).trim();
  }

  /** Every value of a parameter sent more than once (a list field), in order. */
  List<String> params(String name) {
    List<String> values = params.get(name);
    return values == null ? new ArrayList<>() : values;
  }

  /** A header the app sends, URL-decoded, or null. */
  String header(String name) {
    String value = headers.getFirst(name);
    return value == null ? null : decode(value);
  }

  static String decode(String s) {
    try {
      return URLDecoder.decode(s, "UTF-8");
    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
      return s;
    }
  }
}
