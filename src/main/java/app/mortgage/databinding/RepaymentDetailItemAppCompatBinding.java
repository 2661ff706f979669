/*
 * Binds one PaybackItem row to an AppCompatTextView and a TextView: on a new item or a full
 * rebind, executeBindings() writes the item's message into the content view and its key into the
 * label view. It tracks no observable fields, so the row changes only after setVariable() or
 * invalidateAll().
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.detail.PaybackItem;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class RepaymentDetailItemAppCompatBinding extends BaseDataBinding {

    /**
     * Ids 3 and 4 are views without binding expressions; slots 0 to 2 hold the row's root and the
     * two bound text views.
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

    public RepaymentDetailItemAppCompatBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 sizes the mapped array to cover slots 0 to 4.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private RepaymentDetailItemAppCompatBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 is the cell layout, slot 2 the AppCompatTextView used as content and slot 1 the
        // TextView used as label.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[4], (AppCompatTextView)bindings[2], (TextView)bindings[1]);
        ((AppCompatTextView)this.mContentView).setTag((Object)null);
        this.mLabelView.setTag((Object)null);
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
            // Bit 2 alone, so the next pass refreshes both texts from whatever item is stored.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Always false, since no observable was registered.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object component) {
        boolean variableSet = true;
        // Only id 4 takes an item; the cast throws ClassCastException for a non-null object that
        // is not a PaybackItem.
        if (4 == variableId) {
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
        // Mask 3 means a new item or a full rebind; with a null item both strings stay null and
        // are still passed to the views.
        if ((dirtyFlags & 3L) != 0L && component != null) {
            itemMessage = component.getMessage();
            itemKey = component.getKey();
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setText((AppCompatTextView)this.mContentView, itemMessage);
            BindingAdapters.setText(this.mLabelView, itemKey);
        }

    }
}
