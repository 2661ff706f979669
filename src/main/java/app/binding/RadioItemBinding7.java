/*
 * Binds one selectable row. The item's observable icon sets the layout background, its observable
 * visible flag sets the radio button's checked state, and its subtitle fills the label. setItem
 * marks the item bit and requests a rebind. executeBindings copies and clears mDirtyFlags under
 * the lock, registers the two observables it reads so their changes return through onFieldChange,
 * and writes only the views whose bits are set. No id map is passed, so mapBindings finds all
 * three bound views by their tags.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import jp.pellazo.jp_bank.bankbookapp.R;
import app.state.ItemState;

public final class RadioItemBinding7 extends AccountSelectBinding {

    /* 動的フィールド */
    public long mDirtyFlags;

    /* コンストラクタ */
    public RadioItemBinding7(View view, DataBindingComponent dataBindingComponent) {
        // Three slots and a null id map: the layout, the radio button and the label.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private RadioItemBinding7(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (ConstraintLayout) objArr[0], (RadioButton) objArr[1], (AppCompatTextView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.layout.setTag(null);
        this.radioButton.setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /* setter */
    @Override
    public final void setItem(ItemState itemState) {
        this.item = itemState;
        synchronized (this) {
            // 4 falls in masks 13, 14 and 12, so a new item refreshes the background, the checked
            // state and the label.
            this.mDirtyFlags |= 4;
        }
        // 4 is also the only id that setVariable accepts.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean z = false;
        Drawable drawable;
        String str2;
        ItemState item = this.item;
        // 15 is 8|4|2|1. Example: a change to only the icon field leaves j as 1; 1&13 is 1, so the
        // background is reset, while 1&14 and 1&12 are 0, so the radio button and label are left
        // alone.
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                ObservableField background = item != null ? item.getIcon() : null;
                updateRegistration(0, background);
                drawable = background != null ? (Drawable) background.get() : null;
            } else {
                drawable = null;
            }
            if ((j & 14) != 0) {
                // The radio button's checked state comes from the item's visible field. A null
                // item or null value unboxes to false.
                ObservableField checked = item != null ? item.getVisible() : null;
                updateRegistration(1, checked);
                z = ViewDataBinding.safeUnbox(checked != null ? (Boolean) checked.get() : null);
            }
            // label is read straight off the item with no registration. A later change to it shows
            // only after setItem or invalidateAll. It is the branch's name (the item's subtitle;
            // its title holds the branch code).
            if ((j & 12) != 0 && item != null) {
                str2 = item.getSubtitle();
            } else {
                str2 = null;
            }
        } else {
            drawable = null;
            str2 = null;
        }
        if ((j & 13) != 0) {
            this.layout.setBackground(drawable);
        }
        if ((j & 14) != 0) {
            BindingAdapters.setChecked(this.radioButton, z);
        }
        if ((j & 12) != 0) {
            BindingAdapters.setText(this.label, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 falls in 13, 14 and 12, so every view is rebound.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    // 監視中フィールドの変更を dirty フラグに反映する
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 (icon) maps to bit 1 and slot 1 (visible) to bit 2; only field id 0 marks them
        // dirty, and any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z;
        if (4 == variableId) {
            setItem((ItemState) variable);
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
