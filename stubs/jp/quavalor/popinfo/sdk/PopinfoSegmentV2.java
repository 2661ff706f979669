// Stand-in for the push SDK's segment settings screen jp.quavalor.popinfo.sdk.PopinfoSegmentV2,
// which is not served. The app only reaches its click handlers (b, c, e, f) through the shared
// click dispatchers; the stand-in's screen holds no segments, so each handler closes the dialog or
// the screen.
package jp.quavalor.popinfo.sdk;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

public class PopinfoSegmentV2 extends Activity {
    /** A button of the screen's dialog was tapped. */
    public static void b(PopinfoSegmentV2 screen, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** Save was tapped. */
    public static void c(PopinfoSegmentV2 screen, View view) {
        screen.finish();
    }

    /** Back was tapped. */
    public static void e(PopinfoSegmentV2 screen, View view) {
        screen.finish();
    }

    /** Cancel was tapped. */
    public static void f(PopinfoSegmentV2 screen, View view) {
        screen.finish();
    }
}
