package com.evvera.xyf;

import org.junit.rules.ExternalResource;

import standin.server.ApiServer;

/**
 * Starts the API server stand-in (stubs/server) and points the app at it through the host setting
 * "xyf.host" before Robolectric creates the App, which builds Retrofit against it. Used as a
 * {@code @ClassRule}: one server, with its state, for the tests of a class.
 */
public final class ServerStandIn extends ExternalResource {
  private ApiServer server;

  @Override protected void before() throws Throwable {
    server = new ApiServer().start();
    System.setProperty("xyf.host", server.baseUrl());
  }

  @Override protected void after() {
    System.clearProperty("xyf.host");
    server.stop();
  }

  public ApiServer server() {
    return server;
  }
}
