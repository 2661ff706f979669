/*
 * Shows a MaturityChangeRow as two texts: its summary goes into the TextView held as divider and
 * its title into the one held as iconView. setVariable records the row and sets a dirty bit.
 * executeBindings applies the texts when either that bit or the full-rebind bit is set, and since
 * no observables are registered, nothing else triggers an update.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;

import app.slidemenu.binding.SlideMenuItemBaseBinding;
import app.detail.MaturityChangeRow;

public final class TextPairBinding extends SlideMenuItemBaseBinding {

    /**
     * Bit 0 means the item was replaced and bit 1 means all bindings must be reapplied.
     */
    public long dirtyFlags;

    public TextPairBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three tagged views are mapped, with no extra id map for untagged views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextPairBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // All bits are set here until invalidateAll replaces them with bit 1 alone.
        dirtyFlags = -1L;
        ((LinearLayout) container).setTag(null);
        ((TextView) divider).setTag(null);
        ((TextView) iconView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 1, the full-rebind bit, which the 0b11 mask in executeBindings
            // accepts.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 4 stores the row, sets bit 0 and requests a rebind. Every other id returns false
        // without touching the mask.
        if (4 == variableId) {
            this.item = (MaturityChangeRow) value;
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes nothing, so every callback is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MaturityChangeRow Item = (MaturityChangeRow) this.item;
        String ItemSummary = null;

        String ItemTitle = null;

        if ((dirtyFlags & 0b11) != 0) {
            if ((dirtyFlags & 0b11) != 0) {
                // A null item leaves both strings null, and setText then receives null for both
                // views.
                if (Item != null) {
                    ItemSummary = Item.getSummary();
                    ItemTitle = Item.getTitle();
                }
            }
            if ((dirtyFlags & 0b11) != 0) {
                BindingAdapters.setText((TextView) this.divider, ItemSummary);
                BindingAdapters.setText((TextView) this.iconView, ItemTitle);
            }
        }
    }
}
