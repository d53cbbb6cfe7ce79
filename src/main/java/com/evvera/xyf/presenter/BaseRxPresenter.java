/*
 * Fixes the MvpPresenter lifecycle event type to RxLifecycle fragment events.
 */
package com.evvera.xyf.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;

public class BaseRxPresenter<V> extends MvpPresenter<V, FragmentEvent> {
}
