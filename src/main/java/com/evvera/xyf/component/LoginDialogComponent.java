/*
 * Declares the Dagger component that injects LoginDialogFragment, drawing on FragmentModule and on
 * the bindings AppComponent exposes, under the PerFragment scope.
 */
package com.evvera.xyf.component;

import com.evvera.xyf.di.module.FragmentModule;
import com.evvera.xyf.annotation.PerFragment;
import com.evvera.xyf.view.fragment.dialog.LoginDialogFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface LoginDialogComponent {
    void inject(LoginDialogFragment loginDialogFragment);
}
