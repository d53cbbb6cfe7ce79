package com.evvera.xyf.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pager of the limit activation steps. Like NoScrollViewPager it moves only from code, so a step
 * cannot be skipped by swiping. Unless its height is exact, it takes the height of its tallest
 * page, so it can sit in a ScrollView.
 */
public class StepViewPager extends NoScrollViewPager {

    public StepViewPager(Context context) {
        super(context);
    }

    public StepViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
