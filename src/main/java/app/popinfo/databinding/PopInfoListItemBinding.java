/*
 * Builds the binding for a pop-info list item by mapping seven view slots from the root, clearing
 * the root's layout tag and registering itself on the view.
 */
package app.popinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * Binding for a pop-info list item with no variables or listeners. executeBindings() only clears the dirty
 * flags.
 */
public final class PopInfoListItemBinding extends PopInfoBindingBase {
    /**
     * Supplies slots 1 to 6 of the seven-slot array; slot 0 is the root layout, found through its
     * tag.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings() reports true until the first pass zeroes it.
     */
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.popinfo_list_icon_card, 1);
        idToIndex.put(R.id.popinfo_list_icon, 2);
        idToIndex.put(R.id.popinfo_list_time, 3);
        idToIndex.put(R.id.popinfo_list_title, 4);
        idToIndex.put(R.id.imageView, 5);
        idToIndex.put(R.id.divide_view, 6);
    }

    public PopInfoListItemBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, idToIndex));
    }

    private PopInfoListItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 becomes constraintRoot in the base, and its layout tag is cleared below once it
        // has been captured.
        super(component, root, (ConstraintLayout) bindings[0]);
        View divideView = (View) bindings[6];
        ImageView imageView = (ImageView) bindings[5];
        ImageView listIcon = (ImageView) bindings[2];
        CardView listIconCard = (CardView) bindings[1];
        TextView listTime = (TextView) bindings[3];
        TextView listTitle = (TextView) bindings[4];
        this.constraintRoot.setTag(null);
        // Registering under the data-binding id lets the root view be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since executeBindings() applies nothing and only resets it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldId3, int localFieldId2) {
        // No observable fields exist, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so setting any variable is reported as handled without
        // changing any state.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
