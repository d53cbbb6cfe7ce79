package com.evvera.xyf.presenter;

import android.text.TextUtils;
import android.util.Base64;

import com.evvera.xyf.utils.common.CryptoUtils;

import io.reactivex.Observable;

import java.util.concurrent.Callable;
import io.reactivex.ObservableSource;

/**
 * The password is fixed when create() is called, so changing it later has no effect on this
 * callable.
 */
final class OperatorServicePasswordCallable implements Callable<ObservableSource<?>> {

    private final CreditAuthPresenter presenter;

    private final String password;

    private OperatorServicePasswordCallable(CreditAuthPresenter presenter, String password) {
        this.presenter = presenter;
        this.password = password;
    }

    /**
     * A null password is treated like an empty one and emits 0. Subscribers get exactly one item
     * either way.
     */
    public static Callable<ObservableSource<?>> create(CreditAuthPresenter presenter, String password) {
        return new OperatorServicePasswordCallable(presenter, password);
    }

    @Override
    public final ObservableSource<?> call() throws Exception {
        // An empty password is not uploaded; 2 = Base64.NO_WRAP
        return TextUtils.isEmpty(this.password)
                ? Observable.just(Integer.valueOf(0))
                : this.presenter.apiService.uploadOperatorServicePassword(Base64.encodeToString(
                CryptoUtils.rsaEncryptByPublicKey(this.password.getBytes(), this.presenter.appConfig.getAppSecret()), 2));
    }
}
