/*
 * Fills the profile screen and routes its buttons. refreshUserInfo builds the shown name, avatar
 * and optional credit score from userManager. onViewReady calls it at once and again on every
 * LoginStatusChangedEvent from RxBus, and detachView disposes that subscription. Each button
 * handler checks the login state at the moment it is called.
 */
package com.evvera.xyf.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.event.LoginStatusChangedEvent;
import com.evvera.xyf.model.UserInfo;
import com.evvera.xyf.rx2.RxBus;
import com.evvera.xyf.utils.common.CryptoUtils;
import com.evvera.xyf.view.MeView;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * Drives the profile screen and shows either a user or a guest. Account pages open only when
 * userManager.isLoggedIn() is true; otherwise the login screen is shown.
 */
public final class UserInfoPresenter extends BaseRxPresenter<MeView> {

    public final UserManager userManager;
    public final Scheduler scheduler;

    /**
     * The RxBus login-status subscription made in onViewReady; detachView disposes it, and the
     * DESTROY_VIEW binding also ends it.
     */
    private Disposable subscription;

    @Inject
    UserInfoPresenter(UserManager userManager, @MainScheduler Scheduler scheduler) {
        this.userManager = userManager;
        this.scheduler = scheduler;
    }

    /**
     * Static helper that refreshes only on true; false leaves the screen unchanged, and null
     * throws when it is unboxed.
     */
    public static void onUserInfoRefreshed(UserInfoPresenter presenter, Boolean refreshed) throws Exception {
        if (refreshed) {
            presenter.refreshUserInfo();
        }
    }

    public void refreshUserInfo() {
        if (userManager.isLoggedIn()) {
            // The fallback name is the masked mobile number put into me_unknown_user_name. It
            // stays in use when there is no UserInfo or when its name is null or empty.
            String displayName = context.getString(R.string.me_unknown_user_name,
                    CryptoUtils.maskPhone(userManager.getMobile()));
            String avatar = "";
            UserInfo userInfo = userManager.getUserInfo();
            if (userInfo != null) {
                displayName = userInfo.getName() == null
                        || TextUtils.isEmpty(userInfo.getName().getValue()) ?
                            displayName : userInfo.getName().getValue();
                // The avatar stays empty unless UserInfo exists, in which case the portrait
                // replaces it.
                avatar = userInfo.getPortrait();
            }
            // Only users with their own credit score (hasOwnCreditScore) have it shown.
            if (userManager.hasOwnCreditScore()) {
                view.showUserInfoWithScore(displayName, avatar, userManager.getCreditScoreInfo().getCreditScore());
            } else {
                view.showUserInfo(displayName, avatar);
            }
        } else {
            view.showNotLoggedIn();
        }
    }

    public void openPortrait() {
        if (userManager.isLoggedIn() && userManager.getUserInfo() != null
                && !TextUtils.isEmpty(userManager.getUserInfo().getPortrait())){
            view.openPortrait(userManager.getUserInfo().getPortrait());
        } else {
            // This fixed value is passed when no user is logged in or there is no non-empty
            // portrait.
            view.openPortrait("2130837743");
        }
    }
    @Override
    public void onViewReady(MeView view) {
        // The screen is filled once before subscribing, so it does not wait for the first event.
        refreshUserInfo();

        subscription = RxBus.observe(LoginStatusChangedEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(scheduler)
                .subscribe(loginStatusChangedEvent -> {
                    // Every event refreshes the screen; an event whose state is 3 also opens
                    // login, but only while attached is true.
                    refreshUserInfo();
                    boolean loggedOut = loginStatusChangedEvent.state == 3;
                    if (loggedOut && attached) {
                        this.view.showLogin();
                    }
                });
    }

    public void openBillMonthly() {
        if (userManager.isLoggedIn()) {
            view.openBillMonthly();
        } else {
            view.showLogin();
        }
    }

    public void showCoupons() {
        if (userManager.isLoggedIn()) {
            view.openCoupon();
        } else {
            view.showLogin();
        }
    }

    public void showOrders() {
        if (userManager.isLoggedIn()) {
            view.openCashRecord();
        } else {
            view.showLogin();
        }
    }

    public void showSettings() {
        if (userManager.isLoggedIn()) {
            view.openSettings();
        } else {
            view.showLogin();
        }
    }

    public void openHelpCenter() {
        // The help center opens without a login check.
        view.openHelpCenter();
    }

    @Override
    public void detachView() {
        super.detachView();

        // Runs after the base detach; an active subscription is disposed so that later events no
        // longer call refreshUserInfo.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public void openUserInfo() {
        if (userManager.isLoggedIn()) {
            view.openUserInfo();
        } else {
            view.showLogin();
        }
    }
}
