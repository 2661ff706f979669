/*
 * Abstract data binding for a layout with a search button, a close icon, a title and a
 * PopupEditText input, carrying a view model and a fragment as bound variables. The input can also
 * be read through a second getter name that returns the same instance. A concrete subclass
 * implements the setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankBranchSearchViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class CtrBranchSearchBinding extends ViewDataBinding {
  public final Button searchButton;
  public final ImageView closeIcon;
  public final AppCompatTextView titleText;
  public final PopupEditText searchInput;
  /** The branch name input under the screen's name. */
  public PopupEditText getTxtEditBranchNameInput() { return searchInput; }
  protected CTROtherBankBranchSearchViewModel viewModel;

  public CTROtherBankBranchSearchViewModel getViewModel() {
    return viewModel;
  }
  protected CTROtherBankBranchSearchFragment fragment;

  public CTROtherBankBranchSearchFragment getFragment() {
    return fragment;
  }

  public CtrBranchSearchBinding(Object obj, View view, Button searchButton, ImageView closeIcon,
      AppCompatTextView titleText, PopupEditText searchInput) {
    // Three local field slots are allocated for observable registrations made while binding.
    super(obj, view, 3);
    this.searchButton = searchButton;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(CTROtherBankBranchSearchViewModel viewModel);

  public abstract void setFragment(CTROtherBankBranchSearchFragment fragment);
}
