// Stand-in for an unidentified analytics SDK (not on Maven Central) that the app tells when a
// screen is paused and resumed. Plain: it records nothing.
package standin.analytics;

import android.content.Context;

public final class PageAnalytics {
    private PageAnalytics() {
    }

    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }
}
