/*
 * Formats a repayment breakdown for display. Principal, interest, prepayment fee and overdue fee
 * each become an xx_yuan text, and the amount becomes a spannable of number and unit in two sizes.
 * Both constructors run the same steps: one reads the presenter's repayInfo field, the other takes
 * a RepayInfo directly. A null RepayInfo leaves every field null.
 */
package com.evvera.xyf.viewmodel;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.evvera.xyf.R;
import com.evvera.xyf.model.RepayInfo;
import com.evvera.xyf.presenter.GetCashRecordParticularsPresenter;
import com.evvera.xyf.utils.common.FormatUtils;

/**
 * view model of {@link RepayInfo}
 */
public final class RepayInfoViewModel {
    public CharSequence principalText;
    public CharSequence interestText;
    public CharSequence prepaymentFeeText;
    public CharSequence overdueFeeText;
    public CharSequence amount;

    public RepayInfoViewModel(Context context, GetCashRecordParticularsPresenter presenter) {
        // Read once here, so later changes to the presenter's repayInfo do not reach this model.
        RepayInfo repayInfo = presenter.repayInfo;
        if (repayInfo != null) {
            // Each part is shown only when above 0; a zero or negative value leaves its text null.
            if (repayInfo.getPrincipal() > 0) {
                principalText = context.getString(R.string.xx_yuan, FormatUtils.formatCents(repayInfo.getPrincipal(), true));
            }
            if (repayInfo.getInterest() > 0) {
                interestText = context.getString(R.string.xx_yuan, FormatUtils.formatCents(repayInfo.getInterest(), true));
            }
            if (repayInfo.getPrepaymentFee() > 0) {
                prepaymentFeeText = context.getString(R.string.xx_yuan, FormatUtils.formatCents(repayInfo.getPrepaymentFee(), true));
            }
            if (repayInfo.getOverdueFee() > 0) {
                overdueFeeText = context.getString(R.string.xx_yuan, FormatUtils.formatCents(repayInfo.getOverdueFee(), true));
            }

            // The number and the unit get separate absolute sizes from two dimension resources.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from growing over text appended at its
            // edges, so the builder keeps the two sizes apart.
            SpannableString amountValue = new SpannableString(
                    FormatUtils.formatCents(repayInfo.getAmount(), true));
            amountValue.setSpan(new AbsoluteSizeSpan(context.getResources()
                    .getDimensionPixelSize(R.dimen.repay_dialog_money_text_size)), 0, amountValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString amountUnit = new SpannableString(context.getString(R.string.money_unit));
            amountUnit.setSpan(new AbsoluteSizeSpan(context.getResources()
                    .getDimensionPixelSize(R.dimen.repay_dialog_money_unit_text_size)), 0, amountUnit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            amount = new SpannableStringBuilder().append(amountValue).append(amountUnit);

        }
    }

    /**
     * Same steps as the presenter constructor, for a RepayInfo the caller already holds.
     */
    public RepayInfoViewModel(Context context, RepayInfo repayinfo) {
        RepayInfo repayInfo = repayinfo;
        if (repayInfo != null) {
            if (repayInfo.getPrincipal() > 0) {
                principalText = context.getString(R.string.xx_yuan, FormatUtils.formatCents(repayInfo.getPrincipal(), true));
            }
            if (repayInfo.getInterest() > 0) {
                interestText = context.getString(R.string.xx_yuan, FormatUtils.formatCents(repayInfo.getInterest(), true));
            }
            if (repayInfo.getPrepaymentFee() > 0) {
                prepaymentFeeText = context.getString(R.string.xx_yuan, FormatUtils.formatCents(repayInfo.getPrepaymentFee(), true));
            }
            if (repayInfo.getOverdueFee() > 0) {
                overdueFeeText = context.getString(R.string.xx_yuan, FormatUtils.formatCents(repayInfo.getOverdueFee(), true));
            }

            SpannableString amountValue = new SpannableString(
                    FormatUtils.formatCents(repayInfo.getAmount(), true));
            amountValue.setSpan(new AbsoluteSizeSpan(context.getResources()
                    .getDimensionPixelSize(R.dimen.repay_dialog_money_text_size)), 0, amountValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString amountUnit = new SpannableString(context.getString(R.string.money_unit));
            amountUnit.setSpan(new AbsoluteSizeSpan(context.getResources()
                    .getDimensionPixelSize(R.dimen.repay_dialog_money_unit_text_size)), 0, amountUnit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A new builder joins the number and then the unit.
            amount = new SpannableStringBuilder().append(amountValue).append(amountUnit);

        }
    }
}
