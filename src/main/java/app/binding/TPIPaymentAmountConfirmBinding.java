/*
 * Holds the payment-amount confirm screen's EditText, three images and two layouts, with the
 * TPIPaymentAmountConfirmMTFragment bound to it. The constructor stores each view. A subclass
 * implements setFragment to fill the protected fragment field, which getFragment returns as null
 * until set.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmMTFragment;

public abstract class TPIPaymentAmountConfirmBinding extends ViewDataBinding {
   public final EditText editText;
   public final ImageView imageView;
   public final ImageView imageView2;
   public final LinearLayout linearLayout;
   public final ImageView imageView3;
   public final LinearLayout linearLayout2;
   protected TPIPaymentAmountConfirmMTFragment fragment;

   public TPIPaymentAmountConfirmMTFragment getFragment() {
     return fragment;
   }

   public TPIPaymentAmountConfirmBinding(Object bindingComponent, View view, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, ImageView imageView3, EditText editText, LinearLayout linearLayout2) {
      // Zero observable local-field slots are reserved, so this binding has no slot in which to
      // register LiveData or observable fields.
      super(bindingComponent, view, 0);
      this.imageView = imageView;
      this.imageView2 = imageView2;
      this.linearLayout = linearLayout;
      this.imageView3 = imageView3;
      this.editText = editText;
      this.linearLayout2 = linearLayout2;
   }

   public abstract void setFragment(TPIPaymentAmountConfirmMTFragment fragment);

   public abstract void setViewModel();
}
