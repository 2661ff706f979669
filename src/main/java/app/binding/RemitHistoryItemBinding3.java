/*
 * Binds one remittance history item into a row whose four texts come from four MutableLiveData
 * fields of the item. Changes reach the row through flag bits. setItem, invalidateAll and the
 * LiveData observers registered in executeBindings each raise a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, refreshes only the views whose
 * mask overlaps them, and re-registers observers for the item it read. Because the constructor
 * calls invalidateAll, the first pass writes every view.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRRemitHistoryListItem;

/**
 * Binds one CTRRemitHistoryListItem into a row; each bit of mDirtyFlags marks a part to rewrite on
 * the next executeBindings() pass.
 */
public final class RemitHistoryItemBinding3 extends RemitHistoryItemBinding2  {

    /**
     * Maps two view ids to slots 5 and 6 of the array mapBindings fills, so those two views are
     * located by id; the other slots are filled by the library's own lookup.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_alternate_sign_history_area, 5);
        sViewsWithIds.put(R.id.img_alternate_sign_indicator, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    public long mDirtyFlags = -1L;

    public RemitHistoryItemBinding3(View root, DataBindingComponent bindings) {
        // Seven slots in all, indexes 0 to 6, two of which come from sViewsWithIds.
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 7, null, sViewsWithIds));
    }

    // Takes the views found once by p(...) so they can be handed to the superclass
    private RemitHistoryItemBinding3(View root, DataBindingComponent bindings, Object[] bindingComponent) {
        // The superclass receives slot 5 as its layout and slots 4, 3, 1 and 2 as its text views,
        // in that order, which must match its constructor's parameters.
        super(bindings, root, (LinearLayout) bindingComponent[5]
        , (TextView) bindingComponent[4]
        , (TextView) bindingComponent[3]
        , (TextView) bindingComponent[1]
        , (TextView) bindingComponent[2]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        ((LinearLayout) bindingComponent[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Forces a full first pass, because flag 0x20 overlaps every mask in executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the whole item. Flag 0x10 is part of all four masks, so the next pass rereads every
     * LiveData and moves the observers onto the new item's fields.
     */
    @Override
    public final void setItem(CTRRemitHistoryListItem item) {
        // mItem is set before flag 0x10 is raised under the lock, so a pass of executeBindings() that sees the
        // flag also reads the new item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 4 is the id of the item variable
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending; this row has no nested bindings to check.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags rather than ORing into them, since 0x20 alone already covers every
     * part.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * The library calls this when a registered LiveData changes. localFieldId is the id passed to
     * updateLiveDataRegistration, so 0 to 3 are account, receipt number, date and bank; a returned
     * true leads to a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return _onChangeItemRecipientAccount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return _onChangeItemReceiptNumber((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return _onChangeItemRemitDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return _onChangeItemRecipientBank((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler raises only its own field's bit, and only for fieldId 0; any other fieldId
     * returns false and leaves the flags unchanged.
     */
    private boolean _onChangeItemRecipientAccount(androidx.lifecycle.MutableLiveData ItemRecipientAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean _onChangeItemReceiptNumber(androidx.lifecycle.MutableLiveData ItemReceiptNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean _onChangeItemRemitDate(androidx.lifecycle.MutableLiveData ItemRemitDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean _onChangeItemRecipientBank(androidx.lifecycle.MutableLiveData ItemRecipientBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only remitDate's value changes, the flags hold 0x4. That matches only the 0x34
     * mask, so only that LiveData is reread and only amountText is rewritten, while the three
     * other texts keep what they showed.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass raises
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CTRRemitHistoryListItem itemPojo = this.item;
        java.lang.String itemRecipientBankGet = null;
        java.lang.String itemRecipientAccountGet = null;
        androidx.lifecycle.MutableLiveData<String> itemReceiptNumber = null;
        java.lang.String itemReceiptNumberGet = null;
        androidx.lifecycle.MutableLiveData<String> itemRecipientAccount = null;
        androidx.lifecycle.MutableLiveData<String> itemRemitDate = null;
        androidx.lifecycle.MutableLiveData<String> itemRecipientBank = null;
        java.lang.String itemRemitDateGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // A null item leaves the LiveData null, which unregisters slot 0 and leaves the
                // text null.
                if (itemPojo != null) {
                    // read itemPojo.recipientAccount
                    itemRecipientAccount = itemPojo.getRecipientAccount();
                }
                // Re-registering with the current LiveData moves the observer when the item
                // changes, so edits to the old item's field no longer dirty this row.
                updateLiveDataRegistration(0, itemRecipientAccount);

                if (itemRecipientAccount != null) {
                    // read the current value of itemPojo.recipientAccount
                    itemRecipientAccountGet = itemRecipientAccount.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (itemPojo != null) {
                    // read itemPojo.receiptNumber
                    itemReceiptNumber = itemPojo.getReceiptNumber();
                }
                updateLiveDataRegistration(1, itemReceiptNumber);

                if (itemReceiptNumber != null) {
                    // read the current value of itemPojo.receiptNumber
                    itemReceiptNumberGet = itemReceiptNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (itemPojo != null) {
                    // read itemPojo.remitDate
                    itemRemitDate = itemPojo.getRemitDate();
                }
                updateLiveDataRegistration(2, itemRemitDate);

                if (itemRemitDate != null) {
                    // read the current value of itemPojo.remitDate
                    itemRemitDateGet = itemRemitDate.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (itemPojo != null) {
                    // read itemPojo.recipientBank
                    itemRecipientBank = itemPojo.getRecipientBank();
                }
                updateLiveDataRegistration(3, itemRecipientBank);

                if (itemRecipientBank != null) {
                    // read the current value of itemPojo.recipientBank
                    itemRecipientBankGet = itemRecipientBank.getValue();
                }
            }
        }
        // Each view is written only when its mask overlaps the flags, matching the reads above, so
        // a view that is skipped keeps its previous text.
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setText(this.titleText, itemRecipientBankGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setText(this.subtitleText, itemRecipientAccountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setText(this.amountText, itemRemitDateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setText(this.statusText, itemReceiptNumberGet);
        }
    }

    /**
     * 4 is the item variable's id; any other id returns false so the caller knows the variable was
     * not handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (4 == variableId) {
            setItem((CTRRemitHistoryListItem) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
    // flag mapping
    // flag 0 (0x1L): item.recipientAccount
    // flag 1 (0x2L): item.receiptNumber
    // flag 2 (0x4L): item.remitDate
    // flag 3 (0x8L): item.recipientBank
    // flag 4 (0x10L): item
    // flag 5 (0x20L): everything (set by invalidateAll())
}
