/*
 * Binds a DeleteFinishItem row. setItem stores the item and sets dirty bit 1, invalidateAll sets
 * bit 2, and executeBindings copies the item's value and label into the two text views when either
 * bit is set. The getters are read once per pass and not observed, so a changed value appears only
 * after setItem or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.DeleteFinishItem;
import adapters.BindingAdapters;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class SummaryItemBindingImpl extends SummaryItemBinding {

    public long mDirtyFlags = -1L;

    public SummaryItemBindingImpl(View rootView, DataBindingComponent bindingComponent) {
        // Three tagged slots: 0 is the root layout, 1 the label text and 2 the value text.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, null));
    }

    // The views are mapped once and handed to the constructor that binds them.
    private SummaryItemBindingImpl(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);

        this.rootLayout.setTag(null);

        this.valueText.setTag(null);

        this.labelText.setTag(null);

        rootView.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void setItem(DeleteFinishItem deleteFinishItem) {
        this.item = deleteFinishItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        DeleteFinishItem deleteFinishItem;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        deleteFinishItem = this.item;

        String str = null;
        String str2 = null;
        // 3 is bit 1 (new item) plus bit 2 (invalidate). With a null item both texts are still
        // written, as null.
        long j2 = dirtyFlags & 3L;
        if (j2 != 0 && deleteFinishItem != null) {
            String str3 = deleteFinishItem.getValue();
            String str4 = deleteFinishItem.getLabel();


            str2 = str3;
            str = str4;
        }
        if (j2 != 0) {
            BindingAdapters.setText(this.valueText, str2);
            BindingAdapters.setText(this.labelText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // 2 is the invalidate bit, and it alone satisfies the mask 3 in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object model, int i2) {
        // No observable slots are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object model) {
        // Variable id 4 routes to setItem; any other id returns false.
        if (4 != i) {
            return false;
        }
        setItem((DeleteFinishItem) model);
        return true;
    }
}
