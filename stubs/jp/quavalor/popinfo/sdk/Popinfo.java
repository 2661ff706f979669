// Stand-in for the push SDK's entry point jp.quavalor.popinfo.sdk.Popinfo, which is not served.
// It keeps its state on the device (PopinfoStore) and sends nothing.
package jp.quavalor.popinfo.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.UUID;

import jp.quavalor.popinfo.sdk.callback.PopinfoBaseCallback;
import jp.quavalor.popinfo.sdk.data.PopinfoMessage;

public final class Popinfo {
    private Popinfo() {
    }

    /**
     * Starts the SDK: creates the user id once and hands it to the app's callback. On the first
     * start the SDK asks the user to opt in to push messages; the stand-in has no such dialog and
     * reports the question as answered with yes (posted to the main thread, as after a dialog).
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        String userId = getUserId(context);
        boolean firstStart = userId == null;
        if (firstStart) {
            userId = UUID.randomUUID().toString();
            PopinfoStore.prefs(context).edit().putString("user_id", userId).apply();
        }
        PopinfoBaseCallback callback = PopinfoStore.callback(context);
        if (callback != null) {
            callback.onGotPopinfoId(context, userId);
            if (firstStart) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onOptInEnded(context, true, true));
            }
        }
    }

    /** The user id made by start, or null before the first start. */
    public static String getUserId(Context context) {
        if (context == null) {
            return null;
        }
        return PopinfoStore.prefs(context).getString("user_id", null);
    }

    public static void setToken(Context context, String token) {
        if (context != null) {
            PopinfoStore.prefs(context).edit().putString("token", token).apply();
        }
    }

    /** Records the event on the device. */
    public static void trackEvent(Context context, String event, Map<String, Object> params) {
        PopinfoStore.track(event, params);
    }

    /** The last message's id: each message gets its own, the time it came or one more than the last. */
    private static long lastId;

    /** Stores a received push message and tells the app's callback. */
    public static void fcmMessageHandler(Context context, RemoteMessage message) {
        Map<String, String> data = message.getData();
        long now = System.currentTimeMillis();
        long id;
        synchronized (Popinfo.class) {
            id = lastId = Math.max(now, lastId + 1);
        }
        PopinfoStore.add(new PopinfoMessage(id, data.get("title"), data.get("content"),
                data.get("content_type"), data.get("category"), data.get("url"), data.get("icon"), now, false));
        PopinfoBaseCallback callback = PopinfoStore.callback(context);
        if (callback != null) {
            callback.onReceivedPushMessage(context, new Intent());
        }
    }
}
