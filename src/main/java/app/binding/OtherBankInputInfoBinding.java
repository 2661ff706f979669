/*
 * Connects the views of an input screen to a fragment and to a view model that exposes its state
 * as MutableLiveData fields. A setter or a LiveData change sets a bit in dirtyFlags under the
 * object lock and asks for a rebind. executeBindings() then snapshots and clears those bits, reads
 * each dirty LiveData, registers it again under its local field id, derives texts, colours,
 * drawables and visibilities, and writes only the views whose bits were set. onFieldChange() maps
 * each of the 22 local field ids back to its bit, which closes the loop between LiveData and
 * views. Six nested click listeners hold the fragment and share one 500 ms debounce timestamp.
 * Each accepted click logs an analytics event and then opens a dialog, a sheet, a coroutine or a
 * web page.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.analytics.AnalyticsTracker;
import app.ctr.callbacks.AccountSelectionListener;
import app.ctr.callbacks.OtherBankInputListener;
import app.ctr.callbacks.CtrTimesDialogCoroutine;
import app.ctr.callbacks.OtherBankConfirmCoroutineKt;
import app.dialog2.BaseDialogFragment;
import app.download.AccountSelectionDialog;
import app.screen.state.StatusState;
import constants.RemitScreenType;
import app.remit.status.RemitStatus;
import app.remit.status.ServiceStatus;
import constants.UsageStatus;
import app.remit.ui.DestinationTypeSheet;
import app.remit.ui.RemitLimitAmountHelpDialogFragment;
import app.text.format.FormatUtils;
import app.coroutine.CoroutineScopes;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import handler.ViewHandler;
import handler.ViewHandlerHolder;
import compat.ColorResources.DrawableLoader;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankInputInfoViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitLimitAmountHelpParameter;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds the other-bank input screen to its fragment and view model. Bits 0 to 21 of dirtyFlags
 * mark view-model fields, bit 22 the fragment, bit 23 the view model and bit 24 a full rebind.
 * Bits above 24 are only set on the local copy inside executeBindings().
 */
public final class OtherBankInputInfoBinding extends CTROtherBankInputInfoBinding {
    /**
     * Maps the resource ids of views that are found by id rather than by binding tag to their
     * slots, 30 to 47, in the array that mapBindings fills. The constructor then picks them out by
     * index. The map is built once at class load and shared by every instance.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * The six listener fields are created lazily in the first executeBindings() pass that has a
     * fragment. After that they are kept and only pointed at the newest fragment, so each view
     * keeps the same listener object across rebinds.
     */
    public LimitHelpClickListener limitHelpListener;
    public AccountTypeChangeClickListener accountTypeChangeListener;
    public ConfirmClickListener confirmListener;
    public PossibleTimesHelpClickListener possibleTimesHelpListener;
    public AccountSwitchClickListener accountSwitchListener;
    public SuspensionErrorClickListener suspensionErrorListener;
    /**
     * Guarded by this object's lock. executeBindings() takes a snapshot of it and clears it under the lock, so a
     * change that arrives during a pass marks the next pass instead of being lost.
     */
    public long dirtyFlags;
    /**
     * These four views are not held by the superclass. The constructor takes them from slots 15,
     * 19, 20 and 25 of the mapped array, and executeBindings() only changes their visibility.
     */
    public final TextView accountNumberErrorLabel;
    public final TextView accountNumberErrorText;
    public final TextView amountErrorLabel;
    public final LinearLayout functionSuspensionLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Id-mapped views start at slot 30, after the tagged slots 0 to 29. mapBindings is asked
        // for 48 slots, which is enough to hold index 47.
        sparseIntArray.put(R.id.lbl_remittee_designated_amount_input_des_text, 30);
        viewsWithIds.put(R.id.lbl_original_account_balance_text, 31);
        viewsWithIds.put(R.id.lbl_remit_limit_area, 32);
        viewsWithIds.put(R.id.lbl_remittee_limit_remain_today_text, 33);
        viewsWithIds.put(R.id.lbl_remittee_possible_times_text, 34);
        viewsWithIds.put(R.id.lbl_today_remittee_limit_text, 35);
        viewsWithIds.put(R.id.lbl_remittee_times_text, 36);
        viewsWithIds.put(R.id.lbl_input_remittee_account_info_text, 37);
        viewsWithIds.put(R.id.lbl_other_bank_text, 38);
        viewsWithIds.put(R.id.lbl_branch_name_text, 39);
        viewsWithIds.put(R.id.lbl_remittee_account_type_text, 40);
        viewsWithIds.put(R.id.img_remittee_account_type_change_icon, 41);
        viewsWithIds.put(R.id.lbl_account_number_text, 42);
        viewsWithIds.put(R.id.lbl_remittee_amount_text, 43);
        viewsWithIds.put(R.id.img_account_lock_error_icon, 44);
        viewsWithIds.put(R.id.lbl_display_function_suspension_error_message, 45);
        viewsWithIds.put(R.id.img_account_lock_error_indicator, 46);
        viewsWithIds.put(R.id.lbl_remittee_account_name2_text, 47);
    }

    /**
     * Public entry point. It maps the inflated view tree into a 48-slot array and hands that array
     * to the private constructor, which casts the slots to their view types.
     */
    public OtherBankInputInfoBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 48, null, viewsWithIds));
    }

    /**
     * Each slot is cast to the view type the superclass expects, so a slot that holds a view of
     * another type fails here with a ClassCastException. Slots 33 and 34 come from the id map. The
     * other slots passed here are below 30.
     */
    private OtherBankInputInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[29], (ImageView) bindings[3], (ImageView) bindings[17], (ImageView) bindings[8], (ImageView) bindings[27], (ImageView) bindings[14], (ImageView) bindings[22], (ImageView) bindings[9], (TextView) bindings[18], (AppCompatTextView) bindings[11], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4], (AppCompatTextView) bindings[10], (TextView) bindings[23], (TextView) bindings[28], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[7], (PopupEditText) bindings[16], (PopupEditText) bindings[26], (PopupEditText) bindings[21], (AppCompatTextView) bindings[2], (LinearLayout) bindings[24], (RelativeLayout) bindings[12]);
        // All bits are set first. invalidateAll() at the end of this constructor replaces them with the
        // full-rebind bit alone.
        this.dirtyFlags = -1L;
        // Each bound view has its tag cleared once it has been found, which leaves its tag free.
        // The root view instead stores this binding under R.id.dataBinding, where ViewDataBinding
        // looks it up.
        this.confirmButton.setTag(null);
        this.accountIcon.setTag(null);
        this.accountNumberStatusIcon.setTag(null);
        this.limitHelpIcon.setTag(null);
        this.nameStatusIcon.setTag(null);
        this.accountTypeStatusIcon.setTag(null);
        this.amountStatusIcon.setTag(null);
        this.possibleTimesHelpIcon.setTag(null);
        this.accountNumberUnavailableText.setTag(null);
        this.branchNameText.setTag(null);
        this.sourceAccountNumberText.setTag(null);
        this.balanceDateText.setTag(null);
        this.sourceAccountNameText.setTag(null);
        this.bankNameText.setTag(null);
        this.amountLimitNoticeText.setTag(null);
        this.nameErrorText.setTag(null);
        this.accountTypeText.setTag(null);
        this.todayLimitText.setTag(null);
        this.remainingCountText.setTag(null);
        // The root ScrollView is used only to clear its tag, so no field keeps it.
        ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        TextView textView = (TextView) bindings[15];
        this.accountNumberErrorLabel = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[19];
        this.accountNumberErrorText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[20];
        this.amountErrorLabel = textView3;
        textView3.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[25];
        this.functionSuspensionLayout = linearLayout;
        linearLayout.setTag(null);
        this.accountNumberInput.setTag(null);
        this.nameInput.setTag(null);
        this.amountInput.setTag(null);
        this.accountSwitchText.setTag(null);
        this.functionSuspensionErrorLayout.setTag(null);
        this.accountTypeChangeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stores the fragment, then marks bit 22 under the lock before calling requestRebind(), so the
     * scheduled pass is sure to see the change. Bit 22 appears only in the listener mask 20971520,
     * which is bits 22 and 24. A new fragment therefore repoints the click listeners and
     * recomputes no view-model value. notifyPropertyChanged(2) uses the same id that setVariable()
     * maps to the fragment.
     */
    @Override
    public final void setFragment(CTROtherBankInputInfoFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 4194304L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Bit 23 is part of every per-field mask; for example, 25165825 is bits 0, 23 and 24. A new
     * view model therefore makes the next pass read and register all 22 LiveData fields again.
     * With a null view model every read yields null: strings stay null and booleans unbox to
     * false, so status icons become INVISIBLE and error texts GONE.
     */
    @Override
    public final void setViewModel(CTROtherBankInputInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8388608L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Works in three steps. First it rebuilds the click listeners if the fragment changed. Then it
     * computes every value whose mask matches the snapshot. Last, it writes each view under the
     * same mask that computed its value, so the placeholder defaults in the else branches never
     * reach a view. Derived values add extra bits above 24 to the local copy only. Of those, bit
     * 33 is read later to decide whether the unavailable flag has to be fetched again.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both fields are read once into locals, so the whole pass works with one fragment and one
        // view model. If a setter runs during the pass, its bit marks the next pass instead.
        CTROtherBankInputInfoFragment fragment = this.mFragment;
        CTROtherBankInputInfoViewModel viewModel = this.mViewModel;
        LimitHelpClickListener limitHelpListener;
        AccountTypeChangeClickListener accountTypeChangeListener;
        ConfirmClickListener confirmListener;
        PossibleTimesHelpClickListener possibleTimesHelpListener;
        AccountSwitchClickListener accountSwitchListener;
        SuspensionErrorClickListener suspensionErrorListener;
        // Click listeners are reused and only rebound when the fragment changes.
        if ((dirtyFlags & 20971520L) != 0L && fragment != null) {
            limitHelpListener = this.limitHelpListener;
            if (limitHelpListener == null) {
                limitHelpListener = new LimitHelpClickListener();
                this.limitHelpListener = limitHelpListener;
            }
            limitHelpListener.fragment = fragment;
            accountTypeChangeListener = this.accountTypeChangeListener;
            if (accountTypeChangeListener == null) {
                accountTypeChangeListener = new AccountTypeChangeClickListener();
                this.accountTypeChangeListener = accountTypeChangeListener;
            }
            accountTypeChangeListener.fragment = fragment;
            confirmListener = this.confirmListener;
            if (confirmListener == null) {
                confirmListener = new ConfirmClickListener();
                this.confirmListener = confirmListener;
            }
            confirmListener.fragment = fragment;
            possibleTimesHelpListener = this.possibleTimesHelpListener;
            if (possibleTimesHelpListener == null) {
                possibleTimesHelpListener = new PossibleTimesHelpClickListener();
                this.possibleTimesHelpListener = possibleTimesHelpListener;
            }
            possibleTimesHelpListener.fragment = fragment;
            accountSwitchListener = this.accountSwitchListener;
            if (accountSwitchListener == null) {
                accountSwitchListener = new AccountSwitchClickListener();
                this.accountSwitchListener = accountSwitchListener;
            }
            accountSwitchListener.fragment = fragment;
            suspensionErrorListener = this.suspensionErrorListener;
            if (suspensionErrorListener == null) {
                suspensionErrorListener = new SuspensionErrorClickListener();
                this.suspensionErrorListener = suspensionErrorListener;
            }
            suspensionErrorListener.fragment = fragment;
        } else {
            // The listeners stay null when there is no fragment, or when only view-model bits are
            // dirty. They are written to views only when bit 22 or 24 is set, and in that case
            // null listeners clear the click handlers.
            limitHelpListener = null;
            accountTypeChangeListener = null;
            confirmListener = null;
            possibleTimesHelpListener = null;
            accountSwitchListener = null;
            suspensionErrorListener = null;
        }
        // amountLimitTextSize starts at 0 and is replaced only when bit 9, 23 or 24 is dirty. That
        // is the same mask that later applies the size.
        float amountLimitTextSize = 0.0F;
        Boolean accountNumberUnavailableValue;
        int accountSwitchVisibility;
        boolean confirmEnabled;
        int amountErrorLabelVisibility;
        int remainingCountColor;
        String amountLimitNotice;
        String accountType;
        int nameIconVisibility;
        Drawable nameInputBackground;
        int nameErrorVisibility;
        Drawable amountInputBackground;
        int amountLimitNoticeColor;
        SpannableStringBuilder nameErrorMessage;
        SpannableStringBuilder remainingCountMessage;
        String sourceAccountName;
        int accountTypeIconVisibility;
        boolean accountNumberError;
        int accountNumberErrorVisibility;
        String sourceAccountNumber;
        String branchName;
        int accountNumberIconVisibility;
        int amountIconVisibility;
        String balanceDate;
        Drawable accountIconDrawable;
        String bankName;
        String todayLimit;
        MutableLiveData<Boolean> accountNumberUnavailableData;
        int accountNumberUnavailableVisibility;
        int functionSuspensionVisibility;
        // 29360127 is bits 0 to 21 plus bits 23 and 24. It covers every view-model bit but not the
        // fragment bit 22, so a change of fragment alone skips this whole block.
        if ((dirtyFlags & 29360127L) != 0L) {
            if ((dirtyFlags & 25165825L) != 0L) {
                MutableLiveData<String> balanceDateData = viewModel != null ? viewModel.getNameInput() : null;
                // The first argument is the local field id. It must equal the case in onFieldChange() that
                // sets this field's bit, here case 0 and bit 0.
                updateLiveDataRegistration(0, balanceDateData);
                String date = balanceDateData != null ? balanceDateData.getValue() : null;
                // getString formats the value into a string resource. When the LiveData or its
                // value is null, the format argument is null, and String.format prints it as the
                // text null.
                balanceDate = this.balanceDateText.getResources().getString(R.string.remittance_source_balance_date, date);
            } else {
                balanceDate = null;
            }
            long nameIconDirty = dirtyFlags & 25165826L;
            if (nameIconDirty != 0L) {
                MutableLiveData<Boolean> nameIconData = viewModel != null ? viewModel.getLockDone() : null;
                updateLiveDataRegistration(1, nameIconData);
                // safeUnbox turns a null Boolean into false, so a missing value hides the icon.
                // Example: getLockDone() holding true gives VISIBLE, while null or false gives
                // INVISIBLE.
                boolean nameIconShown = ViewDataBinding.safeUnbox(nameIconData != null ? nameIconData.getValue() : null);
                // Inside this branch the repeated dirty test always holds. It only adds a local
                // bit that records which case was chosen.
                if (nameIconDirty != 0L) {
                    dirtyFlags |= nameIconShown ? 4398046511104L : 2199023255552L;
                }
                // The status icons keep their space
                // when hidden, so the row layout does not shift. The error texts below use
                // View.GONE and collapse instead.
                nameIconVisibility = nameIconShown ? View.VISIBLE : View.INVISIBLE;
            } else {
                nameIconVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 25165828L) != 0L) {
                // Bit 2 feeds only the confirm button's enabled state. A null value unboxes to
                // false and disables the button.
                MutableLiveData<Boolean> confirmEnabledData = viewModel != null ? viewModel.getCanProceed() : null;
                updateLiveDataRegistration(2, confirmEnabledData);
                confirmEnabled = ViewDataBinding.safeUnbox(confirmEnabledData != null ? confirmEnabledData.getValue() : null);
            } else {
                confirmEnabled = false;
            }
            long accountTypeIconDirty = dirtyFlags & 25165832L;
            if (accountTypeIconDirty != 0L) {
                // getNameCheckPassed() decides whether accountTypeStatusIcon is shown. True gives
                // VISIBLE; false or null gives INVISIBLE.
                MutableLiveData<Boolean> accountTypeIconData = viewModel != null ? viewModel.getNameCheckPassed() : null;
                updateLiveDataRegistration(3, accountTypeIconData);
                boolean accountTypeIconShown = ViewDataBinding.safeUnbox(accountTypeIconData != null ? accountTypeIconData.getValue() : null);
                if (accountTypeIconDirty != 0L) {
                    dirtyFlags |= accountTypeIconShown ? 4503599627370496L : 2251799813685248L;
                }
                accountTypeIconVisibility = accountTypeIconShown ? View.VISIBLE : View.INVISIBLE;
            } else {
                accountTypeIconVisibility = View.VISIBLE;
            }
            long amountIconDirty = dirtyFlags & 25165840L;
            if (amountIconDirty != 0L) {
                // getBranchValid() drives amountStatusIcon by the same rule: true gives VISIBLE,
                // anything else gives INVISIBLE.
                MutableLiveData<Boolean> amountIconData = viewModel != null ? viewModel.getBranchValid() : null;
                updateLiveDataRegistration(4, amountIconData);
                boolean amountIconShown = ViewDataBinding.safeUnbox(amountIconData != null ? amountIconData.getValue() : null);
                if (amountIconDirty != 0L) {
                    dirtyFlags |= amountIconShown ? 4294967296L : 2147483648L;
                }
                amountIconVisibility = amountIconShown ? View.VISIBLE : View.INVISIBLE;
            } else {
                amountIconVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 25165856L) != 0L) {
                MutableLiveData<String> accountTypeData = viewModel != null ? viewModel.getAccountTypeCode() : null;
                updateLiveDataRegistration(5, accountTypeData);
                // The account type code is passed to accountTypeText as it stands, with no
                // formatting.
                accountType = accountTypeData != null ? accountTypeData.getValue() : null;
            } else {
                accountType = null;
            }
            long nameErrorDirty = dirtyFlags & 25165888L;
            if (nameErrorDirty != 0L) {
                // One flag drives two views. True shows nameErrorText and gives nameInput the red
                // stroke drawable. False hides the text with GONE and restores the default
                // edit-text background.
                MutableLiveData<Boolean> nameErrorData = viewModel != null ? viewModel.getNameConfirmed() : null;
                updateLiveDataRegistration(6, nameErrorData);
                boolean nameErrorShown = ViewDataBinding.safeUnbox(nameErrorData != null ? nameErrorData.getValue() : null);
                if (nameErrorDirty != 0L) {
                    if (nameErrorShown) {
                        dirtyFlags = dirtyFlags | 17592186044416L | 288230376151711744L;
                    } else {
                        dirtyFlags = dirtyFlags | 8796093022208L | 144115188075855872L;
                    }
                }
                nameErrorVisibility = nameErrorShown ? View.VISIBLE : View.GONE;
                nameInputBackground = DrawableLoader.getDrawable(this.nameInput.getContext(), nameErrorShown ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
            } else {
                nameInputBackground = null;
                nameErrorVisibility = View.VISIBLE;
            }
            long remainingCountDirty = dirtyFlags & 25165952L;
            if (remainingCountDirty != 0L) {
                // The value is compared with the exact string "0". A value of "0" picks
                // text_color_sub7, and any other value, null included, picks text_color_sub12; for
                // example, "3" gives sub12. Only the colour comes from this field. The text of the
                // same view comes from field 11.
                MutableLiveData<String> remainingCountData = viewModel != null ? viewModel.getAccountTypeText() : null;
                updateLiveDataRegistration(7, remainingCountData);
                String count = remainingCountData != null ? remainingCountData.getValue() : null;
                boolean noneRemaining = ViewDataBinding.safeUnbox(count != null ? count.equals("0") : false);
                if (remainingCountDirty != 0L) {
                    dirtyFlags |= noneRemaining ? 72057594037927936L : 36028797018963968L;
                }
                remainingCountColor = ViewDataBinding.getColorFromResource(this.remainingCountText, noneRemaining ? R.color.text_color_sub7 : R.color.text_color_sub12);
            } else {
                remainingCountColor = 0;
            }
            long functionSuspensionDirty = dirtyFlags & 25166080L;
            if (functionSuspensionDirty != 0L) {
                // getReady() true shows the suspension area and false collapses it with GONE. The
                // single visibility is applied to both functionSuspensionLayout and
                // functionSuspensionErrorLayout.
                MutableLiveData<Boolean> functionSuspendedData = viewModel != null ? viewModel.getReady() : null;
                updateLiveDataRegistration(8, functionSuspendedData);
                boolean functionSuspended = ViewDataBinding.safeUnbox(functionSuspendedData != null ? functionSuspendedData.getValue() : null);
                if (functionSuspensionDirty != 0L) {
                    dirtyFlags |= functionSuspended ? 281474976710656L : 140737488355328L;
                }
                functionSuspensionVisibility = functionSuspended ? View.VISIBLE : View.GONE;
            } else {
                functionSuspensionVisibility = View.VISIBLE;
            }
            long amountErrorDirty = dirtyFlags & 25166336L;
            if (amountErrorDirty != 0L) {
                // getBankCodeValid() sets four properties of the amount area at once. True gives
                // the attention colour, font_size_12, a visible amountErrorLabel and the red
                // stroke background. False gives text_color_sub5, font_size_10, GONE and the
                // default background.
                MutableLiveData<Boolean> amountErrorData = viewModel != null ? viewModel.getBankCodeValid() : null;
                updateLiveDataRegistration(9, amountErrorData);
                boolean amountErrorShown = ViewDataBinding.safeUnbox(amountErrorData != null ? amountErrorData.getValue() : null);
                if (amountErrorDirty != 0L) {
                    if (amountErrorShown) {
                        dirtyFlags = dirtyFlags | 67108864L | 1125899906842624L | 18014398509481984L | 1152921504606846976L;
                    } else {
                        dirtyFlags = dirtyFlags | 33554432L | 562949953421312L | 9007199254740992L | 576460752303423488L;
                    }
                }
                amountLimitNoticeColor = ViewDataBinding.getColorFromResource(this.amountLimitNoticeText, amountErrorShown ? R.color.color_attention_negative : R.color.text_color_sub5);
                amountErrorLabelVisibility = amountErrorShown ? View.VISIBLE : View.GONE;
                // getDimension returns pixels. For that reason setTextSize is later called with
                // TypedValue.COMPLEX_UNIT_PX, not with the default sp unit.
                amountLimitTextSize = this.amountLimitNoticeText.getResources().getDimension(amountErrorShown ? R.dimen.font_size_12 : R.dimen.font_size_10);
                amountInputBackground = DrawableLoader.getDrawable(this.amountInput.getContext(), amountErrorShown ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
            } else {
                amountInputBackground = null;
                amountLimitNoticeColor = 0;
                amountErrorLabelVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 25166848L) != 0L) {
                MutableLiveData<SpannableStringBuilder> nameErrorMessageData = viewModel != null ? viewModel.getErrorMessage() : null;
                updateLiveDataRegistration(10, nameErrorMessageData);
                nameErrorMessage = nameErrorMessageData != null ? nameErrorMessageData.getValue() : null;
            } else {
                nameErrorMessage = null;
            }
            if ((dirtyFlags & 25167872L) != 0L) {
                MutableLiveData<SpannableStringBuilder> remainingCountMessageData = viewModel != null ? viewModel.getFormattedText() : null;
                updateLiveDataRegistration(11, remainingCountMessageData);
                remainingCountMessage = remainingCountMessageData != null ? remainingCountMessageData.getValue() : null;
            } else {
                remainingCountMessage = null;
            }
            if ((dirtyFlags & 25169920L) != 0L) {
                MutableLiveData<String> sourceAccountNameData = viewModel != null ? viewModel.getBranchName() : null;
                updateLiveDataRegistration(12, sourceAccountNameData);
                // getBranchName() supplies the text of sourceAccountNameText unchanged. A null
                // value passes null on to BindingAdapters.setText.
                sourceAccountName = sourceAccountNameData != null ? sourceAccountNameData.getValue() : null;
            } else {
                sourceAccountName = null;
            }
            long accountIconDirty = dirtyFlags & 25174016L;
            if (accountIconDirty != 0L) {
                MutableLiveData<Integer> accountIconTypeData = viewModel != null ? viewModel.getSelectedIndex() : null;
                updateLiveDataRegistration(13, accountIconTypeData);
                // A null Integer unboxes to 0, so a missing index picks the first drawable.
                // Example: an index of 0 or null selects the first resource id, and 1 or any other
                // index selects the second.
                boolean firstIconType = ViewDataBinding.safeUnbox(accountIconTypeData != null ? accountIconTypeData.getValue() : null) == 0;
                if (accountIconDirty != 0L) {
                    dirtyFlags |= firstIconType ? 274877906944L : 137438953472L;
                }
                accountIconDrawable = DrawableLoader.getDrawable(this.accountIcon.getContext(), firstIconType ? 2131231343 : 2131231456);
            } else {
                accountIconDrawable = null;
            }
            long accountNumberUnavailableDirty = dirtyFlags & 25182208L;
            if (accountNumberUnavailableDirty != 0L) {
                // The LiveData and its raw value are kept in outer locals so that the second step
                // can reuse them when it computes the combined invalid state.
                accountNumberUnavailableData = viewModel != null ? viewModel.getSubmitted() : null;
                updateLiveDataRegistration(14, accountNumberUnavailableData);
                accountNumberUnavailableValue = accountNumberUnavailableData != null ? accountNumberUnavailableData.getValue() : null;
                boolean unavailableShown = ViewDataBinding.safeUnbox(accountNumberUnavailableValue);
                if (accountNumberUnavailableDirty != 0L) {
                    dirtyFlags |= unavailableShown ? 268435456L : 134217728L;
                }
                accountNumberUnavailableVisibility = unavailableShown ? View.VISIBLE : View.GONE;
            } else {
                accountNumberUnavailableValue = null;
                accountNumberUnavailableVisibility = View.VISIBLE;
                accountNumberUnavailableData = null;
            }
            // 25214976 is bits 14, 15, 23 and 24. This block therefore also runs when only the
            // unavailable flag changed, because the combined invalid state below needs the error
            // flag in either case.
            if ((dirtyFlags & 25214976L) != 0L) {
                MutableLiveData<Boolean> accountNumberErrorData = viewModel != null ? viewModel.getBusy() : null;
                updateLiveDataRegistration(15, accountNumberErrorData);
                Boolean accountNumberErrorValue = accountNumberErrorData != null ? accountNumberErrorData.getValue() : null;
                // The error text itself follows bit 15 alone, through mask 25198592. A change to
                // bit 14 alone leaves its visibility untouched.
                long accountNumberErrorTextDirty = dirtyFlags & 25198592L;
                if (accountNumberErrorTextDirty != 0L) {
                    boolean errorTextShown = ViewDataBinding.safeUnbox(accountNumberErrorValue);
                    if (accountNumberErrorTextDirty != 0L) {
                        dirtyFlags |= errorTextShown ? 70368744177664L : 35184372088832L;
                    }
                    accountNumberErrorVisibility = errorTextShown ? View.VISIBLE : View.GONE;
                } else {
                    accountNumberErrorVisibility = View.VISIBLE;
                }
                accountNumberError = ViewDataBinding.safeUnbox(accountNumberErrorValue);
                if ((dirtyFlags & 25214976L) != 0L) {
                    // Without the error flag the "unavailable" flag has to be read as well.
                    if (accountNumberError) {
                        dirtyFlags |= 17179869184L;
                    } else {
                        dirtyFlags |= 8589934592L;
                    }
                }
            } else {
                accountNumberError = false;
                accountNumberErrorVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 25231360L) != 0L) {
                MutableLiveData<String> bankNameData = viewModel != null ? viewModel.getRemitterName() : null;
                updateLiveDataRegistration(16, bankNameData);
                // The text for bankNameText is taken from getRemitterName() as it stands.
                bankName = bankNameData != null ? bankNameData.getValue() : null;
            } else {
                bankName = null;
            }
            if ((dirtyFlags & 25296896L) != 0L) {
                MutableLiveData<String> sourceAccountNumberData = viewModel != null ? viewModel.getBankName() : null;
                updateLiveDataRegistration(17, sourceAccountNumberData);
                sourceAccountNumber = sourceAccountNumberData != null ? sourceAccountNumberData.getValue() : null;
            } else {
                sourceAccountNumber = null;
            }
            if ((dirtyFlags & 25427968L) != 0L) {
                MutableLiveData<String> branchNameData = viewModel != null ? viewModel.getMemo() : null;
                updateLiveDataRegistration(18, branchNameData);
                branchName = branchNameData != null ? branchNameData.getValue() : null;
            } else {
                branchName = null;
            }
            if ((dirtyFlags & 25690112L) != 0L) {
                MutableLiveData<String> todayLimitData = viewModel != null ? viewModel.getAccountHolder() : null;
                updateLiveDataRegistration(19, todayLimitData);
                todayLimit = todayLimitData != null ? todayLimitData.getValue() : null;
                // The same value is used twice. It goes raw into todayLimitText and is formatted
                // into the remittance_limit_today string for amountLimitNoticeText. A null value
                // reaches the format as null.
                amountLimitNotice = this.amountLimitNoticeText.getResources().getString(R.string.remittance_limit_today, todayLimit);
            } else {
                todayLimit = null;
                amountLimitNotice = null;
            }
            long accountNumberIconDirty = dirtyFlags & 26214400L;
            if (accountNumberIconDirty != 0L) {
                MutableLiveData<Boolean> accountNumberIconData = viewModel != null ? viewModel.getFormValid() : null;
                updateLiveDataRegistration(20, accountNumberIconData);
                // getFormValid() drives accountNumberStatusIcon. True gives VISIBLE; false or null
                // gives INVISIBLE.
                boolean accountNumberIconShown = ViewDataBinding.safeUnbox(accountNumberIconData != null ? accountNumberIconData.getValue() : null);
                if (accountNumberIconDirty != 0L) {
                    dirtyFlags |= accountNumberIconShown ? 68719476736L : 34359738368L;
                }
                accountNumberIconVisibility = accountNumberIconShown ? View.VISIBLE : View.INVISIBLE;
            } else {
                accountNumberIconVisibility = View.VISIBLE;
            }
            long accountSwitchDirty = dirtyFlags & 27262976L;
            if (accountSwitchDirty != 0L) {
                MutableLiveData<Boolean> accountSwitchData = viewModel != null ? viewModel.getInputEnabled() : null;
                updateLiveDataRegistration(21, accountSwitchData);
                // getInputEnabled() true shows accountSwitchText; otherwise the text collapses
                // with GONE, so a null value hides the switch.
                boolean accountSwitchShown = ViewDataBinding.safeUnbox(accountSwitchData != null ? accountSwitchData.getValue() : null);
                if (accountSwitchDirty != 0L) {
                    dirtyFlags |= accountSwitchShown ? 1099511627776L : 549755813888L;
                }
                accountSwitchVisibility = accountSwitchShown ? View.VISIBLE : View.GONE;
            } else {
                accountSwitchVisibility = View.VISIBLE;
            }
        } else {
            // No view-model bit is dirty here. Every value gets a placeholder, but none of them
            // reaches a view, because the write step checks the same masks.
            amountLimitTextSize = 0.0F;
            accountNumberError = false;
            confirmEnabled = false;
            amountIconVisibility = View.VISIBLE;
            accountTypeIconVisibility = View.VISIBLE;
            nameIconVisibility = View.VISIBLE;
            accountNumberUnavailableVisibility = View.VISIBLE;
            todayLimit = null;
            bankName = null;
            sourceAccountName = null;
            balanceDate = null;
            sourceAccountNumber = null;
            branchName = null;
            accountNumberUnavailableValue = null;
            accountNumberUnavailableData = null;
            amountInputBackground = null;
            nameErrorMessage = null;
            nameInputBackground = null;
            accountType = null;
            remainingCountMessage = null;
            remainingCountColor = 0;
            amountLimitNotice = null;
            amountLimitNoticeColor = 0;
            nameErrorVisibility = View.VISIBLE;
            accountNumberErrorVisibility = View.VISIBLE;
            functionSuspensionVisibility = View.VISIBLE;
            amountErrorLabelVisibility = View.VISIBLE;
            accountSwitchVisibility = View.VISIBLE;
            accountIconDrawable = null;
            accountNumberIconVisibility = View.VISIBLE;
        }
        boolean accountNumberUnavailable;
        // Bit 33 is set above only when the error flag is false, so the unavailable flag is read
        // here only when it can change the result. Example: only getBusy() changes, to false. The
        // bit-14 block was skipped, so this LiveData is fetched here and registered again under
        // field 14, which keeps it tied to bit 14.
        if ((dirtyFlags & 8589934592L) != 0L) {
            if (viewModel != null) {
                accountNumberUnavailableData = viewModel.getSubmitted();
            }
            updateLiveDataRegistration(14, accountNumberUnavailableData);
            // When the LiveData is null, the value from the first read is used instead. In that
            // case that value is null too, and it unboxes to false.
            accountNumberUnavailable = ViewDataBinding.safeUnbox(accountNumberUnavailableData != null ? accountNumberUnavailableData.getValue() : accountNumberUnavailableValue);
        } else {
            accountNumberUnavailable = false;
        }
        // The combined state is computed when bit 14, 15, 23 or 24 is dirty. It is invalid when
        // either the error flag or the unavailable flag is true. Example: error false and
        // unavailable true give the red stroke and a visible accountNumberErrorLabel. Both false
        // give the default background and GONE.
        long accountNumberInputDirty = dirtyFlags & 25214976L;
        Drawable accountNumberInputBackground;
        int accountNumberErrorLabelVisibility;
        if (accountNumberInputDirty != 0L) {
            boolean accountNumberInvalid = ViewDataBinding.safeUnbox(accountNumberError || accountNumberUnavailable);
            if (accountNumberInputDirty != 0L) {
                if (accountNumberInvalid) {
                    dirtyFlags = dirtyFlags | 1073741824L | 4611686018427387904L;
                } else {
                    dirtyFlags = dirtyFlags | 536870912L | 2305843009213693952L;
                }
            }
            accountNumberInputBackground = DrawableLoader.getDrawable(this.accountNumberInput.getContext(), accountNumberInvalid ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
            accountNumberErrorLabelVisibility = accountNumberInvalid ? View.VISIBLE : View.GONE;
        } else {
            accountNumberInputBackground = null;
            accountNumberErrorLabelVisibility = View.VISIBLE;
        }
        // The write step follows. Each view is touched only if its mask matches the snapshot, so
        // views whose inputs did not change keep their current state.
        if ((dirtyFlags & 25165828L) != 0L) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        // Listeners are written when bit 22 or 24 is set. With a null fragment these listeners are
        // null, and the views lose their click handlers.
        if ((dirtyFlags & 20971520L) != 0L) {
            this.confirmButton.setOnClickListener(confirmListener);
            this.limitHelpIcon.setOnClickListener(limitHelpListener);
            this.possibleTimesHelpIcon.setOnClickListener(possibleTimesHelpListener);
            this.accountSwitchText.setOnClickListener(accountSwitchListener);
            this.functionSuspensionErrorLayout.setOnClickListener(suspensionErrorListener);
            this.accountTypeChangeLayout.setOnClickListener(accountTypeChangeListener);
        }
        if ((dirtyFlags & 25174016L) != 0L) {
            this.accountIcon.setImageDrawable(accountIconDrawable);
        }
        if ((dirtyFlags & 26214400L) != 0L) {
            this.accountNumberStatusIcon.setVisibility(accountNumberIconVisibility);
        }
        if ((dirtyFlags & 25165826L) != 0L) {
            this.nameStatusIcon.setVisibility(nameIconVisibility);
        }
        if ((dirtyFlags & 25165832L) != 0L) {
            this.accountTypeStatusIcon.setVisibility(accountTypeIconVisibility);
        }
        if ((dirtyFlags & 25165840L) != 0L) {
            this.amountStatusIcon.setVisibility(amountIconVisibility);
        }
        if ((dirtyFlags & 25182208L) != 0L) {
            this.accountNumberUnavailableText.setVisibility(accountNumberUnavailableVisibility);
        }
        if ((dirtyFlags & 25427968L) != 0L) {
            BindingAdapters.setText(this.branchNameText, branchName);
        }
        if ((dirtyFlags & 25296896L) != 0L) {
            BindingAdapters.setText(this.sourceAccountNumberText, sourceAccountNumber);
        }
        if ((dirtyFlags & 25165825L) != 0L) {
            BindingAdapters.setText(this.balanceDateText, balanceDate);
        }
        if ((dirtyFlags & 25169920L) != 0L) {
            BindingAdapters.setText(this.sourceAccountNameText, sourceAccountName);
        }
        if ((dirtyFlags & 25231360L) != 0L) {
            BindingAdapters.setText(this.bankNameText, bankName);
        }
        if ((dirtyFlags & 25690112L) != 0L) {
            BindingAdapters.setText(this.amountLimitNoticeText, amountLimitNotice);
            BindingAdapters.setText(this.todayLimitText, todayLimit);
        }
        if ((dirtyFlags & 25166336L) != 0L) {
            // All four amount-area properties share mask 25166336, which is bit 9 plus bits 23 and
            // 24, so they always switch together.
            this.amountLimitNoticeText.setTextColor(amountLimitNoticeColor);
            // The unit is pixels, matching the value from getDimension.
            this.amountLimitNoticeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountLimitTextSize);
            this.amountErrorLabel.setVisibility(amountErrorLabelVisibility);
            this.amountInput.setBackground(amountInputBackground);
        }
        if ((dirtyFlags & 25166848L) != 0L) {
            BindingAdapters.setText(this.nameErrorText, nameErrorMessage);
        }
        if ((dirtyFlags & 25165888L) != 0L) {
            this.nameErrorText.setVisibility(nameErrorVisibility);
            this.nameInput.setBackground(nameInputBackground);
        }
        if ((dirtyFlags & 25165856L) != 0L) {
            BindingAdapters.setText(this.accountTypeText, accountType);
        }
        if ((dirtyFlags & 25167872L) != 0L) {
            BindingAdapters.setText(this.remainingCountText, remainingCountMessage);
        }
        if ((dirtyFlags & 25165952L) != 0L) {
            this.remainingCountText.setTextColor(remainingCountColor);
        }
        if ((dirtyFlags & 25214976L) != 0L) {
            // accountNumberErrorLabel and the input background follow the combined state.
            // accountNumberErrorText, just below, follows the error flag alone.
            this.accountNumberErrorLabel.setVisibility(accountNumberErrorLabelVisibility);
            this.accountNumberInput.setBackground(accountNumberInputBackground);
        }
        if ((dirtyFlags & 25198592L) != 0L) {
            this.accountNumberErrorText.setVisibility(accountNumberErrorVisibility);
        }
        if ((dirtyFlags & 25166080L) != 0L) {
            this.functionSuspensionLayout.setVisibility(functionSuspensionVisibility);
            this.functionSuspensionErrorLayout.setVisibility(functionSuspensionVisibility);
        }
        if ((dirtyFlags & 27262976L) != 0L) {
            this.accountSwitchText.setVisibility(accountSwitchVisibility);
        }
    }

    /**
     * Any set bit counts as pending. Right after construction bit 24 is set, so this returns true
     * until the first pass clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Assigns bit 24 alone instead of OR-ing it in. Every mask in executeBindings() includes bit
     * 24, for example 20971520 and 29360127, so this one bit forces a full pass and any other
     * pending bits add nothing.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16777216L;
        }
        requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. Field id k sets bit 1 << k;
     * for example, 13 sets 8192, which matches the masks in executeBindings(). Only fieldId 0, the
     * id the LiveData listener passes for a value change, counts. Other field ids and local ids
     * above 21 return false. A return of true tells ViewDataBinding to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            case 12:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            case 13:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            case 14:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16384;
                }
                return true;
            case 15:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32768;
                }
                return true;
            case 16:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 65536;
                }
                return true;
            case 17:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 131072;
                }
                return true;
            case 18:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 262144;
                }
                return true;
            case 19:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 524288;
                }
                return true;
            case 20:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1048576;
                }
                return true;
            case 21:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2097152;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Id 2 maps to the fragment and id 4 to the view model, the same ids their setters pass to
     * notifyPropertyChanged. Any other id returns false so the caller knows the variable was not
     * taken. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setFragment((CTROtherBankInputInfoFragment) variable);
            return true;
        } else if (4 != variableId) {
            return false;
        } else {
            setViewModel((CTROtherBankInputInfoViewModel) variable);
            return true;
        }
    }

    /**
     * Opens the limit help dialog for the bound fragment. executeBindings() sets the fragment
     * field before the listener is attached to a view.
     */
    public static final class LimitHelpClickListener implements View.OnClickListener {
        protected CTROtherBankInputInfoFragment fragment;

        public CTROtherBankInputInfoFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // The debounce time is the static ClickDebouncer.lastClickTime, so all six listeners
            // share it. A click on one view also blocks a click on another within 500 ms.
            CTROtherBankInputInfoFragment fragment = this.fragment;
            // Ignore clicks that follow the previous one within 500 ms.
            boolean tooSoon;
            // Example: a click at 1000 ms records 1000. A click at 1400 ms is dropped and does not
            // update the time. A click at 1500 ms passes and records 1500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                // The analytics event is sent before the work. All six listeners use the screen
                // name as the first argument and a per-view key as the second.
                fragment.getAnalyticsTracker().sendEvent("CTROtherBankInputInfoFragment", "img_limit_help_icon_click");
                fragment.getViewModel();
                AccountComponentViewModel accountComponent = fragment.mAccountComponent;
                // Builds one row for each account that passes both filters: the entry status
                // equals the code of UsageStatus.USED, and the utilization propriety equals the
                // code of RemitStatus.CAN. Other accounts are skipped, so the dialog can receive
                // an empty list.
                List<GetAccountsResponse> accounts = accountComponent.getAccounts();
                ArrayList<StatusState> items = new ArrayList<>();
                RemitLimitAmountHelpParameter parameter = new RemitLimitAmountHelpParameter();
                for (GetAccountsResponse response : accounts) {
                    if (Objects.equals(response.getCotraEntryStatus(), UsageStatus.USED.getCode())) {
                        String remitCode = RemitStatus.CAN.getCode();
                        if (Objects.equals(response.getCotraUtilizationPropriety(), remitCode)) {
                            StatusState item = new StatusState();
                            // Each row holds the colour index, the account id in dashed format,
                            // and a visible flag. The flag is true when the direct-utilization
                            // flag equals the code of ServiceStatus.USED. The row also holds the
                            // remaining amount and the maximum.
                            item.getCount().setValue(response.getColorIndex());
                            item.getMessage().setValue(FormatUtils.formatDashedCode(response.getAccountId()));
                            item.getVisible().setValue(Objects.equals(ServiceStatus.USED.getCode(), response.getJpbankDirectUtilizationFlag()));
                            MutableLiveData<String> remainingAmount = item.getLabel();
                            long limitAmount = response.getRemitteeMaximumAmount();
                            // The remaining amount is the maximum minus the accumulated amount,
                            // computed as a long. Example: a maximum of 500000 and an accumulated
                            // 120000 give the label "380000" and the detail "500000".
                            remainingAmount.setValue(String.valueOf(limitAmount - response.getRemitteeAccumulationAmount()));
                            item.getDetail().setValue(String.valueOf(limitAmount));
                            items.add(item);
                        }
                    }
                }
                parameter.limitAmountList = items;
                BaseDialogFragment dialog = new RemitLimitAmountHelpDialogFragment(parameter, fragment.getAnalyticsTracker(), true);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // The dialog is shown on the fragment's child fragment manager, with the class's
                // simple name as the tag.
                dialog.show(childFragmentManager, RemitLimitAmountHelpDialogFragment.class.getSimpleName());
            }
        }
    }

    /**
     * Opens the destination type sheet, seeded with the current account type code from the view
     * model.
     */
    public static final class AccountTypeChangeClickListener implements View.OnClickListener {
        protected CTROtherBankInputInfoFragment fragment;

        public CTROtherBankInputInfoFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTROtherBankInputInfoFragment fragment = this.fragment;
            // Ignore clicks that follow the previous one within 500 ms.
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getAnalyticsTracker().sendEvent("CTROtherBankInputInfoFragment", "view_remittee_account_type_change_click");
                ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
                viewHandler.beginNavigation();
                OtherBankInputListener callback = new OtherBankInputListener(fragment);
                String accountType = fragment.getViewModel().getAccountTypeCode().getValue();
                // requireNonNull throws NullPointerException when the account type value is null.
                // By then the analytics event and beginNavigation() have already run, and the
                // sheet is not shown.
                Objects.requireNonNull(accountType);
                AnalyticsTracker tracker = fragment.getAnalyticsTracker();
                DestinationTypeSheet sheet = new DestinationTypeSheet(callback, accountType, tracker, true);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                // Unlike the limit help dialog, this sheet goes on the parent fragment manager.
                // Its callback is a new OtherBankInputListener built around the fragment.
                sheet.show(parentFragmentManager, DestinationTypeSheet.class.getSimpleName());
            }
        }
    }

    /**
     * Starts the confirm flow, but only when validateInput() returns true; otherwise nothing is
     * launched after the analytics event.
     */
    public static final class ConfirmClickListener implements View.OnClickListener {
        protected CTROtherBankInputInfoFragment fragment;

        public CTROtherBankInputInfoFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTROtherBankInputInfoFragment fragment = this.fragment;
            // Ignore clicks that follow the previous one within 500 ms.
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getAnalyticsTracker().sendEvent("CTROtherBankInputInfoFragment", "btn_confirm_click");
                if (fragment.validateInput()) {
                    // Each accepted click launches a coroutine in a scope built by
                    // CoroutineScopes.create on the AppDispatchers dispatcher.
                    // CoroutineStart.DEFAULT schedules it at once, and the lambda runs
                    // otherBankConfirmCoroutine with the fragment and the continuation.
                    BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> OtherBankConfirmCoroutineKt.otherBankConfirmCoroutine(fragment, cont));
                }
            }
        }
    }

    /**
     * Shows the possible-times help through a coroutine. Unlike the confirm listener, it makes no
     * input check first.
     */
    public static final class PossibleTimesHelpClickListener implements View.OnClickListener {
        protected CTROtherBankInputInfoFragment fragment;

        public CTROtherBankInputInfoFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTROtherBankInputInfoFragment fragment = this.fragment;
            // Ignore clicks that follow the previous one within 500 ms.
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getAnalyticsTracker().sendEvent("CTROtherBankInputInfoFragment", "img_remittee_possible_time_help_icon_click");
                // A new CtrTimesDialogCoroutine is created for each accepted click and run with
                // the launch's continuation.
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new CtrTimesDialogCoroutine(fragment).run(cont));
            }
        }
    }

    /**
     * Opens the account selection dialog. It follows the same order as the account type sheet:
     * analytics, then beginNavigation(), then the dialog.
     */
    public static final class AccountSwitchClickListener implements View.OnClickListener {
        protected CTROtherBankInputInfoFragment fragment;

        public CTROtherBankInputInfoFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTROtherBankInputInfoFragment fragment = this.fragment;
            // Ignore clicks that follow the previous one within 500 ms.
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getAnalyticsTracker().sendEvent("CTROtherBankInputInfoFragment", "view_account_switch_click");
                ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
                viewHandler.beginNavigation();
                // The dialog receives a new AccountSelectionListener built around the fragment,
                // together with the screen type constant. It is shown on the parent fragment
                // manager under its simple class name.
                AccountSelectionDialog dialog = new AccountSelectionDialog(new AccountSelectionListener(fragment), RemitScreenType.CTR_OUTER_BANK_REMIT_INPUT);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                dialog.show(parentFragmentManager, AccountSelectionDialog.class.getSimpleName());
            }
        }
    }

    /**
     * Opens a fixed web page through an implicit ACTION_VIEW intent when the suspension error area
     * is tapped.
     */
    public static final class SuspensionErrorClickListener implements View.OnClickListener {
        protected CTROtherBankInputInfoFragment fragment;

        public CTROtherBankInputInfoFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTROtherBankInputInfoFragment fragment = this.fragment;
            // Ignore clicks that follow the previous one within 500 ms.
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getAnalyticsTracker().sendEvent("CTROtherBankInputInfoFragment", "view_display_function_suspension_error_click");
                Intent intent = new Intent();
                // The intent names no component, so Android picks the handling app from the action
                // and the data URI.
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.bank.example/app/app_sokinsaki.html"));
                fragment.startActivity(intent);
            }
        }
    }
}
