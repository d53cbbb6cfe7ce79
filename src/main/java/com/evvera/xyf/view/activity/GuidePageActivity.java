/*
 * Shows three guide images in a ViewPager, full-screen and immersive, then sends the user to the
 * main screen. The close button gets a GuidePageClickListener, and the adapter's page-selected
 * callback calls router.openMain and finish, acting only for the last page. Pages are plain
 * ImageViews built on demand by the nested adapter, each with a click listener created for its
 * position.
 */
package com.evvera.xyf.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.evvera.xyf.R;
import com.evvera.xyf.component.DaggerActivityComponent;
import com.evvera.xyf.core.Router;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class GuidePageActivity extends BaseActivity {
    @Inject Router router;

    private ViewPager viewPager;

    /**
     * Finishing after openMain takes the guide out of the task, so back from the main screen does
     * not return here.
     */
    void close() {
        router.openMain(this);
        finish();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before router is used by close or the page callback.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build().inject(this);

        setContentView(R.layout.activity_guide);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        findViewById(R.id.btn_close).setOnClickListener(GuidePageClickListener.create(this));

        // List order is page order; the last entry is the page whose tap leaves the guide.
        final List<Integer> pages = Arrays.asList(
                R.drawable.guide_page_1,
                R.drawable.guide_page_2,
                R.drawable.guide_page_3
        );

        GuidePagerAdapter adapter = new GuidePagerAdapter(pages);
        viewPager.setAdapter(adapter);
        adapter.listener = (int position) -> {
            // With three pages getCount() - 1 is 2, so taps on pages 0 and 1 do nothing.
            if (position == adapter.getCount() - 1) {
                router.openMain(this);
                finish();
            }
        };

        // Before KitKat the window is made full-screen once through its flags; from KitKat on,
        // onWindowFocusChanged sets immersive flags instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
    }

    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied each time focus returns, since the system can clear these UI flags; with
        // IMMERSIVE_STICKY the bars show briefly on a swipe and hide again.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }

    interface PageSelectedListener {
        void onPageSelected(int position);
    }

    final static class GuidePagerAdapter extends PagerAdapter {
        /**
         * A null list gives a count of zero.
         */
        private List<Integer> imageResIds;
        PageSelectedListener listener;

        GuidePagerAdapter(List<Integer> ids) {
            imageResIds = ids;
        }

        void onItemClick(int position) {
            // Clicks made before a listener is set are dropped.
            if (listener != null) {
                listener.onPageSelected(position);
            }
        }

        @Override public final int getCount() {
            return imageResIds == null ? 0 : imageResIds.size();
        }

        @Override public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override public final boolean isViewFromObject(View view, Object item) {
            // instantiateItem returns the ImageView itself as the page key, so key and view are
            // the same object.
            return view.equals(item);
        }

        /**
         * The click listener is created with this position, so each page reports its own index.
         */
        @Override public final Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setOnClickListener(GuidePageItemClickListener.create(this, position));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(imageResIds.get(position));
            container.addView(imageView);
            return imageView;
        }
    }
}
