/*
 * Binds one PaybackItem row to two TextViews: on a new item or a full rebind, executeBindings()
 * writes the item's message into the label view and its key into the content view. No observable
 * fields are tracked, so only setVariable() or invalidateAll() cause a rebind.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.detail.PaybackItem;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class RepaymentDetailItemTextBinding extends BaseDataBinding {

    /**
     * Ids without binding expressions take slots 3 and 4; slots 0 to 2 are the root and the two
     * bound text views.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Bit 1 marks a new PaybackItem and bit 2 a full rebind. Starting at -1 keeps every bit set
     * until the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.divide_view4, 3);
        VIEWS_WITH_IDS.put(R.id.cell_repayment_detail_item, 4);
    }

    public RepaymentDetailItemTextBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 sizes the mapped array to cover slots 0 to 4.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private RepaymentDetailItemTextBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 is the cell layout, slot 2 the content TextView and slot 1 the label TextView.
        super(bindingComponent, root, (ConstraintLayout)bindings[4], (TextView)bindings[2], (TextView)bindings[1]);
        this.mLabelView.setTag((Object)null);
        ((TextView)this.mContentView).setTag((Object)null);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone requests a full refresh from the stored item.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Always false, since no observable is registered for change tracking.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object component) {
        boolean variableSet = true;
        if (4 == variableId) {
            // The cast throws ClassCastException for a non-null object that is not a PaybackItem;
            // a null is stored and gives null texts on the next pass.
            this.mComponent = (PaybackItem)component;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        String itemMessage = null;
        String itemKey = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PaybackItem component = (PaybackItem)this.mComponent;
        // Mask 3 covers a new item (1) and a full rebind (2); with a null item both strings remain
        // null but are still passed on.
        if ((dirtyFlags & 3L) != 0L && component != null) {
            itemMessage = component.getMessage();
            itemKey = component.getKey();
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setText(this.mLabelView, itemMessage);
            BindingAdapters.setText((TextView)this.mContentView, itemKey);
        }

    }
}
