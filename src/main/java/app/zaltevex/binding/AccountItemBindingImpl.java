/*
 * Binds one account item to a row of views: a radio button and four text views, fed by five
 * LiveData properties of an AccountItem. Each change source owns one bit of mDirtyFlags: bits 1,
 * 2, 4, 8 and 16 are the name, address, postCode, agreed and telNumber LiveData, 32 is a new
 * AccountItem and 64 is invalidateAll. Setters and onFieldChange set bits and request a rebind.
 * executeBindings later takes and clears the bits, re-reads only the sources whose masks they hit,
 * re-registers observers on them and pushes the values into the views through BindingAdapters.
 */
package app.zaltevex.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AccountItem;

public final class AccountItemBindingImpl extends AccountItemListBinding {

    /**
     * Maps the icon view's id to slot 6 of the bindings array, so mapBindings finds it by id
     * rather than by a binding tag. The icon gets no data and is only handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so a binding is pending from construction. The constructor's
     * invalidateAll then narrows it to bit 64, which still matches every mask in executeBindings.
     */
    public long mDirtyFlags = -1L;

    // initializers
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_account_icon, 6);
    }

    public AccountItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: 0 to 5 are the tagged views and 6 is the icon, matching the indexes the
        // private constructor casts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AccountItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each slot is cast to the widget type the base constructor expects in that position; slot
        // 0 is the row's LinearLayout and slot 1 the radio button.
        super(root, (ImageView) bindings[6], (LinearLayout) bindings[0], (RadioButton) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], bindingComponent);

        // Clears the tags mapBindings used to locate these views, now that the views are held as
        // fields.
        this.balanceText.setTag(null);
        this.branchText.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        this.radioButton.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4, the account item, is accepted; any other id returns false so the
        // caller knows it was not handled.
        if (4 == variableId) {
            setAccountItem((AccountItem) variable);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public final void setAccountItem(@Nullable AccountItem accountItem) {
        this.accountItem = accountItem;
        synchronized(this) {
            // Bit 32 is in every per-property mask, so a new item makes the next pass re-read and
            // re-register all five LiveData. Setting it under the lock keeps it from being lost
            // while executeBindings clears the flags.
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 64 alone already matches every mask and earlier
            // bits add nothing.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long localBindingInfoFlags = mDirtyFlags;
            // True while any bit is set, including the initial -1.
            if (localBindingInfoFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean result = false;
        // localFieldId is the slot passed to updateLiveDataRegistration (0 name, 1 address, 2
        // postCode, 3 agreed, 4 telNumber), and slot n sets bit 2 to the power n. Only fieldId 0
        // counts; anything else returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1L;
                    }
                    result = true;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 2L;
                    }
                    result = true;
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 4L;
                    }
                    result = true;
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 8L;
                    }
                    result = true;
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 16L;
                    }
                    result = true;
                }
                break;
        }
        return result;
    }

    // binding
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String accountItemName = null;
        String accountItemAddress = null;
        String accountItemPostCode = null;
        boolean accountItemAgreedGetValue = false;
        String accountItemTelNumber = null;
        LiveData<String> accountItemName1 = null;
        LiveData<String> accountItemAddress1 = null;
        LiveData<String> accountItemPostCode1 = null;
        LiveData<Boolean> accountItemAgreed = null;
        LiveData<String> accountItemTelNumber1 = null;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives while views
            // are being set lands in mDirtyFlags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountItem AccountItem = this.accountItem;

        // 127 is the union of all seven bits.
        if ((dirtyFlags & 127L) != 0) {

            // 97 = 64 + 32 + 1, so the name is re-read after invalidateAll, after a new item, or
            // after a change to the name LiveData. Example: only the name LiveData fires, so flags
            // are 1 and only this block and the nameText update run.
            if ((dirtyFlags & 97L) != 0) {

                if (AccountItem != null) {
                    // read AccountItem.name
                    accountItemName1 = AccountItem.getName();
                }
                // Registering slot 0 with the current LiveData, or with null when there is no
                // item, replaces the observer left by the previous item. Only the current item's
                // name then triggers onFieldChange.
                updateLiveDataRegistration(0, accountItemName1);


                if (accountItemName1 != null) {
                    // read AccountItem.name.getValue()
                    accountItemName = accountItemName1.getValue();
                }
            }
            // 98 = 64 + 32 + 2, the address bit; the value read here ends up in numberText.
            if ((dirtyFlags & 98L) != 0) {

                if (AccountItem != null) {
                    // read AccountItem.address
                    accountItemAddress1 = AccountItem.getAddress();
                }
                updateLiveDataRegistration(1, accountItemAddress1);


                if (accountItemAddress1 != null) {
                    // read AccountItem.address.getValue()
                    accountItemAddress = accountItemAddress1.getValue();
                }
            }
            // 100 = 64 + 32 + 4, the postCode bit; the value is shown in branchText.
            if ((dirtyFlags & 100L) != 0) {

                if (AccountItem != null) {
                    // read AccountItem.postCode
                    accountItemPostCode1 = AccountItem.getPostCode();
                }
                updateLiveDataRegistration(2, accountItemPostCode1);


                if (accountItemPostCode1 != null) {
                    // read AccountItem.postCode.getValue()
                    accountItemPostCode = accountItemPostCode1.getValue();
                }
            }
            // 104 = 64 + 32 + 8, the agreed bit.
            if ((dirtyFlags & 104L) != 0) {

                if (AccountItem != null) {
                    // read AccountItem.agreed
                    accountItemAgreed = AccountItem.getAgreed();
                }
                // After slot 3 is re-registered, a missing item, a missing LiveData or a null
                // value all unbox to false, which leaves the radio button unchecked.
                updateLiveDataRegistration(3, accountItemAgreed);


                // read AccountItem.agreed.getValue()
                accountItemAgreedGetValue = ViewDataBinding.safeUnbox(accountItemAgreed != null ? accountItemAgreed.getValue() : null);
            }
            // 112 = 64 + 32 + 16, the telNumber bit; the value is shown in balanceText.
            if ((dirtyFlags & 112L) != 0) {

                if (AccountItem != null) {
                    // read AccountItem.telNumber
                    accountItemTelNumber1 = AccountItem.getTelNumber();
                }
                updateLiveDataRegistration(4, accountItemTelNumber1);


                if (accountItemTelNumber1 != null) {
                    // read AccountItem.telNumber.getValue()
                    accountItemTelNumber = accountItemTelNumber1.getValue();
                }
            }
        }

        // View updates reuse the read masks, so a view is touched only when its value was re-read
        // above. A null string from a missing item is passed to BindingAdapters.setText as it is.
        if ((dirtyFlags & 104L) != 0) {
            BindingAdapters.setChecked(this.radioButton, accountItemAgreedGetValue);
        }

        if ((dirtyFlags & 97L) != 0) {
            BindingAdapters.setText(this.nameText, accountItemName);
        }
        if ((dirtyFlags & 98L) != 0) {
            BindingAdapters.setText(this.numberText, accountItemAddress);
        }
        if ((dirtyFlags & 100L) != 0) {
            BindingAdapters.setText(this.branchText, accountItemPostCode);
        }
        if ((dirtyFlags & 112L) != 0) {
            BindingAdapters.setText(this.balanceText, accountItemTelNumber);
        }
    }
}
