/*
 * Binds one remittance history row by filling five text views from five MutableLiveData<String>
 * fields of a CTRRemitHistoryListItem. setItem, or a change in any observed LiveData, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the fields whose bits are set, re-registers the LiveData it read, and
 * updates only the matching views. The LiveData are observed under local ids 0 to 4, and
 * onFieldChange turns those ids back into dirty bits 0x1 to 0x10. invalidateAll, called at the end
 * of construction, forces the first full bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRRemitHistoryListItem;

public final class CtrRemitHistoryItemBinding3 extends CtrRemitHistoryItemBinding2 {

    /**
     * Maps the layout ids of the two views that carry no binding expression to their slots in the
     * bindings array; slots 0 to 5 are found by mapBindings from the views' tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_other_history_area, 6);
        sViewsWithIds.put(R.id.img_other_indicator, 7);
    }
    // bits 0-4: the item's LiveData fields, bit 5 (0x20L): item, bit 6 (0x40L): full rebind
    public long mDirtyFlags = -1L;

    public CtrRemitHistoryItemBinding3(View root, DataBindingComponent bindingComponent) {
        // Eight slots: 0 is the root LinearLayout, 1 to 5 are the bound text views, and 6 and 7
        // are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CtrRemitHistoryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the history area layout and then the five text views in slot order
        // 3, 4, 5, 1, 2, so this order must match the parent constructor's parameters.
        super(bindingComponent, root,
            (LinearLayout) bindings[6], // 6:cell_other_history_area
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[1],
            (TextView) bindings[2]
        );
        // 7:img_other_indicator has no field and is only type-checked
        ImageView imgOtherIndicator = (ImageView) bindings[7];
        // These views were located through their tags; once each is held in a field, its tag is
        // cleared.
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.referenceText.setTag(null);
        this.statusText.setTag(null);
        this.typeText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the first executeBindings reads every field
        // of the item even if setItem has not been called yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in; 0x40 appears in every mask that
                // executeBindings tests, so this one bit rebinds all five views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the item, and a value of another type throws ClassCastException at the
        // cast. Any other id returns false, so the caller knows this binding did not take it.
        if (4 == variableId) {
            setItem((CTRRemitHistoryListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(CTRRemitHistoryListItem Item) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // item. Bit 0x20 is in all five field masks, so a new item refreshes every view.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that variable 4 has changed.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 recipientAccount, 1
        // exchangeRate, 2 receiptNumber, 3 remitDate, 4 remitMessage. Returning true asks for a
        // rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemRecipientAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemExchangeRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemReceiptNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemRemitDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemRemitMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemRecipientAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ItemRecipientAccount, int fieldId) {
        // Only field id 0 marks the row dirty; any other field id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x61, so just amountText is refreshed.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeItemExchangeRate(androidx.lifecycle.MutableLiveData<java.lang.String> ItemExchangeRate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x62, so just referenceText is refreshed.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeItemReceiptNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ItemReceiptNumber, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x64, so just typeText is refreshed.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeItemRemitDate(androidx.lifecycle.MutableLiveData<java.lang.String> ItemRemitDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x68, so just statusText is refreshed.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeItemRemitMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ItemRemitMessage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x10 falls only in mask 0x70, so just dateText is refreshed.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means that a change arriving while
        // views are being set ORs in a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CTRRemitHistoryListItem item = mItem;
        // Every value starts as null, so a null item, or a null LiveData, leaves null to be passed
        // to the view's setter.
        java.lang.String itemRecipientAccountLiveDataValue = null;
        java.lang.String itemRemitMessageLiveDataValue = null;
        java.lang.String itemExchangeRateLiveDataValue = null;
        java.lang.String itemRemitDateLiveDataValue = null;
        java.lang.String itemReceiptNumberLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemRecipientAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemRemitMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemExchangeRate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemRemitDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemReceiptNumber = null;

        // 0x7f covers all seven flag bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only exchangeRate changes, the flags are 0x2. Since 0x61 & 0x2 is 0,
            // this block is skipped, and only the 0x62 block reads a value and binds it.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read item.recipientAccount
                    itemRecipientAccount = (item != null) ? item.getRecipientAccount() : null;
                    // Registering under local id 0 makes this binding observe the LiveData, so a
                    // new value comes back through onFieldChange with id 0. Passing null drops the
                    // earlier registration when the item or its field is gone.
                    updateLiveDataRegistration(0, itemRecipientAccount);


                    if (itemRecipientAccount != null) {
                        // read item.recipientAccount's value
                        itemRecipientAccountLiveDataValue = itemRecipientAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read item.exchangeRate
                    itemExchangeRate = (item != null) ? item.getExchangeRate() : null;
                    updateLiveDataRegistration(1, itemExchangeRate);


                    if (itemExchangeRate != null) {
                        // read item.exchangeRate's value
                        itemExchangeRateLiveDataValue = itemExchangeRate.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read item.receiptNumber
                    itemReceiptNumber = (item != null) ? item.getReceiptNumber() : null;
                    updateLiveDataRegistration(2, itemReceiptNumber);


                    if (itemReceiptNumber != null) {
                        // read item.receiptNumber's value
                        itemReceiptNumberLiveDataValue = itemReceiptNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read item.remitDate
                    itemRemitDate = (item != null) ? item.getRemitDate() : null;
                    updateLiveDataRegistration(3, itemRemitDate);


                    if (itemRemitDate != null) {
                        // read item.remitDate's value
                        itemRemitDateLiveDataValue = itemRemitDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read item.remitMessage
                    itemRemitMessage = (item != null) ? item.getRemitMessage() : null;
                    updateLiveDataRegistration(4, itemRemitMessage);


                    if (itemRemitMessage != null) {
                        // read item.remitMessage's value
                        itemRemitMessageLiveDataValue = itemRemitMessage.getValue();
                    }
            }
        }
        // Each view is set under the same mask that read its value, so a view is touched only when
        // its field changed, the item changed, or a full rebind was asked for. The pairs are
        // amountText with recipientAccount, dateText with remitMessage, referenceText with
        // exchangeRate, statusText with remitDate, and typeText with receiptNumber.
        if ((dirtyFlags & 0x61L) != 0) {
            adapters.BindingAdapters.setText(this.amountText, itemRecipientAccountLiveDataValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            adapters.BindingAdapters.setText(this.dateText, itemRemitMessageLiveDataValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            adapters.BindingAdapters.setText(this.referenceText, itemExchangeRateLiveDataValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            adapters.BindingAdapters.setText(this.statusText, itemRemitDateLiveDataValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            adapters.BindingAdapters.setText(this.typeText, itemReceiptNumberLiveDataValue);
        }
    }
}
