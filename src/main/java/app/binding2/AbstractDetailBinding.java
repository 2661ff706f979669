/*
 * Binds the six views of a transaction detail row, kept as final fields, to a
 * TransactionItemViewModel that DetailContentsBinding reads when it fills them in.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.transaction.TransactionItemViewModel;

public abstract class AbstractDetailBinding extends ViewDataBinding {
   /**
    * Assigning this field directly skips the dirty bit and rebind request that
    * DetailContentsBinding.setVariable adds.
    */
   public TransactionItemViewModel viewModel;
   public final TextView titleText;
   public final TextView dateText;
   public final TextView amountText;
   public final TextView statusText;
   public final View divider;
   public final ConstraintLayout rootLayout;

   public AbstractDetailBinding(Object bindingComponent, View root, TextView titleText, TextView dateText, TextView amountText, TextView statusText, View divider, ConstraintLayout rootLayout) {
      // The 7 reserves seven observed-field slots in ViewDataBinding, and DetailContentsBinding
      // registers its LiveData in slots 0 to 6.
      super(bindingComponent, root, 7);
      this.titleText = titleText;
      this.dateText = dateText;
      this.amountText = amountText;
      this.statusText = statusText;
      this.divider = divider;
      this.rootLayout = rootLayout;
   }
}
