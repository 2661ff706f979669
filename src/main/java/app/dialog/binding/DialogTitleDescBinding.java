/*
 * Binds the title-and-description dialog layout, which observes no data. The constructor locates
 * its views, tags the root with this binding and schedules one pass, and executeBindings only
 * clears the dirty flag.
 */
package app.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class DialogTitleDescBinding extends AbstractDialogViewBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title, description and OK button ids fill slots 1 to 3 of the mapBindings array;
        // slot 0 holds the ConstraintLayout.
        sViewsWithIds.put(R.id.tv_title, 0x1);

        sViewsWithIds.put(R.id.tv_description, 0x2);

        sViewsWithIds.put(R.id.btnOk, 0x3);
    }

    public long dirtyFlags = -1;

    public DialogTitleDescBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);

        Object[] data = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        TextView btnOk;
        // The text views are cast into locals only; the binding keeps no reference to them.
        btnOk = (TextView) data[0x3];
        TextView tvDescription;
        tvDescription = (TextView) data[0x2];
        TextView tvTitle;
        tvTitle = (TextView) data[0x1];
        ConstraintLayout dialogMain;
        dialogMain = (ConstraintLayout) data[0];
        dialogMain.setTag(null);


        root.setTag(R.id.dataBinding, this);

        // invalidateAll sets the flag to 1, so hasPendingBindings reports true until the next
        // executeBindings clears it.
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
        // Reports any variable id as handled without storing anything.
        return true;
    }
}
