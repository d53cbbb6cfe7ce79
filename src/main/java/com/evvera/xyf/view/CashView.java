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
    void openApplyPage();

    void openWithdrawPage();

    void openRepayPage();

    void openRecordPage();

    void openHelp();

    void openNotice();

    void openLoanPage();

    void openCreditPage();

    void openUrl(String url);

    void openTransferPage();

    void openStatus();

    void openAbout();

    void showBanners(List<Banner> banners);

    void showItems(List<CashLimitViewModel> viewModels);

    void showError(ApiException e);

    void showActiveLimit(ActiveLimitIndicator activeLimitIndicator);

    Observable<Boolean> requestPermissions(String... permissions);

    void openBillPage(String message);

    void openContractPage();

    Observable<Boolean> checkLocationService();

    boolean isLoading();

    void dismissLoading();

    void showMessage(int type, CharSequence message);

    void showPayPasswordRequired();

    void showActiveLimitUnavailable();

    void navigateToBindCard();

    void navigateToLimitDetail();

    void navigateToAgreement();

    void navigateToWithdraw();

    void navigateToFaceCheck();
}
