/*
 * Runs the verification-code step of the login dialog. It reads canGoBack from the arguments and
 * binds the presenter and a fresh PinInput view model to the layout. It then watches one input
 * field. A focus listener times how long the field held focus and reports it through
 * trackSmsSentEvent. A text watcher copies the typed digits into the view model, and once four are
 * present it sends the phone and code to either register or confirmVerificationCode, depending on
 * presenter.scene.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.databinding.SubFragmentLoginVerificationBinding;
import com.evvera.xyf.presenter.DisposeCountdownConsumer;
import com.evvera.xyf.presenter.ResetCountdownConsumer;
import com.evvera.xyf.presenter.VerificationCodePresenter;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.viewmodel.PinInput;

public class LoginSubVerificationFragment extends LoginSubFragmentBase {

    /**
     * Starts as true and is replaced from the arguments in onCreateView; refresh passes whatever
     * value it holds at that moment to showMessage.
     */
    private boolean canGoBack = true;
    PinInput viewModel;

    /**
     * The flag travels in the argument bundle, which Android keeps when it re-creates the
     * fragment; the key must match the one read in onCreateView.
     */
    public static LoginSubVerificationFragment newInstance(final boolean canGoBack) {
        Bundle args = new Bundle();
        args.putBoolean("LoginSubVerificationFragment_can_go_back", canGoBack);
        LoginSubVerificationFragment fragment = new LoginSubVerificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void refresh() {
        super.refresh();
        showMessage(R.string.login_verification_title, canGoBack, true);
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // With no arguments, or without the key, canGoBack stays true.
        if (getArguments() != null) {
            canGoBack = getArguments()
                    .getBoolean("LoginSubVerificationFragment_can_go_back", true);
        }
        SubFragmentLoginVerificationBinding verificationBinding =
                DataBindingUtil.inflate(inflater, R.layout.sub_fragment_login_verification, container, false);
        verificationBinding.setPresenter(getPresenter());
        viewModel = new PinInput();
        verificationBinding.setViewModel(viewModel);
        verificationBinding.editInputSource.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Stays 0 until the field first gains focus, which lets the check below skip a focus
            // loss that had no matching gain; each new gain restarts the timer.
            long focusStartTime;

            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus) {
                    focusStartTime = System.currentTimeMillis();
                } else {
                    if (focusStartTime > 0) {
                        LoginSubVerificationFragment.this.getPresenter();
                        // Reports the time in milliseconds between focus gain and loss, e.g.
                        // gained at 1000 and lost at 4500 gives 3500.
                        VerificationCodePresenter.trackSmsSentEvent(
                                System.currentTimeMillis() - focusStartTime);
                    }
                }
            }
        });
        // The focus listener is set before this call, so a focus gain caused here reaches it and
        // starts the timer.
        verificationBinding.editInputSource.requestFocus();
        verificationBinding.editInputSource.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Each change replaces chars and maxLength (the number of digits entered) wholesale,
                // so deleting a digit lowers maxLength too.
                final char[] pins = s.toString().toCharArray();
                PinInput pinInput = viewModel;
                pinInput.chars = pins;
                pinInput.maxLength = pins != null ? pins.length : 0;
                // Data binding ids of the properties that depend on the entered digits
                pinInput.notifyPropertyChanged(9);
                pinInput.notifyPropertyChanged(14);
                pinInput.notifyPropertyChanged(41);
                pinInput.notifyPropertyChanged(52);
                pinInput.notifyPropertyChanged(16);
                // Fires each time the length becomes exactly 4. Typing 1, 2, 3, 4 sends "1234". A
                // fifth character sends nothing, while deleting a digit and typing another sends
                // the new four-digit code again.
                if (pins.length == 4) {
                    VerificationCodePresenter presenter = getPresenter();
                    String code = String.valueOf(pins);
                    // Only scene "register" creates the account. Any other value, null
                    // included, only confirms the code, and the constant-first equals cannot throw
                    // on null.
                    if ("register".equals(presenter.scene)) {
                        // On success ResetCountdownConsumer runs on the main scheduler; a failure
                        // shows a toast and calls onRegisterError; the request is dropped when the
                        // view is destroyed.
                        presenter.apiService.register(presenter.phone, code)
                                .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                .observeOn(presenter.mainScheduler)
                                .subscribe(new ResetCountdownConsumer(presenter),
                                        ErrorHandlers.toast(throwable -> VerificationCodePresenter.onRegisterError(presenter, throwable))::handle);
                    } else {
                        // Same lifecycle and threading as the register call, but success goes to
                        // DisposeCountdownConsumer and failures to onConfirmCodeError.
                        presenter.apiService.confirmVerificationCode(presenter.phone, code)
                                .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                .observeOn(presenter.mainScheduler)
                                .subscribe(new DisposeCountdownConsumer(presenter),
                                        ErrorHandlers.toast(throwable -> VerificationCodePresenter.onConfirmCodeError(presenter, throwable))::handle);
                    }
                }
            }
        });
        return verificationBinding.getRoot();
    }
}
