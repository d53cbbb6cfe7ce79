/*
 * Ties an injected presenter to a dialog fragment's lifecycle: it is attached to the activity on
 * create, bound to the view once the view exists, detached when the view goes, and released and
 * dropped on destroy. Every hook tolerates a missing presenter, and getPresenterHolder lets such
 * fragments borrow one from their parent fragment or activity.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evvera.xyf.presenter.BaseRxPresenter;
import com.evvera.xyf.presenter.MvpPresenter;
import com.evvera.xyf.view.LifeCycleView;

import javax.inject.Inject;

public abstract class LifeCycleDialogFragment<P extends BaseRxPresenter> extends BaseDialogFragment implements LifeCycleView {
    @Inject
    protected P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already run initInjection, so an injected presenter is present by
        // this point.
        if (this.presenter != null) {
            this.presenter.attach(this.getActivity(), this);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.presenter != null) {
            this.presenter.attachView(this);
            this.presenter.onViewReady(this);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.presenter != null) {
            this.presenter.detachView();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.release();
            // Clearing the field makes later getPresenterHolder calls delegate upward instead of
            // returning a released presenter.
            this.presenter = null;
        }

    }

    // Falls back to the presenter of the parent fragment or the activity
    @Override
    @Nullable
    public final MvpPresenter getPresenterHolder() {
        if (this.presenter != null) {
            return this.presenter;
        } else {
            BaseRxPresenter holder = null;
            Fragment fragment = this.getParentFragment();
            // The parent is asked first. The activity is consulted only when the parent is not a
            // LifeCycleView, so a parent that returns null yields null. Either result is cast to
            // BaseRxPresenter.
            if (fragment instanceof LifeCycleView) {
                holder = (BaseRxPresenter) ((LifeCycleView) fragment).getPresenterHolder();
            } else if (this.getActivity() instanceof LifeCycleView) {
                holder = (BaseRxPresenter) ((LifeCycleView) this.getActivity()).getPresenterHolder();
            }

            return holder;
        }
    }
}
