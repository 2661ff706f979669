/*
 * Holds a payment-total confirmation layout's images, layouts, labels and a ClipZoomImageView,
 * with a fragment and view model that a concrete subclass assigns. The class has no button fields,
 * and it only stores the views it receives.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentTotalConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.custom.ClipZoomImageView;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentTotalConfirmViewModel;

public abstract class TPIPaymentTotalConfirmBinding extends ViewDataBinding {
   /**
    * getFragment returns this field, which is null until the subclass's setFragment stores a
    * value.
    */
   protected TPIPaymentTotalConfirmFragment fragment;

   public TPIPaymentTotalConfirmFragment getFragment() {
     return fragment;
   }
   /**
    * Same for the view model.
    */
   protected TPIPaymentTotalConfirmViewModel viewModel;

   public TPIPaymentTotalConfirmViewModel getViewModel() {
     return viewModel;
   }
   public final ImageView imageView1;
   public final ImageView imageView2;
   public final LinearLayout layout1;
   public final LinearLayout layout2;
   public final LinearLayout layout3;
   public final ImageView imageView3;
   /**
    * Typed as ClipZoomImageView rather than ImageView, so callers get that type without a cast.
    */
   public final ClipZoomImageView clipZoomImageView;
   public final TextView textView1;
   public final TextView textView2;
   public final TextView textView3;
   public final TextView textView4;
   public final TextView textView5;
   public final TextView textView6;
   public final TextView textView7;
   public final TextView textView8;
   public final LinearLayout layout4;

   /**
    * Fields take the arguments of the same name in order; imageView3 comes after the three
    * layouts.
    */
   public TPIPaymentTotalConfirmBinding(Object component, View root, ImageView imageView1, ImageView imageView2, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, ImageView imageView3, ClipZoomImageView clipZoomImageView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, LinearLayout layout4) {
      // Ten observable slots for ViewDataBinding.
      super(component, root, 10);
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.layout1 = layout1;
      this.layout2 = layout2;
      this.layout3 = layout3;
      this.imageView3 = imageView3;
      this.clipZoomImageView = clipZoomImageView;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.textView8 = textView8;
      this.layout4 = layout4;
   }

   /**
    * Abstract; the subclass stores the fragment.
    */
   public abstract void setFragment(TPIPaymentTotalConfirmFragment fragment);

   /**
    * Abstract; the subclass stores the view model.
    */
   public abstract void setViewModel(TPIPaymentTotalConfirmViewModel viewModel);
}
