/*
 * Second step of submitPersonalInfo: it ignores the award reply and syncs the stored user info
 * before the limit is fetched.
 */
package com.evvera.xyf.presenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class UserRefreshFunction implements Function<Object, ObservableSource<?>> {
    private final CreditLimitPresenter presenter;

    UserRefreshFunction(CreditLimitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final ObservableSource<?> apply(Object it$) {
        return presenter.userManager.syncUserInfo();
    }
}
