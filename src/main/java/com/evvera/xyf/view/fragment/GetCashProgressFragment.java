/*
 * Shows withdrawal progress through a CashProgressViewModel built on the GetCashPresenter, and its
 * return button hands control to the activity's back handling.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.databinding.SubFragmentGetCashProgressBinding;
import com.evvera.xyf.presenter.GetCashPresenter;
import com.evvera.xyf.viewmodel.CashProgressViewModel;

public class GetCashProgressFragment extends SubFragment<GetCashPresenter> {

    SubFragmentGetCashProgressBinding binding;

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    protected void injectDependencies() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.get_cash_progress_title);
        binding = DataBindingUtil.inflate(inflater, R.layout.sub_fragment_get_cash_progress, container, false);
        binding.setViewModel(new CashProgressViewModel(getPresenter()));
        // Records an event, then lets the activity handle back as if the back key were pressed.
        binding.returnButton.setOnClickListener(v -> {
            Stats.event("1000055");
            getActivity().onBackPressed();
        });
        return binding.getRoot();
    }
}
