/*
 * Declares the app-wide singleton graph. Its getters hand shared objects to dependent components,
 * as DaggerActivityComponent does through its adapters, and inject(App) fills the App's fields;
 * DaggerAppComponent backs every getter with a memoized provider.
 */
package com.evvera.xyf.component;

import android.content.Context;

import com.evvera.xyf.App;
import com.evvera.xyf.annotation.MainScheduler;
import com.evvera.xyf.core.ActivityHost;
import com.evvera.xyf.core.ApiCacheProvider;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.ContextCheck;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.di.module.AppModule;

import dagger.Component;

import io.reactivex.Scheduler;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    Context getContext();  // 提供app的Context

    @MainScheduler Scheduler getMainScheduler();

    ContextCheck getContextCheck();
    FlagStore getDataReporter();
    Router getRouter();

    ApiCacheProvider getApiCacheProvider();

    AppConfig getAppConfig();
    ActivityHost getActivityHost();
    UserManager getUserManager();

    ApiService getApiService();

    /**
     * The App's injected fields stay unset until this is called.
     */
    void inject(App app);

}
