/*
 * Shows a progress dialog that outside touches cannot close, with a message taken from its
 * arguments, and runs an optional callback when the user cancels it. newInstance stores the text,
 * and onCreateView puts either a string resource or that text into messageView. Callers set
 * cancelCallback directly, and show uses the same flag-reset route as
 * BaseDialogFragment.showSafely.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.utils.android.FragmentUtils;

import java.lang.reflect.Field;

import io.reactivex.functions.Action;

public class LoadingDialogFragment extends BaseDialogFragment {
    public TextView messageView;
    /**
     * Run only from onCancel, so a programmatic dismiss does not trigger it; when null, nothing
     * runs.
     */
    public Action cancelCallback;

    public static LoadingDialogFragment newInstance(String message) {
        Bundle args = new Bundle();
        args.putString("KEY_MESSAGE", message);
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final void initInjection() {
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(2);
        }

        // Outside touches no longer cancel the dialog; the back key still can, and that leads to
        // onCancel.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loading, container, false);
        // -1 marks a missing resource id, and a resource that is present wins over the plain text.
        // With only KEY_MESSAGE set, as newInstance does, messageRes stays -1 and the stored text
        // is shown. With no arguments, the view shows an empty string.
        int messageRes = -1;
        String message = "";
        if (this.getArguments() != null) {
            Bundle args = this.getArguments();
            messageRes = args.getInt("KEY_MESSAGE_STR_RES", -1);
            message = args.getString("KEY_MESSAGE", "");
        }

        this.messageView = (TextView) view.findViewById(R.id.text_message);
        if (messageRes != -1) {
            this.messageView.setText(messageRes);
        } else {
            this.messageView.setText(message);
        }

        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (this.cancelCallback != null) {
            try {
                // Exceptions from the callback are printed and swallowed, so cancellation still
                // completes.
                this.cancelCallback.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Reset DialogFragment's private state flags so the dialog can be added directly
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            dismissedField.setAccessible(true);
            shownByMeField.setAccessible(true);
            dismissedField.setBoolean(this, false);
            shownByMeField.setBoolean(this, true);
            FragmentUtils.showFragment(manager, 0, this, tag, false, null, true);
        } catch (Exception e) {
            super.show(manager, tag);
        }

    }
}
