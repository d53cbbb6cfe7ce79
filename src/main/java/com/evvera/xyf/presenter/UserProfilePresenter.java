package com.evvera.xyf.presenter;

import android.net.Uri;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.model.UserInfo;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.view.UserInfoView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Presenter of the personal data screen and its sub pages: base data, completing name and ID
 * card, bank card and the credit score report.
 */
public final class UserProfilePresenter extends LifecyclePresenter<UserInfoView> {
    public final UserManager userManager;
    public final Scheduler mainScheduler;

    @Inject
    UserProfilePresenter(UserManager userManager, @MainScheduler Scheduler mainScheduler) {
        this.userManager = userManager;
        this.mainScheduler = mainScheduler;
    }

    /**
     * The first page: users without verified data complete it first; the others see their info,
     * with the credit score once there is one.
     */
    @Override
    public void onViewReady(UserInfoView view) {
        super.onViewReady(view);
        if (!userManager.isVerified()) {
            view.showCompleteDataPage();
        } else if (userManager.hasOwnCreditScore()) {
            view.showUserInfoWithScore();
        } else {
            view.showUserInfoWithoutScore();
        }
    }

    public UserInfo getUserInfo() {
        return userManager.getUserInfo();
    }

    public boolean hasBankCard() {
        UserInfo userInfo = userManager.getUserInfo();
        return userInfo != null && userInfo.getBankCardList() != null && !userInfo.getBankCardList().isEmpty();
    }

    /**
     * Base data row.
     */
    public void showBaseDataPage() {
        view.showBaseDataPage();
    }

    /**
     * Bank card row: the bound card, or the page to bind one.
     */
    public void onBankCardClick() {
        if (hasBankCard()) {
            view.showBankCardInfo();
        } else {
            view.showBindBankCardFragment();
        }
    }

    /**
     * Result of generating the credit score report.
     */
    public void checkAuthStatus(Boolean isAuthed) {
        if (isAuthed) {
            view.showUserInfoWithScore();
        }
    }

    public void navigateToFinish() {
        view.finishWithTransition();
    }

    /**
     * Avatar row.
     */
    public void showPicChooser() {
        view.showPicChooser();
    }

    public void uploadPortrait(Uri uri) {
        userManager.uploadPortrait(uri)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(mainScheduler)
                .compose(bindLoadingMessage("上传中..."))
                .subscribe(success -> {
                    if (success) {
                        view.updateUserDataImage(uri);
                    }
                }, ErrorHandlers.defaultHandler()::handle);
    }

    /**
     * Saves name and ID card number, then asks for the bank card that completes the data.
     */
    public void authenticate(CharSequence name, CharSequence idCardNumber) {
        userManager.completeIdentity(name, idCardNumber)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(mainScheduler)
                .compose(bindLoadingMessage("加载中..."))
                .subscribe(success -> {
                    if (success) {
                        view.showBindBankCardPage(false);
                    }
                }, ErrorHandlers.defaultHandler()::handle);
    }

    /**
     * Binds the card that completes the data; the info page follows.
     */
    public void supplementBankCard(CharSequence cardNumber) {
        userManager.bindBankCard(cardNumber)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(mainScheduler)
                .compose(bindLoadingMessage("加载中..."))
                .subscribe(success -> {
                    if (success) {
                        view.showUserInfoWithoutScore();
                    }
                }, ErrorHandlers.toast(error -> view.showMessageDialog(error.getMessage()))::handle);
    }

    /**
     * Binds a card from the info page and returns to it.
     */
    public void saveUserInfo(String cardNumber) {
        userManager.bindBankCard(cardNumber)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(mainScheduler)
                .compose(bindLoadingMessage("加载中..."))
                .subscribe(success -> {
                    if (success) {
                        view.refreshUserInfoFragments();
                        view.goBack();
                    }
                }, ErrorHandlers.toast(error -> view.showMessageDialog(error.getMessage()))::handle);
    }
}
