/*
 * Declares the view references for a screen with two RecyclerViews, a footer LinearLayout and a
 * ConstraintLayout root. A concrete subclass supplies the three setters and the binding logic,
 * while this class only keeps the views handed to its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.remit.handlers.RemitTopFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;

public abstract class AccountListBinding extends ViewDataBinding {
   public RemitTopFragment accountListViewModel;
   public final RecyclerView accountsList;
   public final LinearLayout footerLayout;
   public final ConstraintLayout rootLayout;
   public final RecyclerView secondaryList;

   public AccountListBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView accountsList, RecyclerView secondaryList, LinearLayout footerLayout) {
      // The 0 is the number of observable local fields ViewDataBinding reserves, so this binding
      // registers no LiveData or Observable slots of its own.
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
      this.accountsList = accountsList;
      this.secondaryList = secondaryList;
      this.footerLayout = footerLayout;
   }

   public abstract void setAccountViewModel(AccountViewModel viewModel);

   public abstract void setAccountListViewModel(RemitTopFragment fragment);

   public abstract void setExtraVariable();
}
