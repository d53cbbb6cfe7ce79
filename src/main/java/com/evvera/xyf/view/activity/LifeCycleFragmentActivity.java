/*
 * Base for screens run by an injected presenter. onCreate calls the subclass's injectDependencies,
 * then attaches this activity to the presenter and signals that the view is ready. onDestroy
 * detaches, releases and drops the presenter. It tells SingleFragmentActivity to skip its default
 * fragment, and createFragment returns null.
 */
package com.evvera.xyf.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.evvera.xyf.presenter.LifecyclePresenter;
import com.evvera.xyf.presenter.MvpPresenter;
import com.evvera.xyf.view.LifeCycleView;

import javax.inject.Inject;

public abstract class LifeCycleFragmentActivity<P extends LifecyclePresenter>
        extends SingleFragmentActivity implements LifeCycleView {
    /**
     * Null until injectDependencies runs and again after onDestroy, so getPresenter returns null
     * outside that span.
     */
    @Inject protected P presenter;

    @Override @Nullable public final MvpPresenter getPresenterHolder() {
        return presenter;
    }

    public final P getPresenter() {
        return presenter;
    }

    @Override protected final boolean shouldSkipDefaultFragment() {
        return true;
    }

    @NonNull @Override protected final Fragment createFragment() {
        return null;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injectDependencies();

        // If injection left it null, none of the attach calls run.
        if (presenter != null) {
            presenter.attach(this, this);
            presenter.attachView(this);
            presenter.onViewReady(this);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter.release();
            presenter = null;
        }
    }

    /**
     * Must fill presenter; it runs in onCreate after super.onCreate and before the attach calls.
     */
    protected abstract void injectDependencies();
}
