/*
 * Binds a remittance-finish screen's layout to its fragment and view model: three click listeners
 * are tied to the fragment, and texts, a color, an enabled state and visibilities come from
 * fourteen LiveData registrations on the view model. setFragment(), setViewModel(),
 * invalidateAll() and onFieldChange() only record bits in dirtyFlags. executeBindings() later
 * takes and clears those bits under the object lock and recomputes only the blocks whose masks
 * they hit. Bit 16384 stands for the fragment, 32768 for the view model, 65536 for a full refresh,
 * and bits 0 to 13 for one LiveData slot each. The listeners share one static debounce clock, log
 * an analytics event and then launch a coroutine on the main dispatcher.
 */
package app.binding;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import android.content.Context;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import app.ctr.CtrValueIdRemitUpdateCoroutineKt;
import app.ctr.callbacks.ValueIdRemitFinishContinueJobKt;
import app.ctr.callbacks.ValueIdRemitFinishHomeJobKt;
import debounce.ClickDebouncer;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIdBusinessRemitFinishViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Fields such as confirmButton, amountLabel and accountLabel are handed to the superclass
 * constructor from the mapped view array; this class adds only rootLayout, the dirty bits and the
 * listener instances.
 */
public final class CtrValueIdBusinessRemitFinishBinding2 extends CtrValueIdBusinessRemitFinishBinding {
    /**
     * Maps layout ids of views that carry no binding expression to slots 18 to 25 of the array
     * that mapBindings() returns; it is filled in the static block.
     */
    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Pending-change bits; every writer and the swap in executeBindings() go through
     * synchronized(this), so a bit set during a pass survives for the next one.
     */
    public long dirtyFlags;

    /**
     * Each listener is created on the first executeBindings() pass that sees a non-null fragment
     * and is reused afterwards; later passes only replace its fragment field.
     */
    public HomeClickListener homeListener;
    public RegisterClickListener registerListener;
    public ContinueClickListener continueListener;

    /**
     * The view at slot 3, held here rather than in the superclass; executeBindings() shows it when
     * isProcessing() holds true and sets it GONE otherwise.
     */
    public final LinearLayout rootLayout;

    /**
     * mapBindings() walks the view tree into 26 slots, placing tagged bound views at their binding
     * indexes and the views named in VIEW_INDEXES at slots 18 to 25.
     */
    public CtrValueIdBusinessRemitFinishBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 26, null, VIEW_INDEXES));
    }

    private CtrValueIdBusinessRemitFinishBinding2(View view, DataBindingComponent dataBindingComponent, Object[] views) {
        // Each field takes the view at a fixed slot, and executeBindings() writes to these fields by name.
        // Changing a slot moves which view receives that text, visibility or listener.
        super(dataBindingComponent, view,
                (NestedScrollView) views[0], (Button) views[16], (Button) views[15], (Button) views[17],
                (ImageView) views[10], (ImageView) views[18], (AppCompatTextView) views[9],
                (TextView) views[4], (TextView) views[14], (TextView) views[11], (TextView) views[12],
                (TextView) views[13], (TextView) views[2], (TextView) views[1], (TextView) views[7],
                (AppCompatTextView) views[8], (LinearLayout) views[23], (TextView) views[6],
                (TextView) views[5]);

        // Every bit is set so no branch is skipped. invalidateAll() below then replaces this with 65536, which
        // still selects every branch of executeBindings().
        dirtyFlags = -1;

        // The tags are cleared once mapBindings() has located each bound view, so the tag slot on
        // these views is free afterwards.
        scrollContainer.setTag(null);
        confirmButton.setTag(null);
        cancelButton.setTag(null);
        closeButton.setTag(null);
        iconImage.setTag(null);
        titleLabel.setTag(null);
        messageLabel.setTag(null);
        amountLabel.setTag(null);
        feeLabel.setTag(null);
        dateLabel.setTag(null);
        accountLabel.setTag(null);
        nameLabel.setTag(null);
        bankLabel.setTag(null);
        referenceLabel.setTag(null);
        noticeLabel.setTag(null);
        footerLabel.setTag(null);
        extraLabel.setTag(null);

        // Slot 3 is the layout whose visibility follows autoFinancingVisible in executeBindings().
        rootLayout = (LinearLayout) views[3];
        rootLayout.setTag(null);

        // Storing the binding on the root view under the dataBinding id lets lookups such as
        // DataBindingUtil.getBinding() find this instance from the view.
        view.setTag(jp.pellazo.jp_bank.bankbookapp.R.id.dataBinding, this);
        // With fragment and viewModel still null, the first pass sets every Boolean-driven view to
        // its false branch: an enabled register button with its unregistered text, and iconImage,
        // titleLabel, rootLayout and accountLabel GONE; all three click listeners are null.
        invalidateAll();
    }

    @Override
    public final void setFragment(CTRValueIDBusinessRemitFinishFragment fragment) {
        // Only the fragment bit is set, so the next pass rebuilds the click listeners but none of
        // the LiveData blocks, whose masks all lack 16384.
        this.fragment = fragment;
        synchronized (this) { dirtyFlags |= 16384L; }
        // Id 2 is the same varId that setVariable() routes here.
        notifyPropertyChanged(2);
        // requestRebind() schedules executeBindings() rather than running it at once, so calls to
        // setFragment() and setViewModel() made together share one pass.
        requestRebind();
    }

    @Override
    public final void setViewModel(CTRValueIdBusinessRemitFinishViewModel viewModel) {
        // Bit 32768 sits in every LiveData block mask, so a new view model makes all fourteen
        // slots register again and reread; registering a slot against the new object's LiveData
        // drops the observer on the previous one.
        this.viewModel = viewModel;
        synchronized (this) { dirtyFlags |= 32768L; }
        // Id 4 is the varId that setVariable() maps to this setter.
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Works in two phases: values are computed into locals first, then written to views under the
     * same masks, so a view is touched only when its own slot bit, 32768 or 65536 is pending.
     */
    @Override
    public final void executeBindings() {
        long flags;

        String text_list_register = null; String text_tips = null; int color_list_register = 0;
        boolean enabled_list_register = false;
        int vis_icon = View.VISIBLE; int vis_rootLayout = View.VISIBLE; int vis_account = View.VISIBLE;

        String text_remit_reception_num = null; String text_number = null; String text_date = null;
        String text_reference = null; String text_notice = null; String text_footer = null;
        String text_addr_extra = null; SpannableString msg_message = null;
        String text_fee = null; String text_account = null; String text_show_reference = null;

        // Taking and zeroing the bits in one locked step means a change that arrives while this
        // pass runs sets fresh bits and gets its own later pass.
        synchronized (this) { flags = dirtyFlags; dirtyFlags = 0; }

        // Both are read once into locals, so a setter called during the pass does not switch
        // objects halfway through.
        CTRValueIDBusinessRemitFinishFragment fragment = this.fragment;
        CTRValueIdBusinessRemitFinishViewModel viewModel = this.viewModel;

        // They stay null when fragment is null, and the writes below then clear each button's
        // click listener.
        HomeClickListener homeClickListener = null;
        RegisterClickListener registerClickListener = null;
        ContinueClickListener continueClickListener = null;
        // 81920 is 16384 (fragment) plus 65536 (full refresh); a view-model change alone does not
        // reach this block, so the listeners keep their current fragment.
        if ((flags & 81920L) != 0L && fragment != null) {
            homeClickListener = this.homeListener;
            if (homeClickListener == null) { homeClickListener = new HomeClickListener(); this.homeListener = homeClickListener; }
            homeClickListener.fragment = fragment;

            registerClickListener = this.registerListener;
            if (registerClickListener == null) { registerClickListener = new RegisterClickListener(); this.registerListener = registerClickListener; }
            registerClickListener.fragment = fragment;

            continueClickListener = this.continueListener;
            if (continueClickListener == null) { continueClickListener = new ContinueClickListener(); this.continueListener = continueClickListener; }
            continueClickListener.fragment = fragment;
        }

        // 114687 covers bits 0 to 13 together with 32768 and 65536 but leaves out 16384, so a
        // fragment-only change skips all LiveData work.
        if ((114687L & flags) != 0L) {
            // Each block below tests 98304 (view model plus 65536) plus the one bit that onFieldChange() sets
            // for its LiveData. Here that is bit 1, case 0.
            if ((flags & 98305L) != 0L) {
                // A null view model passes null to the registration, which removes any observer
                // left at slot 0, and the value then reads as null.
                MutableLiveData<Boolean> liveData_flag_process = null;
                if (viewModel != null) { liveData_flag_process = viewModel.listRegistered; }
                // The index passed here is the same as the onFieldChange() case that marks this LiveData, and
                // its dirty bit is 1 shifted left by that index. Keep these three numbers in step
                // when adding a field.
                updateLiveDataRegistration(0, liveData_flag_process);
                Boolean obj_flag_process;

                boolean value_flag_process = false;
                boolean var_obj_flag_process = false;

                if (liveData_flag_process != null) { obj_flag_process = liveData_flag_process.getValue(); } else { obj_flag_process = null; }
                // safeUnbox() turns null into false, so an unset value takes the same branch as
                // false.
                var_obj_flag_process = ViewDataBinding.safeUnbox(obj_flag_process);
                boolean notObj_flag_process    = !var_obj_flag_process;
                value_flag_process = ViewDataBinding.safeUnbox(obj_flag_process);

                if ((flags & 98305L) != 0L) {
                    flags |= (value_flag_process) ? (4194304L | 16777216L | 67108864L) : (2097152L | 8388608L | 33554432L);
                }

                // True gives the registered text on cancelButton, the already-registered tips on
                // amountLabel, pure white text and a disabled button (enabled is !true); false or
                // null gives the register text, the register tips, the active color and an enabled
                // button.
                text_list_register = (value_flag_process) ?
                        cancelButton.getResources().getString(jp.pellazo.jp_bank.bankbookapp.R.string.ctr_tel_mail_remit_finish_list_registered) :
                        cancelButton.getResources().getString(jp.pellazo.jp_bank.bankbookapp.R.string.ctr_tel_mail_remit_finish_list_register);
                text_tips = (value_flag_process) ?
                        amountLabel.getResources().getString(jp.pellazo.jp_bank.bankbookapp.R.string.ctr_tel_mail_remit_finish_already_list_register_tips_text) :
                        amountLabel.getResources().getString(jp.pellazo.jp_bank.bankbookapp.R.string.ctr_tel_mail_remit_finish_list_register_tips_text);

                color_list_register = (value_flag_process) ?
                        ViewDataBinding.getColorFromResource(cancelButton, jp.pellazo.jp_bank.bankbookapp.R.color.pure_white) :
                        ViewDataBinding.getColorFromResource(cancelButton, jp.pellazo.jp_bank.bankbookapp.R.color.button_color_active);

                enabled_list_register = ViewDataBinding.safeUnbox(notObj_flag_process);
            }

            // Slot 1 formats getFeeText() into the remit_reception_datetime string for nameLabel;
            // slot 8 reads the same getter again and puts it on feeLabel as it is.
            if ((flags & 98306L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData_feeText = null;
                if (viewModel != null) { liveData_feeText = viewModel.getFeeText(); }
                updateLiveDataRegistration(1, liveData_feeText);
                String obj_feeText; String var_obj_feeText;
                if (liveData_feeText != null) { obj_feeText = liveData_feeText.getValue(); } else { obj_feeText = null; }
                var_obj_feeText = obj_feeText;
                text_remit_reception_num = nameLabel.getResources().getString(jp.pellazo.jp_bank.bankbookapp.R.string.remit_reception_datetime, var_obj_feeText);
            }

            if ((flags & 98308L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData_showText = null;
                // getReferenceText() goes unchanged to referenceLabel.
                if (viewModel != null) { liveData_showText = viewModel.getReferenceText(); }
                updateLiveDataRegistration(2, liveData_showText);
                String obj_showText; String var_obj_showText;
                if (liveData_showText != null) { obj_showText = liveData_showText.getValue(); } else { obj_showText = null; }
                var_obj_showText = obj_showText;
                text_reference = var_obj_showText;
            }

            if ((flags & 98312L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData_showDate = null;
                // getAddressText() ends in text_date, which the last write puts on extraLabel, not
                // on dateLabel.
                if (viewModel != null) { liveData_showDate = viewModel.getAddressText(); }
                updateLiveDataRegistration(3, liveData_showDate);
                String obj_showDate; String var_obj_showDate;
                if (liveData_showDate != null) { obj_showDate = liveData_showDate.getValue(); } else { obj_showDate = null; }
                var_obj_showDate = obj_showDate;
                text_date = var_obj_showDate;
            }

            if ((flags & 98320L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData_showNotice = null;
                // getBankNameText() goes unchanged to noticeLabel.
                if (viewModel != null) { liveData_showNotice = viewModel.getBankNameText(); }
                updateLiveDataRegistration(4, liveData_showNotice);
                String obj_showNotice; String var_obj_showNotice;
                if (liveData_showNotice != null) { obj_showNotice = liveData_showNotice.getValue(); } else { obj_showNotice = null; }
                var_obj_showNotice = obj_showNotice;
                text_notice = var_obj_showNotice;
            }

            if ((flags & 98336L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData_flag_abbNumber = null;
                // One Boolean drives three views: true gives VISIBLE to iconImage, titleLabel and
                // rootLayout, while false or null gives GONE, which removes all three from layout.
                if (viewModel != null) { liveData_flag_abbNumber = viewModel.isProcessing(); }
                updateLiveDataRegistration(5, liveData_flag_abbNumber);
                Boolean obj_flag_abbNumber;
                boolean value_flag_abbNumber = false;
                if (liveData_flag_abbNumber != null) { obj_flag_abbNumber = liveData_flag_abbNumber.getValue(); } else { obj_flag_abbNumber = null; }
                value_flag_abbNumber = ViewDataBinding.safeUnbox(obj_flag_abbNumber);
                if ((flags & 98336L) != 0L) { flags |= (value_flag_abbNumber) ? 1048576L : 524288L; }
                vis_icon = vis_rootLayout = (value_flag_abbNumber) ? View.VISIBLE : View.GONE;
            }

            if ((flags & 98368L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData_abbNumber = null;
                // getAmountText() is formatted with the remit_reception_number string and written
                // to bankLabel.
                if (viewModel != null) { liveData_abbNumber = viewModel.getAmountText(); }
                updateLiveDataRegistration(6, liveData_abbNumber);
                String obj_abbNumber; String var_obj_abbNumber;
                if (liveData_abbNumber != null) { obj_abbNumber = liveData_abbNumber.getValue(); } else { obj_abbNumber = null; }
                var_obj_abbNumber = obj_abbNumber;
                text_number = bankLabel.getResources().getString(jp.pellazo.jp_bank.bankbookapp.R.string.remit_reception_number, var_obj_abbNumber);
            }

            if ((flags & 98432L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData_showBankName = null;
                // getBranchText() is formatted with remit_auto_financing_format into titleLabel,
                // the same view whose visibility slot 5 sets, so the text may change while the
                // label is GONE.
                if (viewModel != null) { liveData_showBankName = viewModel.getBranchText(); }
                updateLiveDataRegistration(7, liveData_showBankName);
                String obj_showBankName; String var_obj_showBankName;
                if (liveData_showBankName != null) { obj_showBankName = liveData_showBankName.getValue(); } else { obj_showBankName = null; }
                var_obj_showBankName = obj_showBankName;
                text_addr_extra = titleLabel.getResources().getString(jp.pellazo.jp_bank.bankbookapp.R.string.remit_auto_financing_format, var_obj_showBankName);
            }

            if ((flags & 98560L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData_showType = null;
                if (viewModel != null) { liveData_showType = viewModel.getFeeText(); }
                updateLiveDataRegistration(8, liveData_showType);
                String obj_showType; String var_obj_showType;
                if (liveData_showType != null) { obj_showType = liveData_showType.getValue(); } else { obj_showType = null; }
                var_obj_showType = obj_showType;
                text_fee = var_obj_showType;
            }

            if ((flags & 98816L) != 0L) {
                androidx.lifecycle.MutableLiveData<SpannableString> liveData_showMsg = null;
                // getMessageText() supplies a SpannableString for messageLabel rather than a plain
                // String.
                if (viewModel != null) { liveData_showMsg = viewModel.getMessageText(); }
                updateLiveDataRegistration(9, liveData_showMsg);
                SpannableString obj_showMsg; SpannableString var_obj_showMsg;
                if (liveData_showMsg != null) { obj_showMsg = liveData_showMsg.getValue(); } else { obj_showMsg = null; }
                var_obj_showMsg = obj_showMsg;
                msg_message = var_obj_showMsg;
            }

            if ((flags & 99328L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData_showNumber = null;
                // getAccountNumberText() sets accountLabel's text only; its visibility comes
                // separately from slot 11.
                if (viewModel != null) { liveData_showNumber = viewModel.getAccountNumberText(); }
                updateLiveDataRegistration(10, liveData_showNumber);
                String obj_showNumber; String var_obj_showNumber;
                if (liveData_showNumber != null) { obj_showNumber = liveData_showNumber.getValue(); } else { obj_showNumber = null; }
                var_obj_showNumber = obj_showNumber;
                text_account = var_obj_showNumber;
            }

            if ((flags & 100352L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData_flag_succeed = null;
                // True shows accountLabel, while false or null sets it GONE.
                if (viewModel != null) { liveData_flag_succeed = viewModel.isConfirmed(); }
                updateLiveDataRegistration(11, liveData_flag_succeed);
                Boolean obj_flag_succeed; boolean var_obj_flag_succeed;
                if (liveData_flag_succeed != null) { obj_flag_succeed = liveData_flag_succeed.getValue(); } else { obj_flag_succeed = null; }
                var_obj_flag_succeed = ViewDataBinding.safeUnbox(obj_flag_succeed);
                if ((flags & 100352L) != 0L) { flags |= (var_obj_flag_succeed) ? 262144L : 131072L; }
                vis_account = (var_obj_flag_succeed) ? View.VISIBLE : View.GONE;
            }

            if ((flags & 102400L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData_showReference = null;
                // getDateText() goes unchanged to dateLabel.
                if (viewModel != null) { liveData_showReference = viewModel.getDateText(); }
                updateLiveDataRegistration(12, liveData_showReference);
                String obj_showReference; String var_obj_showReference;
                if (liveData_showReference != null) { obj_showReference = liveData_showReference.getValue(); } else { obj_showReference = null; }
                var_obj_showReference = obj_showReference;
                text_show_reference = var_obj_showReference;
            }

            if ((flags & 106496L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData_showName = null;
                // getNameText() goes unchanged to footerLabel.
                if (viewModel != null) { liveData_showName = viewModel.getNameText(); }
                updateLiveDataRegistration(13, liveData_showName);
                String obj_showName; String var_obj_showName;
                if (liveData_showName != null) { obj_showName = liveData_showName.getValue(); } else { obj_showName = null; }
                var_obj_showName = obj_showName;
                text_footer = var_obj_showName;
            }
        }

        // confirmButton gets the continue listener, cancelButton the register listener and
        // closeButton the home listener.
        if ((81920L & flags) != 0L) {
            this.confirmButton.setOnClickListener(continueClickListener);
            this.cancelButton.setOnClickListener(registerClickListener);
            this.closeButton.setOnClickListener(homeClickListener);
        }

        // cancelButton and amountLabel are both driven from slot 0, so they always change
        // together.
        if ((98305L & flags) != 0L) {
            this.cancelButton.setEnabled(enabled_list_register);
            BindingAdapters.setText(this.cancelButton, text_list_register);
            this.cancelButton.setTextColor(color_list_register);
            BindingAdapters.setText(this.amountLabel, text_tips);
        }

        if ((98336L & flags) != 0L) {
            this.iconImage.setVisibility(vis_icon);
            this.titleLabel.setVisibility(vis_icon);
            this.rootLayout.setVisibility(vis_rootLayout);
        }

        if ((98432L & flags) != 0L) {
            BindingAdapters.setText(this.titleLabel, text_addr_extra);
        }

        if ((98816L & flags) != 0L) {
            BindingAdapters.setText(this.messageLabel, msg_message);
        }

        if ((98560L & flags) != 0L) {
            BindingAdapters.setText(this.feeLabel, text_fee);
        }

        if ((102400L & flags) != 0L) {
            BindingAdapters.setText(this.dateLabel, text_show_reference);
        }

        if ((99328L & flags) != 0L) {
            BindingAdapters.setText(this.accountLabel, text_account);
        }

        // Kept apart from the text write at 99328, so a text change leaves the visibility as it
        // is, and the reverse.
        if ((100352L & flags) != 0L) {
            this.accountLabel.setVisibility(vis_account);
        }

        if ((98306L & flags) != 0L) {
            BindingAdapters.setText(this.nameLabel, text_remit_reception_num);
        }

        if ((98368L & flags) != 0L) {
            BindingAdapters.setText(this.bankLabel, text_number);
        }

        if ((98308L & flags) != 0L) {
            BindingAdapters.setText(this.referenceLabel, text_reference);
        }

        if ((98320L & flags) != 0L) {
            BindingAdapters.setText(this.noticeLabel, text_notice);
        }

        if ((106496L & flags) != 0L) {
            BindingAdapters.setText(this.footerLabel, text_footer);
        }

        if ((98312L & flags) != 0L) {
            BindingAdapters.setText(this.extraLabel, text_date);
        }
    }

    @Override
    public final boolean hasPendingBindings() { synchronized (this) { return dirtyFlags != 0; } }

    /**
     * Clears every bit and sets 65536 alone, so the next pass recomputes every block, including
     * the listeners.
     */
    @Override
    public final void invalidateAll() {
        // This assigns instead of OR-ing, so any pending bits are dropped. That loses nothing,
        // because 65536 is part of every mask tested in executeBindings(), so the next pass still rebuilds every
        // listener, text and visibility.
        synchronized (this) { dirtyFlags = 65536L; }
        requestRebind();
    }

    /**
     * index is the slot given to updateLiveDataRegistration(), and fieldId 0 is the id for a
     * change of the whole value. Only then does a bit get set and true come back, which has the
     * base class schedule a rebind. For example, a new isConfirmed value arrives as index 11 and
     * sets 2048, and the next pass runs only the blocks that test 100352 (98304 + 2048): the
     * isConfirmed read and the accountLabel visibility write.
     */
    @Override
    public final boolean onFieldChange(int index, Object field, int fieldId) {
        boolean result = false;
        switch (index) {
            case 0:
                androidx.lifecycle.MutableLiveData liveData0 = (androidx.lifecycle.MutableLiveData) field;
                result = fieldId == 0;
                if (result) {
                    synchronized (this) { dirtyFlags |= 1L; }
                }
                break;
            case 1:
                androidx.lifecycle.MutableLiveData liveData1 = (androidx.lifecycle.MutableLiveData) field;
                result = fieldId == 0;
                if (result) {
                    synchronized (this) { dirtyFlags |= 2L; }
                }
                break;
            case 2:
                androidx.lifecycle.MutableLiveData liveData2 = (androidx.lifecycle.MutableLiveData) field;
                result = fieldId == 0;
                if (result) {
                    synchronized (this) { dirtyFlags |= 4L; }
                }
                break;
            case 3:
                androidx.lifecycle.MutableLiveData liveData3 = (androidx.lifecycle.MutableLiveData) field;
                result = fieldId == 0;
                if (result) {
                    synchronized (this) { dirtyFlags |= 8L; }
                }
                break;
            case 4:
                androidx.lifecycle.MutableLiveData liveData4 = (androidx.lifecycle.MutableLiveData) field;
                result = fieldId == 0;
                if (result) {
                    synchronized (this) { dirtyFlags |= 16L; }
                }
                break;
            case 5:
                androidx.lifecycle.MutableLiveData liveData5 = (androidx.lifecycle.MutableLiveData) field;
                result = fieldId == 0;
                if (result) {
                    synchronized (this) { dirtyFlags |= 32L; }
                }
                break;
            case 6:
                androidx.lifecycle.MutableLiveData liveData6 = (androidx.lifecycle.MutableLiveData) field;
                result = fieldId == 0;
                if (result) {
                    synchronized (this) { dirtyFlags |= 64L; }
                }
                break;
            case 7:
                androidx.lifecycle.MutableLiveData liveData7 = (androidx.lifecycle.MutableLiveData) field;
                result = fieldId == 0;
                if (result) {
                    synchronized (this) { dirtyFlags |= 128L; }
                }
                break;
            case 8:
                androidx.lifecycle.MutableLiveData liveData8 = (androidx.lifecycle.MutableLiveData) field;
                result = fieldId == 0;
                if (result) {
                    synchronized (this) { dirtyFlags |= 256L; }
                }
                break;
            case 9:
                androidx.lifecycle.MutableLiveData liveData9 = (androidx.lifecycle.MutableLiveData) field;
                result = fieldId == 0;
                if (result) {
                    synchronized (this) { dirtyFlags |= 512L; }
                }
                break;
            case 10:
                androidx.lifecycle.MutableLiveData liveData10 = (androidx.lifecycle.MutableLiveData) field;
                result = fieldId == 0;
                if (result) {
                    synchronized (this) { dirtyFlags |= 1024L; }
                }
                break;
            case 11:
                androidx.lifecycle.MutableLiveData liveData11 = (androidx.lifecycle.MutableLiveData) field;
                result = fieldId == 0;
                if (result) {
                    synchronized (this) { dirtyFlags |= 2048L; }
                }
                break;
            case 12:
                androidx.lifecycle.MutableLiveData liveData12 = (androidx.lifecycle.MutableLiveData) field;
                result = fieldId == 0;
                if (result) {
                    synchronized (this) { dirtyFlags |= 4096L; }
                }
                break;
            case 13:
                androidx.lifecycle.MutableLiveData liveData13 = (androidx.lifecycle.MutableLiveData) field;
                result = fieldId == 0;
                if (result) {
                    synchronized (this) { dirtyFlags |= 8192L; }
                }
                break;
        }
        return result;
    }

    @Override
    public final boolean setVariable(int varId, Object data) {
        // Any varId other than 2 or 4 returns false and leaves state unchanged; an object of the
        // wrong class fails the cast with ClassCastException, while null passes and clears the
        // variable.
        boolean result = true;
        if (2 == varId) {
            setFragment((CTRValueIDBusinessRemitFinishFragment) data);
        } else if (4 == varId) {
            setViewModel((CTRValueIdBusinessRemitFinishViewModel) data);
        } else { result = false; }
        return result;
    }

    /**
     * On an accepted click, logs the home-button event and launches ValueIdRemitFinishHomeJob with
     * the fragment.
     */
    public static final class HomeClickListener implements View.OnClickListener {
        protected CTRValueIDBusinessRemitFinishFragment fragment;

        public CTRValueIDBusinessRemitFinishFragment getFragment() {
                return fragment;
        }

        @Override public final void onClick(View view) {
            // fragment is non-null here, since executeBindings() attaches this listener only after giving it a
            // non-null fragment and clears the button's listener otherwise.
            CTRValueIDBusinessRemitFinishFragment fragment = this.fragment;
            // The clock is static and shared by all three listeners, so a click less than 500 ms
            // after the last accepted one is dropped without notice. For example, after an
            // accepted click at 10,000 ms, a tap on another button at 10,300 gives 300 < 500 and
            // is ignored, while a tap at 10,500 gives 500 and passes.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // The time is stored before the analytics check, so a click that then throws still
                // opens a new 500 ms window.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                AnalyticsTracker analyticsTracker = fragment.mFireBaseAnalyticsHelper;
                // A null helper means the Kotlin lateinit property was never set; the else branch
                // then throws UninitializedPropertyAccessException and no coroutine starts.
                if (analyticsTracker != null) {
                    analyticsTracker.logItemSelection("CTRValueIDBusinessRemitFinishFragment", "btn_to_home_click");    // Button - Home
                    // triggers the dispatchers' class initialization
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The coroutine runs in a new scope on the main dispatcher, and the Job
                    // returned by launch is not kept, so nothing in this class cancels it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ValueIdRemitFinishHomeJobKt.ValueIdRemitFinishHomeJob(fragment, cont));
                    return;
                } else { Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper"); throw null; }
            }
        }
    }

    /**
     * On an accepted click, logs the register event and launches
     * postCtrRemittanceDestinationUpdate with the fragment's view model.
     */
    public static final class RegisterClickListener implements View.OnClickListener {
        protected CTRValueIDBusinessRemitFinishFragment fragment;

        public CTRValueIDBusinessRemitFinishFragment getFragment() {
                return fragment;
        }

        @Override public final void onClick(View view) {
            CTRValueIDBusinessRemitFinishFragment fragment = this.fragment;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                AnalyticsTracker analyticsTracker = fragment.mFireBaseAnalyticsHelper;
                if (analyticsTracker != null) {
                    analyticsTracker.logItemSelection("CTRValueIDBusinessRemitFinishFragment", "btn_list_register_click");    // Button - Register
                    // The view model is read from the fragment at click time, not from this
                    // binding's viewModel field.
                    CTRValueIdBusinessRemitFinishViewModel viewModel = fragment.getViewModel();
                    // triggers the dispatchers' class initialization
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CtrValueIdRemitUpdateCoroutineKt.postCtrRemittanceDestinationUpdate(viewModel, cont));
                    return;
                } else { Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper"); throw null; }
            }
        }
    }

    /**
     * On an accepted click, sends a Popinfo event and an analytics event, then launches
     * ValueIdRemitFinishContinueJob with the fragment.
     */
    public static final class ContinueClickListener implements View.OnClickListener {
        protected CTRValueIDBusinessRemitFinishFragment fragment;

        public CTRValueIDBusinessRemitFinishFragment getFragment() {
                return fragment;
        }

        @Override public final void onClick(View view) {
            CTRValueIDBusinessRemitFinishFragment fragment = this.fragment;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                Context context = fragment.getContext();
                // The Popinfo event is sent before the analytics null check, so it is recorded
                // even when that check then throws.
                Popinfo.trackEvent(context, "cotraValueIDRemitFinish.continue.click", null);
                AnalyticsTracker analyticsTracker = fragment.mFireBaseAnalyticsHelper;
                if (analyticsTracker != null) {
                    analyticsTracker.logItemSelection("CTRValueIDBusinessRemitFinishFragment", "btn_continue_click");    // Button - Continue
                    // triggers the dispatchers' class initialization
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ValueIdRemitFinishContinueJobKt.ValueIdRemitFinishContinueJob(fragment, cont));
                    return;
                } else { Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper"); throw null; }
            }
        }
    }

    static {
        // The id-only views follow the bound slots 0 to 17; of these slots, the constructor passes
        // 18 (an ImageView) and 23 (a LinearLayout) to the superclass.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(jp.pellazo.jp_bank.bankbookapp.R.id.img_success, 18);
        VIEW_INDEXES.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_success_text, 19);
        VIEW_INDEXES.put(jp.pellazo.jp_bank.bankbookapp.R.id.img_kotora_icon, 20);
        VIEW_INDEXES.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_account_text, 21);
        VIEW_INDEXES.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_amount_text, 22);
        VIEW_INDEXES.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_amount_area, 23);
        VIEW_INDEXES.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_original_account_id_text, 24);
        VIEW_INDEXES.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_history_des_text, 25);
    }
}
