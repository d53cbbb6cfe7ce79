/*
 * Implements Router by building explicit Intents for the app's screens and starting them from the
 * given Context or Fragment. Order numbers, award-limit errors and active-limit indicators travel
 * as extras under private keys, and each matching parse method reads its key back, so an open
 * method and its parse method must keep using the same key. Web pages go through
 * openWebPageWithParams, which starts WebViewActivity only for http or https URLs and chooses
 * between a post intent and a plain intent by whether params is null. Scanner and liveness screens
 * are started for a result with fixed request codes that the calling fragment must check in its
 * onActivityResult. handleIntent dispatches incoming URIs through a static UriMatcher.
 */
package com.evvera.xyf.bootstrap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Pair;

import com.megvii.idcardlib.IDCardScanActivity;
import com.megvii.livenesslib.LivenessActivity;
import com.evvera.bankcardlib.BankCardScanActivity;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.model.ActiveLimitIndicator;
import com.evvera.xyf.view.ContentView;
import com.evvera.xyf.view.activity.ActiveFaceIDCardActivity;
import com.evvera.xyf.view.activity.ActiveFaceLiveActivity;
import com.evvera.xyf.view.activity.ActiveFaceOcrFaqActivity;
import com.evvera.xyf.view.activity.ActiveLimitActivity;
import com.evvera.xyf.view.activity.AuthFaceIDCardActivity;
import com.evvera.xyf.view.activity.AuthFaceLiveResultFailActivity;
import com.evvera.xyf.view.activity.AwardLimitActivity;
import com.evvera.xyf.view.activity.BillListActivity;
import com.evvera.xyf.view.activity.FeedbackActivity;
import com.evvera.xyf.view.activity.GetCashActivity;
import com.evvera.xyf.view.activity.GetCashRecordActivity;
import com.evvera.xyf.view.activity.GetCashRecordParticularsActivity;
import com.evvera.xyf.view.activity.GuidePageActivity;
import com.evvera.xyf.view.activity.MainActivity;
import com.evvera.xyf.view.activity.ModifyPayPasswordActivity;
import com.evvera.xyf.view.activity.RepayRecordActivity;
import com.evvera.xyf.view.activity.RepayScheduleActivity;
import com.evvera.xyf.view.activity.SmallAwardAddContactsActivity;
import com.evvera.xyf.view.activity.SmallAwardBaseInfoActivity;
import com.evvera.xyf.view.activity.SmallAwardEvaluationActivity;
import com.evvera.xyf.view.activity.SmallAwardLimitActivity;
import com.evvera.xyf.view.activity.SmallBindBankActivity;
import com.evvera.xyf.view.activity.SmallLoanAndRepayResultActivity;
import com.evvera.xyf.view.activity.SmallRepayActivity;
import com.evvera.xyf.view.activity.SmallWithdrawCashActivity;
import com.evvera.xyf.view.activity.WebViewActivity;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public final class NavigationImpl implements Router {
  /**
   * Written with KEY_AWARD_LIMIT_ERROR_MESSAGE by openAwardLimitWithError and read back together by
   * parseAwardLimitError.
   */
  private static final String KEY_AWARD_LIMIT_ERROR_CODE =
      "NavigationImpl_key_award_limit_error_code";
  private static final String KEY_AWARD_LIMIT_ERROR_MESSAGE =
      "NavigationImpl_key_award_limit_error_message";
  /**
   * Written by openGetCashRecordParticulars, read by parseCashRecordOrderNumber.
   */
  private static final String KEY_CASH_RECORD_ORDER_NUMBER =
      "NavigationImpl_key_cash_record_order_number";
  /**
   * Written by openRepaySchedule, read by parseRepayScheduleOrderNumber.
   */
  private static final String KEY_REPAY_SCHEDULE_ORDER_NUMBER =
      "NavigationImpl_key_repay_schedule_order_number";
  /**
   * Written by openRepayRecord, read by parseRepayRecordOrderNumber.
   */
  private static final String KEY_REPAY_RECORD_ORDER_NUMBER =
      "NavigationImpl_key_repay_record_order_number";
  /**
   * Written as a parcelable extra by openActiveLimit and read back by parseActiveLimit.
   */
  private static final String KEY_ACTIVE_LIMIT_INDICATORS =
      "NavigationImpl_key_active_limit_indicators";
  /**
   * Unmatched URIs give NO_MATCH (-1), which falls to the default branch of handleIntent and does
   * nothing.
   */
  private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

  static {
    // A URI with authority com.evvera.xyf and path settings yields code 1; the scheme is not part
    // of the match.
    uriMatcher.addURI("com.evvera.xyf", "/settings", 1);
  }

  private final Context context;
  /**
   * Used only by openLogin, which looks up the login page URL from it.
   */
  private final AppConfig appConfig;

  /**
   * Both dependencies are injected; NavigationImplFactory calls this constructor.
   */
  @Inject NavigationImpl(Context context, AppConfig appConfig) {
    this.context = context;
    this.appConfig = appConfig;
  }

  /**
   * Gives a pair only when both extras are present and non-empty. A null intent, an intent from
   * openAwardLimit (which sets neither extra), or an error code with an empty message all give
   * null.
   */
  @Override public final Pair<String, String> parseAwardLimitError(Intent intent) {
    Pair<String, String> pair = null;
    if (intent != null) {
      String errorCode = intent.getStringExtra(KEY_AWARD_LIMIT_ERROR_CODE);
      String errorMessage = intent.getStringExtra(KEY_AWARD_LIMIT_ERROR_MESSAGE);
      if (!(TextUtils.isEmpty(errorCode) || TextUtils.isEmpty(errorMessage))) {
        pair = Pair.create(errorCode, errorMessage);
      }
    }
    return pair;
  }

  @Override public final void openFeedbackPage(Context context) {
    context.startActivity(new Intent(context, FeedbackActivity.class));
  }

  /**
   * The indicators are read back with getParcelableExtra in parseActiveLimit, so they must be
   * stored as a Parcelable.
   */
  @Override public final void openActiveLimit(Context context,
      @NonNull ActiveLimitIndicator indicators) {
    Intent intent = new Intent(context, ActiveLimitActivity.class);
    intent.putExtra(KEY_ACTIVE_LIMIT_INDICATORS, indicators);
    context.startActivity(intent);
  }

  /**
   * Passing null params makes openWebPageWithParams build a plain intent rather than a post
   * intent.
   */
  @Override public final void openWebPage(Context context, String url) {
    openWebPageWithParams(context, url, null);
  }

  /**
   * orderNumber is stored as the "order_number" extra and payId as "pay_id" on the result screen in
   * the "fragment_state_repay" state.
   */
  @Override public final void openSmallRepayResult(Context context, String orderNumber,
      String payId) {
    context.startActivity(
        new Intent(context, SmallLoanAndRepayResultActivity.class).putExtra("state_key",
            "fragment_state_repay").putExtra("order_number", orderNumber)
            .putExtra("pay_id", payId));
  }

  @Override
  public final void openWebPageWithParams(Context context, String url, Map<String, String> params) {
    if (TextUtils.isEmpty(url)) {
      Timber.w("url is null!");
    } else {
      try {
        String scheme = Uri.parse(url).getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
          if (params != null) {
            context.startActivity(WebViewActivity.createPostIntent(context, url, params));
          } else {
            context.startActivity(WebViewActivity.newIntent(context, url));
          }
        }
      } catch (Exception e) {
        Timber.e(e, "not handle");
      }
    }
  }

  /**
   * Unlike openWebPageWithParams, there is no scheme filter and no catch. The page starts only
   * when context is an Activity, for a result with request code 7. Any other Context opens nothing
   * and logs nothing.
   */
  @Override public final void openWebPageWithParamsAndTitle(Context context, String url,
      Map<String, String> params, String title) {
    if (TextUtils.isEmpty(url)) {
      Timber.w("url is null!");
    } else {
      Intent intent = params != null ? WebViewActivity.newIntent(context, url, params, title)
          : WebViewActivity.newIntent(context, url, title);
      if (context instanceof Activity) {
        ((Activity) context).startActivityForResult(intent, 7);
      }
    }
  }

  /**
   * Request code 1002; the result comes back to this fragment's onActivityResult.
   */
  @Override public final void startLivenessForResult(Fragment fragment) {
    fragment.startActivityForResult(new Intent(fragment.getActivity(), LivenessActivity.class),
        1002);
  }

  /**
   * side is passed through unchanged in the "side" extra; "isvertical" is always false here, and
   * the request code is 1001.
   */
  @Override public final void startIdCardScanForResult(Fragment fragment, int side) {
    Intent intent = new Intent(fragment.getActivity(), IDCardScanActivity.class);
    intent.putExtra("side", side);
    intent.putExtra("isvertical", false);
    fragment.startActivityForResult(intent, 1001);
  }

  /**
   * The url argument travels in the "order_id" extra; the request code is 10010.
   */
  @Override public final void startAuthFaceIdCardForResult(Fragment fragment, String url) {
    Intent intent = new Intent(fragment.getActivity(), AuthFaceIDCardActivity.class);
    intent.putExtra("order_id", url);
    fragment.startActivityForResult(intent, 10010);
  }

  /**
   * Returns early when there is no intent or no data URI.
   */
  @Override public final void handleIntent(ContentView contentView, Intent intent) {
    if (intent == null || intent.getData() == null) {
      return;
    }
    switch (uriMatcher.match(intent.getData())) {
      case 1:
        // For code 1 the secure manager is shown only when the query parameter category equals
        // "secure_manager"; any other or missing category only clears the data.
        if ("secure_manager".equals(intent.getData().getQueryParameter("category"))) {
          contentView.showSecureManager(false);
        }
        // Clearing the data means a later call with the same Intent hits the early return, so the
        // URI is handled at most once.
        intent.setData(null);
        break;

      default:
        break;
    }
  }

  /**
   * A null intent gives "", but an intent without the extra gives null from getStringExtra, so
   * callers see both values.
   */
  @Override public final String parseCashRecordOrderNumber(Intent intent) {
    return (intent != null ? intent.getStringExtra(KEY_CASH_RECORD_ORDER_NUMBER) : "");
  }

  @Override public final void openLogin(Context context) {
    // Because this goes through openWebPageWithParams, the login page opens only if the configured
    // URL is http or https.
    openWebPageWithParams(context, appConfig.getWebUrl(8), null);
  }

  /**
   * orderNumber is read back by parseCashRecordOrderNumber.
   */
  @Override public final void openGetCashRecordParticulars(Context context, String orderNumber) {
    Intent intent = new Intent(context, GetCashRecordParticularsActivity.class);
    intent.putExtra(KEY_CASH_RECORD_ORDER_NUMBER, orderNumber);
    context.startActivity(intent);
  }

  /**
   * parseAwardLimitError on the receiving side returns the pair only if both errorCode and
   * errorMessage are non-empty.
   */
  @Override public final void openAwardLimitWithError(Context context, String errorCode,
      String errorMessage) {
    Intent intent = new Intent(context, AwardLimitActivity.class);
    intent.putExtra(KEY_AWARD_LIMIT_ERROR_CODE, errorCode);
    intent.putExtra(KEY_AWARD_LIMIT_ERROR_MESSAGE, errorMessage);
    context.startActivity(intent);
  }

  /**
   * Request code 1003; "key_isdebuge" is false and "key_isallcard" is true.
   */
  @Override public final void startBankCardScanForResult(Fragment fragment) {
    Intent intent = new Intent(fragment.getActivity(), BankCardScanActivity.class);
    intent.putExtra("key_isdebuge", false);
    intent.putExtra("key_isallcard", true);
    fragment.startActivityForResult(intent, 1003);
  }

  /**
   * Same null handling as parseCashRecordOrderNumber: "" for a null intent, null when the extra is
   * absent.
   */
  @Override public final String parseRepayScheduleOrderNumber(Intent intent) {
    return (intent != null ? intent.getStringExtra(KEY_REPAY_SCHEDULE_ORDER_NUMBER) : "");
  }

  @Override public final void openGetCash(Context context) {
    context.startActivity(new Intent(context, GetCashActivity.class));
  }

  /**
   * order_id is stored under the schedule key so that parseRepayScheduleOrderNumber can read it.
   */
  @Override public final void openRepaySchedule(Context context, String order_id) {
    Intent intent = new Intent(context, RepayScheduleActivity.class);
    intent.putExtra(KEY_REPAY_SCHEDULE_ORDER_NUMBER, order_id);
    context.startActivity(intent);
  }

  /**
   * Unlike parseCashRecordOrderNumber and parseRepayScheduleOrderNumber, a null intent gives null
   * here.
   */
  @Override public final String parseRepayRecordOrderNumber(Intent intent) {
    return (intent != null ? intent.getStringExtra(KEY_REPAY_RECORD_ORDER_NUMBER) : null);
  }

  @Override public final void openBillList(Context context) {
    context.startActivity(new Intent(context, BillListActivity.class));
  }

  /**
   * Uses the plain "order_number" key, not a private key, the same name that openSmallRepayResult
   * and openSmallLoanResult use.
   */
  @Override public final void openSmallRepay(Context context, String order_id) {
    context.startActivity(
        new Intent(context, SmallRepayActivity.class).putExtra("order_number", order_id));
  }

  /**
   * There is no null check here, so a null intent throws NullPointerException. An intent without
   * the extra gives null.
   */
  @Override public final ActiveLimitIndicator parseActiveLimit(Intent intent) {
    return (ActiveLimitIndicator) intent.getParcelableExtra(KEY_ACTIVE_LIMIT_INDICATORS);
  }

  @Override public final void openGetCashRecord(Context context) {
    context.startActivity(new Intent(context, GetCashRecordActivity.class));
  }

  /**
   * "fragment_state_loan" selects the loan state of the screen that openSmallRepayResult opens in
   * the repay state.
   */
  @Override public final void openSmallLoanResult(Context context, String order_number) {
    context.startActivity(new Intent(context, SmallLoanAndRepayResultActivity.class).putExtra(
        "state_key", "fragment_state_loan").putExtra("order_number", order_number));
  }

  @Override public final void openAwardLimit(Context context) {
    context.startActivity(new Intent(context, AwardLimitActivity.class));
  }

  @Override public final void openRepayRecord(Context context, String orderNumber) {
    Intent intent = new Intent(context, RepayRecordActivity.class);
    intent.putExtra(KEY_REPAY_RECORD_ORDER_NUMBER, orderNumber);
    context.startActivity(intent);
  }

  @Override public final void openSmallAwardLimit(Context context) {
    context.startActivity(new Intent(context, SmallAwardLimitActivity.class));
  }

  @Override public final void openSmallAwardBaseInfo(Context context) {
    context.startActivity(new Intent(context, SmallAwardBaseInfoActivity.class));
  }

  @Override public final void openSmallAwardAddContacts(Context context) {
    context.startActivity(new Intent(context, SmallAwardAddContactsActivity.class));
  }

  @Override public final void openSmallWithdrawCash(Context context) {
    context.startActivity(new Intent(context, SmallWithdrawCashActivity.class));
  }

  @Override public final void openSmallAwardEvaluation(Context context) {
    context.startActivity(new Intent(context, SmallAwardEvaluationActivity.class));
  }

  @Override public final void openSmallBindBank(Context context) {
    context.startActivity(new Intent(context, SmallBindBankActivity.class));
  }

  @Override public final void openModifyPayPassword(Context context) {
    // This is the plain mode of the screen. openSetPayPassword and openSetPayPasswordThenBindCard
    // open the same activity and differ only in the boolean extras they add.
    context.startActivity(new Intent(context, ModifyPayPasswordActivity.class));
  }

  @Override public final void openSetPayPassword(Context context) {
    context.startActivity(
        new Intent(context, ModifyPayPasswordActivity.class).putExtra("isSetPassword", true));
  }

  @Override public final void openSetPayPasswordThenBindCard(Context context) {
    // Adds "isBindBankAfter" on top of the "isSetPassword" extra that openSetPayPassword sets.
    context.startActivity(new Intent(context, ModifyPayPasswordActivity.class).putExtra(
        "isSetPassword", true).putExtra("isBindBankAfter", true));
  }

  @Override public final void openMain(Context context) {
    context.startActivity(new Intent(context, MainActivity.class));
  }

  @Override public final void openGuidePage(Context context) {
    context.startActivity(new Intent(context, GuidePageActivity.class));
  }

  @Override public final void openActiveFaceIdCard(Context context) {
    context.startActivity(new Intent(context, ActiveFaceIDCardActivity.class));
  }

  @Override public final void openActiveFaceOcrFaq(Context context) {
    context.startActivity(new Intent(context, ActiveFaceOcrFaqActivity.class));
  }

  @Override public final void openActiveFaceLive(Context context) {
    context.startActivity(new Intent(context, ActiveFaceLiveActivity.class));
  }

  @Override public final void openAuthFaceLiveResultFail(Context context) {
    context.startActivity(new Intent(context, AuthFaceLiveResultFailActivity.class));
  }

  /**
   * Only finishes the given activity; no result or extra is set.
   */
  @Override public final void exitActiveLimit(android.app.Activity activity) {
    activity.finish();
  }
}
