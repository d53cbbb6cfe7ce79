/*
 * Draws a horizontal row of steps: a base line between the first and last step centers, a filled
 * line whose length follows progress, one icon per step and a hint text under each. onMeasure
 * works out the content width and vertical positions, then layoutSteps places the step centers in
 * stepX and resets progress from currentIndex. onDraw only reads these values, so it draws nothing
 * until the view has been measured. progress is the filled share of the span from the first icon's
 * left edge to the last icon's right edge, and setCurrentIndex, StepPageChangeListener and
 * progressProperty write it. Taps on icons up to the current step go to StepClickListener, and
 * currentIndex survives instance state saving.
 */
package com.evvera.xyf.view.widget;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.CheckResult;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;

import com.evvera.xyf.R;
import com.evvera.xyf.Styleables;

public class StepView extends View {

    /**
     * State set used to pick the selected color out of each ColorStateList.
     */
    private static final int[] STATE_SELECTED_ARRAY = new int[]{android.R.attr.state_selected};
    private Drawable completedIcon;
    private Drawable pendingIcon;
    private int progressColor;
    private int selectedProgressColor;
    private ColorStateList progressColors;
    private int hintColor;
    private int selectedHintColor;
    private ColorStateList hintColors;
    private Paint hintPaint;
    private Paint indicatorPaint;
    private Paint linePaint;
    private int hintTextSize;
    private int lineWidth;
    /**
     * Center x of each step, null until the first measure.
     */
    private int[] stepX;
    private int textOffset;
    private int indicatorY;
    private int hintY;
    private int contentWidth;
    private int hintSpacing;
    private String[] hintsText;
    private String[] indicatorsText;
    private int iconRadius;
    private Rect bounds;
    /**
     * Package-private, like stepCount and progress, so StepPageChangeListener reads and writes
     * them directly.
     */
    int currentIndex;
    int stepCount;
    private Xfermode srcInXfermode;
    private Animator animator;
    private int animationDuration;
    private Interpolator animationInterpolator;
    /**
     * Index of the step hit by the last down, or -1 for none.
     */
    private int pressedStep;
    public StepClickListener listener;
    private int edgePadding;
    private ColorStateList indicatorColors;
    float progress;
    /**
     * Progress of the current step; onDraw shows completed icons only while progress has not moved
     * past it.
     */
    private float startProgress;
    /**
     * Lets an animator drive progress; each set posts a redraw.
     */
    Property<StepView, Float> progressProperty;
    public ViewPager viewPager;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bounds = new Rect();
        srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        animationDuration = 200;
        animationInterpolator = new LinearOutSlowInInterpolator();
        progressProperty = new Property<StepView, Float>(Float.class, "ProgressRatio") {

            @Override
            public Float get(StepView object) {
                return object.progress;
            }

            @Override
            public void set(StepView object, Float value) {
                object.progress = value;
                ViewCompat.postInvalidateOnAnimation(object);
            }
        };
        int defaultHintTextSize = 10;
        int defaultIndicatorTextSize = 10;
        pressedStep = -1;

        // Indices are positions in the styleable array, and R.style.StepViewStyle supplies values
        // the layout and theme leave unset. progressColors and hintColors must resolve, since they
        // are read below without a null check.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ViewStyleables.StepView, defStyleAttr, R.style.StepViewStyle);
        progressColors = a.getColorStateList(1);
        indicatorColors = a.getColorStateList(2);
        hintColors = a.getColorStateList(7);

        // Defaults passed here are raw pixels, not dp.
        defaultIndicatorTextSize = a.getDimensionPixelSize(3, defaultIndicatorTextSize);
        hintTextSize = a.getDimensionPixelSize(8, defaultHintTextSize);
        lineWidth = a.getDimensionPixelSize(6, 3);
        hintSpacing = a.getDimensionPixelSize(9, 5);
        stepCount = a.getInt(11, 1);
        currentIndex = a.getInt(12, 0);
        edgePadding = a.getDimensionPixelSize(0, 20);


        int hintsTextRes = a.getResourceId(10, -1);
        if (hintsTextRes != -1) {
            hintsText = getResources().getStringArray(hintsTextRes);
        }

        int resId = a.getResourceId(4, -1);
        if (resId != -1) completedIcon = AppCompatResources.getDrawable(context, resId);

        resId = a.getResourceId(5, -1);
        if (resId != -1) pendingIcon = AppCompatResources.getDrawable(context, resId);

        a.recycle();

        // The icon radius is half the mean of intrinsic width and height, taken from the larger
        // icon; a 24 by 32 icon gives 56 / 4 = 14.
        iconRadius = Math.max(
                completedIcon == null ? 0 : (completedIcon.getIntrinsicWidth() + completedIcon.getIntrinsicHeight()) / 4,
                pendingIcon == null ? 0 : (pendingIcon.getIntrinsicWidth() + pendingIcon.getIntrinsicHeight()) / 4);

        progressColor = progressColors.getDefaultColor();
        selectedProgressColor = progressColors.getColorForState(STATE_SELECTED_ARRAY, progressColor);

        hintColor = hintColors.getDefaultColor();
        selectedHintColor = hintColors.getColorForState(STATE_SELECTED_ARRAY, hintColor);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        indicatorPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setTextSize(defaultIndicatorTextSize);
        indicatorPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = indicatorPaint.getFontMetrics();
        textOffset = (int) ((fontMetrics.ascent + fontMetrics.descent) / 2);

        hintPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        hintPaint.setTextSize(hintTextSize);
        hintPaint.setTextAlign(Paint.Align.CENTER);
    }

    @CheckResult
    final float getStepProgress(int index) {
        // Span and target are both widened by the icon diameter so that index i maps to the right
        // edge of its icon in onDraw. Example: stepX 30, 130, 230 with iconRadius 10 gives total
        // 220, and index 1 gives 120 / 220, about 0.545; the last index always gives 1. stepX must
        // be laid out and index must lie within it.
        int d = iconRadius << 1;
        float total = stepX[stepCount - 1] - stepX[0] + d;
        float target = stepX[index] - stepX[0] + d;
        return target / total;
    }

    private void layoutSteps() {
        if (stepCount > 0) {
            stepX = new int[stepCount];
            int paddingLeft = getPaddingLeft() + edgePadding;
            // One step sits in the middle, two sit at a quarter and three quarters of the content
            // width, and more are spread so the outer icons touch both content edges. Example:
            // contentWidth 300, iconRadius 10, 3 steps and a left offset of 20 give sep 140 and
            // centers 30, 170, 310.
            if (stepCount == 1) {
                stepX[0] = paddingLeft + contentWidth / 2;
            } else if (stepCount == 2) {
                stepX[0] = contentWidth / 4;
                stepX[1] = stepX[0] * 3;

                stepX[0] += paddingLeft;
                stepX[1] += paddingLeft;
            } else {
                int sep = (contentWidth - iconRadius * 2) / (stepCount - 1);
                stepX[0] = paddingLeft + iconRadius;
                for (int i = 1; i < stepCount; i++) {
                    stepX[i] = stepX[i - 1] + sep;
                }
            }
            // Clamped so getStepProgress stays inside stepX; progress left by page scrolling is
            // dropped here.
            if (currentIndex >= stepCount) currentIndex = stepCount - 1;
            progress = startProgress = getStepProgress(currentIndex);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public final String[] getHintsText() {
        return hintsText;
    }

    public final String[] getIndicatorsText() {
        // Default labels count from 1, so three steps give 1, 2, 3; they are built once and kept.
        if (indicatorsText == null || indicatorsText.length == 0) {
            indicatorsText = new String[stepCount];
            for (int i = 0; i < indicatorsText.length; i++) {
                indicatorsText[i] = String.valueOf(i + 1);
            }
        }
        return indicatorsText;
    }

    public int getStepCount() {
        return stepCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first measure stepX is null and nothing is drawn.
        int count = stepX == null ? 0 : stepX.length;
        if (count == 0) {
            Log.w("StepView", "You should set a positive step count");
            return;
        }

        // Everything is drawn into an offscreen layer that restoreToCount composites back.
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        linePaint.setColor(progressColor);
        //画进度底线
        if (count > 1) {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(lineWidth);
            canvas.drawLine(stepX[0], indicatorY, stepX[count - 1], indicatorY, linePaint);
        }
        //画已完成的进度线
        if (currentIndex >= 0) {
            int stop = iconRadius;
            int start = (stepX[0] - stop);
            int end = (stepX[count - 1] + stop);
            // The fill runs from the first icon's left edge toward the last icon's right edge.
            // With stepX 30, 130, 230, iconRadius 10 and progress 120/220, start 20 and end 240
            // give 20 + 120 = 140, the right edge of step 1.
            start = (int) (end * progress + (1.0F - progress) * start);
            // Nothing is drawn while progress is 0.
            if (start > stepX[0] - stop) {
                linePaint.setColor(selectedProgressColor);
                canvas.drawLine(stepX[0] - stop, indicatorY, start, indicatorY, linePaint);
            }
        }
        //画每个步骤的图标
        for (int i = 0; i < count; i++) {
            // Once scrolling pushes progress past startProgress, every icon is drawn as pending
            // until setCurrentIndex or layoutSteps resets both values. A missing drawable skips
            // the icon.
            if (i <= currentIndex && progress <= startProgress) {
                Drawable shape = completedIcon;
                int centerX = stepX[i];
                int centerY = indicatorY;
                if (shape == null) continue;
                int height = shape.getIntrinsicHeight() / 2;
                int width = shape.getIntrinsicWidth() / 2;
                shape.setBounds(centerX - width, centerY - height, centerX + width, centerY + height);
                shape.draw(canvas);
            } else {
                Drawable shape = pendingIcon;
                int centerX = stepX[i];
                int centerY = indicatorY;
                if (shape == null) continue;
                int height = shape.getIntrinsicHeight() / 2;
                int width = shape.getIntrinsicWidth() / 2;
                shape.setBounds(centerX - width, centerY - height, centerX + width, centerY + height);
                shape.draw(canvas);
            }
        }
        String[] hints = getHintsText();
        if (hints != null && hints.length > 0) {//画提示文字
            // Hints are drawn only for indices that have both a step and a text; steps up to the
            // current one use the selected hint color.
            for (int i = 0; i < count && i < hints.length; i++) {
                int color = i > currentIndex ? hintColor : selectedHintColor;
                hintPaint.setColor(color);
                String text = hints[i];
                canvas.drawText(text, stepX[i], hintY, hintPaint);
            }
        }
        canvas.restoreToCount(layerId);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Minimum height stacks the taller of icon and line, the hint gap, the text size, the top
        // and bottom padding, and edgePadding on both sides.
        int minHeight = getPaddingTop() + Math.max(iconRadius * 2, lineWidth) + hintSpacing + hintTextSize + getPaddingBottom() + edgePadding * 2;
        int minWidth = ViewCompat.getMinimumWidth(this) + getPaddingLeft() + getPaddingRight() + edgePadding * 2;
        minWidth = resolveSizeAndState(minWidth, widthMeasureSpec, 0);
        setMeasuredDimension(minWidth, resolveSizeAndState(minHeight, heightMeasureSpec, 0));

        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - edgePadding * 2;
        int height = getMeasuredHeight();
        int offset = 0;
        // Extra height is split evenly above and below; a height of 100 against a minimum of 80
        // shifts everything down 10.
        if (height > minHeight) offset = (height - minHeight) >>> 1;
        indicatorY = getPaddingTop() + edgePadding + offset + iconRadius;
        Paint.FontMetrics metrics = hintPaint.getFontMetrics();
        // Ascent is negative, so subtracting it sets the baseline one ascent below the gap under
        // the icon, which keeps the text top hintSpacing below the icon.
        hintY = (int) (indicatorY + iconRadius + hintSpacing - metrics.ascent);

        // Runs last because step positions depend on contentWidth.
        layoutSteps();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());
            // Only the index is restored; layoutSteps recomputes progress and clamps the index at
            // the next measure.
            currentIndex = ss.selectedIndex;
        } else super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState state = new SavedState(parcelable);
        state.selectedIndex = currentIndex;
        return state;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener the view takes no touches.
        if (listener == null) return false;

        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN: {
                final float x = event.getX();
                final float y = event.getY();
                int min = indicatorY - iconRadius;
                int max = indicatorY + iconRadius;
                pressedStep = -1;
                // A hit needs the touch inside the icon's square, and only steps up to the current
                // one count.
                if (y < min || y > max) break;
                for (int i = 0; i <= currentIndex; i++) {
                    int stop = this.stepX[i];
                    int start = stop - iconRadius;
                    stop += iconRadius;
                    if (x >= start && x <= stop) {
                        pressedStep = i;
                        break;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                // A press no longer than the long-press timeout counts as a click. The case falls
                // through to clear pressedStep, so the up itself returns false.
                if (event.getEventTime() - event.getDownTime() <= ViewConfiguration.getLongPressTimeout() && pressedStep != -1 && listener != null) {
                    listener.onStepClick(pressedStep);
                }
            case MotionEvent.ACTION_CANCEL:
                pressedStep = -1;
                break;
        }
        // Returning true on a down that hit a step keeps the rest of the gesture coming here.
        return pressedStep != -1;
    }

    public void setAnimationDuration(int animDuration) {
        this.animationDuration = animDuration;
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        this.animationInterpolator = interpolator;
    }

    public void setCurrentIndex(int currentIndex) {
        // Indices at or above stepCount are ignored. The jump to the new step is immediate, and a
        // running animator is cancelled so it cannot overwrite progress. stepX must already be
        // laid out.
        if (currentIndex < stepCount) {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
                animator = null;
            }
            this.currentIndex = currentIndex;
            progress = startProgress = getStepProgress(this.currentIndex);
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void setHintTextColor(ColorStateList colors) {
        hintColors = colors;

        // The default color is used for steps after the current one, and the selected-state color
        // for the rest.
        hintColor = hintColors.getDefaultColor();
        selectedHintColor = hintColors.getColorForState(STATE_SELECTED_ARRAY, hintColor);

        invalidate();
    }

    public void setHintsText(String[] hintsText) {
        // Takes effect at the next draw, which this does not request.
        this.hintsText = hintsText;
    }

    public void setIndicatorProgressColor(ColorStateList progressColors) {
        this.progressColors = progressColors;

        progressColor = this.progressColors.getDefaultColor();
        selectedProgressColor = this.progressColors.getColorForState(STATE_SELECTED_ARRAY, progressColor);

        invalidate();
    }

    public void setIndicatorTextColor(ColorStateList colors) {
    }

    public void setIndicatorsText(String[] indicatorsText) {
        this.indicatorsText = indicatorsText;
    }

    /**
     * Set the step count of this StepView.
     *
     * @param stepCount a value greater than 0
     */
    public void setStepCount(@IntRange(from = 1) int stepCount) {
        // layoutSteps lowers currentIndex below the new count before reading stepX at that
        // index. A non-positive count keeps the old positions.
        this.stepCount = stepCount;
        layoutSteps();
        invalidate();
    }

    /**
     * Takes one step per page of the pager's adapter and lets the filled line follow the pager's
     * scrolling through StepPageChangeListener.
     */
    public final void setup(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Without an adapter the step count is left unchanged.
        if (viewPager.getAdapter() != null) {
            setStepCount(viewPager.getAdapter().getCount());
        }
        viewPager.addOnPageChangeListener(new StepPageChangeListener(this));
    }

    public interface StepClickListener {

        /**
         * Called when the step at {@code step} be clicked.
         *
         * @param step the step's index
         */
        void onStepClick(int step);
    }

    /**
     * Carries currentIndex through instance state.
     */
    private static final class SavedState extends BaseSavedState {

        int selectedIndex;

        private SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Read in the same order writeToParcel writes: superclass data first, then the index.
            selectedIndex = in.readInt();
        }

        /**
         * The framework rebuilds saved state from a Parcel through this creator.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(selectedIndex);
        }
    }
}
