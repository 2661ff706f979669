/*
 * Declares the views and variables for a withdrawal-limit amount screen: an amount input, title
 * and description text, back and close icons, and a next button. It also holds a fragment and a
 * view model, which the generated subclass stores through the two abstract setters. The superclass
 * is told to keep four observer slots for that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.ATMWithdrawalLimitChangeViewModel;

public abstract class AtmWithdrawalLimitChangeBinding extends ViewDataBinding {
   public final PopupEditText amountInput;
   public final ImageView backButton;
   public final ImageView closeIcon;
   public final Button nextButton;
   public final TextView descriptionText;
   protected ATMWithdrawalLimitChangeFragment fragment;

   public ATMWithdrawalLimitChangeFragment getFragment() {
     return fragment;
   }
   public final TextView titleText;
   protected ATMWithdrawalLimitChangeViewModel viewModel;

   public ATMWithdrawalLimitChangeViewModel getViewModel() {
     return viewModel;
   }

   /**
    * Arguments are stored by position, so the Button passed as descriptionIcon becomes nextButton;
    * callers must keep this exact order.
    */
   public AtmWithdrawalLimitChangeBinding(Object bindingComponent, View root, ImageView backButton, Button descriptionIcon, ImageView closeIcon, TextView titleText, TextView descriptionText, PopupEditText amountInput) {
      super(bindingComponent, root, 4);
      this.backButton = backButton;
      this.nextButton = descriptionIcon;
      this.closeIcon = closeIcon;
      this.titleText = titleText;
      this.descriptionText = descriptionText;
      this.amountInput = amountInput;
   }

   public abstract void setFragment(ATMWithdrawalLimitChangeFragment fragment);

   public abstract void setViewModel(ATMWithdrawalLimitChangeViewModel viewModel);
}
