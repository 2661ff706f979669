/*
 * Shows a ContractDetailItem's note and title in a slide-menu row. setVariable with id 4 stores
 * the item and sets dirty bit 1, and invalidateAll sets bit 2. Both then call requestRebind, and
 * executeBindings later copies getNote into divider and getTitle into iconView. The dirty bits are
 * read, written and cleared only inside synchronized(this), so a change made during a binding pass
 * is kept for the next pass.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.detail.ContractDetailItem;
import jp.pellazo.jp_bank.bankbookapp.R;
import app.slidemenu.binding.SlideMenuItemBaseBinding;

public final class MortgageDepositDetailBinding extends SlideMenuItemBaseBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2 before any
     * binding pass.
     */
    public long dirtyFlags = -1;

    public MortgageDepositDetailBinding(View view, DataBindingComponent dataBindingComponent) {
        // Three binding slots with no includes and no id map, so only tagged views in the layout
        // are collected.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private MortgageDepositDetailBinding(View view, DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        super(dataBindingComponent, view, (LinearLayout)mapBindings[0], (TextView)mapBindings[2], (TextView)mapBindings[1]);
        ((LinearLayout)this.container).setTag(null);
        ((TextView)this.divider).setTag(null);
        ((TextView)this.iconView).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ContractDetailItem item = (ContractDetailItem)this.mItem;
        String title;
        String note;
        // Mask 3 covers bit 1 (item set) and bit 2 (invalidateAll); for example flags 1 passes,
        // and a null item sends null to both views.
        if ((flags & 3L) != 0L && item != null) {
            note = item.getNote();
            title = item.getTitle();
        } else {
            note = null;
            title = null;
        }

        if ((flags & 3L) != 0L) {
            BindingAdapters.setText((TextView)this.divider, note);
            BindingAdapters.setText((TextView)this.iconView, title);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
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
        if (4 == variableId) {
            this.mItem = (ContractDetailItem) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }

        return false;
    }
}
