/*
 * Watches scrolling on the agreement screen. Once the web view's bottom edge lies inside the
 * visible part of the scroll view, it marks the agreement as checked in the fragment's view model,
 * but only while the submitting flag is true.
 */
package app.ctr.callbacks;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseAgreementFragment;

public final class AgreementScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final CTRStartUseAgreementFragment fragment;
    public final ScrollView scrollView;

    public AgreementScrollListener(CTRStartUseAgreementFragment fragment, ScrollView scrollView) {
        this.fragment = fragment;
        this.scrollView = scrollView;
    }

    @Override
    public final void onScrollChanged() {
        CTRStartUseAgreementFragment fragment = this.fragment;
        ScrollView scrollView = this.scrollView;
        int bottom = fragment.mBinding.webView.getBottom();
        // The visible bottom is the scroll offset plus the viewport height: a height of 800 and a
        // scrollY of 1200 reach 2000, so a web view ending at 2000 counts as read.
        if (bottom <= scrollView.getHeight() + scrollView.getScrollY()) {
            Object value = fragment.mViewModel.getSubmitting().getValue();
            // The value is cast and unboxed directly, so the submitting LiveData must already hold
            // a Boolean when scrolling starts.
            if (((Boolean) value).booleanValue()) {
                fragment.mViewModel.getAgreementChecked().setValue(Boolean.TRUE);

            }
        }
    }
}
