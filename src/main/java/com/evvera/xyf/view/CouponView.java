package com.evvera.xyf.view;

import android.support.annotation.StringRes;

import com.evvera.xyf.model.Coupon;

import java.util.List;

/**
 * Coupon list screen driven by CouponPresenter.
 */
public interface CouponView {
    void showCoupons(List<Coupon> items);

    void openCouponRules();

    boolean isLoading();

    void showRefreshing(boolean refreshing);

    void showEmpty(boolean empty);

    void showMessage(int type, CharSequence message);

    void showMessageRes(int type, @StringRes int messageId, Object... args);

    void reload();
}
