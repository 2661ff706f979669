/*
 * Binds a two-line row, read from a PaybackConfirmItem, into a layout that reuses the three view
 * fields of the slide-menu item base binding. Setting the item (variable id 4) raises dirty bit
 * 0x1 and requests a rebind. executeBindings consumes the flags under the lock and writes the
 * item's title and description into two text views, or null when no item is set.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.detail.PaybackConfirmItem;
import jp.pellazo.jp_bank.bankbookapp.R;
import app.slidemenu.binding.SlideMenuItemBaseBinding;

public final class MortgageDepositInfoBinding extends SlideMenuItemBaseBinding {

    public MortgageDepositInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots and no id table, so every view here is found through the tags the layout
        // puts on it for binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private MortgageDepositInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base's field names do not describe these views. divider receives the root layout
        // from slot 0, iconView the text in slot 2 and container the text in slot 1, which is why
        // the code below casts them back.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) this.divider).setTag(null);
        ((TextView) this.iconView).setTag(null);
        ((TextView) this.container).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass. Together with the item bit 0x1 it makes up the 0x3 mask
                // that executeBindings tests.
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
        // Id 4 is the item, and a value of another type makes the cast throw. Other ids return
        // false.
        if (4 == variableId) {
            this.mItem = (app.detail.PaybackConfirmItem) variable;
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
            // Reading and zeroing in one locked step means an item set during the pass raises a
            // new bit and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;
        // mItem comes from the base class and is read once, so both strings come from the same
        // item.
        PaybackConfirmItem item = (PaybackConfirmItem) mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, both strings stay null and the two text views are passed null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title goes to the view held as iconView and the description to the one held as
            // container.
            adapters.BindingAdapters.setText((TextView) this.iconView, itemTitle);
            adapters.BindingAdapters.setText((TextView) this.container, itemDescription);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
