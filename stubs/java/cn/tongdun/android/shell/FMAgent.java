// Stand-in for the Tongdun device-fingerprint SDK (proprietary, not on Maven Central): plain, so
// the app runs; it collects and sends nothing.
package cn.tongdun.android.shell;

import android.content.Context;

import cn.tongdun.android.shell.exception.FMException;

public final class FMAgent {
    private FMAgent() {
    }

    public static void init(Context context, String environment) throws FMException {
    }
}
