/*
 * Pushes each loaded bank list into a BankAdapter: the list replaces the adapter's banks, and then
 * every row is redrawn.
 */
package com.evvera.xyf.view.fragment.dialog;

import com.evvera.xyf.model.SupportBankInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

final class BankListConsumer implements Consumer<List<SupportBankInfo>> {
    private final SupportBanksDialogFragment.BankAdapter adapter;

    BankListConsumer(SupportBanksDialogFragment.BankAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public final void accept(List<SupportBankInfo> o) {
        SupportBanksDialogFragment.BankAdapter
                bankAdapter = adapter;

        // A null list is allowed, because getItemCount then reports zero rows.
        bankAdapter.banks = o;
        bankAdapter.notifyDataSetChanged();
    }
}
