/*
 * Keeps a StepView's filled line in step with a ViewPager. While pages scroll, progress is blended
 * between the stored progress of two neighboring steps, and a selected page becomes the current
 * step. Because forwardOnly is always true, pages before the current step change neither.
 */
package com.evvera.xyf.view.widget;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;

public final class StepPageChangeListener implements ViewPager.OnPageChangeListener {

    final StepView stepView;
    final boolean forwardOnly;

    public StepPageChangeListener(StepView stepView) {
        this.stepView = stepView;
        this.forwardOnly = true;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position + 1 is read below, so the last page is skipped.
        boolean noneForward = position < stepView.stepCount - 1;
        if (forwardOnly) noneForward &= position >= stepView.currentIndex;
        if (noneForward) {
            float start = stepView.getStepProgress(position);
            float end = stepView.getStepProgress(position + 1);
            // Example: start 0.2, end 0.6 and positionOffset 0.25 give 0.2 * 0.75 + 0.6 * 0.25 =
            // 0.3.
            stepView.progress = start * (1f - positionOffset) + end * positionOffset;
            ViewCompat.postInvalidateOnAnimation(stepView);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        if (!forwardOnly || position >= stepView.currentIndex) stepView.setCurrentIndex(position);
    }
}
