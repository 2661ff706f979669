/*
 * Binds a list screen to its fragment and view model. The screen holds a RecyclerView, a next
 * button and the root ConstraintLayout. The fragment and view model are kept in public fields that
 * the getters return unchanged, and concrete bindings implement the two setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankTransferFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankTransferViewModel;

public abstract class CtrOtherBankTransferBinding extends ViewDataBinding {
  public final Button nextButton;
  public final ConstraintLayout rootLayout;
  public final RecyclerView listView;

  public CTROtherBankTransferFragment mFragment;

  public CTROtherBankTransferFragment getFragment() {
    return mFragment;
  }

  public CTROtherBankTransferViewModel mViewModel;

  public CTROtherBankTransferViewModel getViewModel() {
    return mViewModel;
  }

  public CtrOtherBankTransferBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, Button nextButton, RecyclerView listView) {
    // Two observer slots; the constructor takes rootLayout before nextButton, so arguments follow
    // parameter order rather than field order.
    super(_bindingComponent, _root, 2);
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
    this.listView = listView;
  }

  public abstract void setFragment(CTROtherBankTransferFragment fragment);

  public abstract void setViewModel(CTROtherBankTransferViewModel viewModel);

}
