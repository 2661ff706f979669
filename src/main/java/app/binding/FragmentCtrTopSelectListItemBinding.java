package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.state.OptionItem;
import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * One remittance method row of the small-transfer top screen (fragment_ctr_top_select_list_item):
 * the label goes to the text, and the bottom divider is shown only on the row marked as the last
 * one (OptionItem.selected). OptionItem holds plain values, so the row refreshes only when data is
 * replaced. Dirty bits: 1 data replaced, 2 full rebind.
 */
public final class FragmentCtrTopSelectListItemBinding extends DividedTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 3 is the top divider, which no expression reads. Slots 0 to 2 are root, text and
        // bottom divider.
        sViewsWithIds.put(R.id.divider_top, 3);
    }

    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public FragmentCtrTopSelectListItemBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private FragmentCtrTopSelectListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[3], (View) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerBottom.setTag(null);
        this.textView30.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setData(OptionItem data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OptionItem item = this.data;
        String label = null;
        boolean isLast = false;
        if ((dirty & 3L) != 0L && item != null) {
            label = item.getLabel();
            isLast = item.getSelected();
        }
        if ((dirty & 3L) != 0L) {
            BindingAdapters.setText(this.textView30, label);
            // GONE on every row but the last.
            this.dividerBottom.setVisibility(isLast ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setData((OptionItem) variable);
            return true;
        }
        return false;
    }
}
