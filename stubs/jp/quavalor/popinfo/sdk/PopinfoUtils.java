// Stand-in for the push SDK's helper jp.quavalor.popinfo.sdk.PopinfoUtils, which is not served.
// Segments are kept on the device; messages are the ones PopinfoStore holds.
package jp.quavalor.popinfo.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

import jp.quavalor.popinfo.sdk.data.PopinfoMessage;

public final class PopinfoUtils {
    private PopinfoUtils() {
    }

    /** Stores the values of one user segment; true when stored. */
    public static boolean setSegments(Context context, String segmentName, String[] values) {
        if (context == null || segmentName == null || values == null) {
            return false;
        }
        PopinfoStore.prefs(context).edit().putString("segment_" + segmentName, TextUtils.join(",", values)).apply();
        return true;
    }

    /** The received messages, newest first. */
    public static List<PopinfoMessage> getPopinfoMessages(Context context) {
        if (context == null) {
            return Collections.emptyList();
        }
        return PopinfoStore.copyOfMessages();
    }

    /**
     * Shows the message's icon. Icons are addresses on the push server, which the stand-in does not
     * fetch, so the app's own icon is shown.
     */
    public static void setIcon(Context context, ImageView imageView, String icon) {
        if (context == null || imageView == null) {
            return;
        }
        int appIcon = context.getApplicationInfo().icon;
        if (appIcon != 0) {
            imageView.setImageResource(appIcon);
        }
    }
}
