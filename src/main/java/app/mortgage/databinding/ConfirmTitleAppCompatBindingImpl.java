/*
 * Shows a MaturityDetailItem in a row of three views: the item's title goes to the plain TextView
 * kept as iconView and its note to the AppCompatTextView kept as divider. setVariable stores the
 * item and sets flag 0x1, and invalidateAll sets flag 0x2; both then request a rebind.
 * executeBindings takes and clears the flags under the object lock and rewrites both texts when
 * either bit is set. With a null item, null is passed to both text setters.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.view.View;

import app.detail.MaturityDetailItem;
import app.slidemenu.binding.SlideMenuItemBaseBinding;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class ConfirmTitleAppCompatBindingImpl extends SlideMenuItemBaseBinding {

    public ConfirmTitleAppCompatBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ConfirmTitleAppCompatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, slot 1 the TextView kept as iconView and slot 2 the
        // AppCompatTextView kept as divider; a layout with other view types here fails with
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) this.container).setTag(null);
        ((androidx.appcompat.widget.AppCompatTextView) this.divider).setTag(null);
        ((android.widget.TextView) this.iconView).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the data binding library
        // can find the binding from its view.
        root.setTag(R.id.dataBinding, this);
        // Forces the first bind, so both texts are written once even if no item is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 still passes the
                // 0x3 mask in executeBindings, so the item is read anyway.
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
        // Only variable id 4 is accepted; any other id returns false and leaves state untouched.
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
            // The flags are copied and zeroed in one locked step, so a setVariable that runs
            // during the bind sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        app.detail.MaturityDetailItem item = (app.detail.MaturityDetailItem) mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getNote();
                }
        }
        // Example: after setVariable alone the flags are 0x1, and 0x1 & 0x3 = 1, so both views are
        // rewritten; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText((androidx.appcompat.widget.AppCompatTextView) this.divider, itemSubtitle);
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
