/*
 * Keeps the remittance branch-code input screen's views in step with a fragment and a view model,
 * and routes five click handlers back to that fragment. Setters and observed LiveData changes set
 * bits in dirtyFlags under the object lock and call requestRebind(). executeBindings() then takes
 * a snapshot of those bits, clears them, registers each LiveData it reads, and turns the values
 * into text, colours, drawables, visibilities, margins and text sizes. It writes only the view
 * groups whose bits were set. The fragment bit drives the listeners, the view model bit drives
 * every LiveData-backed view, and the invalidateAll() bit is part of every group's mask. All
 * listeners share one static debounce timestamp, and an accepted click logs an analytics event
 * before it opens a page, a dialog or a coroutine through the fragment.
 */
package app.binding;

import adapters.BindingAdapters;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;

import app.download.AccountSelectionDialog;
import app.remit.handlers.RemitBranchCodeConfirmCoroutineKt;
import app.remit.handlers.RemitChargeHelpAction;
import app.remit.handlers.RemitInputBranchCodeCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexingIterator;
import kotlin.collections.IndexedValue;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import app.dialog2.BaseDialogFragment;
import app.dialog2.ViewUtils;
import app.coroutine.CoroutineScopes;
import compat.ColorResources.DrawableLoader;
import app.text.format.FormatUtils;
import handler.ViewHandler;
import handler.ViewHandlerHolder;
import app.bank.info.AccountInfoCache;
import app.bank.info.RemitLimitAmountInfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitLimitAmountHelpParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputBranchCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputBranchCodeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import app.screen.state.StatusState;
import constants.RemitScreenType;
import constants.UsedStatus;
import app.remit.ui.RemitLimitAmountHelpDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds the remittance branch-code input layout to a fragment and a view model. Each change sets a
 * bit in dirtyFlags, and executeBindings() then writes only the views whose bits are set.
 */
public final class RemitInputBranchBinding extends RemitInputBranchCodeBinding {
    /**
     * Lists the layout views that have ids but no binding expressions, each with its slot in the
     * 41-slot array that mapBindings fills. Slots 29 to 40 come from this table. Slots 0 to 28
     * come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Each listener is created lazily on the first pass that has a fragment and is cached here.
     * Later passes then reuse the same instance and only change the fragment it points to.
     */
    public AccountLockIconClickListener accountLockIconListener;
    public LimitHelpClickListener limitHelpListener;
    public ConfirmClickListener confirmListener;
    public AccountChangeClickListener accountChangeListener;
    public ChargeHelpClickListener chargeHelpListener;
    /**
     * Bit layout: bits 0 to 17 are the view model's observable fields, one bit per localFieldId in
     * onFieldChange(). Bit 18 (0x40000) is the fragment, bit 19 (0x80000) is the view model, and bit 20
     * (0x100000) is the full rebind set by invalidateAll(). The constructor calls invalidateAll(), which overwrites this
     * -1 before any pass reads it.
     */
    public long dirtyFlags = -1L;

    public final TextView balanceDateText;
    public final TextView chargeFreeLabel;
    public final ImageView accountLockIcon;
    public final TextView chargeLabel;
    public final LinearLayout remitLimitLayout;
    public final ImageView lockErrorIndicator;
    public final LinearLayout amountLayout;
    public final TextView accountChangeText;
    public final LinearLayout accountLockLayout;
    public final ImageView clientNameErrorIcon;
    public final LinearLayout amountRow;
    public final TextView remitLimitTodayText;
    public final TextView limitAmountText;
    public final ImageView statusIcon;
    public final TextView chargeAmountText;
    public final TextView remitLimitText;
    public final ImageView limitHelpIcon;
    public final ImageView chargeHelpIcon;

    static {
        // Each key is a view id and each value is an array slot. Changing a slot number here means
        // changing the matching cast in the private constructor, or the wrong view will be cast
        // and a ClassCastException is thrown.
        sViewsWithIds.put(R.id.layout_body, 29);
        sViewsWithIds.put(R.id.lbl_remit_limit_area, 30);
        sViewsWithIds.put(R.id.lbl_remittee_limit_remain_today_text, 31);
        sViewsWithIds.put(R.id.lbl_remittee_charge_free_text, 32);
        sViewsWithIds.put(R.id.input_number_layout, 33);
        sViewsWithIds.put(R.id.lbl_branch_number_text, 34);
        sViewsWithIds.put(R.id.lbl_account_number_text, 35);
        sViewsWithIds.put(R.id.lbl_hyphen, 36);
        sViewsWithIds.put(R.id.lbl_remittee_amount_text, 37);
        sViewsWithIds.put(R.id.lbl_account_name_des_text, 38);
        sViewsWithIds.put(R.id.lbl_client_name_text, 39);
        sViewsWithIds.put(R.id.lbl_client_name_des_text, 40);
    }

    /**
     * mapBindings walks the inflated hierarchy once and returns 41 view references. It uses the
     * binding tags for slots 0 to 28 and sViewsWithIds for slots 29 to 40. The private constructor
     * then picks those references out by index.
     */
    public RemitInputBranchBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 41, null, sViewsWithIds));
    }

    /**
     * The superclass receives the views it declares, in its own parameter order, by slot number.
     * For example, slot 28 is the confirm button and slot 29 is the body layout. This class then
     * keeps 18 more views in its own final fields.
     */
    private RemitInputBranchBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (Button) objects[28], (LinearLayout) objects[29], (TextView) objects[38], (TextView) objects[18], (TextView) objects[27], (TextView) objects[32], (TextView) objects[6], (TextView) objects[31], (TextView) objects[7], (PopupEditText) objects[12], (PopupEditText) objects[11], (PopupEditText) objects[26], (PopupEditText) objects[21], (PopupEditText) objects[16]);
        // Clearing the tags that mapBindings used to find the views frees the tag slot for other
        // code. It also ensures that the same view is not bound twice.
        this.confirmButton.setTag(null);
        this.remitLimitTodayLabel.setTag(null);
        this.nameMatchedText.setTag(null);
        this.remitteeBankNameText.setTag(null);
        this.selectedIndexText.setTag(null);
        ((ScrollView) objects[0]).setTag(null);
        // Every view in a slot that has a binding expression is stored and has its tag cleared, in
        // the same way as the superclass views above. Slot 0, the root ScrollView, is only cleared
        // and is never stored.
        this.balanceDateText = (TextView) objects[1];
        this.balanceDateText.setTag(null);
        this.chargeFreeLabel = (TextView) objects[10];
        this.chargeFreeLabel.setTag(null);
        this.accountLockIcon = (ImageView) objects[13];
        this.accountLockIcon.setTag(null);
        this.chargeLabel = (TextView) objects[14];
        this.chargeLabel.setTag(null);
        this.remitLimitLayout = (LinearLayout) objects[15];
        this.remitLimitLayout.setTag(null);
        this.lockErrorIndicator = (ImageView) objects[17];
        this.lockErrorIndicator.setTag(null);
        this.amountLayout = (LinearLayout) objects[19];
        this.amountLayout.setTag(null);
        this.accountChangeText = (TextView) objects[2];
        this.accountChangeText.setTag(null);
        this.accountLockLayout = (LinearLayout) objects[20];
        this.accountLockLayout.setTag(null);
        this.clientNameErrorIcon = (ImageView) objects[22];
        this.clientNameErrorIcon.setTag(null);
        this.amountRow = (LinearLayout) objects[23];
        this.amountRow.setTag(null);
        this.remitLimitTodayText = (TextView) objects[24];
        this.remitLimitTodayText.setTag(null);
        this.limitAmountText = (TextView) objects[25];
        this.limitAmountText.setTag(null);
        this.statusIcon = (ImageView) objects[3];
        this.statusIcon.setTag(null);
        this.chargeAmountText = (TextView) objects[4];
        this.chargeAmountText.setTag(null);
        this.remitLimitText = (TextView) objects[5];
        this.remitLimitText.setTag(null);
        this.limitHelpIcon = (ImageView) objects[8];
        this.limitHelpIcon.setTag(null);
        this.chargeHelpIcon = (ImageView) objects[9];
        this.chargeHelpIcon.setTag(null);
        this.branchNumberLayout.setTag(null);
        this.accountNumberLayout.setTag(null);
        this.nameMatchedLayout.setTag(null);
        this.clientNameLayout.setTag(null);
        this.amountInputLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library return this
        // instance when it is given the root view, for example through DataBindingUtil.getBinding.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() replaces the -1 set at construction with the full-rebind bit and
        // schedules a first pass. That pass applies every group, even before a fragment or view
        // model has been set.
        invalidateAll();
    }

    /**
     * Stores the fragment and marks bit 18 (0x40000). On the next pass, only the click-listener
     * block, which tests 0x140000, re-runs for this change. No view model view is rewritten
     * because of it.
     */
    @Override
    public final void setFragment(RemitInputBranchCodeFragment remitInputBranchCodeFragment) {
        this.fragment = remitInputBranchCodeFragment;
        // The field is assigned before the lock is taken. executeBindings reads this.fragment
        // after its own locked snapshot, so a pass that runs after this bit is set sees the new
        // fragment.
        synchronized (this) {
            this.dirtyFlags |= 0x40000L;
        }
        // Id 2 is the same id that setVariable maps to the fragment. Observers of this binding as
        // an Observable are told which variable changed.
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Stores the view model and marks bit 19 (0x80000). Every LiveData block tests a mask that
     * includes this bit, so a new view model re-reads and re-registers all eighteen LiveData
     * fields. For example, the mask 0x180001 for bankCode matches 0x80000.
     */
    @Override
    public final void setViewModel(RemitInputBranchCodeViewModel remitInputBranchCodeViewModel) {
        this.viewModel = remitInputBranchCodeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Runs one binding pass. First it computes values for each dirty group, then it writes them to
     * the views in a second sweep. A group is skipped when none of its mask bits is set. For
     * example, after onFieldChange(4, ...) the snapshot is 0x10, so only accountLockIcon's
     * visibility is recomputed and set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and zeroing the field under the lock means that a change arriving
        // during the pass sets a fresh bit. That change is then picked up by the next
        // requestRebind pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RemitInputBranchCodeFragment fragment = this.fragment;
        RemitInputBranchCodeViewModel viewModel = this.viewModel;
        AccountLockIconClickListener accountLockIconListener;
        LimitHelpClickListener limitHelpListener;
        ConfirmClickListener confirmListener;
        AccountChangeClickListener accountChangeListener;
        ChargeHelpClickListener chargeHelpListener;
        // Listeners are refreshed only when the fragment bit or the full-rebind bit is set. When
        // that happens with a null fragment, all five locals stay null, and the write step below
        // removes the click handlers from the views.
        if ((dirtyFlags & 0x140000L) != 0L && fragment != null) {
            accountLockIconListener = this.accountLockIconListener;
            if (accountLockIconListener == null) {
                accountLockIconListener = new AccountLockIconClickListener();
                this.accountLockIconListener = accountLockIconListener;
            }
            // The cached listener is updated in place to point at the current fragment, so the
            // view keeps the same listener object across rebinds.
            accountLockIconListener.fragment = fragment;
            limitHelpListener = this.limitHelpListener;
            if (limitHelpListener == null) {
                limitHelpListener = new LimitHelpClickListener();
                this.limitHelpListener = limitHelpListener;
            }
            limitHelpListener.fragment = fragment;
            confirmListener = this.confirmListener;
            if (confirmListener == null) {
                confirmListener = new ConfirmClickListener();
                this.confirmListener = confirmListener;
            }
            confirmListener.fragment = fragment;
            accountChangeListener = this.accountChangeListener;
            if (accountChangeListener == null) {
                accountChangeListener = new AccountChangeClickListener();
                this.accountChangeListener = accountChangeListener;
            }
            accountChangeListener.fragment = fragment;
            chargeHelpListener = this.chargeHelpListener;
            if (chargeHelpListener == null) {
                chargeHelpListener = new ChargeHelpClickListener();
                this.chargeHelpListener = chargeHelpListener;
            }
            chargeHelpListener.fragment = fragment;
        } else {
            accountLockIconListener = null;
            limitHelpListener = null;
            confirmListener = null;
            accountChangeListener = null;
            chargeHelpListener = null;
        }
        // These locals are given defaults so that every branch leaves them assigned. A default is
        // never written to a view, because each write below tests the same mask as the block that
        // computes that value.
        float remitLimitTodayTextSize = 0.0F;
        String remitteeNameKanaValue;
        String remitterNameValue;
        Drawable clientNameLayoutBackground;
        Drawable statusIconDrawable;
        int clientNameErrorIconVisibility;
        String balanceDateString;
        Drawable accountNumberLayoutBackground;
        int lockErrorIndicatorVisibility;
        int nameMatchedTextVisibility;
        Drawable branchNumberLayoutBackground;
        int remitLimitTodayLabelColor;
        String remitterAccountValue;
        float amountRowMargin;
        int amountLayoutVisibility;
        String remitteeNameValue;
        int accountChangeTextVisibility;
        String remitteeBankNameValue;
        int selectedIndexTextColor;
        int accountLockIconVisibility;
        int remitLimitLayoutVisibility;
        String remitLimitTodayString;
        Drawable amountInputLayoutBackground;
        boolean confirmButtonEnabled;
        Drawable nameMatchedLayoutBackground;
        int branchErrorVisibility;
        // 0x1bffff covers bits 0 to 17, the view model bit and the full-rebind bit, but not the
        // fragment bit. A pass caused only by setFragment therefore skips all LiveData work.
        if ((0x1bffffL & dirtyFlags) != 0L) {
            // Passing a null LiveData to updateLiveDataRegistration when the view model is null
            // drops any earlier observer for id 0, so a detached view model stops triggering
            // rebinds.
            if ((dirtyFlags & 0x180001L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> bankCode;
                if (viewModel != null) {
                    bankCode = viewModel.bankCode;
                } else {
                    bankCode = null;
                }
                updateLiveDataRegistration(0, bankCode);
                // The bankCode value is used as the format argument of the balance-date string.
                // The result is shown in balanceDateText.
                String bankCodeValue = bankCode != null ? bankCode.getValue() : null;
                balanceDateString = balanceDateText.getResources()
                        .getString(R.string.remittance_source_balance_date, bankCodeValue);
            } else {
                balanceDateString = null;
            }
            if ((dirtyFlags & 0x180002L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> confirmButtonEnabledData;
                if (viewModel != null) {
                    confirmButtonEnabledData = viewModel.confirmButtonEnabled;
                } else {
                    confirmButtonEnabledData = null;
                }
                updateLiveDataRegistration(1, confirmButtonEnabledData);
                // safeUnbox maps a null Boolean to false, so the confirm button is disabled until
                // the LiveData holds true.
                confirmButtonEnabled = ViewDataBinding.safeUnbox(confirmButtonEnabledData != null ? confirmButtonEnabledData.getValue() : null);
            } else {
                confirmButtonEnabled = false;
            }
            if ((dirtyFlags & 0x180004L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> bankName;
                if (viewModel != null) {
                    bankName = viewModel.bankName;
                } else {
                    bankName = null;
                }
                updateLiveDataRegistration(2, bankName);
                String bankNameValue = bankName != null ? bankName.getValue() : null;
                remitLimitTodayString = remitLimitTodayLabel.getResources()
                        .getString(R.string.remittance_limit_today, bankNameValue);
            } else {
                remitLimitTodayString = null;
            }
            long accountNameLoadingMask = dirtyFlags & 0x180008L;
            if (accountNameLoadingMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> accountNameLoading;
                if (viewModel != null) {
                    accountNameLoading = viewModel.accountNameLoading;
                } else {
                    accountNameLoading = null;
                }
                updateLiveDataRegistration(3, accountNameLoading);
                // A null or false loading value gives false here, which hides accountChangeText
                // with GONE. Only a true value shows it.
                boolean value = ViewDataBinding.safeUnbox(accountNameLoading != null ? accountNameLoading.getValue() : null);
                if (accountNameLoadingMask != 0L) {
                    dirtyFlags |= value ? 17179869184L : 8589934592L;
                }
                if (!value) {
                    accountChangeTextVisibility = View.GONE;
                } else {
                    accountChangeTextVisibility = View.VISIBLE;
                }
            } else {
                accountChangeTextVisibility = View.VISIBLE;
            }
            long branchCodeValidMask = dirtyFlags & 0x180010L;
            if (branchCodeValidMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> branchCodeValid;
                if (viewModel != null) {
                    branchCodeValid = viewModel.branchCodeValid;
                } else {
                    branchCodeValid = null;
                }
                updateLiveDataRegistration(4, branchCodeValid);
                // branchCodeValid controls the lock icon. True shows it and false or null removes
                // it with GONE. accountNumberValid below controls lockErrorIndicator in the same
                // way.
                boolean value = ViewDataBinding.safeUnbox(branchCodeValid != null ? branchCodeValid.getValue() : null);
                if (branchCodeValidMask != 0L) {
                    dirtyFlags |= value ? 1073741824L : 536870912L;
                }
                if (!value) {
                    accountLockIconVisibility = View.GONE;
                } else {
                    accountLockIconVisibility = View.VISIBLE;
                }
            } else {
                accountLockIconVisibility = View.VISIBLE;
            }
            long accountNumberValidMask = dirtyFlags & 0x180020L;
            if (accountNumberValidMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> accountNumberValid;
                if (viewModel != null) {
                    accountNumberValid = viewModel.accountNumberValid;
                } else {
                    accountNumberValid = null;
                }
                updateLiveDataRegistration(5, accountNumberValid);
                boolean value = ViewDataBinding.safeUnbox(accountNumberValid != null ? accountNumberValid.getValue() : null);
                if (accountNumberValidMask != 0L) {
                    dirtyFlags |= value ? 4294967296L : 2147483648L;
                }
                if (!value) {
                    lockErrorIndicatorVisibility = View.GONE;
                } else {
                    lockErrorIndicatorVisibility = View.VISIBLE;
                }
            } else {
                lockErrorIndicatorVisibility = View.VISIBLE;
            }
            long nameLookupIdleMask = dirtyFlags & 0x180040L;
            if (nameLookupIdleMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> nameLookupIdle;
                if (viewModel != null) {
                    nameLookupIdle = viewModel.nameLookupIdle;
                } else {
                    nameLookupIdle = null;
                }
                updateLiveDataRegistration(6, nameLookupIdle);
                // When nameLookupIdle is true, the client-name field gets the red stroke
                // background and its error icon becomes INVISIBLE, so it keeps its space. When it
                // is false or null, the field gets the default background and the icon is VISIBLE.
                boolean value = ViewDataBinding.safeUnbox(nameLookupIdle != null ? nameLookupIdle.getValue() : null);
                if (nameLookupIdleMask != 0L) {
                    long flags;
                    long extraFlags;
                    if (value) {
                        flags = dirtyFlags | 0x10000000000L;
                        extraFlags = 72057594037927936L;
                    } else {
                        flags = dirtyFlags | 0x8000000000L;
                        extraFlags = 36028797018963968L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                clientNameLayoutBackground = DrawableLoader.load(clientNameLayout.getContext(),
                        value ? R.drawable.bg_layout_stroke_red
                        : R.drawable.bg_edit_text_default);
                if (value) {
                    clientNameErrorIconVisibility = View.INVISIBLE;
                } else {
                    clientNameErrorIconVisibility = View.VISIBLE;
                }
            } else {
                clientNameLayoutBackground = null;
                clientNameErrorIconVisibility = View.VISIBLE;
            }
            long selectedIndexMask = dirtyFlags & 0x180080L;
            if (selectedIndexMask != 0L) {
                androidx.lifecycle.MutableLiveData<Integer> selectedIndex;
                if (viewModel != null) {
                    selectedIndex = viewModel.selectedIndex;
                } else {
                    selectedIndex = null;
                }
                updateLiveDataRegistration(7, selectedIndex);
                // A null selectedIndex unboxes to 0 and is treated like index 0. Index 0 selects
                // text_color_sub7, and any other index, such as 1 or 3, selects text_color_sub12.
                boolean value = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(selectedIndex != null ? selectedIndex.getValue() : null) == 0);
                if (selectedIndexMask != 0L) {
                    dirtyFlags |= value ? 4194304L : 2097152L;
                }
                selectedIndexTextColor = ViewDataBinding.getColorFromResource(selectedIndexText, value ? R.color.text_color_sub7
                        : R.color.text_color_sub12);
            } else {
                selectedIndexTextColor = 0;
            }
            long nameMatchedMask = dirtyFlags & 0x180100L;
            if (nameMatchedMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> nameMatched;
                if (viewModel != null) {
                    nameMatched = viewModel.nameMatched;
                } else {
                    nameMatched = null;
                }
                updateLiveDataRegistration(8, nameMatched);
                // True shows nameMatchedText and gives nameMatchedLayout the red stroke. False or
                // null hides the text with GONE and restores the default background.
                boolean value = ViewDataBinding.safeUnbox(nameMatched != null ? nameMatched.getValue() : null);
                if (nameMatchedMask != 0L) {
                    long flags;
                    long extraFlags;
                    if (value) {
                        flags = dirtyFlags | 0x40000000000L;
                        extraFlags = 4503599627370496L;
                    } else {
                        flags = dirtyFlags | 0x20000000000L;
                        extraFlags = 2251799813685248L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                if (value) {
                    nameMatchedLayoutBackground = DrawableLoader.load(nameMatchedLayout.getContext(),
                            R.drawable.bg_layout_stroke_red);
                } else {
                    nameMatchedLayoutBackground = DrawableLoader.load(nameMatchedLayout.getContext(),
                            R.drawable.bg_edit_text_default);
                }
                if (value) {
                    nameMatchedTextVisibility = View.VISIBLE;
                } else {
                    nameMatchedTextVisibility = View.GONE;
                }
            } else {
                nameMatchedTextVisibility = View.VISIBLE;
                nameMatchedLayoutBackground = null;
            }
            long branchErrorShownMask = dirtyFlags & 0x180200L;
            if (branchErrorShownMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> branchErrorShown;
                if (viewModel != null) {
                    branchErrorShown = viewModel.branchErrorShown;
                } else {
                    branchErrorShown = null;
                }
                updateLiveDataRegistration(9, branchErrorShown);
                // One branchErrorShown value drives four views. True makes both labels VISIBLE and
                // outlines both the branch and account layouts in red. False makes the labels GONE
                // and sets the default backgrounds.
                boolean value = ViewDataBinding.safeUnbox(branchErrorShown != null ? branchErrorShown.getValue() : null);
                if (branchErrorShownMask != 0L) {
                    long flags;
                    long extraFlags;
                    if (value) {
                        flags = dirtyFlags | 0x4000000000L | 0x100000000000L;
                        extraFlags = 281474976710656L;
                    } else {
                        flags = dirtyFlags | 0x2000000000L | 0x80000000000L;
                        extraFlags = 140737488355328L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                branchErrorVisibility = value ? View.VISIBLE : View.GONE;
                if (value) {
                    accountNumberLayoutBackground = DrawableLoader.load(accountNumberLayout.getContext(),
                            R.drawable.bg_layout_stroke_red);
                } else {
                    accountNumberLayoutBackground = DrawableLoader.load(accountNumberLayout.getContext(),
                            R.drawable.bg_edit_text_default);
                }
                if (value) {
                    branchNumberLayoutBackground = DrawableLoader.load(branchNumberLayout.getContext(),
                            R.drawable.bg_layout_stroke_red);
                } else {
                    branchNumberLayoutBackground = DrawableLoader.load(branchNumberLayout.getContext(),
                            R.drawable.bg_edit_text_default);
                }
            } else {
                branchNumberLayoutBackground = null;
                accountNumberLayoutBackground = null;
                branchErrorVisibility = View.VISIBLE;
            }
            long lockErrorMask = dirtyFlags & 0x180400L;
            if (lockErrorMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> lockError;
                if (viewModel != null) {
                    lockError = viewModel.lockError;
                } else {
                    lockError = null;
                }
                updateLiveDataRegistration(10, lockError);
                // When lockError is true, amountLayout is VISIBLE and amountRow gets the margin_18
                // top margin. When it is false or null, amountLayout is GONE and the margin is
                // margin_25. getDimension returns pixels already scaled for the screen.
                boolean value = ViewDataBinding.safeUnbox(lockError != null ? lockError.getValue() : null);
                if (lockErrorMask != 0L) {
                    long flags;
                    long extraFlags;
                    if (value) {
                        flags = dirtyFlags | 0x1000000000L;
                        extraFlags = 70368744177664L;
                    } else {
                        flags = dirtyFlags | 0x800000000L;
                        extraFlags = 35184372088832L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                if (value) {
                    amountRowMargin = amountRow.getResources().getDimension(R.dimen.margin_18);
                } else {
                    amountRowMargin = amountRow.getResources().getDimension(R.dimen.margin_25);
                }
                if (!value) {
                    amountLayoutVisibility = View.GONE;
                } else {
                    amountLayoutVisibility = View.VISIBLE;
                }
            } else {
                amountRowMargin = 0.0F;
                amountLayoutVisibility = View.VISIBLE;
            }
            long amountValidMask = dirtyFlags & 0x180800L;
            if (amountValidMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> amountValid;
                if (viewModel != null) {
                    amountValid = viewModel.amountValid;
                } else {
                    amountValid = null;
                }
                updateLiveDataRegistration(11, amountValid);
                // One amountValid value sets five properties of three views. True gives the
                // today-limit label the attention colour at font_size_12, outlines the amount
                // field in red and shows remitLimitLayout. False uses text_color_sub5 at
                // font_size_10, the default background and GONE.
                boolean value = ViewDataBinding.safeUnbox(amountValid != null ? amountValid.getValue() : null);
                if (amountValidMask != 0L) {
                    long flags;
                    long extraFlags;
                    if (value) {
                        flags = dirtyFlags | 0x1000000L | 0x10000000L | 0x4000000000000L;
                        extraFlags = 18014398509481984L;
                    } else {
                        flags = dirtyFlags | 0x800000L | 0x8000000L | 0x2000000000000L;
                        extraFlags = 9007199254740992L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                TextView colorTarget;
                int colorResource;
                if (value) {
                    colorTarget = remitLimitTodayLabel;
                    colorResource = R.color.color_attention_negative;
                } else {
                    colorTarget = remitLimitTodayLabel;
                    colorResource = R.color.text_color_sub5;
                }
                remitLimitTodayLabelColor = ViewDataBinding.getColorFromResource(colorTarget, colorResource);
                amountInputLayoutBackground = DrawableLoader.load(amountInputLayout.getContext(),
                        value ? R.drawable.bg_layout_stroke_red
                        : R.drawable.bg_edit_text_default);
                remitLimitLayoutVisibility = value ? View.VISIBLE : View.GONE;
                Resources resources;
                int sizeResource;
                if (value) {
                    resources = remitLimitTodayLabel.getResources();
                    sizeResource = R.dimen.font_size_12;
                } else {
                    resources = remitLimitTodayLabel.getResources();
                    sizeResource = R.dimen.font_size_10;
                }
                // The size is stored in pixels and is applied later with COMPLEX_UNIT_PX, so the
                // dimension is not scaled a second time.
                remitLimitTodayTextSize = resources.getDimension(sizeResource);
            } else {
                remitLimitTodayLabelColor = 0;
                remitLimitLayoutVisibility = View.VISIBLE;
                amountInputLayoutBackground = null;
            }
            if ((dirtyFlags & 0x181000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> remitterAccount;
                if (viewModel != null) {
                    remitterAccount = viewModel.remitterAccount;
                } else {
                    remitterAccount = null;
                }
                updateLiveDataRegistration(12, remitterAccount);
                // The five text groups from here on copy a LiveData string unchanged.
                // remitterAccount goes to remitLimitTodayText, remitteeName to chargeAmountText,
                // remitterName to limitAmountText, remitteeNameKana to remitLimitText and
                // remitteeBankName to remitteeBankNameText.
                if (remitterAccount != null) {
                    remitterAccountValue = remitterAccount.getValue();
                } else {
                    remitterAccountValue = null;
                }
            } else {
                remitterAccountValue = null;
            }
            if ((dirtyFlags & 0x182000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> remitteeName;
                if (viewModel != null) {
                    remitteeName = viewModel.remitteeName;
                } else {
                    remitteeName = null;
                }
                updateLiveDataRegistration(13, remitteeName);
                if (remitteeName != null) {
                    remitteeNameValue = remitteeName.getValue();
                } else {
                    remitteeNameValue = null;
                }
            } else {
                remitteeNameValue = null;
            }
            long inputLengthMask = dirtyFlags & 0x184000L;
            if (inputLengthMask != 0L) {
                androidx.lifecycle.MutableLiveData<Integer> inputLength;
                if (viewModel != null) {
                    inputLength = viewModel.inputLength;
                } else {
                    inputLength = null;
                }
                updateLiveDataRegistration(14, inputLength);
                int empty;
                // A null or zero inputLength counts as empty and selects the first of the two
                // status drawables. Any other length, such as 5, selects the second.
                if (ViewDataBinding.safeUnbox(inputLength != null ? inputLength.getValue() : null) == 0) {
                    empty = 1;
                } else {
                    empty = 0;
                }
                dirtyFlags = inputLengthMask != 0L ? dirtyFlags | (empty != 0 ? 67108864L : 33554432L) : dirtyFlags;
                statusIconDrawable = DrawableLoader.load(statusIcon.getContext(), empty != 0 ? 2131231343 : 2131231456);
            } else {
                statusIconDrawable = null;
            }
            if ((dirtyFlags & 0x188000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> remitterName;
                if (viewModel != null) {
                    remitterName = viewModel.remitterName;
                } else {
                    remitterName = null;
                }
                updateLiveDataRegistration(15, remitterName);
                if (remitterName != null) {
                    remitterNameValue = remitterName.getValue();
                } else {
                    remitterNameValue = null;
                }
            } else {
                remitterNameValue = null;
            }
            if ((dirtyFlags & 0x190000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> remitteeNameKana;
                if (viewModel != null) {
                    remitteeNameKana = viewModel.remitteeNameKana;
                } else {
                    remitteeNameKana = null;
                }
                updateLiveDataRegistration(16, remitteeNameKana);
                if (remitteeNameKana != null) {
                    remitteeNameKanaValue = remitteeNameKana.getValue();
                } else {
                    remitteeNameKanaValue = null;
                }
            } else {
                remitteeNameKanaValue = null;
            }
            if ((dirtyFlags & 0x1a0000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> remitteeBankName;
                if (viewModel != null) {
                    remitteeBankName = viewModel.remitteeBankName;
                } else {
                    remitteeBankName = null;
                }
                updateLiveDataRegistration(17, remitteeBankName);
                if (remitteeBankName != null) {
                    remitteeBankNameValue = remitteeBankName.getValue();
                } else {
                    remitteeBankNameValue = null;
                }
            } else {
                remitteeBankNameValue = null;
            }
        } else {
            // This path is reached when only the fragment bit is set. The placeholders satisfy
            // definite assignment, and no LiveData-driven view is touched afterwards.
            remitLimitTodayTextSize = 0.0F;
            amountRowMargin = 0.0F;
            nameMatchedTextVisibility = View.VISIBLE;
            remitLimitLayoutVisibility = View.VISIBLE;
            amountInputLayoutBackground = null;
            remitLimitTodayLabelColor = 0;
            remitLimitTodayString = null;
            nameMatchedLayoutBackground = null;
            confirmButtonEnabled = false;
            accountChangeTextVisibility = View.VISIBLE;
            amountLayoutVisibility = View.VISIBLE;
            lockErrorIndicatorVisibility = View.VISIBLE;
            accountLockIconVisibility = View.VISIBLE;
            selectedIndexTextColor = 0;
            remitteeBankNameValue = null;
            balanceDateString = null;
            branchNumberLayoutBackground = null;
            accountNumberLayoutBackground = null;
            clientNameLayoutBackground = null;
            remitterAccountValue = null;
            remitterNameValue = null;
            statusIconDrawable = null;
            remitteeNameValue = null;
            remitteeNameKanaValue = null;
            clientNameErrorIconVisibility = View.VISIBLE;
            branchErrorVisibility = View.VISIBLE;
        }
        // From here on each group is written only when its mask matched. Every mask includes bit
        // 19 and bit 20, so a view model change or invalidateAll() rewrites every group. A single
        // field change rewrites only its own group.
        if ((dirtyFlags & 0x180002L) != 0L) {
            this.confirmButton.setEnabled(confirmButtonEnabled);
        }
        // A null listener passed here removes any earlier click handler. That happens when the
        // fragment is null. The account-lock handler is attached to accountLockLayout, not to the
        // icon view.
        if ((dirtyFlags & 0x140000L) != 0L) {
            this.confirmButton.setOnClickListener(confirmListener);
            this.accountChangeText.setOnClickListener(accountChangeListener);
            this.accountLockLayout.setOnClickListener(accountLockIconListener);
            this.limitHelpIcon.setOnClickListener(limitHelpListener);
            this.chargeHelpIcon.setOnClickListener(chargeHelpListener);
        }
        if ((dirtyFlags & 0x180004L) != 0L) {
            // The confirm button, the today-limit label and the other texts are written through
            // BindingAdapters.setText instead of TextView.setText directly.
            BindingAdapters.setText(this.remitLimitTodayLabel, remitLimitTodayString);
        }
        if ((dirtyFlags & 0x180800L) != 0L) {
            this.remitLimitTodayLabel.setTextColor(remitLimitTodayLabelColor);
            // COMPLEX_UNIT_PX matches the pixel value from
            // getDimension.
            this.remitLimitTodayLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, remitLimitTodayTextSize);
            this.remitLimitLayout.setVisibility(remitLimitLayoutVisibility);
            this.amountInputLayout.setBackground(amountInputLayoutBackground);
        }
        if ((dirtyFlags & 0x180100L) != 0L) {
            this.nameMatchedText.setVisibility(nameMatchedTextVisibility);
            this.nameMatchedLayout.setBackground(nameMatchedLayoutBackground);
        }
        if ((dirtyFlags & 0x1a0000L) != 0L) {
            BindingAdapters.setText(this.remitteeBankNameText, remitteeBankNameValue);
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            this.selectedIndexText.setTextColor(selectedIndexTextColor);
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            BindingAdapters.setText(this.balanceDateText, balanceDateString);
        }
        if ((dirtyFlags & 0x180200L) != 0L) {
            // The same branchErrorVisibility value is applied to both chargeFreeLabel and
            // chargeLabel, so the two always show or hide together.
            this.chargeFreeLabel.setVisibility(branchErrorVisibility);
            this.chargeLabel.setVisibility(branchErrorVisibility);
            this.branchNumberLayout.setBackground(branchNumberLayoutBackground);
            this.accountNumberLayout.setBackground(accountNumberLayoutBackground);
        }
        if ((dirtyFlags & 0x180010L) != 0L) {
            this.accountLockIcon.setVisibility(accountLockIconVisibility);
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
            this.lockErrorIndicator.setVisibility(lockErrorIndicatorVisibility);
        }
        if ((dirtyFlags & 0x180400L) != 0L) {
            this.amountLayout.setVisibility(amountLayoutVisibility);
            // ViewUtils.setTopMargin receives the pixel value from margin_18 or margin_25 chosen
            // in the lockError block. It is called only when that block ran.
            ViewUtils.setTopMargin(amountRowMargin, this.amountRow);
        }
        if ((dirtyFlags & 0x180008L) != 0L) {
            this.accountChangeText.setVisibility(accountChangeTextVisibility);
        }
        if ((dirtyFlags & 0x180040L) != 0L) {
            this.clientNameErrorIcon.setVisibility(clientNameErrorIconVisibility);
            this.clientNameLayout.setBackground(clientNameLayoutBackground);
        }
        // remitterAccount is shown in remitLimitTodayText. The pairing follows the LiveData
        // registration id, not the view's name.
        if ((dirtyFlags & 0x181000L) != 0L) {
            BindingAdapters.setText(this.remitLimitTodayText, remitterAccountValue);
        }
        if ((dirtyFlags & 0x188000L) != 0L) {
            BindingAdapters.setText(this.limitAmountText, remitterNameValue);
        }
        if ((dirtyFlags & 0x184000L) != 0L) {
            this.statusIcon.setImageDrawable(statusIconDrawable);
        }
        if ((dirtyFlags & 0x182000L) != 0L) {
            BindingAdapters.setText(this.chargeAmountText, remitteeNameValue);
        }
        if ((0x190000L & dirtyFlags) != 0L) {
            BindingAdapters.setText(this.remitLimitText, remitteeNameKanaValue);
        }
    }

    /**
     * Returns true whenever any bit is set, including the full-rebind bit left by invalidateAll()
     * before the first pass. The read is locked so it cannot race with a pass that is clearing the
     * flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * This assigns rather than ORs, so pending bits are replaced by 0x100000. Nothing is lost,
     * because every group mask, from 0x140000 to 0x1a0000, contains that bit.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1048576L;
        }
        requestRebind();
    }

    /**
     * Called by the data binding library when a registered LiveData changes. localFieldId is the
     * id given to updateLiveDataRegistration, and it is turned into the bit 1 << localFieldId. For
     * example, id 11 (amountValid) sets 0x800.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        // Each case accepts only fieldId 0 and returns true after setting its bit. Any other
        // fieldId returns false and leaves the flags unchanged. Nothing here calls requestRebind;
        // the boolean that is returned reports whether the change was handled.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 11: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 12: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 13: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 14: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 15: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 16: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 17: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Ids above 17 were never registered by executeBindings, so they are rejected with
            // false.
            default:
                return false;
        }
    }

    /**
     * Routes the generic variable ids to the typed setters. Id 2 is the fragment and id 4 is the
     * view model, and any other id returns false. A wrongly typed value throws ClassCastException
     * at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            this.setFragment((RemitInputBranchCodeFragment) variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            this.setViewModel((RemitInputBranchCodeViewModel) variable);
        }
        return true;
    }

    /**
     * Opens an external web page when accountLockLayout is tapped. The fragment it acts on is set
     * by executeBindings. onClick dereferences it without a null check, but it is attached to a
     * view only after being given a non-null fragment.
     */
    public static final class AccountLockIconClickListener
            implements View.OnClickListener {
        protected RemitInputBranchCodeFragment fragment;

        public RemitInputBranchCodeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // Every listener reads and writes the same static ClickDebouncer.lastClickTime. A tap
            // on one control therefore also blocks a tap on another control within the window.
            RemitInputBranchCodeFragment fragment = this.fragment;
            // Clicks within 500 ms of the previous accepted click are ignored
            int skip;
            // Worked example: with an accepted click at t=1000, a click at t=1400 gives a gap of
            // 400 and is skipped without updating the timestamp. A click at t=1500 gives a gap of
            // exactly 500 and is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                skip = 0;
            } else {
                skip = 1;
            }
            if (skip == 0) {
                fragment.getFirebaseAnalyticsHelper().logEvent("RemitInputBranchCodeFragment", "img_account_lock_error_indicator_click");
                // An ACTION_VIEW intent with a fixed URL lets the system choose an app to open the
                // page. If no app can handle it, startActivity throws ActivityNotFoundException.
                fragment.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://remit.example/app/app_sokinsaki.html")));
            }
        }
    }

    /**
     * Builds the remittance-limit help dialog from the session's cached limit list and shows it as
     * a child of the fragment. The keyboard is hidden first so that it does not cover the dialog.
     */
    public static final class LimitHelpClickListener
            implements View.OnClickListener {
        protected RemitInputBranchCodeFragment fragment;

        public RemitInputBranchCodeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            RemitInputBranchCodeFragment fragment = this.fragment;
            // Clicks within 500 ms of the previous accepted click are ignored
            int skip;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                skip = 0;
            } else {
                skip = 1;
            }
            if (skip == 0) {
                fragment.getFirebaseAnalyticsHelper().logEvent("RemitInputBranchCodeFragment", "img_limit_help_icon_click");
                fragment.hideKeyboard();
                ArrayList<StatusState> list = new ArrayList<>();
                RemitLimitAmountHelpParameter remitLimitAmountHelpParameter = new RemitLimitAmountHelpParameter();
                // withIndex pairs each RemitLimitAmountInfo with its position. An empty list
                // produces no rows, and the dialog is still shown with an empty list.
                Iterator iterator = CollectionsKt.withIndex((Iterable) AccountInfoCache.instance.session.getRemitLimitAmountInfoList()).iterator();
                while (true) {
                    IndexingIterator indexedIterator = (IndexingIterator) iterator;
                    if (!indexedIterator.hasNext()) {
                        break;
                    }
                    IndexedValue entry = (IndexedValue) indexedIterator.next();
                    StatusState row = new StatusState();
                    // Alternating rows are told apart by the parity of their index
                    row.getCount().setValue(entry.getIndex() % 2);
                    androidx.lifecycle.MutableLiveData<String> message = row.getMessage();
                    RemitLimitAmountInfo limitInfo = (RemitLimitAmountInfo) entry.getValue();
                    // Each row carries four values: the account id with dashes added by
                    // FormatUtils, a flag, the remit limit amount as text and the remittee maximum
                    // amount as text.
                    message.setValue(FormatUtils.formatDashedCode(limitInfo.getAccountId()));
                    // The row is visible only when directRegisterFlag equals the USED status code.
                    // Intrinsics.areEqual returns false for a null flag instead of throwing.
                    row.getVisible().setValue(Intrinsics.areEqual(UsedStatus.USED.getCode(), limitInfo.getDirectRegisterFlag()));
                    row.getLabel().setValue(String.valueOf(limitInfo.getRemitLimitAmount()));
                    row.getDetail().setValue(String.valueOf(limitInfo.getRemitteeMaximumAmount()));
                    list.add(row);
                }
                // The completed list is passed to the dialog's parameter object before the dialog
                // is built. false is passed as the dialog's last constructor argument.
                remitLimitAmountHelpParameter.limitAmountList = list;
                BaseDialogFragment helpDialog = new RemitLimitAmountHelpDialogFragment(remitLimitAmountHelpParameter, fragment.getFirebaseAnalyticsHelper(), false);
                // The dialog is shown through getChildFragmentManager, so it belongs to this
                // fragment. The dialog's simple class name is used as the fragment tag.
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                helpDialog.show(fragmentManager, RemitLimitAmountHelpDialogFragment.class.getSimpleName());
                return;
            }
        }
    }

    /**
     * Starts the confirmation flow on the main dispatcher once the fragment accepts the inputs.
     */
    public static final class ConfirmClickListener
            implements View.OnClickListener {
        protected RemitInputBranchCodeFragment fragment;

        public RemitInputBranchCodeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            RemitInputBranchCodeFragment fragment = this.fragment;
            // Clicks within 500 ms of the previous accepted click are ignored
            int skip;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                skip = 0;
            } else {
                skip = 1;
            }
            // The debounce runs first, so a skipped click does not validate anything. An accepted
            // click whose validation fails still updates lastClickTime and blocks other taps for
            // 500 ms.
            if (skip == 0 && fragment.validateInputs()) {
                fragment.getFirebaseAnalyticsHelper().logEvent("RemitInputBranchCodeFragment", "btn_confirmation_click");
                // Each accepted tap builds a new scope on Dispatchers.Main and launches
                // remitBranchCodeConfirm with default start. The coroutine therefore runs on the
                // UI thread.
                CoroutineContext coroutineContextHolder = kotlinx.coroutines.Dispatchers.getMain();
                CoroutineScope coroutineScopeHolder = CoroutineScopes.create(coroutineContextHolder);
                BuildersKt.launch(coroutineScopeHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> RemitBranchCodeConfirmCoroutineKt.remitBranchCodeConfirm(fragment, cont));
            }
        }
    }

    /**
     * Opens the account-selection dialog, which reports back through a
     * RemitInputBranchCodeCallback wrapping the fragment and uses the REMIT_INPUT_ACCOUNT_ID
     * screen type.
     */
    public static final class AccountChangeClickListener
            implements View.OnClickListener {
        protected RemitInputBranchCodeFragment fragment;

        public RemitInputBranchCodeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            RemitInputBranchCodeFragment fragment = this.fragment;
            // Clicks within 500 ms of the previous accepted click are ignored
            int skip;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                skip = 0;
            } else {
                skip = 1;
            }
            if (skip == 0) {
                fragment.getFirebaseAnalyticsHelper().logEvent("RemitInputBranchCodeFragment", "view_account_change_click");
                // ViewHandlerHolder.viewHandler must be set before this click. If it is null,
                // Kotlin's lateinit check throws UninitializedPropertyAccessException and no
                // dialog is shown.
                ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
                if (viewHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewHandler");
                    throw null;
                }
                // release() is called on the shared view handler before the account-selection
                // dialog opens.
                viewHandler.release();
                AccountSelectionDialog accountSelectionDialog = new AccountSelectionDialog(new RemitInputBranchCodeCallback(fragment), RemitScreenType.REMIT_INPUT_ACCOUNT_ID);
                // Unlike the limit-help dialog, this dialog is shown through the parent fragment
                // manager, so it is attached beside the fragment and not as its child.
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                accountSelectionDialog.show(parentFragmentManager, AccountSelectionDialog.class.getSimpleName());
            }
        }
    }

    /**
     * Handles the charge-help icon. After the shared debounce and an analytics event, it runs
     * RemitChargeHelpAction for the fragment in a coroutine.
     */
    public static final class ChargeHelpClickListener
            implements View.OnClickListener {
        protected RemitInputBranchCodeFragment fragment;

        public RemitInputBranchCodeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            RemitInputBranchCodeFragment fragment = this.fragment;
            // Clicks within 500 ms of the previous accepted click are ignored
            int skip;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                skip = 0;
            } else {
                skip = 1;
            }
            if (skip == 0) {
                fragment.getFirebaseAnalyticsHelper().logEvent("RemitInputBranchCodeFragment", "img_charge_help_icon_click");
                // A new main-dispatcher scope is created on every accepted tap, the same way the
                // confirm listener does it.
                CoroutineContext coroutineContextHolder = kotlinx.coroutines.Dispatchers.getMain();
                CoroutineScope coroutineScopeHolder = CoroutineScopes.create(coroutineContextHolder);
                BuildersKt.launch(coroutineScopeHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new RemitChargeHelpAction(fragment).invoke(cont));
            }
        }
    }
}
