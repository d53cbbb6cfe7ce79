/*
 * Shows a trade bill's detail in a dialog. The view inflates a data-bound layout and gives it both
 * the payment presenter and a view model built on that same presenter, and onCreate applies a
 * right-top animated dialog theme.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.SubFragmentBillTradeBinding;
import com.evvera.xyf.presenter.PaymentPresenter;
import com.evvera.xyf.viewmodel.TradeBillDetailViewModel;

public class BillTradeFragment extends SubDialogFragment<PaymentPresenter> {
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SubFragmentBillTradeBinding binding = (SubFragmentBillTradeBinding) android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.sub_fragment_bill_trade, container, false);
        binding.setPresenter(this.getPresenter());
        binding.setVm(new TradeBillDetailViewModel(this.getContext(), this.getPresenter()));
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so this style overwrites any style set there; it must come
        // before the dialog is created later in the lifecycle.
        this.setStyle(1, R.style.AppTheme_Dialog_RightTopAnim);
    }
}
