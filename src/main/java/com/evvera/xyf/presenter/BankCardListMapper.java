package com.evvera.xyf.presenter;

import com.evvera.xyf.model.Response;
import com.evvera.xyf.rx.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class BankCardListMapper implements Function {
    private static final BankCardListMapper INSTANCE = new BankCardListMapper();

    public static Function getInstance() {
        return INSTANCE;
    }

    private BankCardListMapper() { }

    @Override
    public final Object apply(Object input) {
        Response response = (Response) input;
        Observable observable;
        // Null or empty data becomes an ApiException error. An empty card list is therefore
        // handled as a failure instead of being emitted as an empty list.
        if (response.getData() != null && !((List) response.getData()).isEmpty()) {
            observable = Observable.just(response.getData());
        } else {
            observable = Observable.error(new ApiException("无法获取到银行卡列表"));
        }

        return observable;
    }
}
