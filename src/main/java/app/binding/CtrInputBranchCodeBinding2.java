/*
 * Fills the branch-code input screen's binding from its layout and keeps the data-binding
 * bookkeeping for its two variables, without writing anything to the views. The public constructor
 * collects 29 tagged views. The private constructor passes slots 1 to 28 to the superclass, clears
 * the tags and forces a first rebind. Each setter stores its variable, sets its dirty bit and
 * requests a rebind. executeBindings only clears the bits, and hasPendingBindings reports on those
 * bits.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRInputBranchCodeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

/**
 * fragment_ctr_input_branch_code: slot 0 is the root, slots 1 to 28 the views that CtrInputBranchCodeBinding holds, tagged binding_1 to
 * binding_28 in the layout, in the order of its constructor. No binding expression of this layout
 * is known, so the variables are stored and the views are left as the layout sets them.
 */
public class CtrInputBranchCodeBinding2 extends CtrInputBranchCodeBinding {
  // bit per variable in setter order, then the full-rebind bit
  private long mDirtyFlags = -1;

  public CtrInputBranchCodeBinding2(View root, @Nullable DataBindingComponent bindingComponent) {
    // The two nulls mean no included layouts and no views found by id only, so mapBindings can
    // place a view only if it carries a binding_N tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, null));
  }

  private CtrInputBranchCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass constructor order; if a slot holds a view of another type,
    // construction fails here with a ClassCastException.
    super(bindingComponent, root, (Button) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[8], (AppCompatTextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (LinearLayout) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (PopupEditText) bindings[24], (PopupEditText) bindings[25], (PopupEditText) bindings[26], (PopupEditText) bindings[27], (LinearLayout) bindings[28]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
    ((View) bindings[7]).setTag(null);
    ((View) bindings[8]).setTag(null);
    ((View) bindings[9]).setTag(null);
    ((View) bindings[10]).setTag(null);
    ((View) bindings[11]).setTag(null);
    ((View) bindings[12]).setTag(null);
    ((View) bindings[13]).setTag(null);
    ((View) bindings[14]).setTag(null);
    ((View) bindings[15]).setTag(null);
    ((View) bindings[16]).setTag(null);
    ((View) bindings[17]).setTag(null);
    ((View) bindings[18]).setTag(null);
    ((View) bindings[19]).setTag(null);
    ((View) bindings[20]).setTag(null);
    ((View) bindings[21]).setTag(null);
    ((View) bindings[22]).setTag(null);
    ((View) bindings[23]).setTag(null);
    ((View) bindings[24]).setTag(null);
    ((View) bindings[25]).setTag(null);
    ((View) bindings[26]).setTag(null);
    ((View) bindings[27]).setTag(null);
    ((View) bindings[28]).setTag(null);
    // Links the root view to this binding. It comes after the binding_N tags are cleared, since
    // mapBindings was the only reader of those tags.
    setRootTag(root);
    // Sets the full-rebind bit, so executeBindings runs once even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so pending variable bits are dropped because a full rebind covers
      // them; for example, flags of 0x3 become 0x4.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock the writers use, so a change made by a setter on another thread is
    // seen here. The flags start at -1, so this returns true before the first invalidateAll.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 2 and 4 are the generated ids of the fragment and viewModel variables. Any other id
    // returns false, which tells the caller this layout has no such variable.
    if (2 == variableId) {
      setFragment((CTRInputBranchCodeFragment) variable);
      return true;
    }
    if (4 == variableId) {
      setViewModel((CTRInputBranchCodeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFragment(@Nullable CTRInputBranchCodeFragment value) {
    this.mFragment = value;
    synchronized (this) {
      // Example: with no pending work, setFragment leaves the flags at 0x1, so hasPendingBindings
      // returns true until the next executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable CTRInputBranchCodeViewModel value) {
    this.mViewModel = value;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, since no observable is registered and no field change marks
    // the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing every bit, including 0x4, is the only work done here; the views keep what the
      // layout set.
      mDirtyFlags = 0;
    }
  }
}
