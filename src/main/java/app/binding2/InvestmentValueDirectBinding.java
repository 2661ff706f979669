/*
 * Holds a single image view and the fragment a concrete subclass binds to it; getFragment returns
 * that protected field, which nothing here assigns.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.InvestmentValueDirectFragment;

public abstract class InvestmentValueDirectBinding extends ViewDataBinding {
   protected InvestmentValueDirectFragment fragment;

   public InvestmentValueDirectFragment getFragment() {
     return fragment;
   }
   public final AppCompatImageView imageView;

   public InvestmentValueDirectBinding(Object bindingComponent, View root, AppCompatImageView imageView) {
      // No observed-field slots are reserved in ViewDataBinding.
      super(bindingComponent, root, 0);
      this.imageView = imageView;
   }

   public abstract void setFragment(InvestmentValueDirectFragment fragment);
}
