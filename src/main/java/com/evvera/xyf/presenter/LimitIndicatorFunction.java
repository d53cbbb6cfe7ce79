/*
 * Third stage of checkLimitIndicator, between the indicator fetch and the presenter's subscriber.
 * A null data field and an empty model collection end in the same view state, through
 * NoDataEmptyFunction and ErrorEmptyFunction.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.core.Stats;
import com.evvera.xyf.model.ActiveLimitIndicator;
import com.evvera.xyf.model.ChallengeInfo;
import com.evvera.xyf.model.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * Passes the response through only when its indicator model list is non-empty. Otherwise it waits
 * for Stats.flushAndAwait on the main scheduler, shows the no-indicator state and completes empty.
 */
final class LimitIndicatorFunction implements Function<Object, ObservableSource<? extends Response>> {
    final CreditLimitPresenter presenter;

    LimitIndicatorFunction(CreditLimitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final ObservableSource<? extends Response> apply(@NonNull Object o) throws Exception {
        // An item that is not a Response, or data that is not a ChallengeInfo, throws a
        // ClassCastException, which flatMap turns into an error for the default handler.
        Response response = (Response) o;
        Observable<Response> observable = Observable.just(response);
        if (response.getData() != null) {
            ActiveLimitIndicator activeLimitIndicator = new ActiveLimitIndicator();
            activeLimitIndicator = ((ChallengeInfo) response.getData()).getActiveLimitIndicator(activeLimitIndicator);
            // A null model collection is treated the same as an empty one.
            if (activeLimitIndicator.getModel() != null && activeLimitIndicator.getModel().size() != 0) {
                return observable;
            } else {
                return Stats.flushAndAwait().observeOn(presenter.mainScheduler).flatMap(new ErrorEmptyFunction(this));
            }
        } else {
            // The view calls in either empty path happen once for each item the flush emits, and
            // only after it emits.
            return Stats.flushAndAwait().observeOn(presenter.mainScheduler).flatMap(new NoDataEmptyFunction(this));
        }
    }
}
