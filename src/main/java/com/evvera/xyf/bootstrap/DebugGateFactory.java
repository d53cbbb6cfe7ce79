/*
 * Dagger factory that produces a new DebugGate on each get call, each wrapping the AppConfig the
 * provider returns at that time. The constructor is private, so create is the only entry point.
 */
package com.evvera.xyf.bootstrap;

import com.evvera.xyf.core.AppConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DebugGateFactory implements Factory {
    private final Provider<AppConfig> appConfig;

    private DebugGateFactory(Provider<AppConfig> appConfig) {
        assert appConfig != null;
        this.appConfig = appConfig;
    }

    public static Factory<DebugGate> create(Provider<AppConfig> appConfig) {
        return new DebugGateFactory(appConfig);
    }

    @Override
    public final Object get() {
        return new DebugGate(appConfig.get());
    }
}
