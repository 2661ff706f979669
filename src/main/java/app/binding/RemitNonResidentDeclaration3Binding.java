/*
 * Holds a declaration step's next and cancel buttons, title and message labels and a RecyclerView.
 * It also holds a FELNonResidentDeclaration3 fragment and view model, which a concrete subclass
 * sets through abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration3Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FELNonResidentDeclaration3ViewModel;

public abstract class RemitNonResidentDeclaration3Binding extends ViewDataBinding {
   protected FELNonResidentDeclaration3Fragment fragment;

   public FELNonResidentDeclaration3Fragment getFragment() {
     return fragment;
   }
   protected FELNonResidentDeclaration3ViewModel viewModel;

   public FELNonResidentDeclaration3ViewModel getViewModel() {
     return viewModel;
   }
   public final Button nextButton;
   public final Button cancelButton;
   public final TextView titleText;
   public final TextView messageText;
   public final RecyclerView recyclerView;

   /**
    * Arguments map to the same-named fields in order.
    */
   public RemitNonResidentDeclaration3Binding(Object component, View root, Button nextButton, Button cancelButton, TextView titleText, TextView messageText, RecyclerView recyclerView) {
      // Two observable slots for ViewDataBinding.
      super(component, root, 2);
      this.nextButton = nextButton;
      this.cancelButton = cancelButton;
      this.titleText = titleText;
      this.messageText = messageText;
      this.recyclerView = recyclerView;
   }

   /**
    * Abstract; getFragment stays null until the subclass stores the fragment here.
    */
   public abstract void setFragment(FELNonResidentDeclaration3Fragment fragment);

   public abstract void setViewModel(FELNonResidentDeclaration3ViewModel viewModel);
}
