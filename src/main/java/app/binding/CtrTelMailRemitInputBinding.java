/*
 * Keeps a money-transfer input screen's views in step with LiveData fields of
 * CTRTelMailRemitInputViewModel, and routes the screen's taps to CTRTelMailRemitInputFragment.
 * Setting the view model or fragment, or a change in any observed LiveData, sets a bit in
 * dirtyFlagsLow and asks for a rebind. executeBindings then snapshots and clears those bits, reads
 * only the LiveData behind the set bits, and writes visibility, text, colour, enabled state and
 * backgrounds to just the views those bits cover. Seven cached click listeners point at the
 * current fragment and share one static debounce timestamp. The two radio listeners write the
 * tel/mail choice back into the view model, and that change returns through the same
 * observe-and-rebind path.
 */
package app.binding;

import adapters.BindingAdapters;

import android.content.Context;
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
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.download.AccountSelectionDialog;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.ctr.callbacks.ConfirmClickCoroutine;
import app.ctr.callbacks.TelMailCtrTimesCoroutine;
import app.ctr.callbacks.TelMailRemitInputListener;
import constants.ProcessStatus;
import constants.RemitScreenType;
import constants.UsageStatus;
import constants.UsedStatus;
import app.coroutine.CoroutineScopes;
import kotlinx.coroutines.CoroutineDispatcher;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import app.dialog2.BaseDialogFragment;
import app.text.format.FormatUtils;
import handler.ViewHandler;
import handler.ViewHandlerHolder;
import kotlin.jvm.internal.Intrinsics;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRTelMailRemitInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitLimitAmountHelpParameter;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import app.remit.ui.RemitLimitAmountHelpDialogFragment;
import compat.ColorResources.DrawableLoader;
import app.screen.state.StatusState;
import app.dispatch3.UiRunnable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Extends the parent binding, which owns the view fields and the viewModel and fragment variables.
 * This class adds the dirty-bit bookkeeping, the binding pass, variable dispatch and the click
 * listeners.
 */
public final class CtrTelMailRemitInputBinding extends CTRTelMailRemitInputBinding {

    /**
     * Maps layout view ids to fixed slots 34–54 of the array that mapBindings fills, so the
     * constructor can hand those views to the parent by index.
     */
    public static final SparseIntArray viewIndexById;

    /**
     * A LinearLayout taken from slot 27 and kept as a public field; executeBindings shows or hides
     * it as a whole from remitAmountVisible.
     */
    public final LinearLayout innerLayout;

    // The parent's views under this binding's names, in the parent's field (and setTag) order.
    private final Button btnConfirm = nextButton;
    /**
     * Java runs these initialisers right after the parent constructor returns and before the rest
     * of the constructor body. The aliases therefore already point at the passed-in views when the
     * setTag calls run.
     */
    private final ImageView imgAccountIcon = imageView1, imgLimitHelp = imageView2, imgMailStatus = imageView3, imgMessageStatus = imageView4, imgLockIcon = imageView5, imgTelStatus = imageView6, imgTimesHelp = imageView7;
    private final RadioButton rbMail = radioButton1, rbTel = radioButton2;
    private final TextView lblLimitLabel = textView1, lblSuspensionError = textView2, lblMailError = textView3, lblMessageCount = textView4, lblLimitNotice = textView5, lblBalanceDate = textView6, lblAlternateSign = textView7, lblLimitToday = textView8, lblUrlError = textView9;
    private final TextView lblLimitTodayValue = textView10, lblInputStatusError = textView13, lblTelError = textView14, lblTelInputError = textView15, lblRemitInfo = textView16;
    private final ConstraintLayout layoutTel = layout1, layoutMail = layout2;
    /**
     * mailInputText and telInputText get no alias; they are used under the parent's field names
     * throughout, including from the listeners through fragment.getBinding().
     */
    private final PopupEditText urlInputText = editText5, amountInputText = editText7;
    private final AppCompatTextView lblAccountSwitch = titleText;
    private final LinearLayout layoutSuspension = layout3;

    /**
     * Bits 0–25 each mark one observed LiveData, at the same index as its
     * updateLiveDataRegistration slot and its onFieldChange case. Bit 26 marks a new view model,
     * bit 27 a new fragment and bit 28 a full refresh. The -1 start value is replaced by
     * invalidateAll in the constructor, and every later write holds the lock on this.
     */
    public long dirtyFlagsLow = -1L;

    /**
     * executeBindings ORs its branch-outcome bits only into a local copy of this word. The field
     * itself is only reset to 0, by executeBindings and invalidateAll, and is read by
     * hasPendingBindings.
     */
    public long dirtyFlagsHigh = -1L;

    /**
     * Each listener is created on the first binding pass that has a fragment and is cached in its
     * field. Later passes only repoint its fragment, so every view keeps the same listener object.
     */
    public MailRadioClickListener mailRadioListener;

    public ConfirmClickListener confirmListener;

    public TelRadioClickListener telRadioListener;

    public SuspensionErrorClickListener suspensionErrorListener;

    public LimitHelpClickListener limitHelpListener;

    public TimesHelpClickListener timesHelpListener;

    public AccountSwitchClickListener accountSwitchListener;

    static {
        // The highest mapped slot, 54, is one below the 55 passed to mapBindings, so every id
        // listed here fits the array.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.layout_body, 34);
        viewIndexById.put(R.id.lbl_ctr_remittee_alternate_sign_des_text, 35);
        viewIndexById.put(R.id.lbl_original_account_balance_text, 36);
        viewIndexById.put(R.id.lbl_remit_limit_area, 37);
        viewIndexById.put(R.id.lbl_remittee_limit_remain_today_text, 38);
        viewIndexById.put(R.id.lbl_remittee_possible_times_text, 39);
        viewIndexById.put(R.id.lbl_today_remittee_limit_text, 40);
        viewIndexById.put(R.id.lbl_remittee_times_text, 41);
        viewIndexById.put(R.id.img_remit_info_input, 42);
        viewIndexById.put(R.id.lbl_remit_info_input_text, 43);
        viewIndexById.put(R.id.lbl_alternate_sign_input_text, 44);
        viewIndexById.put(R.id.lbl_tel_text, 45);
        viewIndexById.put(R.id.lbl_mail_text, 46);
        viewIndexById.put(R.id.lbl_remittee_amount_text, 47);
        viewIndexById.put(R.id.img_account_lock_error_icon, 48);
        viewIndexById.put(R.id.lbl_remitee_lock_message_text, 49);
        viewIndexById.put(R.id.img_account_lock_error_indicator, 50);
        viewIndexById.put(R.id.lbl_remitee_name_text, 51);
        viewIndexById.put(R.id.lbl_non_handling_des_text, 52);
        viewIndexById.put(R.id.lbl_url_error_message_text, 53);
        viewIndexById.put(R.id.lbl_message_input, 54);
    }

    public CtrTelMailRemitInputBinding(View rootView, DataBindingComponent component) {
        // mapBindings walks the view tree under rootView and returns a 55-slot array with the ids
        // above at their given slots. The array goes straight to the private constructor, which
        // picks the views out by index.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 55, null, viewIndexById));
    }

    /**
     * Casts each array slot to the view type the parent constructor expects. A layout whose view
     * at a slot has another type fails here with ClassCastException.
     */
    private CtrTelMailRemitInputBinding(DataBindingComponent component, View rootView, Object[] os) {
        super(component, rootView, (Button) os[33], (ImageView) os[3], (ImageView) os[8], (ImageView) os[20],
                (RadioButton) os[18], (ImageView) os[30], (ImageView) os[25], (ImageView) os[14],
                (RadioButton) os[12], (ImageView) os[9], (TextView) os[10], (TextView) os[22], (TextView) os[21],
                (PopupEditText) os[54], (TextView) os[32], (TextView) os[5], (TextView) os[1], (TextView) os[4],
                (TextView) os[26], (TextView) os[23], (ConstraintLayout) os[11], (ConstraintLayout) os[17],
                (TextView) os[6], (TextView) os[38], (TextView) os[39], (TextView) os[31], (TextView) os[16],
                (TextView) os[15], (TextView) os[7], (PopupEditText) os[24], (PopupEditText) os[19],
                (PopupEditText) os[29], (PopupEditText) os[13], (AppCompatTextView) os[2], (LinearLayout) os[28]);

        // Every bound view's plain tag is cleared. The binding itself is stored on the root under
        // the R.id.dataBinding key at the end of the constructor instead.
        this.btnConfirm.setTag(null);
        this.imgAccountIcon.setTag(null);
        this.imgLimitHelp.setTag(null);
        this.imgMailStatus.setTag(null);
        this.rbMail.setTag(null);
        this.imgMessageStatus.setTag(null);
        this.imgLockIcon.setTag(null);
        this.imgTelStatus.setTag(null);
        this.rbTel.setTag(null);
        this.imgTimesHelp.setTag(null);
        this.lblLimitLabel.setTag(null);
        this.lblSuspensionError.setTag(null);
        this.lblMailError.setTag(null);
        this.lblMessageCount.setTag(null);
        this.lblLimitNotice.setTag(null);
        this.lblBalanceDate.setTag(null);
        this.lblAlternateSign.setTag(null);
        this.lblLimitToday.setTag(null);
        this.lblUrlError.setTag(null);
        this.layoutTel.setTag(null);
        this.layoutMail.setTag(null);
        this.lblLimitTodayValue.setTag(null);
        this.lblInputStatusError.setTag(null);
        this.lblTelError.setTag(null);
        this.lblTelInputError.setTag(null);
        this.lblRemitInfo.setTag(null);
        ((ScrollView) os[0]).setTag(null);
        // innerLayout is declared in this class, not in the parent, so it can only be assigned
        // here, once the parent constructor has run.
        this.innerLayout = (LinearLayout) os[27];
        this.innerLayout.setTag(null);
        this.urlInputText.setTag(null);
        this.mailInputText.setTag(null);
        this.amountInputText.setTag(null);
        this.telInputText.setTag(null);
        this.lblAccountSwitch.setTag(null);
        this.layoutSuspension.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets data binding find this
        // instance again from the root view.
        rootView.setTag(R.id.dataBinding, this);
        // Sets only the full-refresh bit, 28, and requests a rebind, so the first pass fills every
        // view. It also replaces the -1 start value of dirtyFlagsLow.
        invalidateAll();
    }

    @Override
    public final void setViewModel(CTRTelMailRemitInputViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.dirtyFlagsLow |= 67108864L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setFragment(CTRTelMailRemitInputFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlagsLow |= 134217728L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long currentLow;
        long currentHigh;

        // Snapshotting and clearing both words in one locked step means a LiveData change that
        // lands during the pass sets a fresh bit. That change is then handled by the next pass
        // rather than lost.
        synchronized (this) {
            currentLow = this.dirtyFlagsLow;
            this.dirtyFlagsLow = 0L;
            currentHigh = this.dirtyFlagsHigh;
            this.dirtyFlagsHigh = 0L;
        }

        // The model and fragment are read once, and every step below uses these locals.
        CTRTelMailRemitInputViewModel vm = this.viewModel;
        CTRTelMailRemitInputFragment frag = this.fragment;

        // Every value the apply phase may write is declared up front. Each one is filled either
        // from its LiveData or with a placeholder, and the placeholder never reaches a view
        // because the compute and apply checks use the same mask.
        float limitTodayTextSize = 0.0F;
        Boolean suspensionErrorVal;
        String balanceDateText;
        Boolean mailSelectedVal;
        boolean isAlternateSignVisible;
        int inputStatusErrorVisible;
        int remitInfoTextColor;
        int suspensionLayoutVisible;
        int accountSwitchVisible;
        Drawable amountInputBg;
        int innerLayoutVisible;
        Drawable urlInputBg;
        CharSequence remitInfoText;
        String limitNoticeText;
        int telErrorVisible;
        int urlErrorVisible;
        String todayLimitText;
        Boolean telErrorVal;
        String alternateSignText;
        Boolean telSelectedVal;
        int limitTodayTextColor;
        Drawable accountIcon;
        String todayLimitValue;
        boolean isFieldError;
        boolean isNextEnabled;
        int mailStatusVisible;
        String inputMaxCountText;
        int telStatusVisible;
        int suspensionErrorVisible;
        int limitLabelVisible;
        int lockIconVisible;
        int messageStatusVisible;
        MutableLiveData<Boolean> suspensionErrorLive;
        MutableLiveData<Boolean> telErrorLive;
        MutableLiveData<Boolean> telSelectedLive;
        MutableLiveData<Boolean> mailSelectedLive;
        boolean isMailSelected;
        boolean isTelSelected;

        // 0x17ffffff covers bits 0–26 and 28: every LiveData bit plus the view-model and
        // full-refresh bits. Example: if only urlVisible changed, currentLow is 0x2000, so the
        // gate passes. Only the block with mask 0x14002000 then reads its LiveData, and every
        // other block takes its placeholder.
        if ((0x17ffffffL & currentLow) != 0L) {
            // Each mask below is 0x14000000 (bits 28 and 26) plus that LiveData's own bit. A block
            // therefore runs on a full refresh, on a new view model, or on a change to that one
            // field.
            long remitInfoVisibleDirty = currentLow & 0x14000001L;
            if (remitInfoVisibleDirty != 0L) {
                MutableLiveData<Boolean> remitInfoVisibleLive = vm != null ? vm.remitInfoVisible : null;
                updateLiveDataRegistration(0, remitInfoVisibleLive);
                // safeUnbox turns a missing model, a missing LiveData or a null value into false,
                // so in those cases the status image takes the hidden state.
                boolean isRemitInfoVisible = ViewDataBinding.safeUnbox(remitInfoVisibleLive != null ? remitInfoVisibleLive.getValue() : null);
                if (remitInfoVisibleDirty != 0L) {
                    // Records which way the condition went in spare bits of the local word; these
                    // bits never reach the stored fields.
                    currentHigh |= isRemitInfoVisible ? 16L : 8L;
                }
                // INVISIBLE lets the status image keep its space when hidden. The other
                // visibility values in this method use View.GONE or View.VISIBLE.
                messageStatusVisible = isRemitInfoVisible ? View.VISIBLE : View.INVISIBLE;
            } else {
                messageStatusVisible = View.VISIBLE;
            }

            if ((currentLow & 0x14000002L) != 0L) {
                MutableLiveData<Boolean> nextEnabledLive = vm != null ? vm.nextEnabled : null;
                updateLiveDataRegistration(1, nextEnabledLive);
                // Drives the confirm button's enabled state; with no model or no value, the button
                // is disabled.
                isNextEnabled = ViewDataBinding.safeUnbox(nextEnabledLive != null ? nextEnabledLive.getValue() : null);
            } else {
                isNextEnabled = false;
            }

            // fieldError is also reread when suspensionError (bit 5) or mailSelected (bit 9)
            // changes. Its value decides which of those two operands the mail checks further down
            // still need to read.
            if ((currentLow & 0x14000224L) != 0L) {
                MutableLiveData<Boolean> fieldErrorLive = vm != null ? vm.fieldError : null;
                updateLiveDataRegistration(2, fieldErrorLive);
                isFieldError = ViewDataBinding.safeUnbox(fieldErrorLive != null ? fieldErrorLive.getValue() : null);
                if ((currentLow & 0x14000204L) != 0L) {
                    // 0x4000000000 (fieldError true) later makes the pass read mailSelected for
                    // the mail error label. 0x2000000000 (fieldError false) leaves that read out.
                    currentLow |= isFieldError ? 0x4000000000L : 0x2000000000L;
                }
                if ((currentLow & 0x14000224L) != 0L) {
                    // 0x80000 (fieldError false) later makes the pass read suspensionError, the
                    // second operand of fieldError || suspensionError. When fieldError is true,
                    // the OR is already settled and that read is skipped.
                    currentHigh |= isFieldError ? 0x100000L : 0x80000L;
                }
            } else {
                isFieldError = false;
            }

            if ((currentLow & 0x14000008L) != 0L) {
                telSelectedLive = vm != null ? vm.telSelected : null;
                updateLiveDataRegistration(3, telSelectedLive);
                // The LiveData and its boxed value are kept in locals, so the later telSelected
                // reads can fall back on them.
                telSelectedVal = telSelectedLive != null ? telSelectedLive.getValue() : null;
                isTelSelected = ViewDataBinding.safeUnbox(telSelectedVal);
            } else {
                telSelectedLive = null;
                telSelectedVal = null;
                isTelSelected = false;
            }

            long limitCountTextDirty = currentLow & 0x14000010L;
            if (limitCountTextDirty != 0L) {
                MutableLiveData<String> limitCountTextLive = vm != null ? vm.limitCountText : null;
                updateLiveDataRegistration(4, limitCountTextLive);
                String limitCountTextVal = limitCountTextLive != null ? limitCountTextLive.getValue() : null;
                // Compares the string, not a number. "0" gives the sub7 colour, while "3", "00" or
                // null give sub12.
                boolean isZero = ViewDataBinding.safeUnbox(limitCountTextVal != null ? limitCountTextVal.equals("0") : false);
                if (limitCountTextDirty != 0L) {
                    currentLow |= isZero ? 281474976710656L : 140737488355328L;
                }

                TextView tvRemitInfo = this.lblRemitInfo;
                int colorRes = isZero ? R.color.text_color_sub7 : R.color.text_color_sub12;
                remitInfoTextColor = ViewDataBinding.getColorFromResource(tvRemitInfo, colorRes);
            } else {
                remitInfoTextColor = 0;
            }

            long suspensionErrorDirty = currentLow & 0x14000020L;
            if (suspensionErrorDirty != 0L) {
                suspensionErrorLive = vm != null ? vm.suspensionError : null;
                updateLiveDataRegistration(5, suspensionErrorLive);
                suspensionErrorVal = suspensionErrorLive != null ? suspensionErrorLive.getValue() : null;
                boolean isSuspensionError = ViewDataBinding.safeUnbox(suspensionErrorVal);
                if (suspensionErrorDirty != 0L) {
                    currentHigh |= isSuspensionError ? 256L : 128L;
                }
                // suspensionError shows lblSuspensionError, and false or unset removes it from the
                // layout.
                suspensionErrorVisible = isSuspensionError ? View.VISIBLE : View.GONE;
            } else {
                suspensionErrorLive = null;
                suspensionErrorVal = null;
                suspensionErrorVisible = View.VISIBLE;
            }

            long messageVisibleDirty = currentLow & 0x14000040L;
            if (messageVisibleDirty != 0L) {
                MutableLiveData<Boolean> messageVisibleLive = vm != null ? vm.messageVisible : null;
                updateLiveDataRegistration(6, messageVisibleLive);
                boolean isMessageVisible = ViewDataBinding.safeUnbox(messageVisibleLive != null ? messageVisibleLive.getValue() : null);
                if (messageVisibleDirty != 0L) {
                    currentLow |= isMessageVisible ? 288230376151711744L : 144115188075855872L;
                }
                // messageVisible drives layoutSuspension's visibility: GONE when false or unset.
                suspensionLayoutVisible = isMessageVisible ? View.VISIBLE : View.GONE;
            } else {
                suspensionLayoutVisible = View.VISIBLE;
            }

            long titleVisibleDirty = currentLow & 0x14000080L;
            if (titleVisibleDirty != 0L) {
                MutableLiveData<Boolean> titleVisibleLive = vm != null ? vm.titleVisible : null;
                updateLiveDataRegistration(7, titleVisibleLive);
                boolean isTitleVisible = ViewDataBinding.safeUnbox(titleVisibleLive != null ? titleVisibleLive.getValue() : null);
                if (titleVisibleDirty != 0L) {
                    currentHigh |= isTitleVisible ? 4L : 2L;
                }
                // titleVisible drives the account-switch text's visibility.
                accountSwitchVisible = isTitleVisible ? View.VISIBLE : View.GONE;
            } else {
                accountSwitchVisible = View.VISIBLE;
            }

            if ((currentLow & 0x14000100L) != 0L) {
                MutableLiveData<String> balanceDateLive = vm != null ? vm.balanceDate : null;
                updateLiveDataRegistration(8, balanceDateLive);
                String dateVal = balanceDateLive != null ? balanceDateLive.getValue() : null;
                // The balance date is inserted into the remittance_source_balance_date string
                // resource; that resource decides how the value, including null, is printed.
                balanceDateText = this.lblBalanceDate.getResources()
                        .getString(R.string.remittance_source_balance_date, dateVal);
            } else {
                balanceDateText = null;
            }

            if ((currentLow & 0x14000200L) != 0L) {
                mailSelectedLive = vm != null ? vm.mailSelected : null;
                updateLiveDataRegistration(9, mailSelectedLive);
                mailSelectedVal = mailSelectedLive != null ? mailSelectedLive.getValue() : null;
                isMailSelected = ViewDataBinding.safeUnbox(mailSelectedVal);
            } else {
                mailSelectedLive = null;
                mailSelectedVal = null;
                isMailSelected = false;
            }

            long lockIconVisibleDirty = currentLow & 0x14000400L;
            if (lockIconVisibleDirty != 0L) {
                MutableLiveData<Boolean> lockIconVisibleLive = vm != null ? vm.lockIconVisible : null;
                updateLiveDataRegistration(10, lockIconVisibleLive);
                boolean isLockIconVisible = ViewDataBinding.safeUnbox(lockIconVisibleLive != null ? lockIconVisibleLive.getValue() : null);
                if (lockIconVisibleDirty != 0L) {
                    currentLow |= isLockIconVisible ? 4611686018427387904L : 2305843009213693952L;
                }
                // lockIconVisible shows or removes imgLockIcon.
                lockIconVisible = isLockIconVisible ? View.VISIBLE : View.GONE;
            } else {
                lockIconVisible = View.VISIBLE;
            }

            long limitBlockDirty = currentLow & 0x14000800L;
            if (limitBlockDirty != 0L) {
                MutableLiveData<Boolean> limitBlockVisibleLive = vm != null ? vm.limitBlockVisible : null;
                updateLiveDataRegistration(11, limitBlockVisibleLive);
                boolean isLimitBlocked = ViewDataBinding.safeUnbox(limitBlockVisibleLive != null ? limitBlockVisibleLive.getValue() : null);

                if (limitBlockDirty != 0L) {
                    currentHigh |= isLimitBlocked ? 64L : 32L;
                }

                Context ctx = this.amountInputText.getContext();
                // limitBlockVisible true gives the amount field a red stroke background, and false
                // or unset gives the default one. The drawable is loaded again on every pass that
                // runs this block.
                int drawableRes = isLimitBlocked ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default;
                amountInputBg = DrawableLoader.getDrawable(ctx, drawableRes);
            } else {
                amountInputBg = null;
            }

            long remitAmountDirty = currentLow & 0x14001000L;
            if (remitAmountDirty != 0L) {
                MutableLiveData<Boolean> remitAmountVisibleLive = vm != null ? vm.remitAmountVisible : null;
                updateLiveDataRegistration(12, remitAmountVisibleLive);
                boolean isRemitAmountVisible = ViewDataBinding.safeUnbox(remitAmountVisibleLive != null ? remitAmountVisibleLive.getValue() : null);

                if (remitAmountDirty != 0L) {
                    currentLow |= isRemitAmountVisible ? 1099511627776L : 549755813888L;
                }
                // remitAmountVisible shows or removes innerLayout together with everything inside
                // it.
                innerLayoutVisible = isRemitAmountVisible ? View.VISIBLE : View.GONE;
            } else {
                innerLayoutVisible = View.VISIBLE;
            }

            long urlVisibleDirty = currentLow & 0x14002000L;
            if (urlVisibleDirty != 0L) {
                MutableLiveData<Boolean> urlVisibleLive = vm != null ? vm.urlVisible : null;
                updateLiveDataRegistration(13, urlVisibleLive);
                boolean isUrlVisible = ViewDataBinding.safeUnbox(urlVisibleLive != null ? urlVisibleLive.getValue() : null);

                if (urlVisibleDirty != 0L) {
                    // One urlVisible result drives four outputs in the apply phase, so three
                    // low-word bits and one high-word bit record it together.
                    if (isUrlVisible) {
                        currentLow |= 0x100000000000L | 0x4000000000000L | 0x10000000000000L;
                        currentHigh |= 4096L;
                    } else {
                        currentLow |= 0x80000000000L | 0x2000000000000L | 0x8000000000000L;
                        currentHigh |= 2048L;
                    }
                }

                // urlVisible also resizes and recolours the today-limit label. True gives
                // font_size_12 and color_attention_negative; false or unset gives font_size_10 and
                // text_color_sub5.
                limitTodayTextSize = this.lblLimitToday.getResources().getDimension(
                        isUrlVisible ? R.dimen.font_size_12 : R.dimen.font_size_10);

                Context ctx = this.urlInputText.getContext();
                int drawableRes = isUrlVisible ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default;
                // The URL field gets the red stroke background while urlVisible is true, and the
                // default background otherwise.
                urlInputBg = DrawableLoader.getDrawable(ctx, drawableRes);

                TextView tvLimitToday = this.lblLimitToday;
                int colorRes = isUrlVisible ? R.color.color_attention_negative : R.color.text_color_sub5;
                limitTodayTextColor = ViewDataBinding.getColorFromResource(tvLimitToday, colorRes);

                urlErrorVisible = isUrlVisible ? View.VISIBLE : View.GONE;
            } else {
                urlInputBg = null;
                limitTodayTextColor = 0;
                urlErrorVisible = View.VISIBLE;
            }

            if ((currentLow & 0x14004000L) != 0L) {
                MutableLiveData<Integer> limitMaxLiveData = vm != null ? vm.inputMaxLength : null;
                updateLiveDataRegistration(14, limitMaxLiveData);
                Integer limitMaxVal = limitMaxLiveData != null ? limitMaxLiveData.getValue() : null;
                // The maximum length is inserted into the message-count string resource; a null
                // value is passed through as it is.
                inputMaxCountText = this.lblMessageCount.getResources()
                        .getString(R.string.ctr_tel_mail_remit_input_lbl_message_input_can_entered_text, limitMaxVal);
            } else {
                inputMaxCountText = null;
            }

            if ((currentLow & 0x14008000L) != 0L) {
                MutableLiveData<CharSequence> spannableTextLive = vm != null ? vm.remitInfoText : null;
                updateLiveDataRegistration(15, spannableTextLive);
                // The CharSequence is passed on unchanged, so any spans it carries reach
                // lblRemitInfo.
                remitInfoText = spannableTextLive != null ? spannableTextLive.getValue() : null;
            } else {
                remitInfoText = null;
            }

            if ((currentLow & 0x14010000L) != 0L) {
                MutableLiveData<String> alternateSignTextLive = vm != null ? vm.alternateSignText : null;
                updateLiveDataRegistration(16, alternateSignTextLive);
                alternateSignText = alternateSignTextLive != null ? alternateSignTextLive.getValue() : null;
            } else {
                alternateSignText = null;
            }

            long urlErrorStatusDirty = currentLow & 0x14020000L;
            if (urlErrorStatusDirty != 0L) {
                MutableLiveData<Integer> urlErrorStatusLive = vm != null ? vm.urlErrorStatus : null;
                updateLiveDataRegistration(17, urlErrorStatusLive);
                // safeUnbox maps a null Integer to 0, so an unset status counts the same as 0 and
                // picks the first icon; any other number picks the second.
                boolean isUrlErrorStatus = ViewDataBinding.safeUnbox(
                        urlErrorStatusLive != null ? urlErrorStatusLive.getValue() : null) == 0;

                if (urlErrorStatusDirty != 0L) {
                    currentLow |= isUrlErrorStatus ? 1152921504606846976L : 576460752303423488L;
                }

                Context ctx = this.imgAccountIcon.getContext();
                int iconRes = isUrlErrorStatus ? 2131231343 : 2131231456;
                accountIcon = DrawableLoader.getDrawable(ctx, iconRes);
            } else {
                accountIcon = null;
            }

            long accountLockedDirty = currentLow & 0x14040000L;
            if (accountLockedDirty != 0L) {
                MutableLiveData<Boolean> accountLockedLive = vm != null ? vm.accountLocked : null;
                updateLiveDataRegistration(18, accountLockedLive);
                boolean isAccountLocked = ViewDataBinding.safeUnbox(accountLockedLive != null ? accountLockedLive.getValue() : null);

                if (accountLockedDirty != 0L) {
                    if (isAccountLocked) {
                        currentHigh |= 1L;
                    } else {
                        currentLow |= 0x8000000000000000L;
                    }
                }
                // accountLocked alone decides imgMailStatus's visibility.
                mailStatusVisible = isAccountLocked ? View.VISIBLE : View.GONE;
            } else {
                mailStatusVisible = View.VISIBLE;
            }

            if ((currentLow & 0x14080000L) != 0L) {
                // The remaining seven LiveData are reached through view-model methods instead of
                // fields, and they take registration slots 19–25 in the same way.
                MutableLiveData<String> limitNoticeLive = vm != null ? vm.limitNoticeText() : null;
                updateLiveDataRegistration(19, limitNoticeLive);
                limitNoticeText = limitNoticeLive != null ? limitNoticeLive.getValue() : null;
            } else {
                limitNoticeText = null;
            }

            // alternateSignVisible is the first operand of two expressions. One is
            // alternateSignVisible ? telSelected : false, for the tel input error label. The other
            // is alternateSignVisible || telError, for the tel field background. The mask includes
            // bits 3, 20 and 21, so the value is reread when either partner changes.
            if ((currentLow & 0x14300008L) != 0L) {
                MutableLiveData<Boolean> alternateSignVisibleLive = vm != null ? vm.alternateSignVisible() : null;
                updateLiveDataRegistration(20, alternateSignVisibleLive);
                isAlternateSignVisible = ViewDataBinding.safeUnbox(
                        alternateSignVisibleLive != null ? alternateSignVisibleLive.getValue() : null);

                if ((currentLow & 0x14100008L) != 0L) {
                    // 0x40000000000000 (true) later makes the pass read telSelected for the tel
                    // input error label.
                    currentLow |= isAlternateSignVisible ? 0x40000000000000L : 0x20000000000000L;
                }
                if ((currentLow & 0x14300008L) != 0L) {
                    // 0x80000000000000 (false) later makes the pass read vm.telError as the second
                    // operand of the OR. When the value is true, the OR is already settled.
                    currentLow |= isAlternateSignVisible ? 0x100000000000000L : 0x80000000000000L;
                }
            } else {
                isAlternateSignVisible = false;
            }

            long telErrorDirty = currentLow & 0x14200000L;
            if (telErrorDirty != 0L) {
                // lblTelError's visibility comes from limitValueVisible, which is registered in
                // slot 21.
                telErrorLive = vm != null ? vm.limitValueVisible() : null;
                updateLiveDataRegistration(21, telErrorLive);
                telErrorVal = telErrorLive != null ? telErrorLive.getValue() : null;
                boolean isTelError = ViewDataBinding.safeUnbox(telErrorVal);

                if (telErrorDirty != 0L) {
                    currentLow |= isTelError ? 4398046511104L : 2199023255552L;
                }
                telErrorVisible = isTelError ? View.VISIBLE : View.GONE;
            } else {
                telErrorVisible = View.VISIBLE;
                telErrorLive = null;
                telErrorVal = null;
            }

            long limitLabelDirty = currentLow & 0x14400000L;
            if (limitLabelDirty != 0L) {
                MutableLiveData<Boolean> limitLabelVisibleLive = vm != null ? vm.limitLabelVisible() : null;
                updateLiveDataRegistration(22, limitLabelVisibleLive);
                boolean isLimitLabelVisible = ViewDataBinding.safeUnbox(limitLabelVisibleLive != null ? limitLabelVisibleLive.getValue() : null);

                if (limitLabelDirty != 0L) {
                    currentLow |= isLimitLabelVisible ? 4294967296L : 2147483648L;
                }
                // limitLabelVisible shows or removes lblLimitLabel.
                limitLabelVisible = isLimitLabelVisible ? View.VISIBLE : View.GONE;
            } else {
                limitLabelVisible = View.VISIBLE;
            }

            if ((currentLow & 0x14800000L) != 0L) {
                MutableLiveData<String> limitTodayTextLive = vm != null ? vm.limitTodayText() : null;
                updateLiveDataRegistration(23, limitTodayTextLive);
                todayLimitValue = limitTodayTextLive != null ? limitTodayTextLive.getValue() : null;
                // todayLimitValue goes to lblLimitTodayValue unchanged, and is also inserted into
                // remittance_limit_today for lblLimitToday.
                todayLimitText = this.lblLimitToday.getResources()
                        .getString(R.string.remittance_limit_today, todayLimitValue);
            } else {
                todayLimitValue = null;
                todayLimitText = null;
            }

            long amountLabelDirty = 0x15000000L & currentLow;
            if (amountLabelDirty != 0L) {
                MutableLiveData<Boolean> amountLabelVisibleLive = vm != null ? vm.amountLabelVisible() : null;
                updateLiveDataRegistration(24, amountLabelVisibleLive);
                boolean isAmountLabelVisible = ViewDataBinding.safeUnbox(amountLabelVisibleLive != null ? amountLabelVisibleLive.getValue() : null);

                if (amountLabelDirty != 0L) {
                    currentLow |= isAmountLabelVisible ? 17179869184L : 8589934592L;
                }
                // amountLabelVisible drives imgTelStatus's visibility.
                telStatusVisible = isAmountLabelVisible ? View.VISIBLE : View.GONE;
            } else {
                telStatusVisible = View.VISIBLE;
            }

            long inputStatusDirty = 0x16000000L & currentLow;
            if (inputStatusDirty != 0L) {
                MutableLiveData<CTRTelMailRemitInputViewModel.MessageStyle> inputStatusLive = vm != null ? vm.inputStatus() : null;
                updateLiveDataRegistration(25, inputStatusLive);
                // Only MessageStyle.ERROR shows lblInputStatusError; any other style, or null,
                // hides it.
                boolean isInputStatusError = (inputStatusLive != null ? inputStatusLive.getValue() : null)
                        == CTRTelMailRemitInputViewModel.MessageStyle.ERROR;

                if (inputStatusDirty != 0L) {
                    currentLow |= isInputStatusError ? 1073741824L : 536870912L;
                }
                inputStatusErrorVisible = isInputStatusError ? View.VISIBLE : View.GONE;
            } else {
                inputStatusErrorVisible = View.VISIBLE;
            }
        } else {
            // Nothing the view model feeds is dirty, so every value takes its placeholder, and
            // none of the setters that use view-model values will run.
            limitTodayTextSize = 0.0F;
            lockIconVisible = View.VISIBLE;
            telStatusVisible = View.VISIBLE;
            limitLabelVisible = View.VISIBLE;
            inputMaxCountText = null;
            accountIcon = null;
            mailStatusVisible = View.VISIBLE;
            isMailSelected = false;
            suspensionErrorVisible = View.VISIBLE;
            isNextEnabled = false;
            messageStatusVisible = View.VISIBLE;
            isTelSelected = false;
            urlErrorVisible = View.VISIBLE;
            limitTodayTextColor = 0;
            todayLimitValue = null;
            todayLimitText = null;
            telErrorVal = null;
            suspensionErrorLive = null;
            suspensionErrorVal = null;
            alternateSignText = null;
            isFieldError = false;
            telSelectedLive = null;
            balanceDateText = null;
            mailSelectedLive = null;
            mailSelectedVal = null;
            telSelectedVal = null;
            limitNoticeText = null;
            isAlternateSignVisible = false;
            telErrorLive = null;
            urlInputBg = null;
            inputStatusErrorVisible = View.VISIBLE;
            telErrorVisible = View.VISIBLE;
            innerLayoutVisible = View.VISIBLE;
            amountInputBg = null;
            accountSwitchVisible = View.VISIBLE;
            suspensionLayoutVisible = View.VISIBLE;
            remitInfoText = null;
            remitInfoTextColor = 0;
        }

        SuspensionErrorClickListener suspension;
        MailRadioClickListener mailRadio;
        AccountSwitchClickListener accountSwitch;
        ConfirmClickListener confirm;
        TelRadioClickListener telRadio;
        LimitHelpClickListener limitHelp;
        TimesHelpClickListener timesHelp;
        // Listeners are rewired on a full refresh or a new fragment. With no fragment, all seven
        // stay null, so the apply step removes the click handlers from their views.
        if ((currentLow & 0x18000000L) != 0L && frag != null) {
            // The cached listener is reused when it exists; only its fragment field is updated.
            mailRadio = this.mailRadioListener;
            if (mailRadio == null) {
                mailRadio = new MailRadioClickListener();
                this.mailRadioListener = mailRadio;
            }
            mailRadio.fragment = frag;
            confirm = this.confirmListener;
            if (confirm == null) {
                confirm = new ConfirmClickListener();
                this.confirmListener = confirm;
            }
            confirm.fragment = frag;
            telRadio = this.telRadioListener;
            if (telRadio == null) {
                telRadio = new TelRadioClickListener();
                this.telRadioListener = telRadio;
            }
            telRadio.fragment = frag;
            suspension = this.suspensionErrorListener;
            if (suspension == null) {
                suspension = new SuspensionErrorClickListener();
                this.suspensionErrorListener = suspension;
            }
            suspension.fragment = frag;
            limitHelp = this.limitHelpListener;
            if (limitHelp == null) {
                limitHelp = new LimitHelpClickListener();
                this.limitHelpListener = limitHelp;
            }
            limitHelp.fragment = frag;
            timesHelp = this.timesHelpListener;
            if (timesHelp == null) {
                timesHelp = new TimesHelpClickListener();
                this.timesHelpListener = timesHelp;
            }
            timesHelp.fragment = frag;
            accountSwitch = this.accountSwitchListener;
            if (accountSwitch == null) {
                accountSwitch = new AccountSwitchClickListener();
                this.accountSwitchListener = accountSwitch;
            }
            accountSwitch.fragment = frag;
        } else {
            timesHelp = null;
            mailRadio = null;
            telRadio = null;
            confirm = null;
            suspension = null;
            accountSwitch = null;
            limitHelp = null;
        }

        // The blocks below evaluate the right-hand operands of the ternary and || expressions.
        // Each one runs only when the branch bit set above shows that the left operand did not
        // settle the result.
        boolean isTelSelectedUnboxed;
        // Reached when alternateSignVisible is true: the tel input error label then depends on
        // telSelected.
        if ((currentLow & 0x40000000000000L) != 0L) {
            if (vm != null) {
                telSelectedLive = vm.telSelected;
            }
            updateLiveDataRegistration(3, telSelectedLive);
            if (telSelectedLive != null) {
                telSelectedVal = telSelectedLive.getValue();
            }
            isTelSelectedUnboxed = ViewDataBinding.safeUnbox(telSelectedVal);
        } else {
            isTelSelectedUnboxed = false;
        }

        boolean isSuspensionErrorUnboxed;
        // Reached when fieldError is false: suspensionError then decides fieldError ||
        // suspensionError. If the LiveData is missing, the value read earlier is used instead.
        if ((currentHigh & 0x80000L) != 0L) {
            if (vm != null) {
                suspensionErrorLive = vm.suspensionError;
            }
            updateLiveDataRegistration(5, suspensionErrorLive);
            isSuspensionErrorUnboxed = ViewDataBinding.safeUnbox(
                    suspensionErrorLive != null ? suspensionErrorLive.getValue() : suspensionErrorVal);
        } else {
            isSuspensionErrorUnboxed = false;
        }

        boolean isMailSelectedUnboxed;
        // Reached when fieldError is true: the mail error label then depends on mailSelected.
        if ((currentLow & 0x4000000000L) != 0L) {
            if (vm != null) {
                mailSelectedLive = vm.mailSelected;
            }
            updateLiveDataRegistration(9, mailSelectedLive);
            if (mailSelectedLive != null) {
                mailSelectedVal = mailSelectedLive.getValue();
            }
            isMailSelectedUnboxed = ViewDataBinding.safeUnbox(mailSelectedVal);
        } else {
            isMailSelectedUnboxed = false;
        }

        boolean isTelErrorUnboxed;
        // Reached when alternateSignVisible is false: vm.telError is then read as the second
        // operand of alternateSignVisible || telError.
        if ((currentLow & 0x80000000000000L) != 0L) {
            if (vm != null) {
                telErrorLive = vm.telError;
            }
            updateLiveDataRegistration(21, telErrorLive);
            isTelErrorUnboxed = ViewDataBinding.safeUnbox(telErrorLive != null ? telErrorLive.getValue() : telErrorVal);
        } else {
            isTelErrorUnboxed = false;
        }

        // The mail error label shows only while a field error is set and mail is selected.
        long mailErrorDirty = currentLow & 0x14000204L;
        int mailErrorVisible;
        if (mailErrorDirty != 0L) {
            // Example: fieldError true and mailSelected true gives VISIBLE. fieldError false gives
            // GONE without mailSelected being read at all.
            boolean showMailError = ViewDataBinding.safeUnbox(isFieldError ? isMailSelectedUnboxed : false);
            if (mailErrorDirty != 0L) {
                currentHigh |= showMailError ? 1024L : 512L;
            }
            mailErrorVisible = showMailError ? View.VISIBLE : View.GONE;
        } else {
            mailErrorVisible = View.VISIBLE;
        }

        long telInputErrorDirty = currentLow & 0x14100008L;
        int telInputErrorVisible;
        if (telInputErrorDirty != 0L) {
            // Same shape for the phone channel: lblTelInputError shows only while
            // alternateSignVisible and telSelected are both true.
            boolean showTelInputError = ViewDataBinding.safeUnbox(isAlternateSignVisible ? isTelSelectedUnboxed : false);
            if (telInputErrorDirty != 0L) {
                currentHigh |= showTelInputError ? 262144L : 131072L;
            }
            telInputErrorVisible = showTelInputError ? View.VISIBLE : View.GONE;
        } else {
            telInputErrorVisible = View.VISIBLE;
        }

        // Completes alternateSignVisible || telError. A visible alternate sign forces true;
        // otherwise the telError value read above stands. A true result sets 0x10000, which asks
        // for telSelected next.
        long telErrorAnyDirty = currentLow & 0x14300008L;
        if (telErrorAnyDirty != 0L) {
            if (isAlternateSignVisible) {
                isTelErrorUnboxed = true;
            }
            if (telErrorAnyDirty != 0L) {
                currentHigh |= isTelErrorUnboxed ? 65536L : 32768L;
            }
        } else {
            isTelErrorUnboxed = false;
        }

        // Completes fieldError || suspensionError in isSuspensionErrorUnboxed. Example: fieldError
        // false and suspensionError true gives true and sets 0x400000000000, which asks for
        // mailSelected next.
        long mailErrorAnyDirty = currentLow & 0x14000224L;
        if (mailErrorAnyDirty != 0L) {
            if (isFieldError) {
                isSuspensionErrorUnboxed = true;
            }
            if (mailErrorAnyDirty != 0L) {
                currentLow |= isSuspensionErrorUnboxed ? 70368744177664L : 35184372088832L;
            }
        } else {
            isSuspensionErrorUnboxed = false;
        }

        // Reached when the tel OR is true. telSelected, the second operand of the background's
        // AND, is read here, falling back on the earlier value when the LiveData is missing.
        if ((currentHigh & 0x10000L) != 0L) {
            if (vm != null) {
                telSelectedLive = vm.telSelected;
            }
            updateLiveDataRegistration(3, telSelectedLive);
            isTelSelectedUnboxed = ViewDataBinding.safeUnbox(
                    telSelectedLive != null ? telSelectedLive.getValue() : telSelectedVal);
        }

        // Reached when the mail OR is true. mailSelected, the second operand of the mail
        // background's AND, is read here, falling back on the earlier value when the LiveData is
        // missing.
        if ((currentLow & 0x400000000000L) != 0L) {
            if (vm != null) {
                mailSelectedLive = vm.mailSelected;
            }
            updateLiveDataRegistration(9, mailSelectedLive);
            isMailSelectedUnboxed = ViewDataBinding.safeUnbox(
                    mailSelectedLive != null ? mailSelectedLive.getValue() : mailSelectedVal);
        }

        long mailInputBgDirty = currentLow & 0x14000224L;
        Drawable mailInputBg;
        if (mailInputBgDirty != 0L) {
            // The mail field turns red only when (fieldError || suspensionError) && mailSelected;
            // otherwise it gets bg_edit_text_kotora. Example: fieldError false, suspensionError
            // true and mailSelected false gives the normal background.
            boolean isMailInputRed = ViewDataBinding.safeUnbox(!isSuspensionErrorUnboxed ? false : isMailSelectedUnboxed);
            if (mailInputBgDirty != 0L) {
                currentLow |= isMailInputRed ? 68719476736L : 34359738368L;
            }
            Context ctx = this.mailInputText.getContext();
            int drawableRes = isMailInputRed ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_kotora;
            mailInputBg = DrawableLoader.getDrawable(ctx, drawableRes);
        } else {
            mailInputBg = null;
        }

        long telInputBgDirty = currentLow & 0x14300008L;
        Drawable telInputBg;
        if (telInputBgDirty != 0L) {
            // The tel field turns red only when (alternateSignVisible || telError) && telSelected;
            // otherwise it gets bg_edit_text_kotora.
            if (ViewDataBinding.safeUnbox(!isTelErrorUnboxed ? false : isTelSelectedUnboxed)) {
                telInputBg = DrawableLoader.getDrawable(this.telInputText.getContext(), R.drawable.bg_layout_stroke_red);
            } else {
                telInputBg = DrawableLoader.getDrawable(this.telInputText.getContext(), R.drawable.bg_edit_text_kotora);
            }
        } else {
            telInputBg = null;
        }

        // Apply phase: each view is written only when its compute-phase mask matched, so
        // placeholders from skipped blocks never reach a view.
        if ((currentLow & 0x14000002L) != 0L) {
            this.btnConfirm.setEnabled(isNextEnabled);
        }
        // Runs on a full refresh or a new fragment. With a null fragment, every listener here is
        // null, and taps on these views are no longer handled.
        if ((currentLow & 0x18000000L) != 0L) {
            this.btnConfirm.setOnClickListener(confirm);
            this.imgLimitHelp.setOnClickListener(limitHelp);
            this.imgTimesHelp.setOnClickListener(timesHelp);
            this.layoutTel.setOnClickListener(telRadio);
            this.layoutMail.setOnClickListener(mailRadio);
            this.lblAccountSwitch.setOnClickListener(accountSwitch);
            this.layoutSuspension.setOnClickListener(suspension);
        }
        if ((0x14020000L & currentLow) != 0L) {
            this.imgAccountIcon.setImageDrawable(accountIcon);
        }
        if ((0x14040000L & currentLow) != 0L) {
            this.imgMailStatus.setVisibility(mailStatusVisible);
        }
        if ((0x14000200L & currentLow) != 0L) {
            // The radio state and the matching input's enabled flag move together, so a field
            // accepts typing only while its channel is selected.
            BindingAdapters.setChecked(this.rbMail, isMailSelected);
            this.mailInputText.setEnabled(isMailSelected);
        }
        if ((currentLow & 0x14000001L) != 0L) {
            this.imgMessageStatus.setVisibility(messageStatusVisible);
        }
        if ((0x14000400L & currentLow) != 0L) {
            this.imgLockIcon.setVisibility(lockIconVisible);
        }
        if ((0x15000000L & currentLow) != 0L) {
            this.imgTelStatus.setVisibility(telStatusVisible);
        }
        if ((currentLow & 0x14000008L) != 0L) {
            BindingAdapters.setChecked(this.rbTel, isTelSelected);
            this.telInputText.setEnabled(isTelSelected);
        }
        if ((0x14400000L & currentLow) != 0L) {
            this.lblLimitLabel.setVisibility(limitLabelVisible);
        }
        if ((currentLow & 0x14000020L) != 0L) {
            this.lblSuspensionError.setVisibility(suspensionErrorVisible);
        }
        if ((currentLow & 0x14000204L) != 0L) {
            this.lblMailError.setVisibility(mailErrorVisible);
        }
        if ((0x14004000L & currentLow) != 0L) {
            BindingAdapters.setText(this.lblMessageCount, inputMaxCountText);
        }
        if ((0x14080000L & currentLow) != 0L) {
            BindingAdapters.setText(this.lblLimitNotice, limitNoticeText);
        }
        if ((currentLow & 0x14000100L) != 0L) {
            BindingAdapters.setText(this.lblBalanceDate, balanceDateText);
        }
        if ((0x14010000L & currentLow) != 0L) {
            BindingAdapters.setText(this.lblAlternateSign, alternateSignText);
        }
        // Both today-limit labels share the limitTodayText mask and are always written together.
        if ((0x14800000L & currentLow) != 0L) {
            BindingAdapters.setText(this.lblLimitToday, todayLimitText);
            BindingAdapters.setText(this.lblLimitTodayValue, todayLimitValue);
        }
        if ((0x14002000L & currentLow) != 0L) {
            // The urlVisible result sets the label's colour and size, the URL error label and the
            // URL field background in one step.
            this.lblLimitToday.setTextColor(limitTodayTextColor);
            // COMPLEX_UNIT_PX matches getDimension returning pixels.
            this.lblLimitToday.setTextSize(TypedValue.COMPLEX_UNIT_PX, limitTodayTextSize);
            this.lblUrlError.setVisibility(urlErrorVisible);
            ViewBindingAdapter.setBackground(this.urlInputText, urlInputBg);
        }
        if ((0x16000000L & currentLow) != 0L) {
            this.lblInputStatusError.setVisibility(inputStatusErrorVisible);
        }
        if ((0x14200000L & currentLow) != 0L) {
            this.lblTelError.setVisibility(telErrorVisible);
        }
        if ((currentLow & 0x14100008L) != 0L) {
            this.lblTelInputError.setVisibility(telInputErrorVisible);
        }
        if ((0x14008000L & currentLow) != 0L) {
            BindingAdapters.setText(this.lblRemitInfo, remitInfoText);
        }
        if ((currentLow & 0x14000010L) != 0L) {
            this.lblRemitInfo.setTextColor(remitInfoTextColor);
        }
        if ((0x14001000L & currentLow) != 0L) {
            this.innerLayout.setVisibility(innerLayoutVisible);
        }
        // Uses the 0x14000224 mask of the mail background chain, so a change to fieldError,
        // suspensionError or mailSelected repaints the field.
        if ((currentLow & 0x14000224L) != 0L) {
            ViewBindingAdapter.setBackground(this.mailInputText, mailInputBg);
        }
        if ((0x14000800L & currentLow) != 0L) {
            ViewBindingAdapter.setBackground(this.amountInputText, amountInputBg);
        }
        // Reuses the mask value computed with the tel background, 0x14300008.
        if (telInputBgDirty != 0L) {
            ViewBindingAdapter.setBackground(this.telInputText, telInputBg);
        }
        if ((currentLow & 0x14000080L) != 0L) {
            // titleVisible's result is applied to the account-switch text.
            this.lblAccountSwitch.setVisibility(accountSwitchVisible);
        }
        if ((currentLow & 0x14000040L) != 0L) {
            this.layoutSuspension.setVisibility(suspensionLayoutVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlagsLow == 0L && this.dirtyFlagsHigh == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlagsLow = 268435456L;
            this.dirtyFlagsHigh = 0L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 4:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 16L;
                }
                return true;
            case 5:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 32L;
                }
                return true;
            case 6:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 64L;
                }
                return true;
            case 25:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 33554432L;
                }
                return true;
            case 0:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 1L;
                }
                return true;
            case 7:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 128L;
                }
                return true;
            case 23:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 8388608L;
                }
                return true;
            case 13:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 8192L;
                }
                return true;
            case 21:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 2097152L;
                }
                return true;
            case 19:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 524288L;
                }
                return true;
            case 22:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 4194304L;
                }
                return true;
            case 2:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 4L;
                }
                return true;
            case 18:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 262144L;
                }
                return true;
            case 11:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 2048L;
                }
                return true;
            case 3:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 8L;
                }
                return true;
            case 1:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 2L;
                }
                return true;
            case 14:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 16384L;
                }
                return true;
            case 17:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 131072L;
                }
                return true;
            case 12:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 4096L;
                }
                return true;
            case 10:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 1024L;
                }
                return true;
            case 15:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 32768L;
                }
                return true;
            case 24:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 16777216L;
                }
                return true;
            case 20:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 1048576L;
                }
                return true;
            case 8:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 256L;
                }
                return true;
            case 16:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 65536L;
                }
                return true;
            case 9:
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlagsLow |= 512L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (variableId == 4) {
            CTRTelMailRemitInputViewModel vm = (CTRTelMailRemitInputViewModel) value;
            this.setViewModel(vm);
        } else if (variableId == 2) {
            CTRTelMailRemitInputFragment frag = (CTRTelMailRemitInputFragment) value;
            this.setFragment(frag);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Switches the recipient channel to mail. A tap while mail is already selected returns before
     * the debounce check, so it neither counts as a click nor moves the shared timestamp.
     */
    public static final class MailRadioClickListener implements View.OnClickListener {
        /**
         * Assigned by executeBindings each time it rewires the listeners.
         */
        protected CTRTelMailRemitInputFragment fragment;

        public CTRTelMailRemitInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRTelMailRemitInputFragment fragment = this.fragment;
            // getClass() throws NullPointerException here when no fragment has been set, before
            // any other work is done.
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            Boolean value = fragment.getViewModel().mailSelected.getValue();
            Boolean bool = Boolean.TRUE;
            if (Intrinsics.areEqual(value, bool)) {
                return;
            }
            // Ignore taps within 200 ms of the previous one.
            boolean tooSoon;
            // ClickDebouncer.lastClickTime is static and shared by all seven listeners, so a
            // confirm tap just before also blocks this one. Example: last click at 1000 and a tap
            // at 1150 gives 150 < 200, so the tap is ignored and the timestamp stays 1000; a tap
            // at 1250 passes and stores 1250.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (tooSoon) {
                return;
            }
            fragment.getAnalyticsHelper().trackEvent("CTRTelMailRemitInputFragment", "img_mail_radio_select");
            // The input fields are switched directly on the views before the model changes, so
            // focus moves to the mail field within the same tap.
            fragment.getBinding().telInputText.setEnabled(false);
            fragment.getBinding().mailInputText.setEnabled(true);
            fragment.getBinding().mailInputText.requestFocus();
            FragmentActivity activity = fragment.getActivity();
            CTRTelMailRemitInputBinding binding = fragment.getBinding();
            if (activity != null) {
                View mailInput = binding.mailInputText;
                if (mailInput != null) {
                    // The UiRunnable is posted 200 ms later with the activity and the mail field;
                    // nothing is posted when the fragment has no activity.
                    mailInput.postDelayed(new UiRunnable(16, activity, mailInput), 200L);
                }
            }
            CTRTelMailRemitInputBinding selectionBinding = fragment.getBinding();
            int length = fragment.getBinding().mailInputText.length();
            // Places the cursor after the text already in the field.
            selectionBinding.mailInputText.setSelection(length);
            CTRTelMailRemitInputViewModel viewModel = fragment.getViewModel();
            MutableLiveData<Boolean> telSelected = viewModel.telSelected;
            Boolean bool2 = Boolean.FALSE;
            // Each setValue notifies observers, including this binding through onFieldChange, so
            // radios, inputs, error labels and backgrounds refresh on the next pass.
            // LiveData.setValue must run on the main thread, which a click handler does.
            telSelected.setValue(bool2);
            viewModel.mailFieldDirty.setValue(bool2);
            viewModel.telFieldDirty.setValue(bool2);
            // The selection flips, every error and dirty flag is cleared, and the confirm button
            // stays disabled until nextEnabled is set true again.
            viewModel.mailSelected.setValue(bool);
            viewModel.accountLocked.setValue(bool2);
            viewModel.fieldError.setValue(bool2);
            viewModel.mailError.setValue(bool2);
            viewModel.telError.setValue(bool2);
            viewModel.suspensionError.setValue(bool2);
            viewModel.nextEnabled.setValue(bool2);
        }
    }

    /**
     * Submits the input: a 500 ms debounce, then fragment.validateInput(); only when that returns
     * true is the event tracked and ConfirmClickCoroutine launched.
     */
    public static final class ConfirmClickListener implements View.OnClickListener {
        protected CTRTelMailRemitInputFragment fragment;

        public CTRTelMailRemitInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRTelMailRemitInputFragment fragment = this.fragment;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            // || short-circuits, so validateInput() is not called for a debounced tap. The
            // timestamp is still updated when validation fails.
            if (tooSoon || !fragment.validateInput()) {
                return;
            }
            fragment.getAnalyticsHelper().trackEvent("CTRTelMailRemitInputFragment", "btn_confirm_click");
            CoroutineDispatcher holder = AppDispatchers.getMain();
            // Starts the coroutine in a new scope built on the dispatcher from
            // AppDispatchers.getMain(). launch returns at once, so onClick does not wait for the
            // coroutine to finish.
            BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ConfirmClickCoroutine(fragment).run(cont));
        }
    }

    /**
     * Opens the account picker with a TelMailRemitInputListener for this fragment and the
     * CTR_TEL_MAIL_REMIT_INPUT screen type. The picker is shown in the parent fragment manager,
     * tagged with its simple class name.
     */
    public static final class AccountSwitchClickListener implements View.OnClickListener {
        protected CTRTelMailRemitInputFragment fragment;

        public CTRTelMailRemitInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRTelMailRemitInputFragment fragment = this.fragment;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (tooSoon) {
                return;
            }
            fragment.getAnalyticsHelper().trackEvent("CTRTelMailRemitInputFragment", "view_account_switch_click");
            // ViewHandlerHolder.viewHandler must already be set; otherwise the tap throws
            // UninitializedPropertyAccessException and no dialog opens. The handler is cleared
            // before the dialog is created.
            ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
            if (viewHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewHandler");
                throw null;
            }
            viewHandler.clear();
            AccountSelectionDialog accountSelectionDialog = new AccountSelectionDialog(new TelMailRemitInputListener(fragment), RemitScreenType.CTR_TEL_MAIL_REMIT_INPUT);
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            // Throws if the fragment manager is null, before the dialog is shown.
            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
            accountSelectionDialog.show(parentFragmentManager, AccountSelectionDialog.class.getSimpleName());
        }
    }

    /**
     * Mirror image of the mail listener for the phone channel. Here the cursor is placed before
     * the delayed UiRunnable is posted, and the mail field is disabled after it.
     */
    public static final class TelRadioClickListener implements View.OnClickListener {
        protected CTRTelMailRemitInputFragment fragment;

        public CTRTelMailRemitInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRTelMailRemitInputFragment fragment = this.fragment;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            Boolean value = fragment.getViewModel().telSelected.getValue();
            Boolean bool = Boolean.TRUE;
            // A tap while phone is already selected returns before the debounce check and leaves
            // the timestamp unchanged.
            if (Intrinsics.areEqual(value, bool)) {
                return;
            }
            // Ignore taps within 200 ms of the previous one.
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (tooSoon) {
                return;
            }
            fragment.getAnalyticsHelper().trackEvent("CTRTelMailRemitInputFragment", "img_tel_radio_select");
            // Enables and focuses the tel field directly, before the model is updated.
            fragment.getBinding().telInputText.setEnabled(true);
            fragment.getBinding().telInputText.requestFocus();
            CTRTelMailRemitInputBinding selectionBinding = fragment.getBinding();
            int length = fragment.getBinding().telInputText.length();
            selectionBinding.telInputText.setSelection(length);
            FragmentActivity activity = fragment.getActivity();
            CTRTelMailRemitInputBinding binding = fragment.getBinding();
            if (activity != null) {
                View telInput = binding.telInputText;
                if (telInput != null) {
                    telInput.postDelayed(new UiRunnable(16, activity, telInput), 200L);
                }
            }
            fragment.getBinding().mailInputText.setEnabled(false);
            CTRTelMailRemitInputViewModel viewModel = fragment.getViewModel();
            // Same reset as the mail listener with the roles swapped: telSelected becomes true,
            // mailSelected false, and all dirty flags, error flags and nextEnabled become false.
            viewModel.telSelected.setValue(bool);
            MutableLiveData<Boolean> mailFieldDirty = viewModel.mailFieldDirty;
            Boolean bool2 = Boolean.FALSE;
            mailFieldDirty.setValue(bool2);
            viewModel.telFieldDirty.setValue(bool2);
            viewModel.mailSelected.setValue(bool2);
            viewModel.accountLocked.setValue(bool2);
            viewModel.fieldError.setValue(bool2);
            viewModel.mailError.setValue(bool2);
            viewModel.telError.setValue(bool2);
            viewModel.suspensionError.setValue(bool2);
            viewModel.nextEnabled.setValue(bool2);
        }
    }

    /**
     * After a 500 ms debounce, opens a fixed web address with an ACTION_VIEW intent. The intent
     * names no target component, so the system picks the app that handles it.
     */
    public static final class SuspensionErrorClickListener implements View.OnClickListener {
        protected CTRTelMailRemitInputFragment fragment;

        public CTRTelMailRemitInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRTelMailRemitInputFragment fragment = this.fragment;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (tooSoon) {
                return;
            }
            fragment.getAnalyticsHelper().trackEvent("CTRTelMailRemitInputFragment", "view_display_function_suspension_error_click");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://www.remit-info.example/app/app_sokinsaki.html"));
            fragment.startActivity(intent);
        }
    }

    /**
     * Builds one StatusState per eligible account from the account component and shows
     * RemitLimitAmountHelpDialogFragment with them in the child fragment manager.
     */
    public static final class LimitHelpClickListener implements View.OnClickListener {
        protected CTRTelMailRemitInputFragment fragment;

        public CTRTelMailRemitInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRTelMailRemitInputFragment fragment = this.fragment;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (tooSoon) {
                return;
            }
            fragment.getAnalyticsHelper().trackEvent("CTRTelMailRemitInputFragment", "img_limit_help_icon_click");
            fragment.getViewModel();
            // mAccountComponent must be initialised; otherwise the tap throws
            // UninitializedPropertyAccessException and no dialog opens.
            AccountComponentViewModel accountComponent = fragment.mAccountComponent;
            if (accountComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAccountComponent");
                throw null;
            }
            List<GetAccountsResponse> parentAccounts = accountComponent.getAccounts();
            ArrayList<StatusState> accountLimitList = new ArrayList<>();
            RemitLimitAmountHelpParameter param = new RemitLimitAmountHelpParameter();
            // Only accounts registered for and allowed to use the service are listed.
            for (GetAccountsResponse resp : parentAccounts) {
                // Both the entry status and the utilization propriety must equal their codes
                // exactly, compared with Intrinsics.areEqual.
                if (Intrinsics.areEqual(resp.getCotraEntryStatus(), UsageStatus.USED.getCode())) {
                    String canCode = ProcessStatus.CAN.getCode();
                    if (Intrinsics.areEqual(resp.getCotraUtilizationPropriety(), canCode)) {
                        StatusState limit = new StatusState();
                        // count holds the colour index, and message holds the formatted account
                        // id. visible is true when the direct-use flag equals UsedStatus.USED's
                        // code.
                        limit.getCount().setValue(resp.getColorIndex());
                        limit.getMessage().setValue(FormatUtils.formatDashedCode(resp.getAccountId()));
                        limit.getVisible().setValue(Intrinsics.areEqual(UsedStatus.USED.getCode(), resp.getJpbankDirectUtilizationFlag()));
                        MutableLiveData<String> remainingLive = limit.getLabel();
                        long remitteeMaximumAmount = resp.getRemitteeMaximumAmount();
                        // label holds the remaining amount as text: a maximum of 100000 and an
                        // accumulation of 30000 give "70000", and detail then holds "100000". The
                        // difference is not clamped, so an accumulation above the maximum yields a
                        // negative number.
                        remainingLive.setValue(String.valueOf(remitteeMaximumAmount - resp.getRemitteeAccumulationAmount()));
                        limit.getDetail().setValue(String.valueOf(remitteeMaximumAmount));
                        accountLimitList.add(limit);
                    }
                }
            }
            // With no eligible accounts, the dialog still opens, with an empty list.
            param.limitAmountList = accountLimitList;
            BaseDialogFragment dialog = new RemitLimitAmountHelpDialogFragment(param, fragment.getAnalyticsHelper(), true);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            dialog.show(childFragmentManager, RemitLimitAmountHelpDialogFragment.class.getSimpleName());
        }
    }

    /**
     * After a 500 ms debounce, tracks the tap and launches TelMailCtrTimesCoroutine for the
     * fragment on the AppDispatchers.getMain() dispatcher. onClick returns without waiting for the
     * coroutine.
     */
    public static final class TimesHelpClickListener implements View.OnClickListener {
        protected CTRTelMailRemitInputFragment fragment;

        public CTRTelMailRemitInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRTelMailRemitInputFragment fragment = this.fragment;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (tooSoon) {
                return;
            }
            fragment.getAnalyticsHelper().trackEvent("CTRTelMailRemitInputFragment", "img_times_help_icon_click");
            CoroutineDispatcher holder = AppDispatchers.getMain();
            BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new TelMailCtrTimesCoroutine(fragment).run(cont));
        }
    }
}
