/*
 * Concrete binding for the QR scan screen that forwards clicks to a TellerTabletQRCodeFragment.
 * setFragment and invalidateAll set bits in dirtyFlags and request a rebind; executeBindings
 * clears them and attaches three cached listeners, refreshing their fragment reference on each
 * pass. The scan image calls the fragment's throttled click handler and the image in slot 1 calls
 * its back handler. The direct-input button is handled here: after a 500 ms debounce it logs an
 * analytics event, stores a flag in the session and pops the whole back stack.
 */
package app.register.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.TellerTabletQRCodeViewModel;

import app.bank.info.AccountInfoCache;
import app.bank.info.RunningInfo;
import app.dialog2.NavigationHelper;
import app.text.format.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;

import kotlin.jvm.internal.Intrinsics;

public final class TellerTabletQRCodeFragmentBindingImpl extends TellerTabletQRCodeFragmentBinding {

    /**
     * Layout ids mapped to binding slots 4 to 9 of the 10-slot array; only slots 0 to 3 are read
     * back here.
     */
    public static final SparseIntArray sViewsWithIds;
    public BackClickListener backClickListener;
    public DirectInputClickListener directInputClickListener;
    /**
     * Bit 1 marks a new fragment and bit 4 a full invalidation; bit 2 is never set, so
     * executeBindings tests mask 5.
     */
    public long dirtyFlags;
    public final ImageView qrImageView;
    public ScanClickListener scanClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_title, 4);
        sparseIntArray.put(R.id.qr_view, 5);
        sparseIntArray.put(R.id.view_qrcode_read, 6);
        sparseIntArray.put(R.id.lbl_qrcode_read_tips_text, 7);
        sparseIntArray.put(R.id.btn_view, 8);
        sparseIntArray.put(R.id.lbl_direct_input_tips_text, 9);
    }

    @Override // app.register.databinding.TellerTabletQRCodeFragmentBinding
    public final void release() {
    }

    public TellerTabletQRCodeFragmentBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    // The bindings are mapped once and shared by the super call and the body
    private TellerTabletQRCodeFragmentBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 2 becomes scanImageView and slot 3 directInputButton; slot 0 is the LinearLayout
        // root and slot 1 the image that gets the back listener.
        super(dataBindingComponent, view, (ImageView) bindings[2], (Button) bindings[3]);
        // -1 sets every bit until invalidateAll below narrows it to 4.
        this.dirtyFlags = -1L;
        ((TellerTabletQRCodeFragmentBinding) this).scanImageView.setTag(null);
        ((TellerTabletQRCodeFragmentBinding) this).directInputButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.qrImageView = imageView;
        imageView.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.register.databinding.TellerTabletQRCodeFragmentBinding
    public final void setFragment(TellerTabletQRCodeFragment tellerTabletQRCodeFragment) {
        ((TellerTabletQRCodeFragmentBinding) this).fragment = tellerTabletQRCodeFragment;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 2 is the variable id that setVariable routes to this method.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        ScanClickListener scanListener;
        BackClickListener backListener;
        DirectInputClickListener directInputListener;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setFragment arriving during this pass sets a
            // new bit and schedules another rebind.
            this.dirtyFlags = 0L;
        }
        TellerTabletQRCodeFragment tellerTabletQRCodeFragment = ((TellerTabletQRCodeFragmentBinding) this).fragment;
        // Example: the constructor leaves 4, and setFragment makes it 5; 5 & 5 = 5, so listeners
        // are rebound. A flag value of 0 gives 0 here and leaves the views unchanged.
        long j2 = j & 5;
        // With no fragment, all three listeners are null, which clears click handling on the
        // views.
        if (j2 != 0 && tellerTabletQRCodeFragment != null) {
            BackClickListener backClickListener2 = this.backClickListener;
            if (backClickListener2 == null) {
                backClickListener2 = new BackClickListener();
                this.backClickListener = backClickListener2;
            }
            backClickListener2.fragment = tellerTabletQRCodeFragment;
            ScanClickListener scanClickListener2 = this.scanClickListener;
            if (scanClickListener2 == null) {
                scanClickListener2 = new ScanClickListener();
                this.scanClickListener = scanClickListener2;
            }
            scanClickListener2.fragment = tellerTabletQRCodeFragment;
            DirectInputClickListener directInputClickListener2 = this.directInputClickListener;
            if (directInputClickListener2 == null) {
                directInputClickListener2 = new DirectInputClickListener();
                this.directInputClickListener = directInputClickListener2;
            }
            directInputClickListener2.fragment = tellerTabletQRCodeFragment;
            scanListener = scanClickListener2;
            directInputListener = directInputClickListener2;
            backListener = backClickListener2;
        } else {
            scanListener = null;
            backListener = null;
            directInputListener = null;
        }
        if (j2 != 0) {
            ((TellerTabletQRCodeFragmentBinding) this).scanImageView.setOnClickListener(scanListener);
            ((TellerTabletQRCodeFragmentBinding) this).directInputButton.setOnClickListener(directInputListener);
            this.qrImageView.setOnClickListener(backListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs; bit 4 alone passes mask 5, so a full pass still runs
            // without a pending fragment bit.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, matching the zero observable fields given to the base.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 2 sets the fragment. Id 4 accepts a TellerTabletQRCodeViewModel, with the cast
        // throwing ClassCastException for another type, and changes no field or dirty bit. Other
        // ids return false.
        if (2 == i) {
            setFragment((TellerTabletQRCodeFragment) obj);
            return true;
        } else if (4 != i) {
            return false;
        } else {
            TellerTabletQRCodeViewModel tellerTabletQRCodeViewModel = (TellerTabletQRCodeViewModel) obj;
            return true;
        }
    }

    public static final class BackClickListener implements View.OnClickListener {
        protected TellerTabletQRCodeFragment fragment;

        public TellerTabletQRCodeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onClickBack(view);
        }
    }

    public static final class ScanClickListener implements View.OnClickListener {
        protected TellerTabletQRCodeFragment fragment;

        public TellerTabletQRCodeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }

    public static final class DirectInputClickListener implements View.OnClickListener {
        protected TellerTabletQRCodeFragment fragment;

        public TellerTabletQRCodeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            TellerTabletQRCodeFragment tellerTabletQRCodeFragment = this.fragment;
            tellerTabletQRCodeFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // The debounce is shared through the static ClickDebouncer.lastClickTime, so a recent
            // click on any control using it blocks this one. Example: with the last click at 1000
            // ms, a click at 1400 ms gives 400 < 500 and is ignored; at 1500 ms the difference is
            // 500 and the click goes through.
            if (!(System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500)) {
                return;
            }
            // The timestamp is set before the analytics check, so even a click that then throws
            // starts a new 500 ms window.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            AnalyticsTracker analyticsTracker = tellerTabletQRCodeFragment.firebaseAnalyticsHelper;
            if (analyticsTracker != null) {
                analyticsTracker.logItemSelection("TellerTabletQRCodeFragment", "btn_direct_input_click");
                // session.getClass() throws NullPointerException if the cache holds no session;
                // the flag is stored before the back stack is popped.
                RunningInfo session = AccountInfoCache.INSTANCE.session;
                String flag = AnalyticsEvent.CLEAR_REGISTER.getValue();
                session.getClass();
                session.setAuthTransitionOriginalFlag(flag);
                NavigationHelper.Companion.getClass();
                NavigationHelper.Companion.forFragment(tellerTabletQRCodeFragment).popBackStackAll();
                return;
            }
            // Reached when the fragment's analytics helper was never initialised; no event is
            // logged, no flag is set and no navigation happens.
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
            throw null;
        }
    }
}
