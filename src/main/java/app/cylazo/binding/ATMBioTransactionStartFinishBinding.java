/*
 * Declares the abstract binding for the finish screen of the ATM biometric transaction start flow.
 * It keeps the fragment and view model in protected fields, which the implementation writes
 * through the two abstract setters and reads while binding. It also holds nine view references
 * passed in at construction; the getters return the last value set, or null before any set.
 */
package app.cylazo.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionStartFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionStartFinishViewModel;

public abstract class ATMBioTransactionStartFinishBinding extends ViewDataBinding {
   protected ATMBioTransactionStartFinishFragment fragment;

   public ATMBioTransactionStartFinishFragment getFragment() {
     return fragment;
   }
   protected ATMBioTransactionStartFinishViewModel viewModel;

   public ATMBioTransactionStartFinishViewModel getViewModel() {
     return viewModel;
   }
   public final ImageView imgIcon;
   public final Button btnToHome;
   public final Button btnToTransactionEnd;
   public final ImageView imgSuccess;
   public final TextView lblSecondMessage;
   public final TextView lblFirstMessage;
   public final TextView lblFinishText;
   public final RecyclerView listTransactionStartItem;
   public final TextView lblTitle;

   /**
    * The implementation passes these views in the order it casts them from its view array, so
    * argument order here and there must agree.
    */
   public ATMBioTransactionStartFinishBinding(Object component, View view, ImageView imgIcon, Button btnToHome, Button btnToTransactionEnd, ImageView imgSuccess, TextView lblSecondMessage, TextView lblFirstMessage, TextView lblFinishText, RecyclerView listTransactionStartItem, TextView lblTitle) {
      // 3 is the number of observable local fields; the implementation registers ids 0 to 2 for
      // firstMessage, isStart and secondMessage.
      super(component, view, 3);
      this.imgIcon = imgIcon;
      this.btnToHome = btnToHome;
      this.btnToTransactionEnd = btnToTransactionEnd;
      this.imgSuccess = imgSuccess;
      this.lblSecondMessage = lblSecondMessage;
      this.lblFirstMessage = lblFirstMessage;
      this.lblFinishText = lblFinishText;
      this.listTransactionStartItem = listTransactionStartItem;
      this.lblTitle = lblTitle;
   }

   /**
    * Implementations store the fragment, mark it dirty and request a rebind rather than updating
    * views at once.
    */
   public abstract void setFragment(ATMBioTransactionStartFinishFragment fragment);

   public abstract void setViewModel(ATMBioTransactionStartFinishViewModel viewModel);
}
