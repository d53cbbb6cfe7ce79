/*
 * Checks and submits user feedback. Empty text and text over 500 characters are turned back with
 * view errors, and nothing is sent while the view shows loading. The request lives only until the
 * fragment view is destroyed, and FeedbackSubmitConsumer reports success.
 */
package com.evvera.xyf.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.view.FeedbackView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

public final class FeedbackPresenter extends BaseRxPresenter<FeedbackView> {
  private final ApiService apiService;
  private final UserManager userManager;
  private final Scheduler mainScheduler;

  @Inject
  FeedbackPresenter(ApiService apiService, UserManager userManager,
      @MainScheduler Scheduler mainScheduler) {
    this.apiService = apiService;
    this.userManager = userManager;
    this.mainScheduler = mainScheduler;
  }

  public final void submitFeedback(CharSequence feedbackMessage) {
    // Stays empty for logged-out users, so their feedback goes out without a mobile number.
    String mobile = "";
    if (TextUtils.isEmpty(feedbackMessage)) {
      view.showEmptyError();
    } else if (feedbackMessage.length() > 500) {
      view.showTooMuchError();
    } else if (!view.isLoading()) {
      if (userManager.isLoggedIn()) {
        mobile = userManager.getMobile();
      }
      // Trimming happens after the length check, so 500 characters plus surrounding spaces are
      // still rejected.
      apiService.feedback(mobile, String.valueOf(feedbackMessage).trim())
              .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
              .observeOn(mainScheduler)
              .compose(bindLoadingMessage("正在提交反馈信息..."))
              .subscribe(new FeedbackSubmitConsumer(this), ErrorHandlers.defaultHandler()::handle);
    }
  }
}
