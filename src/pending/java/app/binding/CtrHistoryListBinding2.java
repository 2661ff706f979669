package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryListViewModel;

/**
 * Holds the history list views. No view model field is kept here; refreshList is left to the
 * concrete binding.
 */
public abstract class CtrHistoryListBinding2 extends ViewDataBinding {
  public final TextView emptyStateText;
  public final RecyclerView recyclerView;

  public CtrHistoryListBinding2(Object obj, View view, TextView emptyStateText, RecyclerView recyclerView) {
    super(obj, view, 0);
    this.emptyStateText = emptyStateText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(CTRHistoryListViewModel viewModel);

  public abstract void refreshList();
}
