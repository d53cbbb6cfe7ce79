// Stand-in for the Boxing library (com.bilibili.boxing, not served on Maven Central): starts the picker
// and reads the pictures it hands back.
package com.bilibili.boxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

public class Boxing {
    public static final String EXTRA_CONFIG = "com.bilibili.boxing.Boxing.config";
    public static final String EXTRA_RESULT = "com.bilibili.boxing.Boxing.result";

    private final BoxingConfig config;
    private Intent intent;

    private Boxing(BoxingConfig config) {
        this.config = config;
    }

    public static Boxing of(@NonNull BoxingConfig config) {
        return new Boxing(config);
    }

    public Boxing withIntent(@NonNull Context context, @NonNull Class<?> cls) {
        intent = new Intent(context, cls).putExtra(EXTRA_CONFIG, config);
        return this;
    }

    public void start(@NonNull Activity activity, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    /** The pictures the picker handed back, or null when the result carries none. */
    @SuppressWarnings("unchecked")
    public static ArrayList<BaseMedia> getResult(Intent data) {
        return data != null ? (ArrayList<BaseMedia>) data.getSerializableExtra(EXTRA_RESULT) : null;
    }
}
