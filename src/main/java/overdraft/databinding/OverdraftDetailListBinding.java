/*
 * Base for the list screen binding: it holds the empty-state text, the list view and the view
 * model, and leaves storing the view model to the implementing class.
 */
package overdraft.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftDetailListViewModel;

public abstract class OverdraftDetailListBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final RecyclerView recyclerView;

  protected OverdraftDetailListViewModel viewModel;

  public OverdraftDetailListViewModel getViewModel() {
    return viewModel;
  }

  public OverdraftDetailListBinding(Object _bindingComponent, View _root, TextView emptyText,
      RecyclerView recyclerView) {
    // The 1 is the count of observable fields a subclass may watch; OverdraftDetailListBindingImpl
    // watches only isEmpty.
    super(_bindingComponent, _root, 1);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(OverdraftDetailListViewModel viewModel);
}
