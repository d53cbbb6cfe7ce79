package com.evvera.xyf.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 不需要缓存的User相关的Repository
 */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface UserRepository {

}
