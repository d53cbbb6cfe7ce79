/*
 * Shows a non-cancelable confirm dialog with a title, an image and up to two buttons, configured
 * through a Builder whose create() hands itself to a new retained fragment. onCreateView copies
 * the builder's title, logo and labels into the inflated layout and wires each button to a handler
 * that calls back through the builder and then dismisses. Button labels are fixed string resources
 * chosen by the setters; the caller supplies only the handlers.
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
import com.evvera.xyf.databinding.DialogAuthImgBgBinding;

/**
 * 定义带图片的确认弹框样式
 *
 */

public class AuthImageBgDialogFragment extends AppCompatDialogFragment {
    Builder builder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        DialogAuthImgBgBinding binding = (DialogAuthImgBgBinding) android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.dialog_auth_img_bg, container, false);
        binding.promptText.setText(builder.title);
        binding.icon.setImageDrawable(builder.logo);
        // The confirm and cancel handlers keep this fragment and read its builder on each click,
        // not when they are wired here.
        binding.positiveButton.setOnClickListener(AuthImageConfirmListener.create(this));
        binding.negativeButton.setOnClickListener(AuthImageCancelListener.create(this));

        // A button whose setter was never called has null text and stays hidden. Calling only
        // setConfirmButton, for example, shows just the positive view.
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

    public static final class Builder {

        private Context context;
        CharSequence title;
        CharSequence confirmText;
        CharSequence cancelText;
        View.OnClickListener cancelListener;
        View.OnClickListener confirmListener;

        Drawable logo;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public final Builder setLogo(@DrawableRes int logoRes) {
            this.logo = ContextCompat.getDrawable(context, logoRes);
            return this;
        }

        public final DialogFragment create() {
            AuthImageBgDialogFragment dialog = new AuthImageBgDialogFragment();
            dialog.setRetainInstance(true);
            // Because the dialog is not cancelable, back presses and outside touches do not close
            // it. The buttons are the user's way out.
            dialog.setCancelable(false);
            dialog.builder = this;
            return dialog;
        }

        /**
         * 确认 设置标题
         */
        public final Builder setTitle(@StringRes int titleRes) {
            // The resource is resolved immediately, so the title will not follow a later locale
            // change.
            this.title = this.context.getString(titleRes);
            return this;
        }

        /**
         * 确认 设置确定按钮
         */
        public final Builder setConfirmButton(View.OnClickListener listener) {
            // The label is always the text_go_on string resource, whatever listener is passed. A
            // null listener still shows the button, which then only dismisses.
            this.confirmText = this.context.getString(R.string.text_go_on);
            this.confirmListener = listener;
            return this;
        }

        /**
         * 确认 设置取消按钮
         */
        public final Builder setCancelButton(View.OnClickListener listener) {
            // The label is always text_exit; passing a listener is optional, since the cancel
            // handler dismisses either way.
            this.cancelText = this.context.getString(R.string.text_exit);
            this.cancelListener = listener;
            return this;
        }
    }
}
