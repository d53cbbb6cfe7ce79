/*
 * Dagger factory that builds AppConfigImpl. Each get call constructs a fresh instance from the
 * Context the provider returns, and nothing is cached here.
 */
package com.evvera.xyf.bootstrap;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextCacheFactory implements Factory {
    private final Provider<Context> context;

    private ContextCacheFactory(Provider<Context> context) {
        assert context != null;
        this.context = context;
    }

    public static Factory<AppConfigImpl> create(Provider<Context> context) {
        return new ContextCacheFactory(context);
    }

    @Override
    public final Object get() {
        return new AppConfigImpl(context.get());
    }
}
