/*
 * Unlike the other response checks, this one emits the data list itself rather than the Response.
 * Null data and an empty list both become an ApiException saying the bank card list could not be
 * fetched: [] errors, while a one-card list is emitted as is. Data that is not a List throws
 * ClassCastException.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.Response;
import com.evvera.xyf.rx.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class SmallBankCardListMapper implements Function {
    private static final SmallBankCardListMapper INSTANCE = new SmallBankCardListMapper();

    private SmallBankCardListMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    public Object apply(Object o) {
        final Response response = (Response) o;
        if (response.getData() != null && !((List) response.getData()).isEmpty()) {
            return Observable.just(response.getData());
        } else {
            return Observable.error(new ApiException("无法获取到银行卡列表"));
        }
    }
}
