/*
 * create supplies the activity whose closeWithDialog is called, and because the clicked view is
 * ignored, one instance may be set on several views with the same effect.
 */
package com.evvera.xyf.view.activity;

import android.view.View;

/**
 * Click listener that calls SesameWebViewActivity.closeWithDialog and ignores the clicked view.
 */
final class SesameWebViewCloseClickListener implements View.OnClickListener {
    private final SesameWebViewActivity activity;

    private SesameWebViewCloseClickListener(SesameWebViewActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(SesameWebViewActivity activity) {
        return new SesameWebViewCloseClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.closeWithDialog();
    }
}
