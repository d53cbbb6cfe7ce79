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
import com.evvera.xyf.presenter.SmallRepayPresenter;
import com.evvera.xyf.viewmodel.RepayInfoViewModel;

/**
 * Bottom sheet with the amounts of SmallRepayPresenter.repayInfo, which one of the presenter's
 * select methods fills. Its button submits the repayment through the presenter.
 */
public class SmallRepayBottomDialogFragment extends SubDialogFragment<SmallRepayPresenter> {

    FragmentRepayBottomDialogBinding binding;

    // Called by SmallRepayBottomShowListener: the sheet opens fully expanded
    static void handleDialog(DialogInterface dialog) {
        View sheet = ((BottomSheetDialog) dialog).findViewById(android.support.design.R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Same as setPresenter, typed for this dialog.
     */
    public final SmallRepayBottomDialogFragment withPresenter(SmallRepayPresenter presenter) {
        setPresenter(presenter);
        return this;
    }

    // Called by SmallRepayBottomClickListener when the repay button is clicked
    final void handleBottomClick() {
        getPresenter().submitRepay();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setOnShowListener(SmallRepayBottomShowListener.getInstance());
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_repay_bottom_dialog, container, false);
        binding.setViewModel(new RepayInfoViewModel(getContext(), getPresenter().repayInfo));
        binding.btnRepay.setOnClickListener(SmallRepayBottomClickListener.create(this));
        return binding.getRoot();
    }
}
