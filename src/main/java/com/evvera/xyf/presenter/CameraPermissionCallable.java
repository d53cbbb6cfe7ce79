/*
 * Used with Observable.defer by BankCardPresenter.scanBankCard. call asks the view for the CAMERA
 * permission and passes each Boolean answer through PermissionMapper, so the request is made only
 * when the stream is subscribed.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.view.BankCardView;

import java.util.concurrent.Callable;

final class CameraPermissionCallable implements Callable {

    private final BankCardPresenter presenter;

    private CameraPermissionCallable(BankCardPresenter presenter) {
        this.presenter = presenter;
    }

    public static Callable create(BankCardPresenter presenter) {
        return new CameraPermissionCallable(presenter);
    }

    @Override
    public Object call() throws Exception {
        return presenter.view
                .requestPermissions(new String[]{android.Manifest.permission.CAMERA})
                .flatMap(PermissionMapper.getInstance());
    }
}
