package com.evvera.xyf.di.module;

import dagger.Module;

@Module
public final class NetworkModule {
}
