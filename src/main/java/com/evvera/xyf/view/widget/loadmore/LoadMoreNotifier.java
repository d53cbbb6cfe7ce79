/*
 * Runnable posted to the main looper that flushes the adapter's pending footer bindings, so flag
 * changes made off the main thread reach the view.
 */
package com.evvera.xyf.view.widget.loadmore;

/**
 * 在子线程刷新主線程的LoadMoreView
 */
final class LoadMoreNotifier implements Runnable {

    private final LoadMoreAdapter adapter;

    private LoadMoreNotifier(LoadMoreAdapter adapter) {
        this.adapter = adapter;
    }

    public static Runnable create(LoadMoreAdapter adapter) {
        return new LoadMoreNotifier(adapter);
    }

    @Override
    public final void run() {
        LoadMoreAdapter.executePendingBindings(adapter);
    }
}
