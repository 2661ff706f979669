/*
 * Binds a remittance input screen's views to a view model's LiveData values and a fragment's click
 * handlers, and recomputes only the parts whose inputs changed. Each LiveData change, setter call
 * or full invalidation sets a bit in dirtyFlags. executeBindings takes a snapshot of those bits
 * under the instance lock and clears them. It then reads and re-registers the affected LiveData,
 * derives visibilities, colors, drawables and strings, and writes to a view only when a mask
 * covering that view's inputs is set. Five nested listener classes are reused between passes and
 * hold the current fragment. They share one static click timestamp, so a click on any of them can
 * suppress a click on another within 500 ms.
 */
package app.binding;

import adapters.BindingAdapters;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.ctr.callbacks.ClickConfirmBtnCoroutineKt;
import app.ctr.callbacks.CtrTimesDialogCoroutine3Kt;
import app.ctr.callbacks.ValueIdRemitInputCallbacks;
import app.dialog2.BaseDialogFragment;
import app.download.AccountSelectionDialog;
import app.remit.ui.RemitLimitAmountHelpDialogFragment;
import app.text.format.FormatUtils;
import constants.ProcessStatus;
import constants.RemitScreenType;
import constants.UsageStatus;
import constants.UsedStatus;
import app.coroutine.CoroutineScopes;
import kotlinx.coroutines.CoroutineDispatcher;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import handler.ViewHandler;
import handler.ViewHandlerHolder;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessRemitInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitLimitAmountHelpParameter;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import app.screen.state.StatusState;
import compat.ColorResources.DrawableLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Extends CTRValueIDBusinessRemitInputBinding, whose constructor receives most of the views
 * located by mapBindings. statusLayout is the one mapped view kept in a field declared here.
 */
public final class CtrRemitInputBinding extends CTRValueIDBusinessRemitInputBinding {

    /**
     * Maps layout ids to slots 25 through 43 of the array that mapBindings fills, for views
     * located by id. Slots 29 and 30 from this table feed the superclass constructor.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Cached listener instances, created on the first pass that has a fragment and reused
     * afterwards. Each later pass only refreshes their fragment field.
     */
    public CtrRemitInputBinding.LimitHelpClickListener limitHelpListener;
    public CtrRemitInputBinding.ConfirmClickListener confirmListener;
    public CtrRemitInputBinding.PossibleTimeHelpClickListener possibleTimeListener;
    public CtrRemitInputBinding.ViewAccountSwitchClickListener accountSwitchListener;
    public CtrRemitInputBinding.SuspensionErrorClickListener suspensionListener;

    /**
     * Pending-change bits, guarded by the instance lock. Bit n, for n from 0 to 19, marks LiveData
     * slot n; 0x100000 marks the fragment, 0x200000 the view model and 0x400000 a full
     * invalidation. The initial -1 is overwritten when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * The status container at slot 20; executeBindings toggles its visibility from the slot 8
     * LiveData.
     */
    public final LinearLayout statusLayout;

    static {
        sViewIds.put(R.id.layout_body, 25);
        sViewIds.put(R.id.lbl_remittee_designated_amount_input_des_text, 26);
        sViewIds.put(R.id.lbl_original_account_balance_text, 27);
        sViewIds.put(R.id.lbl_remit_limit_area, 28);
        sViewIds.put(R.id.lbl_remittee_limit_remain_today_text, 29);
        sViewIds.put(R.id.lbl_remittee_possible_times_text, 30);
        sViewIds.put(R.id.lbl_today_remittee_limit_text, 31);
        sViewIds.put(R.id.lbl_remittee_times_text, 32);
        sViewIds.put(R.id.img_payment_info_icon, 33);
        sViewIds.put(R.id.title_icon, 34);
        sViewIds.put(R.id.lbl_input_remittee_account_info_text, 35);
        sViewIds.put(R.id.remit_to_bank_name, 36);
        sViewIds.put(R.id.lbl_other_bank_text, 37);
        sViewIds.put(R.id.lbl_value_id_operator_text, 38);
        sViewIds.put(R.id.lbl_remittee_amount_text, 39);
        sViewIds.put(R.id.img_account_lock_error_icon, 40);
        sViewIds.put(R.id.lbl_display_function_suspension_error_message, 41);
        sViewIds.put(R.id.img_account_lock_error_indicator, 42);
        sViewIds.put(R.id.lbl_remittee_account_name2_text, 43);
    }

    public CtrRemitInputBinding(View view, DataBindingComponent bindingComponent) {
        // Asks mapBindings for a 44-slot view array, indices 0 to 43, using sViewIds for the
        // id-located views, and hands it to the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 44, null, sViewIds));
    }

    private CtrRemitInputBinding(DataBindingComponent bindingComponent, View view, Object[] args) {
        // Passes slots in the order the superclass constructor expects. Changing an index here
        // attaches a different view to a field, and the cast throws at runtime if the view at that
        // slot has another type.
        super(bindingComponent, view,
                (Button) args[24],
                (ImageView) args[3],
                (ImageView) args[8],
                (ImageView) args[23],
                (ImageView) args[18],
                (ImageView) args[9],
                (ImageView) args[13],
                (TextView) args[5],
                (TextView) args[1],
                (TextView) args[4],
                (TextView) args[19],
                (TextView) args[16],
                (TextView) args[6],
                (TextView) args[29],
                (TextView) args[30],
                (TextView) args[7],
                (AppCompatTextView) args[10],
                (TextView) args[14],
                (TextView) args[15],
                (TextView) args[11],
                (PopupEditText) args[12],
                (PopupEditText) args[22],
                (PopupEditText) args[17],
                (AppCompatTextView) args[2],
                (LinearLayout) args[21]
                );
        // Clears the tag of every mapped view once mapBindings has used the tags to find them; the
        // root ScrollView at slot 0 is cleared as well.
        this.confirmButton.setTag(null);
        this.dropdownIcon.setTag(null);
        this.limitHelpIcon.setTag(null);
        this.lockNoticeIcon.setTag(null);
        this.userAgreedIcon.setTag(null);
        this.possibleTimeHelpIcon.setTag(null);
        this.amountIcon.setTag(null);
        this.branchNameText.setTag(null);
        this.balanceDateText.setTag(null);
        this.bankNameText.setTag(null);
        this.limitTodayText.setTag(null);
        this.limitErrorText.setTag(null);
        this.memoText.setTag(null);
        this.remainingAmountText.setTag(null);
        this.kotoraAccountNameText.setTag(null);
        this.namePopupErrorText.setTag(null);
        this.nameErrorText.setTag(null);
        this.todayText.setTag(null);
        this.nameEdit.setTag(null);
        ((ScrollView) args[0]).setTag(null);
        this.statusLayout = (LinearLayout) args[20];
        this.statusLayout.setTag(null);
        this.amountEdit.setTag(null);
        this.limitAmountEdit.setTag(null);
        this.accountSwitchText.setTag(null);
        this.suspensionErrorLayout.setTag(null);
        View root = view;
        // Storing this binding under R.id.dataBinding on the root view lets the binding be fetched
        // again from that view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit and schedules the first executeBindings, so every view
        // receives its initial values.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that the setters and change handlers write under. Any nonzero
        // bit, including one set by a LiveData change since the last pass, means a rebind is still
        // due.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs. 0x400000 is part of every mask in executeBindings, so this bit
        // alone forces every derived value and every view write, and any earlier bits add nothing.
        synchronized(this) {
                dirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Routes a LiveData change to the handler for its slot, which is the same number
     * executeBindings passes to updateLiveDataRegistration for that LiveData. The handler sets bit
     * 1 << slot; for example, slot 6 gives 0x40. Returns true when a bit was set, and false for an
     * unknown slot or a fieldId other than 0.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLockNotice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUserAgreedFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNameComplete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTodayVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRemainingCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNameVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelRemainingAmount((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 11 :
                return onChangeViewModelNamePopupValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelBankNamePopupPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelAmountFact((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelBranchName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelAmountVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelKotoraAccountName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelMemo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelBankListVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the getAccountName LiveData; bit 0x1 recomputes balanceDateText. Only fieldId 0, a
     * change of the whole value, marks the slot dirty, and every handler below follows the same
     * rule.
     */
    private boolean onChangeViewModelAccountName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, from isInputValid; bit 0x2 controls lockNoticeIcon visibility.
     */
    private boolean onChangeViewModelLockNotice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLockNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, from isSubmitEnabled; bit 0x4 controls whether confirmButton is enabled.
     */
    private boolean onChangeViewModelButtonFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, from isAgreed; bit 0x8 controls userAgreedIcon visibility.
     */
    private boolean onChangeViewModelUserAgreedFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUserAgreedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, from isNameInquired; bit 0x10 picks amountEdit's background.
     */
    private boolean onChangeViewModelNameComplete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNameComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, from isCompleted; bit 0x20 controls todayText visibility.
     */
    private boolean onChangeViewModelTodayVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTodayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, from getMessage; bit 0x40 picks the text color of remainingAmountText.
     */
    private boolean onChangeViewModelRemainingCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemainingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, from isNameVisible; bit 0x80 controls nameErrorText visibility and also feeds
     * nameEdit's background.
     */
    private boolean onChangeViewModelNameVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, from isErrorVisible; bit 0x100 controls statusLayout visibility.
     */
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, from isRetryEnabled. Bit 0x200 drives limitTodayText's color and font size,
     * limitErrorText visibility and limitAmountEdit's background.
     */
    private boolean onChangeViewModelErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, from getFormattedMessage; bit 0x400 sets the text of remainingAmountText.
     */
    private boolean onChangeViewModelRemainingAmount(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> ViewModelRemainingAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, from isAmountEnabled. Bit 0x800 controls namePopupErrorText visibility and,
     * together with slot 7, feeds nameEdit's background.
     */
    private boolean onChangeViewModelNamePopupValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNamePopupValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, from getBankName; bit 0x1000 sets bankNameText.
     */
    private boolean onChangeViewModelBankName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, from getSelectedIndex; bit 0x2000 picks the dropdownIcon arrow.
     */
    private boolean onChangeViewModelBankNamePopupPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBankNamePopupPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, from isProcessing; bit 0x4000 controls suspensionErrorLayout visibility.
     */
    private boolean onChangeViewModelAmountFact(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAmountFact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, from getBranchName; bit 0x8000 sets branchNameText.
     */
    private boolean onChangeViewModelBranchName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBranchName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, from isLockStatusChecked; bit 0x10000 controls amountIcon visibility.
     */
    private boolean onChangeViewModelAmountVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAmountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, from getSubtitle; bit 0x20000 sets kotoraAccountNameText.
     */
    private boolean onChangeViewModelKotoraAccountName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKotoraAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, from getMemo; bit 0x40000 sets memoText and the formatted text of limitTodayText.
     */
    private boolean onChangeViewModelMemo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, from isValid; bit 0x80000 controls accountSwitchText visibility.
     */
    private boolean onChangeViewModelBankListVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBankListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000 falls only inside mask 0x500000, so a new fragment rewires the five click
     * listeners without re-reading any view-model LiveData. notifyPropertyChanged(2) uses the same
     * id that setVariable maps to this setter.
     */
    @Override
    public final void setFragment(CTRValueIDBusinessRemitInputFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Bit 0x200000 is part of every view-model mask. A new view model therefore makes the next
     * pass re-read all twenty LiveData and move each registration to the new object. With null,
     * every LiveData is treated as absent, so booleans read as false and strings as null.
     */
    @Override
    public final void setViewModel(CTRValueIDBusinessRemitInputViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Maps variable ids 2 and 4 to the fragment and view-model setters. A value of the wrong type
     * throws ClassCastException from the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((CTRValueIDBusinessRemitInputFragment) value);
        }
        else if (4 == variableId) {
            setViewModel((CTRValueIDBusinessRemitInputViewModel) value);
        }
        else {
            // Any other id changes nothing and reports false, telling the caller this binding has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock, then works on the local
        // copy. A change arriving during this pass sets bits in the field again and is picked up
        // by a later pass instead of being lost. Bits above 0x400000 that this pass ORs into the
        // local copy record which branch each condition took and never reach the field.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CTRValueIDBusinessRemitInputFragment fragment = this.fragment;
        CTRValueIDBusinessRemitInputViewModel viewModel = this.viewModel;
        LimitHelpClickListener limitHelpListener;
        ConfirmClickListener confirmListener;
        PossibleTimeHelpClickListener possibleTimeListener;
        ViewAccountSwitchClickListener accountSwitchListener;
        SuspensionErrorClickListener suspensionListener;

        // Listeners are refreshed when the fragment changed or on full invalidation. With a null
        // fragment all five locals stay null, and the apply step under the same mask then removes
        // the click listeners from their views.
        if ((dirtyFlags & 0x500000L) != 0L && fragment != null) {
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
            possibleTimeListener = this.possibleTimeListener;
            if (possibleTimeListener == null) {
                possibleTimeListener = new PossibleTimeHelpClickListener();
                this.possibleTimeListener = possibleTimeListener;
            }
            possibleTimeListener.fragment = fragment;
            accountSwitchListener = this.accountSwitchListener;
            if (accountSwitchListener == null) {
                accountSwitchListener = new ViewAccountSwitchClickListener();
                this.accountSwitchListener = accountSwitchListener;
            }
            accountSwitchListener.fragment = fragment;
            suspensionListener = this.suspensionListener;
            if (suspensionListener == null) {
                suspensionListener = new SuspensionErrorClickListener();
                this.suspensionListener = suspensionListener;
            }
            suspensionListener.fragment = fragment;
        } else {
            limitHelpListener = null;
            confirmListener = null;
            possibleTimeListener = null;
            accountSwitchListener = null;
            suspensionListener = null;
        }

        int lockNoticeVisibility;
        Boolean nameVisibleValue;
        boolean namePopupValid;
        int nameVisibleVisibility;
        int errorTextColor;
        boolean buttonEnabled;
        int amountVisibleVisibility;
        int todayVisibility;
        float errorFontSize;
        int bankListVisibility;
        int statusVisibility;
        Drawable errorBackground;
        int namePopupValidVisibility;
        String bankName;
        Drawable nameCompleteBackground;
        int amountFactVisibility;
        String kotoraAccountName;
        String memo;
        int userAgreedVisibility;
        String balanceDateString;
        int remainingCountColor;
        int errorVisibility;
        SpannableStringBuilder remainingAmount;
        Drawable dropdownDrawable;
        String branchName;
        androidx.lifecycle.MutableLiveData<Boolean> nameVisibleData;
        String limitTodayString;

        // Mask 0x6fffff covers slots 0 to 19, the view model and full invalidation, but not the
        // fragment bit, so a fragment-only change skips every LiveData read.
        if ((dirtyFlags & 0x6fffffL) != 0L) {
            // Each block below reads one slot only when its own bit, the view-model bit or the
            // full-invalidation bit is set. It re-registers the observer for that slot and derives
            // the values for the slot's views.
            if ((dirtyFlags & 0x600001L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> accountNameData;
                if (viewModel != null) {
                    // read viewModel::accountName
                    accountNameData = viewModel.getAccountName();
                } else {
                    accountNameData = null;
                }
                // Moves slot 0's observer to the current LiveData, or drops it when the LiveData
                // is null, so the next setValue on it reaches onChangeViewModelAccountName.
                updateLiveDataRegistration(0, accountNameData);
                // The account name, possibly null, becomes the format argument of
                // remittance_source_balance_date, resolved through balanceDateText's resources.
                String accountName = accountNameData != null ? accountNameData.getValue() : null;
                // read @string/remittance_source_balance_date
                balanceDateString = balanceDateText.getResources().getString(R.string.remittance_source_balance_date, accountName);
            } else {
                balanceDateString = null;
            }
            if ((dirtyFlags & 0x600002L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> lockNoticeData;
                if (viewModel != null) {
                    // read viewModel::lockNotice
                    lockNoticeData = viewModel.isInputValid();
                } else {
                    lockNoticeData = null;
                }
                updateLiveDataRegistration(1, lockNoticeData);
                // safeUnbox turns a missing value into false, so a LiveData with no value yet
                // hides the icon.
                boolean lockNotice = ViewDataBinding.safeUnbox(lockNoticeData != null ? lockNoticeData.getValue() : null);
                // Inside this block the repeated mask test always passes. The bit it ORs marks the
                // branch taken on the local copy and is not read again in this method.
                if ((dirtyFlags & 0x600002L) != 0L) {
                    if (lockNotice) {
                        dirtyFlags |= 1099511627776L;
                    } else {
                        dirtyFlags |= 549755813888L;
                    }
                }
                // INVISIBLE, unlike the GONE used for most other views, keeps the icon's space in
                // the layout while it is hidden.
                lockNoticeVisibility = lockNotice ? View.VISIBLE : View.INVISIBLE;
            } else {
                // Placeholder only: the apply step tests the same mask, so this value is never
                // written to the view. The same holds for every else-branch default below.
                lockNoticeVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x600004L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> buttonFlagData;
                if (viewModel != null) {
                    // read viewModel::buttonFlag
                    buttonFlagData = viewModel.isSubmitEnabled();
                } else {
                    buttonFlagData = null;
                }
                updateLiveDataRegistration(2, buttonFlagData);
                // A null view model, a null LiveData or a null value all leave the button
                // disabled.
                buttonEnabled = ViewDataBinding.safeUnbox(buttonFlagData != null ? buttonFlagData.getValue() : null);
            } else {
                buttonEnabled = false;
            }
            if ((dirtyFlags & 0x600008L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> userAgreedFlagData;
                if (viewModel != null) {
                    // read viewModel::userAgreedFlag
                    userAgreedFlagData = viewModel.isAgreed();
                } else {
                    userAgreedFlagData = null;
                }
                updateLiveDataRegistration(3, userAgreedFlagData);
                boolean userAgreedFlag = ViewDataBinding.safeUnbox(userAgreedFlagData != null ? userAgreedFlagData.getValue() : null);
                if ((dirtyFlags & 0x600008L) != 0L) {
                    if (userAgreedFlag) {
                        dirtyFlags |= 17179869184L;
                    } else {
                        dirtyFlags |= 8589934592L;
                    }
                }
                // Example: isAgreed holding true shows userAgreedIcon; false or no value removes
                // it with GONE.
                userAgreedVisibility = userAgreedFlag ? View.VISIBLE : View.GONE;
            } else {
                userAgreedVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x600010L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> nameCompleteData;
                if (viewModel != null) {
                    // read viewModel::nameComplete
                    nameCompleteData = viewModel.isNameInquired();
                } else {
                    nameCompleteData = null;
                }
                updateLiveDataRegistration(4, nameCompleteData);
                boolean nameComplete = ViewDataBinding.safeUnbox(nameCompleteData != null ? nameCompleteData.getValue() : null);
                if ((dirtyFlags & 0x600010L) != 0L) {
                    if (nameComplete) {
                        dirtyFlags |= 288230376151711744L;
                    } else {
                        dirtyFlags |= 144115188075855872L;
                    }
                }
                // True selects the red-stroke background; false or no value selects the default
                // edit-text background.
                nameCompleteBackground = DrawableLoader.getDrawable(amountEdit.getContext(), nameComplete ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
            } else {
                nameCompleteBackground = null;
            }
            if ((dirtyFlags & 0x600020L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> todayVisibleData;
                if (viewModel != null) {
                    // read viewModel::todayVisible
                    todayVisibleData = viewModel.isCompleted();
                } else {
                    todayVisibleData = null;
                }
                updateLiveDataRegistration(5, todayVisibleData);
                boolean todayVisible = ViewDataBinding.safeUnbox(todayVisibleData != null ? todayVisibleData.getValue() : null);
                if ((dirtyFlags & 0x600020L) != 0L) {
                    if (todayVisible) {
                        dirtyFlags |= 17592186044416L;
                    } else {
                        dirtyFlags |= 8796093022208L;
                    }
                }
                // todayText is shown only while isCompleted holds true; otherwise it is GONE.
                todayVisibility = todayVisible ? View.VISIBLE : View.GONE;
            } else {
                todayVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x600040L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> remainingCountData;
                if (viewModel != null) {
                    // read viewModel::remainingCount
                    remainingCountData = viewModel.getMessage();
                } else {
                    remainingCountData = null;
                }
                updateLiveDataRegistration(6, remainingCountData);
                String remainingCount;
                if (remainingCountData != null) {
                    remainingCount = remainingCountData.getValue();
                } else {
                    remainingCount = null;
                }
                // Only the exact string "0" counts. "0" selects text_color_sub7, while "00", "5"
                // or null select text_color_sub12.
                boolean noneRemaining = ViewDataBinding.safeUnbox(remainingCount != null ? remainingCount.equals("0") : false);
                if ((dirtyFlags & 0x600040L) != 0L) {
                    if (noneRemaining) {
                        dirtyFlags |= 72057594037927936L;
                    } else {
                        dirtyFlags |= 36028797018963968L;
                    }
                }
                // getColorFromResource resolves the color id through remainingAmountText's
                // context.
                remainingCountColor = ViewDataBinding.getColorFromResource(remainingAmountText, noneRemaining ? R.color.text_color_sub7 : R.color.text_color_sub12);
            } else {
                remainingCountColor = 0;
            }
            if ((dirtyFlags & 0x600080L) != 0L) {
                if (viewModel != null) {
                    // read viewModel::nameVisible
                    nameVisibleData = viewModel.isNameVisible();
                } else {
                    nameVisibleData = null;
                }
                updateLiveDataRegistration(7, nameVisibleData);
                if (nameVisibleData != null) {
                    nameVisibleValue = nameVisibleData.getValue();
                } else {
                    nameVisibleValue = null;
                }
                // nameVisibleValue and nameVisibleData stay in scope past this block, because the
                // name-background logic below reuses them.
                boolean nameVisible = ViewDataBinding.safeUnbox(nameVisibleValue);
                if ((dirtyFlags & 0x600080L) != 0L) {
                    if (nameVisible) {
                        dirtyFlags |= 70368744177664L;
                    } else {
                        dirtyFlags |= 35184372088832L;
                    }
                }
                nameVisibleVisibility = nameVisible ? View.VISIBLE : View.GONE;
            } else {
                nameVisibleValue = null;
                nameVisibleVisibility = View.VISIBLE;
                nameVisibleData = null;
            }
            if ((dirtyFlags & 0x600100L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> statusData;
                if (viewModel != null) {
                    // read viewModel::status
                    statusData = viewModel.isErrorVisible();
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(8, statusData);
                boolean status = ViewDataBinding.safeUnbox(statusData != null ? statusData.getValue() : null);
                if ((dirtyFlags & 0x600100L) != 0L) {
                    if (status) {
                        dirtyFlags |= 281474976710656L;
                    } else {
                        dirtyFlags |= 140737488355328L;
                    }
                }
                // statusLayout is shown only while isErrorVisible holds true.
                statusVisibility = status ? View.VISIBLE : View.GONE;
            } else {
                statusVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x600200L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> errorVisibleData;
                if (viewModel != null) {
                    // read viewModel::errorVisible
                    errorVisibleData = viewModel.isRetryEnabled();
                } else {
                    errorVisibleData = null;
                }
                updateLiveDataRegistration(9, errorVisibleData);
                boolean errorVisible = ViewDataBinding.safeUnbox(errorVisibleData != null ? errorVisibleData.getValue() : null);
                if ((dirtyFlags & 0x600200L) != 0L) {
                    if (errorVisible) {
                        // Four branch bits are set at once because four values below depend on
                        // this same flag.
                        dirtyFlags |= 0x1000000L | 0x10000000L | 0x4000000000000L | 4503599627370496L;
                    } else {
                        dirtyFlags |= 0x800000L | 0x8000000L | 0x2000000000000L | 2251799813685248L;
                    }
                }
                // Example: true gives color_attention_negative at font_size_12, a visible
                // limitErrorText and a red-stroke limitAmountEdit. False gives text_color_sub5 at
                // font_size_10, a GONE limitErrorText and the default background.
                errorTextColor = ViewDataBinding.getColorFromResource(limitTodayText, errorVisible ? R.color.color_attention_negative : R.color.text_color_sub5);
                errorBackground = DrawableLoader.getDrawable(limitAmountEdit.getContext(), errorVisible ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
                errorVisibility = errorVisible ? View.VISIBLE : View.GONE;
                errorFontSize = limitTodayText.getResources().getDimension(errorVisible ? R.dimen.font_size_12 : R.dimen.font_size_10);
            } else {
                errorFontSize = 0.0F;
                errorBackground = null;
                errorVisibility = View.VISIBLE;
                errorTextColor = 0;
            }
            if ((dirtyFlags & 0x600400L) != 0L) {
                androidx.lifecycle.MutableLiveData<SpannableStringBuilder> remainingAmountData;
                if (viewModel != null) {
                    // read viewModel::remainingAmount
                    remainingAmountData = viewModel.getFormattedMessage();
                } else {
                    remainingAmountData = null;
                }
                updateLiveDataRegistration(10, remainingAmountData);
                // The SpannableStringBuilder value goes to remainingAmountText as it is, spans
                // included.
                if (remainingAmountData != null) {
                    remainingAmount = remainingAmountData.getValue();
                } else {
                    remainingAmount = null;
                }
            } else {
                remainingAmount = null;
            }
            // Mask 0x600880 also includes slot 7, because nameBackground below combines this value
            // with nameVisible. The popup-error visibility uses the narrower 0x600800, so a slot 7
            // change alone does not recompute it.
            if ((dirtyFlags & 0x600880L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> namePopupValidData;
                if (viewModel != null) {
                    // read viewModel::namePopupValid
                    namePopupValidData = viewModel.isAmountEnabled();
                } else {
                    namePopupValidData = null;
                }
                updateLiveDataRegistration(11, namePopupValidData);
                Boolean namePopupValidValue;
                if (namePopupValidData != null) {
                    namePopupValidValue = namePopupValidData.getValue();
                } else {
                    namePopupValidValue = null;
                }
                if ((dirtyFlags & 0x600800L) != 0L) {
                    boolean namePopupError = ViewDataBinding.safeUnbox(namePopupValidValue);
                    if ((dirtyFlags & 0x600800L) != 0L) {
                        if (namePopupError) {
                            dirtyFlags |= 68719476736L;
                        } else {
                            dirtyFlags |= 34359738368L;
                        }
                    }
                    namePopupValidVisibility = namePopupError ? View.VISIBLE : View.GONE;
                } else {
                    namePopupValidVisibility = View.VISIBLE;
                }
                // Unboxed a second time for nameBackground. When it is false, the local bit
                // 0x20000000000000 is set, which is the signal further down to consult
                // nameVisible.
                namePopupValid = ViewDataBinding.safeUnbox(namePopupValidValue);
                if ((dirtyFlags & 0x600880L) != 0L) {
                    if (namePopupValid) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
            } else {
                namePopupValid = false;
                namePopupValidVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x601000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> bankNameData;
                if (viewModel != null) {
                    // read viewModel::bankName
                    bankNameData = viewModel.getBankName();
                } else {
                    bankNameData = null;
                }
                updateLiveDataRegistration(12, bankNameData);
                if (bankNameData != null) {
                    bankName = bankNameData.getValue();
                } else {
                    bankName = null;
                }
            } else {
                bankName = null;
            }
            if ((dirtyFlags & 0x602000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Integer> bankNamePopupPositionData;
                if (viewModel != null) {
                    // read viewModel::bankNamePopupPosition
                    bankNamePopupPositionData = viewModel.getSelectedIndex();
                } else {
                    bankNamePopupPositionData = null;
                }
                updateLiveDataRegistration(13, bankNamePopupPositionData);
                // A missing index unboxes to 0 and counts as the first position. Example: index 0
                // or no value gives dropdown_arrow_up, and index 2 gives dropdown_arrow_down.
                boolean firstPosition = ViewDataBinding.safeUnbox(bankNamePopupPositionData != null ? bankNamePopupPositionData.getValue() : null) == 0;
                if ((dirtyFlags & 0x602000L) != 0L) {
                    if (firstPosition) {
                        dirtyFlags |= 4294967296L;
                    } else {
                        dirtyFlags |= 2147483648L;
                    }
                }
                dropdownDrawable = DrawableLoader.getDrawable(dropdownIcon.getContext(), firstPosition ? R.drawable.dropdown_arrow_up : R.drawable.dropdown_arrow_down);
            } else {
                dropdownDrawable = null;
            }
            if ((dirtyFlags & 0x604000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> amountFactData;
                if (viewModel != null) {
                    // read viewModel::amountFact
                    amountFactData = viewModel.isProcessing();
                } else {
                    amountFactData = null;
                }
                updateLiveDataRegistration(14, amountFactData);
                // suspensionErrorLayout is shown only while isProcessing holds true.
                boolean amountFact = ViewDataBinding.safeUnbox(amountFactData != null ? amountFactData.getValue() : null);
                if ((dirtyFlags & 0x604000L) != 0L) {
                    if (amountFact) {
                        dirtyFlags |= 1073741824L;
                    } else {
                        dirtyFlags |= 536870912L;
                    }
                }
                amountFactVisibility = amountFact ? View.VISIBLE : View.GONE;
            } else {
                amountFactVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x608000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> branchNameData;
                if (viewModel != null) {
                    // read viewModel::branchName
                    branchNameData = viewModel.getBranchName();
                } else {
                    branchNameData = null;
                }
                updateLiveDataRegistration(15, branchNameData);
                if (branchNameData != null) {
                    branchName = branchNameData.getValue();
                } else {
                    branchName = null;
                }
            } else {
                branchName = null;
            }
            if ((dirtyFlags & 0x610000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> amountVisibleData;
                if (viewModel != null) {
                    // read viewModel::amountVisible
                    amountVisibleData = viewModel.isLockStatusChecked();
                } else {
                    amountVisibleData = null;
                }
                updateLiveDataRegistration(16, amountVisibleData);
                boolean amountVisible = ViewDataBinding.safeUnbox(amountVisibleData != null ? amountVisibleData.getValue() : null);
                if ((dirtyFlags & 0x610000L) != 0L) {
                    if (amountVisible) {
                        dirtyFlags |= 4398046511104L;
                    } else {
                        dirtyFlags |= 2199023255552L;
                    }
                }
                // INVISIBLE again keeps amountIcon's space in the layout while it is hidden.
                amountVisibleVisibility = amountVisible ? View.VISIBLE : View.INVISIBLE;
            } else {
                amountVisibleVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x620000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> kotoraAccountNameData;
                if (viewModel != null) {
                    // read viewModel::kotoraAccountName
                    kotoraAccountNameData = viewModel.getSubtitle();
                } else {
                    kotoraAccountNameData = null;
                }
                updateLiveDataRegistration(17, kotoraAccountNameData);
                if (kotoraAccountNameData != null) {
                    kotoraAccountName = kotoraAccountNameData.getValue();
                } else {
                    kotoraAccountName = null;
                }
            } else {
                kotoraAccountName = null;
            }
            if ((dirtyFlags & 0x640000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> memoData;
                if (viewModel != null) {
                    // read viewModel::memo
                    memoData = viewModel.getMemo();
                } else {
                    memoData = null;
                }
                updateLiveDataRegistration(18, memoData);
                // The same memo value is both the format argument for remittance_limit_today and
                // the plain text of memoText.
                if (memoData != null) {
                    memo = memoData.getValue();
                } else {
                    memo = null;
                }
                // read @string/remittance_limit_today
                limitTodayString = limitTodayText.getResources().getString(R.string.remittance_limit_today, memo);
            } else {
                limitTodayString = null;
                memo = null;
            }
            // accountSwitchText is GONE unless isValid holds true.
            if ((dirtyFlags & 0x680000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> bankListVisibleData;
                if (viewModel != null) {
                    // read viewModel::bankListVisible
                    bankListVisibleData = viewModel.isValid();
                } else {
                    bankListVisibleData = null;
                }
                updateLiveDataRegistration(19, bankListVisibleData);
                boolean bankListVisible = ViewDataBinding.safeUnbox(bankListVisibleData != null ? bankListVisibleData.getValue() : null);
                if ((dirtyFlags & 0x680000L) != 0L) {
                    if (bankListVisible) {
                        dirtyFlags |= 274877906944L;
                    } else {
                        dirtyFlags |= 137438953472L;
                    }
                }
                bankListVisibility = bankListVisible ? View.VISIBLE : View.GONE;
            } else {
                bankListVisibility = View.VISIBLE;
            }
        } else {
            // Reached only for a fragment-only change. Every view write below except the listener
            // step is guarded by a mask that is clear in that case, so these defaults are never
            // applied.
            errorFontSize = 0.0F;
            bankName = null;
            dropdownDrawable = null;
            branchName = null;
            balanceDateString = null;
            limitTodayString = null;
            buttonEnabled = false;
            lockNoticeVisibility = View.VISIBLE;
            amountVisibleVisibility = View.VISIBLE;
            userAgreedVisibility = View.VISIBLE;
            kotoraAccountName = null;
            remainingCountColor = 0;
            remainingAmount = null;
            errorBackground = null;
            errorVisibility = View.VISIBLE;
            nameVisibleData = null;
            nameVisibleValue = null;
            memo = null;
            namePopupValid = false;
            todayVisibility = View.VISIBLE;
            statusVisibility = View.VISIBLE;
            namePopupValidVisibility = View.VISIBLE;
            amountFactVisibility = View.VISIBLE;
            nameCompleteBackground = null;
            nameVisibleVisibility = View.VISIBLE;
            errorTextColor = 0;
            bankListVisibility = View.VISIBLE;
        }
        // nameVisible is only needed when namePopupValid is false
        boolean nameVisibleUnboxed;
        // Bit 0x20000000000000 is set only when the name block ran and namePopupValid was false,
        // so nameVisible is read only when it can change the result.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            if (viewModel != null) {
                // read viewModel::nameVisible
                nameVisibleData = viewModel.isNameVisible();
            }
            // Re-registers slot 7 with the LiveData; when the view model is unchanged, this is the
            // same object registered in the earlier block.
            updateLiveDataRegistration(7, nameVisibleData);
            // With a null view model, nameVisibleData is null and the earlier nameVisibleValue is
            // used instead; that value is also null and unboxes to false.
            nameVisibleUnboxed = ViewDataBinding.safeUnbox(nameVisibleData != null ? nameVisibleData.getValue() : nameVisibleValue);
        } else {
            nameVisibleUnboxed = false;
        }
        Drawable nameBackground;
        if ((dirtyFlags & 0x600880L) != 0L) {
            // read (viewModel::namePopupValid.getValue()) || (viewModel::nameVisible.getValue())
            boolean nameError = ViewDataBinding.safeUnbox(namePopupValid ? true : nameVisibleUnboxed);
            if ((dirtyFlags & 0x600880L) != 0L) {
                if (nameError) {
                    dirtyFlags |= 67108864L;
                } else {
                    dirtyFlags |= 33554432L;
                }
            }
            nameBackground = DrawableLoader.getDrawable(nameEdit.getContext(), nameError ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
        } else {
            nameBackground = null;
        }
        // Each apply step below writes a view only when the mask of its inputs is set, so views
        // whose inputs did not change are not touched.
        if ((dirtyFlags & 0x600004L) != 0L) {
            this.confirmButton.setEnabled(buttonEnabled);
        }
        // Uses the same mask as the listener-building block, so the listeners set here are exactly
        // the ones just refreshed, or null when there is no fragment.
        if ((dirtyFlags & 0x500000L) != 0L) {
                this.confirmButton.setOnClickListener(confirmListener);
                this.limitHelpIcon.setOnClickListener(limitHelpListener);
                this.possibleTimeHelpIcon.setOnClickListener(possibleTimeListener);
                this.accountSwitchText.setOnClickListener(accountSwitchListener);
                this.suspensionErrorLayout.setOnClickListener(suspensionListener);
        }
        // The arrow drawable changes only with slot 13 or a view-model or full refresh.
        if ((dirtyFlags & 0x602000L) != 0L) {
            this.dropdownIcon.setImageDrawable(dropdownDrawable);
        }
        if ((dirtyFlags & 0x600002L) != 0L) {
            this.lockNoticeIcon.setVisibility(lockNoticeVisibility);
        }
        if ((dirtyFlags & 0x600008L) != 0L) {
            this.userAgreedIcon.setVisibility(userAgreedVisibility);
        }
        if ((dirtyFlags & 0x610000L) != 0L) {
            this.amountIcon.setVisibility(amountVisibleVisibility);
        }
        if ((dirtyFlags & 0x608000L) != 0L) {
            BindingAdapters.setText(this.branchNameText, branchName);
        }
        if ((dirtyFlags & 0x600001L) != 0L) {
            BindingAdapters.setText(this.balanceDateText, balanceDateString);
        }
        if ((dirtyFlags & 0x601000L) != 0L) {
            BindingAdapters.setText(this.bankNameText, bankName);
        }
        if ((dirtyFlags & 0x640000L) != 0L) {
            BindingAdapters.setText(this.limitTodayText, limitTodayString);
            BindingAdapters.setText(this.memoText, memo);
        }
        // All four limit-area properties come from the single slot 9 flag and are applied
        // together.
        if ((dirtyFlags & 0x600200L) != 0L) {
            this.limitTodayText.setTextColor(errorTextColor);
            // The unit is raw pixels. getDimension already returns pixels, so this avoids scaling
            // the size a second time. For example, a 12sp dimension at density 3 becomes 36px and
            // stays 36px.
            this.limitTodayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorFontSize);
            this.limitErrorText.setVisibility(errorVisibility);
            this.limitAmountEdit.setBackground(errorBackground);
        }
        if ((dirtyFlags & 0x600400L) != 0L) {
            BindingAdapters.setText(this.remainingAmountText, remainingAmount);
        }
        // The color comes from slot 6 and the text from slot 10, so each part of
        // remainingAmountText updates on its own.
        if ((dirtyFlags & 0x600040L) != 0L) {
            this.remainingAmountText.setTextColor(remainingCountColor);
        }
        if ((dirtyFlags & 0x620000L) != 0L) {
            BindingAdapters.setText(this.kotoraAccountNameText, kotoraAccountName);
        }
        // The popup error text follows only slot 11, nameErrorText follows only slot 7, and
        // nameEdit's background follows both.
        if ((dirtyFlags & 0x600800L) != 0L) {
            this.namePopupErrorText.setVisibility(namePopupValidVisibility);
        }
        if ((dirtyFlags & 0x600080L) != 0L) {
            this.nameErrorText.setVisibility(nameVisibleVisibility);
        }
        if ((dirtyFlags & 0x600020L) != 0L) {
            this.todayText.setVisibility(todayVisibility);
        }
        if ((dirtyFlags & 0x600880L) != 0L) {
            this.nameEdit.setBackground(nameBackground);
        }
        if ((dirtyFlags & 0x600100L) != 0L) {
            this.statusLayout.setVisibility(statusVisibility);
        }
        // amountEdit's background comes from isNameInquired, not from any amount value.
        if ((dirtyFlags & 0x600010L) != 0L) {
            this.amountEdit.setBackground(nameCompleteBackground);
        }
        if ((dirtyFlags & 0x680000L) != 0L) {
            this.accountSwitchText.setVisibility(bankListVisibility);
        }
        // suspensionErrorLayout, which is also a click target, is shown or hidden by isProcessing.
        if ((dirtyFlags & 0x604000L) != 0L) {
            this.suspensionErrorLayout.setVisibility(amountFactVisibility);
        }
    }
    /**
     * Handles confirmButton. After the shared debounce and fragment.validateInput, it logs the
     * click and starts the confirm coroutine on the main dispatcher.
     */
    public static final class ConfirmClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached, and replaced on each later pass
         * that has a fragment.
         */
        protected CTRValueIDBusinessRemitInputFragment fragment;

        public CTRValueIDBusinessRemitInputFragment getFragment() {
                return fragment;
        }

        /**
         * Reads the fragment once into a local, so the whole click uses one fragment even if a
         * rebind replaces the field.
         */
        @Override
        public final void onClick(View arg0) {
            CTRValueIDBusinessRemitInputFragment fragment = this.fragment;
            // ignore clicks within 500 ms of the previous one
            boolean ignored;
            // The window is shared by all five listeners. Example: a click at 1000 ms stores 1000.
            // Any listener clicked at 1300 ms is ignored (300 < 500) and leaves the stamp at 1000,
            // so a click at 1550 ms passes.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // Reads the clock a second time, so the stored stamp can be slightly later than
                // the value just compared.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            // Because of &&, validateInput runs only for clicks that pass the debounce. A click
            // that passes but fails validation has still moved the timestamp.
            if (!ignored && fragment.validateInput()) {
                fragment.getAnalyticsLogger().log("CTRValueIDBusinessRemitInputFragment", "btn_confirm_click");
                CoroutineDispatcher mainDispatcher = AppDispatchers.getMain();
                // The scope is built fresh with its own Job, so the launched
                // ClickConfirmBtnCoroutine is not a child of any existing job. The lambda passes
                // its continuation, together with the fragment, to the coroutine function.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(kotlinx.coroutines.JobKt.Job(null))), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ClickConfirmBtnCoroutineKt.ClickConfirmBtnCoroutine(fragment, cont));
            }
        }
    }
    /**
     * Handles limitHelpIcon. It hides the keyboard, builds one entry per qualifying account and
     * shows the limit help dialog.
     */
    public static final class LimitHelpClickListener implements android.view.View.OnClickListener{
        protected CTRValueIDBusinessRemitInputFragment fragment;

        public CTRValueIDBusinessRemitInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            CTRValueIDBusinessRemitInputFragment fragment = this.fragment;
            // ignore clicks within 500 ms of the previous one
            boolean ignored;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                fragment.getAnalyticsLogger().log("CTRValueIDBusinessRemitInputFragment", "img_limit_help_icon_click");
                // Hides the keyboard through the shared ViewHandlerHolder before the dialog
                // appears.
                ViewHandlerHolder.viewHandler.hideKeyboard();
                AccountComponentViewModel accountComponent = fragment.mAccountComponent;
                List<GetAccountsResponse> accounts = accountComponent.getAccounts();
                ArrayList<StatusState> items = new ArrayList<>();
                RemitLimitAmountHelpParameter parameter = new RemitLimitAmountHelpParameter();
                // Entries follow the order of the list returned by getAccounts.
                for (GetAccountsResponse response : accounts) {
                    // An account is listed only when its entry status equals UsageStatus.USED's
                    // code and its utilization propriety equals ProcessStatus.CAN's code.
                    // Objects.equals makes a null status simply fail the test.
                    if (Objects.equals(response.getCotraEntryStatus(), UsageStatus.USED.getCode())) {
                        String canCode = ProcessStatus.CAN.getCode();
                        if (Objects.equals(response.getCotraUtilizationPropriety(), canCode)) {
                            StatusState item = new StatusState();
                            item.getCount().setValue(response.getColorIndex());
                            item.getMessage().setValue(FormatUtils.formatDashedCode(response.getAccountId()));
                            // visible is true only when the direct-utilization flag equals
                            // UsedStatus.USED's code, which is a different enum from the status
                            // checked above.
                            item.getVisible().setValue(Objects.equals(UsedStatus.USED.getCode(), response.getJpbankDirectUtilizationFlag()));
                            androidx.lifecycle.MutableLiveData<String> remainingAmount = item.getLabel();
                            long limitAmount = response.getRemitteeMaximumAmount();
                            // The label holds the remaining amount and the detail holds the
                            // maximum. Example: a maximum of 100000 and an accumulation of 30000
                            // give label "70000" and detail "100000". An accumulation above the
                            // maximum yields a negative label.
                            remainingAmount.setValue(String.valueOf(limitAmount - response.getRemitteeAccumulationAmount()));
                            item.getDetail().setValue(String.valueOf(limitAmount));
                            items.add(item);
                        }
                    }
                }
                // With no qualifying account, the dialog still opens with an empty list.
                parameter.limitAmountList = items;
                BaseDialogFragment dialog = new RemitLimitAmountHelpDialogFragment(parameter, fragment.getAnalyticsLogger(), true);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // Shown through the fragment's child fragment manager, tagged with the dialog
                // class's simple name.
                dialog.show(childFragmentManager, RemitLimitAmountHelpDialogFragment.class.getSimpleName());
            }
        }
    }
    /**
     * Handles possibleTimeHelpIcon. It logs the click and launches ctrTimesDialogCoroutine3 in a
     * scope made by CoroutineScopes.create on the main dispatcher. Unlike the limit help icon, it
     * does not hide the keyboard first.
     */
    public static final class PossibleTimeHelpClickListener implements android.view.View.OnClickListener{
        protected CTRValueIDBusinessRemitInputFragment fragment;

        public CTRValueIDBusinessRemitInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            CTRValueIDBusinessRemitInputFragment fragment = this.fragment;
            // ignore clicks within 500 ms of the previous one
            boolean ignored;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                fragment.getAnalyticsLogger().log("CTRValueIDBusinessRemitInputFragment", "img_remittee_possible_time_help_icon_click");
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CtrTimesDialogCoroutine3Kt.ctrTimesDialogCoroutine3(fragment, cont));
            }
        }
    }
    /**
     * Handles suspensionErrorLayout. It logs the click and asks the system to open a fixed web
     * page through an ACTION_VIEW intent.
     */
    public static final class SuspensionErrorClickListener implements android.view.View.OnClickListener{
        protected CTRValueIDBusinessRemitInputFragment fragment;

        public CTRValueIDBusinessRemitInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            CTRValueIDBusinessRemitInputFragment fragment = this.fragment;
            // ignore clicks within 500 ms of the previous one
            boolean ignored;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                fragment.getAnalyticsLogger().log("CTRValueIDBusinessRemitInputFragment", "view_display_function_suspension_error_click");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.remit-service.example/app/app_sokinsaki.html"));
                // startActivity on the fragment hands the intent to the system, which picks the
                // app that handles the web address.
                fragment.startActivity(intent);
            }
        }
    }
    /**
     * Handles accountSwitchText. It hides the keyboard and opens AccountSelectionDialog.
     */
    public static final class ViewAccountSwitchClickListener implements android.view.View.OnClickListener{
        protected CTRValueIDBusinessRemitInputFragment fragment;

        public CTRValueIDBusinessRemitInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            CTRValueIDBusinessRemitInputFragment fragment = this.fragment;
            // ignore clicks within 500 ms of the previous one
            boolean ignored;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                fragment.getAnalyticsLogger().log("CTRValueIDBusinessRemitInputFragment", "view_account_switch_click");
                ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
                viewHandler.hideKeyboard();
                // The dialog receives the fragment wrapped in ValueIdRemitInputCallbacks, together
                // with the RemitScreenType constant for this input screen.
                AccountSelectionDialog dialog = new AccountSelectionDialog(new ValueIdRemitInputCallbacks(fragment), RemitScreenType.CTR_VALUE_ID_REMIT_INFO_INPUT);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                // Uses the parent fragment manager, whereas the limit help dialog uses the child
                // manager, so the two dialogs belong to different fragment managers.
                dialog.show(parentFragmentManager, AccountSelectionDialog.class.getSimpleName());
            }
        }
    }
}
