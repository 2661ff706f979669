/*
 * Abstract binding for an account detail screen that holds a button and an image view from the
 * inflated layout, plus a fragment and a view model whose setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AccountDetailViewModel;

public abstract class AccountDetailBinding extends ViewDataBinding {
   public AccountDetailBinding(
         final Object component,
         final View view,
         final Button button,
         final ImageView imageView
   ) {
      // Passes 3 as the number of observable slots the base binding reserves for this layout.
      super(component, view, 3);
      this.button = button;      
      this.imageView = imageView;
   }

   public final Button button;
   public final ImageView imageView;
   protected AccountDetailFragment fragment;

   public AccountDetailFragment getFragment() {
     return fragment;
   }
   public abstract void setFragment(final AccountDetailFragment fragment);
   protected AccountDetailViewModel viewModel;

   public AccountDetailViewModel getViewModel() {
     return viewModel;
   }
   public abstract void setViewModel(final AccountDetailViewModel viewModel);
}
