/*
 * Binds the ATM transaction authentication screen to its fragment by wiring five click listeners:
 * cancel, help, close, authentication-app and QR-code. setFragment or setVariable stores the
 * fragment and sets dirty bit 1, while invalidateAll uses bit 2. executeBindings then points
 * cached listener objects at the current fragment and attaches them, or detaches all of them when
 * the fragment is null. Each listener acts on the fragment held in its own field, reading the
 * screen's navigation arguments when it needs transaction data.
 */
package app.binding;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import constants.AuthType;
import app.config.AppConfig;
import app.dialog2.NavigationHelper;
import app.remit.handlers.ATMAppStartCoroutineKt;
import app.remit.handlers.NoOpDialogListener;
import app.text.format.AlternateCallback;
import bundle.BundleArgs;
import handler.ViewHandlerHolder;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.ATMTransactionParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionAuthAppFragment;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import ui.UtilDialogFragment;
import app.fido.FidoAppLauncher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AtmTransactionAuthAppBinding extends ATMTransactionAuthAppBinding {
    /**
     * Maps layout ids of views that carry no binding tag to their slots in the array that
     * mapBindings returns. Of these, only full_screen (slot 6) is handed to the superclass.
     */
    public static final SparseIntArray sViewIdIndexes;
    /**
     * Listener objects are created on the first bind with a fragment and then reused; later binds
     * only replace their fragment field.
     */
    public QrCodeClickListener qrCodeListener;
    public CloseClickListener closeListener;
    public FidoClickListener fidoListener;
    public HelpClickListener helpListener;
    public CancelClickListener cancelListener;
    /**
     * Bit 1 means the fragment changed and bit 2 means a full invalidation; executeBindings reads
     * and clears both.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArrayBk = new SparseIntArray();
        sViewIdIndexes = sparseIntArrayBk;
        sparseIntArrayBk.put(R.id.full_screen, 6);
        sViewIdIndexes.put(R.id.header, 7);
        sViewIdIndexes.put(R.id.textView, 8);
        sViewIdIndexes.put(R.id.lbl_qrcode_des_text, 9);
        sViewIdIndexes.put(R.id.lbl_qrcode_presentation_des_text, 10);
        sViewIdIndexes.put(R.id.qr_frame, 11);
    }

    public AtmTransactionAuthAppBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewIdIndexes));
    }

    private AtmTransactionAuthAppBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots 1 to 5 are the tagged views, slot 6 comes from sViewIdIndexes, and slot 0 is the
        // root FrameLayout, which gets no field of its own.
        super(dataBindingComponent, view, (Button) bindings[5], (ImageView) bindings[2], (ImageView) bindings[1], (Button) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[6]);
        this.mDirtyFlags = -1;
        this.cancelButton.setTag(null);
        this.helpImage.setTag(null);
        this.closeImage.setTag(null);
        this.fidoAppButton.setTag(null);
        this.qrCodeLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding.ATMTransactionAuthAppBinding
    public void setFragment(ATMTransactionAuthAppFragment aTMTransactionAuthAppFragment) {
        this.fragment = aTMTransactionAuthAppFragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        CloseClickListener closeClickListener;
        CancelClickListener cancelClickListener;
        HelpClickListener helpClickListener;
        FidoClickListener fidoClickListener;
        QrCodeClickListener qrCodeClickListener;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ATMTransactionAuthAppFragment aTMTransactionAuthAppFragment = this.fragment;
        // With no fragment, all five listeners stay null, so the block below clears every click
        // handler. For example, setFragment(null) gives j = 1 and removes them all.
        if ((j & 3) == 0 || aTMTransactionAuthAppFragment == null) {
            qrCodeClickListener = null;
            closeClickListener = null;
            fidoClickListener = null;
            helpClickListener = null;
            cancelClickListener = null;
        } else {
            CancelClickListener cancelClickListener2 = this.cancelListener;
            if (cancelClickListener2 == null) {
                cancelClickListener2 = new CancelClickListener();
                this.cancelListener = cancelClickListener2;
            }
            cancelClickListener2.fragment = aTMTransactionAuthAppFragment;
            cancelClickListener = cancelClickListener2;
            HelpClickListener helpClickListener2 = this.helpListener;
            if (helpClickListener2 == null) {
                helpClickListener2 = new HelpClickListener();
                this.helpListener = helpClickListener2;
            }
            helpClickListener2.fragment = aTMTransactionAuthAppFragment;
            helpClickListener = helpClickListener2;
            CloseClickListener closeClickListener2 = this.closeListener;
            if (closeClickListener2 == null) {
                closeClickListener2 = new CloseClickListener();
                this.closeListener = closeClickListener2;
            }
            closeClickListener2.fragment = aTMTransactionAuthAppFragment;
            closeClickListener = closeClickListener2;
            FidoClickListener fidoClickListener2 = this.fidoListener;
            if (fidoClickListener2 == null) {
                fidoClickListener2 = new FidoClickListener();
                this.fidoListener = fidoClickListener2;
            }
            fidoClickListener2.fragment = aTMTransactionAuthAppFragment;
            fidoClickListener = fidoClickListener2;
            QrCodeClickListener qrCodeClickListener2 = this.qrCodeListener;
            if (qrCodeClickListener2 == null) {
                qrCodeClickListener2 = new QrCodeClickListener();
                this.qrCodeListener = qrCodeClickListener2;
            }
            qrCodeClickListener2.fragment = aTMTransactionAuthAppFragment;
            qrCodeClickListener = qrCodeClickListener2;
        }
        // Mask 3 covers both bits, so handlers are attached again after a fragment change or a
        // full invalidation and left alone otherwise.
        if ((j & 3) != 0) {
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.helpImage.setOnClickListener(helpClickListener);
            this.closeImage.setOnClickListener(closeClickListener);
            this.fidoAppButton.setOnClickListener(fidoClickListener);
            this.qrCodeLayout.setOnClickListener(qrCodeClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are registered for this screen, so field changes never trigger a
        // rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (2 != i) {
            return false;
        }
        setFragment((ATMTransactionAuthAppFragment) obj);
        return true;
    }

    /**
     * Shows the QR-code authentication fragment inside qr_frame and passes it the QR image taken
     * from the screen's navigation arguments.
     */
    public static final class QrCodeClickListener implements View.OnClickListener {
        protected ATMTransactionAuthAppFragment fragment;

        public ATMTransactionAuthAppFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            ATMTransactionAuthAppFragment fragment = this.fragment;
            // Ignore taps that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // This shared time also gates the close and authentication-app buttons. For
                // example, an accepted QR tap at t = 1000 ms makes a close tap at t = 1300 ms be
                // ignored.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                fragment.getAnalytics().logEvent("ATMTransactionAuthAppFragment", "btn_qr_code_authentication_click");
                // Throws if the fragment's arguments hold no ATMTransactionParameter under
                // NaviParameter.
                Object o = BundleArgs.getParcelable(fragment.requireArguments(), "NaviParameter", ATMTransactionParameter.class);
                Objects.requireNonNull(o);
                String qrImage = ((ATMTransactionParameter) o).getQrImage();
                AuthType authType = AuthType.ATM_WITHDRAWAL_QR_CODE_READ;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                // The enter, exit, pop-enter and pop-exit animations slide the child fragment in
                // from the right and back out when popped.
                transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right);
                // The child fragment receives its own NaviParameter, carrying the QR-read auth
                // type and the QR image as data.
                FidoQRCodeParameter parameter = new FidoQRCodeParameter();
                parameter.authType = authType;
                parameter.setData(qrImage);
                Bundle bundle = androidx.activity.b_2.a("NaviParameter", parameter);
                Fragment qrFragment = fragment.getFidoQRCodeFragment();
                qrFragment.setArguments(bundle);
                // Adding only when the fragment is not yet added stops a repeat tap from adding
                // the same instance twice. In that case the transaction begun above is never
                // committed.
                if (!qrFragment.isAdded()) {
                    AlternateCallback handler = ViewHandlerHolder.transactionAddHandler;
                    handler.onYes();
                    transaction.add(R.id.qr_frame, qrFragment, null);
                    transaction.commit();
                }
            }
        }
    }

    /**
     * Logs the close tap, then navigates through NavigationHelper with 0 and no bundle.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        protected ATMTransactionAuthAppFragment fragment;

        public ATMTransactionAuthAppFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            ATMTransactionAuthAppFragment fragment = this.fragment;
            // Ignore taps that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                fragment.getAnalytics().logEvent("ATMTransactionAuthAppFragment", "btn_cmn_navi_close_click");
                NavigationHelper.from(fragment).navigateWithBundle(0, null);
            }
        }
    }

    /**
     * Starts atmAppStartCoroutine without waiting for it, then opens the authentication app if it
     * is installed. If the app is missing and its status is "0", an info dialog appears with a
     * common error message and an OK button whose listener does nothing. Any other status gives no
     * visible result beyond the coroutine.
     */
    public static final class FidoClickListener implements View.OnClickListener {
        protected ATMTransactionAuthAppFragment fragment;

        public ATMTransactionAuthAppFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            ATMTransactionAuthAppFragment fragment = this.fragment;
            // Ignore taps that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                fragment.getAnalytics().logEvent("ATMTransactionAuthAppFragment", "btn_fido_app_authentication_click");
                // The coroutine runs on the IO dispatcher in a new scope not tied to the
                // fragment's lifecycle, so it keeps running even if the screen goes away.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ATMAppStartCoroutineKt.atmAppStartCoroutine(fragment, cont));
                FragmentActivity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached, so this throws instead
                // of going on.
                Objects.requireNonNull(activity);
                if (AppStoreComponentViewModel.isAuthAppInstalled(activity)) {
                    Object o = BundleArgs.getParcelable(fragment.requireArguments(), "NaviParameter", ATMTransactionParameter.class);
                    Objects.requireNonNull(o);
                    ATMTransactionParameter parameter = (ATMTransactionParameter) o;
                    Context context = fragment.requireContext();
                    // Opens the app using its package name and URL from AppConfig, plus the
                    // fragment's log tag and the transaction's raw data.
                    FidoAppLauncher.launch(context, AppConfig.authAppPackageName, AppConfig.authAppUrl, fragment.getLogTag(), parameter.getRawData());
                } else {
                    FragmentActivity activity1 = fragment.getActivity();
                    Objects.requireNonNull(activity1);
                    if (Objects.equals(AppStoreComponentViewModel.getAuthAppStatus(activity1), "0")) {
                        String string = fragment.getString(R.string.dialog_title_info);
                        String string1 = fragment.getString(R.string.msg_common_error_001);
                        String string2 = fragment.getString(R.string.button_text_ok);
                        NoOpDialogListener listener = new NoOpDialogListener();
                        UtilDialogFragment dialog = new UtilDialogFragment(string, string1, string2, null, false, null, 0L, listener, 120);
                        Class<UtilDialogFragment> dialogClass = UtilDialogFragment.class;
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)", dialogClass, dialog,
                                parentFragmentManager);
                    }
                }
            }
        }
    }

    /**
     * Help and cancel taps skip the shared debounce: they call straight into the fragment and
     * never update lastClickTime.
     */
    public static final class HelpClickListener implements View.OnClickListener {
        protected ATMTransactionAuthAppFragment fragment;

        public ATMTransactionAuthAppFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.fragment.onHelpClick(view);
        }
    }

    public static final class CancelClickListener implements View.OnClickListener {
        protected ATMTransactionAuthAppFragment fragment;

        public ATMTransactionAuthAppFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.fragment.onCancelClick(view);
        }
    }
}
