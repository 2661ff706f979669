/*
 * Maps the payment history list layout onto its parent's header, empty label and list, then binds
 * nothing more. The fragment and view model ids are accepted by setVariable() but not stored.
 * invalidateAll() only sets bit 4, which the next pass clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListPaymentHistoryFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitHistoryListViewModel;

/**
 * Nothing is bound here: the setters ignore their input and executeBindings() only clears the flags.
 */
public final class RemitHistoryListBinding4 extends RecyclerListBinding2 {
    /**
     * Slot 1 is the list area and slot 2 the empty label; slot 0 is left to the tagged layout
     * view.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public RemitHistoryListBinding4(View root, DataBindingComponent component) {
        // 3 slots: the header layout plus the two ids in sViewsWithIds.
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private RemitHistoryListBinding4(View root, DataBindingComponent component, final Object[] views) {
        super(component, root, (LinearLayout) views[0], (TextView) views[2], (RecyclerView) views[1]);
        // invalidateAll() just below replaces this with 4.
        this.mDirtyFlags = -1;
        this.headerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Both setters take no argument, so there is nothing to store or bind.
     */
    @Override
    public void setFragment() {
    }

    @Override
    public void setViewModel() {
    }

    @Override
    public void executeBindings() {
        // Clears the flags without touching any view, so hasPendingBindings() returns false after the first pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings() clears every bit unconditionally, so the value 4 is never tested
            // against a mask.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object o) {
        // Both variables are accepted but not bound; the casts only check their types
        if (2 == i) {
            RemitHistoryListPaymentHistoryFragment fragment = (RemitHistoryListPaymentHistoryFragment) o;
            return true;
        } else if (4 == i) {
            RemitHistoryListViewModel viewModel = (RemitHistoryListViewModel) o;
            return true;
        } else {
            // Any other id is rejected.
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.list_payment_history_area, 1);
        sViewsWithIds.put(R.id.lbl_empty_text, 2);
    }
}
