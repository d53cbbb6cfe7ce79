// Stand-in for the Banner library (com.youth.banner, not served on Maven Central): loads one
// banner image into the view the Banner made for it (an ImageView).
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, View imageView);
}
