/*
 * Declares the data-binding base for a web-view screen and holds the close, reload, go-back,
 * retry, footer and title views that a subclass passes in. The fragment and view model getters
 * read protected fields that the subclass's setFragment and setViewModel fill.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dialog2.BaseWebViewFragment;

import jp.pellazo.jp_bank.dc.bankingapp.core_android.viewmodel.BaseWebViewViewModel;

public abstract class BaseWebViewBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final ConstraintLayout footer;
    public final AppCompatImageView goBackButton;
    protected BaseWebViewFragment fragment;

    public BaseWebViewFragment getFragment() {
        return fragment;
    }
    public final AppCompatImageView reloadButton;
    public final TextView retryButton;
    public final TextView titleText;
    protected BaseWebViewViewModel viewModel;

    public BaseWebViewViewModel getViewModel() {
        return viewModel;
    }

    public BaseWebViewBinding(Object bindingComponent, View root, ImageView closeButton, AppCompatImageView reloadButton,
            AppCompatImageView goBackButton, TextView retryButton, ConstraintLayout footer, TextView titleText) {
        // 7 is the number of observable local fields handed to ViewDataBinding;
        // WebViewFragmentBinding registers ids 0 to 6 in executeBindings.
        super(bindingComponent, root, 7);
        this.closeButton = closeButton;
        this.reloadButton = reloadButton;
        this.goBackButton = goBackButton;
        this.retryButton = retryButton;
        this.footer = footer;
        this.titleText = titleText;
    }

    /**
     * In WebViewFragmentBinding this stores the fragment, sets a dirty bit and schedules a rebind
     * that re-points every click listener.
     */
    public abstract void setFragment(BaseWebViewFragment fragment);

    public abstract void setViewModel(BaseWebViewViewModel viewModel);
}
