/*
 * A click listener that calls onReloadClick on the SesameWebViewActivity it was created with; the
 * clicked view is ignored and onClick makes no other call.
 */
package com.evvera.xyf.view.activity;

import android.view.View;

final class SesameWebViewReloadClickListener implements View.OnClickListener {
    private final SesameWebViewActivity activity;

    private SesameWebViewReloadClickListener(SesameWebViewActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(SesameWebViewActivity activity) {
        return new SesameWebViewReloadClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onReloadClick();
    }
}
