/*
 * Click listener bound at creation to one SettingFragment; every click calls its handleClick with
 * no arguments, so the clicked view is not passed on.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class SettingClickListener implements View.OnClickListener {
    private final SettingFragment fragment;

    private SettingClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SettingFragment target) {
        return new SettingClickListener(target);
    }

    @Override
    public void onClick(View view) {
        this.fragment.handleClick();
    }
}
