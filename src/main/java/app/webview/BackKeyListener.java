/*
 * Key listener that consumes the back key on release and does nothing else; the back press itself
 * and all other keys return false and pass on.
 */
package app.webview;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int isFirstLoad = ChatBotWebViewFragment.initialValue;

        return keyCode == KeyEvent.KEYCODE_BACK
                && event != null
                && event.getAction() == KeyEvent.ACTION_UP;
    }
}
