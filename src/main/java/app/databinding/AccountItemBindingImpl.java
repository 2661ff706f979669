/*
 * Generated binding that pushes a SelectItem into one list row. setItem and the change callbacks
 * for the item's icon and checked ObservableFields only set bits in dirtyFlags and request a
 * rebind. executeBindings later snapshots those bits and refreshes just the views whose inputs
 * changed. Title and subtitle are plain reads, so they refresh only when the item is replaced or
 * everything is invalidated. All reads and writes of dirtyFlags in this class happen inside
 * synchronized(this).
 */
package app.databinding;

import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.ctr.setting.SelectItem;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class AccountItemBindingImpl extends AccountItemBinding {
    /**
     * Index 4 is a view found by id, and the tagged views fill slots 0 to 3, so mapBindings is
     * asked for 5 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lbl_alternate_layout, 4);
    }
    // 0x1: item.bg, 0x2: item.checked, 0x4: item, 0x8: rebind everything
    public long dirtyFlags = -1;

    public AccountItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (RadioButton) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.layout.setTag(null);
        this.radioButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding find it from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((SelectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(SelectItem Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBg((ObservableField) object, fieldId);
            case 1 :
                return onChangeItemChecked((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBg(ObservableField ItemBg, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change. Any other id
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked(ObservableField ItemChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Because the flags are cleared under the lock, a change that arrives while the views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        SelectItem item = mItem;
        boolean itemCheckedGet = false;
        java.lang.String itemTitle;
        java.lang.String itemSubtitle;
        Drawable itemBgGet;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && item != null) {
                itemTitle = item.getTitle();
                itemSubtitle = item.getSubtitle();
            } else {
                itemTitle = null;
                itemSubtitle = null;
            }
            // 0xd combines the icon, item and full-rebind bits. updateRegistration moves the
            // listener for local field 0 to the current item's icon field, or drops it when the
            // item is null.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField itemBg = null;
                if (item != null) {
                    itemBg = item.getIcon();
                }
                updateRegistration(0, itemBg);
                if (itemBg != null) {
                    itemBgGet = (Drawable) itemBg.get();
                } else {
                    itemBgGet = null;
                }
            } else {
                itemBgGet = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField itemChecked = null;
                if (item != null) {
                    itemChecked = item.getChecked();
                }
                updateRegistration(1, itemChecked);
                // safeUnbox turns a null item, field or value into false, so the radio button is
                // unchecked in each of those cases.
                itemCheckedGet = safeUnbox(itemChecked != null ? (Boolean) itemChecked.get() : null);
            }
        } else {
            itemTitle = null;
            itemBgGet = null;
            itemSubtitle = null;
        }
        // Example: when only the icon field fires, dirtyFlags is 0x1. 0x1 & 0xd is nonzero, so the
        // background is set, while 0x1 & 0xe and 0x1 & 0xc are zero, so the radio button and both
        // texts are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            this.layout.setBackground(itemBgGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setChecked(this.radioButton, itemCheckedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setText(this.titleText, itemSubtitle);
            BindingAdapters.setText(this.subtitleText, itemTitle);
        }
    }
}
