/*
 * Shows an app update prompt as a retained dialog fragment. Its title, message, logo and button
 * labels come from a Builder that create() attaches to the fragment. onCreateView reads that
 * builder every time it inflates, so a fragment built without create() has no builder to read.
 * Each button's click handler runs the matching builder listener and then dismisses the dialog.
 */
package com.evvera.xyf.view.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.evvera.xyf.databinding.DialogUpdateBinding;

/**
 * 应用自定义升级提示框
 *
 */
public class AppUpdateDialogFragment extends AppCompatDialogFragment {

    Builder builder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        DialogUpdateBinding binding = (DialogUpdateBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_update,
                container, false);
        binding.promptText.setText(builder.title);
        binding.promptHintText.setText(builder.message);
        binding.icon.setImageDrawable(builder.logo);
        // The view bound as positiveButton gets the negative listener and negativeText, and
        // negativeButton gets the positive ones. Each view's label and handler therefore stay
        // paired.
        binding.positiveButton.setOnClickListener(AppUpdateNegativeListener.create(this));
        binding.negativeButton.setOnClickListener(AppUpdatePositiveListener.create(this));

        // A null or empty label hides that view, so leaving one side's text unset shows a single
        // button.
        if (TextUtils.isEmpty(builder.negativeText)) {
            binding.positiveButton.setVisibility(View.GONE);
        } else {
            binding.positiveButton.setText(builder.negativeText);
        }
        if (TextUtils.isEmpty(builder.positiveText)) {
            binding.negativeButton.setVisibility(View.GONE);
        } else {
            binding.negativeButton.setText(builder.positiveText);
        }

        return binding.getRoot();
    }

    public static final class Builder {

        public Context context;
        public CharSequence title;
        public CharSequence message;
        /**
         * Negative text and listener have no setter; callers assign these public fields directly.
         */
        public CharSequence negativeText;
        CharSequence positiveText;
        public View.OnClickListener negativeListener;
        View.OnClickListener positiveListener;

        Drawable logo;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public final Builder setLogo() {
            // Only a fixed drawable resource can be set; without calling this, logo stays null and
            // the icon view gets no drawable.
            this.logo = ContextCompat.getDrawable(context, R.drawable.svg_update_app_logo);
            return this;
        }

        public final Builder setPositiveButton(@StringRes int positiveText, View.OnClickListener listener) {
            this.positiveText = context.getString(positiveText);
            this.positiveListener = listener;
            return this;
        }

        public final DialogFragment create() {
            AppUpdateDialogFragment dialog = new AppUpdateDialogFragment();
            // Retaining the instance keeps the builder field across configuration changes, since
            // the builder is held only in that field.
            dialog.setRetainInstance(true);
            dialog.builder = this;
            return dialog;
        }
    }
}
