/*
 * Final step of checkContract. It turns a successful remaining-contract response into true when
 * its list has entries and false when the list is empty, and turns a failed response into an
 * ApiException error. The function keeps no state, so one shared instance serves every call.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.Response;
import com.evvera.xyf.rx.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

final class ContractNonEmptyFunction
            implements Function<Response, Observable<Boolean>> {
    private static final ContractNonEmptyFunction
        INSTANCE = new ContractNonEmptyFunction();

    private ContractNonEmptyFunction() {}

    public static Function<Response, Observable<Boolean>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable<Boolean> apply(Response response) {
        Observable<Boolean> ret;
        if (response.isSuccess()) {
            // Two remaining contracts give size 2 and emit true, which keeps submit disabled in
            // checkContract. An empty list emits false, which enables submit.
            ret = ((List) response.getData()).size() > 0 ? Observable.just(true)
                                                         : Observable.just(false);
        } else {
            // The error carries the code, the message and the whole response text. It reaches
            // checkContract's defaultHandler, so the boolean consumer does not run.
            ret = Observable.error(
                new ApiException(response.getCode(), response.getMessage(), response.toString()));
        }
        return ret;
    }
}
