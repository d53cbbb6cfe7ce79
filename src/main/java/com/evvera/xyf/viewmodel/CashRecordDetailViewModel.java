package com.evvera.xyf.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import com.evvera.xyf.databinding.FragmentCashRecordParticularsBinding;
import com.evvera.xyf.model.GetCashRecordParticulars;
import com.evvera.xyf.presenter.GetCashRecordParticularsPresenter;

import java.util.List;

/**
 * State of the cash record detail screen. The constructor sets only context, presenter, binding
 * and inflater. Every other field keeps its default (false, 0 or null) until a caller assigns it.
 */
public final class CashRecordDetailViewModel extends BaseObservable {
    public Context context;
    public boolean showLoading;
    public boolean showError;
    public boolean showEmpty;
    public boolean showDetail;
    public boolean showProgress;
    public GetCashRecordParticulars particulars;
    public CharSequence statusText;
    public CharSequence statusDesc;
    public int statusColor;
    public CharSequence amountText;
    public CharSequence loanAmountText;
    public int amountColor;
    public CharSequence dateText;
    public int dateColor;
    public Drawable icon;
    public CharSequence principalText;
    public CharSequence interestText;
    public CharSequence feeText;
    public CharSequence overdueText;
    public CharSequence totalText;
    public CharSequence periodText;
    public CharSequence remarkText;
    public List<GetCashRecordParticulars.LoanInfoBean.ContractBean> contracts;
    public boolean showContracts;
    public GetCashRecordParticularsPresenter presenter;
    public LayoutInflater inflater;
    public FragmentCashRecordParticularsBinding binding;

    public CashRecordDetailViewModel(Context context, GetCashRecordParticularsPresenter presenter, FragmentCashRecordParticularsBinding binding) {
        this.context = context;
        this.presenter = presenter;
        this.binding = binding;
        // The inflater is taken from the same context, so views inflated with it use that
        // context's theme.
        inflater = LayoutInflater.from(this.context);
    }
}
