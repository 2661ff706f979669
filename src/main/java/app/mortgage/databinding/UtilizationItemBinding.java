/*
 * Binds one usage-confirmation item to three text views of a list row. The item's three LiveData
 * strings are observed in slots 0 to 2 and written to labelText, valueText and subText. Setting
 * the item through setVariable, or a change in an observed string, sets a dirty bit and asks for a
 * rebind. executeBindings then reads and clears the bits under the lock and reads and writes only
 * the affected texts.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.detail.UsageConfirmationItem;
import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * Dirty bits: 0x1 usageText13, 0x2 usageText14, 0x4 usageText10, 0x8 the item, 0x10 full
 * invalidate. Observer slot n in onFieldChange() sets bit 1<<n.
 */
public final class UtilizationItemBinding extends MortgageSummaryBinding {

    /**
     * Assigns slots 4 to 10 to layout view ids; with 11 passed to mapBindings, slot 10 is the
     * highest that fits.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    public UtilizationItemBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings fills an 11-slot array, and the private constructor takes slots 0 to 3 as
        // the container and the three text views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }

    private UtilizationItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (LinearLayout) objArr[0], (AppCompatTextView) objArr[3], (TextView) objArr[1], (TextView) objArr[2]);
        this.container.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.subText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the full-invalidate bit so the first pass writes every text, even with no item yet.
        invalidateAll();
    }


    static {
        viewIdMap.put(R.id.cell_utilization_select, 4);
        viewIdMap.put(R.id.lbl_utilization_transaction, 5);
        viewIdMap.put(R.id.item_product, 6);
        viewIdMap.put(R.id.lbl_utilization_transaction_amount, 7);
        viewIdMap.put(R.id.arrow_right, 8);
        viewIdMap.put(R.id.img_utilization_indicator, 9);
        viewIdMap.put(R.id.divider_bottom, 10);
    }

    @Override
    public final void executeBindings() {
        long j;
        String usageText13Output = null;
        String usageText14Output = null;
        String usageText10Output = null;

        // Reading and zeroing the bits together keeps a change that arrives mid-pass for the next
        // pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UsageConfirmationItem usageConfirmationItem = this.item;
        // 31 (0x1F) matches any bit, and each inner mask is 0x18 (item or full invalidate) plus
        // one field bit. Example: only usageText14 changes, so flags is 0x2; 26 (0x1A) matches
        // while 25 and 28 do not, which leaves labelText and subText untouched.
        if ((31L & j) != 0) {
            if ((25L & j) != 0) {
                androidx.lifecycle.MutableLiveData<String> usageText13 = usageConfirmationItem != null ? usageConfirmationItem.getUsageText13() : null;
                // With a null item the local stays null, so the matching text is set to null
                // rather than left showing an earlier item's value.
                updateLiveDataRegistration(0, usageText13);
                if (usageText13 != null) {
                    usageText13Output = usageText13.getValue();
                }
            }

            if ((26L & j) != 0) {
                androidx.lifecycle.MutableLiveData<String> usageText14 = usageConfirmationItem != null ? usageConfirmationItem.getUsageText14() : null;
                updateLiveDataRegistration(1, usageText14);
                if (usageText14 != null) {
                    usageText14Output = usageText14.getValue();
                }
            }

            if ((28L & j) != 0) {
                androidx.lifecycle.MutableLiveData<String> usageText10 = usageConfirmationItem != null ? usageConfirmationItem.getUsageText10() : null;
                updateLiveDataRegistration(2, usageText10);
                if (usageText10 != null) {
                    usageText10Output = usageText10.getValue();
                }
            }
        }

        // Each text is written under the same mask it was read under: usageText10 goes to
        // labelText, usageText14 to valueText and usageText13 to subText.
        if ((j & 28L) != 0) {
            BindingAdapters.setText(this.labelText, usageText10Output);
        }
        if ((j & 26L) != 0) {
            BindingAdapters.setText(this.valueText, usageText14Output);
        }
        if ((j & 25L) != 0) {
            BindingAdapters.setText(this.subText, usageText13Output);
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
            // Assigns 0x10 because every mask in executeBindings includes it.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slots 0 to 2 match the updateLiveDataRegistration calls and set bits 0x1, 0x2 and 0x4;
        // only field id 0 counts as a change.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData source_ = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                androidx.lifecycle.MutableLiveData source2 = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                androidx.lifecycle.MutableLiveData source3 = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 4 is accepted; it stores the item, sets bit 0x8 and requests a rebind,
        // and a value that is not a UsageConfirmationItem fails the cast.
        if (4 != variableId) {
            return false;
        }
        this.item = (UsageConfirmationItem) value;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }
}
