package com.evvera.xyf.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 用于依赖注入中的Fragment生命周期管理.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {

}
