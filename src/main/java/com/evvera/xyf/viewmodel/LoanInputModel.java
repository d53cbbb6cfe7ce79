/*
 * Observable holder tying a CreditAuthPresenter and a phone number to an entered code and a set of
 * display texts, with a setter for the code and a validity check.
 */
package com.evvera.xyf.viewmodel;

import android.databinding.BaseObservable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evvera.xyf.presenter.CreditAuthPresenter;

public final class LoanInputModel extends BaseObservable {

    public CharSequence inputCode;
    public CharSequence defaultCode;

    public CharSequence title;
    public CharSequence subtitle;

    public CharSequence buttonText;
    public CharSequence hintText;
    public CharSequence errorText;
    @NonNull
    public final CreditAuthPresenter presenter;
    public CharSequence amountText;
    public CharSequence dateText;
    public CharSequence bankText;
    public CharSequence cardText;
    public CharSequence noteText;
    public CharSequence tipText;
    public CharSequence statusText;
    public CharSequence labelText;
    public CharSequence valueText;
    public CharSequence phone;

    public LoanInputModel(@NonNull CreditAuthPresenter presenter, @NonNull String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    public final void setInputCode(CharSequence inputCode) {
        this.inputCode = inputCode;
        // Each call also resets defaultCode to this fixed string, whatever code was passed.
        this.defaultCode = "0000";
    }

    public final boolean isValid() {
        // The non-short-circuit & evaluates both checks; the result is true only when code and
        // phone are both non-null and non-empty, so a fresh model with no code is invalid.
        return !TextUtils.isEmpty(inputCode) & !TextUtils.isEmpty(phone);
    }
}
