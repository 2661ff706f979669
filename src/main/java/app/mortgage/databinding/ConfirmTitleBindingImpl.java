/*
 * Shows a MaturityDetailItem in a LinearLayout row with two TextViews: the note is written into
 * the view kept as divider and the title into the view kept as iconView. setVariable(4, item)
 * stores the item in mItem, sets flag 0x1 and requests a rebind, and invalidateAll sets flag 0x2.
 * executeBindings reads and clears the flags under the lock, then reads both strings and writes
 * them together. A null item sends null to both setters.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.view.View;

import app.detail.MaturityDetailItem;
import app.slidemenu.binding.SlideMenuItemBaseBinding;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class ConfirmTitleBindingImpl extends SlideMenuItemBaseBinding {

    public ConfirmTitleBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ConfirmTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root layout, slot 2 becomes divider and slot 1 becomes iconView; both
        // text slots are plain TextViews.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) this.container).setTag(null);
        ((android.widget.TextView) this.divider).setTag(null);
        ((android.widget.TextView) this.iconView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs the first bind with flag 0x2, so the views are filled even before an item arrives.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The mask replaces any earlier bits; the next executeBindings still re-reads
                // mItem because 0x2 lies inside 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 4 returns false, so the caller can tell the value was not
        // taken.
        if (4 == variableId) {
            this.mItem = (MaturityDetailItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a change made during the bind sets a new bit and
            // causes another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String itemSubtitle = null;
        app.detail.MaturityDetailItem item = (app.detail.MaturityDetailItem) mItem;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getNote();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // Example: flags 0x2 after invalidateAll gives 0x2 & 0x3 = 2, so both setters run even
        // when mItem is null.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText((android.widget.TextView) this.divider, itemSubtitle);
            BindingAdapters.setText((android.widget.TextView) this.iconView, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
