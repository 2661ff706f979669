/*
 * Binds one PaybackItem into the same three-view row layout from SlideMenuItemBaseBinding. The
 * item's message goes into iconView and its key into container, while divider only has its tag
 * cleared. setVariable sets bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings takes and clears the flags under the lock and writes both texts when either bit
 * is set. No field of the item is observed, so its later changes appear only after the item is set
 * again or the binding is invalidated.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.detail.PaybackItem;
import app.slidemenu.binding.SlideMenuItemBaseBinding;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class MortgageDetailTextBindingImpl extends SlideMenuItemBaseBinding {

    public MortgageDetailTextBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The three tagged views land in slots 0 to 2, which the private constructor casts for the
        // base class.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }
    private MortgageDetailTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.divider.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with the rebind-everything bit, so the first pass runs even with no item set and
        // passes null as both texts.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only id 4 stores a PaybackItem; any other id returns false and leaves the flags
        // unchanged.
        if (4 == variableId) {
            this.mItem = (PaybackItem) variable;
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
            mDirtyFlags = 0;
        }
        java.lang.String itemMessage = null;
        PaybackItem item = (PaybackItem) mItem;
        java.lang.String itemKey = null;

        // 0x3 is the item bit 0x1 plus the rebind-everything bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.key
                    itemKey = item.getKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText((TextView) this.iconView, itemMessage);
            BindingAdapters.setText((TextView) this.container, itemKey);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
