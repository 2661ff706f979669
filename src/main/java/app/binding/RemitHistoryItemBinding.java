/*
 * Binds one remittance history row: it keeps an item holding four LiveData<String> values,
 * observes each of them and copies their current values into four text labels. Setting the item,
 * or a change in an observed LiveData reported to onFieldChange, sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits and refreshes only the labels
 * whose own bit, the item bit 0x10 or the initial bit 0x20 is set. Every later read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class RemitHistoryItemBinding extends CTRRemitHistoryListBinding  {

    /**
     * Sends the view with the cell_history_area id to slot 5 of the array that mapBindings fills;
     * the constructor passes that slot on as the row's LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_history_area, 5);
    }
    /* flag mapping
        flag 0 (0x1L): item.recipientAccount
        flag 1 (0x2L): item.receiptNumber
        flag 2 (0x4L): item.remitDate
        flag 3 (0x8L): item.remitCurrency
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
    public long mDirtyFlags = -1;

    public RemitHistoryItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree into an array of 6 slots, with tagged views in
        // their numbered slots and the listed id in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RemitHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);
        this.labelFourth.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets the data binding library find this
        // instance again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending field bits are replaced by 0x20,
                // which every mask in executeBindings includes, so all four blocks run anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the id setItem also reports through notifyPropertyChanged, is
        // accepted; any other id returns false so the caller knows it was not consumed.
        if (4 == variableId) {
            setItem((jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRRemitHistoryListItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRRemitHistoryListItem Item) {
        this.item = Item;
        synchronized(this) {
            // 0x10 is part of all four masks in executeBindings, so a new item refreshes every
            // label and re-registers every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 recipientAccount, 1
        // receiptNumber, 2 remitDate, 3 remitCurrency. Unknown slots return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemRecipientAccount((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onChangeItemReceiptNumber((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 2 :
                return onChangeItemRemitDate((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 3 :
                return onChangeItemRemitCurrency((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemRecipientAccount(androidx.lifecycle.LiveData<String> ItemRecipientAccount, int fieldId) {
        // fieldId 0 is the id a LiveData change arrives with; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemReceiptNumber(androidx.lifecycle.LiveData<String> ItemReceiptNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRemitDate(androidx.lifecycle.LiveData<String> ItemRemitDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRemitCurrency(androidx.lifecycle.LiveData<String> ItemRemitCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and then cleared under the lock, so a change flagged while this
            // pass runs sets a fresh bit and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRecipientAccountGetValue = null;
        java.lang.String itemReceiptNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemReceiptNumber = null;
        java.lang.String itemRemitDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemRemitCurrency = null;
        androidx.lifecycle.LiveData<java.lang.String> itemRemitDate = null;
        androidx.lifecycle.LiveData<java.lang.String> itemRecipientAccount = null;
        java.lang.String itemRemitCurrencyGetValue = null;
        jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRRemitHistoryListItem item = this.item;

        // 0x31 is the recipientAccount bit 0x1 plus the item bit 0x10 and the initial bit 0x20.
        // For example, after onFieldChange(2, ...) only 0x4 is set: 0x4 & 0x31, 0x4 & 0x32 and 0x4
        // & 0x38 are all 0 and only 0x34 matches, so only remitDate is read and only labelThird is
        // set.
        if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.recipientAccount
                    itemRecipientAccount = item.getRecipientAccount();
                }
                // This registers the current LiveData in slot 0 and replaces any earlier one; when
                // item is null, null is passed, the slot stops observing and the label value stays
                // null.
                updateLiveDataRegistration(0, itemRecipientAccount);


                if (itemRecipientAccount != null) {
                    // read item.recipientAccount.getValue()
                    itemRecipientAccountGetValue = itemRecipientAccount.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (item != null) {
                    // read item.receiptNumber
                    itemReceiptNumber = item.getReceiptNumber();
                }
                updateLiveDataRegistration(1, itemReceiptNumber);


                if (itemReceiptNumber != null) {
                    // read item.receiptNumber.getValue()
                    itemReceiptNumberGetValue = itemReceiptNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (item != null) {
                    // read item.remitDate
                    itemRemitDate = item.getRemitDate();
                }
                updateLiveDataRegistration(2, itemRemitDate);


                if (itemRemitDate != null) {
                    // read item.remitDate.getValue()
                    itemRemitDateGetValue = itemRemitDate.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (item != null) {
                    // read item.remitCurrency
                    itemRemitCurrency = item.getRemitCurrency();
                }
                updateLiveDataRegistration(3, itemRemitCurrency);


                if (itemRemitCurrency != null) {
                    // read item.remitCurrency.getValue()
                    itemRemitCurrencyGetValue = itemRemitCurrency.getValue();
                }
        }
        // Labels are written only after all reads, each under the same mask as its read block, so
        // labelFirst shows remitCurrency, labelSecond recipientAccount, labelThird remitDate and
        // labelFourth receiptNumber.
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdapters.setText(this.labelFirst, itemRemitCurrencyGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setText(this.labelSecond, itemRecipientAccountGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.setText(this.labelThird, itemRemitDateGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.setText(this.labelFourth, itemReceiptNumberGetValue);
        }
    }
}
