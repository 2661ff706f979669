/*
 * Binds a Footer model's note and title into two text views of a constraint layout; setModel and
 * invalidateAll only set bits in mDirtyFlags and schedule a rebind, and executeBindings then
 * copies both strings in one pass.
 */
package app.binding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.screen.state.Footer;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class TpiPaymentAccountNoConfirmItemBinding extends ModelConstraintBinding {
  /**
   * Bit 0x1 marks a new model and bit 0x2 a full invalidation; every access is guarded by
   * synchronized(this).
   */
  public long mDirtyFlags;

  public TpiPaymentAccountNoConfirmItemBinding(View root, DataBindingComponent bindingComponent) {
    // Three binding slots and no id map, so only the three tagged views are located.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private TpiPaymentAccountNoConfirmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
    // All bits stay set until invalidateAll narrows the mask to 0x2, which the 0x3 guard in
    // executeBindings includes.
    this.mDirtyFlags = -1L;
    // initialize components
    this.frFooter.setTag(null);
    this.lblFooterRuby.setTag(null);
    this.lblFooterTxt.setTag(null);
    // Binding
    root.setTag(R.id.dataBinding, this);
    // invalidate
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 3 matches the property id notified in setModel; any other id returns false.
    if (3 == variableId) {
      setModel((Footer) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(Footer Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever dirties this binding; updates
    // come only from setModel or invalidateAll.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Footer model = this.model;
    java.lang.String modelNote = null;
    java.lang.String modelTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model both strings stay null and are still written, so both labels receive
        // null text.
        if (model != null) {
            // read model.note
            modelNote = model.getNote();
            // read model.title
            modelTitle = model.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.setText(this.lblFooterRuby, modelNote);
        BindingAdapters.setText(this.lblFooterTxt, modelTitle);
    }
  }
}
