/*
 * Shows a coupon list and lets the user redeem a coupon code. exchangeCoupon sends the trimmed
 * code to the API and, on success, reloads the list through loadCoupons. loadCoupons sorts the
 * response data and shows a refreshing indicator while it runs. It then shows either the coupons
 * or an empty state. The hasLoaded flag is set by the first non-empty result; after that, an empty
 * result no longer replaces coupons already on screen with the empty state.
 */
package com.evvera.xyf.presenter;

import static com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW;

import android.text.TextUtils;

import com.evvera.xyf.R;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.rx2.LoadingTransformer;
import com.evvera.xyf.view.CouponView;
import com.evvera.xyf.view.ListPageView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

public final class CouponPresenter extends BaseRxPresenter<CouponView> {
    private final ApiService apiService;
    private final Scheduler mainScheduler;
    private boolean hasLoaded;

    @Inject CouponPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
    }

    public void exchangeCoupon(CharSequence coupon) {
        if (view.isLoading()) {
            return;
        }

        // TextUtils.isEmpty covers null and "". getTrimmedLength catches input made only of
        // spaces: "   " gives 0, so a toast is shown and no request is sent.
        if (TextUtils.isEmpty(coupon) || TextUtils.getTrimmedLength(coupon) == 0) {
            view.showMessageRes(1, R.string.coupon_empty_toast);
            return;
        }

        apiService.convertCoupon(String.valueOf(coupon).trim())
                .compose(bindUntilEvent(DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(bindLoadingMessage("兑换中..."))
                .subscribe(ignore -> {
                    // The list is reloaded after a successful redemption, so a newly added coupon
                    // appears without a manual refresh.
                    view.showMessage(0, "优惠劵兑换成功");
                    loadCoupons();
                }, ErrorHandlers.defaultHandler()::handle);
    }

    public void loadCoupons() {
        // The sort runs before the lifecycle bind and the thread switch, so the view only ever
        // receives sorted data. hasLoaded is read once, when the LoadingTransformer is built, not
        // when the result arrives.
        apiService.getCouponList()
                .map(ResponseSortMapper.getInstance())
                .doOnSubscribe(disposable -> view.showRefreshing(true))
                .compose(bindUntilEvent(DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(new LoadingTransformer<>((ListPageView) view, hasLoaded))
                .subscribe(response -> {
                    // A null response, null data or an empty list shows the empty state only
                    // before the first successful load.
                    if (response == null || response.getData() == null
                            || response.getData().size() == 0) {
                        if (!hasLoaded) {
                            view.showEmpty(true);
                        }
                    } else {
                        view.showEmpty(false);
                        view.showCoupons(response.getData());
                        hasLoaded = true;
                    }
                }, ErrorHandlers.defaultHandler()::handle);
    }

    @Override public void onViewReady(CouponView view) {
        loadCoupons();
    }

    public void onRetryClicked() {
        view.reload();
    }

    public void onRefreshClicked() {
        view.reload();
    }

    /**
     * A tap on a coupon opens the coupon rules.
     */
    public void onCouponClick() {
        view.openCouponRules();
    }
}
