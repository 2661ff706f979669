/*
 * Binds the views of a remittance amount-entry screen to a fragment and a view model, and attaches
 * six click listeners that act on that fragment. Calls to setFragment, setViewModel and
 * invalidateAll, and changes reported through onFieldChange for each of the 24 observed LiveData
 * values, set bits in dirtyFlags and request a rebind. executeBindings then takes a snapshot of
 * those bits and clears them under the lock. It recomputes only the groups whose bits are set and
 * writes the results to the views. The listeners share one static last-click time, so any two
 * accepted clicks across all six are at least 500 ms apart.
 */
package app.binding;

import adapters.BindingAdapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;

import app.download.AccountSelectionDialog;
import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import androidx.lifecycle.MutableLiveData;
import constants.RemitScreenType;
import constants.UsageStatus;
import debounce.AppDispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import app.dialog2.BaseDialogFragment;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import app.remit.handlers.RemitToDesignationAmountCallback;
import app.remit.handlers.DesignationDialogListener;
import app.remit.handlers.ChangeHelpDesignationCoroutine;
import app.remit.handlers.OnClickConfirmBtnCoroutineKt;
import app.screen.state.StatusState;
import app.bank.info.RemitLimitAmountInfo;
import app.bank.info.AccountInfoCache;
import app.remit.ui.DestinationTypeSheet;
import app.remit.ui.RemitLimitAmountHelpDialogFragment;
import compat.ColorResources.DrawableLoader;
import handler.ViewHandler;
import handler.ViewHandlerHolder;
import app.text.format.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitLimitAmountHelpParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToDesignationAmountViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Keeps the rebind state for one inflated layout. Observers and setters only mark bits; all
 * reading of LiveData values and all writing to views happens later, in one pass of
 * executeBindings(). The constructor ends with invalidateAll(), so the first pass always
 * recomputes and applies every value, whatever state the bits were in before.
 */
public final class FragmentRemitToDesignationAmountBinding extends AbstractRemitToDesignationAmountBinding {
    /**
     * Maps layout ids to extra slots in the array that mapBindings() fills. These views carry no
     * binding expression but still need a fixed slot, either to be passed to the superclass
     * constructor or to be found by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: bits 0–23 mark the observed LiveData fields (bit n for local field n, set in
     * onFieldChange()), bit 24 the fragment, bit 25 the view model and bit 26 a full rebind requested by invalidateAll().
     * Every mask tested in executeBindings() includes bit 26, so a full rebind recomputes and applies every
     * value. Example: 0x6000200 is bit 9 (sourceAccountState) plus bits 25 and 26.
     */
    public long dirtyFlags;
    /**
     * Cleared together with dirtyFlags. hasPendingBindings() treats the binding as pending while either word is
     * non-zero.
     */
    public long dirtyFlags1;
    /**
     * View references that this subclass holds itself. The private constructor assigns each one
     * exactly once from the mapped array. Each of these views is read or written in
     * executeBindings(), and some also receive a click listener there.
     */
    public final ImageView accountSwitchIcon;
    public final TextView accountSwitchText;
    public final TextView accountNameText;
    public final RelativeLayout accountTypeLayout;
    public final LinearLayout balanceLayout;
    public final ImageView balanceIcon;
    public final ImageView chargeHelpIcon;
    public final TextView chargeNoteText;
    public final ImageView confirmIcon;
    public final ImageView feeIcon;
    public final TextView feeNoteText;
    public final ImageView remitChargeIcon;
    public final LinearLayout forbiddenLayoutFirst;
    public final LinearLayout forbiddenLayoutSecond;
    public final TextView limitNoteText;
    public final TextView limitNoteTitle;
    public final LinearLayout remitLimitLayout;
    public final ImageView limitHelpIcon;
    public final ImageView typeIcon;
    public final TextView remitLimitText;
    /**
     * Null until the first pass that has a fragment. After that, executeBindings() keeps reusing the same
     * instance.
     */
    public LimitHelpClickListener limitHelpListener;
    /**
     * Follows the same rule as limitHelpListener: created lazily on the first pass that has a
     * fragment, then reused with its fragment field updated. The listener in
     * forbiddenErrorListener is attached to both forbidden layouts.
     */
    public ChargeHelpClickListener chargeHelpListener;
    public AccountSwitchClickListener accountSwitchListener;
    public AccountTypeClickListener accountTypeListener;
    public ConfirmClickListener confirmListener;
    public ForbiddenErrorClickListener forbiddenErrorListener;

    static {
        // Slots 34 to 42 come from this table, so the array passed to mapBindings() needs 43
        // entries. Adding an id here means raising that size to match, or the new slot falls
        // outside the array.
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.layout_body, 34);
        sparseArray.put(R.id.lbl_remit_limit_area, 35);
        sparseArray.put(R.id.lbl_remittee_limit_remain_today_text, 36);
        sparseArray.put(R.id.lbl_remittee_charge_free_text, 37);
        sparseArray.put(R.id.lbl_other_bank_text, 38);
        sparseArray.put(R.id.lbl_branch_name_text, 39);
        sparseArray.put(R.id.lbl_account_name_des_text, 40);
        sparseArray.put(R.id.lbl_client_des_text, 41);
        sparseArray.put(R.id.txt_edit_client_tel_number_input, 42);
    }

    /**
     * Fills a 43-slot array with the views found under the given root, then hands the array to the
     * private constructor, which casts each slot to its view type.
     */
    public FragmentRemitToDesignationAmountBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 43, null, sViewsWithIds));
    }

    /**
     * Each cast depends on the slot order that mapBindings() produced. If a slot held a view of
     * another type, the cast here would throw a ClassCastException during construction.
     */
    private FragmentRemitToDesignationAmountBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view,
                (Button) objArr[33],
                (ImageView) objArr[15],
                (LinearLayout) objArr[34],
                (TextView) objArr[1],
                (TextView) objArr[40],
                (AppCompatTextView) objArr[12],
                (TextView) objArr[5],
                (AppCompatTextView) objArr[11],
                (TextView) objArr[23],
                (TextView) objArr[37],
                (TextView) objArr[6],
                (TextView) objArr[36],
                (TextView) objArr[8],
                (PopupEditText) objArr[17],
                (PopupEditText) objArr[29],
                (PopupEditText) objArr[42],
                (PopupEditText) objArr[21],
                (PopupEditText) objArr[27]);
        // Starts with every bit set. The invalidateAll() call at the end then replaces this with the single
        // full-rebind bit and schedules the first pass.
        this.dirtyFlags = -1L;
        this.dirtyFlags1 = -1L;
        // After mapping, the tags on the bound views are set to null, so none of them carries a
        // tag value set by the layout.
        this.mNextButton.setTag(null);
        this.mIcon.setTag(null);
        this.mLabel1.setTag(null);
        this.mLabel3.setTag(null);
        this.mLabel4.setTag(null);
        this.mLabel5.setTag(null);
        this.mLabel6.setTag(null);
        this.mLabel8.setTag(null);
        this.mLabel10.setTag(null);
        ((ScrollView) objArr[0]).setTag(null);
        this.chargeHelpIcon = (ImageView) objArr[10];
        this.chargeHelpIcon.setTag(null);
        this.accountTypeLayout = (RelativeLayout) objArr[13];
        this.accountTypeLayout.setTag(null);
        this.accountNameText = (TextView) objArr[14];
        this.accountNameText.setTag(null);
        this.limitNoteText = (TextView) objArr[16];
        this.limitNoteText.setTag(null);
        this.accountSwitchIcon = (ImageView) objArr[18];
        this.accountSwitchIcon.setTag(null);
        this.limitNoteTitle = (TextView) objArr[19];
        this.limitNoteTitle.setTag(null);
        this.accountSwitchText = (TextView) objArr[2];
        this.accountSwitchText.setTag(null);
        this.chargeNoteText = (TextView) objArr[20];
        this.chargeNoteText.setTag(null);
        this.balanceIcon = (ImageView) objArr[22];
        this.balanceIcon.setTag(null);
        this.balanceLayout = (LinearLayout) objArr[24];
        this.balanceLayout.setTag(null);
        this.forbiddenLayoutFirst = (LinearLayout) objArr[25];
        this.forbiddenLayoutFirst.setTag(null);
        this.forbiddenLayoutSecond = (LinearLayout) objArr[26];
        this.forbiddenLayoutSecond.setTag(null);
        this.remitChargeIcon = (ImageView) objArr[28];
        this.remitChargeIcon.setTag(null);
        this.typeIcon = (ImageView) objArr[3];
        this.typeIcon.setTag(null);
        this.feeIcon = (ImageView) objArr[30];
        this.feeIcon.setTag(null);
        this.feeNoteText = (TextView) objArr[31];
        this.feeNoteText.setTag(null);
        this.confirmIcon = (ImageView) objArr[32];
        this.confirmIcon.setTag(null);
        this.remitLimitText = (TextView) objArr[4];
        this.remitLimitText.setTag(null);
        this.remitLimitLayout = (LinearLayout) objArr[7];
        this.remitLimitLayout.setTag(null);
        this.limitHelpIcon = (ImageView) objArr[9];
        this.limitHelpIcon.setTag(null);
        this.mAmountInput.setTag(null);
        this.mMessageInput.setTag(null);
        this.mNameInput.setTag(null);
        this.mReferenceInput.setTag(null);
        // Tags the root view with this binding under R.id.dataBinding, so code holding only the
        // root view can get this binding back.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(RemitToDesignationAmountFragment remitToDesignationAmountFragment) {
        this.mFragment = remitToDesignationAmountFragment;
        synchronized (this) {
            this.dirtyFlags |= 16777216L;
        }
        // 2 is the same variable id that setVariable() routes to setFragment.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(RemitToDesignationAmountViewModel remitToDesignationAmountViewModel) {
        this.mViewModel = remitToDesignationAmountViewModel;
        synchronized (this) {
            this.dirtyFlags |= 33554432L;
        }
        // 4 is the same variable id that setVariable() routes to setViewModel.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.dirtyFlags1 = 0L;
        }
        // The fragment and view model are read once, after the lock. A setter that runs mid-pass
        // updates the field and marks bits for the next pass, but does not affect this one.
        RemitToDesignationAmountFragment fragment = this.mFragment;
        RemitToDesignationAmountViewModel viewModel = this.mViewModel;
        LimitHelpClickListener limitHelpClickListener;
        ChargeHelpClickListener chargeHelpClickListener;
        AccountSwitchClickListener accountSwitchClickListener;
        AccountTypeClickListener accountTypeClickListener;
        ConfirmClickListener confirmClickListener;
        ForbiddenErrorClickListener forbiddenErrorClickListener;
        // Click listeners are reused and only rebound to the current fragment
        if ((dirty & 0x5000000L) != 0L && fragment != null) {
            limitHelpClickListener = this.limitHelpListener;
            if (limitHelpClickListener == null) {
                limitHelpClickListener = new LimitHelpClickListener();
                this.limitHelpListener = limitHelpClickListener;
            }
            limitHelpClickListener.fragment = fragment;
            chargeHelpClickListener = this.chargeHelpListener;
            if (chargeHelpClickListener == null) {
                chargeHelpClickListener = new ChargeHelpClickListener();
                this.chargeHelpListener = chargeHelpClickListener;
            }
            chargeHelpClickListener.fragment = fragment;
            accountSwitchClickListener = this.accountSwitchListener;
            if (accountSwitchClickListener == null) {
                accountSwitchClickListener = new AccountSwitchClickListener();
                this.accountSwitchListener = accountSwitchClickListener;
            }
            accountSwitchClickListener.fragment = fragment;
            accountTypeClickListener = this.accountTypeListener;
            if (accountTypeClickListener == null) {
                accountTypeClickListener = new AccountTypeClickListener();
                this.accountTypeListener = accountTypeClickListener;
            }
            accountTypeClickListener.fragment = fragment;
            confirmClickListener = this.confirmListener;
            if (confirmClickListener == null) {
                confirmClickListener = new ConfirmClickListener();
                this.confirmListener = confirmClickListener;
            }
            confirmClickListener.fragment = fragment;
            forbiddenErrorClickListener = this.forbiddenErrorListener;
            if (forbiddenErrorClickListener == null) {
                forbiddenErrorClickListener = new ForbiddenErrorClickListener();
                this.forbiddenErrorListener = forbiddenErrorClickListener;
            }
            forbiddenErrorClickListener.fragment = fragment;
        } else {
            // This branch also runs when bit 24 or bit 26 is set but the fragment is null. In that
            // case the write step below passes null to setOnClickListener, so every click handler
            // is removed from the views.
            limitHelpClickListener = null;
            chargeHelpClickListener = null;
            accountSwitchClickListener = null;
            accountTypeClickListener = null;
            confirmClickListener = null;
            forbiddenErrorClickListener = null;
        }
        // Only written inside the limitError group, and only read by the write step of that same
        // group (mask 0x6000002). So the 0 here never reaches setTextSize.
        float limitTodayTextSize = 0.0F;
        int balanceIconVisibility;
        int forbiddenSecondVisibility;
        Drawable nameInputBackground;
        int remitChargeIconVisibility;
        String balanceDateText;
        boolean confirmEnabled;
        int confirmIconVisibility;
        int accountSwitchIconVisibility;
        int accountSwitchTextVisibility;
        Drawable amountInputBackground;
        int forbiddenFirstVisibility;
        int iconVisibility;
        String accountTypeText;
        int feeIconVisibility;
        String remitLimitString;
        int feeNoteVisibility;
        Drawable messageInputBackground;
        Drawable typeIconDrawable;
        int remitLimitLayoutVisibility;
        String sourceAccountText;
        String remitteeBranchText;
        Drawable referenceInputBackground;
        int chargeNoteVisibility;
        int sourceAccountColor;
        int balanceLayoutVisibility;
        int limitTodayColor;
        String remitteeBankText;
        String remitteeNameText;
        String limitTodayText;
        int limitNoteVisibility;
        // 0x6ffffff covers bits 0 to 23, 25 and 26, but not 24. Example: after setFragment alone,
        // dirty is 0x1000000 and the AND gives 0, so the else branch fills defaults that no write
        // step will use.
        if ((dirty & 0x6ffffffL) != 0L) {
            // Reads the view model's payee account input (local field 0) and formats it into the
            // remittance_source_balance_date string for mLabel1. With no view model, the LiveData
            // is null and the format argument is null.
            if ((dirty & 0x6000001L) != 0L) {
                MutableLiveData<String> balanceDate;
                if (viewModel != null) {
                    balanceDate = viewModel.getPayeeAccountInput();
                } else {
                    balanceDate = null;
                }
                // The index passed to updateLiveDataRegistration() must equal the onFieldChange() case that sets the matching bit. With
                // any other index, updates from this LiveData would mark the wrong group, and this
                // group would never be refreshed.
                updateLiveDataRegistration(0, balanceDate);
                String balanceDateValue = balanceDate != null ? balanceDate.getValue() : null;
                // The LiveData value is passed as the single format argument, so the string
                // resource decides where it appears and how it is formatted.
                balanceDateText = this.mLabel1.getResources()
                        .getString(R.string.remittance_source_balance_date, balanceDateValue);
            } else {
                balanceDateText = null;
            }
            // The flag from getAccountTypeValid() (local field 1) drives four outputs at once:
            // mLabel6 text size and color, the visibility of the charge note, and the background
            // of the name input.
            long limitErrorDirty = dirty & 0x6000002L;
            if (limitErrorDirty != 0L) {
                MutableLiveData<Boolean> limitError;
                if (viewModel != null) {
                    limitError = viewModel.getAccountTypeValid();
                } else {
                    limitError = null;
                }
                updateLiveDataRegistration(1, limitError);
                // safeUnbox turns a null Boolean into false. So an unset value, a null LiveData or
                // a missing view model all take the "no error" branch.
                boolean hasLimitError = ViewDataBinding.safeUnbox(limitError != null ? limitError.getValue() : null);
                if (limitErrorDirty != 0L) {
                    long flags;
                    long extraFlags;
                    if (hasLimitError) {
                        flags = dirty | 0x100000000L | 0x400000000000L;
                        extraFlags = 4503599627370496L;
                    } else {
                        flags = dirty | 0x80000000L | 0x200000000000L;
                        extraFlags = 2251799813685248L;
                    }
                    dirty = flags | extraFlags;
                }
                // Example: when the flag is true, mLabel6 gets the font_size_12 dimension and the
                // attention color. When it is false, it gets font_size_10 and text_color_sub2.
                // Both values come from the resources of the label's own context.
                limitTodayTextSize = this.mLabel6.getResources()
                        .getDimension(hasLimitError ? R.dimen.font_size_12 : R.dimen.font_size_10);
                // The charge note takes up space only
                // while limitError holds.
                chargeNoteVisibility = hasLimitError ? View.VISIBLE : View.GONE;
                // The background drawable is loaded from the name input's own context. A true flag
                // gives the red stroke, and false gives the default edit-text background.
                Context context = this.mNameInput.getContext();
                if (hasLimitError) {
                    nameInputBackground = DrawableLoader.load(context, R.drawable.bg_layout_stroke_red);
                } else {
                    nameInputBackground = DrawableLoader.load(context, R.drawable.bg_edit_text_default);
                }
                limitTodayColor = hasLimitError ? ViewDataBinding.getColorFromResource(this.mLabel6, R.color.color_attention_negative)
                        : ViewDataBinding.getColorFromResource(this.mLabel6, R.color.text_color_sub2);
            } else {
                // These defaults only satisfy Java's definite-assignment rule. The write step for
                // this group uses the same 0x6000002 mask, so when this branch runs none of these
                // values reaches a view.
                nameInputBackground = null;
                chargeNoteVisibility = View.VISIBLE;
                limitTodayColor = 0;
            }
            // getButtonEnabled() (local field 2) controls only mNextButton's enabled state. A null
            // value reads as false, which disables the button.
            if ((dirty & 0x6000004L) != 0L) {
                MutableLiveData<Boolean> confirmEnabledData;
                if (viewModel != null) {
                    confirmEnabledData = viewModel.getButtonEnabled();
                } else {
                    confirmEnabledData = null;
                }
                updateLiveDataRegistration(2, confirmEnabledData);
                confirmEnabled = ViewDataBinding.safeUnbox(confirmEnabledData != null ? confirmEnabledData.getValue() : null);
            } else {
                confirmEnabled = false;
            }
            // getLockVisible() (local field 3) toggles balanceLayout between VISIBLE and GONE.
            // GONE frees the layout's space, unlike the INVISIBLE used by most icons below.
            long balanceVisibleDirty = dirty & 0x6000008L;
            if (balanceVisibleDirty != 0L) {
                MutableLiveData<Boolean> balanceVisible;
                if (viewModel != null) {
                    balanceVisible = viewModel.getLockVisible();
                } else {
                    balanceVisible = null;
                }
                updateLiveDataRegistration(3, balanceVisible);
                boolean visible = ViewDataBinding.safeUnbox(balanceVisible != null ? balanceVisible.getValue() : null);
                if (balanceVisibleDirty != 0L) {
                    dirty |= visible ? 1125899906842624L : 562949953421312L;
                }
                if (!visible) {
                    balanceLayoutVisibility = View.GONE;
                } else {
                    balanceLayoutVisibility = View.VISIBLE;
                }
            } else {
                balanceLayoutVisibility = View.VISIBLE;
            }
            // getResidentFlag() (local field 4) controls accountSwitchIcon. A false or null value
            // hides the icon.
            long switchIconDirty = dirty & 0x6000010L;
            if (switchIconDirty != 0L) {
                MutableLiveData<Boolean> switchIconVisible;
                if (viewModel != null) {
                    switchIconVisible = viewModel.getResidentFlag();
                } else {
                    switchIconVisible = null;
                }
                updateLiveDataRegistration(4, switchIconVisible);
                boolean visible = ViewDataBinding.safeUnbox(switchIconVisible != null ? switchIconVisible.getValue() : null);
                if (switchIconDirty != 0L) {
                    dirty |= visible ? 4611686018427387904L : 2305843009213693952L;
                }
                if (!visible) {
                    // The hidden icon keeps its space, so neighbouring views
                    // do not shift.
                    accountSwitchIconVisibility = View.INVISIBLE;
                } else {
                    accountSwitchIconVisibility = View.VISIBLE;
                }
            } else {
                accountSwitchIconVisibility = View.VISIBLE;
            }
            // getSubmitting() (local field 5) controls the visibility of accountSwitchText. It
            // uses INVISIBLE, so the clickable text keeps its space while hidden. This block
            // touches only its visibility, not its listener.
            long switchTextDirty = dirty & 0x6000020L;
            if (switchTextDirty != 0L) {
                MutableLiveData<Boolean> switchVisible;
                if (viewModel != null) {
                    switchVisible = viewModel.getSubmitting();
                } else {
                    switchVisible = null;
                }
                updateLiveDataRegistration(5, switchVisible);
                boolean visible = ViewDataBinding.safeUnbox(switchVisible != null ? switchVisible.getValue() : null);
                if (switchTextDirty != 0L) {
                    dirty |= visible ? 288230376151711744L : 144115188075855872L;
                }
                if (!visible) {
                    accountSwitchTextVisibility = View.INVISIBLE;
                } else {
                    accountSwitchTextVisibility = View.VISIBLE;
                }
            } else {
                accountSwitchTextVisibility = View.VISIBLE;
            }
            // getClientNameValid() (local field 6) drives the limit note title and text together.
            // They are shown when the flag is true and GONE otherwise. The amount input gets the
            // red stroke background when the flag is true.
            long amountErrorDirty = dirty & 0x6000040L;
            if (amountErrorDirty != 0L) {
                MutableLiveData<Boolean> amountError;
                if (viewModel != null) {
                    amountError = viewModel.getClientNameValid();
                } else {
                    amountError = null;
                }
                updateLiveDataRegistration(6, amountError);
                boolean hasAmountError = ViewDataBinding.safeUnbox(amountError != null ? amountError.getValue() : null);
                if (amountErrorDirty != 0L) {
                    dirty |= hasAmountError ? 17179869184L : 8589934592L;
                }
                if (hasAmountError) {
                    limitNoteVisibility = View.VISIBLE;
                } else {
                    limitNoteVisibility = View.GONE;
                }
                Context context;
                int backgroundRes;
                if (hasAmountError) {
                    context = this.mAmountInput.getContext();
                    backgroundRes = R.drawable.bg_layout_stroke_red;
                } else {
                    context = this.mAmountInput.getContext();
                    backgroundRes = R.drawable.bg_edit_text_default;
                }
                amountInputBackground = DrawableLoader.load(context, backgroundRes);
            } else {
                amountInputBackground = null;
                limitNoteVisibility = View.VISIBLE;
            }
            // getAccountValid() (local field 7) controls mIcon. A null value reads as false and
            // gives INVISIBLE.
            long iconDirty = dirty & 0x6000080L;
            if (iconDirty != 0L) {
                MutableLiveData<Boolean> iconVisible;
                if (viewModel != null) {
                    iconVisible = viewModel.getAccountValid();
                } else {
                    iconVisible = null;
                }
                updateLiveDataRegistration(7, iconVisible);
                boolean visible = ViewDataBinding.safeUnbox(iconVisible != null ? iconVisible.getValue() : null);
                if (iconDirty != 0L && !visible) {
                    dirty |= 0x8000000000000000L;
                }
                if (!visible) {
                    iconVisibility = View.INVISIBLE;
                } else {
                    iconVisibility = View.VISIBLE;
                }
            } else {
                iconVisibility = View.VISIBLE;
            }
            // Reads the view model's accountTypeText field directly rather than through a getter.
            // AccountTypeClickListener passes the same LiveData's current value to the type sheet.
            if ((dirty & 0x6000100L) != 0L) {
                MutableLiveData<String> accountType;
                if (viewModel != null) {
                    accountType = viewModel.accountTypeText;
                } else {
                    accountType = null;
                }
                updateLiveDataRegistration(8, accountType);
                if (accountType != null) {
                    accountTypeText = accountType.getValue();
                } else {
                    accountTypeText = null;
                }
            } else {
                accountTypeText = null;
            }
            // getRetryCount() (local field 9) chooses the text color of mLabel10.
            long sourceStateDirty = dirty & 0x6000200L;
            if (sourceStateDirty != 0L) {
                MutableLiveData<Integer> sourceState;
                if (viewModel != null) {
                    sourceState = viewModel.getRetryCount();
                } else {
                    sourceState = null;
                }
                updateLiveDataRegistration(9, sourceState);
                // A null Integer unboxes to 0 here, so a missing value counts as zero. Example:
                // null or 0 gives text_color_sub7, and 3 gives text_color_sub12.
                boolean isZero = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(sourceState != null ? sourceState.getValue() : null) == 0);
                if (sourceStateDirty != 0L) {
                    dirty |= isZero ? 268435456L : 134217728L;
                }
                TextView view;
                int colorRes;
                if (isZero) {
                    view = this.mLabel10;
                    colorRes = R.color.text_color_sub7;
                } else {
                    view = this.mLabel10;
                    colorRes = R.color.text_color_sub12;
                }
                sourceAccountColor = ViewDataBinding.getColorFromResource(view, colorRes);
            } else {
                sourceAccountColor = 0;
            }
            // getBankVisible() (local field 10) controls feeIcon. It uses INVISIBLE when false.
            long feeIconDirty = dirty & 0x6000400L;
            if (feeIconDirty != 0L) {
                MutableLiveData<Boolean> feeIconVisible;
                if (viewModel != null) {
                    feeIconVisible = viewModel.getBankVisible();
                } else {
                    feeIconVisible = null;
                }
                updateLiveDataRegistration(10, feeIconVisible);
                boolean visible = ViewDataBinding.safeUnbox(feeIconVisible != null ? feeIconVisible.getValue() : null);
                if (feeIconDirty != 0L) {
                    dirty |= visible ? 4398046511104L : 2199023255552L;
                }
                if (!visible) {
                    feeIconVisibility = View.INVISIBLE;
                } else {
                    feeIconVisibility = View.VISIBLE;
                }
            } else {
                feeIconVisibility = View.VISIBLE;
            }
            // getBankName() (local field 11) supplies the text for remitLimitText as-is, with no
            // formatting.
            if ((dirty & 0x6000800L) != 0L) {
                MutableLiveData<String> remitLimit;
                if (viewModel != null) {
                    remitLimit = viewModel.getBankName();
                } else {
                    remitLimit = null;
                }
                updateLiveDataRegistration(11, remitLimit);
                if (remitLimit != null) {
                    remitLimitString = remitLimit.getValue();
                } else {
                    remitLimitString = null;
                }
            } else {
                remitLimitString = null;
            }
            // getFeeVisible() (local field 12) drives both the message input background (red
            // stroke when true) and feeNoteText, which is GONE when false.
            long messageErrorDirty = dirty & 0x6001000L;
            if (messageErrorDirty != 0L) {
                MutableLiveData<Boolean> messageError;
                if (viewModel != null) {
                    messageError = viewModel.getFeeVisible();
                } else {
                    messageError = null;
                }
                updateLiveDataRegistration(12, messageError);
                boolean hasMessageError = ViewDataBinding.safeUnbox(messageError != null ? messageError.getValue() : null);
                if (messageErrorDirty != 0L) {
                    long flags;
                    long extraFlags;
                    if (hasMessageError) {
                        flags = dirty | 0x1000000000L;
                        extraFlags = 281474976710656L;
                    } else {
                        flags = dirty | 0x800000000L;
                        extraFlags = 140737488355328L;
                    }
                    dirty = flags | extraFlags;
                }
                messageInputBackground = DrawableLoader.load(this.mMessageInput.getContext(),
                        hasMessageError ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
                if (hasMessageError) {
                    feeNoteVisibility = View.VISIBLE;
                } else {
                    feeNoteVisibility = View.GONE;
                }
            } else {
                feeNoteVisibility = View.VISIBLE;
                messageInputBackground = null;
            }
            // getPayeeBranchInput() (local field 13) is formatted into the remittance_limit_today
            // string for mLabel6. Its size and color are set separately, by the limitError group.
            if ((dirty & 0x6002000L) != 0L) {
                MutableLiveData<String> limitToday;
                if (viewModel != null) {
                    limitToday = viewModel.getPayeeBranchInput();
                } else {
                    limitToday = null;
                }
                updateLiveDataRegistration(13, limitToday);
                String limitTodayValue = limitToday != null ? limitToday.getValue() : null;
                limitTodayText = this.mLabel6.getResources()
                        .getString(R.string.remittance_limit_today, limitTodayValue);
            } else {
                limitTodayText = null;
            }
            // getConfirmVisible() (local field 14) sets the reference input background, with a red
            // stroke when true. It also sets the visibility of the remit charge icon.
            long referenceErrorDirty = dirty & 0x6004000L;
            if (referenceErrorDirty != 0L) {
                MutableLiveData<Boolean> referenceError;
                if (viewModel != null) {
                    referenceError = viewModel.getConfirmVisible();
                } else {
                    referenceError = null;
                }
                updateLiveDataRegistration(14, referenceError);
                boolean hasReferenceError = ViewDataBinding.safeUnbox(referenceError != null ? referenceError.getValue() : null);
                if (referenceErrorDirty != 0L) {
                    long flags;
                    long extraFlags;
                    if (hasReferenceError) {
                        flags = dirty | 0x100000000000000L;
                        extraFlags = 1152921504606846976L;
                    } else {
                        flags = dirty | 0x80000000000000L;
                        extraFlags = 576460752303423488L;
                    }
                    dirty = flags | extraFlags;
                }
                referenceInputBackground = DrawableLoader.load(this.mReferenceInput.getContext(),
                        hasReferenceError ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
                if (hasReferenceError) {
                    // While referenceError holds, the remit charge icon turns INVISIBLE and
                    // keeps its space. Otherwise it is visible.
                    remitChargeIconVisibility = View.INVISIBLE;
                } else {
                    remitChargeIconVisibility = View.VISIBLE;
                }
            } else {
                remitChargeIconVisibility = View.VISIBLE;
                referenceInputBackground = null;
            }
            // getAmountValid() (local field 15) shows remitLimitLayout when true and leaves it
            // INVISIBLE otherwise.
            long remitLimitVisibleDirty = dirty & 0x6008000L;
            if (remitLimitVisibleDirty != 0L) {
                MutableLiveData<Boolean> remitLimitVisible;
                if (viewModel != null) {
                    remitLimitVisible = viewModel.getAmountValid();
                } else {
                    remitLimitVisible = null;
                }
                updateLiveDataRegistration(15, remitLimitVisible);
                boolean visible = ViewDataBinding.safeUnbox(remitLimitVisible != null ? remitLimitVisible.getValue() : null);
                if (remitLimitVisibleDirty != 0L) {
                    dirty |= visible ? 17592186044416L : 8796093022208L;
                }
                if (!visible) {
                    remitLimitLayoutVisibility = View.INVISIBLE;
                } else {
                    remitLimitLayoutVisibility = View.VISIBLE;
                }
            } else {
                remitLimitLayoutVisibility = View.VISIBLE;
            }
            // getAccountTypePosition() (local field 16) picks the typeIcon drawable. It only tests
            // whether the value is zero, so positions 1, 2 and above all get the same drawable.
            long bankTypeDirty = dirty & 0x6010000L;
            if (bankTypeDirty != 0L) {
                MutableLiveData<Integer> bankType;
                if (viewModel != null) {
                    bankType = viewModel.getAccountTypePosition();
                } else {
                    bankType = null;
                }
                updateLiveDataRegistration(16, bankType);
                // As with the retry count, a null position unboxes to 0 and so selects the first
                // drawable.
                boolean isZero = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(bankType != null ? bankType.getValue() : null) == 0);
                if (bankTypeDirty != 0L) {
                    dirty |= isZero ? 1073741824L : 536870912L;
                }
                Context context;
                int drawableRes;
                if (isZero) {
                    context = this.typeIcon.getContext();
                    drawableRes = 2131231343;
                } else {
                    context = this.typeIcon.getContext();
                    drawableRes = 2131231456;
                }
                typeIconDrawable = DrawableLoader.load(context, drawableRes);
            } else {
                typeIconDrawable = null;
            }
            // getPayeeNameInput() (local field 17) supplies the text for mLabel8 unchanged.
            if ((dirty & 0x6020000L) != 0L) {
                MutableLiveData<String> sourceAccount;
                if (viewModel != null) {
                    sourceAccount = viewModel.getPayeeNameInput();
                } else {
                    sourceAccount = null;
                }
                updateLiveDataRegistration(17, sourceAccount);
                if (sourceAccount != null) {
                    sourceAccountText = sourceAccount.getValue();
                } else {
                    sourceAccountText = null;
                }
            } else {
                sourceAccountText = null;
            }
            // getBankCode() (local field 18) supplies the text for mLabel5 unchanged.
            if ((dirty & 0x6040000L) != 0L) {
                MutableLiveData<String> remitteeBank;
                if (viewModel != null) {
                    remitteeBank = viewModel.getBankCode();
                } else {
                    remitteeBank = null;
                }
                updateLiveDataRegistration(18, remitteeBank);
                if (remitteeBank != null) {
                    remitteeBankText = remitteeBank.getValue();
                } else {
                    remitteeBankText = null;
                }
            } else {
                remitteeBankText = null;
            }
            // getLockRequired() (local field 19) switches between the two forbidden layouts. After
            // this group is applied, exactly one of them is VISIBLE and the other is GONE.
            // Example: true shows the first layout only.
            long forbiddenDirty = dirty & 0x6080000L;
            if (forbiddenDirty != 0L) {
                MutableLiveData<Boolean> forbiddenErrorShown;
                if (viewModel != null) {
                    forbiddenErrorShown = viewModel.getLockRequired();
                } else {
                    forbiddenErrorShown = null;
                }
                updateLiveDataRegistration(19, forbiddenErrorShown);
                boolean shown = ViewDataBinding.safeUnbox(forbiddenErrorShown != null ? forbiddenErrorShown.getValue() : null);
                if (forbiddenDirty != 0L) {
                    dirty |= shown ? 274877906944L : 137438953472L;
                }
                if (shown) {
                    forbiddenFirstVisibility = View.VISIBLE;
                } else {
                    forbiddenFirstVisibility = View.GONE;
                }
                if (shown) {
                    forbiddenSecondVisibility = View.GONE;
                } else {
                    forbiddenSecondVisibility = View.VISIBLE;
                }
            } else {
                forbiddenFirstVisibility = View.VISIBLE;
                forbiddenSecondVisibility = View.VISIBLE;
            }
            // getBranchName() (local field 20) supplies the text for mLabel4 unchanged.
            if ((dirty & 0x6100000L) != 0L) {
                MutableLiveData<String> remitteeBranch;
                if (viewModel != null) {
                    remitteeBranch = viewModel.getBranchName();
                } else {
                    remitteeBranch = null;
                }
                updateLiveDataRegistration(20, remitteeBranch);
                if (remitteeBranch != null) {
                    remitteeBranchText = remitteeBranch.getValue();
                } else {
                    remitteeBranchText = null;
                }
            } else {
                remitteeBranchText = null;
            }
            // getBranchCode() (local field 21) supplies the text for mLabel3 unchanged.
            if ((dirty & 0x6200000L) != 0L) {
                MutableLiveData<String> remitteeName;
                if (viewModel != null) {
                    remitteeName = viewModel.getBranchCode();
                } else {
                    remitteeName = null;
                }
                updateLiveDataRegistration(21, remitteeName);
                if (remitteeName != null) {
                    remitteeNameText = remitteeName.getValue();
                } else {
                    remitteeNameText = null;
                }
            } else {
                remitteeNameText = null;
            }
            // getNameValid() (local field 22) controls balanceIcon. It uses INVISIBLE when false
            // or null.
            long balanceIconDirty = dirty & 0x6400000L;
            if (balanceIconDirty != 0L) {
                MutableLiveData<Boolean> balanceIconVisible;
                if (viewModel != null) {
                    balanceIconVisible = viewModel.getNameValid();
                } else {
                    balanceIconVisible = null;
                }
                updateLiveDataRegistration(22, balanceIconVisible);
                boolean visible = ViewDataBinding.safeUnbox(balanceIconVisible != null ? balanceIconVisible.getValue() : null);
                if (balanceIconDirty != 0L) {
                    dirty |= visible ? 18014398509481984L : 9007199254740992L;
                }
                if (!visible) {
                    balanceIconVisibility = View.INVISIBLE;
                } else {
                    balanceIconVisibility = View.VISIBLE;
                }
            } else {
                balanceIconVisibility = View.VISIBLE;
            }
            // getBranchVisible() (local field 23) controls confirmIcon. It uses INVISIBLE when
            // false or null.
            long confirmIconDirty = dirty & 0x6800000L;
            if (confirmIconDirty != 0L) {
                MutableLiveData<Boolean> confirmIconVisible;
                if (viewModel != null) {
                    confirmIconVisible = viewModel.getBranchVisible();
                } else {
                    confirmIconVisible = null;
                }
                updateLiveDataRegistration(23, confirmIconVisible);
                boolean visible = ViewDataBinding.safeUnbox(confirmIconVisible != null ? confirmIconVisible.getValue() : null);
                if (confirmIconDirty != 0L) {
                    dirty |= visible ? 1099511627776L : 549755813888L;
                }
                if (!visible) {
                    confirmIconVisibility = View.INVISIBLE;
                } else {
                    confirmIconVisibility = View.VISIBLE;
                }
            } else {
                confirmIconVisibility = View.VISIBLE;
            }
        } else {
            // Reached when only bit 24 is set, or when no bits are set at all. Every write step
            // below tests a mask without bit 24, so none of these defaults is written to a view.
            limitTodayTextSize = 0.0F;
            iconVisibility = View.VISIBLE;
            remitteeNameText = null;
            remitteeBankText = null;
            remitteeBranchText = null;
            limitTodayText = null;
            balanceDateText = null;
            confirmEnabled = false;
            feeNoteVisibility = View.VISIBLE;
            feeIconVisibility = View.VISIBLE;
            balanceLayoutVisibility = View.VISIBLE;
            accountSwitchTextVisibility = View.VISIBLE;
            accountSwitchIconVisibility = View.VISIBLE;
            limitNoteVisibility = View.VISIBLE;
            sourceAccountColor = 0;
            chargeNoteVisibility = View.VISIBLE;
            limitTodayColor = 0;
            nameInputBackground = null;
            sourceAccountText = null;
            accountTypeText = null;
            amountInputBackground = null;
            referenceInputBackground = null;
            typeIconDrawable = null;
            messageInputBackground = null;
            remitLimitString = null;
            balanceIconVisibility = View.VISIBLE;
            forbiddenFirstVisibility = View.VISIBLE;
            forbiddenSecondVisibility = View.VISIBLE;
            remitChargeIconVisibility = View.VISIBLE;
            confirmIconVisibility = View.VISIBLE;
            remitLimitLayoutVisibility = View.VISIBLE;
        }
        // The write phase starts here. Each block repeats its group's mask, so a view is touched
        // only when its source changed, or when the view model changed, or on a full rebind.
        if ((dirty & 0x6000004L) != 0L) {
            this.mNextButton.setEnabled(confirmEnabled);
        }
        // The same mask as the listener step. Even when the listeners are null, they are written,
        // which clears the handlers on these seven views.
        if ((dirty & 0x5000000L) != 0L) {
            this.mNextButton.setOnClickListener(confirmClickListener);
            this.chargeHelpIcon.setOnClickListener(chargeHelpClickListener);
            this.accountTypeLayout.setOnClickListener(accountTypeClickListener);
            this.accountSwitchText.setOnClickListener(accountSwitchClickListener);
            this.forbiddenLayoutFirst.setOnClickListener(forbiddenErrorClickListener);
            this.forbiddenLayoutSecond.setOnClickListener(forbiddenErrorClickListener);
            this.limitHelpIcon.setOnClickListener(limitHelpClickListener);
        }
        if ((dirty & 0x6000080L) != 0L) {
            this.mIcon.setVisibility(iconVisibility);
        }
        if ((dirty & 0x6000001L) != 0L) {
            BindingAdapters.setText(this.mLabel1, balanceDateText);
        }
        if ((dirty & 0x6200000L) != 0L) {
            BindingAdapters.setText(this.mLabel3, remitteeNameText);
        }
        if ((dirty & 0x6100000L) != 0L) {
            BindingAdapters.setText(this.mLabel4, remitteeBranchText);
        }
        if ((dirty & 0x6040000L) != 0L) {
            BindingAdapters.setText(this.mLabel5, remitteeBankText);
        }
        if ((dirty & 0x6002000L) != 0L) {
            BindingAdapters.setText(this.mLabel6, limitTodayText);
        }
        // All four outputs of the limitError group are written together. Splitting them across
        // masks would let a view get a value computed on a pass that never ran.
        if ((dirty & 0x6000002L) != 0L) {
            this.mLabel6.setTextColor(limitTodayColor);
            // COMPLEX_UNIT_PX matches the pixel value from getDimension.
            this.mLabel6.setTextSize(TypedValue.COMPLEX_UNIT_PX, limitTodayTextSize);
            this.chargeNoteText.setVisibility(chargeNoteVisibility);
            this.mNameInput.setBackground(nameInputBackground);
        }
        if ((dirty & 0x6020000L) != 0L) {
            BindingAdapters.setText(this.mLabel8, sourceAccountText);
        }
        if ((dirty & 0x6000200L) != 0L) {
            this.mLabel10.setTextColor(sourceAccountColor);
        }
        if ((dirty & 0x6000100L) != 0L) {
            BindingAdapters.setText(this.accountNameText, accountTypeText);
        }
        // The title and text of the limit note share one visibility value, so they always appear
        // and disappear together.
        if ((dirty & 0x6000040L) != 0L) {
            this.limitNoteText.setVisibility(limitNoteVisibility);
            this.limitNoteTitle.setVisibility(limitNoteVisibility);
            this.mAmountInput.setBackground(amountInputBackground);
        }
        if ((dirty & 0x6000010L) != 0L) {
            this.accountSwitchIcon.setVisibility(accountSwitchIconVisibility);
        }
        if ((dirty & 0x6000020L) != 0L) {
            this.accountSwitchText.setVisibility(accountSwitchTextVisibility);
        }
        if ((dirty & 0x6400000L) != 0L) {
            this.balanceIcon.setVisibility(balanceIconVisibility);
        }
        if ((dirty & 0x6000008L) != 0L) {
            this.balanceLayout.setVisibility(balanceLayoutVisibility);
        }
        // The two forbidden layouts are written in the same block, which keeps exactly one of them
        // visible.
        if ((dirty & 0x6080000L) != 0L) {
            this.forbiddenLayoutFirst.setVisibility(forbiddenFirstVisibility);
            this.forbiddenLayoutSecond.setVisibility(forbiddenSecondVisibility);
        }
        if ((dirty & 0x6004000L) != 0L) {
            this.remitChargeIcon.setVisibility(remitChargeIconVisibility);
            this.mReferenceInput.setBackground(referenceInputBackground);
        }
        if ((dirty & 0x6010000L) != 0L) {
            this.typeIcon.setImageDrawable(typeIconDrawable);
        }
        if ((dirty & 0x6000400L) != 0L) {
            this.feeIcon.setVisibility(feeIconVisibility);
        }
        if ((dirty & 0x6001000L) != 0L) {
            this.feeNoteText.setVisibility(feeNoteVisibility);
            this.mMessageInput.setBackground(messageInputBackground);
        }
        if ((dirty & 0x6800000L) != 0L) {
            this.confirmIcon.setVisibility(confirmIconVisibility);
        }
        if ((dirty & 0x6000800L) != 0L) {
            BindingAdapters.setText(this.remitLimitText, remitLimitString);
        }
        if ((dirty & 0x6008000L) != 0L) {
            this.remitLimitLayout.setVisibility(remitLimitLayoutVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L && this.dirtyFlags1 == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 67108864L;
            this.dirtyFlags1 = 0L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        // Example: a change to the retry-count LiveData, registered under index 9, arrives as case
        // 9 and sets 0x200. The next pass then runs the block guarded by 0x6000200.
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 11: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 12: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 13: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 14: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 15: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 16: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 17: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 18: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 19: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 20: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 21: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 22: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 23: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Only indices 0 to 23 are ever registered, so any other index is not handled and
            // reports no change.
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setFragment((RemitToDesignationAmountFragment) variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            setViewModel((RemitToDesignationAmountViewModel) variable);
        }
        return true;
    }

    /**
     * Opens a help dialog that lists per-account remittance limits, using the fragment given to it
     * by executeBindings().
     */
    public static final class LimitHelpClickListener implements View.OnClickListener {
        /**
         * Only ever assigned a non-null fragment, because executeBindings() attaches the listener
         * only when a fragment is present. onClick dereferences it without a check.
         */
        protected RemitToDesignationAmountFragment fragment;

        public RemitToDesignationAmountFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            RemitToDesignationAmountFragment fragment = this.fragment;
            // Ignore clicks that follow the previous one within 500 ms
            boolean tooSoon;
            // ClickDebouncer.lastClickTime is one static value shared by all six listeners here.
            // The time is updated only on accepted clicks. Example: clicks at 0 ms, 300 ms and 600
            // ms give accepted, dropped, accepted, because 600 - 0 >= 500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getAnalyticsHelper().logEvent("RemitToDesignationAmountFragment", "img_limit_help_icon_click");
                fragment.getRemitViewModel();
                ArrayList<StatusState> rows = new ArrayList<>();
                RemitLimitAmountHelpParameter parameter = new RemitLimitAmountHelpParameter();
                // Walks the session's limit list with its index. An empty list still shows the
                // dialog, with no rows.
                Iterator iterator = CollectionsKt.withIndex(AccountInfoCache.instance.session.getRemitLimitAmountInfoList()).iterator();
                while (iterator.hasNext()) {
                    IndexedValue item = (IndexedValue) iterator.next();
                    StatusState row = new StatusState();
                    // Alternating row background
                    row.getCount().setValue(item.getIndex() % 2);
                    MutableLiveData<String> label = row.getMessage();
                    RemitLimitAmountInfo info = (RemitLimitAmountInfo) item.getValue();
                    // The row message is the account id passed through
                    // FormatUtils.formatDashedCode.
                    label.setValue(FormatUtils.formatDashedCode(info.getAccountId()));
                    // The row is marked visible only when the entry's direct-register flag equals
                    // the code of UsageStatus.USED. Intrinsics.areEqual also copes with a null
                    // flag.
                    row.getVisible().setValue(Intrinsics.areEqual(UsageStatus.USED.getCode(), info.getDirectRegisterFlag()));
                    // Both amounts are stored as plain decimal strings from String.valueOf, with
                    // no grouping or currency formatting applied here.
                    row.getLabel().setValue(String.valueOf(info.getRemitLimitAmount()));
                    row.getDetail().setValue(String.valueOf(info.getRemitteeMaximumAmount()));
                    rows.add(row);
                }
                parameter.limitAmountList = rows;
                BaseDialogFragment dialog = new RemitLimitAmountHelpDialogFragment(parameter, fragment.getAnalyticsHelper(), false);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // The dialog is tagged with its class's simple name in the child fragment manager,
                // so it is tied to the fragment rather than to its host.
                dialog.show(childFragmentManager, RemitLimitAmountHelpDialogFragment.class.getSimpleName());
            }
        }
    }

    /**
     * Passes a click on the charge help icon to a coroutine after the debounce check and the
     * analytics log.
     */
    public static final class ChargeHelpClickListener implements View.OnClickListener {
        protected RemitToDesignationAmountFragment fragment;

        public RemitToDesignationAmountFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            RemitToDesignationAmountFragment fragment = this.fragment;
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getAnalyticsHelper().logEvent("RemitToDesignationAmountFragment", "img_charge_help_icon_click");
                CoroutineDispatcher defaultDispatcher = AppDispatchers.getDispatcher();
                CoroutineDispatcher mainDispatcher = AppDispatchers.getMain();
                // Each accepted click builds a new scope from the main dispatcher and a fresh Job,
                // then launches ChangeHelpDesignationCoroutine for the fragment in that scope.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(kotlinx.coroutines.JobKt.Job(null))), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> new ChangeHelpDesignationCoroutine(fragment).execute(cont));
            }
        }
    }

    /**
     * Opens the account selection dialog for this screen after the shared debounce check.
     */
    public static final class AccountSwitchClickListener implements View.OnClickListener {
        protected RemitToDesignationAmountFragment fragment;

        public RemitToDesignationAmountFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            RemitToDesignationAmountFragment fragment = this.fragment;
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getAnalyticsHelper().logEvent("RemitToDesignationAmountFragment", "view_account_switch_click");
                ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
                // The keyboard is hidden through the shared ViewHandler before the dialog appears.
                viewHandler.hideKeyboard();
                // The dialog receives a callback that wraps the fragment, plus the
                // REMIT_TO_DESIGNATION_AMOUNT screen type.
                AccountSelectionDialog dialog = new AccountSelectionDialog(new RemitToDesignationAmountCallback(fragment),
                        RemitScreenType.REMIT_TO_DESIGNATION_AMOUNT);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                // Unlike the limit help dialog, this one goes to the parent fragment manager,
                // tagged with its class's simple name.
                dialog.show(parentFragmentManager, AccountSelectionDialog.class.getSimpleName());
            }
        }
    }

    /**
     * Opens the destination type sheet, seeded with the account type currently shown on screen.
     */
    public static final class AccountTypeClickListener implements View.OnClickListener {
        protected RemitToDesignationAmountFragment fragment;

        public RemitToDesignationAmountFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            RemitToDesignationAmountFragment fragment = this.fragment;
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getAnalyticsHelper().logEvent("RemitToDesignationAmountFragment", "view_remittee_account_type_change_select");
                ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
                viewHandler.hideKeyboard();
                Object companion = DestinationTypeSheet.Companion;
                DesignationDialogListener callback = new DesignationDialogListener(fragment);
                // This is the same LiveData that the binding shows in accountNameText. Its value
                // is read at click time and may be null if it was never set.
                String accountType = fragment.getRemitViewModel().accountTypeText.getValue();
                AnalyticsTracker tracker = fragment.getAnalyticsHelper();
                DestinationTypeSheet sheet = new DestinationTypeSheet(callback, accountType, tracker, false);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                // The sheet is shown through the parent fragment manager, with a
                // DesignationDialogListener that wraps the fragment as its callback.
                sheet.show(parentFragmentManager, DestinationTypeSheet.class.getSimpleName());
            }
        }
    }

    /**
     * Handles the next button. It continues only when the click passes the debounce check and the
     * fragment's amount validation succeeds.
     */
    public static final class ConfirmClickListener implements View.OnClickListener {
        protected RemitToDesignationAmountFragment fragment;

        public RemitToDesignationAmountFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            RemitToDesignationAmountFragment fragment = this.fragment;
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            // The check runs left to right: validateAmountInput() is called only for clicks that
            // pass the debounce check. An accepted click has already updated the shared time, even
            // if validation then fails.
            if (!tooSoon && fragment.validateAmountInput()) {
                fragment.getAnalyticsHelper().logEvent("RemitToDesignationAmountFragment", "btn_confirm_click");
                CoroutineDispatcher defaultDispatcher = AppDispatchers.getDispatcher();
                CoroutineDispatcher mainDispatcher = AppDispatchers.getMain();
                // Like the charge help click, this launches in a new main-dispatcher scope with
                // its own Job. The coroutine body is onClickConfirmBtnCoroutine for the fragment.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(kotlinx.coroutines.JobKt.Job(null))), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> OnClickConfirmBtnCoroutineKt.onClickConfirmBtnCoroutine(fragment));
            }
        }
    }

    /**
     * Handles clicks on either forbidden layout. After logging, it opens a fixed web page.
     */
    public static final class ForbiddenErrorClickListener implements View.OnClickListener {
        protected RemitToDesignationAmountFragment fragment;

        public RemitToDesignationAmountFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            RemitToDesignationAmountFragment fragment = this.fragment;
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getAnalyticsHelper().logEvent("RemitToDesignationAmountFragment", "view_display_function_fobidden_error_click");
                // Starts an ACTION_VIEW activity for the page address through the fragment. Which
                // app opens the page is left to the system's intent resolution.
                fragment.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.bank.example/app/app_sokinsaki.html")));
            }
        }
    }
}
