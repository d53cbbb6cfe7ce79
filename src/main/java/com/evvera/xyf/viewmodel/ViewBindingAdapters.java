/*
 * Static binding adapters for three custom layout attributes: canEdit toggles an EditText's
 * interactivity, imageUrl loads an image into an ImageView, and money counts a TextView up to a
 * parsed amount.
 */
package com.evvera.xyf.viewmodel;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.databinding.BindingAdapter;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.text.TextUtils;
import android.util.Property;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.core.RequestManagerHolder;

import java.util.Locale;

public final class ViewBindingAdapters {

    @BindingAdapter("canEdit")
    public static void bindCanEdit(EditText editText, boolean canEdit) {
        // Focusable, clickable and enabled move together, so false leaves the field neither
        // editable nor clickable.
        editText.setFocusable(canEdit);
        editText.setClickable(canEdit);
        editText.setEnabled(canEdit);
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, CharSequence url) {
        // A null URL makes no request and leaves the current image in place; any other text is
        // converted to a String before loading.
        if (url == null) return;
        RequestManagerHolder.get(imageView.getContext())
                .load(String.valueOf(url))
                .placeholder(R.drawable.svg_image_holder_rect)
                .error()
                .into(imageView);
    }

    @BindingAdapter("money")
    public static void animateMoney(final TextView textView, final String money) {
        if (!TextUtils.isEmpty(money)) {
            try {
                // Commas are stripped and the fraction truncated, so "12,345.67" makes the count
                // end at 12345.
                int end = (int) Double.parseDouble(money.replaceAll(",", ""));
                Animator animator = ObjectAnimator.ofInt(textView, new Property<TextView, Integer>(Integer.class, "money") {
                    @Override
                    public Integer get(TextView object) {
                        return (int) Double.parseDouble(money.replaceAll(",", ""));
                    }

                    @Override
                    public void set(TextView object, Integer value) {
                        // Each frame shows the value with US grouping, so 12345 displays as
                        // 12,345.
                        object.setText(String.format(Locale.US, "%,d", value));
                    }
                }, 0, end);
                animator.setDuration(1000);
                animator.setInterpolator(new LinearOutSlowInInterpolator());
                animator.start();
            } catch (Exception e) {
                // Text that does not parse as a number lands here, and the view's text is left
                // unchanged.
                e.printStackTrace();
            }
        }
    }
}
