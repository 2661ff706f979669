package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSendParentFragment;

/**
 * Binding of fragment_remit_send_parent, the frame of the remittance flow. The only variable is the
 * fragment: the back arrow calls its handleNavigateBack. Header text, step progress and the
 * visibility of the back arrow and the top area are set by the fragment itself. Dirty bits: 1
 * fragment replaced, 2 full rebind.
 */
public final class RemitSendParentBinding extends RemitSendBaseBinding {
    /**
     * Slots 7 to 10 of the 11-slot array hold views found by id that no expression reads; slots 0
     * to 6 are the tagged root, top area, header, back arrow, title, indicator and progress row.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.remit_parent_fragment, 7);
        sViewsWithIds.put(R.id.account_list_frame, 8);
        sViewsWithIds.put(R.id.qr_frame, 9);
        sViewsWithIds.put(R.id.remit_progress, 10);
    }

    public long dirtyFlags = -1L;

    public BackClickListener backListener;

    public RemitSendParentBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private RemitSendParentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[3], (LinearLayout) bindings[6],
                (LinearLayout) bindings[1], (ImageView) bindings[5], (ConstraintLayout) bindings[2],
                (TextView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.headerIcon.setTag(null);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.indicatorIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public RemitSendParentFragment getFragment() {
        return parentFragment;
    }

    @Override
    public final void setFragment(RemitSendParentFragment fragment) {
        this.parentFragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RemitSendParentFragment fragment = this.parentFragment;
        BackClickListener listener = null;
        // One listener is kept and only its fragment is repointed. With no fragment the back arrow
        // loses its handler.
        if ((dirty & 3L) != 0L && fragment != null) {
            listener = this.backListener;
            if (listener == null) {
                listener = new BackClickListener();
                this.backListener = listener;
            }
            listener.fragment = fragment;
        }
        if ((dirty & 3L) != 0L) {
            this.headerIcon.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setFragment((RemitSendParentFragment) variable);
            return true;
        }
        return false;
    }

    /** The back arrow: handleNavigateBack debounces the tap itself. */
    public static final class BackClickListener implements View.OnClickListener {
        protected RemitSendParentFragment fragment;

        public RemitSendParentFragment getFragment() {
            return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.handleNavigateBack();
        }
    }
}
