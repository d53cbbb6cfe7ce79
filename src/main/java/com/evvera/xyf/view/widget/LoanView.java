package com.evvera.xyf.view.widget;

import android.content.Context;

import com.evvera.xyf.viewmodel.AwardLimitViewModel;

import io.reactivex.Observable;

/**
 * Limit evaluation screen driven by LoanPresenter.
 */
public interface LoanView {
    Observable<Boolean> requestPermissions(String... permissionsArray);

    void updateProgress(int percent);

    void showProgressThenResult(AwardLimitViewModel resultViewModel);

    void closePage();

    void openHelpPage();

    Observable<Boolean> checkLocationEnabled();

    void openNextPage();

    Context getContext();

    void goBack();
}
