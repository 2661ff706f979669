/*
 * Declares the views, fragment and view-model slots for the branch search-result screen. The
 * setters are abstract, so a subclass must store the variables and drive binding. The getters
 * return the last stored values, or null before any were set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchResultFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBranchSearchResultViewModel;

public abstract class RemitToBranchSearchResultBinding extends ViewDataBinding {
   public final Button button;
   public final TextView labelView;
   public final TextView valueView;
   public final RecyclerView recyclerView;
   public final LinearLayout layout;
   public RemitToBranchSearchResultFragment mFragment;

   public RemitToBranchSearchResultFragment getFragment() {
       return mFragment;
   }
   public RemitToBranchSearchResultViewModel mViewModel;

   public RemitToBranchSearchResultViewModel getViewModel() {
       return mViewModel;
   }

   public RemitToBranchSearchResultBinding(View rootView, Button button, LinearLayout layout, TextView labelView, TextView valueView, RecyclerView recyclerView, Object bindingComponent) {
      // The 3 is the number of local observable fields a subclass may register, so its
      // registration ids must stay within 0 to 2.
      super(bindingComponent, rootView, 3);
      this.button = button;
      this.labelView = labelView;
      this.valueView = valueView;
      this.recyclerView = recyclerView;
      this.layout = layout;
   }

   public abstract void setFragment(RemitToBranchSearchResultFragment fragment);

   public abstract void setViewModel(RemitToBranchSearchResultViewModel viewModel);
}
