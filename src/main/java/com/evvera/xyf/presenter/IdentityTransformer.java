/*
 * A transformer that passes the upstream through unchanged. MvpPresenter.bindLoading returns it
 * when the view cannot show progress, so callers can compose a loading step unconditionally.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class IdentityTransformer implements ObservableTransformer {
    private static final IdentityTransformer instance = new IdentityTransformer();

    private IdentityTransformer() {
    }

    public static ObservableTransformer getInstance() {
        return instance;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        return upstream;
    }
}
