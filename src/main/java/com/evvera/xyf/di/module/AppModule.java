package com.evvera.xyf.di.module;

import com.evvera.xyf.App;

import dagger.Module;

/**
 * Holds the App; the factories whose first argument is this module read it from here.
 */
@Module
public final class AppModule {

  final App app;

  public AppModule(App app) {
    this.app = app;
  }
}
