/*
 * Injects a face-liveness fragment's presenter, router and user manager from Dagger providers.
 * create wraps the three providers, and every injectMembers call asks each provider for a value
 * and assigns it to the fragment's field. Whether fragments share instances therefore depends on
 * how the providers are scoped.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.presenter.FaceOcrPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActiveFaceLiveFragmentMembersInjector implements MembersInjector {
    private final Provider<FaceOcrPresenter> presenterProvider;
    private final Provider<Router> routerProvider;
    private final Provider<UserManager> userManagerProvider;

    private ActiveFaceLiveFragmentMembersInjector(Provider<FaceOcrPresenter> presenterProvider,
            Provider<Router> routerProvider, Provider<UserManager> userManagerProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public final void injectMembers(Object instance) {
        // The cast runs before the null check: a null instance casts fine and then reaches the
        // NullPointerException below, while an object of another type throws ClassCastException.
        ActiveFaceLiveFragment fragment = (ActiveFaceLiveFragment) instance;
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are filled in presenter, router, user manager order, so a provider that
            // throws leaves the later fields unset.
            fragment.presenter = this.presenterProvider.get();
            fragment.router = this.routerProvider.get();
            fragment.userManager = this.userManagerProvider.get();
        }
    }

    public static MembersInjector<ActiveFaceLiveFragment> create(Provider<FaceOcrPresenter> presenterProvider,
            Provider<Router> routerProvider, Provider<UserManager> userManagerProvider) {
        return new ActiveFaceLiveFragmentMembersInjector(presenterProvider, routerProvider, userManagerProvider);
    }
}
