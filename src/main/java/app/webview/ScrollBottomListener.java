/*
 * Scroll listener that marks the fragment's view model as scrolled to the bottom once the
 * ScrollView's content has been scrolled fully into view and the fragment's isViewHandlerEnabled
 * flag is on. It only sets scrolledToBottom to true, never back to false.
 */
package app.webview;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import kotlin.jvm.internal.Intrinsics;

import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment;

public final class ScrollBottomListener implements ViewTreeObserver.OnScrollChangedListener {
    public final WebViewFragment fragment;

    public ScrollBottomListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        boolean isFirstLoad = WebViewFragment.isFirstLoad;
        WebViewFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ScrollView scrollView = fragment.scrollView;
        if (scrollView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
        }

        // Bottom edge of the single child, in the ScrollView's content coordinates.
        int bottom = scrollView.getChildAt(0).getBottom();
        ScrollView scrollView2 = fragment.scrollView;
        if (scrollView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
        }

        int height = scrollView2.getHeight();
        ScrollView scrollView3 = fragment.scrollView;
        if (scrollView3 != null) {
            // Example: child bottom 2000, view height 800 and scrollY 1200 give 2000 <= 2000, so
            // the flag is set; with scrollY 1199 it is not.
            if (bottom <= (height + scrollView3.getScrollY()) && fragment.isViewHandlerEnabled) {
                fragment.getViewModel().scrolledToBottom.setValue(Boolean.TRUE);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
        }
    }
}
