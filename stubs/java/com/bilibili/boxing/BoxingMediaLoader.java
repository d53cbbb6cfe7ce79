// Stand-in for the Boxing library (com.bilibili.boxing, not served on Maven Central): holds the app's
// picture loader, which the picker uses for its thumbnails.
package com.bilibili.boxing;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingMediaLoader;

public class BoxingMediaLoader {
    private static final BoxingMediaLoader INSTANCE = new BoxingMediaLoader();

    private IBoxingMediaLoader loader;

    private BoxingMediaLoader() {
    }

    public static BoxingMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(@NonNull IBoxingMediaLoader loader) {
        this.loader = loader;
    }

    /** Shows the picture at absPath through the registered loader; does nothing without one. */
    public void displayThumbnail(@NonNull ImageView img, @NonNull String absPath, int width, int height) {
        if (loader != null) {
            loader.displayThumbnail(img, absPath, width, height);
        }
    }
}
