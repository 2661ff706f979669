/*
 * Binds the amount-input screen's views to a CTRAmountInputFragment and a CTRAmountInputViewModel,
 * redrawing only the views whose inputs changed. setFragment, setViewModel, onFieldChange and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears the flags, reads the dirty view-model LiveData values, registers observers on them
 * and writes text, colors, drawables and visibility to the views. Three click listeners are
 * created lazily, cached in fields and pointed at the current fragment; they share one debounce
 * timestamp, log an analytics event and then show a help dialog or launch a coroutine. The
 * constructor ends with invalidateAll so the first pass fills every view.
 */
package app.binding;

import adapters.BindingAdapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import bundle.BundleArgs;
import app.coroutine.CoroutineScopes;
import app.ctr.CTRAmountInputNextButtonLogic;
import app.ctr.callbacks.CtrTimesDialogCoroutine2Kt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import compat.ColorResources.DrawableLoader;
import app.remit.ui.RemitLimitAmountHelpDialogFragment;
import app.screen.state.StatusState;
import constants.ProcessStatus;
import constants.UsageStatus;
import constants.UsedStatus;
import app.text.format.FormatUtils;
import app.dialog2.BaseDialogFragment;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRAmountInputParameter;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRAmountInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRAmountInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitLimitAmountHelpParameter;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Subclass of CtrAmountInputBinding that looks up this layout's views, tracks dirty state and
 * handles clicks; executeBindings reads the fragment and viewModel fields that setFragment and
 * setViewModel assign.
 */
public final class CtrAmountInputBindingImpl extends CtrAmountInputBinding {
    /**
     * Maps view ids that have no binding expression to their slot in the view array that
     * mapBindings fills, so the constructor can still read those views by index.
     */
    public static final SparseIntArray sIdToIndex;
    /**
     * Cached listener, created on the first executeBindings pass that has a fragment; later passes
     * reuse it and only replace its fragment field.
     */
    public LimitHelpClickListener mLimitHelpListener;
    /**
     * Cached like the limit-help listener and attached to btnNext by executeBindings.
     */
    public NextClickListener mNextListener;
    /**
     * Cached like the other two listeners and attached to imgPossibleTimeHelp.
     */
    public PossibleTimeHelpClickListener mPossibleTimeHelpListener;
    // Bits 0-26 track the view model's LiveData fields, bit 27 the fragment, bit 28 the view model, bit 29 a full rebind.
    public long mDirtyFlags = -1;
    /**
     * Second dirty word; invalidateAll and executeBindings set it to 0, and hasPendingBindings
     * counts it when nonzero. Both words start at -1, so every bit is set until the constructor's
     * invalidateAll replaces them.
     */
    public long mDirtyFlags2 = -1;
    /**
     * Layout containers kept as fields because executeBindings toggles their visibility; each
     * comes from a fixed slot of the mapped view array.
     */
    public final LinearLayout mLayoutBalance;
    public final LinearLayout mLayoutLimitToday;
    public final LinearLayout mLayoutMessage;
    public final LinearLayout mLayoutPossibleTime;
    public final LinearLayout mLayoutRemainToday;
    public final LinearLayout mLayoutRemitteeLimit;
    /** The base class's views under the names this screen's bindings use (same slots as the constructor passes). */
    final Button btnNext = confirmButton;
    final ImageView imgLimitIcon = backImage, imgLimitHelp = closeImage, imgAmountIcon = helpImage, imgPossibleTimeHelp = clearImage;
    final TextView txtBalanceDate = titleLabel, txtRemitteeNameKana = subtitleLabel, txtAccountBalance = amountLabel,
            txtRemainToday = feeLabel, txtAccountNumber = totalLabel, txtRemitteeAccountNameKana = noteLabel,
            txtRemitteeContact = dateLabel, txtRemitteeLimit = nameLabel, txtLimitToday = accountLabel, txtAmountError = bankLabel,
            txtLimitTodayAmount = typeLabel, txtSecondaryInputError = valueLabel, txtMessage = hintLabel,
            txtLimitTodayNote = remarkLabel, txtPossibleTimeNote = unitLabel, txtPossibleTime = infoLabel, txtRemainCount = extraLabel;
    final PopupEditText edtSecondary = amountInput, edtAmount = feeInput;

    /**
     * Opens a help dialog that lists per-account remittance limits for the fragment it points at.
     */
    public static final class LimitHelpClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached; onClick throws
         * NullPointerException if it is still null.
         */
        protected CTRAmountInputFragment fragment;

        public CTRAmountInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRAmountInputFragment cTRAmountInputFragment = this.fragment;
            // getClass() on the fragment throws NullPointerException at once when no fragment is
            // assigned, before any other work runs.
            cTRAmountInputFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that follow the previous one within 500 ms.
            long currentTimeMillis = System.currentTimeMillis() - ClickDebouncer.lastClickTime;
            if (currentTimeMillis < 500) {
                return;
            }
            // Only accepted clicks update the timestamp, and ClickDebouncer's field is shared by
            // all three listeners here. Example: a click at 1000 ms is accepted, a click on either
            // help icon or the button at 1300 ms is dropped (300 < 500), and one at 1600 ms passes
            // because 600 ≥ 500, still measured from 1000.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            // The event is sent before the accounts are read, so it is logged even when the
            // account component is missing and the click then throws.
            cTRAmountInputFragment.getAnalyticsHelper().sendEvent("CTRAmountInputFragment", "img_limit_help_icon_click");
            cTRAmountInputFragment.getViewModel();
            AccountComponentViewModel accountComponentViewModel = cTRAmountInputFragment.accountComponentViewModel;
            // The fragment's account component must be initialized before this click; otherwise
            // the uninitialized-property exception is thrown and no dialog appears.
            if (accountComponentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAccountComponent");
                throw null;
            }
            List<GetAccountsResponse> accounts = accountComponentViewModel.getAccounts();
            ArrayList<StatusState> arrayList = new ArrayList<>();
            RemitLimitAmountHelpParameter remitLimitAmountHelpParameter = new RemitLimitAmountHelpParameter();
            // An account produces an entry only when its entry status equals UsageStatus.USED's
            // code and its utilization propriety equals ProcessStatus.CAN's code. An empty or
            // fully filtered account list still opens the dialog with an empty list.
            for (GetAccountsResponse getAccountsResponse : accounts) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(getAccountsResponse.getCotraEntryStatus(), UsageStatus.USED.getCode()) && kotlin.jvm.internal.Intrinsics.areEqual(getAccountsResponse.getCotraUtilizationPropriety(), ProcessStatus.CAN.getCode())) {
                    StatusState statusState = new StatusState();
                    statusState.getCount().setValue(Integer.valueOf(getAccountsResponse.getColorIndex()));
                    statusState.getMessage().setValue(FormatUtils.formatDashedCode(getAccountsResponse.getAccountId()));
                    // Visible is true only when the account's direct utilization flag equals
                    // UsedStatus.USED's code.
                    statusState.getVisible().setValue(Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(UsedStatus.USED.getCode(), getAccountsResponse.getJpbankDirectUtilizationFlag())));
                    // The label is the maximum minus the accumulated amount, as a string. For a
                    // maximum of 100000 and an accumulation of 30000 it becomes "70000", and the
                    // detail on the next line holds "100000".
                    statusState.getLabel().setValue(String.valueOf(getAccountsResponse.getRemitteeMaximumAmount() - getAccountsResponse.getRemitteeAccumulationAmount()));
                    statusState.getDetail().setValue(String.valueOf(getAccountsResponse.getRemitteeMaximumAmount()));
                    arrayList.add(statusState);
                }
            }
            // The parameter receives the finished list only after the loop, so the dialog sees the
            // complete set.
            remitLimitAmountHelpParameter.limitAmountList = arrayList;
            // The dialog gets the built parameter and the fragment's analytics helper. It is shown
            // on the fragment's child fragment manager, tagged with the dialog class's simple
            // name, so its lifecycle is bound to the fragment's.
            BaseDialogFragment dialogFragment = new RemitLimitAmountHelpDialogFragment(remitLimitAmountHelpParameter, cTRAmountInputFragment.getAnalyticsHelper(), true);
            FragmentManager childFragmentManager = cTRAmountInputFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            dialogFragment.show(childFragmentManager, RemitLimitAmountHelpDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Validates the entered amount and, when it is valid, hands the next-step work to
     * CTRAmountInputNextButtonLogic on a coroutine.
     */
    public static final class NextClickListener implements View.OnClickListener {
        protected CTRAmountInputFragment fragment;

        public CTRAmountInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRAmountInputFragment cTRAmountInputFragment = this.fragment;
            // Throws NullPointerException when no fragment has been assigned yet.
            cTRAmountInputFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that follow the previous one within 500 ms.
            long currentTimeMillis = System.currentTimeMillis() - ClickDebouncer.lastClickTime;
            if (currentTimeMillis < 500) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            // validateInput(true) decides whether anything else happens. On false the click ends
            // here, but the debounce timestamp has already been updated, so another tap within 500
            // ms is ignored too.
            boolean validateInput = cTRAmountInputFragment.validateInput(true);
            if (validateInput) {
                // The event is logged only for input that passed validation.
                cTRAmountInputFragment.getAnalyticsHelper().sendEvent("CTRAmountInputFragment", "btn_next_click");
                CTRAmountInputViewModel viewModel = cTRAmountInputFragment.getViewModel();
                // The navigation parameter is read from the fragment's arguments under
                // "NaviParameter". requireArguments throws when the fragment has no arguments, and
                // checkNotNull throws when the lookup returns null.
                Object navigationParameter = BundleArgs.getParcelable(cTRAmountInputFragment.requireArguments(), "NaviParameter", CTRAmountInputParameter.class);
                Intrinsics.checkNotNull(navigationParameter);
                CTRAmountInputParameter cTRAmountInputParameter = (CTRAmountInputParameter) navigationParameter;
                CoroutineDispatcher coroutineContextHolder = Dispatchers.getDefault();
                // The coroutine runs in a newly created scope built from AppDispatchers'
                // dispatcher and starts with CoroutineStart.DEFAULT, so onClick returns before the
                // next-button logic finishes. The view model and parameter are captured at click
                // time.
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new CTRAmountInputNextButtonLogic(viewModel, cTRAmountInputParameter).invoke(cont));
            }
        }
    }

    /**
     * Logs the possible-time help icon click and launches CtrTimesDialogCoroutine2 for the
     * fragment.
     */
    public static final class PossibleTimeHelpClickListener implements View.OnClickListener {
        protected CTRAmountInputFragment fragment;

        public CTRAmountInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRAmountInputFragment cTRAmountInputFragment = this.fragment;
            cTRAmountInputFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that follow the previous one within 500 ms.
            long currentTimeMillis = System.currentTimeMillis() - ClickDebouncer.lastClickTime;
            if (currentTimeMillis < 500) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            // The event is logged before the coroutine starts, so it is sent whatever the dialog
            // coroutine later does.
            cTRAmountInputFragment.getAnalyticsHelper().sendEvent("CTRAmountInputFragment", "img_remittee_possible_time_help_icon_click");
            CoroutineDispatcher coroutineContextHolder = Dispatchers.getDefault();
            // As with the next button, the work runs in a new scope and this handler returns at
            // once; the coroutine receives the fragment captured at click time.
            BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CtrTimesDialogCoroutine2Kt.CtrTimesDialogCoroutine2(cTRAmountInputFragment, cont));
        }
    }

    static {
        // Each entry sends a view id to a slot from 31 to 43 of the 44-slot array that mapBindings
        // fills; the constructor then reads views back from those slots by index.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.lbl_account_balance_text, 31);
        sparseIntArray.put(R.id.lbl_remit_limit_area, 32);
        sparseIntArray.put(R.id.lbl_remittee_limit_remain_today_text, 33);
        sparseIntArray.put(R.id.lbl_remittee_charge_free_text, 34);
        sparseIntArray.put(R.id.lbl_today_remittee_limit_text, 35);
        sparseIntArray.put(R.id.lbl_remittee_possible_time_text, 36);
        sparseIntArray.put(R.id.lbl_remittee_name_kana_text, 37);
        sparseIntArray.put(R.id.lbl_remittee_account_name_kana_text, 38);
        sparseIntArray.put(R.id.lbl_remittee_tel_and_mail_text, 39);
        sparseIntArray.put(R.id.lbl_remittee_account_text, 40);
        sparseIntArray.put(R.id.lbl_remittee_value_id_text, 41);
        sparseIntArray.put(R.id.lbl_remittee_amount_text, 42);
        sparseIntArray.put(R.id.lbl_messgae_text, 43);
    }

    public CtrAmountInputBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings walks the inflated view tree once and fills a 44-element array, using the id
        // table above for views found by id; the private constructor below receives that array.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 44, null, sIdToIndex));
    }

    /**
     * Casts fixed array slots to the view types the base class expects. If the layout moves a view
     * to another slot or changes its type, the cast throws ClassCastException here.
     */
    private CtrAmountInputBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] p) {
        super(dataBindingComponent, view, (Button) p[30], (ImageView) p[2], (ImageView) p[7], (ImageView) p[24],
                (ImageView) p[8], (TextView) p[1], (TextView) p[18], (TextView) p[4], (TextView) p[29],
                (TextView) p[3], (TextView) p[17], (TextView) p[16], (TextView) p[12], (TextView) p[25],
                (TextView) p[22], (TextView) p[34], (TextView) p[5], (TextView) p[33], (TextView) p[26],
                (TextView) p[10], (TextView) p[14], (TextView) p[21], (TextView) p[20], (TextView) p[6],
                (PopupEditText) p[28], (PopupEditText) p[23]);
        TextView accountBalanceLabel = (TextView) p[31];
        TextView messageLabel = (TextView) p[43];
        LinearLayout remitLimitArea = (LinearLayout) p[32];
        TextView remitteeAccountNameKanaLabel = (TextView) p[38];
        TextView remitteeAccountLabel = (TextView) p[40];
        TextView remitteeAmountLabel = (TextView) p[42];
        TextView remitteeNameKanaLabel = (TextView) p[37];
        TextView remitteePossibleTimeLabel = (TextView) p[36];
        TextView remitteeTelAndMailLabel = (TextView) p[39];
        TextView remitteeValueIdLabel = (TextView) p[41];
        TextView todayRemitteeLimitLabel = (TextView) p[35];
        // Resets the tag on every located view, including the root and the layout containers, so
        // no lookup tag stays on the views after mapping.
        this.btnNext.setTag(null);
        this.imgLimitIcon.setTag(null);
        this.imgLimitHelp.setTag(null);
        this.imgAmountIcon.setTag(null);
        this.imgPossibleTimeHelp.setTag(null);
        this.txtBalanceDate.setTag(null);
        this.txtRemitteeNameKana.setTag(null);
        this.txtAccountBalance.setTag(null);
        this.txtRemainToday.setTag(null);
        this.txtAccountNumber.setTag(null);
        this.txtRemitteeAccountNameKana.setTag(null);
        this.txtRemitteeContact.setTag(null);
        this.txtRemitteeLimit.setTag(null);
        this.txtLimitToday.setTag(null);
        this.txtAmountError.setTag(null);
        this.txtLimitTodayAmount.setTag(null);
        this.txtSecondaryInputError.setTag(null);
        this.txtMessage.setTag(null);
        this.txtLimitTodayNote.setTag(null);
        this.txtPossibleTimeNote.setTag(null);
        this.txtPossibleTime.setTag(null);
        this.txtRemainCount.setTag(null);
        ((NestedScrollView) p[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) p[11];
        this.mLayoutRemitteeLimit = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) p[13];
        this.mLayoutLimitToday = linearLayout2;
        linearLayout2.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) p[15];
        this.mLayoutRemainToday = linearLayout3;
        linearLayout3.setTag(null);
        LinearLayout linearLayout4 = (LinearLayout) p[19];
        this.mLayoutPossibleTime = linearLayout4;
        linearLayout4.setTag(null);
        LinearLayout linearLayout5 = (LinearLayout) p[27];
        this.mLayoutBalance = linearLayout5;
        linearLayout5.setTag(null);
        LinearLayout linearLayout6 = (LinearLayout) p[9];
        this.mLayoutMessage = linearLayout6;
        linearLayout6.setTag(null);
        this.edtSecondary.setTag(null);
        this.edtAmount.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the binding can be found
        // from that view later. invalidateAll then marks a full rebind, so the first
        // executeBindings fills every view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0 && this.mDirtyFlags2 == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 536870912L;
            this.mDirtyFlags2 = 0L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a fieldId of 0 marks the value dirty; any other fieldId returns false and
                // leaves the flags unchanged.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                // Returning true reports that the change affects this binding, which lets a rebind
                // be scheduled; every case below repeats this pattern with its own bit.
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case 12:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case 13:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case 14:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            case 15:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                }
                return true;
            case 16:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 65536;
                }
                return true;
            case 17:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 131072;
                }
                return true;
            case 18:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 262144;
                }
                return true;
            case 19:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 524288;
                }
                return true;
            case 20:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1048576;
                }
                return true;
            case 21:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2097152;
                }
                return true;
            case 22:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4194304;
                }
                return true;
            case 23:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8388608;
                }
                return true;
            case 24:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16777216;
                }
                return true;
            case 25:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 33554432;
                }
                return true;
            case 26:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 67108864;
                }
                return true;
            // executeBindings registers LiveData only under ids 0 to 26, so any higher id is not
            // handled here.
            default:
                return false;
        }
    }

    /**
     * The rebind pass: it computes every value whose bit is dirty, then writes only the views
     * whose mask hits the snapshot, so a change to one LiveData touches only its own views.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears both words under the lock. Bits set by another thread after this point
        // are kept for the next pass instead of being lost, and the rest of the method works on
        // the local copy.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            this.mDirtyFlags2 = 0L;
        }
        CTRAmountInputFragment cTRAmountInputFragment = this.fragment;
        CTRAmountInputViewModel cTRAmountInputViewModel = this.viewModel;
        LimitHelpClickListener limitHelpClickListener;
        NextClickListener nextClickListener;
        PossibleTimeHelpClickListener possibleTimeHelpClickListener;
        // Bits 27 and 29 (0x28000000) cover a new fragment or a full rebind. Listeners are built
        // only when a fragment exists; with no fragment they stay null, so the later
        // setOnClickListener calls remove any earlier click handling.
        if ((dirtyFlags & 0x28000000L) != 0L && cTRAmountInputFragment != null) {
            limitHelpClickListener = this.mLimitHelpListener;
            if (limitHelpClickListener == null) {
                limitHelpClickListener = new LimitHelpClickListener();
                this.mLimitHelpListener = limitHelpClickListener;
            }
            // Reusing the cached instance and only swapping its fragment keeps one listener object
            // per view across rebinds.
            limitHelpClickListener.fragment = cTRAmountInputFragment;
            nextClickListener = this.mNextListener;
            if (nextClickListener == null) {
                nextClickListener = new NextClickListener();
                this.mNextListener = nextClickListener;
            }
            nextClickListener.fragment = cTRAmountInputFragment;
            possibleTimeHelpClickListener = this.mPossibleTimeHelpListener;
            if (possibleTimeHelpClickListener == null) {
                possibleTimeHelpClickListener = new PossibleTimeHelpClickListener();
                this.mPossibleTimeHelpListener = possibleTimeHelpClickListener;
            }
            possibleTimeHelpClickListener.fragment = cTRAmountInputFragment;
        } else {
            limitHelpClickListener = null;
            nextClickListener = null;
            possibleTimeHelpClickListener = null;
        }
        // textSize stays 0 unless the amount-error block runs, and it is applied only under that
        // block's own mask, so the zero never reaches the view.
        float textSize = 0.0F;
        int contactVisibility;
        String possibleTime;
        int remitteeLimitVisibility;
        int amountIconVisibility;
        int limitTodayColor;
        String limitTodayAmount;
        Drawable amountBackground;
        String balanceDateText;
        int remainCountColor;
        int messageVisibility;
        String remitteeContact;
        Drawable secondaryBackground;
        int possibleTimeVisibility;
        String possibleTimeNote;
        String message;
        SpannableStringBuilder remainCountText;
        String remitteeLimit;
        Drawable limitIcon;
        int amountErrorVisibility;
        String limitTodayNote;
        String limitTodayText;
        int balanceVisibility;
        String remitteeAccountNameKana;
        boolean nextEnabled;
        int secondaryErrorVisibility;
        int nameKanaVisibility;
        String remitteeNameKana;
        int limitTodayLayoutVisibility;
        int remainTodayVisibility;
        String remainTodayText;
        String accountBalance;
        String accountNumber;
        // 0x37ffffff covers bits 0 to 26, 28 and 29, but not bit 27. Example: after only
        // setFragment the snapshot is 0x08000000, this test fails, every value takes the defaults
        // in the else branch, and only the listener block acts on the views.
        if ((dirtyFlags & 0x37ffffffL) != 0L) {
            // Each block tests its own bit together with bits 28 and 29, so a new view model or a
            // full rebind re-reads every value. This block formats getAccountIdText's value into
            // the balance-date string resource.
            if ((dirtyFlags & 0x30000001L) != 0L) {
                MutableLiveData<String> balanceDateData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getAccountIdText() : null;
                // Registers the LiveData under local field 0, so its changes come back through
                // onFieldChange with that id; with no view model, null is registered for that
                // slot.
                updateLiveDataRegistration(0, balanceDateData);
                String balanceDate = balanceDateData != null ? balanceDateData.getValue() : null;
                balanceDateText = this.txtBalanceDate.getResources().getString(R.string.remittance_source_balance_date, balanceDate);
            } else {
                balanceDateText = null;
            }
            if ((dirtyFlags & 0x30000002L) != 0L) {
                // getOperatorName's value is shown in txtPossibleTime without further formatting.
                MutableLiveData<String> possibleTimeData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getOperatorName() : null;
                updateLiveDataRegistration(1, possibleTimeData);
                possibleTime = possibleTimeData != null ? possibleTimeData.getValue() : null;
            } else {
                possibleTime = null;
            }
            long remitteeLimitFlags = dirtyFlags & 0x30000004L;
            if (remitteeLimitFlags != 0L) {
                MutableLiveData<Boolean> remitteeLimitVisibleData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getAccountInfoVisible() : null;
                updateLiveDataRegistration(2, remitteeLimitVisibleData);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides the remittee-limit layout with View.GONE.
                boolean visible = ViewDataBinding.safeUnbox(remitteeLimitVisibleData != null ? remitteeLimitVisibleData.getValue() : null);
                if (remitteeLimitFlags != 0L) {
                    dirtyFlags |= visible ? 562949953421312L : 281474976710656L;
                }
                remitteeLimitVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                // This default never reaches the view, because the matching setVisibility call
                // below uses the same mask as this block.
                remitteeLimitVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x30000008L) != 0L) {
                // The next button is enabled only when isNextEnabled holds true; a null value
                // gives false.
                MutableLiveData<Boolean> nextEnabledData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.isNextEnabled() : null;
                updateLiveDataRegistration(3, nextEnabledData);
                nextEnabled = ViewDataBinding.safeUnbox(nextEnabledData != null ? nextEnabledData.getValue() : null);
            } else {
                nextEnabled = false;
            }
            long amountIconFlags = dirtyFlags & 0x30000010L;
            if (amountIconFlags != 0L) {
                // getFeeInputError's flag decides whether imgAmountIcon is shown.
                MutableLiveData<Boolean> amountIconVisibleData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getFeeInputError() : null;
                updateLiveDataRegistration(4, amountIconVisibleData);
                boolean visible = ViewDataBinding.safeUnbox(amountIconVisibleData != null ? amountIconVisibleData.getValue() : null);
                if (amountIconFlags != 0L) {
                    dirtyFlags |= visible ? 549755813888L : 274877906944L;
                }
                // The hidden state is View.INVISIBLE rather than View.GONE. The icon keeps
                // its space, so the surrounding layout does not shift when it toggles.
                amountIconVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            } else {
                amountIconVisibility = View.VISIBLE;
            }
            long secondaryErrorFlags = dirtyFlags & 0x30000020L;
            if (secondaryErrorFlags != 0L) {
                MutableLiveData<Boolean> secondaryInputErrorData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.isWarningShown() : null;
                updateLiveDataRegistration(5, secondaryInputErrorData);
                boolean hasError = ViewDataBinding.safeUnbox(secondaryInputErrorData != null ? secondaryInputErrorData.getValue() : null);
                if (secondaryErrorFlags != 0L) {
                    dirtyFlags = hasError ? dirtyFlags | 0x8000000000000L | 36028797018963968L : dirtyFlags | 0x4000000000000L | 18014398509481984L;
                }
                // One flag drives both the field background and the error text: true gives
                // bg_layout_stroke_red and VISIBLE, false gives bg_edit_text_default and GONE.
                secondaryBackground = DrawableLoader.getDrawable(this.edtSecondary.getContext(), hasError ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
                secondaryErrorVisibility = hasError ? View.VISIBLE : View.GONE;
            } else {
                secondaryErrorVisibility = View.VISIBLE;
                secondaryBackground = null;
            }
            long remainCountFlags = dirtyFlags & 0x30000040L;
            if (remainCountFlags != 0L) {
                MutableLiveData<String> remainCountData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getRemitteePossibleTimes() : null;
                updateLiveDataRegistration(6, remainCountData);
                String remainCount = remainCountData != null ? remainCountData.getValue() : null;
                // Only the exact string "0" counts as zero; null or "00" do not. Example: "0"
                // gives text_color_sub7 and "3" gives text_color_sub12.
                boolean isZero = ViewDataBinding.safeUnbox(remainCount != null ? remainCount.equals("0") : false);
                if (remainCountFlags != 0L) {
                    dirtyFlags |= isZero ? Long.MIN_VALUE : 4611686018427387904L;
                }
                // getColorFromResource resolves the color through the text view's context.
                remainCountColor = ViewDataBinding.getColorFromResource(this.txtRemainCount, isZero ? R.color.text_color_sub7 : R.color.text_color_sub12);
            } else {
                remainCountColor = 0;
            }
            long amountErrorFlags = dirtyFlags & 0x30000080L;
            if (amountErrorFlags != 0L) {
                MutableLiveData<Boolean> amountErrorData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getAmountInputError() : null;
                updateLiveDataRegistration(7, amountErrorData);
                // One boolean sets four outputs. The daily-limit text gets the attention color or
                // sub5, and font_size_12 or font_size_10. The amount field gets a red stroke or
                // the default background, and the error text is VISIBLE or GONE.
                boolean hasError = ViewDataBinding.safeUnbox(amountErrorData != null ? amountErrorData.getValue() : null);
                if (amountErrorFlags != 0L) {
                    dirtyFlags = hasError ? dirtyFlags | 0x80000000L | 0x2000000000L | 0x20000000000000L | 2305843009213693952L : dirtyFlags | 0x40000000L | 0x1000000000L | 0x10000000000000L | 1152921504606846976L;
                }
                limitTodayColor = ViewDataBinding.getColorFromResource(this.txtLimitToday, hasError ? R.color.color_attention_negative : R.color.text_color_sub5);
                amountBackground = DrawableLoader.getDrawable(this.edtAmount.getContext(), hasError ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
                amountErrorVisibility = hasError ? View.VISIBLE : View.GONE;
                Resources resources = this.txtLimitToday.getResources();
                textSize = resources.getDimension(hasError ? R.dimen.font_size_12 : R.dimen.font_size_10);
            } else {
                amountBackground = null;
                amountErrorVisibility = View.VISIBLE;
                limitTodayColor = 0;
            }
            long messageFlags = dirtyFlags & 0x30000100L;
            if (messageFlags != 0L) {
                MutableLiveData<Boolean> messageVisibleData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getAlternativeVisible() : null;
                updateLiveDataRegistration(8, messageVisibleData);
                // getAlternativeVisible drives mLayoutMessage; null or false hides it with GONE.
                boolean visible = ViewDataBinding.safeUnbox(messageVisibleData != null ? messageVisibleData.getValue() : null);
                if (messageFlags != 0L) {
                    dirtyFlags |= visible ? 2199023255552L : 1099511627776L;
                }
                messageVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                messageVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x30000200L) != 0L) {
                MutableLiveData<String> remitteeContactData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getAccountNameText() : null;
                updateLiveDataRegistration(9, remitteeContactData);
                remitteeContact = remitteeContactData != null ? remitteeContactData.getValue() : null;
            } else {
                remitteeContact = null;
            }
            long possibleTimeFlags = dirtyFlags & 0x30000400L;
            if (possibleTimeFlags != 0L) {
                // getOperatorFlag drives mLayoutPossibleTime; null or false hides it with GONE.
                MutableLiveData<Boolean> possibleTimeVisibleData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getOperatorFlag() : null;
                updateLiveDataRegistration(10, possibleTimeVisibleData);
                boolean visible = ViewDataBinding.safeUnbox(possibleTimeVisibleData != null ? possibleTimeVisibleData.getValue() : null);
                if (possibleTimeFlags != 0L) {
                    dirtyFlags |= visible ? 8589934592L : 4294967296L;
                }
                possibleTimeVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                possibleTimeVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x30000800L) != 0L) {
                MutableLiveData<String> remitteeNameKanaData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getNormalizedKindText() : null;
                updateLiveDataRegistration(11, remitteeNameKanaData);
                remitteeNameKana = remitteeNameKanaData != null ? remitteeNameKanaData.getValue() : null;
            } else {
                remitteeNameKana = null;
            }
            if ((dirtyFlags & 0x30001000L) != 0L) {
                // The string blocks from here on copy the LiveData value unchanged and pass it to
                // BindingAdapters.setText later.
                MutableLiveData<String> possibleTimeNoteData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getOperatorCode() : null;
                updateLiveDataRegistration(12, possibleTimeNoteData);
                possibleTimeNote = possibleTimeNoteData != null ? possibleTimeNoteData.getValue() : null;
            } else {
                possibleTimeNote = null;
            }
            if ((dirtyFlags & 0x30002000L) != 0L) {
                MutableLiveData<String> messageData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getAlternativeText() : null;
                updateLiveDataRegistration(13, messageData);
                message = messageData != null ? messageData.getValue() : null;
            } else {
                message = null;
            }
            if ((dirtyFlags & 0x30004000L) != 0L) {
                // The remaining-count text is a SpannableStringBuilder, so spans set in the view
                // model reach txtRemainCount; its color comes separately from the "0" test above.
                MutableLiveData<SpannableStringBuilder> remainCountTextData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getSpannedHeaderText() : null;
                updateLiveDataRegistration(14, remainCountTextData);
                remainCountText = remainCountTextData != null ? remainCountTextData.getValue() : null;
            } else {
                remainCountText = null;
            }
            if ((dirtyFlags & 0x30008000L) != 0L) {
                MutableLiveData<String> remitteeLimitData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getAccountInfoText() : null;
                updateLiveDataRegistration(15, remitteeLimitData);
                remitteeLimit = remitteeLimitData != null ? remitteeLimitData.getValue() : null;
            } else {
                remitteeLimit = null;
            }
            if ((dirtyFlags & 0x30010000L) != 0L) {
                MutableLiveData<String> accountNumberData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getRemitteeNameText() : null;
                updateLiveDataRegistration(16, accountNumberData);
                accountNumber = accountNumberData != null ? accountNumberData.getValue() : null;
            } else {
                accountNumber = null;
            }
            long limitStatusFlags = dirtyFlags & 0x30020000L;
            if (limitStatusFlags != 0L) {
                MutableLiveData<Integer> limitStatusData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getAmountLimit() : null;
                updateLiveDataRegistration(17, limitStatusData);
                // A null limit unboxes to 0 and counts as zero, which picks the first drawable;
                // any other value, negative ones included, picks the second.
                boolean isZero = ViewDataBinding.safeUnbox(limitStatusData != null ? limitStatusData.getValue() : null) == 0;
                if (limitStatusFlags != 0L) {
                    dirtyFlags |= isZero ? 8796093022208L : 4398046511104L;
                }
                Context context = this.imgLimitIcon.getContext();
                limitIcon = DrawableLoader.getDrawable(context, isZero ? 2131231343 : 2131231456);
            } else {
                limitIcon = null;
            }
            if ((dirtyFlags & 0x30040000L) != 0L) {
                MutableLiveData<Long> remainTodayCountData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getAmountValue() : null;
                updateLiveDataRegistration(18, remainTodayCountData);
                Long remainTodayCount = remainTodayCountData != null ? remainTodayCountData.getValue() : null;
                // getAmountValue's Long is the format argument of the remaining-today string, and
                // the result goes to txtRemainToday.
                remainTodayText = this.txtRemainToday.getResources().getString(R.string.ctr_amount_input_remittee_limit_remain_today_text, remainTodayCount);
            } else {
                remainTodayText = null;
            }
            if ((dirtyFlags & 0x30080000L) != 0L) {
                MutableLiveData<String> accountBalanceData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getRemitteeAccountText() : null;
                updateLiveDataRegistration(19, accountBalanceData);
                accountBalance = accountBalanceData != null ? accountBalanceData.getValue() : null;
            } else {
                accountBalance = null;
            }
            if ((dirtyFlags & 0x30100000L) != 0L) {
                MutableLiveData<String> remitteeAccountNameKanaData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getOtherBankNameText() : null;
                updateLiveDataRegistration(20, remitteeAccountNameKanaData);
                remitteeAccountNameKana = remitteeAccountNameKanaData != null ? remitteeAccountNameKanaData.getValue() : null;
            } else {
                remitteeAccountNameKana = null;
            }
            long limitTodayLayoutFlags = dirtyFlags & 0x30200000L;
            if (limitTodayLayoutFlags != 0L) {
                MutableLiveData<Boolean> limitTodayVisibleData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getAlternativeLabelVisible() : null;
                updateLiveDataRegistration(21, limitTodayVisibleData);
                boolean visible = ViewDataBinding.safeUnbox(limitTodayVisibleData != null ? limitTodayVisibleData.getValue() : null);
                if (limitTodayLayoutFlags != 0L) {
                    dirtyFlags |= visible ? 576460752303423488L : 288230376151711744L;
                }
                limitTodayLayoutVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                limitTodayLayoutVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x30400000L) != 0L) {
                MutableLiveData<String> limitTodayNoteData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getAlternativeLabel() : null;
                updateLiveDataRegistration(22, limitTodayNoteData);
                limitTodayNote = limitTodayNoteData != null ? limitTodayNoteData.getValue() : null;
            } else {
                limitTodayNote = null;
            }
            if ((dirtyFlags & 0x30800000L) != 0L) {
                MutableLiveData<String> limitTodayData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getRemainingAmountText() : null;
                updateLiveDataRegistration(23, limitTodayData);
                limitTodayAmount = limitTodayData != null ? limitTodayData.getValue() : null;
                // getRemainingAmountText feeds two views: txtLimitTodayAmount shows the raw value,
                // and txtLimitToday shows the remittance_limit_today string built from it.
                limitTodayText = this.txtLimitToday.getResources().getString(R.string.remittance_limit_today, limitTodayAmount);
            } else {
                limitTodayAmount = null;
                limitTodayText = null;
            }
            long remainTodayFlags = dirtyFlags & 0x31000000L;
            if (remainTodayFlags != 0L) {
                MutableLiveData<Boolean> remainTodayVisibleData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getDetailVisible() : null;
                updateLiveDataRegistration(24, remainTodayVisibleData);
                boolean visible = ViewDataBinding.safeUnbox(remainTodayVisibleData != null ? remainTodayVisibleData.getValue() : null);
                if (remainTodayFlags != 0L) {
                    dirtyFlags |= visible ? 144115188075855872L : 72057594037927936L;
                }
                remainTodayVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                remainTodayVisibility = View.VISIBLE;
            }
            long balanceFlags = dirtyFlags & 0x32000000L;
            if (balanceFlags != 0L) {
                // getAlternativeInputVisible drives mLayoutBalance; null or false hides it with
                // GONE.
                MutableLiveData<Boolean> balanceVisibleData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getAlternativeInputVisible() : null;
                updateLiveDataRegistration(25, balanceVisibleData);
                boolean visible = ViewDataBinding.safeUnbox(balanceVisibleData != null ? balanceVisibleData.getValue() : null);
                if (balanceFlags != 0L) {
                    dirtyFlags |= visible ? 35184372088832L : 17592186044416L;
                }
                balanceVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                balanceVisibility = View.VISIBLE;
            }
            long contactFlags = dirtyFlags & 0x34000000L;
            if (contactFlags != 0L) {
                MutableLiveData<Boolean> contactRemitteeData = cTRAmountInputViewModel != null ? cTRAmountInputViewModel.getBranchNameVisible() : null;
                updateLiveDataRegistration(26, contactRemitteeData);
                // One flag swaps two groups: true shows txtRemitteeContact and hides both kana
                // texts, false does the opposite, so exactly one group is visible after the
                // update.
                boolean isContact = ViewDataBinding.safeUnbox(contactRemitteeData != null ? contactRemitteeData.getValue() : null);
                if (contactFlags != 0L) {
                    dirtyFlags = isContact ? dirtyFlags | 0x800000000L | 140737488355328L : dirtyFlags | 0x400000000L | 70368744177664L;
                }
                contactVisibility = isContact ? View.VISIBLE : View.GONE;
                nameKanaVisibility = isContact ? View.GONE : View.VISIBLE;
            } else {
                contactVisibility = View.VISIBLE;
                nameKanaVisibility = View.VISIBLE;
            }
        } else {
            // Reached when only bit 27 is set or no bit at all. These defaults are never written
            // to views, because every view-update mask below except the listener mask needs a bit
            // this branch lacks.
            textSize = 0.0F;
            nameKanaVisibility = View.VISIBLE;
            remainTodayText = null;
            accountBalance = null;
            contactVisibility = View.VISIBLE;
            remitteeNameKana = null;
            balanceDateText = null;
            limitIcon = null;
            accountNumber = null;
            amountIconVisibility = View.VISIBLE;
            nextEnabled = false;
            messageVisibility = View.VISIBLE;
            balanceVisibility = View.VISIBLE;
            possibleTimeVisibility = View.VISIBLE;
            remainTodayVisibility = View.VISIBLE;
            limitTodayLayoutVisibility = View.VISIBLE;
            remainCountColor = 0;
            secondaryErrorVisibility = View.VISIBLE;
            amountErrorVisibility = View.VISIBLE;
            remitteeContact = null;
            remitteeAccountNameKana = null;
            remitteeLimit = null;
            limitTodayText = null;
            limitTodayAmount = null;
            amountBackground = null;
            secondaryBackground = null;
            message = null;
            limitTodayNote = null;
            possibleTimeNote = null;
            possibleTime = null;
            remainCountText = null;
            remitteeLimitVisibility = View.VISIBLE;
            limitTodayColor = 0;
        }
        // Views are written only after all values are computed, each under the mask of the value
        // it shows.
        if ((dirtyFlags & 0x30000008L) != 0L) {
            this.btnNext.setEnabled(nextEnabled);
        }
        // The button and both help icons get their listeners in one group; null listeners here
        // clear click handling when no fragment is set.
        if ((dirtyFlags & 0x28000000L) != 0L) {
            this.btnNext.setOnClickListener(nextClickListener);
            this.imgLimitHelp.setOnClickListener(limitHelpClickListener);
            this.imgPossibleTimeHelp.setOnClickListener(possibleTimeHelpClickListener);
        }
        if ((dirtyFlags & 0x30020000L) != 0L) {
            this.imgLimitIcon.setImageDrawable(limitIcon);
        }
        if ((dirtyFlags & 0x30000010L) != 0L) {
            this.imgAmountIcon.setVisibility(amountIconVisibility);
        }
        if ((dirtyFlags & 0x30000001L) != 0L) {
            BindingAdapters.setText(this.txtBalanceDate, balanceDateText);
        }
        if ((dirtyFlags & 0x30000800L) != 0L) {
            BindingAdapters.setText(this.txtRemitteeNameKana, remitteeNameKana);
        }
        // The three visibilities share getBranchNameVisible's mask, bit 26, so they always change
        // together.
        if ((dirtyFlags & 0x34000000L) != 0L) {
            this.txtRemitteeNameKana.setVisibility(nameKanaVisibility);
            this.txtRemitteeAccountNameKana.setVisibility(nameKanaVisibility);
            this.txtRemitteeContact.setVisibility(contactVisibility);
        }
        if ((dirtyFlags & 0x30080000L) != 0L) {
            BindingAdapters.setText(this.txtAccountBalance, accountBalance);
        }
        if ((dirtyFlags & 0x30040000L) != 0L) {
            BindingAdapters.setText(this.txtRemainToday, remainTodayText);
        }
        if ((dirtyFlags & 0x30010000L) != 0L) {
            BindingAdapters.setText(this.txtAccountNumber, accountNumber);
        }
        if ((dirtyFlags & 0x30100000L) != 0L) {
            BindingAdapters.setText(this.txtRemitteeAccountNameKana, remitteeAccountNameKana);
        }
        if ((dirtyFlags & 0x30000200L) != 0L) {
            BindingAdapters.setText(this.txtRemitteeContact, remitteeContact);
        }
        if ((dirtyFlags & 0x30008000L) != 0L) {
            BindingAdapters.setText(this.txtRemitteeLimit, remitteeLimit);
        }
        // Both texts come from one LiveData, so they update in the same pass.
        if ((dirtyFlags & 0x30800000L) != 0L) {
            BindingAdapters.setText(this.txtLimitToday, limitTodayText);
            BindingAdapters.setText(this.txtLimitTodayAmount, limitTodayAmount);
        }
        // The amount-error outputs are written together, so the color, size, error text and field
        // background always reflect the same flag.
        if ((dirtyFlags & 0x30000080L) != 0L) {
            this.txtLimitToday.setTextColor(limitTodayColor);
            // COMPLEX_UNIT_PX matches the pixel value from getDimension.
            this.txtLimitToday.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            this.txtAmountError.setVisibility(amountErrorVisibility);
            this.edtAmount.setBackground(amountBackground);
        }
        // The secondary error text and its field background follow the same isWarningShown flag.
        if ((dirtyFlags & 0x30000020L) != 0L) {
            this.txtSecondaryInputError.setVisibility(secondaryErrorVisibility);
            this.edtSecondary.setBackground(secondaryBackground);
        }
        if ((dirtyFlags & 0x30002000L) != 0L) {
            BindingAdapters.setText(this.txtMessage, message);
        }
        if ((dirtyFlags & 0x30400000L) != 0L) {
            BindingAdapters.setText(this.txtLimitTodayNote, limitTodayNote);
        }
        if ((dirtyFlags & 0x30001000L) != 0L) {
            BindingAdapters.setText(this.txtPossibleTimeNote, possibleTimeNote);
        }
        if ((dirtyFlags & 0x30000002L) != 0L) {
            BindingAdapters.setText(this.txtPossibleTime, possibleTime);
        }
        if ((dirtyFlags & 0x30004000L) != 0L) {
            BindingAdapters.setText(this.txtRemainCount, remainCountText);
        }
        // The text and the color of txtRemainCount use separate masks: 0x30004000 for the text and
        // 0x30000040 for the color.
        if ((dirtyFlags & 0x30000040L) != 0L) {
            this.txtRemainCount.setTextColor(remainCountColor);
        }
        // Each container's visibility follows a single boolean LiveData and is written only when
        // that value's bit is dirty.
        if ((dirtyFlags & 0x30000004L) != 0L) {
            this.mLayoutRemitteeLimit.setVisibility(remitteeLimitVisibility);
        }
        if ((dirtyFlags & 0x30200000L) != 0L) {
            this.mLayoutLimitToday.setVisibility(limitTodayLayoutVisibility);
        }
        if ((dirtyFlags & 0x31000000L) != 0L) {
            this.mLayoutRemainToday.setVisibility(remainTodayVisibility);
        }
        if ((dirtyFlags & 0x30000400L) != 0L) {
            this.mLayoutPossibleTime.setVisibility(possibleTimeVisibility);
        }
        if ((dirtyFlags & 0x32000000L) != 0L) {
            this.mLayoutBalance.setVisibility(balanceVisibility);
        }
        // getAlternativeVisible's bit 8 alone controls this last container.
        if ((dirtyFlags & 0x30000100L) != 0L) {
            this.mLayoutMessage.setVisibility(messageVisibility);
        }
    }

    /**
     * Stores the fragment, then sets bit 27 (134217728 = 1 << 27). Only the listener mask
     * 0x28000000 tests that bit, so a new fragment re-points the click listeners without
     * re-reading any view-model value.
     */
    @Override
    public final void setFragment(CTRAmountInputFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 134217728;
        }
        // Notifies property id 2, the same id setVariable maps to the fragment, then asks for a
        // rebind.
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Sets bit 28 (268435456 = 1 << 28), which every value mask includes. A new view model
     * therefore makes the next pass re-read all 27 LiveData fields and register observers on the
     * new instances, while the listeners stay as they were.
     */
    @Override
    public final void setViewModel(CTRAmountInputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 268435456;
        }
        // Id 4 is the id setVariable maps to the view model.
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Id 2 goes to setFragment and id 4 to setViewModel; any other id returns false, so the caller
     * knows this layout has no such variable. A value of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (2 == variableId) {
            setFragment((CTRAmountInputFragment) value);
        } else {
            if (4 != variableId) {
                return false;
            }
            setViewModel((CTRAmountInputViewModel) value);
        }
        return true;
    }
}
