/*
 * Declares the views of the asset management top screen as final fields, each filled once by the
 * constructor. It also holds the three objects a concrete subclass binds to those views: a
 * top-screen view model, an account view model and the fragment. Nothing in this class assigns
 * those three objects, and the abstract setters leave their storing to the subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AssetManagementTopFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AssetManagementTopViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;

public abstract class AssetManagementTopBinding extends ViewDataBinding {
   /**
    * Unlike the other two bound objects, this field is public and has no getter, so code can
    * assign it directly without going through any setter.
    */
   public AssetManagementTopViewModel topViewModel;
   protected AccountViewModel accountViewModel;

   /**
    * Returns the protected field as it is, which stays null until something assigns it.
    */
   public AccountViewModel getAccountViewModel() {
     return accountViewModel;
   }
   protected AssetManagementTopFragment fragment;

   public AssetManagementTopFragment getFragment() {
     return fragment;
   }
   /**
    * These views are final and never reassigned, so each keeps pointing at the view handed to the
    * constructor.
    */
   public final ImageView backIcon;
   public final ImageView shareIcon;
   public final ImageView printIcon;
   public final ImageView helpIcon;
   public final AppCompatTextView titleText;
   public final ImageView refreshIcon;
   public final RelativeLayout balanceLayout;
   public final LinearLayout balanceContent;
   public final RelativeLayout depositLayout;
   public final LinearLayout withdrawLayout;
   public final TextView balanceLabel;
   public final ImageView chevronIcon;
   public final ConstraintLayout headerLayout;
   public final TextView headerText;
   public final LinearLayout listLayout;
   public final TextView assetLabel;
   public final TextView assetText;
   public final AppCompatTextView totalLabel;
   public final AppCompatTextView totalText;
   public final TextView profitLabel;
   public final AppCompatTextView profitText;
   public final TextView rateLabel;
   public final TextView rateText;
   public final TextView dateLabel;
   public final TextView dateText;
   public final AppCompatTextView noticeText;
   public final TextView linkText;
   public final TextView messageText;
   public final AppCompatTextView errorText;
   public final AVLoadingIndicatorView loadingIndicator;
   public final ImageView emptyIcon;
   public final TextView emptyText;
   public final ConstraintLayout summaryLayout;
   public final ConstraintLayout detailLayout;
   public final ConstraintLayout footerLayout;

   /**
    * Takes thirty-five views in a fixed order and stores each in the field of the same name.
    * Callers must pass them in exactly this order, since many neighbors share a type and a swap
    * would still compile.
    */
   public AssetManagementTopBinding(Object bindingComponent, View root, ImageView backIcon, ImageView shareIcon, ImageView printIcon, ImageView helpIcon, AppCompatTextView titleText, ImageView refreshIcon, RelativeLayout balanceLayout, LinearLayout balanceContent, RelativeLayout depositLayout, LinearLayout withdrawLayout, TextView balanceLabel, ImageView chevronIcon, ConstraintLayout headerLayout, TextView headerText, LinearLayout listLayout, TextView assetLabel, TextView assetText, AppCompatTextView totalLabel, AppCompatTextView totalText, TextView profitLabel, AppCompatTextView profitText, TextView rateLabel, TextView rateText, TextView dateLabel, TextView dateText, AppCompatTextView noticeText, TextView linkText, TextView messageText, AppCompatTextView errorText, AVLoadingIndicatorView loadingIndicator, ImageView emptyIcon, TextView emptyText, ConstraintLayout summaryLayout, ConstraintLayout detailLayout, ConstraintLayout footerLayout) {
      // The 9 gives ViewDataBinding nine observed-field slots in which the subclass can register
      // observables.
      super(bindingComponent, root, 9);
      this.backIcon = backIcon;
      this.shareIcon = shareIcon;
      this.printIcon = printIcon;
      this.helpIcon = helpIcon;
      this.titleText = titleText;
      this.refreshIcon = refreshIcon;
      this.balanceLayout = balanceLayout;
      this.balanceContent = balanceContent;
      this.depositLayout = depositLayout;
      this.withdrawLayout = withdrawLayout;
      this.balanceLabel = balanceLabel;
      this.chevronIcon = chevronIcon;
      this.headerLayout = headerLayout;
      this.headerText = headerText;
      this.listLayout = listLayout;
      this.assetLabel = assetLabel;
      this.assetText = assetText;
      this.totalLabel = totalLabel;
      this.totalText = totalText;
      this.profitLabel = profitLabel;
      this.profitText = profitText;
      this.rateLabel = rateLabel;
      this.rateText = rateText;
      this.dateLabel = dateLabel;
      this.dateText = dateText;
      this.noticeText = noticeText;
      this.linkText = linkText;
      this.messageText = messageText;
      this.errorText = errorText;
      this.loadingIndicator = loadingIndicator;
      this.emptyIcon = emptyIcon;
      this.emptyText = emptyText;
      this.summaryLayout = summaryLayout;
      this.detailLayout = detailLayout;
      this.footerLayout = footerLayout;
   }

   /**
    * Each abstract setter is implemented by the concrete subclass. Since the getters above read
    * the protected fields, an implementation must assign them for the getters to return the new
    * value.
    */
   public abstract void setAccountViewModel(AccountViewModel accountViewModel);

   public abstract void setFragment(AssetManagementTopFragment fragment);

   public abstract void setTopViewModel(AssetManagementTopViewModel topViewModel);
}
