/*
 * Runs the password step of the login dialog, where the user sets a password. onCreateView
 * inflates the layout, focuses the password field and hooks the editor-action and confirm-click
 * listeners to this fragment. submitPassword sends the presenter's phone and the typed password to
 * resetPassword. It keeps the request alive only while the view exists and hands results to
 * presenter callbacks on the main scheduler.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.databinding.SubFragmentLoginSetPwdBinding;
import com.evvera.xyf.presenter.AfterVerifyConsumer;
import com.evvera.xyf.presenter.ResetButtonConsumer;
import com.evvera.xyf.presenter.VerificationCodePresenter;
import com.evvera.xyf.rx.ErrorHandlers;

public class LoginSubSetPwdFragment extends LoginSubFragmentBase {

    /**
     * Assigned in onCreateView; both static helpers read it, so they may only run after the view
     * has been created.
     */
    SubFragmentLoginSetPwdBinding setPwdBinding;

    // Called by SetPwdClickListener when the confirm button is clicked
    static void submitPassword(LoginSubSetPwdFragment fragment) {
        VerificationCodePresenter presenter = fragment.getPresenter();
        Editable password = fragment.setPwdBinding.editPwd.getText();
        Stats.event("1000060");
        Stats.event("1000061");
        Stats.event("1000062");
        // ResetButtonConsumer runs on subscribe. The request is disposed once the view is
        // destroyed. Results move to the presenter's main scheduler before the success consumer or
        // the toast error handler runs. doFinally calls onSetPwdFinished after success, after an
        // error, or on disposal.
        presenter.userManager.resetPassword(presenter.phone, password)
                .doOnSubscribe(new ResetButtonConsumer(presenter))
                .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(presenter.mainScheduler)
                .doFinally(() -> VerificationCodePresenter.onSetPwdFinished(presenter))
                .subscribe(new AfterVerifyConsumer(presenter),
                        ErrorHandlers.toast(throwable -> VerificationCodePresenter.onSetPwdError(presenter, throwable))::handle);
    }

    // Called by SetPwdEditorListener; the "done" key triggers the confirm button
    static boolean onPasswordEditorAction(LoginSubSetPwdFragment fragment, int actionId) {
        boolean handled;
        // Only IME_ACTION_DONE is consumed and routed through the confirm button's click listener;
        // any other action returns false so the field keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.setPwdBinding.btnConfirm.performClick();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void refresh() {
        super.refresh();
        showMessage(R.string.login_set_pwd_title, false, false);
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        setPwdBinding = DataBindingUtil.inflate(inflater, R.layout.sub_fragment_login_set_pwd, container, false);
        // Focus goes to the password field at once so the keyboard's done key can submit without a
        // tap first.
        setPwdBinding.editPwd.requestFocus();
        setPwdBinding.editPwd.setOnEditorActionListener(SetPwdEditorListener.create(this));
        setPwdBinding.btnConfirm.setOnClickListener(SetPwdClickListener.create(this));
        setPwdBinding.setPresenter(getPresenter());
        Stats.event("1000059");
        return setPwdBinding.getRoot();
    }
}
