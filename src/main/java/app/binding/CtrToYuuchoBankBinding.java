/*
 * Binds a screen holding only a RecyclerView and a next button to its fragment and view model.
 * Both sit in public fields behind plain getters, and the setters are left to concrete bindings.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRToYuuchoBankFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRToYuuchoBankViewModel;

public abstract class CtrToYuuchoBankBinding extends ViewDataBinding {
  public final Button nextButton;
  public final RecyclerView listView;

  public CTRToYuuchoBankFragment mFragment;

  public CTRToYuuchoBankFragment getFragment() {
    return mFragment;
  }

  public CTRToYuuchoBankViewModel mViewModel;

  public CTRToYuuchoBankViewModel getViewModel() {
    return mViewModel;
  }

  public CtrToYuuchoBankBinding(Object _bindingComponent, View _root, Button nextButton,
      RecyclerView listView) {
    // One observer slot is reserved for an observable the concrete binding may watch.
    super(_bindingComponent, _root, 1);
    this.nextButton = nextButton;
    this.listView = listView;
  }

  public abstract void setFragment(CTRToYuuchoBankFragment fragment);

  public abstract void setViewModel(CTRToYuuchoBankViewModel viewModel);

}
