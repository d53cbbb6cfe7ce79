/*
 * Declares one PerActivity Dagger component with separate inject overloads for WebViewActivity and
 * SesameWebViewActivity, drawing on ActivityModule and AppComponent's exposed bindings.
 */
package com.evvera.xyf.component;

import com.evvera.xyf.di.module.ActivityModule;
import com.evvera.xyf.annotation.PerActivity;
import com.evvera.xyf.view.activity.SesameWebViewActivity;
import com.evvera.xyf.view.activity.WebViewActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface WebViewActivityComponent {
    void inject(SesameWebViewActivity sesameWebViewActivity);

    void inject(WebViewActivity webViewActivity);

}
