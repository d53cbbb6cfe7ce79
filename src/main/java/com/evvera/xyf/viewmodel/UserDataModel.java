package com.evvera.xyf.viewmodel;

import android.databinding.BaseObservable;

/**
 * State of the user data form. Changing these fields notifies nothing; views update only after
 * notifyChange or notifyPropertyChanged.
 */
public final class UserDataModel extends BaseObservable {

    public String name;
    public String idCardNumber;
    public String mobile;
    public String portrait;

    public boolean nameVerified;
    public boolean idCardVerified;
    public boolean mobileVerified;
    /**
     * Set once a new portrait was picked on this screen.
     */
    public boolean portraitChanged;
}
