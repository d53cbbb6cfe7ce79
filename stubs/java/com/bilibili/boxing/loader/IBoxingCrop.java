// Stand-in for the Boxing library (com.bilibili.boxing, not served on Maven Central): the cropper
// that the app registers through BoxingCrop.
package com.bilibili.boxing.loader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.bilibili.boxing.model.config.BoxingCropOption;

public interface IBoxingCrop {
    /** Starts cropping the picture at path; the result comes back to fragment's onActivityResult. */
    void onStartCrop(Context context, Fragment fragment, @NonNull BoxingCropOption cropConfig,
            @NonNull String path);

    /** Returns the cropped picture's Uri from the crop result, or null when there is none. */
    Uri onCropFinish(Intent data);
}
