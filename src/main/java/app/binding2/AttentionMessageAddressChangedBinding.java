/*
 * Holds the close and confirm buttons, the icon and the two texts of an address-change notice,
 * plus the fragment and view model a concrete subclass binds to them.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageAddressChangedFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageAddressChangedViewModel;

public abstract class AttentionMessageAddressChangedBinding extends ViewDataBinding {
   protected AttentionMessageAddressChangedFragment fragment;

   public AttentionMessageAddressChangedFragment getFragment() {
     return fragment;
   }
   protected AttentionMessageAddressChangedViewModel viewModel;

   public AttentionMessageAddressChangedViewModel getViewModel() {
     return viewModel;
   }
   public final Button closeButton;
   public final ImageView icon;
   public final Button confirmButton;
   public final TextView titleText;
   public final TextView messageText;

   public AttentionMessageAddressChangedBinding(Object bindingComponent, View root, Button closeButton, ImageView icon, Button confirmButton, TextView titleText, TextView messageText) {
      // One observed-field slot is reserved in ViewDataBinding.
      super(bindingComponent, root, 1);
      this.closeButton = closeButton;
      this.icon = icon;
      this.confirmButton = confirmButton;
      this.titleText = titleText;
      this.messageText = messageText;
   }

   /**
    * getFragment and getViewModel return the protected fields, which nothing here assigns, so an
    * implementation of these setters must store them for the getters to work.
    */
   public abstract void setFragment(AttentionMessageAddressChangedFragment fragment);

   public abstract void setViewModel(AttentionMessageAddressChangedViewModel viewModel);
}
