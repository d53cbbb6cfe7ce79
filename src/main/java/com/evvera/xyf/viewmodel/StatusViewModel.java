/*
 * Observable holder of four display texts and four boolean flags, with no behavior beyond what
 * BaseObservable provides.
 */
package com.evvera.xyf.viewmodel;

import android.databinding.BaseObservable;

public final class StatusViewModel extends BaseObservable {

    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence buttonText;
    public CharSequence hintText;

    public boolean checked;
    public boolean visible;
    public boolean enabled;
    public boolean loading;
}
