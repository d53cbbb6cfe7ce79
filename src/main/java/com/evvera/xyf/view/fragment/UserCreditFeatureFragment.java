/*
 * Shows the credit feature panel: it builds a CreditScoreModel, binds it to the
 * UserProfilePresenter borrowed through SubFragment, and hands it to the inflated layout as its vm
 * variable.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.SubFragmentCreditFeatureBinding;
import com.evvera.xyf.presenter.UserProfilePresenter;
import com.evvera.xyf.viewmodel.CreditScoreModel;

public class UserCreditFeatureFragment extends SubFragment<UserProfilePresenter> {
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        CreditScoreModel viewModel = new CreditScoreModel();
        // Binding happens before inflation, so the model already holds its context and presenter
        // when setVm attaches it.
        viewModel.bindCreditScore(getContext(), getPresenter());

        SubFragmentCreditFeatureBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.sub_fragment_credit_feature,
                container, false);
        binding.setVm(viewModel);
        return binding.getRoot();
    }
}
