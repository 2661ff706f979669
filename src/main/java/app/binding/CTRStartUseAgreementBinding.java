/*
 * Holds the views of the start-of-use agreement screen (two images, a scroll view, a text view and
 * a WebView) together with its fragment and view model. The constructor stores each view. A
 * subclass implements the setters that fill the protected fragment and viewModel fields, which the
 * getters return as null until set.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseAgreementFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRStartUseAgreementViewModel;

public abstract class CTRStartUseAgreementBinding extends ViewDataBinding {
   public final ImageView imageView;
   public final ScrollView scrollView;
   public final WebView webView;
   public final TextView textView;
   public final AppCompatImageView appCompatImageView;
   protected CTRStartUseAgreementFragment fragment;

   public CTRStartUseAgreementFragment getFragment() {
     return fragment;
   }
   protected CTRStartUseAgreementViewModel viewModel;

   public CTRStartUseAgreementViewModel getViewModel() {
     return viewModel;
   }

   public CTRStartUseAgreementBinding(Object bindingComponent, View view, ImageView imageView, AppCompatImageView appCompatImageView, ScrollView scrollView, TextView textView, WebView webView) {
      // One observable local-field slot is reserved in ViewDataBinding for this screen.
      super(bindingComponent, view, 1);
      this.imageView = imageView;
      this.appCompatImageView = appCompatImageView;
      this.scrollView = scrollView;
      this.textView = textView;
      this.webView = webView;
   }

   public abstract void setFragment(CTRStartUseAgreementFragment fragment);

   public abstract void setViewModel(CTRStartUseAgreementViewModel viewModel);
}
