/*
 * Shows the completion screen after a withdrawal; it replaces the form in the container instead of
 * being pushed, and its confirm button is handled by a generated listener.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.SubFragmentSmallWithdrawOverBinding;
import com.evvera.xyf.presenter.SmallWithdrawCashPresenter;

public class SmallWithdrawOverFragment extends SubFragment<SmallWithdrawCashPresenter> {

    @Override
    public final boolean onBackPressed() {
        // Back closes the whole activity, so the user cannot return to the submitted form.
        getActivity().finish();
        return true;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title and toolbar are set again because this screen replaces the form rather than
        // sitting above it.
        getToolbar().setTitle(R.string.small_withdraw_cash_title);
        getToolbar().setupToolbar();

        SubFragmentSmallWithdrawOverBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.sub_fragment_small_withdraw_over, container, false);
        binding.btnConfirm.setOnClickListener(SmallWithdrawOverFragmentClickListener.create(this));
        return binding.getRoot();
    }
}
