/*
 * Fills a title-style slide menu row from a UseStateItem, the same way as the label row but with
 * an AppCompatTextView in the divider slot. Setting the item ORs bit 1 and schedules a rebind;
 * executeBindings then reads getMessage and getKey together and writes them into the two text
 * views.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.detail.UseStateItem;
import app.slidemenu.binding.SlideMenuItemBaseBinding;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class TitleItemBindingImpl extends SlideMenuItemBaseBinding {
    /**
     * Dirty bits are 1 for a new item and 2 for a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public TitleItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private TitleItemBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] objectArrayP) {
        // Slot 2 must be an AppCompatTextView in this layout, or the cast throws while the binding
        // is built.
        super(dataBindingComponent, view, (LinearLayout) objectArrayP[0], (AppCompatTextView) objectArrayP[2], (TextView) objectArrayP[1]);
        ((LinearLayout) this.container).setTag(null);
        ((AppCompatTextView) this.divider).setTag(null);
        ((TextView) this.iconView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j10;
        String str;
        String str2;
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UseStateItem useStateItem = (UseStateItem) this.item;
        // When neither bit is set, both strings stay null but are not written; when the item
        // itself is null, they are written as null, which clears a reused row.
        if ((j10 & 3) == 0 || useStateItem == null) {
            str = null;
            str2 = null;
        } else {
            String str3 = useStateItem.getKey();
            str = useStateItem.getMessage();
            str2 = str3;
        }
        if ((j10 & 3) != 0) {
            BindingAdapters.setText((AppCompatTextView) this.divider, str);
            BindingAdapters.setText((TextView) this.iconView, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending bit 1, which loses nothing because mask 3 treats both
            // bits alike.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i10) {
        // Returns false for every slot, since this binding observes nothing.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Any id other than 4 is rejected without touching the flags; a value that is not a
        // UseStateItem fails at the cast.
        if (4 != i) {
            return false;
        }
        this.item = (UseStateItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
        return true;
    }
}
