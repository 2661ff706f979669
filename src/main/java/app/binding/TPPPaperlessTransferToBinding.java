/*
 * Holds a transfer-to layout's images, next button, labels and five PopupEditText inputs in final
 * fields. It also holds a fragment and view model, which a concrete subclass assigns through
 * abstract setters. It adds no named getters for the inputs, so callers reach them by field name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferToViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class TPPPaperlessTransferToBinding extends ViewDataBinding {
   /**
    * Null until the subclass's setFragment stores it; getFragment returns it as is.
    */
   protected TPPPaperlessTransferToFragment fragment;

   public TPPPaperlessTransferToFragment getFragment() {
     return fragment;
   }
   /**
    * Null until setViewModel runs.
    */
   protected TPPPaperlessTransferToViewModel viewModel;

   public TPPPaperlessTransferToViewModel getViewModel() {
     return viewModel;
   }
   public final ImageView imageView1;
   public final ImageView imageView2;
   public final Button nextButton;
   public final TextView textView1;
   public final ImageView imageView3;
   public final ImageView imageView4;
   public final ImageView imageView5;
   public final TextView textView2;
   public final TextView textView3;
   public final PopupEditText editText1;
   public final TextView textView4;
   public final PopupEditText editText2;
   public final PopupEditText editText3;
   public final PopupEditText editText4;
   public final PopupEditText editText5;
   public final LinearLayout layout1;

   /**
    * Each argument lands in the field of the same name. textView4 sits between editText1 and
    * editText2 in the argument list, so positional callers must keep that order.
    */
   public TPPPaperlessTransferToBinding(
      Object component,
      View root,
      ImageView imageView1,
      ImageView imageView2,
      Button nextButton,
      TextView textView1,
      ImageView imageView3,
      ImageView imageView4,
      ImageView imageView5,
      TextView textView2,
      TextView textView3,
      PopupEditText editText1,
      TextView textView4,
      PopupEditText editText2,
      PopupEditText editText3,
      PopupEditText editText4,
      PopupEditText editText5,
      LinearLayout layout1
   ) {
      // 12 observable slots for ViewDataBinding.
      super(component, root, 12);
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.nextButton = nextButton;
      this.textView1 = textView1;
      this.imageView3 = imageView3;
      this.imageView4 = imageView4;
      this.imageView5 = imageView5;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.editText1 = editText1;
      this.textView4 = textView4;
      this.editText2 = editText2;
      this.editText3 = editText3;
      this.editText4 = editText4;
      this.editText5 = editText5;
      this.layout1 = layout1;
   }

   /**
    * Abstract; storing the fragment is left to the subclass.
    */
   public abstract void setFragment(TPPPaperlessTransferToFragment fragment);

   /**
    * Abstract; getViewModel returns only what the subclass stores here.
    */
   public abstract void setViewModel(TPPPaperlessTransferToViewModel viewModel);
}
