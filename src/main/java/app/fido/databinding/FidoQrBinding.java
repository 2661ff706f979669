/*
 * Binds a dialog layout with two buttons so that the first starts FIDO-app authentication and the
 * second the QR-code flow, both acting on a CertificationFooterFragment held as the model.
 * setModel() or invalidateAll() sets bits in dirtyFlags and requests a rebind. executeBindings()
 * then reuses or creates one listener object per button, points it at the current fragment and
 * installs it. Each listener debounces through a shared static timestamp and logs the click. It
 * then either starts authentication with a ButtonType or, for a group of auth types once a stored
 * flag says executed, shows a guidance dialog instead.
 */
package app.fido.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsTracker;
import app.prefs.AppPreferences;
import certification.CertificationFooterFragment;
import debounce.ClickDebouncer;
import g5.ButtonType;
import constants.ExecutionStatus;

import kotlin.jvm.internal.Intrinsics;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter;
import jp.pellazo.jp_bank.dc.bankingapp.fido.viewmodel.CertificationFooterViewModel;

/**
 * Wires the FIDO-app and QR-code buttons to listeners that call the CertificationFooterFragment
 * model. Dirty bit 1 marks a model change and bit 4 a full rebind. executeBindings() acts on either one through
 * mask 5.
 */
public final class FidoQrBinding extends FidoQRCodeDialogBindingBase {
    /**
     * Created on first need by executeBindings() and kept across rebinds; only its fragment
     * reference changes, and it is installed on secondButton.
     */
    public QrCodeClickListener qrButtonListener;
    /**
     * Same lifecycle as qrButtonListener, but installed on firstButton.
     */
    public FidoAuthClickListener fidoButtonListener;
    /**
     * Starts with every bit set, so the first executeBindings() pass wires the listeners.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills a nine-slot array from the root: slots 0 to 2 hold the tagged root layout
     * and two buttons, and slots 3 to 8 come from idToIndex.
     */
    public FidoQrBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, idToIndex));
    }

    private FidoQrBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (Button) bindings[1], (Button) bindings[2], (ConstraintLayout) bindings[0]);
        LinearLayout appIcon = (LinearLayout) bindings[3];
        ImageView imgFidoAppIcon = (ImageView) bindings[4];
        TextView lblFidoAppText = (TextView) bindings[5];
        RelativeLayout lblQrCodeDesLayout = (RelativeLayout) bindings[6];
        TextView lblQrCodeDesText = (TextView) bindings[7];
        TextView lblQrCodeTrademarkText = (TextView) bindings[8];
        // Slots 0 to 2 were located through their layout tags, so the tags are cleared once the
        // views are captured.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.container.setTag(null);
        // Storing this binding on the root under the data-binding id lets the view be mapped back
        // to it.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4 and requests the first rebind, so the listeners are installed once a model is
        // present.
        invalidateAll();
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set: from construction until executeBindings() zeroes the
            // flags, and again after setModel() or invalidateAll().
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than OR-ing them. Bit 4 alone still passes the mask 5 test
            // in executeBindings().
            this.dirtyFlags = 4;
        }
        // Schedules executeBindings() through the base class rather than running it here.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldId3, int localFieldId2) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 4 report true; any other id returns false so the caller knows the variable is
        // not handled here.
        if (2 == variableId) {
            setModel((CertificationFooterFragment) variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            CertificationFooterViewModel viewModel = (CertificationFooterViewModel) variable;
        }
        return true;
    }

    @Override
    public final void setModel(CertificationFooterFragment Model) {
        // The fragment is stored first and bit 1 set after, so the pass that bit triggers reads
        // the new fragment.
        this.model = Model;
        synchronized (this) {
            // Bit 1 makes the next executeBindings() pass point both listeners at the new fragment.
            this.dirtyFlags |= 1;
        }
        // Notifies observers with id 2, the same id setVariable() uses for the model.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        FidoAuthClickListener ModelFidoAuthClickJavaLangObjectNullCastAppFidoViewFidoCertificationClick;
        QrCodeClickListener ModelQrCodeClickJavaLangObjectNullCastAppFidoViewFidoCertificationClick;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setModel() during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CertificationFooterFragment model2 = this.model;
        // Only bit 1 (new model) or bit 4 (full rebind) selects work: flags 1 give 1 & 5 = 1,
        // flags 4 give 4, while bit 2 alone gives 0 and the buttons are left untouched.
        long j = dirtyFlags2 & 5;
        // With a dirty bit set but no model, both listener variables stay null and the buttons
        // below lose their click listeners.
        if (j != 0 && model2 != null) {
            QrCodeClickListener listener = this.qrButtonListener;
            if (listener == null) {
                listener = new QrCodeClickListener();
                this.qrButtonListener = listener;
            }
            // Only the fragment reference is swapped, so the same listener instance serves every
            // later rebind.
            listener.value = model2;
            ModelQrCodeClickJavaLangObjectNullCastAppFidoViewFidoCertificationClick = listener;
            FidoAuthClickListener listener2 = this.fidoButtonListener;
            if (listener2 == null) {
                listener2 = new FidoAuthClickListener();
                this.fidoButtonListener = listener2;
            }
            listener2.value = model2;
            ModelFidoAuthClickJavaLangObjectNullCastAppFidoViewFidoCertificationClick = listener2;
        } else {
            ModelFidoAuthClickJavaLangObjectNullCastAppFidoViewFidoCertificationClick = null;
            ModelQrCodeClickJavaLangObjectNullCastAppFidoViewFidoCertificationClick = null;
        }
        // Listeners are reassigned only when a relevant bit was set; otherwise the installed ones
        // remain.
        if (j != 0) {
            // firstButton gets the FIDO-app listener and secondButton the QR-code listener.
            this.firstButton.setOnClickListener(ModelFidoAuthClickJavaLangObjectNullCastAppFidoViewFidoCertificationClick);
            this.secondButton.setOnClickListener(ModelQrCodeClickJavaLangObjectNullCastAppFidoViewFidoCertificationClick);
        }
    }

    /**
     * Maps the six views found by id, not by tag, to slots 3 to 8 of the array built by
     * mapBindings().
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.app_icon, 3);
        idToIndex.put(R.id.img_fido_app_icon, 4);
        idToIndex.put(R.id.lbl_fido_app_text, 5);
        idToIndex.put(R.id.lbl_qr_code_des_layout, 6);
        idToIndex.put(R.id.lbl_qr_code_des_text, 7);
        idToIndex.put(R.id.lbl_qr_code_trademark_text, 8);
    }

    /**
     * Click handler for firstButton; it acts on the fragment in value, which executeBindings()
     * sets before installing it.
     */
    public static final class FidoAuthClickListener implements View.OnClickListener {
        public CertificationFooterFragment value;

        @Override
        public final void onClick(View view) {
            CertificationFooterFragment fragment = this.value;
            // getClass() on a null value throws NullPointerException, so a listener with no
            // fragment fails here before doing anything.
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that follow the previous one within 500 ms.
            boolean tooSoon;
            // ClickDebouncer.lastClickTime is static and also read by QrCodeClickListener, so a
            // click on either button blocks both for 500 ms; only accepted clicks update it, e.g.
            // clicks at 1000, 1400 and 1500 ms give gaps of 400 (dropped) and 500 (accepted).
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                // Each fragment field read from here on must already be set; a null one throws
                // UninitializedPropertyAccessException naming it, and the click does nothing
                // further.
                AnalyticsTracker analytics = fragment.footerState;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                String fragmentName = fragment.navigationId;
                if (fragmentName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentName");
                    throw null;
                }
                // The click is logged under the fragment's name before the auth type check, so
                // every accepted click that gets this far is recorded.
                analytics.logItemSelection(fragmentName, "btn_fido_app_authentication_click");
                FidoQRCodeParameter parameter = fragment.qrParameter;
                if (parameter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fidoQRCodeParameter");
                    throw null;
                }
                // Auth types are split by enum ordinal: ordinal 0, 5 to 8 or 12 to 16 goes through
                // the executed-flag check, while any other, say ordinal 3, starts authentication
                // at once in OPEN_FIDO mode.
                int i = parameter.getAuthType().ordinal();
                if (!(i == 0 || i == 5 || i == 6 || i == 7 || i == 8 || i == 12 || i == 13 || i == 14 || i == 15 || i == 16)) {
                    fragment.fidoStatus = ButtonType.OPEN_FIDO;
                    fragment.startFidoAuth();
                } else {
                    AppPreferences prefs = fragment.prefManager;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPrefManager");
                        throw null;
                    }
                    // On the first press for such a type the stored flag is set to Executed before
                    // authentication starts, so any later press of either button shows the
                    // guidance dialog instead.
                    if (prefs.getExecutedFlag() == ExecutionStatus.Not_Executed.getValue()) {
                        AppPreferences prefs2 = fragment.prefManager;
                        if (prefs2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPrefManager");
                            throw null;
                        }
                        prefs2.setExecutedFlag(ExecutionStatus.Executed.getValue());
                        fragment.fidoStatus = ButtonType.OPEN_FIDO;
                        fragment.startFidoAuth();
                    } else {
                        // The dialog gets the fragment's context, its child fragment manager and
                        // the account view model; requireContext() throws if the fragment is not
                        // attached.
                        HandlingResultConfirmationGuidanceProcessComponentViewModel guidance = fragment.handlingResultViewModel;
                        if (guidance == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mHandlingResultConfirmationGuidanceProcessComponentViewModel");
                            throw null;
                        }
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        AccountComponentViewModel account = fragment.accountViewModel;
                        if (account == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAccountComponent");
                            throw null;
                        }
                        guidance.showGuidanceDialog(context, childFragmentManager, account);
                    }
                }
            }
        }
    }

    /**
     * Click handler for secondButton, with the same debounce, logging and auth type split as
     * FidoAuthClickListener but starting in SHOW_QR_CODE mode.
     */
    public static final class QrCodeClickListener implements View.OnClickListener {
        public CertificationFooterFragment value;

        @Override
        public final void onClick(View view) {
            CertificationFooterFragment fragment = this.value;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that follow the previous one within 500 ms.
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                AnalyticsTracker analytics = fragment.footerState;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                String fragmentName = fragment.navigationId;
                if (fragmentName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentName");
                    throw null;
                }
                analytics.logItemSelection(fragmentName, "btn_qr_code_authentication_click");
                FidoQRCodeParameter parameter = fragment.qrParameter;
                if (parameter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fidoQRCodeParameter");
                    throw null;
                }
                int i = parameter.getAuthType().ordinal();
                if (!(i == 0 || i == 5 || i == 6 || i == 7 || i == 8 || i == 12 || i == 13 || i == 14 || i == 15 || i == 16)) {
                    fragment.fidoStatus = ButtonType.SHOW_QR_CODE;
                    fragment.startFidoAuth();
                } else {
                    AppPreferences prefs = fragment.prefManager;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPrefManager");
                        throw null;
                    }
                    // This branch never writes the flag, so for these types QR presses keep
                    // starting authentication until the FIDO button has been pressed once.
                    if (prefs.getExecutedFlag() == ExecutionStatus.Not_Executed.getValue()) {
                        fragment.fidoStatus = ButtonType.SHOW_QR_CODE;
                        fragment.startFidoAuth();
                    } else {
                        HandlingResultConfirmationGuidanceProcessComponentViewModel guidance = fragment.handlingResultViewModel;
                        if (guidance == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mHandlingResultConfirmationGuidanceProcessComponentViewModel");
                            throw null;
                        }
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        AccountComponentViewModel account = fragment.accountViewModel;
                        if (account == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAccountComponent");
                            throw null;
                        }
                        guidance.showGuidanceDialog(context, childFragmentManager, account);
                    }
                }
            }
        }
    }
}
