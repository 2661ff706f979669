/*
 * Fills a four-text row from a ContractDetailItem. Setting variable 4 stores the item as mModel
 * and sets dirty bit 1, and invalidateAll sets bit 2. Either one schedules executeBindings, which
 * reads key, note, message and title once and writes them to the row's views. A null item clears
 * all four texts.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.detail.ContractDetailItem;
import jp.pellazo.jp_bank.bankbookapp.R;
import app.binding2.BaseRowBinding;

public final class MortgageDepositItemBinding extends BaseRowBinding {
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;

    public MortgageDepositItemBinding(View view, DataBindingComponent dataBindingComponent) {
        // Five slots, one per tagged view: the root and four text views.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private MortgageDepositItemBinding(View view, DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        super(dataBindingComponent, view, (ConstraintLayout)mapBindings[0], (TextView)mapBindings[3], (TextView)mapBindings[1], (TextView)mapBindings[4], (TextView)mapBindings[2]);
        ((ConstraintLayout)this.mRowView).setTag(null);
        this.mTitleView.setTag(null);
        ((TextView)this.mIconView).setTag(null);
        this.mLabelView.setTag(null);
        ((TextView)this.mValueView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ContractDetailItem item = (ContractDetailItem)this.mModel;
        String key;
        String iconText;
        String title;
        String label;
        if ((flags & 3L) != 0L && item != null) {
            key = item.getKey();
            label = item.getNote();
            iconText = item.getMessage();
            title = item.getTitle();
        } else {
            key = null;
            iconText = null;
            title = null;
            label = null;
        }

        // Mask 3 matches item set (1) or full invalidation (2); both rewrite all four views, since
        // no field here is observed separately.
        if ((flags & 3L) != 0L) {
            // Values are routed as: title to mTitleView, note to mIconView, key to mLabelView,
            // message to mValueView.
            BindingAdapters.setText(this.mTitleView, title);
            BindingAdapters.setText((TextView)this.mIconView, label);
            BindingAdapters.setText(this.mLabelView, key);
            BindingAdapters.setText((TextView)this.mValueView, iconText);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            this.mModel = (ContractDetailItem) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }

        return false;
    }
}
