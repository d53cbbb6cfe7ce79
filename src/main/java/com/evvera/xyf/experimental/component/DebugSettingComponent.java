/*
 * Dagger component interface for the debug settings screen: it takes its bindings from
 * AppComponent, and its one method fills a DebugSettingFragment's injected fields.
 */
package com.evvera.xyf.experimental.component;

import com.evvera.xyf.annotation.PerFragment;
import com.evvera.xyf.component.AppComponent;
import com.evvera.xyf.experimental.view.fragment.DebugSettingFragment;

import dagger.Component;

/**
 * 它是PerFragment的，也就是说它里面的对象跟随着DebugSettingFragment生命周期销毁而销毁
 */
@PerFragment
@Component(dependencies = AppComponent.class)
public interface DebugSettingComponent {
    void inject(DebugSettingFragment fragment);
}
