/*
 * Draws a thin horizontal divider under every RecyclerView child except the adapter's last item.
 * The line is painted in onDrawOver, on top of the children. No item offsets are reserved, so the
 * line overlaps the top of the next row instead of pushing it down.
 */
package com.evvera.xyf.view.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * 分割线样式定义
 *
 */
public final class LineItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 分割线高度
     */
    private int dividerHeight;

    /**
     * 颜色画笔
     */
    private Paint dividerPaint;

    /**
     * 分割线颜色
     */
    private int dividerColor;

    public LineItemDecoration(Context context) {
        // Converts 0.5dp to pixels and truncates it. At density 2.0 this gives 1px. At 3.0 it
        // gives 1.5, which truncates to 1. Below 2.0 it becomes 0.
        dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, context.getResources().getDisplayMetrics());
        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth(dividerHeight);
        dividerPaint.setStyle(Paint.Style.STROKE);
        // The same color value is stored in the field and applied to the paint, so changing one
        // does not update the other.
        dividerColor = 0x1f000000;
        dividerPaint.setColor(dividerColor);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // The position is fetched per child because only the item whose position equals
            // getItemCount() - 1 is skipped.
            int index = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            // 最后一条不绘制分割线
            if (adapter != null && index != adapter.getItemCount() - 1) {
                // Offsets the line by half its stroke below the child's bottom. With a 1px height
                // the integer division yields 0, so the stroke is centered on the bottom edge.
                int dividerTop = view.getBottom() + dividerHeight / 2;
                // Insetting by the child's own padding makes the divider span only the child's
                // content width.
                int dividerLeft = view.getLeft() + view.getPaddingLeft();
                int dividerRight = view.getRight() - view.getPaddingRight();
                c.drawLine(dividerLeft, dividerTop, dividerRight, dividerTop, dividerPaint);
            }
        }
    }
}
