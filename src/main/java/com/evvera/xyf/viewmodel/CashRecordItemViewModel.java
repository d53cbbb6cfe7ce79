/*
 * Maps one cash record to a list row. The title puts the record's title value, formatted by
 * formatCents, into the get-cash string; the date is copied as it is; and the status picks a text
 * and a color. The presenter and the record are kept for the row.
 */
package com.evvera.xyf.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.evvera.xyf.R;
import com.evvera.xyf.model.GetCashRecord;
import com.evvera.xyf.presenter.CashRecordListPresenter;
import com.evvera.xyf.utils.common.FormatUtils;

/**
 * view model of {@link GetCashRecord}
 */

public final class CashRecordItemViewModel {

    public GetCashRecord record;
    public CashRecordListPresenter presenter;
    public CharSequence title;
    public CharSequence date;
    public CharSequence statusText;
    public int statusColor;

    @SuppressLint("DefaultLocale")
    public CashRecordItemViewModel(Context context, CashRecordListPresenter presenter,
                                   GetCashRecord record) {
        this.presenter = presenter;
        this.record = record;

        title = context.getString(R.string.cash_record_get_cash, FormatUtils.formatCents(record.getTitle(), true));
        date = record.getDate();
        // A switch on a String throws NullPointerException for a null status, and an unknown
        // status leaves statusText null and statusColor 0. Unpaid and overdue pass the record's
        // recent period into their strings.
        switch (record.getStatus()) {
            case "review":
                statusText = context.getString(R.string.cash_record_state_reviewing);
                statusColor = ContextCompat.getColor(context, R.color.textColorSecondary);
                break;
            case "failed":
                statusText = context.getString(R.string.cash_record_state_reject);
                statusColor = ContextCompat.getColor(context, R.color.brightRed);
                break;
            case "unpaid":
                statusText = context.getString(R.string.cash_record_state_normal, record.getRecentPeriod());
                statusColor = ContextCompat.getColor(context, R.color.brightBlue);
                break;
            case "pay_off":
                statusText = context.getString(R.string.cash_record_state_paid);
                statusColor = ContextCompat.getColor(context, R.color.textColorSecondary);
                break;
            case "overdue":
                statusText = context.getString(R.string.cash_record_state_overdue, record.getRecentPeriod());
                statusColor = ContextCompat.getColor(context, R.color.brightRed);
            default:
                break;
        }
    }
}
