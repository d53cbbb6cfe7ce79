/*
 * Shows the credit score panel with the same CreditScoreModel setup as the feature panel, and also
 * gives the layout the borrowed UserProfilePresenter so its expressions can reach it.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.SubFragmentCreditScoreBinding;
import com.evvera.xyf.presenter.UserProfilePresenter;
import com.evvera.xyf.viewmodel.CreditScoreModel;

public class UserCreditScoreFragment extends SubFragment<UserProfilePresenter> {
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CreditScoreModel viewModel = new CreditScoreModel();
        viewModel.bindCreditScore(getContext(), getPresenter());

        SubFragmentCreditScoreBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.sub_fragment_credit_score, container, false);
        // The presenter set here is whatever getPresenter returns, which is null if no holder or
        // fallback supplies one.
        binding.setPresenter(getPresenter());
        binding.setVm(viewModel);
        return binding.getRoot();
    }
}
