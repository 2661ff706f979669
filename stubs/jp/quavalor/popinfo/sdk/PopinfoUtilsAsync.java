// Stand-in for the push SDK's asynchronous helper jp.quavalor.popinfo.sdk.PopinfoUtilsAsync, which
// is not served. Results are posted to the main thread, as the SDK's are.
package jp.quavalor.popinfo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import jp.quavalor.popinfo.sdk.callback.PopinfoAsyncCallback;

public final class PopinfoUtilsAsync {
    private PopinfoUtilsAsync() {
    }

    /** Posts the number of unread messages (an Integer). */
    public static void getUnreadMessagesCount(Context context, PopinfoAsyncCallback callback) {
        if (context == null || callback == null) {
            return;
        }
        final int count = PopinfoStore.unreadCount();
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(count));
    }

    /** Refreshes the message list; the stand-in has nothing to fetch and posts true. */
    public static void updateMessages(Context context, PopinfoAsyncCallback callback) {
        if (context == null || callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(Boolean.TRUE));
    }
}
