package com.evvera.xyf.view.fragment;

import android.view.View;

import com.evvera.xyf.databinding.FragmentFeedbackBinding;

/**
 * Submits through FeedbackFragment.onSubmitClicked with the binding captured at creation. A newly
 * inflated binding therefore needs a new listener.
 */
final class FeedbackFragmentClickListener implements View.OnClickListener {
  private final FeedbackFragment fragment;

  private final FragmentFeedbackBinding binding;

  private FeedbackFragmentClickListener(FeedbackFragment fragment, FragmentFeedbackBinding binding) {
    this.fragment = fragment;
    this.binding = binding;
  }

  public static View.OnClickListener create(FeedbackFragment fragment,
      FragmentFeedbackBinding binding) {
    return new FeedbackFragmentClickListener(fragment, binding);
  }

  @Override
  public final void onClick(View view) {
    FeedbackFragment.onSubmitClicked(fragment, binding);
  }
}
