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

    void openFeedbackPage();

    void showLogin();

    void openMarketRating();

    void openAbout();

    void showSecureManager(boolean show);
}
