/*
 * The invocation handler behind the proxy that MvpPresenter.detachView installs as the view. Every
 * method call made on that proxy is logged as a warning together with its arguments, and does
 * nothing else.
 */
package com.evvera.xyf.presenter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;

final class DetachedViewHandler implements InvocationHandler {
    private static final DetachedViewHandler instance = new DetachedViewHandler();

    private DetachedViewHandler() {
    }

    public static InvocationHandler getInstance() {
        return instance;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        timber.log.Timber.w("view is detached but also call view method!{method:" + method + ",args:" + Arrays.toString(args));
        // Every intercepted call returns null, whatever the method.
        return null;
    }

}
