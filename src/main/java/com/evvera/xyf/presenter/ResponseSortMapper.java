/*
 * Stateless mapper that sorts a Response's data list in place by natural order and passes the same
 * Response on. getInstance shares one instance, and CouponPresenter applies it to the coupon list.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.Response;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

final class ResponseSortMapper implements Function<Object, Object> {
    private static final ResponseSortMapper INSTANCE = new ResponseSortMapper();

    private ResponseSortMapper() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Function<T, T> getInstance() {
        return (Function) INSTANCE;
    }

    @Override public Object apply(Object o) {
        Response response = ((Response) o);
        // A null response or null data passes through unsorted. The elements must be Comparable,
        // or Collections.sort throws a ClassCastException.
        if (response != null && response.getData() != null) {
            Collections.sort((List) response.getData());
        }
        return response;
    }
}
