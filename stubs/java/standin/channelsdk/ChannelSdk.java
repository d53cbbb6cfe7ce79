// Stand-in for an unidentified SDK (not on Maven Central) that the main screen starts with the
// app's distribution channel and shuts down when it is destroyed. Plain: it does nothing.
package standin.channelsdk;

import android.content.Context;

public final class ChannelSdk {
    private ChannelSdk() {
    }

    public static void init(Context context, ChannelSdkConfig config) {
    }

    public static void shutdown() {
    }
}
