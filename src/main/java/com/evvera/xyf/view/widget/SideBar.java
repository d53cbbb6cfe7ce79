/*
 * Draws a vertical index strip of 28 labels, two entries followed by A to Z, and reports which
 * label a finger is over. The touch y position is mapped proportionally to a label index. A change
 * of index notifies the listener, updates an optional hint view and redraws the strip with that
 * label highlighted. Lifting or cancelling the touch clears the highlight.
 */
package com.evvera.xyf.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evvera.xyf.R;

public class SideBar extends View {
    public static String[] LETTERS = {"历史", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    //选中的下标
    public int lastIndex = -1;
    public Paint paint = new Paint();
    public TextView hintView;


    public OnTouchingLetterChangedListener touchingLetterListener;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int oldChoose = lastIndex;
        OnTouchingLetterChangedListener listener = touchingLetterListener;
        // The index scales y by the label count over the view height. With height 560 and y 100,
        // 100 / 560 * 28 = 5, which is D. Touches above or below the view give out-of-range
        // indices, which are ignored.
        int c = (int) (y / getHeight() * LETTERS.length);//计算出所触的下标
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            setBackgroundResource(R.drawable.side_bar_background);
            // Firing only on a change of index stops a slow drag inside one label from repeating
            // the callback.
            if (oldChoose != c && c >= 0 && c < LETTERS.length) {
                if (listener != null) {
                    listener.onLetterChanged(LETTERS[c]);
                }
                if (hintView != null) {
                    hintView.setText(LETTERS[c]);
                    hintView.setVisibility(View.VISIBLE);
                }
                lastIndex = c;
                invalidate();
            }
        } else {
            // ACTION_UP and ACTION_CANCEL clear the selection and hide the hint; any other action
            // takes the move branch.
            setBackground(new ColorDrawable(0x00000000));
            lastIndex = -1;
            invalidate();
            if (hintView != null) {
                hintView.setVisibility(View.INVISIBLE);
            }
        }
        // Every event is consumed, so the strip receives the whole gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Each label gets an equal slot, rounded down, so a height of 560 gives 20 pixels per
        // label.
        int singleHeight = height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(Color.parseColor("#666666"));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(30);
            //选中状态
            if (i == lastIndex) {
                paint.setColor(Color.parseColor("#3399ff"));
                paint.setFakeBoldText(true);
            }
            //x坐标
            float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
            // The baseline sits at the bottom of its slot, so label 2, A, is drawn at y 60 when
            // slots are 20 pixels tall.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
            // Resetting clears the highlight colour and fake bold so they do not carry over to the
            // next label.
            paint.reset();
        }
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.touchingLetterListener = listener;
    }

    public void setTextView(TextView textView) {
        this.hintView = textView;
    }

    public interface OnTouchingLetterChangedListener {
        void onLetterChanged(String s);
    }
}
