/*
 * Connects the fragment_splash layout to code. The static table maps three view ids to slots 1 to
 * 3 of the array that mapBindings fills, and the constructor takes the logo image and the two text
 * views from those slots. The binding also holds a SplashViewModel variable with id 4.
 * executeBindings writes nothing to any view, so setting that variable only marks the binding
 * dirty and queues a rebind; view contents must be set through the public fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.splash.viewmodel.SplashViewModel;

/**
 * Binding of fragment_splash: the bank logo, the bank name and the version name, found by id.
 */
public class FragmentSplashBinding extends ViewDataBinding {
  /**
   * Slot numbers here must match the casts in the private constructor. Slot 0 is the root view,
   * which is why the array has four entries.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_bank_logo, 1);
    sViewsWithIds.put(R.id.tv_bank_name, 2);
    sViewsWithIds.put(R.id.tv_version_name, 3);
  }

  public final ImageView imgBankLogo;

  public final TextView tvBankName;

  public final TextView tvVersionName;

  @Nullable
  public SplashViewModel mViewModel;

  // bit 0: viewModel, bit 1: full rebind
  private long mDirtyFlags = -1;

  public FragmentSplashBinding(View root, @Nullable DataBindingComponent bindingComponent) {
    // 4 is the array size: the root plus the three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentSplashBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The final 0 means no observable fields are tracked, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0);
    this.imgBankLogo = (ImageView) bindings[1];
    this.tvBankName = (TextView) bindings[2];
    this.tvVersionName = (TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_splash, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSplashBinding bind(View view) {
    return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Sets bit 0 of the dirty flags under the lock, then reports property 4 as changed before
   * queueing the rebind.
   */
  public void setViewModel(@Nullable SplashViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with the full-rebind bit instead of OR-ing it in. hasPendingBindings
      // then stays true until executeBindings clears the flags.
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
    // 4 is the data binding id of the viewModel variable. Any other id returns false, which tells
    // callers this layout has no such variable.
    if (4 == variableId) {
      setViewModel((SplashViewModel) variable);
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
    // Clearing every bit is the whole bind step, because this binding writes no value to its
    // views.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
