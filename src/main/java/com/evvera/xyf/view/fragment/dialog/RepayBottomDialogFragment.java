package com.evvera.xyf.view.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.FragmentRepayBottomDialogBinding;
import com.evvera.xyf.presenter.GetCashRecordParticularsPresenter;
import com.evvera.xyf.viewmodel.RepayInfoViewModel;

/**
 * Bottom sheet with the amounts of GetCashRecordParticularsPresenter.repayInfo. Its button submits
 * the repayment through the presenter.
 */
public class RepayBottomDialogFragment extends SubDialogFragment<GetCashRecordParticularsPresenter> {

    FragmentRepayBottomDialogBinding binding;

    // Called by RepayBottomShowListener: the sheet opens fully expanded
    static void handleDialog(DialogInterface dialog) {
        View sheet = ((BottomSheetDialog) dialog).findViewById(android.support.design.R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    // Called by RepayBottomClickListener when the repay button is clicked
    final void handleBottomClick() {
        getPresenter().submitRepay();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setOnShowListener(RepayBottomShowListener.getInstance());
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_repay_bottom_dialog, container, false);
        // The texts are read from the presenter's repayInfo once, when the view is created.
        binding.setViewModel(new RepayInfoViewModel(getContext(), getPresenter()));
        binding.btnRepay.setOnClickListener(RepayBottomClickListener.create(this));
        return binding.getRoot();
    }
}
