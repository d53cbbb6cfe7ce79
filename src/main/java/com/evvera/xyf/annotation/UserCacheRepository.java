/*
 * Runtime-retained javax.inject qualifier, used to tell apart injected bindings that share one
 * type.
 */
package com.evvera.xyf.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface UserCacheRepository {

}
