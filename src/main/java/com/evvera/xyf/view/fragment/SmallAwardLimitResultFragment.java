/*
 * Shows the limit result from a view model given to newInstance. The model is kept in a field
 * rather than in arguments, and the instance is retained, so the same object and field survive
 * configuration changes. Back closes the whole activity.
 */
package com.evvera.xyf.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.FragmentSmallAwardLimitResultBinding;
import com.evvera.xyf.presenter.LoanPresenter;
import com.evvera.xyf.viewmodel.AwardLimitViewModel;

public class SmallAwardLimitResultFragment extends SubFragment<LoanPresenter> {

    public static Fragment newInstance(@NonNull AwardLimitViewModel resultViewModel) {
        SmallAwardLimitResultFragment resultFragment = new SmallAwardLimitResultFragment();
        resultFragment.resultViewModel = resultViewModel;
        // Retaining keeps resultViewModel across activity recreation for configuration changes,
        // since nothing else stores it.
        resultFragment.setRetainInstance(true);
        return resultFragment;
    }

    private AwardLimitViewModel resultViewModel;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null model, as in an instance not made by newInstance, gives an empty title.
        getToolbar().setTitle(resultViewModel == null ? "" : resultViewModel.titleText);
        FragmentSmallAwardLimitResultBinding binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_small_award_limit_result, container, false);
        binding.setVm(resultViewModel);
        return binding.getRoot();
    }

    /**
     * Returning true after finish closes the activity instead of going back to the evaluation page
     * underneath.
     */
    @Override public final boolean onBackPressed() {
        getActivity().finish();
        return true;
    }
}
