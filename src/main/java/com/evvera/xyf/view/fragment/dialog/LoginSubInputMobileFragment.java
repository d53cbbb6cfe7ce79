/*
 * Implements the phone-number step of the login dialog. It prefills the number held by the
 * presenter's user manager, focuses the field, wires editor-action, focus and button listeners,
 * and sends the trimmed number to the presenter. The focus listener measures how long the field
 * held focus and reports that time through a static presenter method.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.SubFragmentLoginInputMobileBinding;
import com.evvera.xyf.presenter.VerificationCodePresenter;

import timber.log.Timber;

public class LoginSubInputMobileFragment extends LoginSubFragmentBase {
    SubFragmentLoginInputMobileBinding binding;

    static void submitMobile(LoginSubInputMobileFragment fragment) {
        // Trims surrounding spaces, so " 123 " reaches checkMobileAndProceed as "123".
        fragment.getPresenter().checkMobileAndProceed(fragment.binding.editMobile.getText().toString().trim());
    }

    // Action id 5 triggers the next step button
    static boolean handleEditorAction(LoginSubInputMobileFragment fragment, int actionId) {
        // Returning true consumes the action; any other action id falls through to the default
        // editor handling.
        boolean handled;
        if (actionId == 5) {
            fragment.binding.btnStepNext.performClick();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    static void showSoftInput(LoginSubInputMobileFragment fragment) {
        View input = fragment.binding.editMobile;
        // A failure in getting the input method service or in showing the keyboard is only logged.
        try {
            ((InputMethodManager) input.getContext().getSystemService("input_method")).showSoftInput(input, 1);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    @Override
    public final void refresh() {
        super.refresh();
        this.showMessage(R.string.login_title, false, true);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = (SubFragmentLoginInputMobileBinding) android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.sub_fragment_login_input_mobile, container, false);
        CharSequence mobile = this.getPresenter().userManager.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            this.binding.editMobile.setText(mobile);
            // Places the cursor after the prefilled number.
            this.binding.editMobile.setSelection(mobile.length());
        }

        this.binding.editMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Stays zero until the field first gains focus, so a blur before any focus reports
            // nothing.
            long focusStartTime;

            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    this.focusStartTime = System.currentTimeMillis();
                } else if (this.focusStartTime > 0L) {
                    LoginSubInputMobileFragment.this.getPresenter();
                    // Reports the focus time in milliseconds: focus at 1000 and blur at 4500
                    // report 3500.
                    VerificationCodePresenter.trackCodeInputEvent(System.currentTimeMillis() - this.focusStartTime);
                }

            }
        });
        this.binding.editMobile.requestFocus();
        // Posting runs the runnable later on the UI thread, after onCreateView has returned.
        this.binding.editMobile.post(InputMobileRunnable.create(this));
        this.binding.editMobile.setOnEditorActionListener(InputMobileEditorListener.create(this));
        this.binding.btnStepNext.setOnClickListener(InputMobileClickListener.create(this));
        return this.binding.getRoot();
    }
}
