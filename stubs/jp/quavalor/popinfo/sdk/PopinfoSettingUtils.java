// Stand-in for the push SDK's settings helper jp.quavalor.popinfo.sdk.PopinfoSettingUtils, which is
// not served. Settings are kept in the SDK's preferences on the device.
package jp.quavalor.popinfo.sdk;

import android.content.Context;

public final class PopinfoSettingUtils {
    private PopinfoSettingUtils() {
    }

    /** Whether received messages pop up over other apps. */
    public static void setPopupEnabled(Context context, boolean enabled) {
        if (context != null) {
            PopinfoStore.prefs(context).edit().putBoolean("popup_enabled", enabled).apply();
        }
    }
}
