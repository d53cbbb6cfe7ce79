/*
 * Lets child fragments share a presenter owned elsewhere instead of creating their own. A
 * presenter handed in through setPresenter takes precedence; otherwise getPresenterHolder asks the
 * parent fragment and then the activity. getPresenter adds a reflective fallback on top of that
 * and returns null when every source fails.
 */
package com.evvera.xyf.view.fragment;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.evvera.xyf.presenter.MvpPresenter;
import com.evvera.xyf.view.LifeCycleView;

import java.lang.reflect.Type;

public class SubFragment<P extends MvpPresenter> extends BaseFragment implements LifeCycleView<P> {
    private P presenter;

    /**
     * Also turns on instance retention, so the fragment object, and with it this presenter
     * reference, survives activity recreation; it returns this for chaining, as in new
     * X().setPresenter(p).
     */
    public final SubFragment setPresenter(P presenter) {
        this.presenter = presenter;
        if (!getRetainInstance()) {
            setRetainInstance(true);
        }
        return this;
    }

    public final P getPresenter() {
        P presenter = null;

        try {
            presenter = getPresenterHolder();
        } catch (ClassCastException e) {
            timber.log.Timber.w(e);
        }

        // The reflective fallback runs only when the token's type is a plain Class with an
        // accessible no-argument constructor; any failure is printed and null is returned.
        if (presenter == null) {
            Type superclass = new TypeToken<P>() {}.getType();
            if (superclass instanceof Class) {
                try {
                    presenter = (P) ((Class) superclass).newInstance();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (java.lang.InstantiationException e) {
                    e.printStackTrace();
                }
            }
        }
        return presenter;
    }

    @Nullable
    @Override
    public final P getPresenterHolder() {
        P p = null;
        // Lookup order is own field, then parent fragment, then activity; the activity is asked
        // only when the parent is not a LifeCycleView, and null comes back if none qualifies.
        if (presenter != null) {
            p = presenter;
        } else {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof LifeCycleView) {
                p = ((LifeCycleView<P>) parentFragment).getPresenterHolder();
            } else if (getActivity() instanceof LifeCycleView) {
                p = ((LifeCycleView<P>) getActivity()).getPresenterHolder();
            }
        }
        return p;
    }

    @Override
    protected void injectDependencies() {}
}
