// Stand-in for the push SDK's message screen jp.quavalor.popinfo.sdk.baseui.PopinfoBaseMessageView,
// which is not served. It looks up the message named by the intent (PopinfoUiUtils.EXTRA_MESSAGE_ID)
// and hands it to the app's subclass; an unknown id closes the screen.
package jp.quavalor.popinfo.sdk.baseui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import jp.quavalor.popinfo.sdk.PopinfoUiUtils;
import jp.quavalor.popinfo.sdk.data.PopinfoMessage;

public abstract class PopinfoBaseMessageView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long id = getIntent().getLongExtra(PopinfoUiUtils.EXTRA_MESSAGE_ID, -1L);
        PopinfoMessage message = null;
        for (PopinfoMessage candidate : jp.quavalor.popinfo.sdk.PopinfoUtils.getPopinfoMessages(this)) {
            if (candidate.getId() == id) {
                message = candidate;
                break;
            }
        }
        if (message == null) {
            finish();
            return;
        }
        message.setRead(true);
        onInitialized(message);
    }

    /** The message to show. */
    protected void onInitialized(PopinfoMessage message) {
    }

    /** Shows an HTML message in the given view and returns it. */
    protected WebView setPopinfoMessageWebViewSettings(WebView webView, String content) {
        webView.getSettings().setJavaScriptEnabled(false);
        webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "UTF-8", null);
        webView.setVisibility(View.VISIBLE);
        return webView;
    }
}
