// Stand-in for the Boxing library (com.bilibili.boxing, not served on Maven Central): the picture
// loader that the app registers through BoxingMediaLoader.
package com.bilibili.boxing.loader;

import android.support.annotation.NonNull;
import android.widget.ImageView;

public interface IBoxingMediaLoader {
    void displayThumbnail(@NonNull ImageView img, @NonNull String absPath, int width, int height);

    void displayRaw(@NonNull ImageView img, @NonNull String absPath, int width, int height,
            IBoxingCallback callback);
}
