// Stand-in for the app's API server (which cannot be had): a small working replacement on the JDK's
// HTTP server, answering core/ApiService's paths from in-memory state. Test and start use only.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Binds 127.0.0.1 on a free port. Requests are answered one at a time under the state's lock.
 * Usage: {@code ApiServer server = new ApiServer().start(); server.baseUrl(); server.state(); server.stop();}
 */
public final class ApiServer {
  private final ServerState state = new ServerState();
  private final Router router = new Router();
  private final HttpServer http;
  private final String baseUrl;
  private ExecutorService executor;

  public ApiServer() throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
    baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    AppRoutes.register(router, state);
    UserRoutes.register(router, state);
    CreditRoutes.register(router, state);
    OcrRoutes.register(router, state);
    CashRoutes.register(router, state);
    ContractRoutes.register(router, state);
    PaydayRoutes.register(router, state);
    ReportRoutes.register(router, state);
    H5Routes.register(router, state);
    ZhimaRoutes.register(router, state);
    BillRoutes.register(router, state);
    CouponRoutes.register(router, state);
    PublicRoutes.register(router);
    http.createContext("/", this::handle);
  }

  public ApiServer start() {
    executor = Executors.newCachedThreadPool(runnable -> {
      Thread thread = new Thread(runnable, "api-server");
      thread.setDaemon(true);
      return thread;
    });
    http.setExecutor(executor);
    http.start();
    return this;
  }

  /** For example "http://127.0.0.1:41234/". */
  public String baseUrl() {
    return baseUrl;
  }

  public ServerState state() {
    return state;
  }

  public void stop() {
    http.stop(0);
    if (executor != null) {
      executor.shutdownNow();
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      String method = exchange.getRequestMethod();
      // ApiService writes two paths with a trailing space; OkHttp drops it, and so does this.
      String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "").trim();
      ApiRequest request = new ApiRequest(method, path, baseUrl, exchange.getRequestHeaders());
      request.addParams(exchange.getRequestURI().getRawQuery());
      byte[] body = readAll(exchange.getRequestBody());
      String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
      if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
        request.addParams(new String(body, StandardCharsets.UTF_8));
      } else if (contentType != null && contentType.startsWith("application/json")) {
        request.json = new String(body, StandardCharsets.UTF_8);
      } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
        request.addParts(contentType, body);
      }
      Reply reply = answer(request);
      System.out.println("[api] " + method + " " + path + " -> " + reply.code);
      state.replied(path, reply.code);
      exchange.getResponseHeaders().set("Content-Type", reply.contentType);
      exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(reply.body);
      }
    } finally {
      exchange.close();
    }
  }

  private Reply answer(ApiRequest request) {
    Router.Route route = router.find(request.path);
    if (route == null) {
      return Reply.httpError(404, "no such path: " + request.path);
    }
    if (!route.method.equals(request.method)) {
      return Reply.httpError(405, request.path + " takes " + route.method);
    }
    synchronized (state) {
      request.session = state.session(request.header("token"));
      if (route.auth != Router.Auth.NONE && request.session == null) {
        return Reply.error(Reply.TOKEN_INVALID, "令牌无效，请重新获取");
      }
      if (route.auth == Router.Auth.USER) {
        request.user = request.session.user;
        if (request.user == null) {
          return request.session.kicked
              ? Reply.error(Reply.LOGGED_IN_ELSEWHERE, "您的账号已在其他设备登录，请重新登录")
              : Reply.error(Reply.LOGIN_EXPIRED, "登录已过期，请重新登录");
        }
      }
      try {
        return route.handler.handle(request);
      } catch (RuntimeException e) {
        e.printStackTrace();
        return Reply.httpError(500, String.valueOf(e));
      }
    }
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    int n;
    while ((n = in.read(buffer)) != -1) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }

  /** Starts a server, prints its base URL and runs until the process is stopped. */
  public static void main(String[] args) throws Exception {
    ApiServer server = new ApiServer().start();
    System.out.println(server.baseUrl());
    new CountDownLatch(1).await();
  }
}
