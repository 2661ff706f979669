/*
 * Fills a one-line account row's label from the summary LiveData of a OneLineAccount. In
 * mDirtyFlags, bit 1 tracks the summary LiveData, bit 2 a new account and bit 4 invalidateAll.
 * Setters and onFieldChange set bits and request a rebind. executeBindings takes the bits,
 * re-registers the observer and writes the text through BindingAdapters.setText.
 */
package app.zaltevex.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.OneLineAccount;


public final class OneLineAccountBindingImpl extends OneLineAccountBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    // initializers
    static {
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id at slots 2 to 5; only slot 3, the icon, is passed on to the
        // base class.
        sViewsWithIds.put(R.id.img_remin_account_radio, 2);
        sViewsWithIds.put(R.id.img_remain_account_icon, 3);
        sViewsWithIds.put(R.id.divide_item_Top, 4);
        sViewsWithIds.put(R.id.divide_item_bottom, 5);
    }

    public OneLineAccountBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: 0 is the root ConstraintLayout, 1 is the tagged label, and 2 to 5 are the
        // id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OneLineAccountBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[1]);
        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the account; any other id returns false.
        if (4 == variableId) {
            setOneLineAccount((OneLineAccount) variable);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public final void setOneLineAccount(@Nullable OneLineAccount oneLineAccount) {
        this.oneLineAccount = oneLineAccount;
        synchronized(this) {
            // Bit 2 makes the next pass drop the old summary observer and read the new account's
            // summary.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 alone falls inside the mask 7, so one full pass follows.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long localBindingInfoFlags = mDirtyFlags;
            if (localBindingInfoFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                // Slot 0 is the summary LiveData registered in executeBindings; a change to it
                // sets bit 1.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1L;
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps changes that arrive mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String oneLineAccountSummary = null;
        LiveData<String> oneLineAccountSummary1 = null;
        OneLineAccount OneLineAccount = this.oneLineAccount;

        // 7 covers all three bits, so any change re-reads the summary. For example, a LiveData
        // update (flags 1) and a new account (flags 2) both pass.
        if ((dirtyFlags & 7L) != 0) {


                if (OneLineAccount != null) {
                    // read OneLineAccount.summary
                    oneLineAccountSummary1 = OneLineAccount.getSummary();
                }
                // Registering null when there is no account removes the previous observer, so an
                // old account's summary no longer triggers rebinds.
                updateLiveDataRegistration(0, oneLineAccountSummary1);


                if (oneLineAccountSummary1 != null) {
                    // read OneLineAccount.summary.getValue()
                    oneLineAccountSummary = oneLineAccountSummary1.getValue();
                }
        }

        // A null summary, whether from a missing account, LiveData or value, is passed to setText
        // as it is.
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setText(this.label, oneLineAccountSummary);
        }
    }
}
