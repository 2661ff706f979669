/*
 * Holds the remit-to-bank screen's button, image, RecyclerView and PopupEditText, along with its
 * fragment and view model. The constructor stores each view. A subclass implements the setters
 * that fill the protected fragment and viewModel fields, which the getters return as null until
 * set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class RemitToBankBinding extends ViewDataBinding {
   public final Button button;
   public final ImageView imageView;
   public final RecyclerView recyclerView;
   public final PopupEditText popupEditText;
   protected RemitToBankFragment fragment;

   public RemitToBankFragment getFragment() {
     return fragment;
   }
   protected RemitToBankViewModel viewModel;

   public RemitToBankViewModel getViewModel() {
     return viewModel;
   }

   public RemitToBankBinding(Object bindingComponent, View view, Button button, ImageView imageView, RecyclerView recyclerView, PopupEditText popupEditText) {
      // Three observable local-field slots are reserved in ViewDataBinding.
      super(bindingComponent, view, 3);
      this.button = button;
      this.imageView = imageView;
      this.recyclerView = recyclerView;
      this.popupEditText = popupEditText;
   }

   public abstract void setFragment(RemitToBankFragment fragment);

   public abstract void setViewModel(RemitToBankViewModel viewModel);
}
