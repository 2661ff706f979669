/*
 * Binds one RegistFinishItem into a row layout, putting its label in titleText and its value in
 * subtitleText. setItem marks bit 1 and invalidateAll marks bit 2, and executeBindings reapplies
 * both texts when either bit is pending.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.RegistFinishItem;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class SummaryItemBinding2 extends AlternateLayoutBinding {
    /**
     * Bit 1 marks a new item and bit 2 a full refresh. The initial -1 is replaced by 2 in the
     * constructor.
     */
    public long dirtyFlags = -1L;
    public final TextView titleText;
    public final TextView subtitleText;

    public SummaryItemBinding2(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills three slots from tags alone: 0 the root ConstraintLayout, 1 the title
        // and 2 the subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SummaryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(RegistFinishItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegistFinishItem registFinishItem = this.item;
        String str = null;
        String item_label = null;
        // 3 = 1|2. A null item leaves both strings null, so both text views are set to null.
        if ((dirtyFlags & 3) != 0 && registFinishItem != null) {
            str = registFinishItem.getValue();
            item_label = registFinishItem.getLabel();
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.titleText, item_label);
            BindingAdapters.setText(this.subtitleText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 4, the item, is accepted. Other ids return false.
        if (4 != variableId) {
            return false;
        }
        setItem((RegistFinishItem) variable);
        return true;
    }
}
