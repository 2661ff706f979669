/*
 * Binds a delete dialog's three click targets to the stored DeleteDialogFragment.
 * setDialogFragment marks bit 0x1 and invalidateAll marks bit 0x2. On either bit, executeBindings
 * points three reusable listeners at the fragment and installs them, or clears all three when the
 * fragment is null. The primary text cancels, the secondary text confirms and a tap on the root
 * layout only dismisses; cancel and confirm both dismiss afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.DeleteDialogFragment;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class DeleteDialogBinding2 extends DeleteDialogBaseBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Each is created on the first bind with a fragment and kept for reuse; rebinding only changes
     * the fragment it points to.
     */
    public DismissClickListener dismissListener;
    public ConfirmClickListener confirmListener;
    public CancelClickListener cancelListener;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Slot 3 is the description text; slots 1 and 2 are the primary and secondary texts and
        // slot 0 the root layout, so mapBindings fills 4 slots.
        viewIdIndex.put(R.id.lbl_delete_des_text, 3);
    }

    public DeleteDialogBinding2(View root, DataBindingComponent bindings) {
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 4, null, viewIdIndex));
    }

    private DeleteDialogBinding2(View root, DataBindingComponent bindings, Object[] b) {
        super(bindings, root, (TextView) b[1], (TextView) b[2]);
        TextView descriptionText = (TextView) b[3];
        primaryText.setTag(null);
        secondaryText.setTag(null);
        // Kept as a field because executeBindings attaches the dismiss listener to it.
        this.rootLayout = (ConstraintLayout) b[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Resets the all-ones start to 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void setDialogFragment(DeleteDialogFragment dialogFragment) {
        // Stored before the bit is set, so the rebind that follows sees this fragment; id 2 is the
        // variable id setVariable accepts.
        this.dialogFragment = dialogFragment;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeleteDialogFragment dialogFragment = this.dialogFragment;
        // Mask 3 is the fragment bit plus the invalidation bit.
        long fragmentChanged = dirtyFlags & 3L;
        DismissClickListener dismissClickListener;
        ConfirmClickListener confirmClickListener;
        CancelClickListener cancelClickListener;
        if (fragmentChanged != 0L && dialogFragment != null) {
            dismissClickListener = dismissListener;
            if (dismissClickListener == null) {
                dismissClickListener = new DismissClickListener();
                dismissListener = dismissClickListener;
            }
            dismissClickListener.value = dialogFragment;
            confirmClickListener = confirmListener;
            if (confirmClickListener == null) {
                confirmClickListener = new ConfirmClickListener();
                confirmListener = confirmClickListener;
            }
            confirmClickListener.value = dialogFragment;
            cancelClickListener = cancelListener;
            if (cancelClickListener == null) {
                cancelClickListener = new CancelClickListener();
                cancelListener = cancelClickListener;
            }
            cancelClickListener.value = dialogFragment;
        } else {
            dismissClickListener = null;
            confirmClickListener = null;
            cancelClickListener = null;
        }
        if (fragmentChanged != 0L) {
            // primaryText receives the cancel listener and secondaryText the confirm listener; all
            // three are null when there is no fragment, which removes any earlier listener.
            primaryText.setOnClickListener(cancelClickListener);
            secondaryText.setOnClickListener(confirmClickListener);
            this.rootLayout.setOnClickListener(dismissClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (2 == variableId) {
            setDialogFragment((DeleteDialogFragment) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public static final class DismissClickListener implements View.OnClickListener {
        public DeleteDialogFragment value;

        @Override
        public final void onClick(View view) {
            // Only closes the dialog; neither confirm nor cancel is called.
            value.dismiss();
        }
    }

    public static final class ConfirmClickListener implements View.OnClickListener {
        public DeleteDialogFragment value;

        @Override
        public final void onClick(View view) {
            DeleteDialogFragment fragment = value;
            // confirm runs before dismiss, while the dialog is still showing.
            fragment.confirm();
            fragment.dismiss();
        }
    }

    public static final class CancelClickListener implements View.OnClickListener {
        public DeleteDialogFragment value;

        @Override
        public final void onClick(View view) {
            DeleteDialogFragment fragment = value;
            // cancel runs before dismiss, in the same order as the confirm path.
            fragment.cancel();
            fragment.dismiss();
        }
    }
}
