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

/**
 * Holds the views of one confirm screen, which has two lists, plus its fragment and view model.
 */
public abstract class MPPPageTransferTotalConfirmMultiBinding extends ViewDataBinding {
   /**
    * The constructor leaves this and viewModel null; only the abstract setters are declared to
    * supply them.
    */
   protected MPPPageTransferTotalConfirmMultiFragment fragment;

   public MPPPageTransferTotalConfirmMultiFragment getFragment() {
     return fragment;
   }
   protected MPPPageTransferTotalConfirmMultiViewModel viewModel;

   public MPPPageTransferTotalConfirmMultiViewModel getViewModel() {
     return viewModel;
   }
   public final LinearLayout layout1;
   public final ImageView imageView1;
   public final ImageView imageView2;
   public final Button button1;
   public final RadioButton radioButton;
   public final TextView textView1;
   public final TextView textView2;
   public final TextView textView3;
   public final TextView textView4;
   public final TextView textView5;
   public final TextView textView6;
   public final RecyclerView recyclerView1;
   public final RecyclerView recyclerView2;
   /**
    * Typed as plain View, so any view type can fill this slot.
    */
   public final View divider;
   public final LinearLayout layout2;

   /**
    * Six TextViews and two RecyclerViews are passed by position, so a swap within the same type
    * still compiles but wires the wrong view.
    */
   public MPPPageTransferTotalConfirmMultiBinding(Object component, View root, LinearLayout layout1, ImageView imageView1, ImageView imageView2, Button button1, RadioButton radioButton, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, RecyclerView recyclerView1, RecyclerView recyclerView2, View divider, LinearLayout layout2) {
      // The leading 12 goes to ViewDataBinding unchanged and differs between layouts, so it
      // belongs to this binding alone.
      super(component, root, 12);
      this.layout1 = layout1;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.button1 = button1;
      this.radioButton = radioButton;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.recyclerView1 = recyclerView1;
      this.recyclerView2 = recyclerView2;
      this.divider = divider;
      this.layout2 = layout2;
   }

   public abstract void setFragment(MPPPageTransferTotalConfirmMultiFragment fragment);

   public abstract void setViewModel(MPPPageTransferTotalConfirmMultiViewModel viewModel);
}
