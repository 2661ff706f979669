/*
 * Declares the views, fragment and view-model slots for the select-from-history list screen. The
 * setters are abstract, so a subclass must store these variables and schedule binding. Both
 * getters return whatever was last stored, and null before that.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromHistoryListViewModel;

public abstract class RemitSelectFromHistoryListBinding extends ViewDataBinding {
   public final Button button;
   public final TextView textView;
   public final RecyclerView recyclerView;
   public final View root;
   public RemitSelectFromHistoryListViewModel mViewModel;

   public RemitSelectFromHistoryListViewModel getViewModel() {
       return mViewModel;
   }
   public RemitSelectFromHistoryListFragment mFragment;

   public RemitSelectFromHistoryListFragment getFragment() {
       return mFragment;
   }

   public RemitSelectFromHistoryListBinding(View rootView, View root, Button button, TextView textView, RecyclerView recyclerView, Object bindingComponent) {
      // The 2 is the number of local observable fields a subclass may register, so its
      // registration ids must stay within 0 and 1.
      super(bindingComponent, rootView, 2);
      this.button = button;
      this.textView = textView;
      this.recyclerView = recyclerView;
      this.root = root;
   }

   public abstract void setFragment(RemitSelectFromHistoryListFragment fragment);

   public abstract void setViewModel(RemitSelectFromHistoryListViewModel viewModel);
}
