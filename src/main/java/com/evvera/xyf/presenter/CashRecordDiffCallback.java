/*
 * Tells DiffUtil how two cash record lists line up. Sizes come straight from the lists, and both
 * item checks compare records with GetCashRecord.equals.
 */
package com.evvera.xyf.presenter;

import android.support.v7.util.DiffUtil;

import com.evvera.xyf.model.GetCashRecord;

import java.util.List;

final class CashRecordDiffCallback extends DiffUtil.Callback {
  final List oldList;
  final List newList;
  final CashRecordListPresenter presenter;

  CashRecordDiffCallback(CashRecordListPresenter presenter, List oldList, List newList) {
    this.presenter = presenter;
    this.oldList = oldList;
    this.newList = newList;
  }

  @Override
  public int getOldListSize() {
    return oldList.size();
  }

  @Override
  public int getNewListSize() {
    return newList.size();
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    // Items count as the same only when they are equal, so a record whose fields changed is
    // reported as one removal plus one insertion, not as an in-place change. The cast throws
    // ClassCastException if the old list holds anything else.
    return ((GetCashRecord) oldList.get(oldItemPosition))
        .equals(newList.get(newItemPosition));
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    // This repeats the check above, so pairs that matched there are not reported as changed.
    return ((GetCashRecord) oldList.get(oldItemPosition))
        .equals(newList.get(newItemPosition));
  }
}
