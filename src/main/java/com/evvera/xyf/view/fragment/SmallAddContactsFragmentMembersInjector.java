/*
 * Dagger members injector that gives a SmallAddContactsFragment its ContactPresenter, UserManager
 * and Router from providers passed to create. Each injectMembers call first rejects a null
 * fragment, then calls get() once on each provider, in the order presenter, userManager, Router.
 * An exception from one provider therefore leaves the later fields untouched.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.presenter.ContactPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmallAddContactsFragmentMembersInjector implements MembersInjector<SmallAddContactsFragment> {
    private final Provider<UserManager> userManagerProvider;

    private final Provider<Router> routerProvider;

    private final Provider<ContactPresenter> presenterProvider;

    private SmallAddContactsFragmentMembersInjector(Provider<ContactPresenter> presenterProvider, Provider<UserManager> userManagerProvider, Provider<Router> routerProvider) {
        // These asserts take effect only with assertions enabled; otherwise a null provider is
        // stored and its NullPointerException appears at the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<SmallAddContactsFragment> create(Provider<ContactPresenter> presenterProvider, Provider<UserManager> userManagerProvider, Provider<Router> routerProvider) {
        return new SmallAddContactsFragmentMembersInjector(presenterProvider, userManagerProvider, routerProvider);
    }

    @Override
    public void injectMembers(SmallAddContactsFragment smallAddContactsFragment) {
        if (smallAddContactsFragment == null) {
            // No provider is read for a null target.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        smallAddContactsFragment.presenter = this.presenterProvider.get();
        smallAddContactsFragment.userManager = this.userManagerProvider.get();
        // The Router from routerProvider is stored in the field named navigator.
        smallAddContactsFragment.navigator = this.routerProvider.get();
    }
}
