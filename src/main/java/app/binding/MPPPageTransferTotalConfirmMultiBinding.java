/*
 * Holds a payment-total confirmation layout's views, with a fragment and view model that a
 * concrete subclass sets through the abstract setters. The constructor renames positional
 * parameters into descriptive fields. The two RecyclerViews are only held here, and nothing in
 * this class attaches adapters to them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalConfirmMultiFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferTotalConfirmMultiViewModel;

public abstract class MPPPageTransferTotalConfirmMultiBinding extends ViewDataBinding {
   /**
    * Null until the subclass's setFragment stores it.
    */
   protected MPPPageTransferTotalConfirmMultiFragment fragment;

   public MPPPageTransferTotalConfirmMultiFragment getFragment() {
     return fragment;
   }
   /**
    * Null until setViewModel is called.
    */
   protected MPPPageTransferTotalConfirmMultiViewModel viewModel;

   public MPPPageTransferTotalConfirmMultiViewModel getViewModel() {
     return viewModel;
   }
   public final LinearLayout layoutRoot;
   public final ImageView btnBack;
   public final ImageView btnPrimary;
   public final Button btnNext;
   public final RadioButton radioPaymentDetails;
   public final TextView labelOtherPaymentInfoTitle;
   public final TextView labelPaymentAmount;
   public final TextView labelPaymentName;
   public final TextView labelPaymentInfoTitle;
   public final TextView labelArrears;
   public final TextView labelConsumptionTax;
   public final RecyclerView listPaymentInfoItem;
   public final RecyclerView listPaymentOtherDetailsItem;
   public final View paymentDetailsAreaLine;
   public final LinearLayout paymentDetailsArea;

   /**
    * Mapping is by position. layout1 becomes layoutRoot, imageView1 btnBack and imageView2
    * btnPrimary. textView1 through textView6 become the six labels in field order, recyclerView1
    * and recyclerView2 the info and other-details lists, and layout2 paymentDetailsArea.
    */
   public MPPPageTransferTotalConfirmMultiBinding(Object component, View root, LinearLayout layout1, ImageView imageView1, ImageView imageView2, Button button1, RadioButton radioButton, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, RecyclerView recyclerView1, RecyclerView recyclerView2, View divider, LinearLayout layout2) {
      // 12 is the observable-slot count given to ViewDataBinding.
      super(component, root, 12);
      this.layoutRoot = layout1;
      this.btnBack = imageView1;
      this.btnPrimary = imageView2;
      this.btnNext = button1;
      this.radioPaymentDetails = radioButton;
      this.labelOtherPaymentInfoTitle = textView1;
      this.labelPaymentAmount = textView2;
      this.labelPaymentName = textView3;
      this.labelPaymentInfoTitle = textView4;
      this.labelArrears = textView5;
      this.labelConsumptionTax = textView6;
      this.listPaymentInfoItem = recyclerView1;
      this.listPaymentOtherDetailsItem = recyclerView2;
      // Held as a plain View; no widget type is assumed for the divider.
      this.paymentDetailsAreaLine = divider;
      this.paymentDetailsArea = layout2;
   }

   /** The fragment again, as the layout's click handler. */
   public MPPPageTransferTotalConfirmMultiFragment handler;
   /**
    * The subclass's implementation fills the protected fragment field that getFragment reads; the
    * public handler field is a separate variable.
    */
   public abstract void setFragment(MPPPageTransferTotalConfirmMultiFragment fragment);

   public abstract void setViewModel(MPPPageTransferTotalConfirmMultiViewModel viewModel);
}
