/*
 * Binds one PaybackConfirmItem into a three-view row layout from SlideMenuItemBaseBinding. The
 * item's description goes into iconView and its title into container, while divider only has its
 * tag cleared. setVariable stores the item and sets bit 0x1, and invalidateAll sets bit 0x2; both
 * request a rebind. executeBindings then takes and clears the flags under the lock and writes both
 * texts when either bit is set. No observable is registered, so a change made inside the item
 * shows only after the item is set again or the binding is invalidated.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.detail.PaybackConfirmItem;
import app.slidemenu.binding.SlideMenuItemBaseBinding;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class MortgageAmountTextBindingImpl extends SlideMenuItemBaseBinding {

    public MortgageAmountTextBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's three tagged views into slots 0 to 2, and the private
        // constructor casts them to the types the base class expects.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }
    private MortgageAmountTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.divider.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings writes both texts even before any
        // item is set; with a null item, null is passed as both texts.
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
        // Only variable id 4 is accepted; any other id leaves the item and flags untouched and
        // returns false.
        if (4 == variableId) {
            this.mItem = (PaybackConfirmItem) variable;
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
        java.lang.String itemDescription = null;
        PaybackConfirmItem item = (PaybackConfirmItem) mItem;
        java.lang.String itemTitle = null;

        // 0x3 covers both the item bit 0x1 and the rebind-everything bit 0x2, so either a new item
        // or invalidateAll reaches this read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText((AppCompatTextView) this.iconView, itemDescription);
            BindingAdapters.setText((TextView) this.container, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
