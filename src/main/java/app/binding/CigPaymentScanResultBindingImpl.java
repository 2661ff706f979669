/*
 * Binds the payment scan result screen and sends taps on its image view to the fragment's
 * onClickBack. The constructor maps six views, tags the root with this binding and marks
 * everything dirty. setFragment or setVariable then store the fragment and set a dirty bit, and
 * executeBindings later reads and clears the bits under the object lock and installs or clears the
 * click listener. No observable fields are watched, so only a new fragment or invalidateAll causes
 * a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.CIGPaymentScanResultFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.custom.ClipImageLayout;

public final class CigPaymentScanResultBindingImpl extends CIGPaymentScanResultBinding {

    /**
     * Maps views that have no binding expression to their slot in the mapBindings array; slots 0
     * and 1 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once and reused on later rebinds; only its fragment is replaced.
     */
    public BackClickListener backClickListener;
    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means a full rebind; -1 only until the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags;

    /** 戻るボタンタップ時の処理 */
    public static final class BackClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached, so it holds a fragment whenever
         * this listener is on the view.
         */
        public CIGPaymentScanResultFragment _fragment;

        @Override
        public final void onClick(View view) {
            this._fragment.onClickBack(view);
        }
    }

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 2);
        sparseIntArray.put(R.id.img_payment_icon, 3);
        sparseIntArray.put(R.id.image_view, 4);
        sparseIntArray.put(R.id.img_bottom, 5);
    }

    public CigPaymentScanResultBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        // Six slots: 0 and 1 come from layout tags, 2 to 5 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CigPaymentScanResultBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ImageView)bindings[1], (ClipImageLayout)bindings[4], (FrameLayout)bindings[3]);
        this.mDirtyFlags = -1L;
        // mapBindings located these views by their tags, so the tags are cleared once the views
        // are held.
        this.image.setTag((Object)null);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 with bit 0x2 and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x2 already covers every binding in this layout.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // This layout registers no observables, so no change can mark it dirty.
        return false;
    }

    @Override
    public final void setFragment(final CIGPaymentScanResultFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 2 is the same variable id that setVariable accepts for the fragment.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b;
        if (2 == n) {
            this.setFragment((CIGPaymentScanResultFragment)o);
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copy-and-clear under the lock, so a setFragment that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BackClickListener backClickListener2;
        final CIGPaymentScanResultFragment fragment = this.fragment;

        // Example: after setFragment alone the flags are 0x1, the mask is 0x1 and the listener is
        // refreshed; with a null fragment the image gets a null listener, which removes any
        // earlier one.
        final long mask = 0x3L & mDirtyFlags;
        if ((mask != 0x0L) && fragment != null) {
            backClickListener2 = this.backClickListener;
            if (backClickListener2 == null) {
                backClickListener2 = new BackClickListener();
                this.backClickListener = backClickListener2;
            }
            backClickListener2._fragment = fragment;
        } else {
            backClickListener2 = null;
        }
        if (mask != 0x0L) {
            this.image.setOnClickListener(backClickListener2);
        }
    }
}
