/*
 * Presenter for a screen that shows login state, logs out and opens the about, feedback and
 * market-rating pages. Each decision reads userManager.isLoggedIn() at call time. The logout
 * request is tied to the fragment's view lifetime and shows a loading message, and its result is
 * observed on the injected main scheduler before it touches the view.
 */
package com.evvera.xyf.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.view.ContentView;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public final class LogoutPresenter extends BaseRxPresenter<ContentView> {

    private final UserManager userManager;
    /**
     * Scheduler that logout results are observed on before the view is updated.
     */
    private Scheduler scheduler;

    @Inject
    LogoutPresenter(UserManager userManager, @MainScheduler Scheduler scheduler) {
        this.userManager = userManager;
        this.scheduler = scheduler;
    }


    /**
     * Users for whom isLoggedIn() is true open their account; everyone else goes to login.
     */
    public void toggleLoginState() {
        if (userManager.isLoggedIn()) {
            view.openAccount(true);
        } else {
            view.showLogin();
        }
    }

    @Override
    public void onViewReady(ContentView view) {
        // Reads the view field rather than the parameter, so the field must already be set when
        // this runs.
        this.view.showLoginState(userManager.isLoggedIn());
    }

    public void openAbout() {
        view.openAbout();
    }

    public void openFeedbackPage() {
        view.openFeedbackPage();
    }

    public void openMarketRating() {
        view.openMarketRating();
    }

    public void logout() {
        // A call made while loading is shown returns here, so it starts no second logout request.
        if (view.isLoading()) return;

        if (userManager.isLoggedIn()) {
            userManager.logout()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(scheduler)
                    .compose(bindLoadingMessage("登出中..."))
                    .subscribe(success -> {
                        // Only a true result updates and closes the page; false leaves the screen
                        // as it is.
                        if (success) {
                            view.onLoggedOut();
                            view.showLoginState(false);
                            view.closePage();
                        }
                    }, ErrorHandlers.defaultHandler()::handle);
        } else {
            // When no user is logged in, no request is made and the view is only told it is logged
            // out.
            view.showLoginState(false);
        }
    }
}
