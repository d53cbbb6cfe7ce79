/*
 * Shows a re-login prompt with either a given message or the default text. The button either asks
 * the host to log in again or, with no host, opens a fresh login dialog. Either way the prompt
 * then dismisses itself.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.FragmentReLoginBinding;
import com.evvera.xyf.view.DialogHost;

public class ReLoginDialogFragment extends BaseDialogFragment {

    DialogHost callback;

    private String message;

    public static ReLoginDialogFragment newInstance(String message, DialogHost host) {
        ReLoginDialogFragment fragment = new ReLoginDialogFragment();
        // The host and message live in plain fields, not arguments; retaining the instance keeps
        // them across configuration changes.
        fragment.setRetainInstance(true);
        fragment.callback = host;
        fragment.message = message;
        return fragment;
    }

    // Called by ReLoginClickListener when the re-login button is clicked
    static void onReLoginClick(ReLoginDialogFragment fragment) {
        if (fragment.callback != null) {
            fragment.callback.reLogin();
        } else {
            // Without a host, the login dialog is shown through this fragment's own fragment
            // manager under the tag "login".
            LoginDialogFragment.newInstance().show(fragment.getFragmentManager(), "login");
        }
        // dismissAllowingStateLoss lets the dialog close even after the activity's state has been
        // saved.
        fragment.dismissAllowingStateLoss();
    }

    @Override
    protected final void initInjection() {
        //No injection here.
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        FragmentReLoginBinding reLoginBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_re_login, container, false);
        String dialogContent = getContext().getString(R.string.re_login_content);
        // A null message falls back to the re_login_content string.
        if (message != null) {
            dialogContent = message;
        }
        reLoginBinding.contentText.setText(dialogContent);
        reLoginBinding.reLoginButton.setOnClickListener(ReLoginClickListener.create(this));
        return reLoginBinding.getRoot();
    }
}
