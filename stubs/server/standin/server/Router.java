// Stand-in for the app's API server (which cannot be had): the table of paths and their handlers.
package standin.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps a path (as ApiService writes it, without the leading slash) to its handler. Each route names
 * its HTTP method and what the request must carry: nothing, a known token, or a token with a
 * logged-in user. Prefix routes serve files under a folder (download/, static/).
 */
final class Router {

  enum Auth { NONE, DEVICE, USER }

  interface Handler {
    Reply handle(ApiRequest request);
  }

  static final class Route {
    final String method;
    final Auth auth;
    final Handler handler;

    Route(String method, Auth auth, Handler handler) {
      this.method = method;
      this.auth = auth;
      this.handler = handler;
    }
  }

  private final Map<String, Route> routes = new HashMap<>();
  private final Map<String, Route> prefixes = new LinkedHashMap<>();

  void get(String path, Auth auth, Handler handler) {
    routes.put(path, new Route("GET", auth, handler));
  }

  void post(String path, Auth auth, Handler handler) {
    routes.put(path, new Route("POST", auth, handler));
  }

  void getUnder(String prefix, Handler handler) {
    prefixes.put(prefix, new Route("GET", Auth.NONE, handler));
  }

  /** The route for a path, or null. */
  Route find(String path) {
    Route route = routes.get(path);
    if (route == null) {
      for (Map.Entry<String, Route> entry : prefixes.entrySet()) {
        if (path.startsWith(entry.getKey())) {
          return entry.getValue();
        }
      }
    }
    return route;
  }
}
