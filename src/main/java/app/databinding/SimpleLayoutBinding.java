/*
 * Binding for a layout with only a root view and nothing to bind: it keeps the dirty-flag protocol
 * so hasPendingBindings stays accurate, but a rebind writes to no view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class SimpleLayoutBinding extends EmptyBindingBase {
    public long dirtyFlags = -1L;

    public SimpleLayoutBinding(View root, DataBindingComponent bindings) {
        // One slot for the root and no id table, since no inner view is looked up.
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 1, null, null));
    }

    private SimpleLayoutBinding(View root, DataBindingComponent bindings, Object[] b) {
        super(root, bindings);
        ((ConstraintLayout) b[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start with 1 and schedules a bind that only resets it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flags, so hasPendingBindings turns false after the first pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted but stores nothing, so any value passed in has no
        // effect.
        return true;
    }
}
