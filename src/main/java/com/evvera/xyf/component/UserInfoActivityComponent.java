/*
 * Declares the Dagger component that injects UserInfoActivity from ActivityModule and
 * AppComponent's exposed bindings, under PerActivity scope.
 */
package com.evvera.xyf.component;

import com.evvera.xyf.di.module.ActivityModule;
import com.evvera.xyf.annotation.PerActivity;
import com.evvera.xyf.view.activity.UserInfoActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface UserInfoActivityComponent {
    void inject(UserInfoActivity userInfoActivity);
}
