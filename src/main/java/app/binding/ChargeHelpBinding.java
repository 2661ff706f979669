/*
 * Concrete data binding for a dialog that maps its views and routes their clicks to a
 * RemitChargeHelpDialog model. setModel and invalidateAll set bits in dirtyFlags and request a
 * rebind, and executeBindings then takes those bits and points three reused listeners at the
 * model. All three listeners share the static timestamp in ClickDebouncer, so an accepted click on
 * any one of them blocks the others for 500 ms, and each accepted click logs an event before it
 * acts.
 */
package app.binding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.remit.ui.RemitChargeHelpDialog;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class ChargeHelpBinding extends RemitChargeHelpDialogBinding {
    /**
     * Gives untagged views with these ids the binding-array slots 4 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public CancelClickListener cancelClickListener;
    /**
     * Bit 1 marks a model change and bit 2 a full invalidation; zero means no rebind is pending.
     */
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;
    public OkClickListener okClickListener;
    public LinkClickListener linkClickListener;

    /**
     * Logs a cancel event and dismisses the dialog; it is wired both to lblDetailB and to the root
     * layout.
     */
    public static final class CancelClickListener implements View.OnClickListener {
        public RemitChargeHelpDialog fragment;

        @Override
        public final void onClick(View view) {
            RemitChargeHelpDialog remitChargeHelpDialog = this.fragment;
            // Ignore clicks that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            // Only accepted clicks move the timestamp: after a click accepted at 1000 ms, a click
            // at 1400 ms is dropped and one at 1500 ms goes through.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            remitChargeHelpDialog.getEventTracker().logEvent("RemitChargeHelpDialogFragment", "btn_cancel_click");
            remitChargeHelpDialog.dismiss();
        }
    }

    /**
     * Logs a link event, then asks the system to open a fixed web page through a VIEW intent.
     */
    public static final class LinkClickListener implements View.OnClickListener {
        public RemitChargeHelpDialog fragment;

        @Override
        public final void onClick(View view) {
            RemitChargeHelpDialog remitChargeHelpDialog = this.fragment;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            remitChargeHelpDialog.getEventTracker().logEvent("RemitChargeHelpDialogFragment", "view_confirm_link_click");
            // startActivity throws when no activity can handle the intent; the exception is
            // caught, so the click ends without crashing.
            try {
                Uri parse = Uri.parse("https://www.bank.example/kojin/sokin/gaitame/kj_sk_gt_index.html");
                remitChargeHelpDialog.startActivity(new Intent("android.intent.action.VIEW", parse));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public static final class OkClickListener implements View.OnClickListener {
        public RemitChargeHelpDialog fragment;

        @Override
        public final void onClick(View view) {
            RemitChargeHelpDialog remitChargeHelpDialog = this.fragment;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            remitChargeHelpDialog.getEventTracker().logEvent("RemitChargeHelpDialogFragment", "btn_ok_click");
            remitChargeHelpDialog.dismiss();
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialog_view, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.lbl_remittee_charge_des, 6);
        sViewsWithIds.put(R.id.close_layout, 7);
    }

    public ChargeHelpBinding(View view, DataBindingComponent component) {
        // mapBindings returns eight views: slots 0 to 3 come from views tagged for binding and
        // slots 4 to 7 from the id table.
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private ChargeHelpBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[2], (Button) bindings[3], (TextView) bindings[1]);
        // invalidateAll below replaces this -1 with 2, so a new binding starts with only the
        // invalidate bit pending.
        this.dirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lblDetailB.setTag(null);
        this.lblDetailB1.setTag(null);
        this.lblDetailB10.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setModel(RemitChargeHelpDialog remitChargeHelpDialog) {
        this.model = remitChargeHelpDialog;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        OkClickListener okClickListener;
        CancelClickListener cancelClickListener;
        LinkClickListener linkClickListener;
        long j;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change made while bindings run
            // sets a fresh bit for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RemitChargeHelpDialog remitChargeHelpDialog = this.model;
        // Mask 3 covers bits 1 and 2. For example, a new binding holds 2, and 2 & 3 is nonzero, so
        // the listeners are attached on the first pass.
        if ((j & 3) != 0) {
            // A null model turns all three listeners into null, which removes the click handlers
            // below.
            if (remitChargeHelpDialog == null) {
                linkClickListener = null;
                okClickListener = null;
                cancelClickListener = null;
            } else {
                // Reusing the listener and only swapping its fragment keeps the same listener
                // object on each view across rebinds.
                OkClickListener okClickListener2 = this.okClickListener;
                if (okClickListener2 == null) {
                    okClickListener2 = new OkClickListener();
                    this.okClickListener = okClickListener2;
                }
                okClickListener2.fragment = remitChargeHelpDialog;
                okClickListener = okClickListener2;
                CancelClickListener cancelClickListener2 = this.cancelClickListener;
                if (cancelClickListener2 == null) {
                    cancelClickListener2 = new CancelClickListener();
                    this.cancelClickListener = cancelClickListener2;
                }
                cancelClickListener2.fragment = remitChargeHelpDialog;
                cancelClickListener = cancelClickListener2;
                LinkClickListener linkClickListener2 = this.linkClickListener;
                if (linkClickListener2 == null) {
                    linkClickListener2 = new LinkClickListener();
                    this.linkClickListener = linkClickListener2;
                }
                linkClickListener2.fragment = remitChargeHelpDialog;
                linkClickListener = linkClickListener2;
            }
        } else {
            okClickListener = null;
            cancelClickListener = null;
            linkClickListener = null;
        }
        if ((j & 3) != 0) {
            this.lblDetailB.setOnClickListener(cancelClickListener);
            this.lblDetailB1.setOnClickListener(okClickListener);
            // The root shares the cancel listener, so a tap that reaches the root layout dismisses
            // the dialog just as the cancel label does.
            this.mboundView0.setOnClickListener(cancelClickListener);
            this.lblDetailB10.setOnClickListener(linkClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone and replaces any pending bits, because a full rebind covers them.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 2 is the model, the same id setModel passes to notifyPropertyChanged; any
        // other id returns false.
        if (2 == i) {
            setModel((RemitChargeHelpDialog) obj);
            return true;
        }
        return false;
    }
}
