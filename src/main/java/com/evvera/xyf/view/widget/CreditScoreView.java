/*
 * Draws a score ring: a background circle with an arc over it whose sweep is level as a share of
 * maxLevel, starting at a styled start angle. Colours, widths and the start angle come from styled
 * attributes with CreditScoreStyle as the default style. onSizeChanged fixes the centre, radius
 * and arc bounds from the padded size and onDraw uses them. setLevel redraws immediately, while
 * setMaxLevel only takes effect on the next draw.
 */
package com.evvera.xyf.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evvera.xyf.R;
import com.evvera.xyf.Styleables;

public class CreditScoreView extends View {
    private int startAngle;
    private int centerX;
    private int centerY;
    private int radius;
    private float maxLevel = 100.0f;
    private float level;
    private RectF arcBounds = new RectF();
    private Paint progressPaint;
    private Paint backgroundPaint;

    public CreditScoreView(Context context) {
        this(context, null);
    }

    public CreditScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.ViewStyleables.CreditScoreView,
                defStyleAttr, R.style.CreditScoreStyle);
        int progressColor = array.getColor(0, 0x00000000);
        int backgroundColor = array.getColor(1, 0x00000000);
        int progressWidth = array.getDimensionPixelSize(2, 6);
        int backgroundWidth = array.getDimensionPixelSize(3, 3);
        // Degrees as Canvas uses them, 0 at three o'clock and increasing clockwise; the default 0
        // starts the arc on the right.
        startAngle = array.getInt(4, 0);
        array.recycle();

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeWidth(backgroundWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);
        // Float math throughout; e.g. level 75 of 100 sweeps 270 degrees. A level above maxLevel
        // sweeps 360 or more, which Canvas draws as a full ring.
        float sweepAngle = 360.0f * level / maxLevel;
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, progressPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = (getPaddingLeft() + w - getPaddingRight()) / 2;
        centerY = (getPaddingTop() + h - getPaddingBottom()) / 2;
        radius = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) / 2;
        // The arc shares the circle's bounds so it lies exactly over the background ring.
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    public void setLevel(float level) {
        this.level = level;
        invalidate();
    }

    public void setMaxLevel(float maxLevel) {
        this.maxLevel = maxLevel;
    }
}
