/*
 * Binds a help dialog's views to a RemitLimitAmountHelpDialogFragment held in the viewModel field.
 * When the fragment is set (bit 1) or everything is invalidated (bit 4), executeBindings points
 * three cached listener objects at it and attaches them. The close listener goes to both the close
 * view and the root layout; the info and confirm listeners go to the description and confirm
 * views. A close click logs and then dismisses the fragment, behind a 500 ms debounce shared
 * through ClickDebouncer.lastClickTime.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.bankbookapp.R;
import debounce.ClickDebouncer;
import app.remit.ui.RemitLimitAmountHelpDialogFragment;
import app.screen.state.StatusState;

public final class RemitLimitHelpDialogBinding extends ButtonListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public InfoClickListener backClickListener;

    public CloseClickListener closeClickListener;

    public ConfirmClickListener confirmClickListener;

    public long dirtyFlags = -1L;

    public final ConstraintLayout infoLayout;

    static {
        sViewsWithIds.put(R.id.title, 4);
        // Indices 4 and 5 hold the id-only title and description text views, after the four bound
        // views at 0 to 3. That is why mapBindings is sized 6.
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_today_remittee_limit_des_text, 5);
    }

    /**
     * Kept across rebinds; executeBindings only swaps the fragment it points at.
     */
    public static final class InfoClickListener implements View.OnClickListener {

        public RemitLimitAmountHelpDialogFragment fragment;

        @Override
        public final void onClick(View view) {
            // The fragment takes no action for this view.
        }
    }

    public static final class CloseClickListener implements View.OnClickListener {

        public RemitLimitAmountHelpDialogFragment fragment;

        @Override
        public final void onClick(View view) {
            RemitLimitAmountHelpDialogFragment target = fragment;
            // Clicks within 500 ms of the previous accepted click are ignored.
            boolean throttled;
            // lastClickTime is static and shared with every other listener that reads it, so a
            // click here is also dropped within 500 ms of a click accepted elsewhere. Example:
            // with the last click accepted at 1000 ms, a click at 1400 ms gives 400 and is dropped
            // without moving the timestamp. A click at 1500 ms gives 500 and is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // Logging runs before dismiss, using the fragment's logger with this screen name
                // and the close button event name.
                target.getLogger().log("RemitLimitAmountHelpDialogFragment", "btn_cmn_navi_close_click");
                target.dismiss();
            }
        }
    }

    public static final class ConfirmClickListener implements View.OnClickListener {

        public RemitLimitAmountHelpDialogFragment fragment;

        @Override
        public final void onClick(View view) {
            // The fragment takes no action for this view.
        }
    }

    public RemitLimitHelpDialogBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private RemitLimitHelpDialogBinding(View view, DataBindingComponent dataBindingComponent, Object[] views) {
        super(dataBindingComponent, view, (Button) views[3], (ConstraintLayout) views[1], (RecyclerView) views[2]);
        // Views that are only looked up by id.
        TextView descriptionText = (TextView) views[5];
        TextView titleText = (TextView) views[4];
        this.closeView.setTag(null);
        this.descriptionView.setTag(null);
        this.infoLayout = (ConstraintLayout) views[0];
        this.infoLayout.setTag(null);
        this.confirmView.setTag(null);
        view.setTag(jp.pellazo.jp_bank.bankbookapp.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RemitLimitAmountHelpDialogFragment remitLimitAmountHelpDialogFragment = this.viewModel;
        // Bit 1 (fragment set) or bit 4 (full refresh) means the listeners must be rebuilt.
        // Outside the start value, these are the only bits this class ever sets.
        long fragmentDirty = dirty & 5L;
        InfoClickListener infoClickListener;
        CloseClickListener closeClickListener;
        ConfirmClickListener confirmClickListener;
        // Each listener object is created once and then reused, with only its fragment reference
        // updated. A null fragment leaves all three locals null.
        if (fragmentDirty != 0L && remitLimitAmountHelpDialogFragment != null) {
            infoClickListener = this.backClickListener;
            if (infoClickListener == null) {
                infoClickListener = new InfoClickListener();
                this.backClickListener = infoClickListener;
            }
            infoClickListener.fragment = remitLimitAmountHelpDialogFragment;
            closeClickListener = this.closeClickListener;
            if (closeClickListener == null) {
                closeClickListener = new CloseClickListener();
                this.closeClickListener = closeClickListener;
            }
            closeClickListener.fragment = remitLimitAmountHelpDialogFragment;
            confirmClickListener = this.confirmClickListener;
            if (confirmClickListener == null) {
                confirmClickListener = new ConfirmClickListener();
                this.confirmClickListener = confirmClickListener;
            }
            confirmClickListener.fragment = remitLimitAmountHelpDialogFragment;
        } else {
            infoClickListener = null;
            closeClickListener = null;
            confirmClickListener = null;
        }
        // When the fragment is null, the null listeners attached here replace any earlier ones, so
        // clicks no longer reach an old fragment.
        if (fragmentDirty != 0L) {
            this.closeView.setOnClickListener(closeClickListener);
            this.descriptionView.setOnClickListener(infoClickListener);
            // The root layout shares the close listener, so a tap there dismisses the dialog under
            // the same debounce.
            this.infoLayout.setOnClickListener(closeClickListener);
            this.confirmView.setOnClickListener(confirmClickListener);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 2 sets the fragment. Id 4 takes a StatusState and returns true without storing it,
        // and other ids return false.
        if (2 == variableId) {
            setViewModel((RemitLimitAmountHelpDialogFragment) value);
        } else {
            if (4 != variableId) {
                return false;
            }
            StatusState statusState = (StatusState) value;
        }
        return true;
    }

    @Override
    public final void setViewModel(RemitLimitAmountHelpDialogFragment remitLimitAmountHelpDialogFragment) {
        this.viewModel = remitLimitAmountHelpDialogFragment;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
