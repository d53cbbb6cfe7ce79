/*
 * Derives a coupon card's colors, icon, background, badge and texts from the coupon's status and
 * type. Status "unused" counts as available, and any other status greys the card and picks a
 * badge. Types "flight" and "tour" get their own color and icon; any other type falls back to
 * orange and the logo icon.
 */
package com.evvera.xyf.viewmodel;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;

import com.evvera.xyf.R;
import com.evvera.xyf.model.Coupon;
import com.evvera.xyf.presenter.CouponPresenter;
import com.evvera.xyf.utils.android.DensityUtils;
import com.evvera.xyf.view.widget.RoundedRectShape;

/**
 * View model of {@link Coupon}.
 */

public final class CouponViewModel {

    public int primaryColor;
    public int tintColor;
    public int subtextColor;
    public Drawable iconDrawable;
    public String title;
    public String condition;
    public String validDate;
    public Drawable background;
    public Drawable badgeDrawable;

    private final Context context;
    private final Coupon coupon;
    public final CouponPresenter presenter;

    public CouponViewModel(Context context, CouponPresenter presenter, Coupon coupon) {
        this.context = context;
        this.presenter = presenter;
        this.coupon = coupon;
        String startTime = coupon.getStartTime();
        String endTime = coupon.getEndTime();
        title = coupon.getTitle();
        condition = coupon.getCondition();
        // The valid-date text puts the start and end times, as given, into one string resource.
        validDate = this.context.getString(R.string.coupon_valid_date, startTime, endTime);

        @ColorRes
        int primaryColorRes, backgroundColorRes;
        @DrawableRes
        int iconDrawableRes;
        // Both type flags are false for any other type, including null, because the constants are
        // on the left of equals.
        boolean isAvailable = "unused".equals(coupon.getStatus());
        boolean isFlight = "flight".equals(coupon.getType());
        boolean isHotel = "tour".equals(coupon.getType());
        if (isAvailable) {
            if (isFlight) {
                primaryColorRes = R.color.brightBlue;
            } else if (isHotel) {
                primaryColorRes = R.color.brightGreen;
            } else {
                primaryColorRes = R.color.brightOrange;
            }
        } else {
            // Unavailable coupons share one grey, whatever their type.
            primaryColorRes = R.color.p_grey3;
        }
        backgroundColorRes = isAvailable ? R.color.brightWhite : R.color.disableBackgroundColor;
        if (isFlight) {
            iconDrawableRes = isAvailable ? R.drawable.svg_flight : R.drawable.svg_flight_disable;
        } else if (isHotel) {
            iconDrawableRes = isAvailable ? R.drawable.svg_travel : R.drawable.svg_travel_disable;
        } else {
            iconDrawableRes = isAvailable ? R.drawable.svg_logo : R.drawable.svg_logo_disable;
        }
        primaryColor = ContextCompat.getColor(this.context, primaryColorRes);
        // The tint is always the same as the primary color.
        tintColor = primaryColor;
        subtextColor = ContextCompat.getColor(this.context, isAvailable ?
                R.color.textColorSecondary : R.color.textColorThird);

        // Available coupons get a rounded shape built from the background color and the dpToPx
        // value of 3; unavailable ones get a plain rectangle painted in the disabled background
        // color.
        if (isAvailable) {
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundedRectShape(
                    ContextCompat.getColor(this.context, backgroundColorRes),
                    DensityUtils.dpToPx(this.context, 3.0F)));
            background = shapeDrawable;
        } else {
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
            Paint paint = shapeDrawable.getPaint();
            paint.setColor(ContextCompat.getColor(this.context, backgroundColorRes));
            background = shapeDrawable;
        }

        iconDrawable = ContextCompat.getDrawable(this.context, iconDrawableRes);

        // Badge: none when available, the used or expired mark for those statuses, and the invalid
        // mark for any other status, including null.
        if (isAvailable) {
            badgeDrawable = null;
        } else if ("used".equals(coupon.getStatus())) {
            badgeDrawable = ContextCompat.getDrawable(context, R.drawable.svg_coupon_used);
        } else if ("expired".equals(coupon.getStatus())) {
            badgeDrawable = ContextCompat.getDrawable(context, R.drawable.svg_coupon_expired);
        } else {
            badgeDrawable = ContextCompat.getDrawable(context, R.drawable.svg_coupon_invalid);
        }
    }
}
