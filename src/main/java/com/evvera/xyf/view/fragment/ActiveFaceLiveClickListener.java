package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Forwards every click to the fragment's onAuthTipCancelled and ignores which view was
 * clicked.
 */
final class ActiveFaceLiveClickListener implements View.OnClickListener {
    private final ActiveFaceLiveFragment fragment;

    private ActiveFaceLiveClickListener(ActiveFaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Factory for a listener that keeps a strong reference to the fragment.
     */
    public static View.OnClickListener create(ActiveFaceLiveFragment fragment) {
        return new ActiveFaceLiveClickListener(fragment);
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onAuthTipCancelled();
    }
}
