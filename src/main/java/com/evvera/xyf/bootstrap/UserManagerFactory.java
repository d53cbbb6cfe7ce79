package com.evvera.xyf.bootstrap;

import android.content.Context;

import com.evvera.xyf.core.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for UserManagerImpl, built from a Context and an ApiService provider.
 */
public final class UserManagerFactory implements Factory {
    private final Provider<Context> context;
    private final Provider<ApiService> apiService;

    private UserManagerFactory(Provider<Context> context2, Provider<ApiService> apiService2) {
        // These asserts run only when assertions are enabled. Otherwise null providers surface in
        // get().
        assert context2 != null;
        this.context = context2;
        assert apiService2 != null;
        this.apiService = apiService2;
    }

    public static Factory<UserManagerImpl> create(Provider<Context> context2, Provider<ApiService> apiService2) {
        return new UserManagerFactory(context2, apiService2);
    }

    /**
     * Each call builds a fresh UserManagerImpl. Any scoping or caching has to be applied by the
     * caller.
     */
    @Override
    public final Object get() {
        return new UserManagerImpl(context.get(), apiService.get());
    }
}
