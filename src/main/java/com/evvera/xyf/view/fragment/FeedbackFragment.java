/*
 * Collects feedback text and sends it to the FeedbackPresenter when the submit button is pressed.
 * The presenter answers through the FeedbackView methods, which show an empty or too-long toast,
 * or a success toast followed by leaving the screen. While the user types, a counter shows the
 * current length out of 500, and the number turns red once it goes over.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.FragmentFeedbackBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.presenter.FeedbackPresenter;
import com.evvera.xyf.utils.android.ToastUtils;
import com.evvera.xyf.view.FeedbackView;

public class FeedbackFragment extends LifeCycleFragment<FeedbackPresenter>
        implements FeedbackView {

    /**
     * Passes the editor's current text to the presenter unchecked; empty and too-long input are
     * reported back through showEmptyError and showTooMuchError.
     */
    static void onSubmitClicked(FeedbackFragment fragment, FragmentFeedbackBinding binding) {
        fragment.getPresenter().submitFeedback(binding.editFeedback.getText());
    }

    @Override
    public void showEmptyError() {
        ToastUtils.showToastWithArgs(1, R.string.feedback_toast_empty);
    }

    @Override
    public void showTooMuchError() {
        ToastUtils.showToastWithArgs(1, R.string.feedback_toast_too_much);
    }

    @Override
    public void showFeedbackSuccess() {
        ToastUtils.showToast(0, "反馈成功");
        // After the success toast, a back press on the host activity closes the screen.
        getActivity().onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        FragmentFeedbackBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);

        getToolbar().setTitle(R.string.feedback_title);
        getToolbar().setupToolbar();

        binding.editFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter recounts the full text on every change, not only the edited part.
                int mLen = s.length();

                SpannableStringBuilder builder = new SpannableStringBuilder();
                SpannableString mTextlen = new SpannableString(String.valueOf(mLen));
                // For lengths over 500 only the number is colored red, and input is not blocked.
                // For example, 503 characters show as "503/500" with "503" in red, while exactly
                // 500 stays uncolored.
                if (mLen > 500) {
                    mTextlen.setSpan(new ForegroundColorSpan(ContextCompat
                                    .getColor(FeedbackFragment.this.getContext(),
                                            R.color.brightRed)), 0, mTextlen.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                builder.append(mTextlen).append("/500");
                binding.textWordCount.setText(builder);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnFeedback.setOnClickListener(FeedbackFragmentClickListener.create(this, binding));

        return binding.getRoot();
    }

    @Override
    public void refreshView() {
        super.refresh();
    }

    @Override
    protected void injectDependencies() {
        DaggerFragmentComponent.builder().activityComponent(getActivityComponent())
        .fragmentModule(createFragmentModule())
        .build().inject(this);
    }
}
