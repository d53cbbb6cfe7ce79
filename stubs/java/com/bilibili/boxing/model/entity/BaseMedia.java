// Stand-in for the Boxing library (com.bilibili.boxing, not served on Maven Central): one picked
// picture.
package com.bilibili.boxing.model.entity;

import java.io.Serializable;

public class BaseMedia implements Serializable {
    private final String path;

    public BaseMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
