/*
 * Declares the views and variables for an account-list screen. The views are a RecyclerView list,
 * title, description and tips text, three icons, a next button, a divider and a LinearLayout root.
 * A fragment and a view model are stored by the generated subclass through the two abstract
 * setters. Two observer slots are reserved in the superclass for that subclass's observed inputs.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRToAccountListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRToAccountListViewModel;

public abstract class CtrToAccountListBinding extends ViewDataBinding {
   public final RecyclerView accountList;
   public final ImageView arrowIcon;
   public final TextView descriptionText;
   protected CTRToAccountListFragment fragment;

   public CTRToAccountListFragment getFragment() {
     return fragment;
   }
   public final ImageView leftIcon;
   public final Button nextButton;
   public final LinearLayout rootLayout;
   public final ImageView rightIcon;
   public final TextView titleText;
   public final TextView tipsText;
   /**
    * Filled from the constructor's divider argument.
    */
   public final View viewCtrToAccountLineBrankDivideLineOne;
   protected CTRToAccountListViewModel viewModel;

   public CTRToAccountListViewModel getViewModel() {
     return viewModel;
   }

   /**
    * Views are taken by position, so callers must pass them in exactly this order; none of them is
    * checked for null.
    */
   public CtrToAccountListBinding(Object bindingComponent, View root, LinearLayout rootLayout, ImageView leftIcon, ImageView rightIcon, Button nextButton, View divider, ImageView arrowIcon, TextView titleText, TextView descriptionText, TextView tipsText, RecyclerView accountList) {
      super(bindingComponent, root, 2);
      this.rootLayout = rootLayout;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.nextButton = nextButton;
      this.viewCtrToAccountLineBrankDivideLineOne = divider;
      this.arrowIcon = arrowIcon;
      this.titleText = titleText;
      this.descriptionText = descriptionText;
      this.tipsText = tipsText;
      this.accountList = accountList;
   }

   public abstract void setFragment(CTRToAccountListFragment fragment);

   public abstract void setViewModel(CTRToAccountListViewModel viewModel);
}
