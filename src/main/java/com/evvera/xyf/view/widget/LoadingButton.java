/*
 * Frame holding a Button that fills it and a hidden ProgressBar placed by a gravity attribute;
 * setLoading swaps the button's label for the spinner and disables both the button and the frame.
 * Click listeners and performClick are forwarded to the inner button, so callers can treat the
 * frame as the button itself.
 */
package com.evvera.xyf.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.evvera.xyf.R;
import com.evvera.xyf.Styleables;

public class LoadingButton extends FrameLayout {
    private Button button;
    private ProgressBar progressBar;

    private CharSequence text;

    public boolean loading;

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.ViewStyleables.LoadingButton);
        int gravity = array.getInt(0, Gravity.CENTER);
        text = array.getString(1);
        array.recycle();

        button = new android.widget.Button(context, null, R.attr.LoadingButtonStyle);
        button.setText(text);
        // addViewInLayout attaches the child without requesting a new layout pass; the button is
        // added first so the progress bar, added after it, draws on top.
        addViewInLayout(button, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        progressBar = new ProgressBar(context, null, R.attr.ProgressButtonStyle);
        progressBar.setVisibility(GONE);
        addViewInLayout(progressBar, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    @Override
    public boolean performClick() {
        // Falls back to the frame's own handling only while button is still null, before this
        // constructor has created it.
        if (button != null) {
            return button.performClick();
        } else {
            return super.performClick();
        }
    }

    public void setLoading(boolean loading) {
        // The early return makes repeated calls with the current state no-ops.
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        if (loading) {
            // The label is cleared rather than the button hidden, so the spinner shows over a
            // blank button; the original label stays in text for restoring.
            button.setText("");
            button.setEnabled(false);
            setEnabled(false);
            progressBar.setVisibility(VISIBLE);
        } else {
            button.setEnabled(true);
            setEnabled(true);
            // Restores the label read from the layout attribute when loading ends.
            button.setText(text);
            progressBar.setVisibility(GONE);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Same null fallback as performClick, so listeners set after construction land on the
        // inner button that actually receives taps.
        if (button != null) {
            button.setOnClickListener(l);
        } else {
            super.setOnClickListener(l);
        }
    }
}
