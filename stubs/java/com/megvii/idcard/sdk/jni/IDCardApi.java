// Stand-in for the Megvii Face++ ID-card SDK's native API (proprietary, not on Maven Central).
// Plain: the SDK counts as expired.
package com.megvii.idcard.sdk.jni;

import android.content.Context;

public class IDCardApi {
    /** Time until the SDK expires; always 0, i.e. expired. */
    public static long nativeGetApiExpication(Context context) {
        return 0L;
    }
}
