/*
 * Holds one bill row's icon, texts and unpaid flags for data binding; setting a field sends no
 * change notification.
 */
package com.evvera.xyf.viewmodel;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

public final class BillItemState extends BaseObservable {

  public Drawable icon;
  public CharSequence titleText;
  public CharSequence currentAmountText;
  public CharSequence totalAmountText;
  public boolean hasCurrentUnpaid;
  public boolean hasUnpaid;
}
