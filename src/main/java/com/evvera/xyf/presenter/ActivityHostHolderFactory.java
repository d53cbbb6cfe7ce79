/*
 * Builds ActivityHostHolder instances for Dagger: create wraps a Provider of ActivityHost, and
 * each get call pulls a value from that provider and passes it to the holder's package-private
 * constructor.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ActivityHost;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityHostHolderFactory implements Factory<ActivityHostHolder> {

    private final Provider<ActivityHost> repositoryProvider;

    private ActivityHostHolderFactory(Provider<ActivityHost> repositoryProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider fails with a
        // NullPointerException at the first get.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ActivityHostHolder get() {
        return new ActivityHostHolder(repositoryProvider.get());
    }

    public static Factory<ActivityHostHolder> create(Provider<ActivityHost> repositoryProvider) {
        return new ActivityHostHolderFactory(repositoryProvider);
    }
}
