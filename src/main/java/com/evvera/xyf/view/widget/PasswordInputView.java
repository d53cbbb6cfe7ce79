/*
 * EditText drawn as a row of fixed-width boxes for a code of set length: each box has an underline
 * and shows a dot once a character is entered in it. Box width, underline height, colours, spacing
 * and length come from styled attributes with PasswordInputStyle as the default style, and a
 * length filter caps input at that length. onMeasure sizes the view to fit the row, and onDraw
 * draws only the dots and underlines, never calling super, so the typed text itself is not shown.
 */
package com.evvera.xyf.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

import com.evvera.xyf.R;
import com.evvera.xyf.Styleables;

public class PasswordInputView extends AppCompatEditText {
    private Paint paint;
    private int boxWidth;
    private int underlineHeight;
    private int spacing;
    private int normalColor;
    private int focusColor;
    private int length;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.ViewStyleables.PasswordInputView,
                defStyleAttr, R.style.PasswordInputStyle);
        boxWidth = array.getDimensionPixelSize(0, 20);
        underlineHeight = array.getDimensionPixelSize(1, 2);
        normalColor = array.getColor(2, 0);
        focusColor = array.getColor(3, 0);
        spacing = array.getDimensionPixelSize(4, 2);
        length = array.getInt(5, 6);
        array.recycle();

        InputFilter[] inputFilter = {new InputFilter.LengthFilter(length)};
        // Input past length is cut off by the filter, so textLength in onDraw does not exceed the
        // number of boxes.
        setFilters(inputFilter);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        setFocusableInTouchMode(true);
        setFocusable(true);
    }

    public int getNumberCount() {
        return length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The value held in width is the y offset where the underlines start: padded content
        // height minus the underline height, which puts the lines at the bottom.
        int width = getHeight() - getPaddingTop() - getPaddingBottom() - underlineHeight;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (left != 0 || top != 0) {
            // Translating once lets every box be drawn in coordinates relative to the padded
            // content origin.
            canvas.translate(left, top);
        }
        CharSequence text = getText();
        int textLength = (text == null) ? 0 : text.length();
        int textColor = getCurrentTextColor();
        // Dot radius is half the text size, so each dot's diameter equals the text size.
        float radius = getTextSize() / 2;
        int centerY = width / 2;
        int centerX = boxWidth / 2;
        for (int i = 0; i < length; i++) {
            paint.setColor(textColor);
            // Box i starts at i times box width plus i times spacing; e.g. box width 20 and
            // spacing 2 put box 3 at x 66.
            int boxLeft = boxWidth * i + spacing * i;
            if (textLength > 0 && i < textLength) {
                canvas.drawCircle(boxLeft + centerX, centerY, radius, paint);
            }
            // The underline under the next empty box takes focusColor to mark where input goes;
            // when every box is full, none is highlighted.
            paint.setColor((i == textLength) ? focusColor : normalColor);
            canvas.drawRect(boxLeft, width, boxLeft + boxWidth, width + underlineHeight, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // E.g. six boxes of 20 px with spacing 2 and no padding give 5 * 2 + 6 * 20 = 130 px.
        int width = getPaddingLeft()
                + getPaddingRight()
                + (length - 1) * spacing
                + length * boxWidth;
        // Height allows three text sizes for the dot row plus the underline; resolveSize then lets
        // an exact spec replace these sizes and an at-most spec cap them.
        int height = (int) (getPaddingTop()
                + getPaddingBottom()
                + getTextSize() * 3
                + underlineHeight);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
