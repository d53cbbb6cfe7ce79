/*
 * Forwards the index of the item tapped in the picture chooser dialog, unchanged, to
 * UserInfoActivity.onChoosePicItemClicked, where the index selects the image source and any other
 * index does nothing.
 */
package com.evvera.xyf.view.activity;

import android.content.DialogInterface;

final class ChoosePicClickListener implements DialogInterface.OnClickListener {
    private final UserInfoActivity activity;

    private ChoosePicClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(UserInfoActivity activity) {
        return new ChoosePicClickListener(activity);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.onChoosePicItemClicked(which);
    }
}
