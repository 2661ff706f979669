/*
 * Binds the account-deleted dialog layout, which has no variables or observed data. Construction
 * looks up the views, tags the root with this binding and schedules one pass, and each pass only
 * clears the dirty flag.
 */
package app.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class AccountDeletedDialogBinding extends AbstractDialogViewBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the message text view's id to slot 1 of the array mapBindings returns; slot 0 holds
        // the LinearLayout.
        sViewsWithIds.put(R.id.lbl_account_deleted_text, 0x1);
    }

    public long dirtyFlags = -1;

    public AccountDeletedDialogBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);

        Object[] data = mapBindings(bindingComponent, root, 0x2, null, sViewsWithIds);
        TextView lblAccountDeletedText;
        lblAccountDeletedText = (TextView) data[0x1];
        LinearLayout layout;
        layout = (LinearLayout) data[0];
        // The text view is only cast into a local and not kept, so the binding holds no view
        // references.
        layout.setTag(null);


        root.setTag(R.id.dataBinding, this);

        // Sets the flag to 1 so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldCount) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object localFieldObj) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
