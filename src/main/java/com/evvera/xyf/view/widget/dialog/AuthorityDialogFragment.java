/*
 * Shows a non-cancelable prompt with a title, an icon and up to two buttons whose labels and
 * handlers the caller supplies through a Builder. create() stores the Builder in a new retained
 * fragment. onCreateView reads it to fill the inflated layout and wires each button to a handler
 * that runs the builder callback and then dismisses. A button left without text is hidden.
 */
package com.evvera.xyf.view.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.DialogAuthorityBinding;

/**
 * 权限提示框
 */
public class AuthorityDialogFragment extends AppCompatDialogFragment {

    Builder builder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        DialogAuthorityBinding binding = (DialogAuthorityBinding) android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.dialog_authority, container, false);
        // Title, logo and labels are read from the builder on every inflation. Builder changes
        // made before the view is recreated show up in the new view.
        binding.promptText.setText(builder.title);
        binding.icon.setImageDrawable(builder.logo);
        binding.positiveButton.setOnClickListener(AuthorityConfirmListener.create(this));
        binding.negativeButton.setOnClickListener(AuthorityCancelListener.create(this));

        // Null or empty confirm text hides the positive view even when a confirm listener was set.
        if (TextUtils.isEmpty(builder.confirmText)) {
            binding.positiveButton.setVisibility(View.GONE);
        } else {
            binding.positiveButton.setText(builder.confirmText);
        }
        if (TextUtils.isEmpty(builder.cancelText)) {
            binding.negativeButton.setVisibility(View.GONE);
        } else {
            binding.negativeButton.setText(builder.cancelText);
        }

        return binding.getRoot();
    }

    @SuppressWarnings("unused")
    public static final class Builder {

        private Context context;
        public CharSequence title;
        CharSequence confirmText;
        CharSequence cancelText;
        View.OnClickListener cancelListener;
        View.OnClickListener confirmListener;

        Drawable logo;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * 设置标题
         */
        public final Builder setTitle(@StringRes int title) {
            this.title = this.context.getString(title);
            return this;
        }

        /**
         * 设置确定按钮
         */
        public final Builder setConfirmButton(@StringRes int text, View.OnClickListener listener) {
            // Resolves the string at call time and delegates, so both overloads end up in the same
            // two fields.
            return this.setConfirmButton(this.context.getString(text), listener);
        }

        /**
         * 设置确定按钮
         */
        public final Builder setConfirmButton(CharSequence text, View.OnClickListener listener) {
            // Passing null or empty text hides the confirm button in onCreateView. Passing a null
            // listener keeps the button, which then only dismisses.
            this.confirmText = text;
            this.confirmListener = listener;
            return this;
        }

        /**
         * 设置图标
         */
        public final Builder setLogo(@DrawableRes int logoRes) {
            // Without this call, logo stays null and the icon view gets no drawable.
            this.logo = ContextCompat.getDrawable(context, logoRes);
            return this;
        }

        /**
         * 设置取消按钮
         */
        public final Builder setCancelButton(@StringRes int text, View.OnClickListener listener) {
            // Same pattern as the confirm overload: resolve now, then store through the
            // CharSequence version.
            return this.setCancelButton(this.context.getString(text), listener);
        }

        /**
         * 设置取消按钮
         */
        public final Builder setCancelButton(CharSequence text, View.OnClickListener listener) {
            // Null or empty text hides the cancel button; a null listener leaves a button that
            // just closes the dialog.
            this.cancelText = text;
            this.cancelListener = listener;
            return this;
        }

        /**
         * 构建
         */
        public final DialogFragment create() {
            AuthorityDialogFragment dialog = new AuthorityDialogFragment();
            // Retention keeps the builder field alive across configuration changes. Because the
            // dialog is not cancelable, it closes only through its buttons or code.
            dialog.setRetainInstance(true);
            dialog.setCancelable(false);
            dialog.builder = this;
            return dialog;
        }
    }
}
