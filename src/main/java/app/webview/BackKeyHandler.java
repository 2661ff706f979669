/*
 * Key listener for a WebViewFragment that, when the back key is released, closes the screen unless
 * getArgs().isFirstTerm() is true.
 */
package app.webview;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment;

public final class BackKeyHandler implements View.OnKeyListener {
    public final WebViewFragment fragment;

    public BackKeyHandler(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean isFirstLoad = WebViewFragment.isFirstLoad;
        WebViewFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        boolean close = keyCode == KeyEvent.KEYCODE_BACK;
        // Only ACTION_UP counts, so the back press itself returns false and closeScreen runs once
        // per press, not on both down and up.
        if (close && event != null && event.getAction() == KeyEvent.ACTION_UP) {
            if (!fragment.getArgs().isFirstTerm()) {
                fragment.closeScreen();
            }
            // The key is consumed even on a first-term screen, so no other handler sees it.
            return true;
        }
        // Any other key, or the back key going down, is left for the next handler.
        return false;
    }
}
