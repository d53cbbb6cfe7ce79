/*
 * Runs the login flow as a non-cancelable dialog that swaps step screens in a child container:
 * phone entry, password, verification code and password setting. The injected
 * VerificationCodePresenter decides the steps and calls back through LoginView. Each of the four
 * step methods adds a sub fragment under a fixed tag, and the tag-based setters later find those
 * fragments to toggle button loading or the code input. fragmentStack mirrors the added fragments,
 * so the current step can be hidden when a new one is added and shown again on back.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.databinding.FragmentLoginBinding;
import com.evvera.xyf.databinding.SubFragmentLoginInputMobileBinding;
import com.evvera.xyf.databinding.SubFragmentLoginPwdBinding;
import com.evvera.xyf.component.AppComponent;
import com.evvera.xyf.component.DaggerLoginDialogComponent;
import com.evvera.xyf.di.module.FragmentModule;
import com.evvera.xyf.presenter.VerificationCodePresenter;
import com.evvera.xyf.utils.android.ToastUtils;
import com.evvera.xyf.utils.android.ViewUtils;
import com.evvera.xyf.view.BaseView;
import com.evvera.xyf.view.LoginView;
import com.evvera.xyf.viewmodel.PinInput;

import java.util.Stack;

import javax.inject.Inject;

import dagger.internal.Preconditions;

public class LoginDialogFragment extends LifeCycleDialogFragment<VerificationCodePresenter> implements LoginView {
    @Inject
    Router router;
    @Inject
    AppConfig appConfig;
    FragmentLoginBinding binding;
    /**
     * Holds every sub fragment in the order added, with the one on screen at the top. Unlike the
     * child back stack, it also holds steps added without a back-stack entry, such as phone entry.
     */
    private Stack<Fragment> fragmentStack = new Stack<>();

    public static LoginDialogFragment newInstance() {
        return new LoginDialogFragment();
    }

    /**
     * Puts a forced state in the arguments, which onCreateView copies to the presenter's
     * forcedOperation; the plain newInstance leaves that field untouched.
     */
    public static LoginDialogFragment newModifyPasswordInstance() {
        LoginDialogFragment fragment = new LoginDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("force_state", "modify_password");
        fragment.setArguments(bundle);
        return fragment;
    }

    // Lets the visible sub fragment refresh itself after the back stack changed
    static void refreshCurrentSubFragment(LoginDialogFragment fragment) {
        if (fragment.getChildFragmentManager() != null) {
            // findFragmentById returns the most recently added fragment still in the container,
            // which after a pop is the step now shown.
            Fragment current = fragment.getChildFragmentManager().findFragmentById(R.id.container_sub_fragment);
            if (current instanceof BaseView) {
                ((BaseView) current).refresh();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getChildFragmentManager().addOnBackStackChangedListener(LoginBackStackListener.create(this));
        // Because the dialog is not cancelable, the back key and outside touches do not cancel it;
        // it closes through dismiss in closeDialog or navigateBack.
        this.setCancelable(false);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (this.getArguments() != null) {
            // Relies on the presenter injected during onCreate; arguments that lack the key would
            // write null here.
            this.presenter.forcedOperation = this.getArguments().getString("force_state");
        }

        this.binding = (FragmentLoginBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        this.binding.setPresenter(this.presenter);
        Stats.event("1000056");
        return this.binding.getRoot();
    }

    @Override
    protected final void initInjection() {
        // Called from BaseDialogFragment.onCreate, before LifeCycleDialogFragment checks the
        // presenter, so presenter, router and appConfig are filled in by the time attach runs.
        DaggerLoginDialogComponent.DaggerLoginDialogComponentBuilder builder = DaggerLoginDialogComponent.builder();
        builder.appComponent = Preconditions.checkNotNull(this.getActivityComponent());
        builder.fragmentModule = Preconditions.checkNotNull(this.createFragmentModule());
        if (builder.fragmentModule == null) {
            throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
        }
        if (builder.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        new DaggerLoginDialogComponent(builder, (byte) 0).inject(this);
    }

    @Override
    public final void setInputMobileLoading(boolean loading) {
        // Looks up the step by the tag showInputMobile gave it; if that step was never added, the
        // call does nothing.
        Fragment fragment = this.getChildFragmentManager().findFragmentByTag("input_mobile");
        if (fragment != null) {
            SubFragmentLoginInputMobileBinding inputBinding = ((LoginSubInputMobileFragment) fragment).binding;
            inputBinding.btnStepNext.setLoading(loading);
        }
    }

    @Override
    public final void setLoginLoading(boolean loading) {
        Fragment fragment = this.getChildFragmentManager().findFragmentByTag("login");
        if (fragment != null) {
            SubFragmentLoginPwdBinding pwdBinding = ((LoginSubLoginPwdFragment) fragment).binding;
            pwdBinding.btnLogin.setLoading(loading);
        }
    }

    @Override
    public final void showVerification(boolean flag) {
        Fragment verificationFragment = LoginSubVerificationFragment.newInstance(flag);
        this.addSubFragment(verificationFragment, "verification", true, true);
    }

    @Override
    public final void showInputMobile() {
        Fragment subInputMobileFragment = new LoginSubInputMobileFragment();
        // Added without hiding anything or recording a back-stack entry, so it is the base step:
        // navigateBack from here finds an empty back stack and dismisses the dialog.
        this.addSubFragment(subInputMobileFragment, "input_mobile", false, false);
    }

    @Override
    public final void showLoginPassword() {
        Fragment subLoginPwdFragment = new LoginSubLoginPwdFragment();
        this.addSubFragment(subLoginPwdFragment, "login", true, true);
    }

    @Override
    public final void showSetPassword() {
        Fragment subSetPwdFragment = new LoginSubSetPwdFragment();
        this.addSubFragment(subSetPwdFragment, "set_pwd", true, true);
    }

    @Override
    public final void setSetPasswordLoading(boolean loading) {
        Fragment fragment = this.getChildFragmentManager().findFragmentByTag("set_pwd");
        if (fragment != null) {
            ((LoginSubSetPwdFragment) fragment).setPwdBinding.btnConfirm.setLoading(loading);
        }
    }

    @Override
    public final void focusVerificationInput() {
        Fragment fragment = this.getChildFragmentManager().findFragmentByTag("verification");
        if (fragment != null) {
            LoginSubVerificationFragment verificationFragment = (LoginSubVerificationFragment) fragment;
            verificationFragment.viewModel.setFocused(true);
        }
    }

    @Override
    public final void showResendCountdown(int seconds) {
        Fragment fragment = this.getChildFragmentManager().findFragmentByTag("verification");
        if (fragment != null) {
            LoginSubVerificationFragment verificationFragment = (LoginSubVerificationFragment) fragment;
            verificationFragment.viewModel.setFocused(false);
            PinInput pinInput = verificationFragment.viewModel;
            // The text field is assigned directly, so the notifyPropertyChanged call that follows
            // is what pushes the countdown text to bound views; the input is unfocused first.
            pinInput.text = verificationFragment.getContext().getString(R.string.login_resend_hint, seconds);
            pinInput.notifyPropertyChanged(7);
        }
    }

    /**
     * Example: after showInputMobile and then showLoginPassword, the child back stack holds 1
     * entry and fragmentStack holds phone and password. Back pops the entry, pops password from
     * fragmentStack and shows phone. A second back finds 0 entries and dismisses.
     */
    @Override
    public final void navigateBack() {
        if (this.getChildFragmentManager().getBackStackEntryCount() > 0) {
            this.getChildFragmentManager().popBackStack();
            this.fragmentStack.pop();
            // popBackStack is asynchronous, but fragmentStack changes at once, so its new top is
            // the step being returned to.
            Fragment nowFragment = this.fragmentStack.peek();
            if (nowFragment != null) {
                this.getChildFragmentManager().beginTransaction().show(nowFragment).commitAllowingStateLoss();
            }
        } else {
            this.dismiss();
        }
    }

    @Override
    public final void closeDialog() {
        this.dismiss();
    }

    /**
     * hideCurrent hides the present top in the same transaction as the add. addToBackStack records
     * that transaction, so a pop both removes the new fragment and undoes the hide.
     */
    private void addSubFragment(Fragment fragment, String tag, boolean hideCurrent, boolean addToBackStack) {
        Fragment current = null;
        if (hideCurrent && this.fragmentStack.size() > 0) {
            current = this.fragmentStack.peek();
        }

        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        transaction.add(R.id.container_sub_fragment, fragment, tag);
        if (current != null) {
            transaction.hide(current);
        }

        if (addToBackStack) {
            transaction.addToBackStack(null);
        }

        // commit throws IllegalStateException once the fragment manager's state is saved; because
        // the push comes after it, a rejected commit leaves fragmentStack unchanged.
        transaction.commit();
        this.fragmentStack.push(fragment);
    }

    @Override
    public final void showMessageRes(int type, @StringRes int messageRes, Object... args) {
        // Toasts go into the activity's window when one exists and fall back to a plain toast
        // otherwise, instead of forwarding to a MessageHost as the base class does.
        if (this.getActivity() != null && this.getActivity().getWindow() != null) {
            ToastUtils.showToastInWindow(type, messageRes, this.getActivity().getWindow(), args);
        } else {
            ToastUtils.showToastWithArgs(type, messageRes, args);
        }

    }

    @Override
    public final void showMessage(int type, CharSequence message) {
        if (this.getActivity() != null && this.getActivity().getWindow() != null) {
            ToastUtils.showToastAboveKeyboard(type, message, this.getActivity().getWindow());
        } else {
            ToastUtils.showToast(type, message);
        }

    }

    @Override
    public final void openWebUrl() {
        this.router.openWebPage(this.getContext(), this.appConfig.getWebUrl(4));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ViewUtils.hideSoftInput(this.getActivity(), 1);
        super.onDismiss(dialog);
    }
}
