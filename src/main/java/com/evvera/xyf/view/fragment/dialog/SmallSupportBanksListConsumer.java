/*
 * Rx consumer that installs each received value as the SmallBankAdapter's bank list and then tells
 * the adapter its data changed so the list redraws.
 */
package com.evvera.xyf.view.fragment.dialog;

import java.util.List;

import io.reactivex.functions.Consumer;

final class SmallSupportBanksListConsumer implements Consumer {
    private final SmallSupportBanksDialogFragment.SmallBankAdapter adapter;

    SmallSupportBanksListConsumer(SmallSupportBanksDialogFragment.SmallBankAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(Object o) {
        // The cast requires the emitted value to be a List; any other type throws
        // ClassCastException here.
        adapter.banks = (List) o;
        adapter.notifyDataSetChanged();
    }
}
