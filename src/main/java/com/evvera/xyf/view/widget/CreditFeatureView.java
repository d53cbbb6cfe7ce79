/*
 * Draws a four-axis diamond chart: a fixed outline diamond crossed by its horizontal and vertical
 * axes, and a filled inner diamond whose corners sit along each axis at leftLevel, topLevel,
 * rightLevel and bottomLevel as a share of maxLevel. Colours and stroke widths come from styled
 * attributes with CreditFeatureStyle as the default style. onSizeChanged computes centre and
 * radius from the padded size, and onDraw rebuilds both paths on every pass. Setting the public
 * level fields or calling setMaxLevel triggers no redraw, so callers must invalidate.
 */
package com.evvera.xyf.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.evvera.xyf.R;
import com.evvera.xyf.Styleables;

public class CreditFeatureView extends View {
    /**
     * Axis values on the same scale as maxLevel; 0 puts that corner at the centre and maxLevel
     * puts it on the outline.
     */
    public float leftLevel, topLevel, rightLevel, bottomLevel;
    private float maxLevel = 100.0f;
    private int centerX;
    private int centerY;
    private int radius;
    private Path outerPath = new Path();
    private Path innerPath = new Path();
    private Paint outlinePaint;
    private Paint strokePaint;
    private Paint fillPaint;

    public CreditFeatureView(Context context) {
        this(context, null);
    }

    public CreditFeatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditFeatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.ViewStyleables.CreditFeatureView,
                defStyleAttr, R.style.CreditFeatureStyle);
        // Colours default to fully transparent and widths to 3 px when neither the layout nor the
        // default style supplies them.
        int outlineColor = array.getColor(0, 0x00000000);
        int outlineWidth = array.getDimensionPixelSize(1, 3);
        int strokeColor = array.getColor(3, 0x00000000);
        int strokeWidth = array.getDimensionPixelSize(2, 3);
        int fillColor = array.getColor(4, 0x00000000);
        array.recycle();

        outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(outlineColor);
        outlinePaint.setStrokeWidth(outlineWidth);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);


        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
    }

    /**
     * Reports the vertical centre as baseline, so in a baseline-aligned row the diamond's centre
     * lines up with neighbouring text.
     */
    @Override
    public int getBaseline() {
        return centerY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        outerPath.reset();
        outerPath.moveTo(centerX - radius, centerY);
        outerPath.lineTo(centerX, centerY - radius);
        outerPath.lineTo(centerX + radius, centerY);
        outerPath.lineTo(centerX, centerY + radius);
        outerPath.close();
        // After close the current point is back at the left corner, so this line draws the
        // horizontal axis and the next two draw the vertical axis, all in the same outline stroke.
        outerPath.lineTo(centerX + radius, centerY);
        outerPath.moveTo(centerX, centerY - radius);
        outerPath.lineTo(centerX, centerY + radius);
        canvas.drawPath(outerPath, outlinePaint);

        innerPath.reset();
        // Each corner is scaled along its own axis; e.g. radius 100, maxLevel 100 and topLevel 40
        // place the top corner 40 px above the centre.
        innerPath.moveTo(centerX - radius * leftLevel / maxLevel, centerY);
        innerPath.lineTo(centerX, centerY - radius * topLevel / maxLevel);
        innerPath.lineTo(centerX + radius * rightLevel / maxLevel, centerY);
        innerPath.lineTo(centerX, centerY + radius * bottomLevel / maxLevel);
        innerPath.close();
        // Fill is drawn before the stroke so the edge line stays on top of the filled area.
        canvas.drawPath(innerPath, fillPaint);
        canvas.drawPath(innerPath, strokePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = (getPaddingLeft() + w - getPaddingRight()) / 2;
        centerY = (getPaddingTop() + h - getPaddingBottom()) / 2;
        radius = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) / 2;
    }

    /**
     * Only rescales the levels; nothing is redrawn until the next invalidate.
     */
    public void setMaxLevel(float maxLevel) {
        this.maxLevel = maxLevel;
    }
}
