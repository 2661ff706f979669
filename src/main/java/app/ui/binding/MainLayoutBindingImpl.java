/*
 * Generated binding for the main activity layout, acting as parent of the header and menu list
 * bindings. Its constructor maps ten view slots, hands the included bindings to the base class and
 * registers them as contained, so their rebind requests go to this binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to both children, so
 * the three bindings are refreshed together in one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.slidemenu.binding.DrawerHeaderBinding;
import app.slidemenu.binding.MainBinding;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.viewmodel.MainViewModel;

/**
 * activity_main: slot 0 is the drawer (the root), slots 1 to 4 are found by id, and the drawer
 * content (slot 5, tagged binding_5 because only tagged views are searched for included layouts)
 * includes the header (slot 6) and the menu list (slot 7).
 */
public class MainLayoutBindingImpl extends MainBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots in all. The children of slot 5 are the two includes, each built as its own binding
    // at slots 6 and 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(5, new String[] {"layout_drawer_header", "layout_drawer_body"},
        new int[] {6, 7}, new int[] {R.layout.layout_drawer_header, R.layout.layout_drawer_body});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.progress_view, 2);
    sViewsWithIds.put(R.id.drawer_background, 3);
    sViewsWithIds.put(R.id.drawer, 4);
    sViewsWithIds.put(R.id.background, 8);
    sViewsWithIds.put(R.id.splash_view, 9);
  }

  // bit 0: viewModel, bit 1: full rebind
  private long mDirtyFlags = -1;

  public MainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and fills the array by the slot numbers in the two
    // tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (DrawerLayout) bindings[0], (FrameLayout) bindings[1],
        (View) bindings[2], (View) bindings[3], (DrawerHeaderBinding) bindings[6],
        (MenuListBindingImpl) bindings[7], (View) bindings[8], (View) bindings[9]);
    this.drawerLayout.setTag(null);
    ((View) bindings[5]).setTag(null);
    // Without this, a child's rebind request would be scheduled on its own instead of through this
    // binding.
    setContainedBinding(this.drawerHeader);
    setContainedBinding(this.drawerBody);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The children are flagged too, and their own rebind requests go to this binding.
    drawerHeader.invalidateAll();
    drawerBody.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending when this binding or either child has changes that have not run yet.
    return drawerHeader.hasPendingBindings() || drawerBody.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (4 == variableId) {
      setViewModel((MainViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the same owner, so anything they observe follows the same lifecycle.
    drawerHeader.setLifecycleOwner(lifecycleOwner);
    drawerBody.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // This binding's own flags are cleared first, and then each child runs its pending bindings
    // within this pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(drawerHeader);
    executeBindingsOn(drawerBody);
  }
}
