/*
 * Binds a TableRow held in mAccountInfo to two text views with the same dirty-bit scheme as the
 * detail row. setAccountInfo() marks 0x1 and requests a rebind, and executeBindings() copies value
 * into titleText and label into valueText.
 */
package app.cylazo.binding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.atm.TableRow;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class AccountLabelBinding extends AbstractAccountLabelBinding {
    /**
     * Dirty bits are 0x1 mAccountInfo and 0x2 set by invalidateAll(). The mask 0x3 in executeBindings() matches either.
     */
    public long mDirtyFlags = -1L;

    public AccountLabelBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots and no id-only views: index 0 is the root layout, and indexes 1 and 2 hold
        // the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AccountLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Removes the lookup tags left on the views once mapBindings has resolved them.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        // Stores this binding on the root so the framework can retrieve it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any pending bits are replaced by 0x2, which the 0x3 mask in executeBindings() still
            // matches, so the full row is redrawn.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable is registered, so every callback is reported as needing no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock means a concurrent setAccountInfo() keeps its 0x1
            // bit for the following pass.
            mDirtyFlags = 0;
        }
        TableRow accountInfo = mAccountInfo;
        java.lang.String titleTextAndroidStringValue = null;
        java.lang.String valueTextAndroidStringValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // When mAccountInfo is null, null is handed to setText for both views instead of
            // leaving the old text untouched.
            if (accountInfo != null) {
                titleTextAndroidStringValue = accountInfo.value;
                valueTextAndroidStringValue = accountInfo.label;
            }
        }
        // One mask covers both views, so they always update as a pair.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.titleText, titleTextAndroidStringValue);
            BindingAdapters.setText(this.valueText, valueTextAndroidStringValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; every other id yields false.
        if (4 == variableId) {
            setAccountInfo((TableRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountInfo(TableRow AccountInfo) {
        // The field is assigned before the bit is set, so the next executeBindings() reads the new
        // row.
        this.mAccountInfo = AccountInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 4 that setVariable() uses for this variable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

}
