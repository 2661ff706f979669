/*
 * Holds the views of the detail-confirm screen layout (one button, six text views and a scroll
 * view) and the fragment and view model bound to it. The constructor stores each view. A subclass
 * implements the two setters that fill the protected fragment and viewModel fields, and the
 * getters return null until a setter has run.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRDetailConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRDetailConfirmViewModel;

public abstract class CTRDetailConfirmBinding extends ViewDataBinding {
   public final Button button;
   public final TextView textView;
   public final TextView textView2;
   public final TextView textView3;
   public final TextView textView4;
   public final TextView textView5;
   public final TextView textView6;
   public final ScrollView scrollView;
   protected CTRDetailConfirmFragment fragment;

   public CTRDetailConfirmFragment getFragment() {
     return fragment;
   }
   protected CTRDetailConfirmViewModel viewModel;

   public CTRDetailConfirmViewModel getViewModel() {
     return viewModel;
   }

   public CTRDetailConfirmBinding(Object bindingComponent, View view, Button button, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ScrollView scrollView) {
      // The 8 is the number of observable local-field slots that ViewDataBinding reserves for this
      // binding's LiveData or observable registrations.
      super(bindingComponent, view, 8);
      this.button = button;
      this.textView = textView;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.scrollView = scrollView;
   }

   public abstract void setFragment(CTRDetailConfirmFragment fragment);

   public abstract void setViewModel(CTRDetailConfirmViewModel viewModel);
}
