// Stand-in for the Megvii Face++ ID-card demo module (proprietary, not on Maven Central): the
// device id sent with licence requests, a random id kept for this installation.
package com.megvii.idcardlib.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class Util {
    private static final String PREFS = "megvii_standin";
    private static final String KEY_UUID = "uuid";

    public static String getUUIDString(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
