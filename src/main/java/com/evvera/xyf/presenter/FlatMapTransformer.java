package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Each upstream item starts its own VerifyResultPoller stream. flatMap runs these concurrently and
 * merges their results in arrival order.
 */
final class FlatMapTransformer implements ObservableTransformer {
    private final CreditAuthPresenter presenter;

    FlatMapTransformer(CreditAuthPresenter presenter) { this.presenter = presenter; }

    @Override
    public final ObservableSource apply(Observable upstream) {
        ObservableSource observableSource = upstream.flatMap(new VerifyResultPoller(presenter));
        return observableSource;
    }
}
