package com.evvera.xyf.core;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Pair;

import com.evvera.xyf.model.ActiveLimitIndicator;
import com.evvera.xyf.view.ContentView;

import java.util.Map;

/**
 * Opens the app's screens and reads back the extras they were opened with. The method names do
 * not describe their targets; bootstrap.NavigationImpl maps each one to its activity.
 */
public interface Router {

  Pair<String, String> parseUrlParams(Intent intent);

  void openHome(Context context);

  void openActiveLimit(Context context, ActiveLimitIndicator indicators);

  void openWebPage(Context context, String url);

  void openWebPageWithTitle(Context context, String url, String title);

  void openWebPageWithParams(Context context, String url, Map<String, String> params);

  void openWebPageWithParamsAndTitle(Context context, String url, Map<String, String> params,
      String title);

  void openFragmentHome(Fragment fragment);

  void openFragmentForResult(Fragment fragment, int side);

  void openFragmentWithUrl(Fragment fragment, String url);

  void handleIntent(ContentView contentView, Intent intent);

  String parseScheme(Intent intent);

  void openLogin(Context context);

  void openBrowser(Context context, String target);

  void openSharePage(Context context, String errorCode, String errorMessage);

  void openFragmentLogin(Fragment fragment);

  String parseHost(Intent intent);

  void openRepay(Context context);

  void openOrder(Context context, String orderId);

  String parseTarget(Intent intent);

  void openCredit(Context context);

  void openLoanDetail(Context context, String orderId);

  ActiveLimitIndicator parseActiveLimit(Intent intent);

  void openCashLoan(Context context);

  void openBill(Context context, String orderNumber);

  void openMessage(Context context);

  void openMessageDetail(Context context, String target);

  void openSettings(Context context);

  void openAbout(Context context);

  void openRegister(Context context);

  void openContract(Context context);

  void openCoupon(Context context);

  void openProfile(Context context);

  void openBankCard(Context context);

  void openSecurity(Context context);

  void openRefund(Context context);

  void openInvite(Context context);

  void openNotice(Context context);

  void openFeedback(Context context);

  void openHelp(Context context);

  void openLogout(Context context);

  void openVersion(Context context);

  /**
   * Leaves the active-limit steps (after the person confirms on the back press).
   */
  void exitActiveLimit(android.app.Activity activity);
}
