/*
 * LiveData observer for a WebViewFragment with three modes, each taking a ContentHtml and first
 * clearing the pending loading action. Mode 0 shows the privacy policy. It sets the title from a
 * string resource, stores the contents, scrolls back to the top and resets the scrolledToBottom
 * flag that ScrollBottomListener sets once the end is reached. Mode 1 and every other mode only
 * store non-empty contents in htmlContents.
 */
package app.webview;

import android.widget.ScrollView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml;
import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment;

import app.text.format.AppState;
import app.text.format.AppStatus;
import app.text.format.LoadingState;

public final class PrivacyPolicyContentObserver implements Observer {
    public final int mode;
    public final WebViewFragment fragment;

    public PrivacyPolicyContentObserver(WebViewFragment fragment, int mode2) {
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

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The loading state is cleared even when contents are empty, as in mode 1; empty
                // contents leave the title, page and scroll position untouched.
                AppStatus status = AppState.INSTANCE.getAppStatus();
                AppState.INSTANCE.setPendingAction(LoadingState.None);

                boolean needClick = it2.contents.length() > 0;
                if (needClick) {
                    fragment.getViewModel().title.setValue(fragment.getString(R.string.title_privacy_policy));
                    fragment.getViewModel().htmlContents.setValue(it2.contents);
                    // scrollView is read from the fragment here. If it was never assigned, the
                    // Kotlin helper throws UninitializedPropertyAccessException naming the
                    // property.
                    ScrollView scrollView = fragment.scrollView;
                    if (scrollView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                        throw null;
                    }
                    // New contents start at the top instead of keeping the previous document's
                    // offset.
                    scrollView.scrollTo(0, 0);
                    // Reset so the new document must be scrolled to its end again before the flag
                    // turns true; ScrollBottomListener only ever sets it to true.
                    fragment.getViewModel().scrolledToBottom.setValue(Boolean.FALSE);
                }
                return;
            }
            case 1: {
                ContentHtml it = (ContentHtml)obj;
                boolean isFirstLoad = WebViewFragment.isFirstLoad;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Here too the loading state is cleared even when contents are empty.
                AppStatus status = AppState.INSTANCE.getAppStatus();
                AppState.INSTANCE.setPendingAction(LoadingState.None);

                boolean needClick = it.contents.length() > 0;
                if (needClick) {
                    fragment.getViewModel().htmlContents.setValue(it.contents);
                }
                return;
            }
            // Any mode other than 0 and 1 lands here and behaves exactly like mode 1.
            default: {
                ContentHtml it3 = (ContentHtml)obj;
                boolean isFirstLoad = WebViewFragment.isFirstLoad;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                AppStatus status = AppState.INSTANCE.getAppStatus();
                AppState.INSTANCE.setPendingAction(LoadingState.None);

                boolean needClick = it3.contents.length() > 0;
                if (needClick) {
                    fragment.getViewModel().htmlContents.setValue(it3.contents);
                }
                return;
            }
        }
    }
}
