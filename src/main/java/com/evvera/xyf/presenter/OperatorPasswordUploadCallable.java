package com.evvera.xyf.presenter;

import android.util.Base64;

import com.evvera.xyf.model.Response;
import com.evvera.xyf.utils.common.CryptoUtils;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * There is no empty check here: even an empty operatorPassword is encrypted and uploaded. Its
 * bytes use the platform default charset.
 */
final class OperatorPasswordUploadCallable implements Callable<Observable<Response>> {

    private final CreditAuthPresenter presenter;

    private OperatorPasswordUploadCallable(CreditAuthPresenter presenter) {
        this.presenter = presenter;
    }

    public static Callable<Observable<Response>> create(CreditAuthPresenter presenter) {
        return new OperatorPasswordUploadCallable(presenter);
    }

    @Override
    public final Observable<Response> call() throws Exception {
        // 2 = Base64.NO_WRAP
        String encrypted = Base64.encodeToString(
                CryptoUtils.rsaEncryptByPublicKey(presenter.verificationCode.getBytes(), presenter.appConfig.getAppSecret()), 2);
        // The password and the key are read when call() runs, so later changes to them are picked
        // up.
        return presenter.apiService.uploadOperatorServicePassword(encrypted);
    }
}
