/*
 * flatMap step for FaceOcrPresenter that ignores the incoming item and switches to the presenter's
 * getActiveLimitIndicator API request. It reads apiService each time it is applied, not when it is
 * constructed.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.ChallengeInfo;
import com.evvera.xyf.model.Response;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ActiveLimitIndicatorFunc implements Function<Object, Observable<Response<ChallengeInfo>>> {
    private final FaceOcrPresenter presenter;

    ActiveLimitIndicatorFunc(FaceOcrPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<Response<ChallengeInfo>> apply(Object v) {
        return presenter.apiService.getActiveLimitIndicator();
    }
}
