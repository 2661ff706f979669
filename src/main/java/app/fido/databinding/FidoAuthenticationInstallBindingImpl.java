/*
 * Binds the install layout to its fragment by attaching three click listeners. The fragment is set
 * through setFragment or through setVariable with id 2, which raises a pending bit and requests a
 * rebind. executeBindings later reads and clears the pending bits. When the fragment bit or the
 * full-rebind bit is set, it points each listener at the current fragment and attaches them to
 * firstImage, secondImage and installButton. The install listener throttles taps through the
 * shared ClickDebouncer timestamp, records the tap twice, and calls the app store view model,
 * building an error dialog when that call returns "0".
 */
package app.fido.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsTracker;

import certification.NoOpDialogListener;

import debounce.ClickDebouncer;

import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoAuthenticationInstallFragment;
import jp.pellazo.jp_bank.dc.bankingapp.fido.viewmodel.FidoAuthenticationInstallViewModel;

import kotlin.jvm.internal.Intrinsics;

import ui.UtilDialogFragment;

public final class FidoAuthenticationInstallBindingImpl extends FidoAuthenticationInstallBindingBase {
    /**
     * Maps the ids of views that carry no binding expression to slots 4 to 9 of the bindings
     * array. Slots 0 to 3 hold the tagged root, the images and the button, so mapBindings is asked
     * for 10 slots.
     */
    public static final SparseIntArray viewIndexMap;

    /**
     * Each listener is created on the first bind and then kept, so later binds only retarget its
     * fragment field.
     */
    public InstallClickListener installClickListener;
    public BackClickListener backClickListener;
    public InfoClickListener infoClickListener;
    /**
     * Dirty bits: 1 means the fragment changed, and 4 means everything must rebind.
     * executeBindings masks with 5 to cover both.
     */
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.header, 4);
        viewIndexMap.put(R.id.textView, 5);
        viewIndexMap.put(R.id.lbl_fido_app_title_text, 6);
        viewIndexMap.put(R.id.lbl_fido_app_des_text, 7);
        viewIndexMap.put(R.id.img_fido_app_icon, 8);
        viewIndexMap.put(R.id.lbl_fido_app_text, 9);
    }

    public FidoAuthenticationInstallBindingImpl(View view, DataBindingComponent _bindingComponent) {
        this(view, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, view, 10, null, viewIndexMap));
    }

    /**
     * Slot numbers come from the layout: 0 is the root LinearLayout, 1 is secondImage, 2 is
     * firstImage and 3 is installButton.
     */
    private FidoAuthenticationInstallBindingImpl(View view, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, view, (ImageView) bindings[2], (ImageView) bindings[1], (Button) bindings[3]);
        // views without bindings are only type-checked
        ConstraintLayout header = (ConstraintLayout) bindings[4];
        ImageView appIcon = (ImageView) bindings[8];
        TextView descriptionText = (TextView) bindings[7];
        TextView appText = (TextView) bindings[9];
        TextView titleText = (TextView) bindings[6];
        TextView textView = (TextView) bindings[5];
        // invalidateAll overwrites this straight away with bit 4 alone, which is enough for the
        // first executeBindings to attach the listeners.
        this.pendingFlags = -1;
        // Clears the tags that data binding used to locate these views, then registers this
        // binding on the root view under R.id.dataBinding.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.installButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing on this layout is observed, so a field change never makes the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (2 == variableId) {
            setFragment((FidoAuthenticationInstallFragment) value);
            return true;
        }
        // Any id other than 2 or 4 is reported as not handled by returning false.
        if (4 != variableId) {
            return false;
        }
        // the view model is not used by this layout
        FidoAuthenticationInstallViewModel viewModel = (FidoAuthenticationInstallViewModel) value;
        return true;
    }

    @Override
    public final void setFragment(FidoAuthenticationInstallFragment Fragment) {
        // The field is written before the dirty bit is raised, so the rebind requested below reads
        // the new fragment.
        this.fragment = Fragment;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        // Property id 2 matches the id that setVariable routes to this method.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onFragmentDetached() {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        InfoClickListener infoClickListener2;
        BackClickListener backClickListener;
        InstallClickListener installClickListener2;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a change made while binding runs
            // raises fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        FidoAuthenticationInstallFragment localFragment = this.fragment;
        // Mask 5 keeps bit 1 (fragment) and bit 4 (full rebind). For example, after setFragment
        // the flags are 1, and 1 & 5 = 1, so the listeners are retargeted.
        long dirtyFlags2 = dirtyFlags & 5;
        // With a null fragment, the else branch leaves all three listener locals null.
        if (dirtyFlags2 != 0 && localFragment != null) {
            InfoClickListener infoClickListener3 = this.infoClickListener;
            if (infoClickListener3 == null) {
                infoClickListener2 = new InfoClickListener();
                infoClickListener2.fragment = localFragment;
                this.infoClickListener = infoClickListener2;
            } else {
                infoClickListener2 = infoClickListener3;
                infoClickListener2.fragment = localFragment;
            }
            BackClickListener backClickListener3 = this.backClickListener;
            if (backClickListener3 == null) {
                backClickListener = new BackClickListener();
                backClickListener.fragment = localFragment;
                this.backClickListener = backClickListener;
            } else {
                backClickListener = backClickListener3;
                backClickListener.fragment = localFragment;
            }
            InstallClickListener installClickListener3 = this.installClickListener;
            if (installClickListener3 == null) {
                installClickListener2 = new InstallClickListener();
                installClickListener2.fragment = localFragment;
                this.installClickListener = installClickListener2;
            } else {
                installClickListener2 = installClickListener3;
                installClickListener2.fragment = localFragment;
            }
        } else {
            infoClickListener2 = null;
            backClickListener = null;
            installClickListener2 = null;
        }
        // If the bits are dirty but the fragment is null, the views receive null listeners, which
        // removes any earlier click handling.
        if (dirtyFlags2 != 0) {
            // firstImage gets the listener that calls onThrottledClick, and secondImage gets the
            // one that calls onCloseClicked.
            this.firstImage.setOnClickListener(backClickListener);
            this.secondImage.setOnClickListener(infoClickListener2);
            this.installButton.setOnClickListener(installClickListener2);
        }
    }

    /**
     * Forwards a click on secondImage to the fragment's onCloseClicked. executeBindings sets the
     * fragment field before it attaches this listener.
     */
    public static final class InfoClickListener implements View.OnClickListener{
        protected FidoAuthenticationInstallFragment fragment;

        public FidoAuthenticationInstallFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.fragment.onCloseClicked(view);
        }
    }

    /**
     * Forwards a click on firstImage to the fragment's onThrottledClick, with no ClickDebouncer
     * check here.
     */
    public static final class BackClickListener implements View.OnClickListener{
        protected FidoAuthenticationInstallFragment fragment;

        public FidoAuthenticationInstallFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }

    /**
     * Handles taps on installButton.
     */
    public static final class InstallClickListener implements View.OnClickListener{
        protected FidoAuthenticationInstallFragment fragment;

        public FidoAuthenticationInstallFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            FidoAuthenticationInstallFragment fragment = this.fragment;
            // clicks within 500 ms of the last accepted click are ignored
            boolean doubleClick;
            // The timestamp is static and shared with every listener that reads ClickDebouncer.
            // For example, an accepted tap at 1000 ms blocks a tap at 1300 ms (difference 300) but
            // allows one at 1600 ms (difference 600). A blocked tap does not move the timestamp.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                doubleClick = false;
            } else {
                doubleClick = true;
            }
            if (!doubleClick) {
                // The tap is recorded first through trackEvent with the fragment's context, then
                // through the analytics helper.
                Popinfo.trackEvent(fragment.getContext(), "fidoAuthenticationInstall.install.click", null);
                AnalyticsTracker tracker = fragment.firebaseAnalyticsHelper;
                if (tracker == null) {
                    // throwUninitializedPropertyAccessException always throws, so the following
                    // throw null is never reached; it only marks the branch as ending.
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                tracker.logEvent("FidoAuthenticationInstallFragment", "btn_install_click");
                if (fragment.appStoreViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAppStoreComponentViewModel");
                    throw null;
                }
                FragmentActivity activity = fragment.getActivity();
                // checkNotNull throws if the fragment has no activity, before openPlayStore is
                // called.
                Intrinsics.checkNotNull(activity);
                // Only a "0" result leads to the info dialog; any other result, including null,
                // ends the handler here.
                if (Intrinsics.areEqual(fragment.appStoreViewModel.openPlayStore(activity), "0")) {
                    String title = fragment.getString(R.string.dialog_title_info);
                    String message = fragment.getString(R.string.msg_common_error_001);
                    String positiveText = fragment.getString(R.string.button_text_ok);
                    NoOpDialogListener listener = new NoOpDialogListener();
                    // The dialog gets an info title, the common error message and an OK label,
                    // with null in place of a negative label.
                    UtilDialogFragment dialog = new UtilDialogFragment(title, message, positiveText, null, false, null, 0L, listener, 120);
                    Class<UtilDialogFragment> dialogClass = UtilDialogFragment.class;
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    // The dialog, its class and the parent fragment manager are handed to b_2.e.
                    androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)", dialogClass, dialog,
                            parentFragmentManager);
                }
            }
        }
    }
}
