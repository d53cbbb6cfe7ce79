/*
 * Draws a vertical timeline in a left gutter beside RecyclerView items, only when the attached
 * adapter implements Timeline. getItemOffsets reserves a 42dp left inset for each child.
 * onDrawOver then paints, for each visible child, a background block over that gutter, a marker
 * chosen by the adapter's state for that position, and line segments linking to the neighbouring
 * markers. Both paints are reused across items, so each branch that draws with dotPaint first sets
 * the style and color it needs.
 */
package com.evvera.xyf.view.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/*
 * 时间线 背景等绘制
 */
public final class TimelineDecoration extends RecyclerView.ItemDecoration {
    private int lineColor = 0x4C2196F3;
    private int dotColor = 0xFF2196F3;
    private int stateColor = 0xFFF44336;
    private float timelineWidth;
    private float lineWidth;
    private float dotRadius;

    /**
     * Sizes for the ringed markers: inner filled dot, outer ring radius and ring stroke width, all
     * in pixels after conversion.
     */
    private float outerRadius;
    private float innerDotRadius;
    private float ringWidth;

    /**
     * While true, markers and connectors stay inside the parent's top and bottom padding; nothing
     * in this class changes it.
     */
    private boolean clipPadding = true;
    private int backgroundColor = Color.WHITE;

    private Paint linePaint;
    private Paint dotPaint;

    public TimelineDecoration(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        timelineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, dm);
        dotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
        lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm);
        innerDotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, dm);
        outerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, dm);
        ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm);

        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.STROKE);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(dotColor);
    }

    private static boolean isTimelineAdapter(RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        return null != adapter && adapter instanceof Timeline;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isTimelineAdapter(parent)) {
            // Truncates the 42dp gutter to whole pixels, so at density 2.0 every child is inset
            // 84px from the left.
            int margin = (int) (timelineWidth);
            outRect.set(margin, 0, 0, 0);
        }
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!isTimelineAdapter(parent)) {
            return;
        }
        // Skips measuring and pre-layout passes so drawing uses only final child positions.
        if (state.isMeasuring() || state.isPreLayout()) {
            return;
        }

        int paddingLeft = parent.getPaddingLeft();
        int paddingTop = parent.getPaddingTop();
        int paddingBottom = parent.getPaddingBottom();
        // With clipping off, the visible band used by the bounds checks below becomes the parent's
        // full height.
        if (!clipPadding) {
            paddingTop = paddingBottom = 0;
        }

        int count = parent.getChildCount();
        Timeline timeline = (Timeline) parent.getAdapter();
        int itemCount = parent.getAdapter().getItemCount();

        // Marker x is the gutter center measured from the parent's left padding. For example, an
        // 84px gutter with 10px padding gives x = 52.
        float x = paddingLeft + timelineWidth / 2f;

        for (int i = 0; i < count; i++) {
            View currentView = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(currentView);

            int top = currentView.getTop();
            int bottom = currentView.getBottom();
            int y = (top + bottom) / 2;

            // 绘制左侧时间线区域的背景
            int left = currentView.getLeft();
            // Fills from the canvas's left edge to the child's left edge, which covers the parent
            // padding and the gutter. This reuses dotPaint, which is why every marker branch
            // resets its color and style.
            dotPaint.setColor(backgroundColor);
            dotPaint.setStyle(Paint.Style.FILL);
            c.drawRect(0, top, left, bottom, dotPaint);

            int itemState = timeline.getItemState(position);

            // 状态2和4带外圈，占用外圈半径
            float radius = (itemState & 6) != 0
                    ? outerRadius
                    : dotRadius;

            // A marker is drawn only if its circle overlaps the visible band. With paddingTop 20
            // and radius 9, a marker centered at y = 12 is still drawn because 21 > 20.
            if (y + radius > paddingTop && y - radius < parent.getHeight() - paddingBottom) {
                // Any state other than 0, 1, 2 or 4 draws no marker, but the & 6 test above may
                // still give it the outer radius for the connector gaps.
                switch (itemState) {
                    case 0:
                        dotPaint.setStyle(Paint.Style.FILL);
                        dotPaint.setColor(dotColor);
                        c.drawCircle(x, y, dotRadius, dotPaint);
                        break;
                    case 1:
                        // State 1 is a hollow ring drawn with the line paint. Subtracting half the
                        // stroke keeps its outer edge at dotRadius.
                        c.drawCircle(x, y, dotRadius - lineWidth / 2, linePaint);
                        break;
                    case 2:
                        dotPaint.setStyle(Paint.Style.FILL);
                        dotPaint.setColor(dotColor);
                        c.drawCircle(x, y, innerDotRadius, dotPaint);
                        // The ring is inset by half its stroke so its outer edge lands on
                        // outerRadius. A 9dp radius with a 1dp ring centers the stroke at 8.5dp.
                        dotPaint.setStrokeWidth(ringWidth);
                        dotPaint.setStyle(Paint.Style.STROKE);
                        c.drawCircle(x, y, outerRadius - ringWidth / 2, dotPaint);
                        break;
                    case 4:
                        dotPaint.setStyle(Paint.Style.FILL);
                        // State 4 draws the same shape as state 2, but both the inner dot and the
                        // ring use stateColor.
                        dotPaint.setColor(stateColor);
                        c.drawCircle(x, y, innerDotRadius, dotPaint);
                        dotPaint.setStrokeWidth(ringWidth);
                        dotPaint.setStyle(Paint.Style.STROKE);
                        c.drawCircle(x, y, outerRadius - ringWidth / 2, dotPaint);
                }
            }

            // The upper connector runs from the child's top, clamped to the padding, down to the
            // marker's edge. It is skipped for adapter position 0 and when the marker's edge is
            // already above the band.
            if (position != 0 && y - radius > paddingTop) {
                c.drawLine(x, Math.max(paddingTop, top), x, y - radius, linePaint);
            }
            // The lower connector mirrors the upper one and is skipped for the last adapter item.
            // Segments of adjacent children meet at their shared edge to form one line.
            if (position != itemCount - 1 && y + radius < parent.getHeight() - paddingBottom) {
                c.drawLine(x, y + radius, x, Math.min(parent.getHeight() - paddingBottom, bottom), linePaint);
            }
        }
    }
}
