package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

final class NonEmptyListFilter implements Function {
    private static final NonEmptyListFilter INSTANCE = new NonEmptyListFilter();

    public static Function getInstance() {
        return INSTANCE;
    }

    private NonEmptyListFilter() { }

    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        Observable observable = list != null && !list.isEmpty()
                ? Observable.just(list)
                : Observable.empty();
        return observable;
    }
}
