/*
 * LiveData observer for a WebViewFragment with two behaviours fixed by a mode. Mode 0 takes a
 * ContentHtml, clears the pending loading action and stores non-empty contents in the view model's
 * htmlContents. Any other mode takes an HTML string, encodes it as UTF-8 and then Base64, and
 * loads it straight into the fragment's WebView.
 */
package app.webview;

import android.util.Base64;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml;
import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment;

import app.analytics.CrashLogger;
import app.text.format.AppState;
import app.text.format.AppStatus;
import app.text.format.LoadingState;

public final class Base64ContentObserver implements Observer {
    public final int mode;
    public final WebViewFragment fragment;

    public Base64ContentObserver(WebViewFragment fragment, int mode2) {
        mode = mode2;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        int flags = 0;
        WebViewFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                ContentHtml it2 = (ContentHtml)obj;
                boolean isFirstLoad = WebViewFragment.isFirstLoad;
                Intrinsics.checkNotNullParameter(fragment,  "this$0");

                AppStatus status = AppState.INSTANCE.getAppStatus();
                // Cleared before the length check, so an empty response still ends the loading
                // state but leaves htmlContents as it was.
                AppState.INSTANCE.setPendingAction(LoadingState.None);

                boolean needClick = it2.contents.length() > 0;
                if (needClick) {
                    fragment.getViewModel().htmlContents.setValue(it2.contents);
                    return;
                }
                return;
            }
            default: {
                String text = (String)obj;
                boolean isFirstLoad = WebViewFragment.isFirstLoad;
                Intrinsics.checkNotNullParameter(fragment,  "this$0");

                // A null emission loads nothing and leaves the current page in place.
                boolean needClick = text != null;
                if (needClick) {
                    try {
                        // Lets the compiler accept the catch clause below.
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        Charset charset = Charset.forName("UTF-8");

                        Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
                        byte[] bytes = text.getBytes(charset);

                        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                        // Flags 0 is Base64.DEFAULT. Example: the text Hi gives the bytes 48 69,
                        // which encode to SGk=.
                        String err = Base64.encodeToString(bytes, flags);

                        // The base64 encoding argument makes the WebView decode the data itself,
                        // and the charset in the MIME type tells it to read the decoded bytes as
                        // UTF-8, matching how they were produced.
                        fragment.getWebView().loadData(err, "text/html; charset=UTF-8", "base64");
                    } catch (UnsupportedEncodingException e) {
                        // The failure is logged and printed, nothing is loaded, and the observer
                        // returns normally.
                        CrashLogger.recordException(e);

                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }
}
