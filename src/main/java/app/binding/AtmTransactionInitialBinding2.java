/*
 * Binds the ATM transaction start screen: it finds the layout's views, holds a fragment variable,
 * and attaches four click listeners that forward taps to that fragment. Setting the fragment or
 * calling invalidateAll sets a bit in dirtyFlags and requests a rebind. executeBindings later
 * takes the flags and clears them under the lock; if either bit was set, it reuses or creates the
 * listener objects, points them at the current fragment and installs them on the two buttons and
 * two icons. The cancel and QR code listeners share a static timestamp in ClickDebouncer, so an
 * accepted tap on one also blocks the other for 500 ms.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog2.NavigationHelper;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionInitialFragment;

public final class AtmTransactionInitialBinding2 extends AtmTransactionInitialBinding {
    /**
     * Maps the layout ids of views that have no binding tag to their slots in the array built by
     * mapBindings; slots 5 to 9 are filled this way, and slots 0 to 4 come from tagged views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * The listener objects are kept across rebinds, so executeBindings only re-points their
     * fragment instead of allocating new ones on each pass.
     */
    public HelpClickListener helpClickListener;

    public QrCodeClickListener qrCodeClickListener;

    public InquiryClickListener inquiryClickListener;

    public CancelClickListener cancelClickListener;

    /**
     * Bit 1 means the fragment changed and bit 2 means a full rebind. The field starts with all
     * bits set, and the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.header, 5);
        VIEW_IDS.put(R.id.lbl_cmn_navi_title, 6);
        VIEW_IDS.put(R.id.lbl_explain_text, 7);
        VIEW_IDS.put(R.id.img_guide_icon, 8);
        VIEW_IDS.put(R.id.user_guide_text2, 9);
    }

    public AtmTransactionInitialBinding2(View view, DataBindingComponent component) {
        // Asks for 10 slots, one for each view the binding knows about, at indices 0 to 9.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, VIEW_IDS));
    }

    // Takes the views found by mapBindings so they can be handed to the super constructor.
    private AtmTransactionInitialBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Button) bindings[4], (ImageView) bindings[2], (Button) bindings[3],
                (LinearLayout) bindings[0], (ImageView) bindings[1]);
        ConstraintLayout header = (ConstraintLayout) bindings[5];
        ImageView guideIcon = (ImageView) bindings[8];
        TextView naviTitle = (TextView) bindings[6];
        TextView explainText = (TextView) bindings[7];
        TextView userGuideText = (TextView) bindings[9];
        // Removes the placeholder tags that mapBindings used to find these five views.
        this.leftButton.setTag(null);
        this.leftIcon.setTag(null);
        this.rightButton.setTag(null);
        this.containerLayout.setTag(null);
        this.rightIcon.setTag(null);
        // Stores the binding on the root view under the dataBinding id so it can be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // Marks every binding as pending, so the first executeBindings installs the listeners.
        this.invalidateAll();
    }

    @Override
    public final void setFragment(ATMTransactionInitialFragment fragmentVal) {
        this.mFragment = fragmentVal;
        synchronized (this) {
            // Sets bit 1 under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            this.dirtyFlags = this.dirtyFlags | 1;
        }
        // Notifies observers with id 2, the same id that setVariable accepts for the fragment.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0L;
        // Takes and clears the flags in one locked step; changes that arrive afterwards set new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ATMTransactionInitialFragment fragment = this.mFragment;
        HelpClickListener helpListener = null;
        QrCodeClickListener qrCodeListener = null;
        InquiryClickListener inquiryListener = null;
        CancelClickListener cancelListener = null;
        // Mask 3 covers bit 1 (fragment set) and bit 2 (invalidateAll). With a null fragment the
        // four locals stay null, so the block below removes every click listener; for example,
        // setFragment(null) gives flags 1, and all four views end up with no listener.
        if ((dirtyFlagsLocal & 3) != 0L && fragment != null) {
            helpListener = this.helpClickListener;
            if (helpListener == null) {
                helpListener = new HelpClickListener();
                this.helpClickListener = helpListener;
            }
            helpListener.fragment = fragment;
            qrCodeListener = this.qrCodeClickListener;
            if (qrCodeListener == null) {
                qrCodeListener = new QrCodeClickListener();
                this.qrCodeClickListener = qrCodeListener;
            }
            qrCodeListener.fragment = fragment;
            inquiryListener = this.inquiryClickListener;
            if (inquiryListener == null) {
                inquiryListener = new InquiryClickListener();
                this.inquiryClickListener = inquiryListener;
            }
            inquiryListener.fragment = fragment;
            cancelListener = this.cancelClickListener;
            if (cancelListener == null) {
                cancelListener = new CancelClickListener();
                this.cancelClickListener = cancelListener;
            }
            cancelListener.fragment = fragment;
        }
        // The pairing is fixed here: the left button gets the cancel listener, the left icon the
        // inquiry listener, the right button the QR code listener and the right icon the help
        // listener.
        if ((dirtyFlagsLocal & 3) != 0L) {
            this.leftButton.setOnClickListener(cancelListener);
            this.leftIcon.setOnClickListener(inquiryListener);
            this.rightButton.setOnClickListener(qrCodeListener);
            this.rightIcon.setOnClickListener(helpListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, means a rebind is still pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them; bit 2 alone already makes
            // executeBindings redo everything, because its only check is mask 3.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object objectVal, int fieldIdx) {
        // Returns false because nothing in this binding registers an observable, so there is never
        // a field change to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object objectVal) {
        boolean bl = true;
        // Only variable id 2, the fragment, is handled; returning false tells the caller the id
        // belongs to no variable of this layout.
        if (2 == variableId) {
            this.setFragment((ATMTransactionInitialFragment) objectVal);
        } else {
            bl = false;
        }
        return bl;
    }

    /**
     * Handles the left button: after the debounce check it logs btn_cancel_click and calls
     * navigateWithAction with remitTopMainFragment and argument 0.
     */
    public static final class CancelClickListener implements View.OnClickListener {
        protected ATMTransactionInitialFragment fragment;

        public ATMTransactionInitialFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            ATMTransactionInitialFragment target = this.fragment;
            // Taps within 500 ms of the previous accepted tap are ignored.
            boolean tooSoon;
            // Example: an accepted tap at 1000 ms stores 1000. A tap at 1400 gives 400 and is
            // dropped without updating the timestamp, so a tap at 1520 gives 520 and goes through.
            // Every listener that reads ClickDebouncer.lastClickTime shares this value.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                target.getAnalyticsHelper().log("ATMTransactionInitialFragment", "btn_cancel_click");
                NavigationHelper.Companion.from(target).navigateWithAction(R.id.remitTopMainFragment, 0, null);
            }
        }
    }

    /**
     * Handles the right icon by passing the tapped view to the fragment's onCloseClick; this class
     * applies no debounce.
     */
    public static final class HelpClickListener implements View.OnClickListener {
        protected ATMTransactionInitialFragment fragment;

        public ATMTransactionInitialFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onCloseClick(view);
        }
    }

    /**
     * Handles the left icon by passing the view to the fragment's onThrottledClick; this class
     * adds no debounce of its own.
     */
    public static final class InquiryClickListener implements View.OnClickListener {
        protected ATMTransactionInitialFragment fragment;

        public ATMTransactionInitialFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }

    /**
     * Handles the right button in the same way as the cancel listener. It differs only in the
     * logged event and in passing 12 instead of 0 to navigateWithAction.
     */
    public static final class QrCodeClickListener implements View.OnClickListener {
        protected ATMTransactionInitialFragment fragment;

        public ATMTransactionInitialFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            ATMTransactionInitialFragment target = this.fragment;
            // Taps within 500 ms of the previous accepted tap are ignored.
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                target.getAnalyticsHelper().log("ATMTransactionInitialFragment", "btn_qrcode_read_click");
                NavigationHelper.Companion.from(target).navigateWithAction(R.id.remitTopMainFragment, 12, null);
            }
        }
    }
}
