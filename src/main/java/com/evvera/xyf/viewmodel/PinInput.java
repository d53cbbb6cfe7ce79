/*
 * Holds a PIN field's characters, text, length limit and focus for data binding.
 */
package com.evvera.xyf.viewmodel;

import android.databinding.BaseObservable;

/**
 * View model for PIN input
 */

public final class PinInput extends BaseObservable {

    public boolean focused;
    public char[] chars;
    public String text;
    public int maxLength;

    public final String charAt(int index) {
        // Returns empty text for null chars or an index past the end; a negative index throws.
        if (chars == null || index >= chars.length) {
            return "";
        } else {
            return String.valueOf(chars[index]);
        }
    }

    public final void setFocused(boolean focused) {
        // Notifies property id 36 only when the focus actually changes.
        if (this.focused != focused) {
            this.focused = focused;
            notifyPropertyChanged(36);
        }
    }
}
