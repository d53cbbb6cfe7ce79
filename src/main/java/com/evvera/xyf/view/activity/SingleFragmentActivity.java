/*
 * Lays out a toolbar and a container, and adds the subclass's fragment only when the container is
 * empty. Back presses and back-stack changes are passed to whatever fragment is in the container,
 * if it is a BaseView. A fragment restored by the FragmentManager already fills the container, so
 * recreation does not add a second copy.
 */
package com.evvera.xyf.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.ActivityFragmentBinding;
import com.evvera.xyf.utils.android.FragmentUtils;
import com.evvera.xyf.view.BaseView;

/**
 * Base for screens that show one fragment in container_fragment under a toolbar. Subclasses supply
 * that fragment through createFragment.
 */
public abstract class SingleFragmentActivity extends BaseActivity implements ToolbarHost {
    private ActivityFragmentBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment);
        setSupportActionBar(binding.toolBar);

        // The back arrow shows only after setupToolbar enables home-as-up.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.svg_back_black);

        getSupportFragmentManager().addOnBackStackChangedListener(SingleFragmentBackStackListener.create(this));

        // A subclass returns true from shouldSkipDefaultFragment to place its own fragment in the
        // container instead.
        if (!shouldSkipDefaultFragment()) {
            final Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
            if (fragment == null) {
                final Fragment newFragment = createFragment();
                FragmentUtils.attachFragment(getSupportFragmentManager(), getContainerId(), newFragment, false, null);
            }
        }
    }

    @NonNull
    protected abstract Fragment createFragment();

    @Override
    public void onBackPressed() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
        // The fragment gets the first chance. When it is a BaseView and its onBackPressed returns
        // true, the activity does nothing more.
        if (!(fragment instanceof BaseView) || !((BaseView) fragment).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up button behaves like back, so fragments can intercept it too.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected boolean shouldSkipDefaultFragment() {
        return false;
    }

    /**
     * Every fragment lookup and attach in this class uses this id.
     */
    public static int getContainerId() {
        return R.id.container_fragment;
    }

    @Override
    public final Toolbar getToolbar() {
        return binding.toolBar;
    }

    @Override
    public final void setupToolbar() {
        // Does nothing when no action bar has been set.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    void notifyBackStackChanged() {
        // Tells the fragment now in the container about the change when it is a BaseView; other
        // fragments are skipped.
        if (getSupportFragmentManager() != null) {
            final Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
            if (fragment instanceof BaseView) {
                ((BaseView) fragment).onBackStackChanged();
            }
        }
    }
}
