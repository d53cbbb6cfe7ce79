/*
 * Checks a Response inside flatMap. Non-null data passes the whole response on as a one-item
 * Observable. Null data becomes an ApiException error saying the payment order number could not be
 * obtained.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.Response;
import com.evvera.xyf.rx.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class OrderNumberMapper implements Function {

    private static final OrderNumberMapper INSTANCE = new OrderNumberMapper();

    private OrderNumberMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        final Response response = (Response) o;
        if (response.getData() != null) {
            return Observable.just(response);
        } else {
            return Observable.error(new ApiException("无法获取支付单号"));
        }
    }
}
