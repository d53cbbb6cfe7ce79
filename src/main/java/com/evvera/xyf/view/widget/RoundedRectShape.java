package com.evvera.xyf.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;
import android.support.annotation.ColorInt;

/**
 * A rectangle filled with one color, with all four corners rounded by the same radius in pixels.
 */
public class RoundedRectShape extends Shape {
    private final int color;
    private final float radius;
    private final RectF rect = new RectF();

    public RoundedRectShape(@ColorInt int color, float radius) {
        this.color = color;
        this.radius = radius;
    }

    @Override
    protected void onResize(float width, float height) {
        rect.set(0, 0, width, height);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setColor(color);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
