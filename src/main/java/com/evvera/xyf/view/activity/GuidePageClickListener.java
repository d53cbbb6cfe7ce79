/*
 * Adapts GuidePageActivity.close to View.OnClickListener; create binds one activity, and each
 * click on any view the listener is set on makes one close call on it.
 */
package com.evvera.xyf.view.activity;

import android.view.View;

/**
 * Click listener that ignores the clicked view and always calls GuidePageActivity.close.
 */
final class GuidePageClickListener implements View.OnClickListener {
    private final GuidePageActivity activity;

    private GuidePageClickListener(GuidePageActivity guidePageActivity) {
        this.activity = guidePageActivity;
    }

    public static View.OnClickListener create(GuidePageActivity guidePageActivity) {
        return new GuidePageClickListener(guidePageActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.close();
    }
}
