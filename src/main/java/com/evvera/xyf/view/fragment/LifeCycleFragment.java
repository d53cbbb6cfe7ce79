/*
 * Binds an injected presenter of type P to the fragment lifecycle. onCreate attaches it with the
 * activity and this fragment, onViewCreated attaches the view and signals readiness, onDestroyView
 * detaches the view, and onDestroy releases and drops it. When no presenter was injected,
 * findPresenter borrows the one held by a parent fragment or host activity that is a
 * LifeCycleView. getPresenter then falls back to building one reflectively from the subclass's
 * type argument.
 */
package com.evvera.xyf.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evvera.xyf.presenter.BaseRxPresenter;
import com.evvera.xyf.presenter.MvpPresenter;
import com.evvera.xyf.utils.common.ReflectUtils;
import com.evvera.xyf.view.LifeCycleView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class LifeCycleFragment<P extends BaseRxPresenter> extends BaseFragment implements LifeCycleView {
    @Inject
    protected P presenter;

    public LifeCycleFragment() {
    }

    /**
     * Lookup order is the injected field, then the parent fragment's holder, then the activity's;
     * the result is null when neither host is a LifeCycleView. The casts to BaseRxPresenter throw
     * ClassCastException if a host's holder is another MvpPresenter, which getPresenter catches.
     */
    @Nullable
    private P findPresenter() {
        BaseRxPresenter result;
        if (null != this.presenter) {
            result = this.presenter;
        } else {
            Fragment parentFragment = this.getParentFragment();
            if(parentFragment instanceof LifeCycleView) {
                result = (BaseRxPresenter)((LifeCycleView)parentFragment).getPresenterHolder();
            } else if(this.getActivity() instanceof LifeCycleView) {
                result = (BaseRxPresenter)((LifeCycleView)this.getActivity()).getPresenterHolder();
            } else {
                result = null;
            }
        }
        return (P) result;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(null != this.presenter) {
            // Attaching here happens before any view exists; the view itself is attached later in
            // onViewCreated.
            this.presenter.attach(this.getActivity(), this);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        if(null != this.presenter) {
            this.presenter.release();
            // Clearing the field makes the null checks in later callbacks skip the released
            // presenter, and findPresenter then falls back to the hosts.
            this.presenter = null;
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        if(null != this.presenter) {
            this.presenter.detachView();
        }
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(null != this.presenter) {
            this.presenter.attachView(this);
            this.presenter.onViewReady(this);
        }
    }

    @Override
    @Nullable
    public final MvpPresenter getPresenterHolder() {
        // Child fragments reach this presenter through their own findPresenter when they have none
        // injected.
        return this.findPresenter();
    }

    public final P getPresenter() {
        BaseRxPresenter result = null;

        try {
            result = this.findPresenter();
        } catch (ClassCastException e) {
            Timber.e(e);
        }

        if(null == result) {
            // Only a class that directly extends LifeCycleFragment with a concrete argument
            // resolves. For example, MeFragment extends LifeCycleFragment<UserInfoPresenter>
            // yields UserInfoPresenter.class. A subclass of MeFragment sees a plain Class
            // superclass, so result stays null.
            Type superClass = this.getClass().getGenericSuperclass();
            Type classType = null;
            if(superClass instanceof ParameterizedType) {
                classType = ((ParameterizedType)superClass).getActualTypeArguments()[0];
            }

            if(classType instanceof Class) {
                try {
                    // The reflectively built instance is returned on each call but never stored in
                    // presenter, so the lifecycle methods never attach or release it.
                    result = (BaseRxPresenter)ReflectUtils.newInstanceWithDeps((Class)classType, new ArrayList());
                } catch (ClassCastException ignored) {
                }
            }
        }

        return (P) result;
    }
}
