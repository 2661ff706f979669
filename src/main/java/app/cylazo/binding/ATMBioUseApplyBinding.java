/*
 * Declares the abstract binding for the ATM biometric use-apply screen. It keeps the fragment and
 * view model that an implementation sets through the two abstract setters, plus three view
 * references supplied at construction. The getters return the last value set, or null before any
 * set.
 */
package app.cylazo.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseApplyFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseApplyViewModel;

public abstract class ATMBioUseApplyBinding extends ViewDataBinding {
   protected ATMBioUseApplyFragment fragment;

   public ATMBioUseApplyFragment getFragment() {
     return fragment;
   }
   protected ATMBioUseApplyViewModel viewModel;

   public ATMBioUseApplyViewModel getViewModel() {
     return viewModel;
   }
   public final ImageView imgIcon;
   public final LinearLayout layoutContent;
   public final TextView lblText;

   public ATMBioUseApplyBinding(Object component, View view, ImageView imgIcon, LinearLayout layoutContent, TextView lblText) {
      // 1 is the number of observable local fields an implementation may register, so it can watch
      // one observable value.
      super(component, view, 1);
      this.imgIcon = imgIcon;
      this.layoutContent = layoutContent;
      this.lblText = lblText;
   }

   /**
    * Implementations store the value and schedule a rebind; views change only when bindings
    * execute.
    */
   public abstract void setFragment(ATMBioUseApplyFragment fragment);

   public abstract void setViewModel(ATMBioUseApplyViewModel viewModel);
}
