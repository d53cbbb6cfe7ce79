package com.evvera.xyf.view.fragment.dialog;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.evvera.xyf.presenter.MvpPresenter;
import com.evvera.xyf.view.LifeCycleView;

import java.lang.reflect.Type;

/**
 * Dialog base that never injects its own presenter. It takes one from setPresenter or from the
 * enclosing fragment or activity.
 */
public class SubDialogFragment<P extends MvpPresenter> extends BaseDialogFragment implements
        LifeCycleView<P> {
    private P presenter;

    /**
     * Sets the presenter explicitly; without it the parent's presenter is used.
     *
     * @param presenter presenter to use.
     */
    public final SubDialogFragment setPresenter(P presenter) {
        // Returns this so the call can be chained when the dialog is built.
        this.presenter = presenter;
        if (!getRetainInstance()) {
            // Ensure that the instance would not be destroyed during configuration changes
            setRetainInstance(true);
        }
        return this;
    }

    /**
     * Get presenter bound to this {@code LifeCycleView}.
     *
     * If no presenter, create new presenter automatically.
     *
     * getPresenterHolder() may throw ClassCastException; it is caught and logged,
     * then the presenter is created from the generic type.
     */
    public final P getPresenter() {
        P presenter = null;

        try {
            presenter = getPresenterHolder();
        } catch (ClassCastException e) {
            timber.log.Timber.w(e);
        }

        // The fallback runs only when getPresenterHolder gave null or threw. The result stays null if
        // the type is not a plain Class or newInstance fails, because those exceptions are only
        // printed.
        if (presenter == null) {
            Type type = new TypeToken<P>() {}.getType();
            if (type instanceof Class<?>) {
                Class<?> clazz = (Class<?>) type;
                try {
                    presenter = (P) clazz.newInstance();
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

    /**
     * Left empty on purpose: the presenter comes from setPresenter or an ancestor, not from
     * injection.
     */
    @Override protected final void initInjection() {
        // Do nothing here
    }

    /**
     * Lookup order: the explicit presenter first, then the parent fragment, then the activity.
     * Returns null when none of them is a LifeCycleView.
     */
    @Nullable @Override public final P getPresenterHolder() {
        // Use parent presenter here.
        P presenter = null;
        if (this.presenter != null) {
            presenter = this.presenter;
        } else {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof LifeCycleView<?>) {
                P p = (P) ((LifeCycleView<?>) parentFragment).getPresenterHolder();
                presenter = p;
            } else if (getActivity() instanceof LifeCycleView<?>) {
                P p = (P) ((LifeCycleView<?>) getActivity()).getPresenterHolder();
                presenter = p;
            }
        }
        return presenter;
    }
}
