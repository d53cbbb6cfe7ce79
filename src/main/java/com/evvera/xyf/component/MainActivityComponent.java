/*
 * Declares the Dagger component that injects MainActivity from ActivityModule and AppComponent's
 * exposed bindings, under PerActivity scope.
 */
package com.evvera.xyf.component;

import com.evvera.xyf.di.module.ActivityModule;
import com.evvera.xyf.annotation.PerActivity;
import com.evvera.xyf.view.activity.MainActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
@PerActivity
public interface MainActivityComponent {
    void inject(MainActivity mainActivity);
}
