/*
 * EditText that masks its input as a password and shows an eye icon at the trailing edge while it
 * holds text; tapping the icon flips between masked and visible input. passwordVisible is the
 * single state: updateInputType turns it into an input type built on the class bits read at
 * construction, and updateIcon picks the matching drawable, placing it left in right-to-left
 * layouts and right otherwise. Emptying the field resets to masked and removes the icon. The flag
 * travels through SavedState with the view's instance state.
 */
package com.evvera.xyf.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evvera.xyf.R;

public class PasswordEditText extends AppCompatEditText {
    /**
     * Only the class bits, number or text, from the XML input type; the variation is rebuilt from
     * passwordVisible each time.
     */
    private int inputTypeBase;
    private boolean passwordVisible;
    private Drawable currentIcon;
    private Drawable hideIcon;
    private Drawable showIcon;
    private boolean isRtl;
    /**
     * Extra touch width in pixels beyond the icon's own width that still counts as a tap on the
     * icon.
     */
    private static int iconPadding = 50;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Number fields get the number password variation and all others the text password one,
        // because variation flags are defined per input class.
        inputTypeBase = getInputType() & InputType.TYPE_MASK_CLASS;
        if (inputTypeBase == InputType.TYPE_CLASS_NUMBER) {
            setInputType(inputTypeBase | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        } else {
            setInputType(inputTypeBase | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        hideIcon = ContextCompat.getDrawable(getContext(), R.drawable.svg_pw_hide);
        showIcon = ContextCompat.getDrawable(getContext(), R.drawable.svg_pw_show);
        // Layout direction is only queried from API 17 up, so older devices are treated as
        // left-to-right.
        isRtl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    // Runs on every change while text exists, so the icon appears with the first
                    // character and keeps matching the current visibility.
                    updateIcon(true);
                } else {
                    // Clearing the field masks the password again, so the next text typed starts
                    // hidden.
                    passwordVisible = false;
                    updateInputType();
                    updateIcon(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void updateIcon(boolean showPasswordIcon) {
        if (showPasswordIcon) {
            Drawable drawable;

            if (passwordVisible) {
                drawable = hideIcon;
            } else {
                drawable = showIcon;
            }
            // Intrinsic bounds give the drawable its real size; onTouchEvent reads those bounds to
            // size the tap area.
            setCompoundDrawablesWithIntrinsicBounds(isRtl ? drawable : null, null, (isRtl ? null : drawable), null);
            currentIcon = drawable;
        } else {
            // With the icon removed, currentIcon null makes onTouchEvent skip the icon check
            // entirely.
            setCompoundDrawables(null, null, null, null);
            currentIcon = null;
        }
    }

    private void updateInputType() {
        if (passwordVisible) {
            if (inputTypeBase == InputType.TYPE_CLASS_NUMBER) {
                // A visible number field drops the variation altogether, since the number class
                // has no visible-password variation.
                setInputType(inputTypeBase);
            } else {
                setInputType(inputTypeBase | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        } else {
            if (inputTypeBase == InputType.TYPE_CLASS_NUMBER) {
                setInputType(inputTypeBase | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            } else {
                setInputType(inputTypeBase | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
        // Puts the cursor at the end after the input type change so typing continues after the
        // last character.
        setSelection(getText().length());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state was produced by onSaveInstanceState here. The icon is re-shown after
        // restore while there is text.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        passwordVisible = ss.passwordVisible;
        updateInputType();
        updateIcon(getText().length() > 0);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, passwordVisible);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (currentIcon == null) {
            return super.onTouchEvent(event);
        } else {
            Rect bounds = currentIcon.getBounds();
            int x = (int) event.getX();
            // Left-to-right, the tap zone is the right strip from width minus icon width minus 50;
            // right-to-left, it is the left strip up to icon width plus 50. E.g. width 600 and a
            // 48 px icon give threshold 502, so x 510 toggles and x 400 edits normally.
            int threshold = isRtl ? bounds.width() + iconPadding : getRight() - getLeft() - bounds.width() - iconPadding;
            if (isRtl ? (x > threshold) : (x < threshold)) {
                return super.onTouchEvent(event);
            } else {
                // Flips visibility, rebuilds the input type and swaps the icon; super is never
                // called for this tap, so EditText does not treat it as an edit touch.
                passwordVisible = !passwordVisible;
                updateInputType();
                updateIcon(true);
                event.setAction(MotionEvent.ACTION_CANCEL);
                return false;
            }
        }
    }

    /**
     * Carries passwordVisible with the parent state; the flag is written and read as one byte
     * after the parent's fields, 1 for visible and 0 for hidden, so both sides must keep the same
     * order.
     */
    protected static final class SavedState extends BaseSavedState {
        final boolean passwordVisible;

        private SavedState(Parcelable superState, boolean passwordVisible) {
            super(superState);
            this.passwordVisible = passwordVisible;
        }

        private SavedState(Parcel in) {
            super(in);
            passwordVisible = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeByte((byte) (passwordVisible ? 1 : 0));
        }

        /**
         * Parcelable needs this static CREATOR so the framework can rebuild the state from a
         * parcel through the Parcel constructor.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
