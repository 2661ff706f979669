// Stand-in for the push SDK's application callback (jp.quavalor.popinfo.sdk.callback.PopinfoBaseCallback),
// which is not served. The app subclasses it; Popinfo.setCallback registers the instance.
package jp.quavalor.popinfo.sdk.callback;

import android.content.Context;
import android.content.Intent;

public abstract class PopinfoBaseCallback {
    /** A tapped notification; returning true lets the SDK open its own message view. */
    public boolean onInfoTapAction(Context context, long timestamp, String url, Intent deeplinkAction) {
        return true;
    }

    /** The SDK's user id is known. */
    public void onGotPopinfoId(Context context, String popinfoId) {
    }

    /** A push message arrived. */
    public void onReceivedPushMessage(Context context, Intent extraData) {
    }

    /** The user answered the opt-in question. */
    public void onOptInEnded(Context context, boolean optedIn, boolean completed) {
    }
}
