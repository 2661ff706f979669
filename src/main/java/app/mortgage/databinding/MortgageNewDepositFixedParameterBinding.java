/*
 * Binds a MortgageNewDepositFixedParameter row into a layout that reuses the three view fields of
 * the slide-menu item base binding. The parameter's amount and period are shown in two text views.
 * Setting the item (variable id 4) raises dirty bit 0x1 and requests a rebind. executeBindings
 * consumes the flags under the lock and writes both strings, or null when no item is set.
 */
package app.mortgage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageNewDepositFixedParameter;
import app.slidemenu.binding.SlideMenuItemBaseBinding;

public final class MortgageNewDepositFixedParameterBinding extends SlideMenuItemBaseBinding {

    public MortgageNewDepositFixedParameterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id table, so all three slots come from views the layout tags for binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private MortgageNewDepositFixedParameterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the deposit info binding, slot 1 goes to iconView and slot 2 to container.
        // divider receives the root layout in slot 0, and the code below casts each back to its
        // real type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
                // 0x2 forces a full pass. With the item bit 0x1 it forms the 0x3 mask tested
                // below.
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
        // Other ids return false, and a value of the wrong type makes the cast throw.
        if (4 == variableId) {
            this.mItem = (jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageNewDepositFixedParameter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // The property id matches the variable id, so observers of the item are notified
            // before the rebind is queued.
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
            // Taking and clearing the flags under the lock means an item set during the pass
            // raises a fresh bit and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPeriod = null;
        // mItem is read once, so both strings come from one item even if setVariable runs
        // meanwhile.
        MortgageNewDepositFixedParameter item = (MortgageNewDepositFixedParameter) mItem;
        java.lang.String itemAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves amount and period null, and both views are passed null.
                if (item != null) {
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.period
                    itemPeriod = item.getPeriod();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The amount goes to the view held as iconView and the period to the one held as
            // container.
            adapters.BindingAdapters.setText((TextView) this.iconView, itemAmount);
            adapters.BindingAdapters.setText((TextView) this.container, itemPeriod);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
