/*
 * Plain holder pairing a BankCardPresenter with a label; summary and title stay null until set
 * through their public fields.
 */
package com.evvera.xyf.viewmodel;

import android.support.annotation.NonNull;

import com.evvera.xyf.presenter.BankCardPresenter;

public final class AccountItemModel {

    @NonNull
    public final BankCardPresenter presenter;
    public CharSequence label;

    public CharSequence summary;
    public CharSequence title;

    public AccountItemModel(@NonNull BankCardPresenter presenter, @NonNull String label) {
        this.presenter = presenter;
        this.label = label;
    }
}
