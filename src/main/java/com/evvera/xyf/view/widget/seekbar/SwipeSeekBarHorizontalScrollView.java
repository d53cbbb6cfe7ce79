/*
 * Horizontal scroll view that shows a row of equal-width tick items and reports the value of the
 * item under the screen centre. populate measures one item, builds SeekItems from min minus a
 * padding to max plus the same padding, marks multiples of 500, and has ItemAdapter inflate one
 * view per item. Touch moves, scroll changes on API 23 and later, and a polling Runnable started
 * on release turn scrollX into a centre index, then pass that item's value and ScrollState to the
 * listener. setCurrentVaule scrolls by whole steps once the items are laid out.
 */
package com.evvera.xyf.view.widget.seekbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.xyf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SwipeSeekBarHorizontalScrollView extends HorizontalScrollView {

    private static final String TAG = SwipeSeekBarHorizontalScrollView.class.getSimpleName();
    /**
     * Shared by every instance and returned by getCurrentX; only scrollChecker writes it, and only
     * while the scroll is still moving.
     */
    private static int lastScrollX = -9999999;
    /**
     * Last scroll X sampled by this instance's scrollChecker.
     */
    private int lastCheckedScrollX = -9999999;
    private CurrentItemChangeListener itemChangeListener;
    private ItemAdapter adapter;
    private Map<Integer, View> itemViews = new HashMap<Integer, View>();
    /**
     * Index of the centred item, found as scrollX / itemWidth + countPerScreen / 2. For example,
     * 40-pixel items, scrollX 130 and 9 items per screen give 3 + 4 = 7.
     */
    private int currentIndex;
    private int screenWidth;
    private LinearLayout contentLayout;
    private ScrollState scrollState = ScrollState.IDLE;

    private int countPerScreen;
    private int itemHeight;
    private int itemWidth;
    private int flingInterval = 50;

    /**
     * Value gap between neighbouring items, set by populate; setCurrentVaule uses it to turn a
     * value gap into an item count.
     */
    private  int stepValue = 50;
    private Handler handler;
    /**
     * Set by attachItems once item views exist; setCurrentVaule waits for it.
     */
    private boolean laidOut = false;
    private Runnable scrollChecker = new Runnable() {

        public void run() {

            // Two equal samples flingInterval apart mean the scroll has stopped.
            if (getScrollX() == lastCheckedScrollX) {
                Log.d("", "停止滚动");

                currentIndex = getScrollX() / itemWidth + countPerScreen / 2;
                scrollState = ScrollState.IDLE;
                notifyChange();
                handler.removeCallbacks(this);
            } else {

                scrollState = ScrollState.FLING;
                currentIndex = getScrollX() / itemWidth + countPerScreen / 2;

                notifyChange();

                SwipeSeekBarHorizontalScrollView.lastScrollX = getScrollX();
                lastCheckedScrollX = getScrollX();
                // Samples again after flingInterval (in ms), reporting FLING each time until two
                // samples match.
                SwipeSeekBarHorizontalScrollView.this.handler.postDelayed(SwipeSeekBarHorizontalScrollView.this.scrollChecker, flingInterval);
            }

        }
    };

    public SwipeSeekBarHorizontalScrollView(Context context) {
        super(context);
        initView(context);
    }

    public SwipeSeekBarHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SwipeSeekBarHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        // populate, attachItems and onMeasure read contentLayout again from the first child, so
        // that child must be the LinearLayout that holds the items.
        contentLayout = (LinearLayout) findViewById(R.id.ll_seek_bar_sv_root_view);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;

        adapter = new ItemAdapter(context);

        // OnScrollChangeListener needs API 23. On older versions, values come only from touch
        // events, scrollChecker, attachItems and setCurrentVaule.
        if (Build.VERSION.SDK_INT >= 23) {

            this.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    currentIndex = getScrollX() / itemWidth + countPerScreen / 2;
                    notifyChange();

                }
            });
        }
    }

    private void attachItems() {
        contentLayout = (LinearLayout) getChildAt(0);
        contentLayout.removeAllViews();
        itemViews.clear();
        for (int i = 0; i < adapter.items.size(); i++) {
            View itemView = adapter.createView(i, contentLayout);
            contentLayout.addView(itemView);
            itemViews.put(i, itemView);
        }

        if (currentIndex >= adapter.items.size()) {
            currentIndex = adapter.items.size() - 1;
        }

        if (itemChangeListener != null) {
            notifyChange();
        }

        laidOut = true;
    }

    public static int getCurrentX() {
        return lastScrollX;
    }


    public final void notifyChange() {

        SeekItem item = adapter.getItem(currentIndex);
        int value = item.value;

        if (itemChangeListener != null) {
            contentLayout.getChildAt(0);
            itemChangeListener.onItemChanged(value, scrollState);
        }

    }

    public final void populate(int perValue, int minValue, int maxValue) {

        laidOut = false;
        contentLayout = (LinearLayout) getChildAt(0);
        // Arguments land as label "0", value 0, color transparent and bgColor accent. On the first
        // call this is the only item, so index 0 below inflates it for measuring. The list is
        // cleared only later, so on later calls index 0 is still the previous first tick.
        adapter.addItem(new SeekItem("0", SwipeSeekBar.transparentColor, SwipeSeekBar.accentColor));

        View view = adapter.createView(0, contentLayout);

        contentLayout.addView(view);

        // Item size and items per screen are measured once, on the first populate, and reused
        // after that.
        if (itemWidth == 0 && itemHeight == 0) {
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            itemHeight = view.getMeasuredHeight();
            itemWidth = view.getMeasuredWidth();
            Log.e(TAG, view.getMeasuredWidth() + "," + view.getMeasuredHeight());

            // For example, a 1080-pixel display and 120-pixel items give 9 per screen, so the
            // centre starts at index 4.
            countPerScreen = screenWidth / itemWidth;

            currentIndex = countPerScreen / 2;

            Log.e(TAG, "mCountOneScreen = " + countPerScreen + " ,mChildWidth = " + itemWidth);
        }

        if (adapter.items.size() != 0) {
            adapter.items.clear();
        }

        // Pads the range by half a screen of items, computed as (countPerScreen / 2) * step. With
        // 9 per screen and step 50, the list starts at min - 200, so at scrollX 0 the centre index
        // 4 holds min.
        int offset = countPerScreen / 2 * perValue;

        stepValue = perValue;
        // steps that divide 500 into at most ten parts are laid out every 50
        if (500 / perValue <= 10 && 500 % perValue == 0) {
            // For example, step 100 splits 500 into 5 parts, so items go every 50. Step 1000 fails
            // the remainder test (500 % 1000 = 500) and keeps a 1000 gap.
            offset = countPerScreen / 2 * 50;
            stepValue = 50;
        }

        // The upper bound is inclusive: min 0, max 1000, padding 200 and step 50 give -200 to
        // 1200, which is 29 items.
        for (int i = minValue - offset; i < maxValue + offset + 1; i = i + stepValue) {
            SeekItem item = new SeekItem();
            item.value = i;
            item.color = SwipeSeekBar.accentColor;

            if (i < 0) {
                item.bgColor = SwipeSeekBar.trackColor;
            } else {
                item.bgColor = SwipeSeekBar.transparentColor;
            }

            adapter.addItem(item);
        }

        // Rounds the local max up to a multiple of 500 (1200 becomes 1500), so a mark past max is
        // still drawn if the padding reaches it.
        if (maxValue % 500 != 0) {
            maxValue = (maxValue / 500 + 1) * 500;
        }

        // mark every multiple of 500 and spread its digits over the neighbouring items
        for (int i = 0; i < adapter.items.size(); i++) {
            int value = adapter.getItem(i).value;
            if (value >= 0 && value <= maxValue && value % 500 == 0) {
                adapter.getItem(i).visible = true;

                String text = String.valueOf(adapter.getItem(i).value);
                for (int j = 0; j < text.length(); j++) {
                    // Centres the digits on the marked item: "1000" at index i puts
                    // "1","0","0","0" on items i-2 to i+1. Digits that would fall outside the list
                    // are skipped.
                    int icurr = j + i - text.length() / 2;

                    if (icurr >= 0) {
                        SeekItem item = adapter.getItem(icurr);
                        if (item != null) {
                            item.label = text.substring(j, j + 1);
                        }
                    }
                }

            }
        }

        attachItems();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        contentLayout = (LinearLayout) getChildAt(0);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // A release is reported as IDLE at once. The posted checker then follows any fling
                // and may report FLING before a final IDLE.
                handler.post(scrollChecker);
                scrollState = ScrollState.IDLE;
                notifyChange();
                break;
            case MotionEvent.ACTION_MOVE:
                currentIndex = getScrollX() / itemWidth + countPerScreen / 2;
                scrollState = ScrollState.TOUCH_SCROLL;
                notifyChange();
                // Cancels a checker left from an earlier release so it does not report during the
                // drag.
                handler.removeCallbacks(scrollChecker);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setCurrentItemChangeListener(CurrentItemChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    public void setCurrentVaule(final int currentVaule) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (laidOut) {
                    int cruValue = adapter.getItem(currentIndex).value;
                    // Integer division rounds the gap toward zero to whole steps. For example,
                    // centre 0, target 275, step 50 and 40-pixel items give 5 steps, a 200-pixel
                    // scroll and 250 centred.
                    int offset = (currentVaule - cruValue) / stepValue * itemWidth;

                    scrollBy(offset, 0);

                    currentIndex = getScrollX() / itemWidth + countPerScreen / 2;
                    scrollState = ScrollState.IDLE;
                    notifyChange();
                    handler.removeCallbacks(this);
                } else {
                    // Retries every flingInterval until attachItems has run.
                    handler.postDelayed(this, flingInterval);
                }
            }
        }, flingInterval);

    }

    /**
     * The field starts null, so this must be set before touch events or setCurrentVaule, which
     * both post through it.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public static final class SeekItem {
        public String label = null;
        public int value = -1;
        public int color = Color.parseColor("#009DE4");
        public int bgColor = Color.parseColor("#FFFFFF");
        public boolean visible = false;

        public SeekItem() {

        }


        /**
         * Arguments are stored by position: the second goes to color and the third to bgColor.
         * value is always 0 and visible is true.
         */
        public SeekItem(String label, int value, int num) {
            this.label = label;
            this.value = 0;
            this.color = value;
            this.bgColor = num;
            this.visible = true;
        }
    }

    /**
     * Holds the seek bar items and inflates a view for each of them.
     */
    final static class ItemAdapter {
        List<SwipeSeekBarHorizontalScrollView.SeekItem> items;
        private LayoutInflater inflater;
        private Context context;

        public ItemAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            items = new ArrayList<SwipeSeekBarHorizontalScrollView.SeekItem>();
        }

        public final View createView(int index, ViewGroup parent) {
            View v = inflater.inflate(R.layout.widget_swipe_seekbar_item, parent, false);
            ItemViewHolder holder = new ItemViewHolder(v);
            v.setTag(holder);
            SeekItem item = getItem(index);

            if (item == null) {

                return v;
            }

            holder.item = item;

            // INVISIBLE keeps the flags' space, so marked and plain items lay out alike.
            if (item.visible) {
                holder.upFlag.setVisibility(View.VISIBLE);
                holder.downFlag.setVisibility(View.VISIBLE);
            } else {
                holder.upFlag.setVisibility(View.INVISIBLE);
                holder.downFlag.setVisibility(View.INVISIBLE);
            }

            if (item.label != null) {

                holder.numText.setText(item.label);
                holder.numText.setTextColor(item.color);

            } else {

                // An item without a label shows "0" in its background colour.
                holder.numText.setText("0");
                holder.numText.setTextColor(item.bgColor);
            }

            if (Build.VERSION.SDK_INT >= 16) {
                if (SwipeSeekBar.trackColor != -1) {
                    v.setBackgroundColor(item.bgColor);
                }
            }

            return v;
        }


        /**
         * Returns null for any index outside the list.
         */
        public final SeekItem getItem(int index) {

            if (index >= 0 && index < items.size()) {
                return items.get(index);
            }

            return null;
        }


        public final void addItem(SeekItem item) {

            this.items.add(item);
        }


        private final class ItemViewHolder {
            ImageView upFlag;
            ImageView downFlag;
            TextView numText;
            SeekItem item;

            public ItemViewHolder(View view) {
                this.upFlag = (ImageView) view.findViewById(R.id.iv_up_flag);
                this.downFlag = (ImageView) view.findViewById(R.id.iv_down_flag);
                this.numText = (TextView) view.findViewById(R.id.tv_num);
            }
        }
    }
}
