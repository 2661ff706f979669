// Stand-in for the push SDK's in-app message screen
// jp.quavalor.popinfo.sdk.baseui.PopinfoBaseInappMessageView, which is not served. The message is
// the page whose address the intent carries (its data); a tapped link goes to the subclass.
package jp.quavalor.popinfo.sdk.baseui;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class PopinfoBaseInappMessageView extends Activity {
    /** A link in the message was tapped. */
    protected void onInappMessageTapAction(String url) {
    }

    protected void setInappMessageWebViewSettings(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                onInappMessageTapAction(request.getUrl().toString());
                return true;
            }
        });
        Uri page = getIntent().getData();
        if (page != null) {
            webView.loadUrl(page.toString());
        }
    }
}
