/*
 * A click listener bound at creation to one SesameWebViewActivity; each click calls its
 * onActionClick whatever view was clicked, so one instance can serve several views.
 */
package com.evvera.xyf.view.activity;

import android.view.View;

final class SesameWebViewClickListener implements View.OnClickListener {
    private final SesameWebViewActivity activity;

    private SesameWebViewClickListener(SesameWebViewActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(SesameWebViewActivity activity) {
        return new SesameWebViewClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onActionClick();
    }
}
