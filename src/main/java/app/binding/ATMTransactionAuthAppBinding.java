/*
 * Holds one screen's buttons, images and layouts in final fields, plus a fragment variable that
 * only a concrete subclass can assign through the abstract setFragment. getFragment returns
 * whatever that subclass stored, or null before it is set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionAuthAppFragment;

public abstract class ATMTransactionAuthAppBinding extends ViewDataBinding {
   protected ATMTransactionAuthAppFragment fragment;

   public ATMTransactionAuthAppFragment getFragment() {
     return fragment;
   }
   public final Button cancelButton;
   public final ImageView helpImage;
   public final ImageView closeImage;
   public final Button fidoAppButton;
   public final LinearLayout qrCodeLayout;
   public final LinearLayout layout2;

   /**
    * Views go to fields by position, not by parameter name: confirmButton is stored as
    * cancelButton, actionButton as fidoAppButton, and layout1 as qrCodeLayout.
    */
   public ATMTransactionAuthAppBinding(Object component, View root, Button confirmButton, ImageView imageView1, ImageView imageView2, Button actionButton, LinearLayout layout1, LinearLayout layout2) {
      super(component, root, 0);
      this.cancelButton = confirmButton;
      this.helpImage = imageView1;
      this.closeImage = imageView2;
      this.fidoAppButton = actionButton;
      this.qrCodeLayout = layout1;
      this.layout2 = layout2;
   }

   public abstract void setFragment(ATMTransactionAuthAppFragment fragment);
}
