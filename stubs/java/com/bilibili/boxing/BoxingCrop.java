// Stand-in for the Boxing library (com.bilibili.boxing, not served on Maven Central): holds the app's
// cropper, which the picker hands the picked picture to when a crop option is set.
package com.bilibili.boxing;

import android.support.annotation.NonNull;

import com.bilibili.boxing.loader.IBoxingCrop;

public class BoxingCrop {
    private static final BoxingCrop INSTANCE = new BoxingCrop();

    private IBoxingCrop crop;

    private BoxingCrop() {
    }

    public static BoxingCrop getInstance() {
        return INSTANCE;
    }

    public void init(@NonNull IBoxingCrop crop) {
        this.crop = crop;
    }

    /** The registered cropper, or null when none is. */
    public IBoxingCrop getCrop() {
        return crop;
    }
}
