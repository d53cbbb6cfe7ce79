/*
 * Turns a user's limit data into the bound fields of the limit card. Three constructors build it:
 * one with no data shows a fixed apply card, one reads a cash bean and picks its texts from the
 * product type and business status, and one reads a credit bean. The two data-driven constructors
 * format an amount, then split it at its dots into the part before the first dot and the piece
 * after it, so the view can show the two parts apart.
 */
package com.evvera.xyf.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evvera.xyf.R;
import com.evvera.xyf.model.UserLimit;
import com.evvera.xyf.presenter.LimitPresenter;
import com.evvera.xyf.utils.common.FormatUtils;

import java.math.BigDecimal;

/**
 * View model of the cash and credit limit card.
 */

public final class CashLimitViewModel {

    public CharSequence title;
    public CharSequence amount;
    /**
     * Text after the first dot of the formatted amount with the dot put back in front, as ".56";
     * empty when there is no dot.
     */
    public CharSequence decimal;
    /**
     * Card type code set by the constructor branch; in the cash constructor it stays 0 when the
     * business status matches none of the listed values.
     */
    public int type;
    public boolean showTotalLimit;
    public CharSequence totalLabel;
    public CharSequence totalValue;
    /**
     * In the bill branches this row carries the total still to repay, not a rate; in the
     * other-product branch it holds the day rate as a percent.
     */
    public boolean showDailyRate;
    public CharSequence dailyRateLabel;
    public CharSequence dailyRate;
    public boolean showRecord;
    public CharSequence recordLabel;
    public CharSequence recordValue;
    public boolean recordEnabled;
    /**
     * Only the bill-overdue branch sets this true; every other branch that writes it writes false.
     */
    public boolean overdue = false;
    public boolean showAmount;
    public CharSequence prompt;
    public CharSequence buttonText;
    public CharSequence bottomPrompt;
    public LimitPresenter presenter;

    /**
     * Builds the card for a user with no limit data: type 257, the fixed amount "100,000" with an
     * empty decimal, and the apply prompt and button. The total, daily-rate and record rows stay
     * hidden because their flags keep false.
     */
    public CashLimitViewModel(@NonNull Context context, LimitPresenter presenter) {
        type = 257;
        this.presenter = presenter;
        title = context.getString(R.string.cash_get_cash_max_limit_title);
        amount = "100,000";
        decimal = "";
        showAmount = true;
        prompt = context.getString(R.string.cash_limit_prompt);
        buttonText = context.getString(R.string.cash_btn_get_limit);
        bottomPrompt = context.getString(R.string.cash_get_cash_limit_bottom_prompt);
    }

    /**
     * Builds the card from a cash bean. Product type P or C selects on the business status; any
     * other product type shows the available limit with a total row and optional rate and record
     * rows. Each branch sets amountStr, which is split at the end. A status matching no branch
     * leaves amountStr empty, so amount and decimal both end as empty text and most fields stay
     * unset.
     */
    @SuppressLint("DefaultLocale")
    public CashLimitViewModel(@NonNull Context context, LimitPresenter presenter, @NonNull UserLimit.CashBean cash) {
        // formatted amount, split into integer and decimal parts at the end
        String amountStr = "";
        this.presenter = presenter;
        // The constants sit on the left of equalsIgnoreCase, so a null product type or status
        // compares false instead of throwing.
        if ("P".equalsIgnoreCase(cash.getProductType()) || "C".equalsIgnoreCase(cash.getProductType())) {
            // Not yet applied: the same texts as the no-data card, but type 258.
            if ("apply".equalsIgnoreCase(cash.getBizStatus())) {
                type = 258;
                title = context.getString(R.string.cash_get_cash_max_limit_title);
                amountStr = "100,000";
                showAmount = true;
                prompt = context.getString(R.string.cash_limit_prompt);
                buttonText = context.getString(R.string.cash_btn_get_limit);
                bottomPrompt = context.getString(R.string.cash_get_cash_limit_bottom_prompt);
            } else if ("order".equalsIgnoreCase(cash.getBizStatus())) {
                // Can draw cash: the amount is the available limit, the total row shows the total
                // limit, and the record row shows the order count and is clickable even when the
                // count is 0.
                type = 276;
                title = context.getString(R.string.cash_get_cash_limit_title_yuan);
                amountStr = FormatUtils.formatCents(cash.getAvailable(), true);
                showTotalLimit = true;
                totalLabel = context.getString(R.string.cash_total_limit);
                totalValue = context.getString(R.string.xx_yuan, FormatUtils.formatCents(cash.getTotal(), true));
                showDailyRate = false;
                int orderCount = cash.getOrderCount();
                recordLabel = context.getString(R.string.cash_get_cash_record);
                showRecord = true;
                recordValue = context.getString(R.string.cash_xx_pen, orderCount);
                recordEnabled = true;
                overdue = false;
                buttonText = context.getString(R.string.cash_get_cash_btn);
                showAmount = true;
                bottomPrompt = context.getString(R.string.cash_get_cash_limit_bottom_prompt);
            } else if ("order-processing".equalsIgnoreCase(cash.getBizStatus())) {
                // Order in progress: the amount is the order amount rather than the available
                // limit, and the button takes the progress text; the other rows match the order
                // branch.
                type = 277;
                title = context.getString(R.string.cash_get_cash_handler_title);
                amountStr = FormatUtils.formatCents(cash.getOrderAmount(), true);
                showTotalLimit = true;
                totalLabel = context.getString(R.string.cash_total_limit);
                totalValue = context.getString(R.string.xx_yuan, FormatUtils.formatCents(cash.getTotal(), true));
                showDailyRate = false;
                int orderCount = cash.getOrderCount();
                recordLabel = context.getString(R.string.cash_get_cash_record);
                showRecord = true;
                recordValue = context.getString(R.string.cash_xx_pen, orderCount);
                recordEnabled = true;
                overdue = false;
                buttonText = context.getString(R.string.cash_get_cash_btn_progress);
                showAmount = true;
                bottomPrompt = context.getString(R.string.cash_get_cash_limit_bottom_prompt);
            } else if ("bill-unpaid".equalsIgnoreCase(cash.getBizStatus())) {
                // Current bill unpaid: the amount is this period's repayment, the total row shows
                // the available limit, the daily-rate row shows the total to repay, and the record
                // row shows the deadline and is not clickable. The bottom prompt takes the repay
                // periods.
                type = 774;
                title = context.getString(R.string.cash_repay_current_per_amount_title);
                amountStr = FormatUtils.formatCents(cash.getRepayCurrent(), true);
                showTotalLimit = true;
                totalLabel = context.getString(R.string.cash_get_cash_limit_title);
                totalValue = context.getString(R.string.xx_yuan, FormatUtils.formatCents(cash.getAvailable(), true));
                showDailyRate = true;
                dailyRateLabel = context.getString(R.string.cash_repay_total_amount);
                dailyRate = context.getString(R.string.xx_yuan, FormatUtils.formatCents(cash.getRepayTotal(), true));
                showRecord = true;
                recordLabel = context.getString(R.string.cash_repay_day);
                recordValue = cash.getRepayDeadline();
                overdue = false;
                recordEnabled = false;
                buttonText = context.getString(R.string.cash_btn_repayment);
                showAmount = true;
                bottomPrompt = context.getString(R.string.cash_repay_per_date, cash.getRepayPeriods());
            } else if ("bill-paid".equalsIgnoreCase(cash.getBizStatus())) {
                // Same rows as bill-unpaid; only the title differs, built from the deadline.
                type = 774;
                String date = cash.getRepayDeadline();
                // The deadline is split on dots and its second and third pieces fill the title, so
                // it needs at least three dot-separated pieces or the indexing throws
                // ArrayIndexOutOfBoundsException.
                String[] dateStrs = date.split("\\.");
                title = context.getString(R.string.cash_repay_current_per_repay_amount_title, dateStrs[1], dateStrs[2]);
                amountStr = FormatUtils.formatCents(cash.getRepayCurrent(), true);
                showTotalLimit = true;
                totalLabel = context.getString(R.string.cash_get_cash_limit_title);
                totalValue = context.getString(R.string.xx_yuan, FormatUtils.formatCents(cash.getAvailable(), true));
                showDailyRate = true;
                dailyRateLabel = context.getString(R.string.cash_repay_total_amount);
                dailyRate = context.getString(R.string.xx_yuan, FormatUtils.formatCents(cash.getRepayTotal(), true));
                showRecord = true;
                recordLabel = context.getString(R.string.cash_repay_day);
                recordValue = cash.getRepayDeadline();
                overdue = false;
                recordEnabled = false;
                buttonText = context.getString(R.string.cash_btn_repayment);
                showAmount = true;
                bottomPrompt = context.getString(R.string.cash_repay_per_date, cash.getRepayPeriods());
            } else if ("bill-overdue".equalsIgnoreCase(cash.getBizStatus())) {
                // Same as bill-unpaid except that the record row uses the overdue label and
                // overdue is true.
                type = 774;
                title = context.getString(R.string.cash_repay_current_per_amount_title);
                amountStr = FormatUtils.formatCents(cash.getRepayCurrent(), true);
                showTotalLimit = true;
                totalLabel = context.getString(R.string.cash_get_cash_limit_title);
                showDailyRate = true;
                totalValue = context.getString(R.string.xx_yuan, FormatUtils.formatCents(cash.getAvailable(), true));
                dailyRateLabel = context.getString(R.string.cash_repay_total_amount);
                dailyRate = context.getString(R.string.xx_yuan, FormatUtils.formatCents(cash.getRepayTotal(), true));
                showRecord = true;
                recordLabel = context.getString(R.string.cash_repay_over_time);
                recordValue = cash.getRepayDeadline();
                overdue = true;
                recordEnabled = false;
                buttonText = context.getString(R.string.cash_btn_repayment);
                showAmount = true;
                bottomPrompt = context.getString(R.string.cash_repay_per_date, cash.getRepayPeriods());
            }
        } else {
            type = 275;
            title = context.getString(R.string.cash_get_cash_limit_title);
            amountStr = FormatUtils.formatCents(cash.getAvailable(), true);
            showAmount = true;
            buttonText = context.getString(R.string.cash_get_cash_btn);
            showTotalLimit = true;
            totalLabel = context.getString(R.string.cash_total_limit);
            totalValue = context.getString(R.string.xx_yuan, FormatUtils.formatCents(cash.getTotal(), true));
            String dayRate = cash.getDayRate();
            // The rate row shows only for a non-empty day rate, which must parse as a double or
            // Double.valueOf throws NumberFormatException.
            if (!TextUtils.isEmpty(dayRate)) {
                showDailyRate = true;
                dailyRateLabel = context.getString(R.string.cash_daily_interest);
                // Scales the rate by 100 through BigDecimal: "0.0005" becomes 0.00050 times 100,
                // 0.05 as a double, shown as "0.05%".
                dailyRate = BigDecimal.valueOf(Double.valueOf(dayRate))
                        .multiply(BigDecimal.valueOf(100)).doubleValue() + "%";
            }
            int orderCount = cash.getOrderCount();
            // The record row appears only for an order count above 0; otherwise its flags stay
            // false.
            if (orderCount > 0) {
                recordLabel = context.getString(R.string.cash_get_cash_record);
                showRecord = true;
                recordValue = context.getString(R.string.cash_xx_pen, orderCount);
                recordEnabled = true;
                overdue = false;
            }
            bottomPrompt = context.getString(R.string.cash_get_cash_limit_bottom_prompt);
        }
        // Example: "1,234.56" splits into "1,234" and "56", giving amount "1,234" and decimal
        // ".56"; "100,000" gives one piece and an empty decimal, and so does an empty amountStr.
        // Pieces after a second dot are dropped.
        String[] strs = amountStr.split("\\.");
        // Only a string made entirely of dots, such as ".", splits into no pieces, since split
        // drops trailing empty strings; the text is then kept whole.
        if (strs.length == 0) {
            amount = amountStr;
            decimal = "";
        } else {
            if (strs.length == 1) {
                amount = strs[0];
                decimal = "";
            } else {
                amount = strs[0];
                decimal = "." + strs[1];

            }
        }
    }

    /**
     * Builds the consume-limit card from a credit bean: the amount is the available credit, split
     * like the cash amount, and the total row shows the total credit. If the formatted amount
     * splits into no pieces, decimal keeps null rather than empty text. The daily-rate row stays
     * hidden.
     */
    @SuppressLint("DefaultLocale")
    public CashLimitViewModel(@NonNull Context context, LimitPresenter presenter, @NonNull UserLimit.CreditBean credit) {
        type = 544;
        this.presenter = presenter;
        title = context.getString(R.string.cash_consume_limit_title);
        String amountStr = FormatUtils.formatCents(credit.getAvailable(), true);
        String[] strs = amountStr.split("\\.");
        if (strs.length == 0) {
            amount = amountStr;
        } else {
            if (strs.length == 1) {
                amount = strs[0];
                decimal = "";
            } else {
                amount = strs[0];
                decimal = "." + strs[1];
            }
        }
        showTotalLimit = true;
        totalLabel = context.getString(R.string.cash_total_limit);
        totalValue = context.getString(R.string.xx_yuan, FormatUtils.formatCents(credit.getTotal(), true));
        int orderCount = credit.getOrderCount();
        // The consume record row appears only for a positive order count and is then clickable.
        if (orderCount > 0) {
            showRecord = true;
            recordLabel = context.getString(R.string.cash_consume_record);
            recordValue = context.getString(R.string.cash_xx_pen, orderCount);
            overdue = false;
            recordEnabled = true;
        }

        bottomPrompt = context.getString(R.string.cash_consume_limit_bottom_prompt);
    }
}
