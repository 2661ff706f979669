package app.mortgage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositListViewModel;

/**
 * fragment_mortgage_deposit_use_state_list, the usage tab of the time deposit list: slot 0 is the
 * root, slots 1 to 4 the views tagged binding_1 to binding_4 (list header, usage list, list footer,
 * empty message). DepositUseStateListFragment switches their visibility itself; no binding
 * expression reads the view model, so executeBindings() only clears the flags.
 * Dirty bits: 0x1 viewModel, 0x2 full rebind set by invalidateAll().
 */
public class FragmentMortgageDepositUseStateListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final RecyclerView listUtilizationSelect;

  @NonNull
  public final LinearLayout listFooter;

  @NonNull
  public final TextView emptyView;

  @Nullable
  public MortgageDepositListViewModel mViewModel;

  private long mDirtyFlags = -1L;

  public FragmentMortgageDepositUseStateListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private FragmentMortgageDepositUseStateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.listHeader = (LinearLayout) bindings[1];
    this.listUtilizationSelect = (RecyclerView) bindings[2];
    this.listFooter = (LinearLayout) bindings[3];
    this.emptyView = (TextView) bindings[4];
    this.listHeader.setTag(null);
    this.listUtilizationSelect.setTag(null);
    this.listFooter.setTag(null);
    this.emptyView.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Nullable
  public MortgageDepositListViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable MortgageDepositListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // 4 is the variable id that setVariable() routes to setViewModel.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (4 == variableId) {
      setViewModel((MortgageDepositListViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
