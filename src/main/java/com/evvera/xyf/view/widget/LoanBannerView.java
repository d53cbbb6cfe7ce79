/*
 * Shows a looping image carousel with page dots and automatic advancing. setViewData pads the list
 * with a copy of the last item at the front and a copy of the first item at the back. The page
 * listener then jumps off those copies to the matching real page, so paging appears endless. A
 * repeating timer is started in the constructor, stopped on detach and restarted on attach, and it
 * advances one page per tick. The adapter shares this view's banner list, so refilling that list
 * and notifying the adapter rebuilds every page.
 */
package com.evvera.xyf.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.evvera.xyf.R;
import com.evvera.xyf.core.RequestManagerHolder;
import com.evvera.xyf.model.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoanBannerView extends LinearLayout {
    /**
     * Holds the padded list. It is cleared and refilled rather than replaced because the adapter
     * keeps a reference to this same list.
     */
    public List<Banner> banners = new ArrayList<>();
    /**
     * 将轮播的图片容器添加到viewPager中
     */
    public ViewPager viewPager;
    /**
     * 分页小圆点
     */
    public LinearLayout dotContainer;
    /**
     * 分页小圆点
     */
    public ImageView[] dotViews;
    public BannerPagerAdapter adapter;
    /**
     * Index into the dot array of the highlighted dot, kept so that dot can be reset when another
     * page is selected.
     */
    public int lastPosition;
    public OnItemClickListener itemClickListener;

    public Disposable timerDisposable;
    public long lastSwitchTime;

    public LoanBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.loan_banner_view, this);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotContainer = (LinearLayout) findViewById(R.id.dots);
        adapter = new BannerPagerAdapter(getContext(), banners);
        viewPager.setPageMargin(40);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int size = banners == null ? 0 : banners.size();
                if (size <= 1) {
                    dotContainer.setVisibility(GONE);
                    return;
                } else {
                    dotContainer.setVisibility(VISIBLE);
                }
                // Position 0 is the copy of the last real item and size - 1 is the copy of the
                // first, so landing on either jumps without animation to the real page. With three
                // real items the padded size is 5, so 0 becomes 3 and 4 becomes 1.
                if (position == 0) {
                    position = size - 2;//跳转到倒数第二张
                    viewPager.setCurrentItem(position, false);
                } else if (position == size - 1) {
                    position = 1;//跳转到第二张
                    viewPager.setCurrentItem(position, false);
                }

                if (lastPosition < 0) {
                    lastPosition = position - 1;
                }
                // Real pages 1 to size - 2 map to dots 0 to size - 3. With size 5, page 3 gives (3
                // - 1) % 3 = 2, the last dot.
                int seat = (position - 1) % (size - 2);
                if (dotViews != null && seat < dotViews.length) {
                    if (lastPosition >= 0 && lastPosition < dotViews.length)
                        dotViews[lastPosition].setBackgroundResource(R.drawable.dot_backround);
                    dotViews[seat].setBackgroundResource(R.drawable.dot_backround_cur);
                }
                lastPosition = seat;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Ticks every 3 seconds on a background scheduler, delivered on the main thread
        // The subscription is kept so the ticks can be stopped by disposing it.
        timerDisposable = Flowable.interval(3L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io(), false)
                .observeOn(AndroidSchedulers.mainThread(), false, Flowable.bufferSize())
                .subscribe(this::autoScrollNext);
    }

    /**
     * Runs on the main thread for each timer tick, and the tick count is not used. It does nothing
     * while the list is empty or while fewer than 5000 ms have passed since lastSwitchTime.
     */
    public void autoScrollNext(Long count) throws Exception {
        if (viewPager == null || banners.size() == 0) {
            return;
        }

        if (System.currentTimeMillis() - lastSwitchTime < 5 * 1000) {
            return;
        }

        int current = viewPager.getCurrentItem();
        int item;
        // Normally the copy at size - 1 is reached first, and onPageSelected then jumps back to
        // page 1. With size 5, page 3 advances to 4 and is redirected to 1.
        if (current < banners.size() - 1) {
            item = current + 1;
        } else {
            item = 1;
        }
        viewPager.setCurrentItem(item, true);
    }

    public void setLoanBannerItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already subscribes, so a new timer is only created after a detach has
        // disposed the old one, and two timers never tick at once.
        if (timerDisposable == null || timerDisposable.isDisposed()) {
            timerDisposable = Flowable.interval(3L, TimeUnit.SECONDS)
                    .onBackpressureDrop()
                    .subscribeOn(Schedulers.io(), false)
                    .observeOn(AndroidSchedulers.mainThread(), false, Flowable.bufferSize())
                    .subscribe(this::autoScrollNext);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing stops ticks from reaching a pager that is no longer attached.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Reads the first and last elements directly, so it expects a non-empty list. It builds one
     * dot per real item, highlights the first dot, and shows page 1, the first real item, without
     * animation. For items A, B and C the pager holds C, A, B, C, A.
     */
    public void setViewData(List<Banner> data) {
        List<Banner> datas = new ArrayList<>();
        datas.add(data.get(data.size() - 1));
        datas.addAll(data);
        datas.add(data.get(0));
        banners.clear();
        banners.addAll(datas);
        adapter.notifyDataSetChanged();

        int size = data.size();
        if (dotContainer != null && viewPager != null) {
            dotContainer.removeAllViews();
            dotViews = new ImageView[size];
            for (int i = 0; i < size; i++) {
                ImageView imageView = new ImageView(getContext());
                dotViews[i] = imageView;
                if (i == 0) {
                    dotViews[i].setBackgroundResource(R.drawable.dot_backround_cur);
                } else {
                    dotViews[i].setBackgroundResource(R.drawable.dot_backround);
                }
                dotContainer.addView(dotViews[i]);
            }
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(1, false);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(Banner item, int position);
    }


    public class BannerPagerAdapter extends PagerAdapter {
        public List<Banner> banners = new ArrayList<>();
        public boolean showTitle = false;
        public Context context;

        public BannerPagerAdapter(Context context, List<Banner> banners) {
            this.banners = banners;
            this.context = context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return banners == null ? 0 : banners.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            final View itemView = LayoutInflater.from(context).inflate(R.layout.banner_image, container,
                    false);
            ImageView iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            TextView tv_banner_text = (TextView) itemView.findViewById(R.id.tv_banner_text);
            if (showTitle) {
                tv_banner_text.setVisibility(VISIBLE);
            } else {
                tv_banner_text.setVisibility(GONE);
            }
            final Banner entity = banners.get(position);
            // Entries without an image URL get the placeholder image, and they get no title and no
            // click handler.
            if (entity != null && !TextUtils.isEmpty(entity.getImage())) {
                RequestManagerHolder.get(context).load(entity.getImage()).into(iv_image);
                tv_banner_text.setText(entity.getTitle());
                itemView.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        // The position passed is the padded index, so the first real item reports
                        // 1, not 0.
                        itemClickListener.onItemClick(entity, position);
                    }
                });
            } else {
                iv_image.setImageResource(R.drawable.img_placeholder);
            }
            container.addView(itemView);
            return itemView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes every notifyDataSetChanged drop and recreate all
            // pages, so pages do not keep showing items from before setViewData.
            return POSITION_NONE;
        }
    }
}
