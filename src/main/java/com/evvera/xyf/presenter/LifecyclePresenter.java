package com.evvera.xyf.presenter;

/**
 * Adds no members. It only fixes MvpPresenter's second type argument.
 */
public class LifecyclePresenter<V> extends MvpPresenter<V, com.trello.rxlifecycle2.android.ActivityEvent> {
}
