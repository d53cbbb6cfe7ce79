/*
 * Maps one repayment record to a row: the amount goes through formatCents, the channel and paid
 * time are copied, and the status, matched ignoring case, picks the icon.
 */
package com.evvera.xyf.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.evvera.xyf.R;
import com.evvera.xyf.model.RepayRecord;
import com.evvera.xyf.utils.common.FormatUtils;

public final class RepayRecordViewModel {

    public boolean dimmed;
    public Drawable icon;
    public CharSequence paidTime;
    public CharSequence amountText;
    public CharSequence payChannel;

    public RepayRecordViewModel(Context context, RepayRecord record) {
        amountText = FormatUtils.formatCents(record.getAmount(), true);
        payChannel = record.getPayChannel();
        paidTime = record.getPaidTime();
        // Failed, success and pending each pick their own icon and leave dimmed false; any other
        // status, including null, leaves the icon null.
        if ("failed".equalsIgnoreCase(record.getStatus())) {
            dimmed = false;
            icon = ContextCompat.getDrawable(context, R.drawable.bill_pay_failure);
        } else if ("success".equalsIgnoreCase(record.getStatus())) {
            dimmed = false;
            icon = ContextCompat.getDrawable(context, R.drawable.svg_bill_pay_off_all);
        } else if ("pending".equalsIgnoreCase(record.getStatus())) {
            dimmed = false;
            icon = ContextCompat.getDrawable(context, R.drawable.bill_pending);
        }
    }
}
