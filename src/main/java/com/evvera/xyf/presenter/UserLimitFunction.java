/*
 * Third request in submitPersonalInfo: it ignores the user-sync result and fetches the current
 * user limit, which is the response the subscriber shows.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.UserLimit;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class UserLimitFunction implements Function<Object, ObservableSource<Response<UserLimit>>> {
    private final CreditLimitPresenter presenter;

    UserLimitFunction(CreditLimitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final ObservableSource<Response<UserLimit>> apply(Object it$) {
        return presenter.apiService.getUserLimit();
    }
}
