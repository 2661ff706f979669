/*
 * Holds a remittance detail input layout's button, four images, nine labels and two PopupEditText
 * inputs in final fields, plus a fragment and view model that only a concrete subclass assigns.
 * Every view arrives already built; the class adds no lookup or logic beyond the getters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class RemitDetailInputBinding extends ViewDataBinding {
   /**
    * Read through getFragment; null until setFragment runs in the subclass.
    */
   protected RemitDetailInputFragment fragment;

   public RemitDetailInputFragment getFragment() {
     return fragment;
   }
   /**
    * Read through getViewModel; null until setViewModel runs.
    */
   protected RemitDetailInputViewModel viewModel;

   public RemitDetailInputViewModel getViewModel() {
     return viewModel;
   }
   public final Button nextButton;
   public final ImageView imageView1;
   public final ImageView imageView2;
   public final ImageView imageView3;
   public final ImageView imageView4;
   public final TextView textView1;
   public final TextView textView2;
   public final TextView textView3;
   public final TextView textView4;
   public final TextView textView5;
   public final TextView textView6;
   public final TextView textView7;
   public final TextView textView8;
   public final TextView textView9;
   public final PopupEditText editText1;
   public final PopupEditText editText2;

   /**
    * Each argument goes into the field of the same name, in order.
    */
   public RemitDetailInputBinding(Object component, View root, Button nextButton, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, PopupEditText editText1, PopupEditText editText2) {
      // 11 sizes ViewDataBinding's observable slot table.
      super(component, root, 11);
      this.nextButton = nextButton;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.imageView3 = imageView3;
      this.imageView4 = imageView4;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.textView8 = textView8;
      this.textView9 = textView9;
      this.editText1 = editText1;
      this.editText2 = editText2;
   }

   /**
    * Abstract; storing the fragment is up to the subclass.
    */
   public abstract void setFragment(RemitDetailInputFragment fragment);

   /**
    * Abstract; the subclass stores the view model that getViewModel reads.
    */
   public abstract void setViewModel(RemitDetailInputViewModel viewModel);
}
