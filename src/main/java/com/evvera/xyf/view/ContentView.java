package com.evvera.xyf.view;

/**
 * Settings page driven by LogoutPresenter; NavigationImpl opens its secure manager from a deep link.
 */
public interface ContentView {
    void showLoginState(boolean loggedIn);

    void closePage();

    boolean isLoading();

    void onLoggedOut();

    void openAccount(boolean show);

    void showEmptyContent();

    void showLogin();

    void showLogoutSuccess();

    void showRefreshing();

    void showSecureManager(boolean show);
}
