package app.mortgage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingChangeFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageMaturityHandlingChangeFinishViewModel;

/**
 * fragment_mortgage_maturity_handling_change_finish: slot 0 is the root, slots 1 to 6 the views that MortgageMaturityHandlingChangeFinishBinding holds, tagged binding_1 to
 * binding_6 in the layout, in the order of its constructor. The texts the fragment puts in the
 * view model go to their views: the reception number (headerText) to titleText, its date and time
 * (amountText) to messageText, the button's label (dateText) to doneButton.
 */
public class FragmentMortgageMaturityHandlingChangeFinishBinding extends MortgageMaturityHandlingChangeFinishBinding {
  // bit per variable in setter order, then the full-rebind bit
  private long mDirtyFlags = -1;

  public FragmentMortgageMaturityHandlingChangeFinishBinding(View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private FragmentMortgageMaturityHandlingChangeFinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (2 == variableId) {
      setFragment((MortgageMaturityHandlingChangeFinishFragment) variable);
      return true;
    }
    if (4 == variableId) {
      setViewModel((MortgageMaturityHandlingChangeFinishViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFragment(@Nullable MortgageMaturityHandlingChangeFinishFragment value) {
    this.mFragment = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MortgageMaturityHandlingChangeFinishViewModel value) {
    this.mViewModel = value;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The view model's three texts (local ids 0-2, see executeBindings) each set their own bit.
    if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x8L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    MortgageMaturityHandlingChangeFinishViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<?>[] values = viewModel == null ? new androidx.lifecycle.LiveData<?>[3]
        : new androidx.lifecycle.LiveData<?>[] {viewModel.getHeaderText(), viewModel.getAmountText(), viewModel.getDateText()};
    TextView[] views = {titleText, messageText, doneButton};
    for (int i = 0; i < values.length; i++) {
      updateLiveDataRegistration(i, values[i]);
      Object value = values[i] != null ? values[i].getValue() : null;
      adapters.BindingAdapters.setText(views[i], value != null ? value.toString() : null);
    }
  }
}
