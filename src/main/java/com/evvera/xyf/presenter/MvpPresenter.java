/*
 * A base presenter that holds a view, a context and a lifecycle provider, and is itself a
 * LifecycleProvider that delegates to the attached one. The expected order is: attach supplies the
 * context and provider, attachView sets the view, onViewReady is a hook for subclasses, detachView
 * swaps in a logging proxy, and release drops the context and provider. bindLoading chooses a
 * progress transformer only when the view can show progress.
 */
package com.evvera.xyf.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.evvera.xyf.rx2.DelayedLoadingTransformer;
import com.evvera.xyf.view.ProgressView;

import java.lang.reflect.Proxy;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import javax.annotation.Nonnull;

public class MvpPresenter<V, E> implements LifecycleProvider<E> {
    public V view;
    /**
     * Set by attachView and cleared by detachView; the view field itself is never set to null
     * there.
     */
    public boolean attached;
    protected Context context;
    private LifecycleProvider<E> lifecycleProvider;

    /**
     * attach to activity/fragment/...
     */
    public final void attach(Context context, LifecycleProvider<E> lifecycleProvider) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * called when view components are ready
     */
    public void onViewReady(V view) {
    }

    public final void attachView(V view) {
        this.view = view;
        this.attached = true;
    }

    /**
     * The proxy implements only the interfaces the view's class declares directly. It also needs a
     * view to have been attached first, since it reads the view's class.
     */
    public void detachView() {
        this.attached = false;
        // calls made after detaching go to a proxy that only logs them
        this.view = (V) Proxy.newProxyInstance(this.view.getClass().getClassLoader(), this.view.getClass().getInterfaces(), DetachedViewHandler.getInstance());
    }

    public void release() {
        this.context = null;
        this.lifecycleProvider = null;
    }

    @Nonnull
    @Override
    public final Observable<E> lifecycle() {
        // Without a provider, an empty lifecycle is returned.
        return lifecycleProvider == null ? Observable.<E>empty() : lifecycleProvider.lifecycle();
    }

    @Nonnull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Without a provider, the stream is bound to a new subject that nothing emits on, so the
        // lifecycle never ends it.
        return lifecycleProvider == null ? RxLifecycle.bind(io.reactivex.subjects.BehaviorSubject.create())
                : lifecycleProvider.bindToLifecycle();
    }

    @Nonnull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@Nonnull E event) {
        return lifecycleProvider == null ? RxLifecycle.bind(io.reactivex.subjects.BehaviorSubject.create())
                : lifecycleProvider.bindUntilEvent(event);
    }

    public final <T> ObservableTransformer<T, T> bindLoadingMessage(String message) {
        // A minimum time of -1 is passed through to DelayedLoadingTransformer unchanged.
        return bindLoading(message, -1);
    }

    public final <T> ObservableTransformer<T, T> bindLoading(String message, long minTime) {
        // After detachView the view is a proxy that implements only the view's directly declared
        // interfaces, so this check depends on those interfaces.
        if (view instanceof ProgressView) {
            return new DelayedLoadingTransformer<>((ProgressView) view, message, minTime);
        } else {
            return IdentityTransformer.getInstance();
        }
    }
}
