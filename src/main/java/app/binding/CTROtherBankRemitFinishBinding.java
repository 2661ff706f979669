/*
 * Holds the views of the finish screen shown after remitting to another bank, plus the fragment
 * and view model bound to it. Besides the positional fields, the constructor fills four
 * auto-financing aliases. Three point at the same view objects as appCompatTextView2,
 * appCompatTextView and imageView, and the fourth points at the amount's parent, so code using
 * either name touches one view. A subclass implements the two setters, and the getters return null
 * until a setter has run.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankRemitFinishViewModel;

public abstract class CTROtherBankRemitFinishBinding extends ViewDataBinding {
   public final NestedScrollView nestedScrollView;
   public final Button button;
   public final Button button2;
   public final Button button3;
   public final ImageView imageView;
   public final ImageView imageView2;
   public final TextView textView;
   public final AppCompatTextView appCompatTextView;
   public final TextView textView2;
   public final TextView textView3;
   public final TextView textView4;
   public final TextView textView5;
   public final TextView textView6;
   public final TextView textView7;
   public final TextView textView8;
   public final TextView textView9;
   public final TextView textView10;
   public final TextView textView11;
   public final TextView textView12;
   public final AppCompatTextView appCompatTextView2;
   public final LinearLayout linearLayout;
   /**
    * The auto-financing row as the finish screen's text fitting reads it: its title (appCompatTextView2), its
    * amount (appCompatTextView), the icon beside the amount (imageView) and the row holding them (the amount's parent).
    */
   public final TextView lblAutoFinancingTitle;
   public final TextView lblAutoFinancingAmount;
   public final ImageView imgAutoFinancingAmountSurprised;
   public final View layoutAutoFinancing;
   /**
    * The fragment and view model start null and get values only through the subclass's setFragment
    * and setViewModel.
    */
   protected CTROtherBankRemitFinishFragment fragment;

   public CTROtherBankRemitFinishFragment getFragment() {
     return fragment;
   }
   protected CTROtherBankRemitFinishViewModel viewModel;

   public CTROtherBankRemitFinishViewModel getViewModel() {
     return viewModel;
   }

   public CTROtherBankRemitFinishBinding(Object bindingComponent, View view, NestedScrollView nestedScrollView, Button button, Button button2, Button button3, ImageView imageView, ImageView imageView2, TextView textView, AppCompatTextView appCompatTextView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, AppCompatTextView appCompatTextView2, LinearLayout linearLayout) {
      // 16 is the count of observable local-field slots reserved in ViewDataBinding for this
      // screen's registrations.
      super(bindingComponent, view, 16);
      this.nestedScrollView = nestedScrollView;
      this.button = button;
      this.button2 = button2;
      this.button3 = button3;
      this.imageView = imageView;
      this.imageView2 = imageView2;
      this.textView = textView;
      this.appCompatTextView = appCompatTextView;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.textView8 = textView8;
      this.textView9 = textView9;
      this.textView10 = textView10;
      this.textView11 = textView11;
      this.textView12 = textView12;
      this.appCompatTextView2 = appCompatTextView2;
      this.linearLayout = linearLayout;
      // Each alias takes the same constructor argument as its positional field, so the pair always
      // refers to one object. A layout change that swaps which view fills appCompatTextView or
      // appCompatTextView2 moves the alias with it.
      this.lblAutoFinancingTitle = appCompatTextView2;
      this.lblAutoFinancingAmount = appCompatTextView;
      this.imgAutoFinancingAmountSurprised = imageView;
      // getParent returns a ViewParent, so the cast holds only while the amount view sits inside a
      // View such as its row layout. If the amount view had no parent at construction,
      // layoutAutoFinancing is null. Later re-parenting is not tracked, because the value is read
      // once here.
      this.layoutAutoFinancing = (View) appCompatTextView.getParent();
   }

   public abstract void setFragment(CTROtherBankRemitFinishFragment fragment);

   public abstract void setViewModel(CTROtherBankRemitFinishViewModel viewModel);
}
