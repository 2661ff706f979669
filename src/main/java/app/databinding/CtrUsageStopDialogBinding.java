/*
 * Wires the two buttons of a stop-usage dialog to the dialog fragment held in viewState.
 * setViewState stores the fragment and marks bit 0x1, and invalidateAll marks 0x2. On either bit,
 * executeBindings points reusable listener objects at the current fragment and installs them on
 * the buttons, or removes both listeners when the fragment is null. Each listener drops a click
 * that comes less than 500 ms after the last accepted one, using a timestamp shared through
 * ClickDebouncer. An accepted click logs an analytics event, dismisses the dialog and calls
 * onConfirm or onCancel on the fragment's listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import debounce.ClickDebouncer;
import app.ctr.setting.CtrStopUseDialogFragment;
import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * No field is observed here, so the only triggers for a rebind are setViewState and invalidateAll.
 */
public final class CtrUsageStopDialogBinding extends DualButtonBindingBase {
    // The parent's two buttons under this binding's names, in the parent's order.
    private final Button continueButton = publishButton, stopButton = nextButton;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Listener objects are created on the first bind with a fragment and reused afterwards; each
     * rebind only swaps the fragment they point to.
     */
    public StopUsageClickListener stopListener;
    public ContinueUsageClickListener continueListener;
    /**
     * Bits: 0x1 viewState replaced, 0x2 full invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        // These six ids fill slots 3 to 8; slots 1 and 2 are the two buttons and slot 0 is the
        // root, hence the 9 slots requested in the constructor.
        viewIdIndex.put(R.id.dialog_view, 3);
        viewIdIndex.put(R.id.img_ctr_usage_stop_icon, 4);
        viewIdIndex.put(R.id.lbl_ctr_usage_stop_text, 5);
        viewIdIndex.put(R.id.divide_item_bottom, 6);
        viewIdIndex.put(R.id.lbl_notes_text, 7);
        viewIdIndex.put(R.id.lbl_notes_des_text, 8);
    }

    public CtrUsageStopDialogBinding(View root, DataBindingComponent bindings) {
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 9, null, viewIdIndex));
    }

    private CtrUsageStopDialogBinding(View root, DataBindingComponent bindings, Object[] b) {
        // Slot 1 becomes the parent's publishButton and slot 2 its nextButton. The field
        // initializers above run right after this call, so continueButton and stopButton are set
        // before setTag uses them.
        super(bindings, root, (Button) b[1], (Button) b[2]);
        LinearLayout dialogView = (LinearLayout) b[3];
        View bottomDivider = (View) b[6];
        ImageView stopIcon = (ImageView) b[4];
        TextView stopText = (TextView) b[5];
        TextView notesDescriptionText = (TextView) b[8];
        TextView notesText = (TextView) b[7];
        continueButton.setTag(null);
        stopButton.setTag(null);
        ((ConstraintLayout) b[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void setViewState(CtrStopUseDialogFragment viewState) {
        this.viewState = viewState;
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
        CtrStopUseDialogFragment viewState = this.viewState;
        // Mask 3 combines the viewState bit and the invalidation bit.
        long viewStateChanged = dirtyFlags & 3L;
        StopUsageClickListener stopClickListener;
        ContinueUsageClickListener continueClickListener;
        // With a null viewState both locals stay null, so the buttons lose their listeners instead
        // of keeping ones that point at an earlier fragment.
        if (viewStateChanged != 0L && viewState != null) {
            stopClickListener = stopListener;
            if (stopClickListener == null) {
                stopClickListener = new StopUsageClickListener();
                stopListener = stopClickListener;
            }
            stopClickListener.value = viewState;
            continueClickListener = continueListener;
            if (continueClickListener == null) {
                continueClickListener = new ContinueUsageClickListener();
                continueListener = continueClickListener;
            }
            continueClickListener.value = viewState;
        } else {
            stopClickListener = null;
            continueClickListener = null;
        }
        if (viewStateChanged != 0L) {
            continueButton.setOnClickListener(continueClickListener);
            stopButton.setOnClickListener(stopClickListener);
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
        // No field of this layout is observed, so no change notification can mark a bit.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 2 is the id setViewState announces through notifyPropertyChanged.
        if (2 == variableId) {
            setViewState((CtrStopUseDialogFragment) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public static final class StopUsageClickListener implements View.OnClickListener {
        public CtrStopUseDialogFragment value;

        @Override
        public final void onClick(View view) {
            CtrStopUseDialogFragment fragment = value;
            // ignore clicks that follow the previous one within 500 ms
            int throttled;
            // ClickDebouncer.lastClickTime is shared with the continue listener, so an accepted
            // click on either button blocks both for 500 ms. Example: an accepted click at 1000 ms
            // and the next at 1400 ms gives 400 < 500, so it is ignored; one at 1500 ms gives
            // exactly 500, is accepted and becomes the new reference time.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = 0;
            } else {
                throttled = 1;
            }
            if (throttled == 0) {
                // Order per accepted click: log the event, dismiss the dialog, then tell the
                // listener the stop was confirmed.
                fragment.getAnalyticsTracker().logEvent("CTRStopUseDialogFragment", "btn_ctr_remit_usage_stop_click");
                fragment.dismiss();
                fragment.getListener().onConfirm();
            }
        }
    }

    public static final class ContinueUsageClickListener implements View.OnClickListener {
        public CtrStopUseDialogFragment value;

        @Override
        public final void onClick(View view) {
            CtrStopUseDialogFragment fragment = value;
            // ignore clicks that follow the previous one within 500 ms
            int throttled;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = 0;
            } else {
                throttled = 1;
            }
            if (throttled == 0) {
                // Same sequence as the stop button, with its own event name and onCancel as the
                // final call.
                fragment.getAnalyticsTracker().logEvent("CTRStopUseDialogFragment", "btn_ctr_remit_continue_click");
                fragment.dismiss();
                fragment.getListener().onCancel();
            }
        }
    }
}
