/*
 * Shows a dialog for typing a payment password, with the soft keyboard opened. Once the entered
 * text reaches the input widget's digit count, the whole text goes to the public listener. The
 * close icon and the forget-password text get click listeners. The forget path uses the
 * Dagger-injected router to open the screen for changing the pay password.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.evvera.xyf.R;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.databinding.FragmentPayPasswordDialogBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;

import javax.inject.Inject;

public class PayPasswordDialogFragment extends BaseDialogFragment {

    @Inject
    Router router;

    /**
     * Set by the caller; while it is null, completed entries are ignored.
     */
    public PasswordInputListener listener;

    private FragmentPayPasswordDialogBinding payPasswordBinding;

    // Called by PayPasswordClickListener when the forget password text is clicked
    static void onForgetPasswordClick(PayPasswordDialogFragment fragment) {
        fragment.router.openModifyPayPassword(fragment.getContext());
    }

    @Override
    protected final void initInjection() {
        // Fills router, which onForgetPasswordClick depends on.
        DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // getWindow can return null, so the soft-input mode is only set when a window exists;
        // STATE_VISIBLE asks for the keyboard when the dialog gains focus.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return dialog;
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        payPasswordBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_password_dialog, container, false);
        payPasswordBinding.closeIcon.setOnClickListener(PayPasswordCloseListener.create(this));
        payPasswordBinding.forgetPasswordText
                .setOnClickListener(PayPasswordClickListener.create(this));
        payPasswordBinding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Compares the length on every change. With a count of 6, the sixth digit sends
                // the string, and deleting one digit and typing another sends it again.
                if (listener != null
                        && s.length() == payPasswordBinding.passwordInput.getNumberCount()) {
                    listener.onPasswordEntered(s.toString());
                }
            }
        });
        return payPasswordBinding.getRoot();
    }

    /**
     * Receives the full entered text each time its length matches the input's digit count.
     */
    public interface PasswordInputListener {
        void onPasswordEntered(String password);
    }
}
