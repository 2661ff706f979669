/*
 * LiveData observer for a WebViewFragment. Mode 0 handles a ContentHtml by clearing the pending
 * loading action and storing non-empty contents in htmlContents. Any other mode reacts to a
 * non-null String by loading the URL the view model holds.
 */
package app.webview;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml;
import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment;

import app.text.format.AppState;
import app.text.format.AppStatus;
import app.text.format.LoadingState;

public final class ContentUrlObserver implements Observer {
    public final int mode;
    public final WebViewFragment fragment;

    public ContentUrlObserver(WebViewFragment fragment, int mode2) {
        mode = mode2;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        WebViewFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                ContentHtml it2 = (ContentHtml)obj;
                boolean isFirstLoad = WebViewFragment.isFirstLoad;
                Intrinsics.checkNotNullParameter(fragment,  "this$0");

                AppStatus status = AppState.INSTANCE.getAppStatus();
                // Runs before the emptiness check, so an empty ContentHtml still ends loading.
                AppState.INSTANCE.setPendingAction(LoadingState.None);

                boolean needClick = it2.contents.length() > 0;
                if (needClick) {
                    fragment.getViewModel().htmlContents.setValue(it2.contents);
                }
                return;
            }
            default: {
                String it = (String)obj;
                boolean isFirstLoad = WebViewFragment.isFirstLoad;
                Intrinsics.checkNotNullParameter(fragment,  "this$0");
                if (it != null) {
                    // The emitted string only triggers the load; the address comes from
                    // viewModel.url. If that is unset, String.valueOf yields the literal text
                    // null, which is what loadUrl then receives.
                    fragment.getWebView().loadUrl(String.valueOf(fragment.getViewModel().url.getValue()));
                }
                return;
            }
        }
    }
}
