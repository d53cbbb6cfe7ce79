/*
 * Declares one PerActivity Dagger component shared by four activities, each with its own inject
 * overload, all drawing on ActivityModule and AppComponent. The overload is picked at compile time
 * from the argument's declared type.
 */
package com.evvera.xyf.component;

import com.evvera.xyf.di.module.ActivityModule;
import com.evvera.xyf.annotation.PerActivity;
import com.evvera.xyf.view.activity.GetCashActivity;
import com.evvera.xyf.view.activity.GuidePageActivity;
import com.evvera.xyf.view.activity.LauncherActivity;
import com.evvera.xyf.view.activity.ModifyPayPasswordActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface MiscActivityComponent {
    void inject(ModifyPayPasswordActivity modifyPayPasswordActivity);

    void inject(LauncherActivity launcherActivity);

    void inject(GuidePageActivity guidePageActivity);

    void inject(GetCashActivity getCashActivity);
}
