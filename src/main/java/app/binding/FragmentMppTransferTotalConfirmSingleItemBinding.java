/*
 * Binds one confirm row. setItem stores a Caption and sets bit 1, and requestRebind schedules
 * executeBindings, which copies text and hint into the two labels whenever either bit is set. No
 * holder is observed, so later edits to the same Caption object are not shown until setItem runs
 * again.
 */
package app.binding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.screen.state.Caption;
import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * One label / value row of the single-payment total confirm screen
 * (fragment_mpp_transfer_total_confirm_single_item): Caption.text is the label and Caption.hint the
 * value beside it. Both are plain vars, so the row refreshes only when the item is replaced. Dirty
 * bits: 1 item replaced, 2 full rebind.
 */
public final class FragmentMppTransferTotalConfirmSingleItemBinding extends LabeledValueBinding {
    public long dirtyFlags = -1L;

    public FragmentMppTransferTotalConfirmSingleItemBinding(View view, DataBindingComponent bindingComponent) {
        // Three tagged views: slot 0 the root row, slot 1 the label, slot 2 the value.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    /**
     * The slot order from mapBindings decides which view becomes itemLayout, labelText and
     * valueText. The constructor then clears their tags, tags the root with this binding, and
     * calls invalidateAll to force the first full bind.
     */
    private FragmentMppTransferTotalConfirmSingleItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.itemLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setItem(Caption item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Caption caption = this.item;
        String label = null;
        String value = null;
        // A null caption still passes the mask and writes null into both labels, which clears a
        // reused row.
        if ((dirty & 3L) != 0L && caption != null) {
            label = caption.getText();
            value = caption.getHint();
        }
        if ((dirty & 3L) != 0L) {
            BindingAdapters.setText(this.labelText, label);
            BindingAdapters.setText(this.valueText, value);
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
        this.requestRebind();
    }

    /**
     * No observable is registered anywhere in this class, so returning false here never triggers a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only variable id 4, the id setItem notifies with. A value that is not a Caption
     * fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setItem((Caption) variable);
            return true;
        }
        return false;
    }
}
