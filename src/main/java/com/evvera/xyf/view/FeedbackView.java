package com.evvera.xyf.view;

/**
 * Feedback form driven by FeedbackPresenter.
 */
public interface FeedbackView {
    void showEmptyError();

    void showTooMuchError();

    void showFeedbackSuccess();

    void refreshView();

    boolean isLoading();
}
