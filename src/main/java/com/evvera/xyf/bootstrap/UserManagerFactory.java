/*
 * Dagger factory that builds a new UserManagerImpl on each get call from the current Context and
 * ApiService providers. It keeps no instance, so repeated get calls return different objects.
 */
package com.evvera.xyf.bootstrap;

import android.content.Context;

import com.evvera.xyf.core.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserManagerFactory implements Factory {
    private final Provider<Context> context;
    private final Provider<ApiService> apiService;

    private UserManagerFactory(Provider<Context> context, Provider<ApiService> apiService) {
        assert context != null;
        this.context = context;
        assert apiService != null;
        this.apiService = apiService;
    }

    public static Factory<UserManagerImpl> create(Provider<Context> context, Provider<ApiService> apiService) {
        return new UserManagerFactory(context, apiService);
    }

    @Override
    public final Object get() {
        return new UserManagerImpl(context.get(), apiService.get());
    }
}
