// Part of the stand-in for the push SDK jp.quavalor.popinfo.sdk (not served): the on-device state
// that the real SDK keeps (user id, token, segments, settings, received messages, tracked events).
// Nothing is sent anywhere; messages come only from Popinfo.fcmMessageHandler or addMessage.
package jp.quavalor.popinfo.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.quavalor.popinfo.sdk.callback.PopinfoBaseCallback;
import jp.quavalor.popinfo.sdk.data.PopinfoMessage;

final class PopinfoStore {
    static final String PREFS = "popinfo_sdk";
    /** Manifest meta-data naming the app's PopinfoBaseCallback subclass. */
    static final String CALLBACK_META_DATA = "popinfo_callback";

    static final List<PopinfoMessage> messages = new ArrayList<>();
    static final List<String> trackedEvents = new ArrayList<>();
    private static PopinfoBaseCallback callback;
    private static boolean callbackLoaded;

    private PopinfoStore() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static synchronized void track(String event, Map<String, Object> params) {
        trackedEvents.add(params == null ? event : event + " " + params);
    }

    static synchronized List<PopinfoMessage> copyOfMessages() {
        return new ArrayList<>(messages);
    }

    static synchronized PopinfoMessage find(long id) {
        for (PopinfoMessage message : messages) {
            if (message.getId() == id) {
                return message;
            }
        }
        return null;
    }

    static synchronized int unreadCount() {
        int count = 0;
        for (PopinfoMessage message : messages) {
            if (!message.getRead()) {
                count++;
            }
        }
        return count;
    }

    static synchronized void add(PopinfoMessage message) {
        messages.add(0, message);
    }

    /** The app's callback named by the manifest meta-data, created once; null if none is named. */
    static synchronized PopinfoBaseCallback callback(Context context) {
        if (!callbackLoaded) {
            callbackLoaded = true;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                String name = metaData == null ? null : metaData.getString(CALLBACK_META_DATA);
                if (name != null) {
                    callback = (PopinfoBaseCallback) Class.forName(name).getDeclaredConstructor().newInstance();
                }
            } catch (Exception e) {
                callback = null;
            }
        }
        return callback;
    }
}
