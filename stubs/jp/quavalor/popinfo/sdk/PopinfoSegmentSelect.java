// Stand-in for the push SDK's segment choice screen jp.quavalor.popinfo.sdk.PopinfoSegmentSelect,
// which is not served. The app only reaches its click handlers (a, b) through the shared click
// dispatchers; the stand-in's screen has nothing to choose from, so each handler closes it.
package jp.quavalor.popinfo.sdk;

import android.app.Activity;
import android.view.View;

public class PopinfoSegmentSelect extends Activity {
    /** A choice was tapped. */
    public static void a(PopinfoSegmentSelect screen, View view) {
        screen.finish();
    }

    /** Back was tapped. */
    public static void b(PopinfoSegmentSelect screen, View view) {
        screen.finish();
    }
}
