/*
 * Binds a layout whose root is a single FrameLayout and that has no bound expressions, so a rebind
 * only clears the pending flags. Its one variable, id 2, takes a CTRContainerFragment, but
 * executeBindings reads nothing from it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRContainerFragment;

public final class CtrContainerBinding extends PlaceholderBinding {

    public long dirtyFlags = -1L;

    public CtrContainerBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings is asked for exactly one view with no include or id table, so index 0 is the
        // root FrameLayout.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private CtrContainerBinding(View view, DataBindingComponent dataBindingComponent, Object[] views) {
        super(view, dataBindingComponent);
        ((FrameLayout) views[0]).setTag(null);
        // Tagging the root with this binding lets the view be traced back to it. invalidateAll
        // then schedules the first pass and replaces the -1 start value with bit 2.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 2 is accepted. The cast throws ClassCastException for a value that is
        // not a CTRContainerFragment.
        if (2 != variableId) {
            return false;
        }
        CTRContainerFragment cTRContainerFragment = (CTRContainerFragment) value;
        return true;
    }
}
