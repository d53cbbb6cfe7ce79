/*
 * Shows the outcome of a limit application from an AwardLimitViewState handed to newInstance,
 * binding it to the result layout and using its title for the toolbar.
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
import com.evvera.xyf.databinding.SubFragmentAwardLimitResultBinding;
import com.evvera.xyf.presenter.CreditLimitPresenter;
import com.evvera.xyf.viewmodel.AwardLimitViewState;

public class AwardLimitResultFragment extends SubFragment<CreditLimitPresenter> {

    private AwardLimitViewState viewModel;

    public static Fragment newInstance(@NonNull AwardLimitViewState viewModel) {
        final AwardLimitResultFragment fragment = new AwardLimitResultFragment();
        // The view state is kept in a field, not in arguments; retaining the instance keeps it
        // across configuration changes.
        fragment.viewModel = viewModel;
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public final boolean onBackPressed() {
        // Back finishes the whole host activity and returns true to mark the press as handled.
        getActivity().finish();
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A fragment created without newInstance has a null state, so it gets an empty title and
        // the layout is bound to null.
        getToolbar().setTitle(viewModel != null ? viewModel.title : "");

        final SubFragmentAwardLimitResultBinding binding = (SubFragmentAwardLimitResultBinding)
                android.databinding.DataBindingUtil.inflate(inflater, R.layout.sub_fragment_award_limit_result,
                        container, false);
        binding.setVm(viewModel);
        return binding.getRoot();
    }

}
