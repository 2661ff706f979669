package app.mortgage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * empty message), slots 5 to 10 the sort header's three column labels and their sort icons inside
 * the list header (processing date, trade, amount), which ScreenObserver kind 12 highlights. DepositUseStateListFragment switches their visibility itself; no binding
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

  @NonNull
  public final TextView tvSortTerm;

  @NonNull
  public final TextView tvSortChangeDate;

  @NonNull
  public final TextView tvSortRate;

  @NonNull
  public final ImageView ivSortTerm;

  @NonNull
  public final ImageView ivSortChangeDate;

  @NonNull
  public final ImageView ivSortRate;

  @Nullable
  public MortgageDepositListViewModel mViewModel;

  private long mDirtyFlags = -1L;

  public FragmentMortgageDepositUseStateListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
  }

  private FragmentMortgageDepositUseStateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.listHeader = (LinearLayout) bindings[1];
    this.listUtilizationSelect = (RecyclerView) bindings[2];
    this.listFooter = (LinearLayout) bindings[3];
    this.emptyView = (TextView) bindings[4];
    this.tvSortTerm = (TextView) bindings[5];
    this.ivSortTerm = (ImageView) bindings[6];
    this.tvSortChangeDate = (TextView) bindings[7];
    this.ivSortChangeDate = (ImageView) bindings[8];
    this.tvSortRate = (TextView) bindings[9];
    this.ivSortRate = (ImageView) bindings[10];
    this.listHeader.setTag(null);
    this.listUtilizationSelect.setTag(null);
    this.listFooter.setTag(null);
    this.emptyView.setTag(null);
    this.tvSortTerm.setTag(null);
    this.ivSortTerm.setTag(null);
    this.tvSortChangeDate.setTag(null);
    this.ivSortChangeDate.setTag(null);
    this.tvSortRate.setTag(null);
    this.ivSortRate.setTag(null);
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
