/*
 * Shows a result screen with a single return button for the get-cash flow. Both the return button
 * and the back key finish the host activity, so the user cannot step back into the earlier flow.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.SubFragmentGetCashFailedBinding;
import com.evvera.xyf.presenter.GetCashPresenter;

public class GetCashFailedFragment extends SubFragment<GetCashPresenter> {

    static void onReturnClicked(GetCashFailedFragment fragment) {
        // Finishes the whole host activity, not just this fragment.
        fragment.getActivity().finish();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        SubFragmentGetCashFailedBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.sub_fragment_get_cash_failed, container, false);

        binding.returnButton.setOnClickListener(GetCashFailedFragmentClickListener.create(this));

        return binding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        // Finishes the activity and returns true, the same outcome as the return button.
        getActivity().finish();
        return true;
    }
}
