/*
 * Builds the display state for a credit-limit award result screen: title, icon, message, button,
 * reason and guide text, plus an integer state code. The first constructor inspects the UserLimit
 * cash entry and either fills the success layout (state 48) or falls back to applyFailureState
 * with code 400013. The second constructor goes straight to applyFailureState with a code and
 * reason from the caller. Fields that the chosen branch does not set keep their defaults, null or
 * 0.
 */
package com.evvera.xyf.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.evvera.xyf.R;
import com.evvera.xyf.model.UserLimit;
import com.evvera.xyf.presenter.LoanPresenter;
import com.evvera.xyf.utils.common.FormatUtils;

public final class AwardLimitViewModel {

    public LoanPresenter presenter;
    public String titleText;
    public CharSequence messageText;
    public String buttonText;
    public Drawable icon;
    public String reason;
    public String cashAmount;
    public int state;

    public CharSequence highlightText;
    public CharSequence detailText;
    public String guideText;

    public AwardLimitViewModel(Context context,
                        LoanPresenter presenter,
                        UserLimit userLimit) {
        this.presenter = presenter;
        titleText = context.getString(R.string.award_limit_success_title);

        UserLimit.CashBean cash = userLimit.getCash();
        // Success needs all three conditions: a non-null cash entry, a status equal to "01"
        // (case-sensitive), and a product type of "P" or "C" in either case. For example, status
        // "01" with type "p" succeeds, but status "01" with type "X" takes the failure path.
        if (cash != null &&
                "01".equals(cash.getStatus()) &&
                ("P".equalsIgnoreCase(cash.getProductType()) ||
                        "C".equalsIgnoreCase(cash.getProductType()))) {
            state = 48;
            icon = AppCompatResources.getDrawable(context, R.drawable.svg_award_limit_success);
            reason = context.getString(R.string.award_limit_success_text_cash);
            cashAmount = FormatUtils.formatCents(cash.getTotal(),true);
            SpannableStringBuilder highlight = new SpannableStringBuilder(
                    context.getString(R.string.small_award_result_low));
            // The blue span covers only the first string. The prompt is appended after setSpan,
            // and a SPAN_EXCLUSIVE_EXCLUSIVE span does not grow over text added at its end, so the
            // prompt keeps the default colour.
            highlight.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.brightBlue)),
                    0, highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            highlight
                    .append(new SpannableString(context.getString(R.string
                            .award_limit_success_daily_interest_prompt)));
            highlightText = highlight;

            SpannableStringBuilder detail = new SpannableStringBuilder(
                    context.getString(R.string.small_award_result_lightning_fast_to_the_bill));
            // Colours characters 2 and 3, because end index 4 is exclusive. The string resource
            // must be at least four characters long, or setSpan throws.
            detail.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.brightBlue)),
                    2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            detailText = detail;

            buttonText = context
                    .getString(R.string.small_award_result_immediately_tied_card_borrowing);

            guideText = context.getString(R.string.award_limit_success_check_get_cash_guide);
        } else {
            // The fallback uses code 400013, so this path ends in state 0 with the retry button
            // and a fixed reason string.
            applyFailureState(context, "400013", "您暂时无法获取易达金融服务");
        }
    }

    public AwardLimitViewModel(Context context,
                        LoanPresenter presenter,
                        String code,
                        String reason) {
        this.presenter = presenter;
        applyFailureState(context, code, reason);
    }

    /**
     * Maps a result code to the state, message, button and reason, and codes 400015 and 400007
     * share state 2. An unknown or null code returns early and leaves title, icon and guide text
     * unset. In that case the second constructor produces a model with only the presenter filled.
     */
    private void applyFailureState(Context context, String code, String reason) {
        if ("400012".equals(code)) {
            state = 1;
            messageText = context.getString(R.string.award_limit_failed_message_black_order);
            buttonText = context.getString(R.string.award_limit_failed_button_return);
            this.reason = reason;
        } else if ("400013".equals(code)) {
            state = 0;
            messageText = context.getString(R.string.award_limit_failed_message_not_target);
            buttonText = context.getString(R.string.award_limit_failed_button_retry);
            this.reason = reason;
        } else if ("400015".equals(code) || "400007".equals(code)) {
            state = 2;
            messageText = context.getString(R.string.award_limit_failed_message_black_order);
            buttonText = context.getString(R.string.award_limit_failed_button_retry);
            this.reason = reason;
        } else if ("400016".equals(code)) {
            state = 3;
            messageText = context.getString(R.string.small_award_result_failed_message_black_order);
            buttonText = context.getString(R.string.small_award_result_failed);
            this.reason = reason;
        } else {
            return;
        }

        // This shared tail runs only for the four known codes. The guide text reuses the
        // success-screen string.
        titleText = context.getString(R.string.award_limit_failure_title);

        icon = AppCompatResources.getDrawable(context, R.drawable.svg_award_limit_failure);
        guideText = context.getString(R.string.award_limit_success_check_get_cash_guide);
    }

}
