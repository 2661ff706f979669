/*
 * Binds a layout that has no bound expressions. It clears the binding tag on the root
 * LinearLayout, registers itself on the root, and keeps the dirty-flag bookkeeping that
 * ViewDataBinding expects, so executeBindings only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.remit.handlers.AtmTransactionQrFragment;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class QrCodeReadBinding extends PlainViewBinding {

    /**
     * Slots 1 to 3 of the four-slot bindings array are found by view id; no fields keep them
     * because nothing is bound to those views.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.qr_view, 1);
        viewIdIndex.put(R.id.view_qrcode_read, 2);
        viewIdIndex.put(R.id.lbl_qrcode_read_text, 3);
    }

    public QrCodeReadBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private QrCodeReadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void refresh() {}

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used. It makes hasPendingBindings report true until
                // executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Id 2 returns true even though the fragment is discarded, so setting it on this layout
        // still counts as handled. Any other id returns false.
        if (2 == variableId) {
            // the fragment is not used by this layout
            AtmTransactionQrFragment fragment = (AtmTransactionQrFragment) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
