/*
 * Holder that keeps a context, the withdraw-cash screen binding and its presenter, together with
 * three public card-detail strings (bank name, card number and holder name) that the constructor
 * leaves null.
 */
package com.evvera.xyf.viewmodel;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evvera.xyf.databinding.FragmentSmallWithdrawCashBinding;
import com.evvera.xyf.presenter.SmallWithdrawCashPresenter;

public final class WithdrawCashModel {

    public String bankName;
    public String cardNo;
    public String holderName;

    private final Context context;
    @NonNull
    public final SmallWithdrawCashPresenter presenter;
    public final FragmentSmallWithdrawCashBinding binding;

    public WithdrawCashModel(@NonNull Context context, FragmentSmallWithdrawCashBinding binding,
            @NonNull SmallWithdrawCashPresenter presenter) {
        this.context = context;
        this.binding = binding;
        this.presenter = presenter;
    }
}
