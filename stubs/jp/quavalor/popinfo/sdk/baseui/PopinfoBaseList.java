// Stand-in for the push SDK's message list screen jp.quavalor.popinfo.sdk.baseui.PopinfoBaseList,
// which is not served. The app's subclass builds the screen; the stand-in reports that the list is
// ready once the activity is created, as the SDK does after loading its messages.
package jp.quavalor.popinfo.sdk.baseui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class PopinfoBaseList extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isFinishing()) {
                onInitialized(true);
            }
        });
    }

    /** The message list has been loaded. */
    protected void onInitialized(boolean isSucceeded) {
    }

    /** The message list changed while the screen was shown. */
    public void onMessageUpdated() {
    }
}
