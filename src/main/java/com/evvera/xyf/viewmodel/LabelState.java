/*
 * Holds a title, subtitle and button text for data binding.
 */
package com.evvera.xyf.viewmodel;

import android.databinding.BaseObservable;

public final class LabelState extends BaseObservable {

  public String titleText;

  public String subtitleText;

  public String buttonText;
}
