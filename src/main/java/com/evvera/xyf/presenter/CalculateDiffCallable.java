/*
 * Holds two cash record lists and computes their DiffUtil result only when call runs, then wraps
 * it in a one-item Observable. The constructor is private, so create is the only way to build one.
 * The work therefore happens on whatever thread invokes call, not on the thread that calls create.
 */
package com.evvera.xyf.presenter;

import android.support.v7.util.DiffUtil;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

public final class CalculateDiffCallable implements Callable {

  private final List newList;

  private final List oldList;

  private final CashRecordListPresenter
      presenter;

  private CalculateDiffCallable(
          CashRecordListPresenter presenter,
      List oldList,
      List newList) {
    this.presenter = presenter;
    this.oldList = oldList;
    this.newList = newList;
  }

  @Override
  public Object call() {
    CashRecordListPresenter presenter = this.presenter;
    List oldList = this.oldList;
    List newList = this.newList;
    // The callback reads the lists when the diff runs, so a list that changes before call runs is
    // compared as it is at that moment.
    return Observable.just(DiffUtil.calculateDiff(new CashRecordDiffCallback(presenter, oldList, newList)));
  }

  public static Callable create(
          CashRecordListPresenter presenter,
      List oldList,
      List newList) {
    return new CalculateDiffCallable(presenter, oldList, newList);
  }
}
