package overdraft.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftDetailListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftDetailListViewModel;

/**
 * fragment_overdraft_detaill_list, the overdraft detail screen: the sort header (the included
 * layout_sort_header, bound by its own binding) above one pager page per year. Slot 0 is the root,
 * slot 1 the container tagged binding_1 that holds the include, slot 2 the include, slot 3 the
 * pager (by id). The fragment hands the view model and itself to the header binding, so this
 * binding only stores its variables. Dirty bits: 0x1 fragment, 0x2 viewModel, 0x4 full rebind.
 */
public class FragmentOverdraftDetaillListBinding extends ViewDataBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(1, new String[] {"layout_sort_header"}, new int[] {2},
        new int[] {R.layout.layout_sort_header});
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  /** The sort header: year switch, previous/next year and the sort order. */
  @NonNull
  public final OverdraftDetailFragmentBinding sortHeader;

  @NonNull
  public final ViewPager2 viewPager;

  @Nullable
  public OverdraftDetailListFragment mFragment;

  @Nullable
  public OverdraftDetailListViewModel mViewModel;

  private long mDirtyFlags = -1L;

  public static FragmentOverdraftDetaillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_overdraft_detaill_list, root, attachToRoot);
  }

  public FragmentOverdraftDetaillListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentOverdraftDetaillListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.sortHeader = (OverdraftDetailFragmentBinding) bindings[2];
    this.viewPager = (ViewPager2) bindings[3];
    setContainedBinding(this.sortHeader);
    ((FrameLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Nullable
  public OverdraftDetailListFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public OverdraftDetailListViewModel getViewModel() {
    return mViewModel;
  }

  /** The view model the sort header shows: the same one as the list's. */
  @Nullable
  public OverdraftDetailListViewModel getHeaderViewModel() {
    return mViewModel;
  }

  public void setFragment(@Nullable OverdraftDetailListFragment fragment) {
    this.mFragment = fragment;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  public void setViewModel(@Nullable OverdraftDetailListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    sortHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    sortHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return sortHeader.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (2 == variableId) {
      setFragment((OverdraftDetailListFragment) variable);
      return true;
    }
    if (4 == variableId) {
      setViewModel((OverdraftDetailListViewModel) variable);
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
    executeBindingsOn(sortHeader);
  }
}
