/*
 * Follows the same pattern as OrderScheduleConsumer, but for repayment. The response data is cast
 * to PayDayRepayScheduleInfo, and a new RepayResultBinder around it replaces the binding's vm on
 * each call. Any other data type throws ClassCastException, while null data reaches the binder
 * unchanged.
 */
package com.evvera.xyf.presenter;

import android.content.Context;

import com.evvera.xyf.databinding.FragmentSmallLoanAndRepayResultBinding;
import com.evvera.xyf.model.PayDayRepayScheduleInfo;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.viewmodel.RepayResultBinder;

import io.reactivex.functions.Consumer;

public final class RepaySchedulerConsumer implements Consumer {
    private final LoanResultPresenter presenter;
    private final FragmentSmallLoanAndRepayResultBinding binding;
    private final Context context;

    public RepaySchedulerConsumer(LoanResultPresenter presenter, FragmentSmallLoanAndRepayResultBinding binding, Context context) {
        this.presenter = presenter;
        this.binding = binding;
        this.context = context;
    }

    public void accept(Object o) {
        this.binding.setVm(new RepayResultBinder(this.context, presenter, this.binding,
                (PayDayRepayScheduleInfo) ((Response) o).getData()));
    }
}
