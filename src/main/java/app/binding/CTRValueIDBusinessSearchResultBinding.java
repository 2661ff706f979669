/*
 * Holds the views of the value-ID business search result screen (a constraint layout, a button,
 * two text views and a RecyclerView) with its fragment and view model. getResultList and
 * getRootLayout return the same RecyclerView and ConstraintLayout as the positional fields, under
 * other names. A subclass implements the setters that fill the protected fragment and viewModel,
 * which the getters return as null until set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessSearchResultFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessSearchResultViewModel;

public abstract class CTRValueIDBusinessSearchResultBinding extends ViewDataBinding {
   public final TextView textView2;
   public final TextView textView;
   public final Button button;
   public final RecyclerView recyclerView;
   public final ConstraintLayout constraintLayout;
   protected CTRValueIDBusinessSearchResultFragment fragment;

   public CTRValueIDBusinessSearchResultFragment getFragment() {
     return fragment;
   }
   protected CTRValueIDBusinessSearchResultViewModel viewModel;

   public CTRValueIDBusinessSearchResultViewModel getViewModel() {
     return viewModel;
   }

   public CTRValueIDBusinessSearchResultBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, Button button, TextView textView, TextView textView2, RecyclerView recyclerView) {
      // Four observable local-field slots are reserved in ViewDataBinding.
      super(bindingComponent, view, 4);
      this.constraintLayout = constraintLayout;
      this.button = button;
      this.textView = textView;
      this.textView2 = textView2;
      this.recyclerView = recyclerView;
   }

   /** The result list and the content layout under the names the screen uses. */
   public RecyclerView getResultList() {
      return recyclerView;
   }

   /**
    * Returns the constraintLayout field as given to the constructor. The root view passed to super
    * is read with getRoot instead.
    */
   public ConstraintLayout getRootLayout() {
      return constraintLayout;
   }

   public abstract void setFragment(CTRValueIDBusinessSearchResultFragment fragment);


   public abstract void setViewModel(CTRValueIDBusinessSearchResultViewModel viewModel);
}
