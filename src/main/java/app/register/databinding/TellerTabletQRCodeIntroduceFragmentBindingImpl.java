/*
 * Concrete binding for the QR introduction screen that turns a TellerTabletQRCodeIntroduceFragment
 * into four click listeners. setFragment and invalidateAll set dirtyFlags bits and request a
 * rebind; executeBindings clears them and attaches four listeners that are created once and
 * reused, with only their fragment reference updated. The scan image and the image in slot 1
 * forward to the fragment's throttled click and back handlers. The direct-input and QR-read
 * buttons are handled here: each is debounced by 500 ms through a shared timestamp and logs an
 * analytics event. Direct input then sets a session flag and pops the back stack; QR read
 * navigates onward.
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
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeIntroduceFragment;
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.TellerTabletQRCodeIntroduceViewModel;

import app.bank.info.AccountInfoCache;
import app.bank.info.RunningInfo;
import app.dialog2.NavigationHelper;
import app.text.format.AnalyticsEvent;
import debounce.ClickDebouncer;

import kotlin.jvm.internal.Intrinsics;

public final class TellerTabletQRCodeIntroduceFragmentBindingImpl extends TellerTabletQRCodeIntroduceFragmentBinding {

    /**
     * Layout ids mapped to binding slots 5 to 10 of the 11-slot array; only slots 0 to 4 are read
     * back here.
     */
    public static final SparseIntArray sViewsWithIds;
    public BackClickListener backClickListener;
    public DirectInputClickListener directInputClickListener;
    /**
     * Bit 1 marks a new fragment and bit 4 a full invalidation; executeBindings tests mask 5 (1 |
     * 4).
     */
    public long dirtyFlags;
    public final ImageView qrImageView;
    public QrReadClickListener qrReadClickListener;
    public ScanClickListener scanClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_title, 5);
        sparseIntArray.put(R.id.body, 6);
        sparseIntArray.put(R.id.lbl_qrcode_read_title_text, 7);
        sparseIntArray.put(R.id.img_qrcode_read_icon, 8);
        sparseIntArray.put(R.id.lbl_qrcode_read_des_text, 9);
        sparseIntArray.put(R.id.lbl_qr_code_trademark_text, 10);
    }

    @Override // app.register.databinding.TellerTabletQRCodeIntroduceFragmentBinding
    public final void release() {
    }

    public TellerTabletQRCodeIntroduceFragmentBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    // The bindings are mapped once and shared by the super call and the body
    private TellerTabletQRCodeIntroduceFragmentBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 2 is scanImageView, slot 4 directInputButton and slot 3 qrReadButton, following the
        // base constructor's parameter order rather than slot order. Slot 0 is the LinearLayout
        // root and slot 1 the image given the back listener.
        super(dataBindingComponent, view, (ImageView) bindings[2], (Button) bindings[4], (Button) bindings[3]);
        // -1 sets every bit until invalidateAll below narrows it to 4.
        this.dirtyFlags = -1L;
        ((TellerTabletQRCodeIntroduceFragmentBinding) this).scanImageView.setTag(null);
        ((TellerTabletQRCodeIntroduceFragmentBinding) this).directInputButton.setTag(null);
        ((TellerTabletQRCodeIntroduceFragmentBinding) this).qrReadButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.qrImageView = imageView;
        imageView.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.register.databinding.TellerTabletQRCodeIntroduceFragmentBinding
    public final void setFragment(TellerTabletQRCodeIntroduceFragment tellerTabletQRCodeIntroduceFragment) {
        // The field is written before the flag, so the rebind it requests reads the new fragment.
        this.fragment = tellerTabletQRCodeIntroduceFragment;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 2 is the variable id that setVariable routes to this method.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        DirectInputClickListener directInputListener;
        QrReadClickListener qrReadListener;
        BackClickListener backListener;
        ScanClickListener scanListener;
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock; a setFragment that arrives during this pass sets
            // a fresh bit and schedules another rebind instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TellerTabletQRCodeIntroduceFragment tellerTabletQRCodeIntroduceFragment = this.fragment;
        // Example: the constructor leaves 4, setFragment ORs in 1 to give 5, and 5 & 5 = 5, so all
        // four listeners are rebound. A value of 0 leaves the views unchanged.
        long j2 = j & 5;
        // No fragment means all four listeners are null, which clears click handling on each view.
        if (j2 != 0 && tellerTabletQRCodeIntroduceFragment != null) {
            DirectInputClickListener directInputClickListener2 = this.directInputClickListener;
            if (directInputClickListener2 == null) {
                directInputClickListener2 = new DirectInputClickListener();
                this.directInputClickListener = directInputClickListener2;
            }
            directInputClickListener2.fragment = tellerTabletQRCodeIntroduceFragment;
            QrReadClickListener qrReadClickListener2 = this.qrReadClickListener;
            if (qrReadClickListener2 == null) {
                qrReadClickListener2 = new QrReadClickListener();
                this.qrReadClickListener = qrReadClickListener2;
            }
            qrReadClickListener2.fragment = tellerTabletQRCodeIntroduceFragment;
            BackClickListener backClickListener2 = this.backClickListener;
            if (backClickListener2 == null) {
                backClickListener2 = new BackClickListener();
                this.backClickListener = backClickListener2;
            }
            backClickListener2.fragment = tellerTabletQRCodeIntroduceFragment;
            ScanClickListener scanClickListener2 = this.scanClickListener;
            if (scanClickListener2 == null) {
                scanClickListener2 = new ScanClickListener();
                this.scanClickListener = scanClickListener2;
            }
            scanClickListener2.fragment = tellerTabletQRCodeIntroduceFragment;
            directInputListener = directInputClickListener2;
            backListener = backClickListener2;
            scanListener = scanClickListener2;
            qrReadListener = qrReadClickListener2;
        } else {
            directInputListener = null;
            qrReadListener = null;
            backListener = null;
            scanListener = null;
        }
        if (j2 != 0) {
            ((TellerTabletQRCodeIntroduceFragmentBinding) this).scanImageView.setOnClickListener(scanListener);
            ((TellerTabletQRCodeIntroduceFragmentBinding) this).directInputButton.setOnClickListener(directInputListener);
            ((TellerTabletQRCodeIntroduceFragmentBinding) this).qrReadButton.setOnClickListener(qrReadListener);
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
            // Replaces rather than ORs; bit 4 alone passes mask 5, so a full pass still runs.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, matching the zero observable fields passed to the base.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 2 sets the fragment. Id 4 accepts a TellerTabletQRCodeIntroduceViewModel, with the
        // cast throwing ClassCastException for another type, and changes no field or dirty bit.
        // Other ids return false.
        if (2 == i) {
            setFragment((TellerTabletQRCodeIntroduceFragment) obj);
            return true;
        } else if (4 != i) {
            return false;
        } else {
            TellerTabletQRCodeIntroduceViewModel tellerTabletQRCodeIntroduceViewModel = (TellerTabletQRCodeIntroduceViewModel) obj;
            return true;
        }
    }

    public static final class BackClickListener implements View.OnClickListener {
        protected TellerTabletQRCodeIntroduceFragment fragment;

        public TellerTabletQRCodeIntroduceFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onClickBack(view);
        }
    }

    public static final class ScanClickListener implements View.OnClickListener {
        protected TellerTabletQRCodeIntroduceFragment fragment;

        public TellerTabletQRCodeIntroduceFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }

    public static final class DirectInputClickListener implements View.OnClickListener {
        protected TellerTabletQRCodeIntroduceFragment fragment;

        public TellerTabletQRCodeIntroduceFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            TellerTabletQRCodeIntroduceFragment tellerTabletQRCodeIntroduceFragment = this.fragment;
            tellerTabletQRCodeIntroduceFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Shares ClickDebouncer.lastClickTime with other debounced controls, including
            // QrReadClickListener below. For example, a QR-read tap at 2000 ms makes a
            // direct-input tap at 2300 ms (300 < 500) return without effect.
            if (!(System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500)) {
                return;
            }
            // The timestamp is set before analytics and navigation, so the window restarts even if
            // a later step throws.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            tellerTabletQRCodeIntroduceFragment.getFirebaseAnalyticsHelper().logItemSelection("TellerTabletQRCodeIntroduceFragment", "btn_direct_input_click");
            // session.getClass() throws NullPointerException if no session is cached; the
            // CLEAR_REGISTER flag is stored before the back stack is popped.
            RunningInfo session = AccountInfoCache.INSTANCE.session;
            String flag = AnalyticsEvent.CLEAR_REGISTER.getValue();
            session.getClass();
            session.setAuthTransitionOriginalFlag(flag);
            NavigationHelper.Companion.getClass();
            NavigationHelper.Companion.forFragment(tellerTabletQRCodeIntroduceFragment).popBackStackAll();
        }
    }

    public static final class QrReadClickListener implements View.OnClickListener {
        protected TellerTabletQRCodeIntroduceFragment fragment;

        public TellerTabletQRCodeIntroduceFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            TellerTabletQRCodeIntroduceFragment tellerTabletQRCodeIntroduceFragment = this.fragment;
            tellerTabletQRCodeIntroduceFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Uses the same 500 ms window as the direct-input button; a click exactly 500 ms after
            // the last one is accepted.
            if (!(System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500)) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            tellerTabletQRCodeIntroduceFragment.getFirebaseAnalyticsHelper().logItemSelection("TellerTabletQRCodeIntroduceFragment", "btn_qrcode_read_click");
            NavigationHelper.Companion.getClass();
            // Navigates with the argument 1 and no bundle; unlike the direct-input path, no
            // session flag is set.
            NavigationHelper.Companion.forFragment(tellerTabletQRCodeIntroduceFragment).navigateWithBundle(1, null);
        }
    }
}
