package com.evvera.xyf.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 切换到主线程去通知RxObserver.
 */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MainScheduler {

}
