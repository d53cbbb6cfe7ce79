/*
 * Presenter for a repayment screen. It holds the loaded PayDayRepayInfo and lets the user repay
 * either the whole order or the current bill. Each select method copies its choice's amounts into
 * repayInfo, sets repayType and billNumbers, and opens the repay dialog. submitRepay then sends
 * those values with repayId. When the response has data, it opens the next page with the returned
 * pay id and closes the repay page. onRepayInfoLoaded must set payDayRepayInfo before either
 * select method runs, because both methods dereference it.
 */
package com.evvera.xyf.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.model.PayDayRepayCommitInfo;
import com.evvera.xyf.model.PayDayRepayInfo;
import com.evvera.xyf.model.RepayInfo;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.view.SmallRepayView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class SmallRepayPresenter extends BaseRxPresenter<SmallRepayView> {

  @Retention(RetentionPolicy.SOURCE) public @interface PayWay {
  }

  public final ApiService apiService;
  public final Scheduler mainScheduler;
  public PayDayRepayInfo payDayRepayInfo;
  private List<String> billNumbers;
  private final UserManager userManager;
  private final FlagStore dataReporter;
  private final AppConfig appConfig;
  private String repayType;
  public String repayId;
  public RepayInfo repayInfo;

  @Inject SmallRepayPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler,
      UserManager userManager, FlagStore dataReporter, AppConfig appConfig) {
    this.apiService = apiService;
    this.mainScheduler = mainScheduler;
    this.userManager = userManager;
    this.dataReporter = dataReporter;
    this.appConfig = appConfig;
  }

  /**
   * Casts the untyped response data to PayDayRepayInfo, stores it and shows it. Data of another
   * type throws ClassCastException; null data is stored and passed to the view as null.
   */
  public static void onRepayInfoLoaded(SmallRepayPresenter presenter, Response response) throws Exception {
    presenter.payDayRepayInfo = (PayDayRepayInfo) response.getData();
    presenter.view.showRepayInfo(presenter.payDayRepayInfo);
  }

  public final void selectOrderRepay() {
    // When repayment is disabled for this choice, only its notice is shown, and repayInfo,
    // repayType and billNumbers keep their previous values.
    if (!payDayRepayInfo.mOrder.isEnableRepay()) {
      view.showDialogMessage(payDayRepayInfo.mOrder.mRepayNotify);
    } else {
      // repayInfo is reused across selections, so every field is overwritten on each choice.
      if (repayInfo == null) {
        repayInfo = new RepayInfo();
      }
      repayInfo.setAmount(payDayRepayInfo.mOrder.mAmount);
      repayInfo.setInterest(payDayRepayInfo.mOrder.mInterest);
      repayInfo.setOverdueFee(payDayRepayInfo.mOrder.mOverdueFee);
      repayInfo.setPrepaymentFee(payDayRepayInfo.mOrder.mPaymentFee);
      repayInfo.setPrincipal(payDayRepayInfo.mOrder.mPrincipal);

      repayType = "order";
      // Order repayment sends an empty bill list.
      billNumbers = new ArrayList<>();

      view.showRepayDialog();
    }
  }

  public final void selectCurrentRepay() {
    // Mirrors selectOrderRepay but reads the mCurrent entry.
    if (!payDayRepayInfo.mCurrent.isEnableRepay()) {
      view.showDialogMessage(payDayRepayInfo.mCurrent.mRepayNotify);
    } else {
      if (repayInfo == null) {
        repayInfo = new RepayInfo();
      }
      repayInfo.setAmount(payDayRepayInfo.mCurrent.mAmount);
      repayInfo.setInterest(payDayRepayInfo.mCurrent.mInterest);
      repayInfo.setOverdueFee(payDayRepayInfo.mCurrent.mOverdueFee);
      repayInfo.setPrepaymentFee(payDayRepayInfo.mCurrent.mPaymentFee);
      repayInfo.setPrincipal(payDayRepayInfo.mCurrent.mPrincipal);

      repayType = "current";
      // The list is the same object held by payDayRepayInfo, so a change to one shows in the
      // other.
      billNumbers = payDayRepayInfo.mCurrent.mBillNumbers;

      view.showRepayDialog();
    }
  }

  public final void submitRepay() {
    // Expects a select method to have run first, since repayInfo, repayType and billNumbers come
    // from it. repayId is never assigned in this class.
    if (!view.isDestroyed() && payDayRepayInfo != null) {
      Observable<Response<PayDayRepayCommitInfo>> obs =
          apiService.paydayRepayCommit(repayInfo.getAmount(), repayId, repayType, billNumbers)
              .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
              .flatMap(OrderNumberMapper.getInstance())
              .observeOn(mainScheduler)
              .compose(bindLoadingMessage("确认交易状态"));
      Consumer<Response<PayDayRepayCommitInfo>> subscriber =
          new Consumer<Response<PayDayRepayCommitInfo>>() {
            @Override public void accept(Response<PayDayRepayCommitInfo> repayDto)
                throws Exception {
              // Without data nothing happens, and the repay dialog stays open.
              if (repayDto.getData() != null) {
                view.dismissRepayDialog();
                view.openPageWithParams(repayId, repayDto.getData().mPayId);
                view.closeRepayPage();
              }
            }
          };
      Consumer<Throwable> defaultHandler = ErrorHandlers.defaultHandler()::handle;
      obs.subscribe(subscriber, defaultHandler);
    }
  }

  public final void openRepaySchedule() {
    view.openRepaySchedule(repayId);
  }
}
