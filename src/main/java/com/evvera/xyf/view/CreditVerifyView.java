package com.evvera.xyf.view;

import android.content.Context;
import android.support.annotation.StringRes;

import com.evvera.xyf.viewmodel.RemainItemsViewModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Remaining-verification screen driven by CreditVerifyPresenter.
 */
public interface CreditVerifyView {
    Observable<Boolean> requestPermissionsForResult(@StringRes int messageId, String... permissionsArray);

    void bindViewModel(RemainItemsViewModel viewModel);

    void openWebView(String execution, Map<String, String> parameters, String jsonCharset);

    void openSmallAwardAddContacts();

    void openSmallAwardEvaluation();

    void openActiveFaceLive();

    void openActiveFaceIdCard();

    void closePage();

    void openBaseInfo();

    Context getContext();

    void showMessage(int type, CharSequence message);

    void showContent();
}
