/*
 * Binds the QR code layout to its fragment and view model. Setters and LiveData callbacks raise
 * bits in pendingFlags, and executeBindings reads and clears them. It then attaches five click
 * listeners that point at the current fragment, and observes the view model's loading and QR
 * content LiveData. The QR content becomes secondButton's text, and secondButton and confirmView
 * show only while loading is true. The finish, install and cancel listeners share the
 * ClickDebouncer timestamp and consult the fragment's stored execution flag. While that flag is
 * Not_Executed they perform their own action; otherwise they start the handling result guidance
 * flow.
 */
package app.fido.databinding;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import android.content.Context;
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
import androidx.lifecycle.MutableLiveData;


import certification.NoOpCallback;
import certification.QrCodeDialogListener;

import debounce.ClickDebouncer;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter;
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.fido.viewmodel.FidoQRCodeViewModel;

import kotlin.jvm.internal.Intrinsics;

import constants.AuthType;
import constants.ExecutionStatus;

import ui.UtilDialogFragment;

public final class FidoQRCodeBindingImpl extends FidoQRCodeBindingBase {

    /**
     * Maps the ids of views with no binding expression to slots 7 to 15. Slots 0 to 6 hold the
     * root and the tagged views, so mapBindings is asked for 16 slots.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public BackClickListener backClickListener;

    public FinishClickListener finishClickListener;

    public InfoClickListener infoClickListener;

    public InstallClickListener installClickListener;

    public CancelClickListener cancelClickListener;

    /**
     * Dirty bits: 1 means the loading LiveData changed, 2 the QR content LiveData changed, 4 the
     * fragment was set, 8 the view model was set, and 16 means a full rebind. The constructor's
     * invalidateAll replaces the initial -1 with 16.
     */
    public long pendingFlags = -1;

    /**
     * Kept so that its visibility can follow the loading state together with secondButton.
     */
    public final View confirmView;

    static {
        viewIndexMap.put(R.id.header, 7);
        viewIndexMap.put(R.id.textView, 8);
        viewIndexMap.put(R.id.lbl_fido_app_title_text, 9);
        viewIndexMap.put(R.id.lbl_qr_code_des_text, 10);
        viewIndexMap.put(R.id.lbl_qr_code_trademark_text, 11);
        viewIndexMap.put(R.id.img_qr_code, 12);
        viewIndexMap.put(R.id.img_fido_app_icon, 13);
        viewIndexMap.put(R.id.lbl_fido_app_text, 14);
        viewIndexMap.put(R.id.lbl_fido_app_install_text, 15);
    }

    public FidoQRCodeBindingImpl(View view, DataBindingComponent _bindingComponent) {
        this(view, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, view, 16, null, viewIndexMap));
    }

    private FidoQRCodeBindingImpl(View view, DataBindingComponent _bindingComponent, Object[] bindings) {
        // Slots from the layout: 1 is secondImage, 2 firstImage, 3 firstButton, 4 buttonLayout and
        // 6 secondButton. Slot 5 is confirmView and slot 0 is the root.
        super(_bindingComponent, view, (Button) bindings[3], (Button) bindings[6], (ImageView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[4]);
        // views without bindings are only type-checked
        ConstraintLayout header = (ConstraintLayout) bindings[7];
        ImageView appIcon = (ImageView) bindings[13];
        ImageView qrCodeImage = (ImageView) bindings[12];
        TextView installText = (TextView) bindings[15];
        TextView appText = (TextView) bindings[14];
        TextView titleText = (TextView) bindings[9];
        TextView descriptionText = (TextView) bindings[10];
        TextView trademarkText = (TextView) bindings[11];
        TextView textView = (TextView) bindings[8];
        // Clears the tags that data binding used to locate these views. The root then stores this
        // binding under R.id.dataBinding.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.buttonLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        View view2 = (View) bindings[5];
        this.confirmView = view2;
        view2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Runs when the loading LiveData observed in slot 0 changes. Index 0 is the only id it
     * accepts, and accepting raises bit 1 so that the next bind rereads loading.
     */
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> data, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    /**
     * Runs when the QR content LiveData observed in slot 1 changes. It accepts only index 0 and
     * raises bit 2 so that the next bind rereads the text.
     */
    private boolean onChangeViewModelQrCodeContent(MutableLiveData<String> data, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 16;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Slot 0
     * routes to the loading handler, slot 1 to the QR content handler, and any other slot is
     * ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelQrCodeContent((MutableLiveData) obj, fieldId);
        }
        return onChangeViewModelLoading((MutableLiveData) obj, fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 2 is the fragment and id 4 is the view model; any other id returns false as
        // not handled.
        if (2 == variableId) {
            setFragment((FidoQRCodeFragment) value);
            return true;
        }
        if (4 != variableId) {
            return false;
        }
        setViewModel((FidoQRCodeViewModel) value);
        return true;
    }

    @Override
    public final void setFragment(FidoQRCodeFragment Fragment) {
        // The field is stored before bit 4 is raised, so the rebind requested next reads the new
        // fragment.
        this.fragment = Fragment;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(FidoQRCodeViewModel ViewModel) {
        // Raising bit 8 makes executeBindings reread both LiveData fields and re-register their
        // observers against the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String toUInt8;
        InstallClickListener installClickListener;
        InfoClickListener infoClickListener;
        BackClickListener backClickListener;
        CancelClickListener cancelClickListener;
        FinishClickListener finishClickListener;
        synchronized (this) {
            // Reading and zeroing under the lock means a LiveData change during binding raises new
            // bits that lead to another pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        FidoQRCodeFragment localFragment = this.fragment;
        FidoQRCodeViewModel localViewModel = this.viewModel;
        // Mask 20 is bit 4 (fragment) plus bit 16 (full rebind). A view model or LiveData change
        // alone, for example flags of 8, gives 8 & 20 = 0 and leaves the listeners as they are.
        long dirtyFlags2 = dirtyFlags & 20;
        // Each listener is created once and kept in its field; later binds only point it at the
        // current fragment. With a null fragment, the else branch leaves all five locals null.
        if (dirtyFlags2 != 0 && localFragment != null) {
            BackClickListener backClickListener3 = this.backClickListener;
            if (backClickListener3 == null) {
                backClickListener3 = new BackClickListener();
                backClickListener3.fragment = localFragment;
                this.backClickListener = backClickListener3;
            } else {
                backClickListener3.fragment = localFragment;
            }
            backClickListener = backClickListener3;
            FinishClickListener finishClickListener3 = this.finishClickListener;
            if (finishClickListener3 == null) {
                finishClickListener3 = new FinishClickListener();
                finishClickListener3.fragment = localFragment;
                this.finishClickListener = finishClickListener3;
            } else {
                finishClickListener3.fragment = localFragment;
            }
            finishClickListener = finishClickListener3;
            InfoClickListener infoClickListener3 = this.infoClickListener;
            if (infoClickListener3 == null) {
                infoClickListener3 = new InfoClickListener();
                infoClickListener3.fragment = localFragment;
                this.infoClickListener = infoClickListener3;
            } else {
                infoClickListener3.fragment = localFragment;
            }
            infoClickListener = infoClickListener3;
            InstallClickListener installClickListener3 = this.installClickListener;
            if (installClickListener3 == null) {
                installClickListener3 = new InstallClickListener();
                installClickListener3.fragment = localFragment;
                this.installClickListener = installClickListener3;
            } else {
                installClickListener3.fragment = localFragment;
            }
            installClickListener = installClickListener3;
            CancelClickListener cancelClickListener3 = this.cancelClickListener;
            if (cancelClickListener3 == null) {
                cancelClickListener3 = new CancelClickListener();
                cancelClickListener3.fragment = localFragment;
                this.cancelClickListener = cancelClickListener3;
            } else {
                cancelClickListener3.fragment = localFragment;
            }
            cancelClickListener = cancelClickListener3;
        } else {
            backClickListener = null;
            finishClickListener = null;
            infoClickListener = null;
            installClickListener = null;
            cancelClickListener = null;
        }
        // VISIBLE is only a starting value. The visibility is applied under mask 25, the same mask
        // under which it is computed below.
        int viewLoading = View.VISIBLE;
        // Mask 27 = 1 + 2 + 8 + 16, which covers every change that needs a LiveData read.
        long dirtyFlags3 = dirtyFlags & 27;
        if (dirtyFlags3 != 0) {
            // Mask 25 = 1 + 8 + 16 selects the loading read. For example, after setViewModel the
            // flags are 8, and 8 & 25 = 8, so loading is read.
            long dirtyFlags4 = dirtyFlags & 25;
            if (dirtyFlags4 != 0) {
                MutableLiveData<Boolean> loadingData = localViewModel != null ? localViewModel.getLoading() : null;
                // Registers slot 0 on the current loading LiveData so that later changes arrive in
                // onFieldChange as slot 0; it passes null when there is no view model.
                updateLiveDataRegistration(0, loadingData);
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // value counts as not loading and hides both views.
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                if (dirtyFlags4 != 0) {
                    dirtyFlags |= loading ? 64 : 32;
                }
                // The second button and confirmView show
                // only while loading is true.
                if (!loading) {
                    viewLoading = View.GONE;
                }
            }
            // Mask 26 = 2 + 8 + 16 selects the QR content read. A loading change alone (flags 1)
            // gives 1 & 26 = 0 and keeps the current text.
            if ((dirtyFlags & 26) != 0) {
                MutableLiveData<String> liveData2 = localViewModel != null ? localViewModel.getQrCodeContent() : null;
                // Registers slot 1 so that changes to the QR content arrive in onFieldChange as
                // slot 1.
                updateLiveDataRegistration(1, liveData2);
                toUInt8 = liveData2 != null ? liveData2.getValue() : null;
            } else {
                toUInt8 = null;
            }
        } else {
            toUInt8 = null;
        }
        // Listener placement: firstButton gets finish, secondButton cancel, firstImage back,
        // secondImage info and buttonLayout install. When the fragment is null, all five receive
        // null and lose any earlier handler.
        if (dirtyFlags2 != 0) {
            this.firstButton.setOnClickListener(finishClickListener);
            this.secondButton.setOnClickListener(cancelClickListener);
            this.firstImage.setOnClickListener(backClickListener);
            this.secondImage.setOnClickListener(infoClickListener);
            this.buttonLayout.setOnClickListener(installClickListener);
        }
        if ((dirtyFlags & 26) != 0) {
            // The QR content string, possibly null, is passed with secondButton to
            // BindingAdapters.setText.
            BindingAdapters.setText(this.secondButton, toUInt8);
        }
        if ((dirtyFlags & 25) != 0) {
            this.secondButton.setVisibility(viewLoading);
            this.confirmView.setVisibility(viewLoading);
        }
    }

    /**
     * Handles taps on firstButton.
     */
    public static final class FinishClickListener implements View.OnClickListener{
        protected FidoQRCodeFragment fragment;

        public FidoQRCodeFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            FidoQRCodeFragment fragment = this.fragment;
            // clicks within 500 ms of the last accepted click are ignored
            boolean doubleClick;
            // The timestamp is shared with the other throttled listeners. For example, an accepted
            // install tap at 2000 ms also blocks a finish tap at 2400 ms. An ignored tap leaves
            // the timestamp unchanged.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                doubleClick = false;
            } else {
                doubleClick = true;
            }
            if (!doubleClick) {
                // The tap is logged through the analytics helper before any other check, so it is
                // recorded even if a later check throws.
                fragment.getFirebaseAnalyticsHelper().logEvent("FidoQRCodeFragment", "btn_authentication_finish_click");
                FidoQRCodeParameter parameter = fragment.mFidoQRCodeParameter;
                if (parameter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFidoQRCodeParameter");
                    throw null;
                }
                // The auth type's position in its enum decides whether the execution flag is
                // consulted.
                int ordinal = parameter.getAuthType().ordinal();
                // only these auth types go through the execution status check
                if (ordinal != 0 && ordinal != 5 && ordinal != 6 && ordinal != 7 && ordinal != 8) {
                    // For example, ordinal 6 fails every inequality test and skips the switch,
                    // reaching the flag check. Ordinal 13 breaks out of the switch to the same
                    // check. Ordinal 3 hits default, calls payAndClose without touching the flag,
                    // and returns.
                    switch (ordinal) {
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                            break;
                        default:
                            fragment.payAndClose();
                            return;
                    }
                }
                // The flag is set to Executed before payAndClose. A second accepted tap then finds
                // it executed and goes to the guidance branch instead of calling payAndClose
                // again.
                if (fragment.mPrefManager.getExecutedFlag() == ExecutionStatus.Not_Executed.getValue()) {
                    fragment.mPrefManager.setExecutedFlag(ExecutionStatus.Executed.getValue());
                    fragment.payAndClose();
                } else {
                    // The guidance call receives the context, the child fragment manager and the
                    // account view model. The account view model must already be initialized, or
                    // the check below throws.
                    HandlingResultConfirmationGuidanceProcessComponentViewModel guidanceViewModel = fragment.mHandlingResultConfirmationGuidanceProcessComponentViewModel;
                    Context context = fragment.requireContext();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    AccountComponentViewModel accountViewModel = fragment.mAccountComponentViewModel;
                    if (accountViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAccountComponentViewModel");
                        throw null;
                    }
                    guidanceViewModel.handlingResultConfirmationGuidance(context, childFragmentManager, accountViewModel);
                }
            }
        }
    }

    /**
     * Forwards a click on firstImage to the fragment's onThrottledClick, with no ClickDebouncer
     * check here.
     */
    public static final class BackClickListener implements View.OnClickListener{
        protected FidoQRCodeFragment fragment;

        public FidoQRCodeFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }

    /**
     * Forwards a click on secondImage to the fragment's onNaviBackClick.
     */
    public static final class InfoClickListener implements View.OnClickListener{
        protected FidoQRCodeFragment fragment;

        public FidoQRCodeFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.fragment.onNaviBackClick(view);
        }
    }

    /**
     * Handles taps on buttonLayout.
     */
    public static final class InstallClickListener implements View.OnClickListener{
        protected FidoQRCodeFragment fragment;

        public FidoQRCodeFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            FidoQRCodeFragment fragment = this.fragment;
            // clicks within 500 ms of the last accepted click are ignored
            boolean doubleClick;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                doubleClick = false;
            } else {
                doubleClick = true;
            }
            if (!doubleClick) {
                fragment.getFirebaseAnalyticsHelper().logEvent("FidoQRCodeFragment", "btn_install_click");
                // Unlike the finish listener, this path never changes the execution flag; it only
                // tries openPlayStore while the flag is Not_Executed.
                if (fragment.mPrefManager.getExecutedFlag() == ExecutionStatus.Not_Executed.getValue()) {
                    if (fragment.appStoreComponentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAppStoreComponentViewModel");
                        throw null;
                    }
                    FragmentActivity activity = fragment.getActivity();
                    Intrinsics.checkNotNull(activity);
                    // A "0" result builds the info dialog with the common error message and an OK
                    // label, and hands it with the parent fragment manager to b_2.e. Any other
                    // result ends the handler.
                    if (Intrinsics.areEqual(fragment.appStoreComponentViewModel.openPlayStore(activity), "0")) {
                        String title = fragment.getString(R.string.dialog_title_info);
                        String message = fragment.getString(R.string.msg_common_error_001);
                        String positiveText = fragment.getString(R.string.button_text_ok);
                        NoOpCallback callback = new NoOpCallback();
                        UtilDialogFragment dialog = new UtilDialogFragment(title, message, positiveText, null, false, null, 0L, callback, 120);
                        Class<UtilDialogFragment> dialogClass = UtilDialogFragment.class;
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)", dialogClass, dialog,
                                parentFragmentManager);
                    }
                } else {
                    // Once the flag is no longer Not_Executed, the tap starts the handling result
                    // guidance flow instead of openPlayStore.
                    HandlingResultConfirmationGuidanceProcessComponentViewModel guidanceViewModel = fragment.mHandlingResultConfirmationGuidanceProcessComponentViewModel;
                    Context context = fragment.requireContext();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    AccountComponentViewModel accountViewModel = fragment.mAccountComponentViewModel;
                    if (accountViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAccountComponentViewModel");
                        throw null;
                    }
                    guidanceViewModel.handlingResultConfirmationGuidance(context, childFragmentManager, accountViewModel);
                }
            }
        }
    }

    /**
     * Handles taps on secondButton, which is visible only while loading is true.
     */
    public static final class CancelClickListener implements View.OnClickListener{
        protected FidoQRCodeFragment fragment;

        public FidoQRCodeFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            FidoQRCodeFragment fragment = this.fragment;
            // clicks within 500 ms of the last accepted click are ignored
            boolean doubleClick;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                doubleClick = false;
            } else {
                doubleClick = true;
            }
            if (!doubleClick) {
                fragment.getFirebaseAnalyticsHelper().logEvent("FidoQRCodeFragment", "btn_cancel_click");
                // The flag is read but never changed here. While it is Not_Executed, the action
                // depends on the auth type; otherwise the guidance flow runs.
                if (fragment.mPrefManager.getExecutedFlag() == ExecutionStatus.Not_Executed.getValue()) {
                    FidoQRCodeParameter parameter = fragment.mFidoQRCodeParameter;
                    if (parameter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFidoQRCodeParameter");
                        throw null;
                    }
                    // CHANGE_ADDRESS gets a confirmation dialog with yes and no labels, whose
                    // listener wraps the fragment. Other auth types set qrVisible to true
                    // directly, with no dialog.
                    if (parameter.getAuthType() == AuthType.CHANGE_ADDRESS) {
                        String title = fragment.getString(R.string.dialog_title_change_address_cancel);
                        String message = fragment.getString(R.string.msg_common_info_010);
                        String positiveText = fragment.getString(R.string.button_text_yes);
                        String negativeText = fragment.getString(R.string.button_text_no);
                        QrCodeDialogListener listener = new QrCodeDialogListener(fragment);
                        UtilDialogFragment dialog = new UtilDialogFragment(title, message, positiveText, negativeText, false, null, 0L, listener, 112);
                        Class<UtilDialogFragment> dialogClass = UtilDialogFragment.class;
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        // As in the other listeners, the dialog, its class and the parent fragment
                        // manager are handed to b_2.e.
                        androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)", dialogClass, dialog,
                                parentFragmentManager);
                    } else {
                        fragment.mViewModel.getQrVisible().setValue(Boolean.TRUE);
                    }
                } else {
                    HandlingResultConfirmationGuidanceProcessComponentViewModel guidanceViewModel = fragment.mHandlingResultConfirmationGuidanceProcessComponentViewModel;
                    Context context = fragment.requireContext();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    AccountComponentViewModel accountViewModel = fragment.mAccountComponentViewModel;
                    if (accountViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAccountComponentViewModel");
                        throw null;
                    }
                    guidanceViewModel.handlingResultConfirmationGuidance(context, childFragmentManager, accountViewModel);
                }
            }
        }
    }
}
