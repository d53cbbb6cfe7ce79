package com.evvera.xyf.core;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Pair;

import com.evvera.xyf.model.ActiveLimitIndicator;
import com.evvera.xyf.view.ContentView;

import java.util.Map;

/**
 * Opens the app's screens and reads back the extras they were opened with. Each method is named
 * after the screen it opens; bootstrap.NavigationImpl maps each one to its activity.
 */
public interface Router {

  Pair<String, String> parseAwardLimitError(Intent intent);

  void openFeedbackPage(Context context);

  void openActiveLimit(Context context, ActiveLimitIndicator indicators);

  void openWebPage(Context context, String url);

  void openSmallRepayResult(Context context, String orderNumber, String payId);

  void openWebPageWithParams(Context context, String url, Map<String, String> params);

  void openWebPageWithParamsAndTitle(Context context, String url, Map<String, String> params,
      String title);

  void startLivenessForResult(Fragment fragment);

  void startIdCardScanForResult(Fragment fragment, int side);

  void startAuthFaceIdCardForResult(Fragment fragment, String url);

  void handleIntent(ContentView contentView, Intent intent);

  String parseCashRecordOrderNumber(Intent intent);

  void openLogin(Context context);

  void openGetCashRecordParticulars(Context context, String orderNumber);

  void openAwardLimitWithError(Context context, String errorCode, String errorMessage);

  void startBankCardScanForResult(Fragment fragment);

  String parseRepayScheduleOrderNumber(Intent intent);

  void openGetCash(Context context);

  void openRepaySchedule(Context context, String orderId);

  String parseRepayRecordOrderNumber(Intent intent);

  void openBillList(Context context);

  void openSmallRepay(Context context, String orderId);

  ActiveLimitIndicator parseActiveLimit(Intent intent);

  void openGetCashRecord(Context context);

  void openSmallLoanResult(Context context, String orderNumber);

  void openAwardLimit(Context context);

  void openRepayRecord(Context context, String orderNumber);

  void openSmallAwardLimit(Context context);

  void openSmallAwardBaseInfo(Context context);

  void openSmallAwardAddContacts(Context context);

  void openSmallWithdrawCash(Context context);

  void openSmallAwardEvaluation(Context context);

  void openSmallBindBank(Context context);

  void openModifyPayPassword(Context context);

  void openSetPayPassword(Context context);

  void openSetPayPasswordThenBindCard(Context context);

  void openMain(Context context);

  void openGuidePage(Context context);

  void openActiveFaceIdCard(Context context);

  void openActiveFaceOcrFaq(Context context);

  void openActiveFaceLive(Context context);

  void openAuthFaceLiveResultFail(Context context);

  /**
   * Leaves the active-limit steps (after the person confirms on the back press).
   */
  void exitActiveLimit(android.app.Activity activity);
}
