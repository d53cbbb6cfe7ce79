package com.evvera.xyf;

import org.junit.rules.ExternalResource;

import standin.server.ApiServer;

/**
 * Starts the API server stand-in (stubs/server) and points the app at it through the host setting
 * "xyf.host" before Robolectric creates the App, which builds Retrofit against it, and hands the
 * app its RSA public key through "xyf.app-secret" and the app's own private key through
 * "xyf.app-private-key". Used as a {@code @ClassRule}: one server, with its state, for the tests of
 * a class.
 */
public final class ServerStandIn extends ExternalResource {
  private ApiServer server;

  @Override protected void before() throws Throwable {
    server = new ApiServer().start();
    System.setProperty("xyf.host", server.baseUrl());
    System.setProperty("xyf.app-secret", server.state().publicKey());
    System.setProperty("xyf.app-private-key", server.state().appPrivateKey());
  }

  @Override protected void after() {
    System.clearProperty("xyf.host");
    System.clearProperty("xyf.app-secret");
    System.clearProperty("xyf.app-private-key");
    server.stop();
  }

  public ApiServer server() {
    return server;
  }
}
