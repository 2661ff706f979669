package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionAuthAppFragment;

/**
 * Holds the views of one screen and its fragment. Unlike most of these bindings, it has no view
 * model field.
 */
public abstract class ATMTransactionAuthAppBinding extends ViewDataBinding {
   /**
    * The constructor leaves this null; only setFragment is declared to supply it.
    */
   protected ATMTransactionAuthAppFragment fragment;

   public ATMTransactionAuthAppFragment getFragment() {
     return fragment;
   }
   public final Button confirmButton;
   public final ImageView imageView1;
   public final ImageView imageView2;
   public final Button actionButton;
   public final LinearLayout layout1;
   public final LinearLayout layout2;

   /**
    * Both Buttons, both ImageViews and both layouts are passed by position, so a swap within a
    * pair still compiles.
    */
   public ATMTransactionAuthAppBinding(Object component, View root, Button confirmButton, ImageView imageView1, ImageView imageView2, Button actionButton, LinearLayout layout1, LinearLayout layout2) {
      // The leading 0 goes to ViewDataBinding unchanged.
      super(component, root, 0);
      this.confirmButton = confirmButton;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.actionButton = actionButton;
      this.layout1 = layout1;
      this.layout2 = layout2;
   }

   public abstract void setFragment(ATMTransactionAuthAppFragment fragment);
}
