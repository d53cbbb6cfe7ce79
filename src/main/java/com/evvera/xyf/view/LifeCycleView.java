package com.evvera.xyf.view;

/**
 * Owner of a presenter that nested fragments may borrow.
 */
public interface LifeCycleView<P> {
    P getPresenterHolder();
}
