/*
 * Binding for the scheme boot layout, where the root is the only bound view and is kept as
 * rootLayout. It takes no variables and observes no fields, so each rebind only clears the dirty
 * flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * activity_scheme_boot: a single slot, the root layout. The layout binds no variable.
 */
public class RootLayoutBindingImpl extends ViewDataBinding {
  public final FrameLayout rootLayout;

  private long mDirtyFlags = -1;

  public RootLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // There is one slot and no id table, so mapBindings fills slot 0 with the root alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private RootLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Stores 1 and requests a rebind, so the flag stays set until executeBindings zeroes it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
