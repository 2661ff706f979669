package app.webview.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment;
import jp.pellazo.jp_bank.dc.bankingapp.webview.viewmodel.WebViewViewModel;

/**
 * Binding base of fragment_webview: the header buttons, the agree button and the title, with the
 * fragment and view model variables. WebViewFragmentBinding fills it in.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final AppCompatImageView reloadButton;

  public final AppCompatImageView goBackButton;

  public final AppCompatImageView navigateButton;

  public final TextView agreeButton;

  public final ConstraintLayout headerText;

  public final TextView titleText;

  protected WebViewFragment fragment;

  public WebViewFragment getFragment() {
    return fragment;
  }

  protected WebViewViewModel viewModel;

  public WebViewViewModel getViewModel() {
    return viewModel;
  }

  protected WebViewBinding(Object bindingComponent, View root, ImageView closeButton,
      AppCompatImageView reloadButton, AppCompatImageView goBackButton,
      AppCompatImageView navigateButton, TextView agreeButton, ConstraintLayout headerText,
      TextView titleText) {
    // six LiveData fields of the view model are observed (local ids 0 to 5)
    super(bindingComponent, root, 6);
    this.closeButton = closeButton;
    this.reloadButton = reloadButton;
    this.goBackButton = goBackButton;
    this.navigateButton = navigateButton;
    this.agreeButton = agreeButton;
    this.headerText = headerText;
    this.titleText = titleText;
  }

  public abstract void setFragment(WebViewFragment fragment);

  public abstract void setViewModel(WebViewViewModel viewModel);

  /** The variable under the name the fragment sets it by. */
  public WebViewViewModel getViewmodel() {
    return viewModel;
  }

  public void setViewmodel(WebViewViewModel viewModel) {
    setViewModel(viewModel);
  }
}
