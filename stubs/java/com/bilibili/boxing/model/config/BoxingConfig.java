// Stand-in for the Boxing library (com.bilibili.boxing, not served on Maven Central): what the picker
// should do.
package com.bilibili.boxing.model.config;

import java.io.Serializable;

public class BoxingConfig implements Serializable {
    public enum Mode {
        SINGLE_IMG
    }

    private final Mode mode;
    private BoxingCropOption cropOption;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        this.cropOption = cropOption;
        return this;
    }

    public Mode getMode() {
        return mode;
    }

    public BoxingCropOption getCropOption() {
        return cropOption;
    }
}
