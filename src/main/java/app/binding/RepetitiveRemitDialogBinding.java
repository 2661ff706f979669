/*
 * Binds a dialog's single OK button to the dialog object, which is handed in through
 * setViewModel(). Bit 1 of mDirtyFlags marks a new dialog and bit 2 a full refresh, and
 * executeBindings() acts when either is set, pointing one reused listener at the dialog. No
 * LiveData is observed, so onFieldChange() never asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import debounce.ClickDebouncer;
import kotlin.jvm.internal.Intrinsics;
import app.remit.ui.RepetitiveRemitPaymentPreventingDialog;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class RepetitiveRemitDialogBinding extends ActionButtonBinding {
    /**
     * Covers slots 2 to 9 of the mapBindings() array, while slot 0 is the root ConstraintLayout
     * and slot 1 the button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public OkClickListener okListener;
    /**
     * Starts with every bit set, and invalidateAll() replaces it with 2 in the constructor.
     */
    public long mDirtyFlags = -1;

    /**
     * Uses the same static 500 ms timestamp as the next button listener, so an accepted click on
     * either one blocks clicks on both for 500 ms.
     */
    public static final class OkClickListener implements View.OnClickListener {
        public RepetitiveRemitPaymentPreventingDialog dialog;

        @Override
        public final void onClick(View view) {
            RepetitiveRemitPaymentPreventingDialog currentDialog = this.dialog;
            currentDialog.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that follow the previous accepted click within 500 ms
            long currentTimeMillis = System.currentTimeMillis();
            long j = ClickDebouncer.lastClickTime;
            boolean z = true;
            if (currentTimeMillis - j >= 500L) {
                z = false;
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
            }
            if (!z) {
                currentDialog.analyticsTracker.logEvent("RepetitiveRemitPaymentPreventingDialog", "btn_ok_click");
                // Dismisses first and then calls onAction(), so the dialog is already dismissed
                // when its listener acts.
                currentDialog.dismiss();
                currentDialog.listener.onAction();
            }
        }
    }

    static {
        sViewsWithIds.put(R.id.dialog_view, 2);
        sViewsWithIds.put(R.id.title_area, 3);
        sViewsWithIds.put(R.id.img_warning_icon, 4);
        sViewsWithIds.put(R.id.lbl_dialog_title, 5);
        sViewsWithIds.put(R.id.divide_item_bottom, 6);
        sViewsWithIds.put(R.id.dialog_body, 7);
        sViewsWithIds.put(R.id.lbl_notes_text, 8);
        sViewsWithIds.put(R.id.lbl_precautions_explanation_wording, 9);
    }

    public RepetitiveRemitDialogBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private RepetitiveRemitDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is the only view passed to the superclass constructor.
        super(dataBindingComponent, view, (Button) objArr[1]);
        this.button.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(RepetitiveRemitPaymentPreventingDialog repetitiveRemitPaymentPreventingDialog) {
        // Sets bit 1, which together with bit 2 makes up mask 3 in executeBindings().
        this.viewModel = repetitiveRemitPaymentPreventingDialog;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        OkClickListener okClickListener;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RepetitiveRemitPaymentPreventingDialog repetitiveRemitPaymentPreventingDialog = this.viewModel;
        // With a null dialog the listener stays null, and the setOnClickListener() call below
        // clears the button's listener.
        if ((j & 3) == 0 || repetitiveRemitPaymentPreventingDialog == null) {
            okClickListener = null;
        } else {
            okClickListener = this.okListener;
            if (okClickListener == null) {
                okClickListener = new OkClickListener();
                this.okListener = okClickListener;
            }
            okClickListener.dialog = repetitiveRemitPaymentPreventingDialog;
        }
        if ((j & 3) != 0) {
            this.button.setOnClickListener(okClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // This binding observes no fields, so every change is reported as not needing a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = false;
        // Only variable id 2, the dialog, is accepted, and other ids return false.
        if (2 == i) {
            z = true;
            setViewModel((RepetitiveRemitPaymentPreventingDialog) obj);
        }
        return z;
    }
}
