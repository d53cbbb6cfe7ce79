/*
 * Stateless mapper that unwraps a Response to its data. getInstance casts one shared instance to
 * the caller's generic types; LimitPresenter uses it to turn the banner response into banner data.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.Response;

import io.reactivex.functions.Function;

final class ResponseDataMapper implements Function<Object, Object> {
    private static final ResponseDataMapper INSTANCE = new ResponseDataMapper();

    private ResponseDataMapper() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Function<Response<T>, T> getInstance() {
        return (Function) INSTANCE;
    }

    @Override public Object apply(Object o) {
        return ((Response) o).getData();
    }
}
