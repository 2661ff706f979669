package overdraft.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnAmountInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftPagerViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

/**
 * fragment_overdraft_pager: slot 0 is the root, slots 1 to 8 the views that OverdraftPagerBinding holds, tagged binding_1 to
 * binding_8 in the layout, in the order of its constructor. No binding expression of this layout
 * is known, so the variables are stored and the views are left as the layout sets them.
 */
public class FragmentOverdraftPagerBinding extends OverdraftPagerBinding {
  // bit per variable in setter order, then the full-rebind bit
  private long mDirtyFlags = -1;

  public FragmentOverdraftPagerBinding(View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private FragmentOverdraftPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (PopupEditText) bindings[7], (LinearLayout) bindings[8]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
    ((View) bindings[7]).setTag(null);
    ((View) bindings[8]).setTag(null);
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
      setFragment((ReturnAmountInputFragment) variable);
      return true;
    }
    if (4 == variableId) {
      setPagerViewModel((OverdraftPagerViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFragment(@Nullable ReturnAmountInputFragment value) {
    this.mFragment = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setPagerViewModel(@Nullable OverdraftPagerViewModel value) {
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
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
