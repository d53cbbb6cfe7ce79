/*
 * Implements the password step of the login dialog. The number shown in tipText and the typed
 * password go to the user manager's login, and its result either closes the view or reports the
 * error. An editor action and the login button both lead to submission, and the forgotten-password
 * link hands the number to the presenter's submitMobile while no login is running.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.databinding.SubFragmentLoginPwdBinding;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.presenter.CloseViewConsumer;
import com.evvera.xyf.presenter.ShowLoadingConsumer;
import com.evvera.xyf.presenter.VerificationCodePresenter;

public class LoginSubLoginPwdFragment extends LoginSubFragmentBase {
    SubFragmentLoginPwdBinding binding;

    static void submitLogin(LoginSubLoginPwdFragment fragment) {
        VerificationCodePresenter presenter = fragment.getPresenter();
        CharSequence mobile = fragment.binding.tipText.getText();
        Editable password = fragment.binding.editPwd.getText();
        // Loading is shown on subscribe, and the request is dropped at the DESTROY_VIEW lifecycle
        // event. Results arrive on the presenter's main scheduler, and onLoginFinished runs after
        // success, error or disposal. Errors go through a toast handler that also calls
        // onLoginError.
        presenter.userManager.login(mobile, password).doOnSubscribe(new ShowLoadingConsumer(presenter))
                .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(presenter.mainScheduler).doFinally(() -> VerificationCodePresenter.onLoginFinished(presenter))
                .subscribe(new CloseViewConsumer(presenter),
                        ErrorHandlers.toast(error -> VerificationCodePresenter.onLoginError(presenter, error))::handle);
    }

    // Action id 6 triggers the login button
    static boolean handleEditorAction(LoginSubLoginPwdFragment fragment, int actionId) {
        // Returning true consumes the action; other ids are left to the default handling.
        boolean handled;
        if (actionId == 6) {
            fragment.binding.btnLogin.performClick();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    static void onForgetPasswordClick(LoginSubLoginPwdFragment fragment) {
        // Ignores the tap while the login button shows loading, so a code request cannot start
        // during a login.
        if (!fragment.binding.btnLogin.loading) {
            fragment.getPresenter().submitMobile(fragment.binding.tipText.getText());
        }
    }

    @Override
    public final void refresh() {
        super.refresh();
        this.showMessage(R.string.login_title, true, true);
        // Requests focus only when the field lacks it, which avoids a redundant focus change each
        // time the step is refreshed.
        if (!this.binding.editPwd.isFocused()) {
            this.binding.editPwd.requestFocus();
        }

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = (SubFragmentLoginPwdBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.sub_fragment_login_pwd,
                container, false);
        this.binding.setPresenter(this.getPresenter());
        this.binding.editPwd.requestFocus();
        this.binding.textForgetPwd.setOnClickListener(LoginPwdForgetPasswordClickListener.create(this));
        this.binding.editPwd.setOnEditorActionListener(LoginPwdEditorListener.create(this));
        this.binding.btnLogin.setOnClickListener(LoginPwdClickListener.create(this));
        return this.binding.getRoot();
    }
}
