package com.evvera.xyf.presenter;

import com.evvera.xyf.core.ActivityHost;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Uses no member injector: the holder is built purely through its constructor, as a new instance
 * on every get().
 */
public final class AccountRepositoryHolderFactory implements Factory<AccountRepositoryHolder> {

    private final Provider<ActivityHost> repositoryProvider;

    private AccountRepositoryHolderFactory(Provider<ActivityHost> repositoryProvider) {
        // Active only when assertions are enabled.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AccountRepositoryHolder get() {
        return new AccountRepositoryHolder(repositoryProvider.get());
    }

    public static Factory<AccountRepositoryHolder> create(Provider<ActivityHost> repositoryProvider) {
        return new AccountRepositoryHolderFactory(repositoryProvider);
    }
}
