/*
 * Compound seek bar that inflates a layout holding a thumb image and a horizontal scroll view of
 * tick items. It reads min, max, step and current from XML attributes, then posts a request for
 * the scroll view to build its ticks. The scroll view reports the centred tick's value back here.
 * Values on a step boundary and inside the range update currentValue and reach the public
 * listener. setCurrentValue works the other way, asking the scroll view to scroll to a value.
 */
package com.evvera.xyf.view.widget.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evvera.xyf.R;
import com.evvera.xyf.Styleables;

public class SwipeSeekBar extends RelativeLayout {

    /**
     * The colour fields are static, so every SwipeSeekBar and the scroll view share them; range,
     * step and current value belong to each instance.
     */
    protected static int accentColor = Color.parseColor("#009DE4");

    /**
     * 最大值，主要用于计算刻度值
     */
    protected int maxValue = 1000;

    /**
     * 最小值
     */
    protected int minValue = 0;
    /**
     * 当前值
     */
    protected int currentValue = 100;

    /**
     * 主要用于计算刻度值
     */
    protected int perValue = 100;

    /**
     * 透明色
     */
    protected static int transparentColor = Color.parseColor("#00FFFFFF");

    /**
     * 浅灰色
     */
    protected static int trackColor = Color.parseColor("#DCE4E8");

    /**
     * 滑块图片
     */
    private ImageView seekBarImage;
    /**
     * 滑块右边图片
     */
    private ImageView rightImage;

    /**
     * 滑块左边图片
     */
    private ImageView leftImage;

    private SwipeSeekBarHorizontalScrollView swipeView;

    /**
     * 滑块图片
     */
    private Drawable thumbDrawable = null;

    private SeekBarChangeListener changeListener;

    /**
     * Main-looper handler shared with the scroll view, so rebuilds, scroll checks and value jumps
     * all run on the UI thread in the order they were posted.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public SwipeSeekBar(Context context) {
        super(context);
        initView(context, null);
    }

    public SwipeSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SwipeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Queues the rebuild instead of running it now; the bounds and step are read when it runs, and
     * each call queues a rebuild of its own.
     */
    private void refreshItems() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                swipeView.populate(perValue, minValue, maxValue);
            }
        });
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.widget_swipe_seekbar, this);

        seekBarImage = (ImageView) findViewById(R.id.iv_seek_bar);
        rightImage = (ImageView) findViewById(R.id.iv_right);
        leftImage = (ImageView) findViewById(R.id.iv_left);

        swipeView = (SwipeSeekBarHorizontalScrollView) findViewById(R.id.sv_seek_bar_swipe_view);

        // Styleable index 0 is min, 1 max, 2 step and 3 current; a missing attribute keeps the
        // default value.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.ViewStyleables.SwipeSeekBar);
        maxValue = typedArray.getInt(1, maxValue);
        minValue = typedArray.getInt(0, minValue);
        perValue = typedArray.getInt(2, perValue);
        currentValue = typedArray.getInt(3, currentValue);
        typedArray.recycle();

        rightImage.setBackgroundColor(trackColor);
        leftImage.setBackgroundColor(Color.parseColor("#FFFFFF"));

        if (thumbDrawable != null) {
            seekBarImage.setImageDrawable(thumbDrawable);
        }

        // Must come before any touch or setCurrentValue, because the scroll view posts through
        // this handler.
        swipeView.setHandler(handler);

        swipeView.setCurrentItemChangeListener(new CurrentItemChangeListener() {
            @Override
            public void onItemChanged(int value, ScrollState scrollState) {
                // Only values on a step that lie inside the range pass: with step 100 the ticks
                // are laid 50 apart, so a centred 250 is dropped. currentValue is updated only
                // while a listener is set.
                if (changeListener != null && value % perValue == 0 && value >= minValue && value <= maxValue) {
                    currentValue = value;
                    // idle is true only for IDLE; TOUCH_SCROLL and FLING report false.
                    changeListener.onValueChanged(value, ScrollState.IDLE.name().equals(scrollState.name()));
                }
            }
        });

        refreshItems();

    }

    /**
     * A negative min is ignored, and max is compared with the min as it stands after that step.
     * For example, setRange(-5, 10) keeps the old min but still sets max to 10, even when the old
     * min is above 10.
     */
    public final void setRange(final int min, final int max) {
        if (min >= 0) {
            minValue = min;
        }

        if (max >= min) {
            maxValue = max;
        }

        refreshItems();
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getPerValue() {
        return perValue;
    }

    /**
     * Values outside the range are ignored. An accepted value is stored at once, but the scroll
     * view only moves on a later handler turn.
     */
    public void setCurrentValue(int currentValue) {
        if (currentValue <= maxValue && currentValue >= minValue) {
            this.currentValue = currentValue;
            swipeView.setCurrentVaule(currentValue);
        }
    }

    public void setMaxValue(int maxValue) {
        if (maxValue >= minValue) {
            this.maxValue = maxValue;
            refreshItems();
        }
    }

    public void setMinValue(int minValue) {
        if (minValue >= 0) {
            this.minValue = minValue;
            refreshItems();
        }
    }

    public void setOnChangeListener(SeekBarChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * The step must be positive and no larger than max. The ticks are not rebuilt here: the value
     * filter uses the new step at once, and the layout picks it up at the next range change.
     */
    public void setPerValue(int perValue) {
        if (perValue > 0 && perValue <= maxValue) {
            this.perValue = perValue;
        }
    }
}
