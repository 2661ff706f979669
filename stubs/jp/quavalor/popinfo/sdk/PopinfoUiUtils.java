// Stand-in for the push SDK's screen helper jp.quavalor.popinfo.sdk.PopinfoUiUtils, which is not
// served. Like the SDK it opens the app's subclasses of its screens (baseui), found among the
// activities that the manifest declares.
package jp.quavalor.popinfo.sdk;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import jp.quavalor.popinfo.sdk.baseui.PopinfoBaseList;
import jp.quavalor.popinfo.sdk.baseui.PopinfoBaseMessageView;
import jp.quavalor.popinfo.sdk.baseui.PopinfoBaseSettings;

public final class PopinfoUiUtils {
    /** Intent extra carrying the id of the message to show. */
    public static final String EXTRA_MESSAGE_ID = "popinfo_message_id";

    private PopinfoUiUtils() {
    }

    public static void showMessageView(Context context, long messageId) {
        Intent intent = screenIntent(context, PopinfoBaseMessageView.class);
        if (intent != null) {
            intent.putExtra(EXTRA_MESSAGE_ID, messageId);
            context.startActivity(intent);
        }
    }

    public static void showPopinfoList(Activity activity) {
        Intent intent = screenIntent(activity, PopinfoBaseList.class);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public static void showPopinfoSettings(Context context) {
        Intent intent = screenIntent(context, PopinfoBaseSettings.class);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /** Returns to the app's launch activity and closes the given screen. */
    public static void goToMainActivity(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
        activity.finish();
    }

    /** Removes the SDK's notifications from the status bar. */
    public static void clearNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /** An intent for the declared activity that extends base, or null if none does. */
    private static Intent screenIntent(Context context, Class<? extends Activity> base) {
        if (context == null) {
            return null;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    Class<?> type;
                    try {
                        // Not initialised: only the type is compared, and some activities load
                        // native code when initialised.
                        type = Class.forName(activity.name, false, context.getClassLoader());
                    } catch (ClassNotFoundException | LinkageError e) {
                        continue;
                    }
                    if (base.isAssignableFrom(type)) {
                        Intent intent = new Intent(context, type);
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        return intent;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }
}
