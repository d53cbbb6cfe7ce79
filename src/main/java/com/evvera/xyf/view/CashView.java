package com.evvera.xyf.view;

import com.evvera.xyf.model.ActiveLimitIndicator;
import com.evvera.xyf.model.Banner;
import com.evvera.xyf.rx.ApiException;
import com.evvera.xyf.viewmodel.CashLimitViewModel;

import java.util.List;

import io.reactivex.Observable;

/**
 * Home tab with the limit cards and banners, driven by LimitPresenter.
 */
public interface CashView {
    void openActiveFaceIdCard();

    void openActiveFaceLive();

    void openGetCash();

    void openRecordPage();

    void openSmallAwardLimit();

    void openGetCashRecord();

    void openLoanPage();

    void openAwardLimit();

    void openSmallRepay(String orderNumber);

    void openTransferPage();

    void openBillList();

    void openAbout();

    void showBanners(List<Banner> banners);

    void showItems(List<CashLimitViewModel> viewModels);

    void showError(ApiException e);

    void showActiveLimit(ActiveLimitIndicator activeLimitIndicator);

    Observable<Boolean> requestPermissions(String... permissions);

    void openSmallLoanResult(String orderNumber);

    void openSmallWithdrawCash();

    Observable<Boolean> checkLocationService();

    boolean isLoading();

    void dismissLoading();

    void showMessage(int type, CharSequence message);

    void showLoginDialog();

    void showActiveLimitUnavailable();

    void navigateToBillList();

    void navigateToLimitDetail();

    void navigateToAgreement();

    void navigateToGetCashRecord();

    void navigateToFaceCheck();
}
