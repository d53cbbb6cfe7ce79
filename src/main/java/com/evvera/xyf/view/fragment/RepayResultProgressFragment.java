/*
 * Shows the progress steps of a repayment result from a list handed to newInstance. Both the
 * return button and the back press end the host activity. The list is held only in a field, not in
 * the arguments bundle, so setRetainInstance keeps the same fragment object across configuration
 * changes to preserve it.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.SubFragmentRepayResultProgressBinding;
import com.evvera.xyf.model.RepayResultProgress;
import com.evvera.xyf.presenter.GetCashRecordParticularsPresenter;
import com.evvera.xyf.viewmodel.RepayResultProgressViewModel;

import java.util.List;

public class RepayResultProgressFragment extends SubFragment<GetCashRecordParticularsPresenter> {

    private List<RepayResultProgress> progressList;

    public RepayResultProgressFragment() {
    }

    @Override
    public final boolean onBackPressed() {
        // Finishing the activity and reporting the press as handled means back never returns to an
        // earlier sub-screen.
        getActivity().finish();
        return true;
    }

    public static RepayResultProgressFragment newInstance(final List<RepayResultProgress> progressList) {
        final RepayResultProgressFragment fragment = new RepayResultProgressFragment();
        fragment.progressList = progressList;

        fragment.setRetainInstance(true);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState) {

        getToolbar().setTitle(R.string.repay_result_title);

        final SubFragmentRepayResultProgressBinding binding = DataBindingUtil.inflate(inflater,
            R.layout.sub_fragment_repay_result_progress, container, false);

        // progressList is null if the system recreates this fragment without going through
        // newInstance.
        binding.setViewModel(new RepayResultProgressViewModel(progressList));
        binding.btnReturn.setOnClickListener(RepayResultProgressClickListener.create(this));
        return binding.getRoot();
    }
}
