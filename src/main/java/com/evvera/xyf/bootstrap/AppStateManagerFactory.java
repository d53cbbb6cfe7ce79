/*
 * Dagger factory that builds a new AppStateManager on each get call, taking the Application from
 * the provider at that moment. The private constructor makes create the only way to obtain the
 * factory.
 */
package com.evvera.xyf.bootstrap;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppStateManagerFactory implements Factory {
    private final Provider<Application> application;

    private AppStateManagerFactory(Provider<Application> application) {
        assert application != null;
        this.application = application;
    }

    public static Factory<AppStateManager> create(Provider<Application> application) {
        return new AppStateManagerFactory(application);
    }

    @Override
    public final Object get() {
        return new AppStateManager(application.get());
    }
}
