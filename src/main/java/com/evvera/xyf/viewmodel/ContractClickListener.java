/*
 * Binds one loan contract to a click. onClick reads the detail model's presenter at click time and
 * asks it to open the contract's target with its extras. Instances come only from create, because
 * the constructor is private.
 */
package com.evvera.xyf.viewmodel;

import android.view.View;

import com.evvera.xyf.model.GetCashRecordParticulars;

public final class ContractClickListener implements View.OnClickListener {
    private final CashRecordDetailViewModel holder;
    private final GetCashRecordParticulars.LoanInfoBean.ContractBean contract;

    private ContractClickListener(CashRecordDetailViewModel holder, GetCashRecordParticulars.LoanInfoBean.ContractBean contract) {
        this.holder = holder;
        this.contract = contract;
    }

    public static View.OnClickListener create(CashRecordDetailViewModel holder, GetCashRecordParticulars.LoanInfoBean.ContractBean contract) {
        return new ContractClickListener(holder, contract);
    }

    @Override
    public final void onClick(View view) {
        holder.presenter.openUrl(contract.getTarget(), contract.buildExtras());
    }
}
