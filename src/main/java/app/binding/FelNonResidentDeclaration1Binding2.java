/*
 * Binds one purpose row that has a radio button. The item's observable icon becomes firstLayout's
 * background, and its observable checked flag sets the radio button. setItem marks the item bit
 * and requests a rebind. executeBindings copies and clears mDirtyFlags under the lock, registers
 * each observable it reads so that later changes reach onFieldChange, and updates only the views
 * whose bits are set.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration1Fragment;
import app.remit.ui.PurposeItem;

public final class FelNonResidentDeclaration1Binding2 extends RadioSelectBinding {

    /* 静的フィールド */
    public static final SparseIntArray sViewsWithIds;

    /* 動的フィールド */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_remit_purpose_select, 3);
    }

    /* コンストラクタ */
    public FelNonResidentDeclaration1Binding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private FelNonResidentDeclaration1Binding2(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(view, (RadioButton) objArr[2], (ConstraintLayout) objArr[1], (ConstraintLayout) objArr[0], dataBindingComponent);
        this.mDirtyFlags = -1L;
        this.firstLayout.setTag(null);
        this.radioButton.setTag(null);
        this.secondLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /* setter */
    @Override
    public final void setItem(PurposeItem purposeItem) {
        this.item = purposeItem;
        synchronized (this) {
            // 8 falls in both masks 25 and 26, so a new item refreshes both the background and the
            // checked state.
            this.mDirtyFlags |= 8;
        }
        // 4 is the variable id that setVariable uses for the item.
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
        PurposeItem item = this.item;
        boolean z = false;
        Drawable drawable = null;
        // 27 is 16|8|2|1. Example: a change to only the checked field leaves j as 2; 2&25 is 0, so
        // the background stays, and 2&26 is 2, so only the radio button is rebound.
        if ((27 & j) != 0) {
            if ((j & 25) != 0) {
                ObservableField background = item != null ? item.getIcon() : null;
                // Registering slot 0 moves observation to the current item's icon field, or drops
                // it when the item is null.
                updateRegistration(0, background);
                drawable = background != null ? (Drawable) background.get() : null;
            }
            if ((j & 26) != 0) {
                ObservableField checked = item != null ? item.getChecked() : null;
                updateRegistration(1, checked);
                // A null item or null value unboxes to false, which unchecks the button.
                z = ViewDataBinding.safeUnbox(checked != null ? (Boolean) checked.get() : null);
            }
        }
        if ((j & 25) != 0) {
            this.firstLayout.setBackground(drawable);
        }
        if ((j & 26) != 0) {
            BindingAdapters.setChecked(this.radioButton, z);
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
            // 16 falls in both 25 and 26, so every bound view is rebound.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    // 監視中フィールドの変更を dirty フラグに反映する
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 (icon) maps to bit 1 and slot 1 (checked) to bit 2; only field id 0 marks them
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
        // Id 4 stores the item; id 2 is also accepted and returns true; any other id returns
        // false.
        if (2 == variableId) {
            FELNonResidentDeclaration1Fragment fragment = (FELNonResidentDeclaration1Fragment) variable;
        } else {
            if (4 != variableId) {
                return false;
            }
            setItem((PurposeItem) variable);
        }
        return true;
    }
}
