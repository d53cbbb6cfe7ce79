package com.evvera.xyf.viewmodel;

import android.databinding.BaseObservable;

/**
 * A bindable pair of strings. Assigning these plain fields sends no change notification on its
 * own.
 */
public final class ObservableText extends BaseObservable {

    public String primaryText;
    public String secondaryText;

}
