/*
 * Holds the drawer body's views for data binding. The constructor maps the inflated tree once,
 * keeps the list, and marks the binding dirty so that a rebind is requested. No variables or
 * fields are observed, so a rebind only clears the dirty flag and sets no view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * layout_drawer_body: slot 0 is the root, slot 1 the RecyclerView found by id. The layout binds no variable.
 */
public class MenuListBindingImpl extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the list's id in slot 1 of the array that mapBindings fills, which the private
    // constructor then reads.
    sViewsWithIds.put(R.id.menu_recycle_view, 1);
  }

  public final RecyclerView menuRecycleView;

  /**
   * Starts with all bits set, so hasPendingBindings is true even before invalidateAll stores 1.
   */
  private long mDirtyFlags = -1;

  public MenuListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private MenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.menuRecycleView = (RecyclerView) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
