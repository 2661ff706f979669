/*
 * Binds one text row of the slide menu to a UseStateItem: setVariable stores the item and flags
 * it, and the next rebind writes the item's message and key into two text views. Nothing is
 * observed, so the text changes only when a new item is set or all bindings are invalidated.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.detail.UseStateItem;
import app.slidemenu.binding.SlideMenuItemBaseBinding;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class LabelItemBindingImpl extends SlideMenuItemBaseBinding {
    /**
     * Bit 1 means the item changed and bit 2 means invalidate all; -1 is replaced by 2 in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public LabelItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Three slots and no id map, so all three slots come from the layout's binding tags: 0 is
        // the row's LinearLayout, and 1 and 2 are its two TextViews.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private LabelItemBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] objectArrayP) {
        super(dataBindingComponent, view, (LinearLayout) objectArrayP[0], (TextView) objectArrayP[2], (TextView) objectArrayP[1]);
        ((LinearLayout) this.container).setTag(null);
        ((TextView) this.divider).setTag(null);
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
        // Mask 3 covers both bits. A null item still passes the write check below, so both text
        // views receive null rather than keeping an earlier row's text.
        if ((j10 & 3) == 0 || useStateItem == null) {
            str = null;
            str2 = null;
        } else {
            String str3 = useStateItem.getKey();
            str = useStateItem.getMessage();
            str2 = str3;
        }
        if ((j10 & 3) != 0) {
            // divider (slot 2) gets getMessage and iconView (slot 1) gets getKey.
            BindingAdapters.setText((TextView) this.divider, str);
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
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i10) {
        // Always false: no observable object is registered, so there is no field change to map to
        // a dirty bit.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 4 is accepted, and the same id is announced to property listeners. For
        // example, binding a row's UseStateItem sets bit 1, and the next executeBindings writes
        // both texts.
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
