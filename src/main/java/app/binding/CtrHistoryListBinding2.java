/*
 * Abstract binding for a list layout holding an empty-state text and a RecyclerView, with extra
 * getters that return the same two views under other names. The subclass provides the view model
 * setter and refreshList.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryListViewModel;

public abstract class CtrHistoryListBinding2 extends ViewDataBinding {
  public final TextView emptyStateText;
  public final RecyclerView recyclerView;

  public CtrHistoryListBinding2(Object obj, View view, TextView emptyStateText, RecyclerView recyclerView) {
    // Zero slots, so no observable field registrations are possible for this binding.
    super(obj, view, 0);
    this.emptyStateText = emptyStateText;
    this.recyclerView = recyclerView;
  }

  /** The views under the names the remit history list screen reads them by. */
  public RecyclerView getListRemitteeHistoryArea() {
    return recyclerView;
  }

  /**
   * Returns the same instance as the emptyStateText field.
   */
  public TextView getEmptyText() {
    return emptyStateText;
  }

  public abstract void setViewModel(CTRHistoryListViewModel viewModel);


  public abstract void refreshList();
}
