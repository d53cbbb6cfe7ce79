package com.evvera.xyf.presenter;

import com.evvera.xyf.model.ProvincesWrapper;

import java.lang.ref.WeakReference;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Wraps each province list and records it on the presenter before passing the same wrapper
 * downstream.
 */
final class ProvincesWrapMapper implements Function {
    private final CreditAuthPresenter presenter;

    ProvincesWrapMapper(CreditAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        // The list is passed straight through; a null list is not rejected here.
        ProvincesWrapper wrapper = new ProvincesWrapper(list);
        // Keep only a weak reference so the cached provinces can be collected
        this.presenter.provincesRef = new WeakReference<>(wrapper);
        return wrapper;
    }
}
