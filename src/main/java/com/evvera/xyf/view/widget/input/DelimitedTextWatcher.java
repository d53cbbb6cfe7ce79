/*
 * Regroups an EditText's text into blocks of four characters joined by separator. On each change
 * it splits the text on separator, and if any segment is longer than four it removes every
 * separator and inserts one after each fourth character. It then writes the result back with the
 * cursor at the end. The selfChange flag skips the one callback that its own setText triggers.
 */
package com.evvera.xyf.view.widget.input;

import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class DelimitedTextWatcher implements TextWatcher {

    private final EditText editText;
    private final int groupSize;
    private final String separator;
    private boolean selfChange;

    public DelimitedTextWatcher(@NonNull EditText editText, String separator) {
        this.editText = editText;
        this.groupSize = 4;
        this.separator = separator;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (selfChange) {
            selfChange = false;
        } else {
            boolean valid = true;
            String original = String.valueOf(s);
            // separator is treated as a regular expression, both here and in replaceAll.
            String[] segments = original.split(separator);
            for (String segment : segments) {
                if (segment.length() > groupSize) {
                    valid = false;
                }
            }
            // Text whose segments are all four characters or shorter is left as typed, even if the
            // groups are uneven.
            if (!valid) {
                original = original.replaceAll(separator, "");
                char[] chars = original.toCharArray();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < chars.length; i++) {
                    sb.append(chars[i]);
                    // The i < length - 1 check keeps a separator off the end. With separator " ",
                    // "12345678" becomes "1234 5678", and "12345" becomes "1234 5".
                    if ((i + 1) % groupSize == 0 && i < chars.length - 1) {
                        sb.append(separator);
                    }
                }
                // Writing back only when the text differs keeps setText from re-triggering this
                // watcher without end.
                if (!sb.toString().equals(String.valueOf(s))) {
                    // The flag is set before setText because setText notifies this watcher at
                    // once.
                    selfChange = true;
                    editText.setText(sb);
                    editText.setSelection(sb.length());
                }
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
