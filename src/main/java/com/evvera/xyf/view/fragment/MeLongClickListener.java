package com.evvera.xyf.view.fragment;

import android.view.View;

/**
 * Long-click listener on the avatar that hands the decision to the fragment's ContextCheck.
 */
final class MeLongClickListener implements View.OnLongClickListener {
    private final MeFragment fragment;
    private MeLongClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnLongClickListener create(MeFragment target) {
        return new MeLongClickListener(target);
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true marks the long press as consumed.
        return this.fragment.contextCheck.openDebugSettingsIfDebuggable(this.fragment.getContext());
    }
}
