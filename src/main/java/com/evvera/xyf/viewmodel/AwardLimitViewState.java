/*
 * Turns a user's limit result, or an error code, into ready-made texts, colors and an icon for the
 * award-limit result screen, with resultType telling which case applies. The first constructor
 * picks one of three success cases from the cash and credit parts of a UserLimit and falls back to
 * the reject failure. The second goes straight to the failure mapping. Both keep the presenter for
 * the view to call back into, and any text or drawable field a case doesn't set stays null.
 */
package com.evvera.xyf.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.evvera.xyf.R;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.model.UserLimit;
import com.evvera.xyf.presenter.CreditLimitPresenter;
import com.evvera.xyf.utils.common.FormatUtils;

import java.math.BigDecimal;

public final class AwardLimitViewState {

  /**
   * Success codes are 0x10 and above while failure codes run from 0 to 3, so the two groups never
   * overlap.
   */
  public final static int SUCCESS_CASH = 0x10;
  public final static int SUCCESS_CASH_TIE_BANK_CARD = 0x30;
  public final static int SUCCESS_CREDIT = 0x20;
  public final static int FAILED_BLOCKING_OVERDUE = 0x1;
  public final static int FAILED_REJECT = 0x0;
  public final static int FAILED_ALREADY_APPLIED = 0x2;
  public final static int FAILED_BLACK_ORDER = 0x3;

  public int resultType;
  public CreditLimitPresenter awardLimitPresenter;
  public Drawable iconDrawable;
  public String title;
  public String mainText;
  public CharSequence descriptionText;
  public CharSequence secondaryDescription;
  public CharSequence consumptionPrompt;
  public String amountText;
  public String buttonText;
  public CharSequence failureMessage;
  public String guideText;

  /**
   * Cases are tried in order: cash with status "01" and product type "P" or "C", then any other
   * cash with status "01", then credit whose status is anything but "00" (a null status counts as
   * not "00"). Anything else becomes failure code "400013". The title is set first so the success
   * cases keep it, and the failure path replaces it.
   */
  public AwardLimitViewState(Context context, CreditLimitPresenter awardLimitPresenter,
      UserLimit userLimit) {
    this.awardLimitPresenter = awardLimitPresenter;

    title = context.getString(R.string.award_limit_success_title);
    UserLimit.CashBean cashBean = userLimit.getCash();
    UserLimit.CreditBean creditBean = userLimit.getCredit();

    // This test must stay ahead of the plain "01" branch below, whose condition also matches these
    // products; swapped, the tie-card case could never be reached. Product types are compared
    // ignoring case.
    if (cashBean != null && "01".equals(cashBean.getStatus()) && (
        "P".equalsIgnoreCase(cashBean.getProductType()) || "C".equalsIgnoreCase(
            cashBean.getProductType()))) {
      resultType = SUCCESS_CASH_TIE_BANK_CARD;

      iconDrawable =
          AppCompatResources.getDrawable(context, R.drawable.svg_award_limit_success);
      mainText = context.getString(R.string.award_limit_success_text_cash);
      amountText = FormatUtils.formatCents(cashBean.getTotal(), true);
      // The color span covers only this string's length. With SPAN_EXCLUSIVE_EXCLUSIVE the text
      // appended next doesn't extend it, so only the leading part is blue.
      SpannableStringBuilder descriptionBuilder = new SpannableStringBuilder(
          context.getString(R.string.small_award_result_low));
      descriptionBuilder.setSpan(
          new ForegroundColorSpan(ContextCompat.getColor(context, R.color.brightBlue)), 0,
          descriptionBuilder.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
      descriptionBuilder.append(new SpannableString(
          context.getString(R.string.award_limit_success_daily_interest_prompt)));
      descriptionText = descriptionBuilder;

      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
          context.getString(R.string.small_award_result_lightning_fast_to_the_bill));
      // Only characters 2 and 3 get the color, since end index 4 is exclusive. The resource string
      // must be at least four characters long or setSpan throws.
      spannableStringBuilder.setSpan(
          new ForegroundColorSpan(ContextCompat.getColor(context, R.color.brightBlue)), 2, 4,
          SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
      secondaryDescription = spannableStringBuilder;

      buttonText = context.getString(R.string.small_award_result_immediately_tied_card_borrowing);
      guideText = context.getString(R.string.award_limit_success_check_get_cash_guide);
    } else if (cashBean != null && "01".equals(cashBean.getStatus())) {
      resultType = SUCCESS_CASH;
      Stats.event("1000099");

      iconDrawable =
          AppCompatResources.getDrawable(context, R.drawable.svg_award_limit_success);
      mainText = context.getString(R.string.award_limit_success_text_cash);
      amountText = FormatUtils.formatCents(cashBean.getTotal(), true);
      SpannableStringBuilder descriptionBuilder = new SpannableStringBuilder(
          context.getString(R.string.award_limit_success_daily_interest_prompt));
      // Scaling to percent through BigDecimal.valueOf keeps the rate's decimal digits: a rate of
      // 0.07 gives 7.0 and the text "7.0%", where plain double math gives 7.000000000000001.
      final Double aDouble = BigDecimal.valueOf(Double.valueOf(cashBean.getDayRate()))
          .multiply(BigDecimal.valueOf(100)).doubleValue();
      final String s = aDouble + "%";
      SpannableString dayRateString = new SpannableString(s);
      dayRateString.setSpan(
          new ForegroundColorSpan(ContextCompat.getColor(context, R.color.brightBlue)), 0,
          dayRateString.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
      descriptionBuilder.append(" ").append(dayRateString);
      descriptionText = descriptionBuilder;

      SpannableStringBuilder secondaryDescriptionBuilder =
          new SpannableStringBuilder(context.getString(R.string.award_limit_success_arrived_money_prompt_1));
      // The literal "2" gets its own span so only it is colored, with spaces on each side between
      // the two prompt parts.
      SpannableString repayInterestSpan = new SpannableString("2");
      repayInterestSpan.setSpan(
          new ForegroundColorSpan(ContextCompat.getColor(context, R.color.brightBlue)), 0,
          repayInterestSpan.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
      secondaryDescriptionBuilder.append(" ")
          .append(repayInterestSpan)
          .append(" ")
          .append(context.getString(R.string.award_limit_success_arrived_money_prompt_2));
      secondaryDescription = secondaryDescriptionBuilder;

      buttonText = context.getString(R.string.award_limit_success_button_get_cash);
      guideText = context.getString(R.string.award_limit_success_check_get_cash_guide);
    } else if (creditBean != null && !"00".equals(creditBean.getStatus())) {
      resultType = SUCCESS_CREDIT;
      Stats.event("1000101");

      iconDrawable =
          AppCompatResources.getDrawable(context, R.drawable.svg_award_limit_success);
      mainText = context.getString(R.string.award_limit_success_text_credit);
      amountText = FormatUtils.formatCents(creditBean.getTotal(), true);
      consumptionPrompt = context.getString(R.string.award_limit_success_consumption_prompt);
      buttonText = context.getString(R.string.award_limit_success_button_check_consumption);
    } else {
      showFailure(context, "400013", "您暂时无法获取蓝鲸金融服务");
    }
  }

  /**
   * Builds a failure state straight from an error code and message. For a code showFailure doesn't
   * know, the title, icon and all texts stay null.
   */
  public AwardLimitViewState(Context context, CreditLimitPresenter presenter, String errorCode, String errorMessage) {
    this.awardLimitPresenter = presenter;
    showFailure(context, errorCode, errorMessage);
  }

  /**
   * Codes "400007" and "400015" share one case, and each known case uses the given message as
   * mainText. An unknown code returns before the shared failure title, icon and guide text are
   * set, so nothing changes.
   */
  private void showFailure(Context context, String errorCode, String errorMessage) {
    // 状态为失败封装失败原因
    if ("400012".equals(errorCode)) {
      resultType = FAILED_BLOCKING_OVERDUE;
      Stats.event("1000103");

      failureMessage = context.getString(R.string.award_limit_failed_message_black_order);
      buttonText = context.getString(R.string.award_limit_failed_button_return);
      mainText = errorMessage;
    } else if ("400013".equals(errorCode)) {
      resultType = FAILED_REJECT;
      Stats.event("1000105");

      failureMessage = context.getString(R.string.award_limit_failed_message_not_target);
      buttonText = context.getString(R.string.award_limit_failed_button_retry);
      mainText = errorMessage;
    } else if ("400007".equals(errorCode) || "400015".equals(errorCode)) {
      resultType = FAILED_ALREADY_APPLIED;
      Stats.event("1000107");

      failureMessage = context.getString(R.string.award_limit_failed_message_black_order);
      buttonText = context.getString(R.string.award_limit_failed_button_retry);
      mainText = errorMessage;
    } else if ("400016".equals(errorCode)) {
      // Unlike the other failure cases, this one logs no event.
      resultType = FAILED_BLACK_ORDER;

      failureMessage = context.getString(R.string.small_award_result_failed_message_black_order);
      buttonText = context.getString(R.string.award_limit_failed_button_retry);
      mainText = errorMessage;
    } else {
      // 未知错误
      return;
    }

    // Set after the cases so all four share them; the guide text reuses the success screen's guide
    // string.
    title = context.getString(R.string.award_limit_failure_title);
    iconDrawable = AppCompatResources.getDrawable(context, R.drawable.svg_award_limit_failure);
    guideText = context.getString(R.string.award_limit_success_check_get_cash_guide);
  }
}
