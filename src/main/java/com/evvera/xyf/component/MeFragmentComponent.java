/*
 * Declares the Dagger component that injects MeFragment from FragmentModule and AppComponent's
 * exposed bindings, under PerFragment scope.
 */
package com.evvera.xyf.component;

import com.evvera.xyf.di.module.FragmentModule;
import com.evvera.xyf.annotation.PerFragment;
import com.evvera.xyf.view.fragment.MeFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface MeFragmentComponent {
    void inject(MeFragment meFragment);
}
