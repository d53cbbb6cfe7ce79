/*
 * Called through Observable.defer in FaceOcrPresenter.scanIdCard, so the CAMERA permission request
 * is made at subscription. Each answer from the view is passed through BooleanWrapFunc before
 * reaching the subscriber.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.view.ActiveFaceLiveView;

import java.util.concurrent.Callable;

final class FaceCameraCallable implements Callable {

    private final FaceOcrPresenter presenter;

    private FaceCameraCallable(FaceOcrPresenter presenter) {
        this.presenter = presenter;
    }

    public static Callable create(FaceOcrPresenter presenter) {
        return new FaceCameraCallable(presenter);
    }

    @Override
    public Object call() throws Exception {
        return presenter.view.requestPermissions(
                new String[]{android.Manifest.permission.CAMERA}).flatMap(BooleanWrapFunc.getInstance());
    }
}
