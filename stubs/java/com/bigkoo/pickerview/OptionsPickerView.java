// Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served on Maven
// Central): a bottom dialog with up to three linked wheels; the second wheel lists the entries
// under the first one's choice and the third those under the second's. On submit the listener
// gets the chosen indexes.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final NumberPicker firstWheel;
    private final NumberPicker secondWheel;
    private final NumberPicker thirdWheel;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3);
    }

    OptionsPickerView(final Builder builder) {
        Context context = builder.context;
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);

        TextView cancel = barText(context, builder.cancelText, builder.cancelColor, padding);
        TextView title = barText(context, builder.titleText, builder.titleColor, padding);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, builder.submitText, builder.submitColor, padding);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);

        firstWheel = wheel(context);
        secondWheel = wheel(context);
        thirdWheel = wheel(context);
        LinearLayout wheels = new LinearLayout(context);
        for (NumberPicker wheel : new NumberPicker[] {firstWheel, secondWheel, thirdWheel}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        firstWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond());
        secondWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillThird());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (builder.listener != null) {
                builder.listener.onOptionsSelect(firstWheel.getValue(), secondWheel.getValue(),
                        thirdWheel.getValue());
            }
        });
    }

    private static TextView barText(Context context, String text, int color, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private static NumberPicker wheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        return wheel;
    }

    /** Sets the lists of the wheels; a null list hides its wheel. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
            List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        secondWheel.setVisibility(options2Items != null ? NumberPicker.VISIBLE : NumberPicker.GONE);
        thirdWheel.setVisibility(options3Items != null ? NumberPicker.VISIBLE : NumberPicker.GONE);
        fill(firstWheel, options1Items);
        fillSecond();
    }

    public void show() {
        dialog.show();
    }

    private void fillSecond() {
        int first = firstWheel.getValue();
        fill(secondWheel, options2Items != null && first < options2Items.size()
                ? options2Items.get(first) : null);
        fillThird();
    }

    private void fillThird() {
        int first = firstWheel.getValue();
        int second = secondWheel.getValue();
        List<T> items = null;
        if (options3Items != null && first < options3Items.size()) {
            List<List<T>> under = options3Items.get(first);
            if (under != null && second < under.size()) {
                items = under.get(second);
            }
        }
        fill(thirdWheel, items);
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        String[] labels;
        if (items == null || items.isEmpty()) {
            labels = new String[] {""};
        } else {
            labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(items.get(i));
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
        wheel.setEnabled(items != null && !items.isEmpty());
    }

    public static class Builder {
        final Context context;
        final OnOptionsSelectListener listener;
        String submitText = "OK";
        String cancelText = "Cancel";
        String titleText = "";
        int submitColor = Color.BLUE;
        int cancelColor = Color.BLUE;
        int titleColor = Color.BLACK;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setTitleText(String text) {
            titleText = text;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        // The app calls the four no-argument setters below under these names; which settings
        // they stood for cannot be recovered, so they change nothing.

        public Builder a() {
            return this;
        }

        public Builder b() {
            return this;
        }

        public Builder c() {
            return this;
        }

        public Builder d() {
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
