/*
 * Click listener that forwards each click to handleClick on the SetPayPasswordFragment given to
 * create; the clicked view is dropped, so the handler gets no view to inspect.
 */
package com.evvera.xyf.view.fragment;

import android.view.View;

final class SetPayPasswordClickListener implements View.OnClickListener {
    private final SetPayPasswordFragment fragment;

    private SetPayPasswordClickListener(SetPayPasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SetPayPasswordFragment target) {
        return new SetPayPasswordClickListener(target);
    }

    @Override
    public void onClick(View view) {
        this.fragment.handleClick();
    }
}
