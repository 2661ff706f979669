/*
 * Sets two text views from a Summary's title and body. Nothing is observed: only setItem() and
 * invalidateAll() mark the binding dirty, and executeBindings() then writes both labels together.
 */
package app.binding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import app.screen.state.Summary;

public final class TextPairBinding extends ConstraintTextBinding {
    /**
     * Bits: 0x1 item and 0x2 full rebind.
     */
    public long mDirtyFlags;
    public TextPairBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private TextPairBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.valueLabel.setTag(null);
        this.titleLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings() are 0x3, so this bit alone refreshes both labels.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever marks this binding dirty.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem(((Summary) variableValue));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(Summary Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String itemTitle = null;
        String itemBody = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Summary item = this.item;

        // The getters are read once per pass with no registration, so later changes inside the
        // same Summary show only after setItem() or invalidateAll(); a null item passes null for
        // both labels.
        if ((dirtyFlags & 0x3L) != 0) {
            itemBody = item != null ? item.getBody() : null;
            itemTitle = item != null ? item.getTitle() : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.valueLabel, itemBody);
            BindingAdapters.setText(this.titleLabel, itemTitle);
        }
    }
}
