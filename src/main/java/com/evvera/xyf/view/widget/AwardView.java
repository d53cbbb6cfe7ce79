/*
 * Draws a thin circular progress ring: a transparent full circle under a white arc that starts at
 * the top and sweeps clockwise in proportion to progress over max. onSizeChanged derives the
 * centre, radius and arc bounds from the size minus padding, and onDraw reads them, so drawing
 * before the first size change uses zero geometry. setProgress redraws at once; setMax does not.
 */
package com.evvera.xyf.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.evvera.xyf.R;

public class AwardView extends View {
    /**
     * In Canvas angles 270 degrees points straight up, so the arc begins at twelve o'clock.
     */
    private int startAngle = 270;
    private int centerX;
    private int centerY;
    private int radius;
    private float max = 100.0f;
    private RectF arcBounds = new RectF();
    private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint backgroundPaint;
    private int progress;

    public AwardView(Context context) {
        this(context, null);
    }

    public AwardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AwardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.brightWhite));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.transparent));
        backgroundPaint.setStrokeWidth(3);
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);
        // progress * 360 is integer math before the float division; e.g. progress 25 with max 100
        // sweeps 9000 / 100 = 90 degrees, a quarter turn.
        float sweepAngle = progress * 360 / max;
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, progressPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = (getPaddingLeft() + w - getPaddingRight()) / 2;
        centerY = (getPaddingTop() + h - getPaddingBottom()) / 2;
        // Radius is half the smaller padded side so the ring fits the shorter dimension; e.g. a
        // 200x120 view with no padding gives radius 60 centred at (100, 60).
        radius = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) / 2;
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    /**
     * Changes the full-scale value without invalidating; the new scale shows on the next redraw,
     * such as after the next setProgress.
     */
    public void setMax(float max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
