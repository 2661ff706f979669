/*
 * Watches scroll changes of the fragment's scroll view and sets canGoBack on the fragment's
 * BaseWebViewViewModel once the content has been scrolled to the bottom and the page has finished.
 * It reads mScrollView, pageFinished and mViewModel from the fragment on every call, so the scroll
 * view and view model must be assigned before scrolling starts, otherwise
 * UninitializedPropertyAccessException is thrown.
 */
package app.dialog2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import jp.pellazo.jp_bank.dc.bankingapp.core_android.viewmodel.BaseWebViewViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tells the view model once the scroll view has been scrolled to its end after the page has finished.
 */
public final class ScrollEndListener implements ViewTreeObserver.OnScrollChangedListener {
    public final BaseWebViewFragment fragment;


    public ScrollEndListener(BaseWebViewFragment baseWebViewFragment) {
        this.fragment = baseWebViewFragment;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        int i = BaseWebViewFragment.defaultValue;
        BaseWebViewFragment baseWebViewFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseWebViewFragment, "this$0");
        ViewGroup b = baseWebViewFragment.mScrollView;

        if (b != null) {
            // The bottom edge of the first child serves as the content height, so the scroll view
            // must have at least one child.
            int bottom = b.getChildAt(0).getBottom();
            View scrollForHeight = baseWebViewFragment.mScrollView;

            if (scrollForHeight != null) {
                int height = scrollForHeight.getHeight();
                View scrollForPosition = baseWebViewFragment.mScrollView;

                if (scrollForPosition != null) {
                    // The end counts as reached when the content bottom lies within the visible
                    // area. With bottom 2000, height 800 and scrollY 1200, the check 2000 <= 2000
                    // holds. Scrolling back up never sets the flag back to false here.
                    if (bottom <= scrollForPosition.getScrollY() + height && baseWebViewFragment.pageFinished) {
                        BaseWebViewViewModel baseWebViewViewModel = baseWebViewFragment.mViewModel;
                        if (baseWebViewViewModel != null) {
                            baseWebViewViewModel.setCanGoBack(true);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("mScrollView");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("mScrollView");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("mScrollView");
        throw null;
    }
}
