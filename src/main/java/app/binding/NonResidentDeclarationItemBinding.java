/*
 * Binds one selectable option row to an OptionItem: the item's icon ObservableField sets the
 * background of the unselected box, and its checked ObservableField sets the radio button. Setters
 * and field-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later reads the flags, clears them under the lock, and pushes only the dirty values to the
 * views. The bits are 0x1 for an icon change, 0x2 for a checked change, 0x8 for a new item and
 * 0x10 for a full rebind.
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

import app.remit.ui.OptionItem;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration2Fragment;

public final class NonResidentDeclarationItemBinding extends NonResidentDeclarationBindingBase {
    /**
     * Maps the label's id to slot 3 of the bindings array, because the label has an id but no
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.lbl_select_this_text, 3);
    }

    public NonResidentDeclarationItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills 4 slots: tagged views go into slots 0 to 2 and the id-mapped label
        // into slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NonResidentDeclarationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (RadioButton) bindings[2], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1],
                bindingComponent);
        mDirtyFlags = -1;
        // Clearing the tags that mapBindings matched on stops a later scan of this tree from
        // treating these views as unbound.
        this.boxSelect.setTag((String) null);
        this.boxUnselect.setTag((String) null);
        this.nonResidentRadioButton.setTag((String) null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 with the full-rebind bit, so the first pass reads both fields.
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids this layout doesn't declare return false; a value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            // The layout does not bind the fragment; only its type is checked
            FELNonResidentDeclaration2Fragment fragment = (FELNonResidentDeclaration2Fragment) variable;
        } else if (4 == variableId) {
            setItem((OptionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(OptionItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read both fields of the new item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateRegistration in executeBindings: 0 is the
        // icon and 1 is the checked flag. Returning true asks for a rebind.
        switch (localFieldId) {
            case 1 :
                return onChangeItemChecked((androidx.databinding.ObservableField) object, fieldId);
            case 0 :
                return onChangeItemIcon((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIcon(androidx.databinding.ObservableField itemIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked(androidx.databinding.ObservableField itemChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionItem item = mItem;
        boolean mItemCheckedGet = false;
        Drawable mItemIconGet = null;

        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 means icon, item or full rebind. For example, after setItem the flags are 0x8,
            // so both 0x19 and 0x1a match and both fields are re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField mItemIcon;
                if (item != null) {
                    mItemIcon = item.getIcon();
                } else {
                    mItemIcon = null;
                }
                // Re-registering slot 0 moves the listener from the old item's icon field to the
                // new one; a null field removes it.
                updateRegistration(0, mItemIcon);
                if (mItemIcon != null) {
                    mItemIconGet = (Drawable) mItemIcon.get();
                } else {
                    mItemIconGet = null;
                }
            } else {
                mItemIconGet = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField mItemChecked;
                if (item != null) {
                    mItemChecked = item.getChecked();
                } else {
                    mItemChecked = null;
                }
                updateRegistration(1, mItemChecked);
                // A null item, field or value unboxes to false, so the radio button shows
                // unchecked.
                mItemCheckedGet = ViewDataBinding.safeUnbox(mItemChecked != null ? (Boolean) mItemChecked.get() : null);
            }
        }
        // A change to the checked flag alone (0x2) skips this step, so the background stays as it
        // was.
        if ((dirtyFlags & 0x19L) != 0) {
            this.boxUnselect.setBackground(mItemIconGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setChecked(this.nonResidentRadioButton, mItemCheckedGet);
        }
    }

}
