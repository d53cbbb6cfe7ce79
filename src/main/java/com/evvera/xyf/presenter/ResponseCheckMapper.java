/*
 * Passes a Response on unchanged as a one-item Observable when its data is non-null. Otherwise it
 * returns an ApiException error asking the user to try again later, so a flatMap using it turns
 * empty responses into failures.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.Response;
import com.evvera.xyf.rx.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ResponseCheckMapper implements Function {

    private static final ResponseCheckMapper INSTANCE = new ResponseCheckMapper();

    private ResponseCheckMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    public Object apply(Object o) {
        final Response response = (Response) o;
        if (response.getData() != null) {
            return Observable.just(response);
        } else {
            return Observable.error(new ApiException("获取失败，请稍后在试！"));
        }
    }
}
