package com.evvera.xyf.view;

import com.evvera.xyf.model.ActiveLimitIndicator;
import com.evvera.xyf.viewmodel.AwardLimitViewState;

import io.reactivex.Observable;

/**
 * Credit-limit application screen driven by CreditLimitPresenter.
 */
public interface AwardLimitView {
    Observable<Boolean> requestPermissions(String... permissions);

    void showResult(AwardLimitViewState viewModel);

    void openIndicator(ActiveLimitIndicator indicator);

    void setName(CharSequence name);

    void setIdCard(CharSequence idCard);

    void openSmallAwardLimit();

    void openHelpCenter();

    Observable<Boolean> checkLocationEnabled();

    void finishActivity();

    void openSmallWithdrawCash();

    void openActiveFaceIdCard();

    void openActiveFaceLive();

    void openGetCashGuide();

    void openGetCash();

    boolean isFinishing();

    void showMessage(int type, CharSequence message);

    void dismissLoading();

    void enableNextButton();

    void showRejected();

    void showNoIndicator();

    void showRetry();

    void showError();

    void showNext();
}
