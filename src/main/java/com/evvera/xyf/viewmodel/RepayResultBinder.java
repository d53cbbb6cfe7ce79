/*
 * Fills the shared small-loan/repay result screen from either a loan schedule or a repay schedule,
 * chosen by constructor overload. Each constructor styles the three-step progress views, sets the
 * message and amount hints, picks a status icon and stores a state code from the schedule's
 * outcome, then copies the first three steps into public text fields and colors each through the
 * matching updateStep overload. The binder is also the next button's listener, and onClick routes
 * to the presenter by the stored state.
 */
package com.evvera.xyf.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.FragmentSmallLoanAndRepayResultBinding;
import com.evvera.xyf.model.PayDayOrderSchedule;
import com.evvera.xyf.model.PayDayRepayScheduleInfo;
import com.evvera.xyf.presenter.LoanResultPresenter;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.utils.common.FormatUtils;

/**
 * All view updates happen in a constructor; afterwards only onClick runs, using the state set
 * there.
 */
public final class RepayResultBinder implements View.OnClickListener {

    private Context context;
    /**
     * Target of every button action; which of its methods is called depends on state.
     */
    private LoanResultPresenter presenter;
    /**
     * Result-screen binding whose step-progress, hint, logo and button views both constructors
     * write to.
     */
    private FragmentSmallLoanAndRepayResultBinding binding;
    // 1-3: loan result (success / failed / processing), 4-6: repay result (success / failed / processing)
    private int state;

    /**
     * Step labels and times copied from the first three schedule entries; they stay null when the
     * schedule has fewer than three.
     */
    public CharSequence stepOneText;
    public CharSequence stepTwoText;
    public CharSequence stepThreeText;
    public CharSequence stepOneTime;
    public CharSequence stepTwoTime;
    public CharSequence stepThreeTime;
    /**
     * Empty for a loan result; the repay constructor loads a bank hint string instead.
     */
    public CharSequence bottomHint;

    /**
     * Loan-result overload: styles the step labels with the orange text color, tints the third
     * hint, sets the back button text and listener, then fills in outcome details only when a
     * schedule is given; with null, state stays 0 and a click does nothing.
     */
    public RepayResultBinder(Context context, LoanResultPresenter presenter, FragmentSmallLoanAndRepayResultBinding binding_, PayDayOrderSchedule scheduleInfo) {
        this.context = context;
        this.presenter = presenter;

        this.binding = binding_;

        // 第二步设置文字颜色
        binding.stepProgress.textStep1.setTextColor(ContextCompat.getColor(this.context, R.color.selector_text_color_orange));
        binding.stepProgress.textStep2.setTextColor(ContextCompat.getColor(this.context, R.color.selector_text_color_orange));
        binding.stepProgress.textStep3.setTextColor(ContextCompat.getColor(this.context, R.color.selector_text_color_orange));
        // 第三步的提示栏的颜色
        binding.hint3Text.setBackgroundResource(R.color.bg_loan_hint);
        // 按钮标题，颜色等
        binding.btnNext.setText(R.string.small_loan_result_back);
        binding.btnNext.setOnClickListener(this);
        // 底部提示，放款没有底部提示
        bottomHint = "";

        if (scheduleInfo != null) {
            binding.hint1Text.setText(scheduleInfo.mMessage);
            binding.hint2Text.setText(this.context.getString(R.string.xx_yuan, FormatUtils.formatCents(scheduleInfo.mAmount, true)));
            // 第一个圆圈的设置
            if (scheduleInfo.isSuccess()) {
                // Success is tested first, then processing, then failure, so a schedule reporting
                // more than one flag takes the earliest match; matching none leaves state 0 and
                // the logo untouched.
                state = 1;
                binding.stateLogo.setImageResource(R.drawable.svg_checked);
            } else if (scheduleInfo.isProcessing()) {
                state = 3;
                binding.stateLogo.setImageResource(R.drawable.svg_status_wait);
            } else if (scheduleInfo.isFailed()) {
                state = 2;
                binding.stateLogo.setImageResource(R.drawable.svg_status_failed);
            }
            // 放款的进度没有第四步
            if (scheduleInfo.mSchedule.size() >= 3) {
                // Only the first three entries are read; a shorter list leaves the step texts null
                // and the step views in the colors set above.
                stepOneText = scheduleInfo.mSchedule.get(0).mStep;
                stepTwoText = scheduleInfo.mSchedule.get(1).mStep;
                stepThreeText = scheduleInfo.mSchedule.get(2).mStep;
                stepOneTime = scheduleInfo.mSchedule.get(0).mTime;
                stepTwoTime = scheduleInfo.mSchedule.get(1).mTime;
                stepThreeTime = scheduleInfo.mSchedule.get(2).mTime;
                // The first step has no line before it, so null is passed as the divider; each
                // later step colors the line leading into it.
                updateStep(scheduleInfo.mSchedule.get(0), binding.stepProgress.textStep1, binding.stepProgress.ivStep1, null);
                updateStep(scheduleInfo.mSchedule.get(1), binding.stepProgress.textStep2, binding.stepProgress.ivStep2, binding.stepProgress.ivLine1);
                updateStep(scheduleInfo.mSchedule.get(2), binding.stepProgress.textStep3, binding.stepProgress.ivStep3, binding.stepProgress.ivLine2);
            }
        }
    }

    /**
     * Repay-result overload: the same sequence as the loan one, but with link-colored labels, the
     * repay hint tint, a bottom bank hint, and a button whose text and background depend on the
     * outcome.
     */
    public RepayResultBinder(Context context, LoanResultPresenter presenter, FragmentSmallLoanAndRepayResultBinding binding, PayDayRepayScheduleInfo scheduleInfo) {
        this.context = context;
        this.presenter = presenter;

        this.binding = binding;

        // 第二步设置文字颜色
        binding.stepProgress.textStep1.setTextColor(ContextCompat.getColor(this.context, R.color.selector_text_color_link));
        binding.stepProgress.textStep2.setTextColor(ContextCompat.getColor(this.context, R.color.selector_text_color_link));
        binding.stepProgress.textStep3.setTextColor(ContextCompat.getColor(this.context, R.color.selector_text_color_link));
        // 第三步的提示栏的颜色
        binding.hint3Text.setBackgroundResource(R.color.bg_repay_hint);
        // 按钮标题 颜色等
        binding.btnNext.setText(R.string.small_loan_result_back);
        // Set before the schedule is checked, so the hint shows even when scheduleInfo is null.
        bottomHint = this.context.getString(R.string.small_repay_result_bank_hint);
        binding.btnNext.setOnClickListener(this);

        if (scheduleInfo != null) {
            binding.hint1Text.setText(scheduleInfo.mMessage);
            binding.hint2Text.setText(this.context.getString(R.string.xx_yuan, FormatUtils.formatCents(scheduleInfo.mAmount, true)));
            // 第一个圆圈的设置
            if (scheduleInfo.isSuccess()) {
                // Success and processing share the last-limit text and blue button and both lead
                // to showLatestAmount in onClick; only failure switches to a red repay button,
                // which onClick handles with refresh.
                state = 4;
                binding.stateLogo.setImageResource(R.drawable.svg_checked);
                binding.btnNext.setText(R.string.small_repay_result_last_limit);
                binding.btnNext.setBackgroundResource(R.drawable.selector_blue_btn);
            } else if (scheduleInfo.isProcessing()) {
                state = 6;
                binding.stateLogo.setImageResource(R.drawable.svg_status_wait);
                binding.btnNext.setText(R.string.small_repay_result_last_limit);
                binding.btnNext.setBackgroundResource(R.drawable.selector_blue_btn);
            } else if (scheduleInfo.isFailed()) {
                state = 5;
                binding.stateLogo.setImageResource(R.drawable.svg_status_failed);
                binding.btnNext.setText(R.string.small_repay_result_repay);
                binding.btnNext.setBackgroundResource(R.drawable.selector_red_btn);
            }
            // Same three-entry copy as the loan overload, but it resolves to the repay-schedule
            // updateStep because the bean type differs.
            if (scheduleInfo.mSchedule.size() >= 3) {
                stepOneText = scheduleInfo.mSchedule.get(0).mStep;
                stepTwoText = scheduleInfo.mSchedule.get(1).mStep;
                stepThreeText = scheduleInfo.mSchedule.get(2).mStep;
                stepOneTime = scheduleInfo.mSchedule.get(0).mTime;
                stepTwoTime = scheduleInfo.mSchedule.get(1).mTime;
                stepThreeTime = scheduleInfo.mSchedule.get(2).mTime;
                updateStep(scheduleInfo.mSchedule.get(0), binding.stepProgress.textStep1, binding.stepProgress.ivStep1, null);
                updateStep(scheduleInfo.mSchedule.get(1), binding.stepProgress.textStep2, binding.stepProgress.ivStep2, binding.stepProgress.ivLine1);
                updateStep(scheduleInfo.mSchedule.get(2), binding.stepProgress.textStep3, binding.stepProgress.ivStep3, binding.stepProgress.ivLine2);
            }
        }
    }

    /**
     * Colors one loan step: passed sets the divider, text and icon to a literal color, failed
     * keeps that divider color but shows a failure icon and warning text, and anything else gets
     * the gray icon, a neutral divider and secondary text.
     */
    private void updateStep(PayDayOrderSchedule.ScheduleBean scheduleBean, TextView statusTextView, ImageView statusImageView, ImageView dividingLine) {
        // 已完成的状态
        if (scheduleBean.isPass()) {
            // 分割线颜色变化
            if (dividingLine != null) {
                dividingLine.setBackgroundColor(Color.parseColor("#ff9800"));
            }
            // 更换右侧的图标
            statusImageView.setImageResource(R.drawable.svg_status_yellow);
            // 更换右侧的字体颜色
            statusTextView.setTextColor(Color.parseColor("#ff9800"));
        } else if (scheduleBean.isFailed()) {// 已失败的状态
            // 分割线颜色变化
            if (dividingLine != null) {
                // A failed step colors the line leading to it exactly like a passed step; only the
                // icon and text differ.
                dividingLine.setBackgroundColor(Color.parseColor("#ff9800"));
            }
            statusImageView.setImageResource(R.drawable.svg_status_failed);
            // 更换右侧的字体颜色
            statusTextView.setTextColor(ContextCompat.getColor(context, R.color.textColorWarn));
        } else {// 既不是完成状态 也不是失败状态 默认为未完成的状态
            // 分割线颜色变化
            if (dividingLine != null) {
                dividingLine.setBackgroundColor(Color.parseColor("#e5e4e3"));
            }
            statusImageView.setImageResource(R.drawable.svg_status_gray);
            // 更换右侧的字体颜色
            statusTextView.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary));
        }

    }

    /**
     * Repay counterpart of the loan updateStep with the same three branches, taking the pass and
     * failure colors from the p_blue5 resource and using a success icon in place of the loan's
     * icon.
     */
    private void updateStep(PayDayRepayScheduleInfo.ScheduleBean scheduleBean, TextView statusTextView,
            ImageView statusImageView, ImageView dividingLine) {
        // 已完成的状态
        if (scheduleBean.isPass()) {
            // 分割线颜色变化
            if (dividingLine != null) {
                dividingLine.setBackgroundColor(ContextCompat.getColor(context, R.color.p_blue5));
            }
            // 更换右侧的图标
            statusImageView.setImageResource(R.drawable.svg_status_success);
            // 更换右侧的字体颜色
            statusTextView.setTextColor(ContextCompat.getColor(context, R.color.p_blue5));
        } else if (scheduleBean.isFailed()) {// 已失败的状态
            // 分割线颜色变化
            if (dividingLine != null) {
                dividingLine.setBackgroundColor(ContextCompat.getColor(context, R.color.p_blue5));
            }
            // 更换右侧的图标
            statusImageView.setImageResource(R.drawable.svg_status_failed);
            // 更换右侧的字体颜色
            statusTextView.setTextColor(ContextCompat.getColor(context, R.color.textColorWarn));
        } else {// 既不是完成状态 也不是失败状态 默认为未完成的状态
            // 分割线颜色变化
            if (dividingLine != null) {
                dividingLine.setBackgroundColor(Color.parseColor("#e5e4e3"));
            }
            // 更换右侧的图标
            statusImageView.setImageResource(R.drawable.svg_status_gray);
            // 更换右侧的字体颜色
            statusTextView.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary));
        }
    }

    /**
     * Equality looks only at the seven public display texts; context, presenter, binding and state
     * are ignored, so two binders in different states can still compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RepayResultBinder that = (RepayResultBinder) o;

        // A pair matches when both are null or equals says so; CharSequence equality depends on
        // the concrete types, so a String never equals a non-String with the same characters.
        if (stepOneText != null ? !stepOneText.equals(that.stepOneText) : that.stepOneText != null)
            return false;
        if (stepTwoText != null ? !stepTwoText.equals(that.stepTwoText) : that.stepTwoText != null)
            return false;
        if (stepThreeText != null ? !stepThreeText.equals(that.stepThreeText) : that.stepThreeText != null)
            return false;
        if (stepOneTime != null ? !stepOneTime.equals(that.stepOneTime) : that.stepOneTime != null)
            return false;
        if (stepTwoTime != null ? !stepTwoTime.equals(that.stepTwoTime) : that.stepTwoTime != null)
            return false;
        if (stepThreeTime != null ? !stepThreeTime.equals(that.stepThreeTime) : that.stepThreeTime != null)
            return false;
        return bottomHint != null ? bottomHint.equals(that.bottomHint) : that.bottomHint == null;

    }

    @Override
    public int hashCode() {
        // Combines the same seven fields as equals in the same order, multiplying by 31 at each
        // step and using 0 for null, so equal binders hash alike.
        int result = stepOneText != null ? stepOneText.hashCode() : 0;
        result = 31 * result + (stepTwoText != null ? stepTwoText.hashCode() : 0);
        result = 31 * result + (stepThreeText != null ? stepThreeText.hashCode() : 0);
        result = 31 * result + (stepOneTime != null ? stepOneTime.hashCode() : 0);
        result = 31 * result + (stepTwoTime != null ? stepTwoTime.hashCode() : 0);
        result = 31 * result + (stepThreeTime != null ? stepThreeTime.hashCode() : 0);
        result = 31 * result + (bottomHint != null ? bottomHint.hashCode() : 0);
        return result;
    }

    /**
     * Registered on btnNext by both constructors; state is assigned only there, so the branch
     * taken here is fixed once construction ends.
     */
    @Override
    public void onClick(View v) {
        // States 1 to 3 (loan) log the click event and load details, 4 and 6 show the latest limit,
        // and 5 (failed repay) refreshes. 0, left when no state matched, does nothing.
        switch (state) {
            case 1:
            case 2:
            case 3:
                // 点击返回按钮的统计
                Stats.event("1000178");
                presenter.loadDetails();
                break;
            case 4:
            case 6:
                presenter.showLatestAmount();
                break;
            case 5:
                presenter.refresh();
                break;
            default:
                break;
        }
    }
}
