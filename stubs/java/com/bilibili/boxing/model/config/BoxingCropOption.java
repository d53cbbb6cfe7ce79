// Stand-in for the Boxing library (com.bilibili.boxing, not served on Maven Central): how the picked
// picture is cropped and where the result goes.
package com.bilibili.boxing.model.config;

import android.net.Uri;

import java.io.Serializable;

public class BoxingCropOption implements Serializable {
    // Kept as text so the option can travel in an Intent.
    private final String destination;
    private float aspectRatioX;
    private float aspectRatioY;
    private int maxWidth;
    private int maxHeight;

    public BoxingCropOption(Uri destination) {
        this.destination = destination.toString();
    }

    /** Keeps the picked picture's own aspect ratio. */
    public BoxingCropOption useSourceImageAspectRatio() {
        aspectRatioX = 0f;
        aspectRatioY = 0f;
        return this;
    }

    /**
     * The app calls this no-argument setter under this name after useSourceImageAspectRatio();
     * which setting it stood for cannot be recovered, so it changes nothing.
     */
    public BoxingCropOption b() {
        return this;
    }

    public float getAspectRatioX() {
        return aspectRatioX;
    }

    public float getAspectRatioY() {
        return aspectRatioY;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public Uri getDestination() {
        return Uri.parse(destination);
    }
}
