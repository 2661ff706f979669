/*
 * Binds the repeated-remittance warning dialog's layout to its RepetitiveRemitPreventingDialog and
 * wires its two buttons to that dialog. firstButton continues the payment and secondButton stops
 * it. Both listeners share the static ClickDebouncer timestamp, log an analytics selection,
 * dismiss the dialog and then call the dialog listener: onCancel for continuing and onConfirm for
 * stopping. No fields are observed, so only setModel or invalidateAll cause a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import debounce.ClickDebouncer;
import app.remit.ui.RepetitiveRemitPreventingDialog;
import jp.pellazo.jp_bank.bankbookapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class RepetitiveRemitPreventingDialogBinding extends ActionButtonsBinding {

    /**
     * Maps the layout ids of the id-located views to slots 3 to 10 of the 11-slot bindings array;
     * slots 0 to 2 are the root layout and the two buttons.
     */
    public static final SparseIntArray sViewsWithIds;
    public StopPayingClickListener stopPayingListener;
    public ContinueToPayClickListener continueToPayListener;
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation; executeBindings reacts to either
     * through mask 3.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_view, 3);
        sViewsWithIds.put(R.id.title_area, 4);
        sViewsWithIds.put(R.id.img_warning_icon, 5);
        sViewsWithIds.put(R.id.lbl_dialog_title, 6);
        sViewsWithIds.put(R.id.divide_item_bottom, 7);
        sViewsWithIds.put(R.id.dialog_body, 8);
        sViewsWithIds.put(R.id.lbl_notes_text, 9);
        sViewsWithIds.put(R.id.lbl_precautions_explanation_wording, 10);
    }

    public RepetitiveRemitPreventingDialogBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private RepetitiveRemitPreventingDialogBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots 2 and 1 go to the superclass in that order. The root ConstraintLayout in slot 0
        // only has its tag cleared and is not kept in a field.
        super(dataBindingComponent, view, (Button) bindings[2], (Button) bindings[1]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
    public final boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) {
            return false;
        }
        // Only variable id 2 is accepted; a value of the wrong type throws ClassCastException.
        setModel((RepetitiveRemitPreventingDialog) variable);
        return true;
    }


    @Override
    public final void setModel(final RepetitiveRemitPreventingDialog Model) {
        this.mModel = Model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RepetitiveRemitPreventingDialog Model = mModel;
        StopPayingClickListener stopPayingClickListener = null;
        ContinueToPayClickListener continueToPayClickListener = null;

        // Both listeners are created once and then pointed at the current dialog. With a null
        // model both stay null, and the buttons lose any listener set earlier.
        if ((dirtyFlags & 3L) != 0L && Model != null) {
            if (stopPayingListener == null) {
                stopPayingListener = new StopPayingClickListener();
            }
            stopPayingListener.dialog = Model;
            stopPayingClickListener = stopPayingListener;
            if (continueToPayListener == null) {
                continueToPayListener = new ContinueToPayClickListener();
            }
            continueToPayListener.dialog = Model;
            continueToPayClickListener = continueToPayListener;
        }
        if ((dirtyFlags & 3L) != 0L) {
            firstButton.setOnClickListener(continueToPayClickListener);
            secondButton.setOnClickListener(stopPayingClickListener);
        }
    }

    /**
     * Stop action: after logging, dismisses the dialog and reports onConfirm to the dialog's
     * listener.
     */
    public static final class StopPayingClickListener implements View.OnClickListener {
        public RepetitiveRemitPreventingDialog dialog;

        @Override
        public final void onClick(View view) {
            RepetitiveRemitPreventingDialog dialog = this.dialog;
            // Throws NullPointerException when no dialog has been assigned.
            dialog.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks within 500 ms of the previous accepted click
            boolean clickable;
            // Shares ClickDebouncer.lastClickTime with ContinueToPayClickListener and the confirm
            // screen's button, so an accepted tap on any of them blocks taps on the others for 500
            // ms.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                clickable = true;
            } else {
                clickable = false;
            }
            if (!clickable) return;
            dialog.getAnalyticsHelper().logItemSelection("RepetitiveRemitPreventingDialog", "btn_stop_paying_click");
            // The dismissal is requested before the callback runs, so work in onConfirm starts
            // with the dialog already closing.
            dialog.dismiss();
            dialog.getDialogListener().onConfirm();
        }
    }

    /**
     * Continue action: the reverse of the stop button, reporting onCancel to the dialog listener.
     */
    public static final class ContinueToPayClickListener implements View.OnClickListener {
        public RepetitiveRemitPreventingDialog dialog;

        @Override
        public final void onClick(View view) {
            RepetitiveRemitPreventingDialog dialog = this.dialog;
            // Throws NullPointerException when no dialog has been assigned.
            dialog.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks within 500 ms of the previous accepted click
            boolean clickable;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                clickable = true;
            } else {
                clickable = false;
            }
            if (!clickable) return;
            // Same order as the stop button: log the selection, dismiss the dialog, then notify
            // the listener.
            dialog.getAnalyticsHelper().logItemSelection("RepetitiveRemitPreventingDialog", "btn_continue_to_pay_click");
            dialog.dismiss();
            dialog.getDialogListener().onCancel();
        }
    }

}
