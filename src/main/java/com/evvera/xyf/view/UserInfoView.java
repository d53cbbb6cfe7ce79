package com.evvera.xyf.view;

import android.net.Uri;

/**
 * Personal data screen driven by UserProfilePresenter: profile pages, avatar and bank card.
 */
public interface UserInfoView {
    void goBack();

    void finishWithTransition();

    void showBaseDataPage();

    void showCompleteDataPage();

    void refreshUserInfoFragments();

    void showUserInfoWithScore();

    void showUserInfoWithoutScore();

    void showMessageDialog(String msg);

    void updateUserDataImage(Uri uri);

    void showAlertDialog();

    void showPicChooser();

    void showBindBankCardPage(boolean addToBackStack);

    void showBindBankCardFragment();

    void showBankCardInfo();

    void onSupplementCancelled();
}
