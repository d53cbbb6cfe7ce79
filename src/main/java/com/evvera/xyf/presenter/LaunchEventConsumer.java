/*
 * On each item it sends a report named "xjd_launch" through the presenter's data reporter. The
 * result goes to a no-op callback and failures go to the logging handler. The returned
 * subscription is not kept, so it cannot be cancelled from here.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.rx.ErrorHandlers;

import io.reactivex.functions.Consumer;

public final class LaunchEventConsumer implements Consumer<Object> {

    private final RegisterPresenterBase presenter;

    public LaunchEventConsumer(RegisterPresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        presenter.dataReporter.report("xjd_launch")
                .subscribe(LaunchEventEmptyConsumer.getInstance(), ErrorHandlers.logging()::handle);
    }
}
