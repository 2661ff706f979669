/*
 * Wires five views of a tips screen to click handlers on a FidoInstallTipsFragment; there is no
 * text binding, so executeBindings only creates, reuses and attaches listeners. setFragment or
 * invalidateAll marks the binding dirty, and the next pass gives each cached listener the current
 * fragment. The install handler calls openPlayStore on the fragment's app-store view model and
 * shows an error dialog when the result is "0". Cancel, ok and close each log their own analytics
 * event and call navigateNext, and back forwards to onThrottledClick. Every handler except back
 * first passes the shared 500 ms ClickDebouncer gate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.remit.handlers.NoOpDialogListener22;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FidoInstallTipsFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FidoInstallTipsViewModel;
import kotlin.jvm.internal.Intrinsics;
import ui.UtilDialogFragment;

public final class FidoInstallTipsBinding2 extends FidoInstallTipsBinding
{
    /**
     * Slots 6 to 11 are found by id after the bound views 0 to 5, giving the 12 slots requested
     * from mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Built on the first pass that has a fragment and reused afterwards with only their fragment
     * replaced.
     */
    public BackClickListener backClickListener;
    public CancelClickListener cancelClickListener;
    public CloseClickListener closeClickListener;
    public InstallClickListener installClickListener;
    public OkClickListener okClickListener;
    /**
     * Only 0x1 (new fragment) and 0x4 (full invalidation) are ever set; the initial all-ones value
     * is replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    
    static {
        VIEW_ID_MAP = new SparseIntArray();
        FidoInstallTipsBinding2.VIEW_ID_MAP.put(R.id.header, 6);
        FidoInstallTipsBinding2.VIEW_ID_MAP.put(R.id.textView, 7);
        FidoInstallTipsBinding2.VIEW_ID_MAP.put(R.id.lbl_title_text, 8);
        FidoInstallTipsBinding2.VIEW_ID_MAP.put(R.id.lbl_des_text, 9);
        FidoInstallTipsBinding2.VIEW_ID_MAP.put(R.id.img_app_icon, 10);
        FidoInstallTipsBinding2.VIEW_ID_MAP.put(R.id.lbl_app_text, 11);
    }
    
    public FidoInstallTipsBinding2(final View view, final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, (ViewDataBinding.IncludedLayouts)null, FidoInstallTipsBinding2.VIEW_ID_MAP));
    }

    private FidoInstallTipsBinding2(final View view, final DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        // Slots 1 to 5 are the bound views in the base constructor's order; slot 0 is the root
        // LinearLayout, which only has its tag cleared.
        super(dataBindingComponent, view, (Button)mapBindings[5], (ImageView)mapBindings[2], (ImageView)mapBindings[1], (LinearLayout)mapBindings[4], (Button)mapBindings[3]);
        this.closeButton.setTag((Object)null);
        this.tipsImage.setTag((Object)null);
        this.stepImage.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.installButton.setTag((Object)null);
        ((LinearLayout)mapBindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    /**
     * Bit 0x1 is inside the listener mask, so a new fragment is pushed into every handler on the
     * next pass.
     */
    @Override
    public final void setFragment(final FidoInstallTipsFragment fragment) {
        super.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    public final void onActionClick() {
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FidoInstallTipsFragment fragment = super.fragment;
        // 0x5 matches either a new fragment or a full invalidation.
        final long listenerFlags = mDirtyFlags & 0x5L;
        InstallClickListener installListener;
        CancelClickListener cancelListener;
        OkClickListener okListener;
        BackClickListener backListener;
        CloseClickListener closeListener;
        // Without a fragment all five handlers stay null and are still applied below, clearing any
        // earlier click listeners.
        if (listenerFlags != 0x0L && fragment != null) {
            installListener = this.installClickListener;
            if (installListener == null) {
                installListener = new InstallClickListener();
                this.installClickListener = installListener;
            }
            installListener.fragment = fragment;
            cancelListener = this.cancelClickListener;
            if (cancelListener == null) {
                cancelListener = new CancelClickListener();
                this.cancelClickListener = cancelListener;
            }
            cancelListener.fragment = fragment;
            okListener = this.okClickListener;
            if (okListener == null) {
                okListener = new OkClickListener();
                this.okClickListener = okListener;
            }
            okListener.fragment = fragment;
            backListener = this.backClickListener;
            if (backListener == null) {
                backListener = new BackClickListener();
                this.backClickListener = backListener;
            }
            backListener.fragment = fragment;
            closeListener = this.closeClickListener;
            if (closeListener == null) {
                closeListener = new CloseClickListener();
                this.closeClickListener = closeListener;
            }
            closeListener.fragment = fragment;
        }
        else {
            installListener = null;
            cancelListener = null;
            okListener = null;
            backListener = null;
            closeListener = null;
        }
        // Pairing by code: closeButton gets cancel, tipsImage back, stepImage close, contentLayout
        // install and installButton ok.
        if (listenerFlags != 0x0L) {
            this.closeButton.setOnClickListener(cancelListener);
            this.tipsImage.setOnClickListener(backListener);
            this.stepImage.setOnClickListener(closeListener);
            this.contentLayout.setOnClickListener(installListener);
            this.installButton.setOnClickListener(okListener);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    /**
     * Nothing is registered for observation, so no field change can mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    /**
     * Id 2 routes to setFragment; id 4 is also accepted and returns true, other ids return false.
     * A wrong-typed value for either id throws ClassCastException.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (2 == n) {
            this.setFragment((FidoInstallTipsFragment)o);
        }
        else {
            if (4 != n) {
                return false;
            }
            final FidoInstallTipsViewModel viewModel = (FidoInstallTipsViewModel)o;
        }
        return true;
    }
    
    public static final class InstallClickListener implements View.OnClickListener
    {
        protected FidoInstallTipsFragment fragment;

        public FidoInstallTipsFragment getFragment() {
                return fragment;
        }
        
        @Override
        public final void onClick(final View view) {
            final FidoInstallTipsFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that come within 500 ms of the last accepted one
            final boolean debounced;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // The stamp moves only when a click is accepted, so rapid tapping does not stretch
                // the window.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                debounced = false;
            }
            else {
                debounced = true;
            }
            if (!debounced) {
                fragment.getFirebaseAnalyticsHelper().logItemSelection("FidoInstallTipsFragment", "btn_install_click");
                // Both checks throw before openPlayStore runs: a missing app-store view model
                // raises UninitializedPropertyAccessException, and a null getActivity, for a
                // detached fragment, raises NullPointerException.
                if (fragment.getAppStoreViewModel() == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAppStoreComponentViewModel");
                    throw null;
                }
                final FragmentActivity activity = fragment.getActivity();
                Intrinsics.checkNotNull(activity);
                // Only a result equal to the string "0" shows the dialog; any other result, null
                // included, ends the click with no further action.
                if (Intrinsics.areEqual(fragment.getAppStoreViewModel().openPlayStore(activity), "0")) {
                    final String string = fragment.getString(R.string.dialog_title_info);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    final String string2 = fragment.getString(R.string.msg_common_error_001);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    final String string3 = fragment.getString(R.string.button_text_ok);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    final NoOpDialogListener22 dismissListener = new NoOpDialogListener22();
                    // Title, message and OK label come from string resources, and dismissal goes
                    // to a new NoOpDialogListener22; the dialog is shown through the parent
                    // fragment manager.
                    final UtilDialogFragment dialog = new UtilDialogFragment(string, string2, string3, null, false, null, 0L, dismissListener, 120);
                    final Class<UtilDialogFragment> dialogClass = UtilDialogFragment.class;
                    final FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)", dialogClass, dialog, parentFragmentManager);
                }
            }
        }
    }
    
    /**
     * Cancel, ok and close differ only in the event name they log; all three end in navigateNext.
     */
    public static final class CancelClickListener implements View.OnClickListener
    {
        protected FidoInstallTipsFragment fragment;

        public FidoInstallTipsFragment getFragment() {
                return fragment;
        }
        
        @Override
        public final void onClick(final View view) {
            final FidoInstallTipsFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(view, "view");
            final boolean debounced;
            // Shares ClickDebouncer.lastClickTime with the other gated handlers, so a cancel
            // within 500 ms of an accepted click on another button is ignored.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                debounced = false;
            }
            else {
                debounced = true;
            }
            if (!debounced) {
                fragment.getFirebaseAnalyticsHelper().logItemSelection("FidoInstallTipsFragment", "btn_cancel_click");
                fragment.navigateNext();
            }
        }
    }
    
    /**
     * Attached to installButton; logs btn_ok_click before navigateNext.
     */
    public static final class OkClickListener implements View.OnClickListener
    {
        protected FidoInstallTipsFragment fragment;

        public FidoInstallTipsFragment getFragment() {
                return fragment;
        }
        
        @Override
        public final void onClick(final View view) {
            final FidoInstallTipsFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(view, "view");
            final boolean debounced;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                debounced = false;
            }
            else {
                debounced = true;
            }
            if (!debounced) {
                fragment.getFirebaseAnalyticsHelper().logItemSelection("FidoInstallTipsFragment", "btn_ok_click");
                fragment.navigateNext();
            }
        }
    }
    
    /**
     * Attached to tipsImage; forwards without any gate of its own.
     */
    public static final class BackClickListener implements View.OnClickListener
    {
        protected FidoInstallTipsFragment fragment;

        public FidoInstallTipsFragment getFragment() {
                return fragment;
        }
        
        @Override
        public final void onClick(final View view) {
            this.fragment.onThrottledClick(view);
        }
    }
    
    /**
     * Attached to stepImage; logs btn_cmn_navi_close_click before navigateNext.
     */
    public static final class CloseClickListener implements View.OnClickListener
    {
        protected FidoInstallTipsFragment fragment;

        public FidoInstallTipsFragment getFragment() {
                return fragment;
        }
        
        @Override
        public final void onClick(final View view) {
            final FidoInstallTipsFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(view, "view");
            final boolean debounced;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                debounced = false;
            }
            else {
                debounced = true;
            }
            if (!debounced) {
                fragment.getFirebaseAnalyticsHelper().logItemSelection("FidoInstallTipsFragment", "btn_cmn_navi_close_click");
                fragment.navigateNext();
            }
        }
    }
}
