/*
 * Binds the other-bank remittance input screen's views to its view model and fragment through
 * Android data binding. The view model exposes fourteen observable sources, ObservableField or
 * LiveData, registered under local ids 0 to 13. A change to any of them sets that id's bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the bits, recomputes
 * only the affected values and pushes them into the views. Setting the fragment wires three click
 * listeners, which share one static 500 ms debounce timestamp: one opens the limit help dialog,
 * one runs the charge help action, and one validates the input and launches the next-page
 * coroutine.
 */
package app.binding;

import adapters.BindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.bank.info.AccountInfoCache;
import app.bank.info.RemitLimitAmountInfo;
import app.dialog2.BaseDialogFragment;
import app.remit.handlers.ChangeHelpClickCoroutineKt;
import app.remit.handlers.RemitOtherBankNextPageCoroutine;
import app.remit.ui.RemitLimitAmountHelpDialogFragment;
import app.screen.state.StatusState;
import constants.UsedStatus;
import app.text.format.FormatUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlinx.coroutines.CoroutineDispatcher;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import compat.ColorResources.DrawableLoader;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitLimitAmountHelpParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailOtherBankInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Concrete binding for the other-bank input layout. It keeps the dirty-bit state and the cached
 * listeners, and turns view-model values into view text, colours, backgrounds and visibility.
 */
public final class FragmentRemitDetailOtherBankInputBinding extends RemitDetailOtherBankInputBinding {
    /**
     * Maps layout ids of views that carry no binding tag to slots in the array that mapBindings
     * fills. The tagged views take slots 0 to 18.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 19 to 36 after the 19 tagged views, which is why mapBindings is
        // sized 37. Only slot 35 is passed on to the superclass constructor.
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_account_text, 19);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_account_name_text, 20);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_account, 21);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remit_limit_area, 22);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_limit_remain_today_text, 23);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_charge_free_text, 24);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_today_remittee_limit_text, 25);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_charge_text, 26);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_amount_text, 27);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.line, 28);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.other_bank_client_name, 29);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.other_bank_client_name_title, 30);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_client_name_tel_number_des_text, 31);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_client_name_text, 32);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_client_name_des_text, 33);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_client_name_tel_number_text, 34);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_client_name_tel_number_input, 35);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_client_name_tel_number_input_des_text, 36);
    }
    /**
     * Bit layout: bits 0x1 to 0x2000 are local ids 0 to 13 (bit = 1 << id), 0x4000 is the fragment
     * variable, 0x8000 is the view model and 0x10000 means rebind everything. Reads and writes
     * happen under synchronized(this) because observer callbacks and the rebind pass both touch
     * it.
     */
    public long mDirtyFlags;
    /**
     * The error text under the amount field. It is shown only while the view model's amount error
     * flag is true, and set to GONE otherwise.
     */
    public final TextView mboundView10;
    /**
     * Receives the view model's account type text.
     */
    public final TextView mboundView2;
    /**
     * Container that is VISIBLE when the view model's hasFreeTimes LiveData is true and INVISIBLE
     * otherwise, so the layout keeps its space.
     */
    public final LinearLayout mboundView6;
    // The superclass's fields under this binding's names, in the order of the super() arguments (tagged views only), but for nameText: the fragment sizes it as the limit line's amount, so it shows the limit left (clientAccountBranchName) and branchNameText the payee's name; amountInput here is the amount field (referenceInput), hiding the superclass's phone field.
    private final ImageView chargeHelpIcon = iconA, otherBranchFlagIcon = iconB, noticeIcon = iconC, chargeRequiredIcon = iconD, limitHelpIcon = iconE;
    private final TextView clientAccountBankText = titleText, clientAccountNumberText = bankNameText, clientAccountBranchNameText = nameText, remittanceLimitText = accountText, clientAccountNameText = branchNameText, sortCodeText = totalText, clientNameErrorText = statusText;
    private final PopupEditText clientNameInput = noteInput, amountInput = referenceInput;
    /**
     * Listener instances are created lazily the first time a non-null fragment is bound. Later
     * binds reuse the same objects and only repoint their fragment field, so the views never
     * receive fresh listener objects for the same slot.
     */
    public LimitHelpClickListener mLimitHelpListener;
    public NextClickListener mNextClickListener;
    public ChargeHelpClickListener mChargeHelpListener;

    /**
     * Entry point used when inflating. mapBindings walks the view tree once and fills 37 slots
     * from binding tags and from the ids in sViewsWithIds.
     */
    public FragmentRemitDetailOtherBankInputBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, null, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type and passes them in superclass order. A layout whose view at
     * a slot has another type fails here with a ClassCastException.
     */
    private FragmentRemitDetailOtherBankInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[18], (ImageView) bindings[9],
                (ImageView) bindings[12], (ImageView) bindings[15],
                (ImageView) bindings[17], (ImageView) bindings[8],
                (PopupEditText) bindings[35],
                (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[13],
                (TextView) bindings[24], (TextView) bindings[5],
                (TextView) bindings[23], (TextView) bindings[7],
                (PopupEditText) bindings[14],
                (TextView) bindings[16], (PopupEditText) bindings[11]);
        // -1 marks every bit at once, but invalidateAll at the end of the constructor overwrites
        // this with 0x10000 before any binding runs.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find views, so they do not linger as
        // view tags.
        this.nextButton.setTag(null);
        this.chargeHelpIcon.setTag(null);
        this.otherBranchFlagIcon.setTag(null);
        this.noticeIcon.setTag(null);
        this.chargeRequiredIcon.setTag(null);
        this.limitHelpIcon.setTag(null);
        this.clientAccountBankText.setTag(null);
        this.clientAccountNumberText.setTag(null);
        this.clientAccountBranchNameText.setTag(null);
        this.remittanceLimitText.setTag(null);
        this.clientAccountNameText.setTag(null);
        this.sortCodeText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.clientNameInput.setTag(null);
        this.clientNameErrorText.setTag(null);
        this.amountInput.setTag(null);
        // Tagging the root with the dataBinding id lets the data binding library find this binding
        // again from the root view.
        root.setTag(jp.pellazo.jp_bank.bankbookapp.R.id.dataBinding, this);
        // Schedules the first full pass, so every view is populated once even before any source
        // changes.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag check is made under the same lock that the setters and change handlers use, so
        // it sees their latest writes.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x10000 is part of every mask tested in executeBindings
                // (for example 0x18001 and 0x14000), so this single bit forces every block to
                // recompute. Any bits already set become redundant.
                this.mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration. For example, id 7 is the free-times count and marks bit
        // 0x80. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAmountInputError((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelRemittanceLimit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsClientNameInputError((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIsEnableNext((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelClientAccountBank((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsChargeRequired((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelIsNoticeVisible((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelClientAccountSortCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelIsOtherBranchFlagExisted((androidx.databinding.ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelClientAccountShitenFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelClientAccountBranchName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelClientAccountName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelClientAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelClientAccountBranchType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Ids with no registration here are ignored, and false means no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField and LiveData observers report. Any
     * other property id leaves the flags untouched and returns false.
     */
    private boolean onChangeViewModelIsAmountInputError(androidx.databinding.ObservableField ViewModelIsAmountInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers: id 1, the limit display LiveData, maps to bit 0x2.
     */
    private boolean onChangeViewModelRemittanceLimit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemittanceLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClientNameInputError(androidx.databinding.ObservableField ViewModelIsClientNameInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableNext(androidx.databinding.ObservableField ViewModelIsEnableNext, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientAccountBank(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClientAccountBank, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChargeRequired(androidx.databinding.ObservableField ViewModelIsChargeRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoticeVisible(androidx.databinding.ObservableField ViewModelIsNoticeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientAccountSortCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelClientAccountSortCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOtherBranchFlagExisted(androidx.databinding.ObservableField ViewModelIsOtherBranchFlagExisted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientAccountShitenFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClientAccountShitenFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientAccountBranchName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClientAccountBranchName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientAccountName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClientAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClientAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last of the fourteen handlers: id 13, the account type text, maps to bit 0x2000, the highest
     * per-source bit.
     */
    private boolean onChangeViewModelClientAccountBranchType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClientAccountBranchType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 appears only in the 0x14000 mask, so a new fragment rewires the three click
     * listeners without re-reading any view-model value. notifyPropertyChanged(2) informs
     * observers of this binding's own fragment property.
     */
    @Override
    public final void setFragment(@Nullable RemitDetailOtherBankInputFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
                this.mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Bit 0x8000 is in every value mask, so a new view model makes all fourteen sources be re-read
     * and re-registered on the next pass. The old view model's fields then stop driving this
     * binding.
     */
    @Override
    public final void setViewModel(@Nullable RemitDetailOtherBankInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                this.mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setFragment((RemitDetailOtherBankInputFragment) variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            setViewModel((RemitDetailOtherBankInputViewModel) variable);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the flags and zeroes them under the lock. A change that arrives during the pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RemitDetailOtherBankInputFragment fragment = this.mFragment;
        RemitDetailOtherBankInputViewModel viewModel = this.mViewModel;
        LimitHelpClickListener limitHelpListener;
        ChargeHelpClickListener chargeHelpListener;
        NextClickListener nextClickListener;
        // 0x14000 means a full rebind or a fragment change. With a null fragment the listeners
        // stay null, and the setters below then clear the click handlers on the three views.
        if ((dirtyFlags & 0x14000L) != 0 && fragment != null) {
            limitHelpListener = this.mLimitHelpListener;
            if (limitHelpListener == null) {
                limitHelpListener = new LimitHelpClickListener();
                this.mLimitHelpListener = limitHelpListener;
            }
            // Each listener holds the fragment it calls into, so this assignment must run before a
            // click can reach onClick.
            limitHelpListener.fragment = fragment;
            chargeHelpListener = this.mChargeHelpListener;
            if (chargeHelpListener == null) {
                chargeHelpListener = new ChargeHelpClickListener();
                this.mChargeHelpListener = chargeHelpListener;
            }
            chargeHelpListener.fragment = fragment;
            nextClickListener = this.mNextClickListener;
            if (nextClickListener == null) {
                nextClickListener = new NextClickListener();
                this.mNextClickListener = nextClickListener;
            }
            nextClickListener.fragment = fragment;
        } else {
            limitHelpListener = null;
            chargeHelpListener = null;
            nextClickListener = null;
        }
        boolean isEnableNext;
        String clientAccountBank;
        String clientAccountNumber;
        Drawable clientNameInputBackground;
        int shitenFlagVisibility;
        int clientNameErrorVisibility;
        Drawable amountInputBackground;
        int sortCodeTextColor;
        String clientAccountBranchType;
        int otherBranchFlagVisibility;
        int chargeRequiredVisibility;
        String clientAccountName;
        String remittanceLimitString;
        int noticeVisibility;
        int remittanceLimitTextColor;
        String clientAccountBranchName;
        int amountErrorVisibility;

        // 0x1bfff covers bits 0 to 13 plus 0x8000 and 0x10000, that is, every reason except a
        // fragment-only change. A fragment-only change skips all view-model reads.
        if ((dirtyFlags & 0x1bfffL) != 0) {
                // Each source's block runs when its own bit, the view-model bit or the full-rebind
                // bit is set: 0x18001 is 0x10000 | 0x8000 | 0x1.
                long amountErrorDirty = dirtyFlags & 0x18001L;
                if (amountErrorDirty != 0) {
                        androidx.databinding.ObservableField viewModelIsAmountInputError;
                        if (viewModel != null) {
                            viewModelIsAmountInputError = viewModel.isAmountError();
                        } else {
                            viewModelIsAmountInputError = null;
                        }
                        // Registering the current field under id 0 replaces any earlier
                        // subscription for that id, and a null field drops it. Fields of a
                        // replaced view model therefore no longer mark this binding dirty.
                        updateRegistration(0, viewModelIsAmountInputError);
                        // safeUnbox turns a null Boolean into false, so a missing view model or an
                        // unset field reads as no amount error.
                        boolean amountError = ViewDataBinding.safeUnbox(viewModelIsAmountInputError != null ? (Boolean) viewModelIsAmountInputError.get() : null);
                    if (amountErrorDirty != 0) {
                        if (amountError) {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                        // The amount error text is removed
                        // from the layout entirely when there is no error.
                        amountErrorVisibility = amountError ? View.VISIBLE : View.GONE;
                        // The drawable is loaded through the amount field's own context: red
                        // stroke on error, default edit-text background otherwise.
                        Context context = this.amountInput.getContext();
                        amountInputBackground = amountError ? DrawableLoader.getDrawable(context, jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_layout_stroke_red)
                                : DrawableLoader.getDrawable(context, jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_edit_text_default);
                        // On an amount error the remaining-limit text switches to the attention
                        // colour, so the limit and the amount field signal together.
                        remittanceLimitTextColor = amountError ? ViewDataBinding.getColorFromResource(this.remittanceLimitText, jp.pellazo.jp_bank.bankbookapp.R.color.color_attention_negative)
                                : ViewDataBinding.getColorFromResource(this.remittanceLimitText, jp.pellazo.jp_bank.bankbookapp.R.color.text_color_sub2);
                } else {
                        // Placeholders for a source that is not dirty. No view receives them,
                        // because each setter at the end tests the same mask that skipped this
                        // block.
                        amountErrorVisibility = View.VISIBLE;
                        remittanceLimitTextColor = 0;
                        amountInputBackground = null;
                }

                if ((dirtyFlags & 0x18002L) != 0) {
                        androidx.lifecycle.MutableLiveData<String> viewModelRemittanceLimit;
                        if (viewModel != null) {
                            viewModelRemittanceLimit = viewModel.getLimitDisplay();
                        } else {
                            viewModelRemittanceLimit = null;
                        }
                        // LiveData sources are observed through the binding's lifecycle owner, so
                        // ids registered this way only trigger rebinds once an owner has been set
                        // on the binding.
                        updateLiveDataRegistration(1, viewModelRemittanceLimit);
                        String remittanceLimit = viewModelRemittanceLimit != null ? viewModelRemittanceLimit.getValue() : null;
                        // The limit value is inserted into the remittance_limit_today format
                        // string, and the finished sentence goes to remittanceLimitText.
                        remittanceLimitString = this.remittanceLimitText.getResources()
                                .getString(jp.pellazo.jp_bank.bankbookapp.R.string.remittance_limit_today, remittanceLimit);
                } else {
                        remittanceLimitString = null;
                }

                long clientNameErrorDirty = dirtyFlags & 0x18004L;
                if (clientNameErrorDirty != 0) {
                        androidx.databinding.ObservableField viewModelIsClientNameInputError;
                        if (viewModel != null) {
                            // The name error flag drives both the client name field's background
                            // and the visibility of its error text.
                            viewModelIsClientNameInputError = viewModel.isNameError();
                        } else {
                            viewModelIsClientNameInputError = null;
                        }
                        updateRegistration(2, viewModelIsClientNameInputError);
                        boolean clientNameError = ViewDataBinding.safeUnbox(viewModelIsClientNameInputError != null ? (Boolean) viewModelIsClientNameInputError.get() : null);
                    if (clientNameErrorDirty != 0) {
                        if (clientNameError) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                        clientNameInputBackground = DrawableLoader.getDrawable(this.clientNameInput.getContext(),
                                clientNameError ? jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_layout_stroke_red
                                : jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_edit_text_default);
                        // The error text is removed from the layout when there is no name error.
                        clientNameErrorVisibility = clientNameError ? View.VISIBLE : View.GONE;
                } else {
                        clientNameErrorVisibility = View.VISIBLE;
                        clientNameInputBackground = null;
                }

                if ((dirtyFlags & 0x18008L) != 0) {
                        androidx.databinding.ObservableField viewModelIsEnableNext;
                        if (viewModel != null) {
                            // The enabled state of the next button. A null field or view model
                            // unboxes to false, which disables the button.
                            viewModelIsEnableNext = viewModel.getButtonEnabled();
                        } else {
                            viewModelIsEnableNext = null;
                        }
                        updateRegistration(3, viewModelIsEnableNext);
                        isEnableNext = ViewDataBinding.safeUnbox(viewModelIsEnableNext != null ? (Boolean) viewModelIsEnableNext.get() : null);
                } else {
                        isEnableNext = false;
                }

                if ((dirtyFlags & 0x18010L) != 0) {
                        androidx.lifecycle.MutableLiveData<String> viewModelClientAccountBank;
                        if (viewModel != null) {
                            // The bank and branch text goes into clientAccountBankText, the
                            // superclass's title slot.
                            viewModelClientAccountBank = viewModel.getBankBranchText();
                        } else {
                            viewModelClientAccountBank = null;
                        }
                        updateLiveDataRegistration(4, viewModelClientAccountBank);
                        if (viewModelClientAccountBank != null) {
                            clientAccountBank = viewModelClientAccountBank.getValue();
                        } else {
                            clientAccountBank = null;
                        }
                } else {
                        clientAccountBank = null;
                }

                long chargeRequiredDirty = dirtyFlags & 0x18020L;
                if (chargeRequiredDirty != 0) {
                        androidx.databinding.ObservableField viewModelIsChargeRequired;
                        if (viewModel != null) {
                            // This flag drives the visibility of chargeRequiredIcon.
                            viewModelIsChargeRequired = viewModel.getSecondaryValid();
                        } else {
                            viewModelIsChargeRequired = null;
                        }
                        updateRegistration(5, viewModelIsChargeRequired);
                        // A null value unboxes to false, so the icon is GONE until the flag is set
                        // true.
                        boolean chargeRequired = ViewDataBinding.safeUnbox(viewModelIsChargeRequired != null ? (Boolean) viewModelIsChargeRequired.get() : null);
                    if (chargeRequiredDirty != 0) {
                        dirtyFlags |= chargeRequired ? 0x100000L : 0x80000L;
                    }
                        chargeRequiredVisibility = chargeRequired ? View.VISIBLE : View.GONE;
                } else {
                        chargeRequiredVisibility = View.VISIBLE;
                }

                long noticeDirty = dirtyFlags & 0x18040L;
                if (noticeDirty != 0) {
                        androidx.databinding.ObservableField viewModelIsNoticeVisible;
                        if (viewModel != null) {
                            // This flag drives the visibility of noticeIcon.
                            viewModelIsNoticeVisible = viewModel.getNameValid();
                        } else {
                            viewModelIsNoticeVisible = null;
                        }
                        updateRegistration(6, viewModelIsNoticeVisible);
                        boolean noticeVisible = ViewDataBinding.safeUnbox(viewModelIsNoticeVisible != null ? (Boolean) viewModelIsNoticeVisible.get() : null);
                    if (noticeDirty != 0) {
                        dirtyFlags |= noticeVisible ? 0x400000L : 0x200000L;
                    }
                        noticeVisibility = noticeVisible ? View.VISIBLE : View.GONE;
                } else {
                        noticeVisibility = View.VISIBLE;
                }

                long sortCodeDirty = dirtyFlags & 0x18080L;
                if (sortCodeDirty != 0) {
                        androidx.lifecycle.MutableLiveData<Integer> viewModelClientAccountSortCode;
                        if (viewModel != null) {
                            // The free-times count LiveData drives the colour of sortCodeText.
                            viewModelClientAccountSortCode = viewModel.getFreeTimesCount();
                        } else {
                            viewModelClientAccountSortCode = null;
                        }
                        updateLiveDataRegistration(7, viewModelClientAccountSortCode);
                        // The inner safeUnbox turns a null count into 0, so null and 0 both give
                        // true and colour text_color_sub7. A count of 3 gives false and
                        // text_color_sub12.
                        boolean sortCodeZero = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(viewModelClientAccountSortCode != null ? viewModelClientAccountSortCode.getValue() : null) == 0);
                    if (sortCodeDirty != 0) {
                        dirtyFlags |= sortCodeZero ? 0x40000L : 0x20000L;
                    }
                        sortCodeTextColor = ViewDataBinding.getColorFromResource(this.sortCodeText, sortCodeZero ? jp.pellazo.jp_bank.bankbookapp.R.color.text_color_sub7
                                : jp.pellazo.jp_bank.bankbookapp.R.color.text_color_sub12);
                } else {
                        sortCodeTextColor = 0;
                }

                long otherBranchFlagDirty = dirtyFlags & 0x18100L;
                if (otherBranchFlagDirty != 0) {
                        androidx.databinding.ObservableField viewModelIsOtherBranchFlagExisted;
                        if (viewModel != null) {
                            // The within-limit flag decides whether otherBranchFlagIcon is shown
                            // or GONE.
                            viewModelIsOtherBranchFlagExisted = viewModel.getAmountWithinLimit();
                        } else {
                            viewModelIsOtherBranchFlagExisted = null;
                        }
                        updateRegistration(8, viewModelIsOtherBranchFlagExisted);
                        boolean otherBranchFlagExisted = ViewDataBinding.safeUnbox(viewModelIsOtherBranchFlagExisted != null ? (Boolean) viewModelIsOtherBranchFlagExisted.get() : null);
                    if (otherBranchFlagDirty != 0) {
                        dirtyFlags |= otherBranchFlagExisted ? 0x40000000L : 0x20000000L;
                    }
                        otherBranchFlagVisibility = otherBranchFlagExisted ? View.VISIBLE : View.GONE;
                } else {
                        otherBranchFlagVisibility = View.VISIBLE;
                }

                long shitenFlagDirty = dirtyFlags & 0x18200L;
                if (shitenFlagDirty != 0) {
                        androidx.lifecycle.MutableLiveData<Boolean> viewModelClientAccountShitenFlag;
                        if (viewModel != null) {
                            // The has-free-times flag controls the mboundView6 container.
                            viewModelClientAccountShitenFlag = viewModel.getHasFreeTimes();
                        } else {
                            viewModelClientAccountShitenFlag = null;
                        }
                        updateLiveDataRegistration(9, viewModelClientAccountShitenFlag);
                        boolean shitenFlag = ViewDataBinding.safeUnbox(viewModelClientAccountShitenFlag != null ? viewModelClientAccountShitenFlag.getValue() : null);
                    if (shitenFlagDirty != 0) {
                        dirtyFlags |= shitenFlag ? 0x4000000L : 0x2000000L;
                    }
                        // hidden but still taking up space when the flag is off
                        shitenFlagVisibility = shitenFlag ? View.VISIBLE : View.INVISIBLE;
                } else {
                        shitenFlagVisibility = View.VISIBLE;
                }

                if ((dirtyFlags & 0x18400L) != 0) {
                        androidx.lifecycle.MutableLiveData<String> viewModelClientAccountBranchName;
                        if (viewModel != null) {
                            // The limit text goes into clientAccountBranchNameText, the slot the
                            // superclass calls nameText.
                            viewModelClientAccountBranchName = viewModel.getLimitText();
                        } else {
                            viewModelClientAccountBranchName = null;
                        }
                        updateLiveDataRegistration(10, viewModelClientAccountBranchName);
                        if (viewModelClientAccountBranchName != null) {
                            clientAccountBranchName = viewModelClientAccountBranchName.getValue();
                        } else {
                            clientAccountBranchName = null;
                        }
                } else {
                        clientAccountBranchName = null;
                }

                if ((dirtyFlags & 0x18800L) != 0) {
                        androidx.lifecycle.MutableLiveData<String> viewModelClientAccountName;
                        if (viewModel != null) {
                            // The payee account name goes into clientAccountNameText.
                            viewModelClientAccountName = viewModel.getAccountNameText();
                        } else {
                            viewModelClientAccountName = null;
                        }
                        updateLiveDataRegistration(11, viewModelClientAccountName);
                        if (viewModelClientAccountName != null) {
                            clientAccountName = viewModelClientAccountName.getValue();
                        } else {
                            clientAccountName = null;
                        }
                } else {
                        clientAccountName = null;
                }

                if ((dirtyFlags & 0x19000L) != 0) {
                        androidx.lifecycle.MutableLiveData<String> viewModelClientAccountNumber;
                        if (viewModel != null) {
                            // The account id text goes into clientAccountNumberText.
                            viewModelClientAccountNumber = viewModel.getAccountIdText();
                        } else {
                            viewModelClientAccountNumber = null;
                        }
                        updateLiveDataRegistration(12, viewModelClientAccountNumber);
                        if (viewModelClientAccountNumber != null) {
                            clientAccountNumber = viewModelClientAccountNumber.getValue();
                        } else {
                            clientAccountNumber = null;
                        }
                } else {
                        clientAccountNumber = null;
                }

                if ((dirtyFlags & 0x1a000L) != 0) {
                        androidx.lifecycle.MutableLiveData<String> viewModelClientAccountBranchType;
                        if (viewModel != null) {
                            // The account type text goes into mboundView2.
                            viewModelClientAccountBranchType = viewModel.getAccountTypeText();
                        } else {
                            viewModelClientAccountBranchType = null;
                        }
                        updateLiveDataRegistration(13, viewModelClientAccountBranchType);
                        if (viewModelClientAccountBranchType != null) {
                            clientAccountBranchType = viewModelClientAccountBranchType.getValue();
                        } else {
                            clientAccountBranchType = null;
                        }
                } else {
                        clientAccountBranchType = null;
                }
        } else {
                // Nothing is dirty except possibly the fragment. These placeholders are never
                // applied, because every value setter below tests a mask inside 0x1bfff.
                otherBranchFlagVisibility = View.VISIBLE;
                noticeVisibility = View.VISIBLE;
                chargeRequiredVisibility = View.VISIBLE;
                clientAccountNumber = null;
                clientAccountBranchName = null;
                isEnableNext = false;
                amountErrorVisibility = View.VISIBLE;
                remittanceLimitString = null;
                remittanceLimitTextColor = 0;
                clientAccountBank = null;
                amountInputBackground = null;
                clientAccountName = null;
                sortCodeTextColor = 0;
                clientAccountBranchType = null;
                shitenFlagVisibility = View.VISIBLE;
                clientNameInputBackground = null;
                clientNameErrorVisibility = View.VISIBLE;
        }
        // Apply phase: each view is written only when its own source bit, 0x8000 or 0x10000 is
        // set. Views whose sources did not change keep their current state.
        if ((dirtyFlags & 0x18008L) != 0) {
            this.nextButton.setEnabled(isEnableNext);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            // The listeners may be null here, which removes any click handler from these views.
            this.nextButton.setOnClickListener(nextClickListener);
            this.chargeHelpIcon.setOnClickListener(chargeHelpListener);
            this.limitHelpIcon.setOnClickListener(limitHelpListener);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            this.otherBranchFlagIcon.setVisibility(otherBranchFlagVisibility);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.noticeIcon.setVisibility(noticeVisibility);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.chargeRequiredIcon.setVisibility(chargeRequiredVisibility);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // Text is set through the project's BindingAdapters.setText rather than directly on
            // the TextView.
            BindingAdapters.setText(this.clientAccountBankText, clientAccountBank);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            BindingAdapters.setText(this.clientAccountNumberText, clientAccountNumber);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            BindingAdapters.setText(this.clientAccountBranchNameText, clientAccountBranchName);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            BindingAdapters.setText(this.remittanceLimitText, remittanceLimitString);
        }
        // One mask updates three views together from a single amount error flag: the limit colour,
        // the error text and the amount field's background.
        if ((dirtyFlags & 0x18001L) != 0) {
            this.remittanceLimitText.setTextColor(remittanceLimitTextColor);
            this.mboundView10.setVisibility(amountErrorVisibility);
            this.amountInput.setBackground(amountInputBackground);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            BindingAdapters.setText(this.clientAccountNameText, clientAccountName);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            this.sortCodeText.setTextColor(sortCodeTextColor);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // Account type text for the untyped mboundView2.
            BindingAdapters.setText(this.mboundView2, clientAccountBranchType);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.mboundView6.setVisibility(shitenFlagVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // The name error flag updates the field background and the error text together.
            this.clientNameInput.setBackground(clientNameInputBackground);
            this.clientNameErrorText.setVisibility(clientNameErrorVisibility);
        }
    }

       /**
        * Click handler for limitHelpIcon. It builds one row per cached remit limit entry and shows
        * them in a dialog.
        */
       public static final class LimitHelpClickListener implements View.OnClickListener {
        protected RemitDetailOtherBankInputFragment fragment;

        /**
         * Exposes the fragment that executeBindings last assigned.
         */
        public RemitDetailOtherBankInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            RemitDetailOtherBankInputFragment fragment = this.fragment;
            // ClickDebouncer.lastClickTime is a single static shared by all three listeners. For
            // example, a tap on next 300 ms after an accepted help tap is dropped.
            boolean throttled = true;
            // ignore clicks within 500 ms of the previous accepted one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // The timestamp moves only on accepted clicks. With taps at 0, 400 and 600 ms, the
                // first is accepted, the second is dropped (400 < 500) and the third is accepted
                // (600 >= 500).
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            }
            if (throttled) {
                return;
            }
            // The fragment is used without a null check. executeBindings attaches this listener
            // only while a non-null fragment is bound.
            fragment.getAnalyticsHelper().logEvent("RemitDetailOtherBankInputFragment", "img_limit_help_icon_click");
            ArrayList<StatusState> arrayList = new ArrayList<>();
            RemitLimitAmountHelpParameter remitLimitAmountHelpParameter = new RemitLimitAmountHelpParameter();
            // Iterates the session's remit limit list with its index. The list comes from the
            // shared AccountInfoCache instance, not from the view model.
            Iterator it = CollectionsKt.withIndex(AccountInfoCache.instance.session.getRemitLimitAmountInfoList()).iterator();
            while (true) {
                Iterator indexedIterator = it;
                if (!indexedIterator.hasNext()) {
                    break;
                }
                IndexedValue entry = (IndexedValue) indexedIterator.next();
                StatusState statusState = new StatusState();
                // Index modulo 2 gives alternating row values 0, 1, 0, 1 for entries at indexes 0,
                // 1, 2, 3.
                statusState.getCount().setValue(entry.getIndex() % 2);
                androidx.lifecycle.MutableLiveData<String> title = statusState.getMessage();
                RemitLimitAmountInfo limitEntry = (RemitLimitAmountInfo) entry.getValue();
                // The row's message is the entry's account id after FormatUtils.format.
                title.setValue(FormatUtils.format(limitEntry.getAccountId()));
                // Objects.equals accepts a null flag and then gives false. The row is visible only
                // when the direct register flag equals UsedStatus.USED's code.
                statusState.getVisible().setValue(Objects.equals(UsedStatus.USED.getCode(), limitEntry.getDirectRegisterFlag()));
                // The limit amount and the payee maximum become decimal strings through
                // String.valueOf, as the row's label and detail.
                statusState.getLabel().setValue(String.valueOf(limitEntry.getRemitLimitAmount()));
                statusState.getDetail().setValue(String.valueOf(limitEntry.getRemitteeMaximumAmount()));
                arrayList.add(statusState);
            }
            remitLimitAmountHelpParameter.limitAmountList = arrayList;
            // The finished row list travels in the parameter object, and the dialog reuses the
            // fragment's analytics helper.
            BaseDialogFragment dialog = new RemitLimitAmountHelpDialogFragment(remitLimitAmountHelpParameter, fragment.getAnalyticsHelper(), false);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            // The dialog is shown through the fragment's child manager, tagged with the dialog
            // class's simple name.
            dialog.show(childFragmentManager, RemitLimitAmountHelpDialogFragment.class.getSimpleName());
        }
    }
       /**
        * Click handler for chargeHelpIcon. After the shared debounce and an analytics event, it
        * hands the fragment to changeHelpClickCoroutine.
        */
       public static final class ChargeHelpClickListener implements View.OnClickListener {
        protected RemitDetailOtherBankInputFragment fragment;

        public RemitDetailOtherBankInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            RemitDetailOtherBankInputFragment fragment = this.fragment;
            boolean throttled = true;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            }
            if (throttled) {
                return;
            }
            fragment.getAnalyticsHelper().logEvent("RemitDetailOtherBankInputFragment", "img_charge_help_icon_click");
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            CoroutineDispatcher mainDispatcher = AppDispatchers.getMain();
            ChangeHelpClickCoroutineKt.changeHelpClickCoroutine(fragment);
        }
    }
       /**
        * Click handler for the next button. It proceeds only when the fragment's name and phone
        * validation passes.
        */
       public static final class NextClickListener implements View.OnClickListener {
        protected RemitDetailOtherBankInputFragment fragment;

        public RemitDetailOtherBankInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            RemitDetailOtherBankInputFragment fragment = this.fragment;
            boolean throttled = true;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            }
            if (throttled) {
                return;
            }
            // When validation fails, neither logging nor navigation happens, but the debounce
            // timestamp has already moved, so another tap within 500 ms is still dropped.
            if (fragment.validateNameTel()) {
                fragment.getAnalyticsHelper().logEvent("RemitDetailOtherBankInputFragment", "btn_next_click");
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineDispatcher mainDispatcher = AppDispatchers.getMain();
                // Each accepted tap builds a new scope on the app's main dispatcher with its own
                // Job (parent null). CoroutineStart.DEFAULT schedules the next-page coroutine
                // immediately, and the scope is not stored here.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(kotlinx.coroutines.JobKt.Job(null))), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new RemitOtherBankNextPageCoroutine(fragment).run(cont));
            }
        }
    }
}
