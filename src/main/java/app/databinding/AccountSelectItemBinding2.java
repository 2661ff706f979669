/*
 * Binds one account row: the balance text of an AccountInfoState goes into titleText and its name
 * into subtitleText, both through BindingAdapters.setText. Setting the item, or a change in either
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and rewrites only the text views whose bits are set, re-registering
 * observers on the current item's LiveData as it reads them.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.AccountInfoState;
import jp.pellazo.jp_bank.bankbookapp.R;

@SuppressWarnings("unchecked")
public final class AccountSelectItemBinding2 extends SimpleItemBinding {
    /**
     * Puts the two id-only image views at slots 3 and 4 of the five-slot array that mapBindings
     * fills.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 1 name LiveData changed, 2 balance LiveData changed, 4 item replaced, 8 full
     * invalidation. Every bit starts set, but the constructor's invalidateAll replaces that with
     * 8.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.img_account_icon, 3);
        viewIds.put(R.id.img_account_select_indicator, 4);
    }

    public AccountSelectItemBinding2(View view, DataBindingComponent componentRef) {
        this(view, componentRef, ViewDataBinding.mapBindings(componentRef, view, 5, null, viewIds));
    }

    private AccountSelectItemBinding2(View view, DataBindingComponent componentRef, Object[] p) {
        super(componentRef, view, (LinearLayout) p[0], (TextView) p[1], (TextView) p[2]);
        ImageView accountIcon = (ImageView) p[3];
        ImageView selectIndicator = (ImageView) p[4];
        layout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        // Tagging the root with this binding lets the binding be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock, so a change flagged during executeBindings
        // lands in the fresh bit set and is picked up by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountInfoState accountInfoState = mItem;
        String balanceValue = null;
        String nameValue;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd is bits 1, 4 and 8. For example, a name change alone gives dirtyFlags 1, which
            // passes this test but fails the 0xe test below, so titleText is left as it is.
            if ((dirtyFlags & 0xdL) != 0L) {
                androidx.lifecycle.MutableLiveData<String> name = accountInfoState != null ? accountInfoState.getName() : null;
                // Slot 0 ties this LiveData to localFieldId 0 in onFieldChange. A null item
                // registers null, which drops the observer left from the previous item.
                updateLiveDataRegistration(0, name);
                nameValue = name != null ? name.getValue() : null;
            } else {
                nameValue = null;
            }
            // 0xe is bits 2, 4 and 8: the balance changed, the item was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0xeL) != 0L) {
                androidx.lifecycle.MutableLiveData<String> balance = accountInfoState != null ? accountInfoState.getBalance() : null;
                updateLiveDataRegistration(1, balance);
                if (balance != null) {
                    balanceValue = balance.getValue();
                }
            }
        } else {
            nameValue = null;
        }
        if ((0xeL & dirtyFlags) != 0L) {
            BindingAdapters.setText(this.titleText, balanceValue);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters.setText(this.subtitleText, nameValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 8 rather than ORing it in. Bit 8 is in both masks, so both texts are
            // rewritten.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the name and 1 for
        // the balance. Any other slot returns false.
        if (localFieldId == 0) {
            return onChangeItemName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeItemBalance((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }

    private boolean onChangeItemName(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        // Only fieldId 0 marks the bit; any other property id returns false and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeItemBalance(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 4 is the item; any other id is reported as not handled.
        if (4 != variableId) {
            return false;
        }
        setItem((AccountInfoState) value);
        return true;
    }

    @Override // app.databinding.SimpleItemBinding
    public final void setItem(AccountInfoState item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
