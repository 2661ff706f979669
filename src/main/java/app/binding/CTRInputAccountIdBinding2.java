/*
 * Binds an account-number input screen's views to a fragment and a view model: fifteen LiveData
 * values from the view model drive texts, colours, backgrounds and visibilities, and the fragment
 * is the target of five click listeners. Setting a variable, a LiveData change reported through
 * onFieldChange, or invalidateAll sets bits in dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, recomputes only the values whose bits are set, and then
 * writes them to the views in a second pass. The listeners share one static 500 ms click debounce;
 * each then logs an event and shows a dialog, runs a coroutine or opens a web page through the
 * fragment.
 */
package app.binding;
import androidx.appcompat.content.res.AppCompatResources;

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

import constants.ProcessStatus;
import constants.RemitScreenType;
import constants.UsageStatus;
import constants.UsedStatus;
import app.ctr.callbacks.AccountIdConfirmCoroutine;
import app.ctr.callbacks.AccountInputDialogCallback;
import app.ctr.callbacks.CtrTimesDialogCoroutineKt;
import app.dialog2.BaseDialogFragment;
import app.download.AccountSelectionDialog;
import handler.ViewHandler;
import handler.ViewHandlerHolder;
import app.screen.state.StatusState;
import app.remit.ui.RemitLimitAmountHelpDialogFragment;
import app.text.format.FormatUtils;
import debounce.ClickDebouncer;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRInputAccountIdViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitLimitAmountHelpParameter;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Concrete binding: holds the views the superclass lacks, the dirty-bit state and the cached
 * listeners, and implements the library's rebind callbacks.
 */
public final class CTRInputAccountIdBinding2 extends CTRInputAccountIdBinding {
    /**
     * Maps the layout ids of views that carry no binding expression to their slots (26 to 39) in
     * the array mapBindings fills; the slot numbers must match the indices the private constructor
     * reads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Listener instances cached across binds, so executeBindings reuses them and only swaps their
     * fragment; they stay null until a bind runs with a non-null fragment.
     */
    public AccountLockClickListener lockClickListener;
    public LimitHelpClickListener limitHelpListener;
    public ConfirmClickListener confirmListener;
    public PossibleTimeHelpClickListener possibleTimeListener;
    public SwitchAccountClickListener switchListener;
    /**
     * Bit layout: 0x1 to 0x4000 mark the LiveData registered under ids 0 to 14 (id n is bit 1<<n),
     * 0x8000 the fragment, 0x10000 the view model and 0x20000 a full invalidation; higher bits
     * only record branch choices inside executeBindings. Starts as -1, but the constructor's
     * invalidateAll replaces it with 0x20000 before any bind runs. Read and written under
     * synchronized(this).
     */
    public long dirtyFlags = -1L;
    /**
     * Views with no counterpart in the superclass, read from slots 13, 18, 20, 21 and 23 of the
     * bindings array.
     */
    public final ImageView limitIcon;
    public final ImageView lockIcon;
    public final LinearLayout infoLayout;
    public final LinearLayout accountLockLayout;
    public final ImageView possibleTimeHelpIcon;

    static {
        // Slots 26 to 39 follow the tagged views in slots 0 to 25; mapBindings is told to allocate
        // 40 slots, so a new entry here also needs a larger count.
        viewIds.put(R.id.layout_body, 26);
        viewIds.put(R.id.lbl_account_id_input_des_text, 27);
        viewIds.put(R.id.lbl_branch_number_account_number_tips_text, 28);
        viewIds.put(R.id.lbl_original_account_balance_text, 29);
        viewIds.put(R.id.lbl_remit_limit_area, 30);
        viewIds.put(R.id.lbl_remittee_limit_remain_today_text, 31);
        viewIds.put(R.id.lbl_remittee_times_text, 32);
        viewIds.put(R.id.lbl_today_remittee_limit_text, 33);
        viewIds.put(R.id.lbl_remittee_possible_time_text, 34);
        viewIds.put(R.id.input_number_layout, 35);
        viewIds.put(R.id.lbl_kigou_text, 36);
        viewIds.put(R.id.lbl_bangou_text, 37);
        viewIds.put(R.id.lbl_hyphen, 38);
        viewIds.put(R.id.lbl_remittee_amount_text, 39);
    }

    /**
     * mapBindings walks the view tree under root once and returns the 40-slot array that the
     * private constructor unpacks.
     */
    public CTRInputAccountIdBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, viewIds));
    }

    private CTRInputAccountIdBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Casts each slot to the view type the superclass expects; the argument order must match
        // the superclass constructor and the slot numbers must match the layout and viewIds. Slot
        // 0 is the root ScrollView.
        super(bindingComponent, root, (Button) bindings[25], (ImageView) bindings[3], (ImageView) bindings[8],
                (ImageView) bindings[9], (LinearLayout) bindings[26], (TextView) bindings[15], (TextView) bindings[14],
                (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[24], (TextView) bindings[5],
                (TextView) bindings[4], (LinearLayout) bindings[30], (TextView) bindings[19],
                (LinearLayout) bindings[16], (TextView) bindings[6], (TextView) bindings[31],
                (TextView) bindings[32], (TextView) bindings[7], (PopupEditText) bindings[12],
                (PopupEditText) bindings[11], (PopupEditText) bindings[22], (PopupEditText) bindings[17],
                (AppCompatTextView) bindings[2]);
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.nextButton.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.layout3.setTag(null);
        this.textView9.setTag(null);
        this.textView12.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.limitIcon = (ImageView) bindings[13];
        this.limitIcon.setTag(null);
        this.lockIcon = (ImageView) bindings[18];
        this.lockIcon.setTag(null);
        this.infoLayout = (LinearLayout) bindings[20];
        this.infoLayout.setTag(null);
        this.accountLockLayout = (LinearLayout) bindings[21];
        this.accountLockLayout.setTag(null);
        this.possibleTimeHelpIcon = (ImageView) bindings[23];
        this.possibleTimeHelpIcon.setTag(null);
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.editText4.setTag(null);
        this.titleText.setTag(null);
        // Lets the data binding library look up this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; until it runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public final void setFragment(CTRInputAccountIdFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x8000 appears only in the listener mask 0x28000, because the listeners are the
            // one part of executeBindings that reads the fragment.
            dirtyFlags |= 0x8000L;
        }
        // 2 is the variable id this binding uses for the fragment, the same id setVariable
        // dispatches on.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(CTRInputAccountIdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10000 is in every mask that reads the view model, so a new view model
            // re-registers all fifteen LiveData observers and recomputes every derived value.
            dirtyFlags |= 0x10000L;
        }
        // 4 is the variable id for the view model, matching setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Works in two passes: first, for each dirty group, it (re)registers that group's LiveData and
     * computes what the views need; then it writes only the properties whose masks match. Locals
     * keep their defaults (VISIBLE, 0, null, false) when a group is not dirty, and the matching
     * write is skipped as well, so the defaults never reach a view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a LiveData change that arrives during
        // this bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // フラグメント
        CTRInputAccountIdFragment frag = fragment;
        // ViewModel
        CTRInputAccountIdViewModel model = viewModel;

        AccountLockClickListener lockListener = null;
        LimitHelpClickListener limitHelpListener = null;
        ConfirmClickListener confirmListener = null;
        PossibleTimeHelpClickListener possibleTimeHelpListener = null;
        SwitchAccountClickListener switchListener = null;
        // 0x28000 is the fragment bit or a full invalidation. With a null fragment the listener
        // locals stay null, and the views below then get null listeners, which removes any earlier
        // ones.
        if ((dirtyFlags & 0x28000L) != 0 && frag != null) {
            // リスナー取得・生成（再利用優先）
            lockListener = this.lockClickListener;
            if (lockListener == null) {
                lockListener = new AccountLockClickListener();
                this.lockClickListener = lockListener;
            }
            // Reused listeners are pointed at the current fragment on each bind, so clicks after a
            // fragment change reach the new fragment.
            lockListener.fragment = frag;
            limitHelpListener = this.limitHelpListener;
            if (limitHelpListener == null) {
                limitHelpListener = new LimitHelpClickListener();
                this.limitHelpListener = limitHelpListener;
            }
            limitHelpListener.fragment = frag;
            confirmListener = this.confirmListener;
            if (confirmListener == null) {
                confirmListener = new ConfirmClickListener();
                this.confirmListener = confirmListener;
            }
            confirmListener.fragment = frag;
            possibleTimeHelpListener = this.possibleTimeListener;
            if (possibleTimeHelpListener == null) {
                possibleTimeHelpListener = new PossibleTimeHelpClickListener();
                this.possibleTimeListener = possibleTimeHelpListener;
            }
            possibleTimeHelpListener.fragment = frag;
            switchListener = this.switchListener;
            if (switchListener == null) {
                switchListener = new SwitchAccountClickListener();
                this.switchListener = switchListener;
            }
            switchListener.fragment = frag;
        }

        float reachLimitAmountTextSize = 0.0F;
        boolean isOtherRelationShip = false;
        Boolean possibilityValue = null;
        int remainTimesTextColor = 0;
        int amountHintColor = 0;
        int lockIconVisibility = View.VISIBLE;
        int titleTextVisibility = View.VISIBLE;
        int infoLayoutVisibility = View.VISIBLE;
        String limitAmountText = null;
        int iconLimitAmountVisibility = View.VISIBLE;
        int limitVisibility = View.VISIBLE;
        String remittanceLimitString = null;
        Drawable bgLimit = null;
        Drawable lockDrawable = null;
        int numberErrorVisibility = View.VISIBLE;
        String lblSourceBalanceDateString = null;
        String limitAmount = null;
        boolean btnEnabledBool = false;
        int possibilityVisibility = View.VISIBLE;
        int relationShipVisibility = View.VISIBLE;
        MutableLiveData<Boolean> possibilityLiveData = null;
        String possibilityTimeString = null;
        Drawable editText3Background = null;
        int possibleTimeHelpIconVisibility = View.VISIBLE;

        // 0x37fff covers all fifteen LiveData bits plus the view-model and invalidation bits; when
        // only the fragment changed, the whole compute section is skipped.
        if ((dirtyFlags & 0x37fffL) != 0) {
            if ((dirtyFlags & 0x30001L) != 0) {
                // A null view model yields a null LiveData, and every read below then falls back
                // to null, false or 0.
                MutableLiveData<String> lblSourceBalanceDateViewModel = model != null ? model.getDateText() : null;
                // The id passed here must equal the case in onFieldChange() and the dirty bit it sets (id 1
                // maps to 0x2, and so on). Passing null drops any observer held under that id when
                // the view model is gone.
                updateLiveDataRegistration(0, lblSourceBalanceDateViewModel);
                String date = lblSourceBalanceDateViewModel != null ? lblSourceBalanceDateViewModel.getValue() : null;
                // The date value is passed as the format argument of
                // remittance_source_balance_date; textView4 only supplies the resources for the
                // lookup.
                lblSourceBalanceDateString = this.textView4.getResources().getString(R.string.remittance_source_balance_date, date);
            }
            long remainTimesDirty = dirtyFlags & 0x30002L;
            if (remainTimesDirty != 0) {
                MutableLiveData<String> lblRemainTimesViewModel = model != null ? model.getRemitteePossibleTimesText() : null;
                updateLiveDataRegistration(1, lblRemainTimesViewModel);
                String remainTimesCurrent = lblRemainTimesViewModel != null ? lblRemainTimesViewModel.getValue() : null;
                // Only the exact string "0" counts: "0" gives true, while "00", "1" or a null
                // value give false.
                boolean remainTimesBool = ViewDataBinding.safeUnbox(remainTimesCurrent != null ? remainTimesCurrent.equals("0") : false);
                if (remainTimesDirty != 0) {
                    if (remainTimesBool) {
                        dirtyFlags |= 536870912L;
                    } else {
                        dirtyFlags |= 268435456L;
                    }
                }
                // Zero remaining times shows text_color_sub7 and anything else text_color_sub12,
                // resolved against textView12's context.
                int colorId = remainTimesBool ? R.color.text_color_sub7 : R.color.text_color_sub12;
                remainTimesTextColor = ViewDataBinding.getColorFromResource(this.textView12, colorId);
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                MutableLiveData<Boolean> btnEnabledViewModel = model != null ? model.isConfirmEnabled() : null;
                updateLiveDataRegistration(2, btnEnabledViewModel);
                // safeUnbox turns a null Boolean into false, so the button stays disabled until
                // the LiveData holds true.
                btnEnabledBool = ViewDataBinding.safeUnbox(btnEnabledViewModel != null ? btnEnabledViewModel.getValue() : null);
            }
            long titleTextDirty = dirtyFlags & 0x30008L;
            if (titleTextDirty != 0) {
                // getCotraAvailable decides whether titleText, which also carries the
                // account-switch listener, is shown (VISIBLE) or removed (GONE).
                MutableLiveData<Boolean> switchAccountVisibleLiveData = model != null ? model.getCotraAvailable() : null;
                updateLiveDataRegistration(3, switchAccountVisibleLiveData);
                boolean switchAccountVisible = ViewDataBinding.safeUnbox(switchAccountVisibleLiveData != null ? switchAccountVisibleLiveData.getValue() : null);
                if (titleTextDirty != 0) {
                    if (switchAccountVisible) {
                        dirtyFlags |= 137438953472L;
                    } else {
                        dirtyFlags |= 68719476736L;
                    }
                }
                titleTextVisibility = switchAccountVisible ? View.VISIBLE : View.GONE;
            }
            long lockIconDirty = dirtyFlags & 0x30010L;
            if (lockIconDirty != 0) {
                // getAmountValid controls lockIcon: true shows it, while false or null hides it
                // with GONE.
                MutableLiveData<Boolean> lockIconVisibleLiveData = model != null ? model.getAmountValid() : null;
                updateLiveDataRegistration(4, lockIconVisibleLiveData);
                boolean lockIconVisible = ViewDataBinding.safeUnbox(lockIconVisibleLiveData != null ? lockIconVisibleLiveData.getValue() : null);
                if (lockIconDirty != 0) {
                    if (lockIconVisible) {
                        dirtyFlags |= 34359738368L;
                    } else {
                        dirtyFlags |= 17179869184L;
                    }
                }
                lockIconVisibility = lockIconVisible ? View.VISIBLE : View.GONE;
            }
            long numberErrorDirty = dirtyFlags & 0x30020L;
            if (numberErrorDirty != 0) {
                // getNameRequired drives three views together: textView5's visibility, editText3's
                // red or default background, and possibleTimeHelpIcon.
                MutableLiveData<Boolean> numberErrorLiveData = model != null ? model.getNameRequired() : null;
                updateLiveDataRegistration(5, numberErrorLiveData);
                boolean numberError = ViewDataBinding.safeUnbox(numberErrorLiveData != null ? numberErrorLiveData.getValue() : null);
                if (numberErrorDirty != 0) {
                    if (numberError) {
                        dirtyFlags |= 0x8000000000L | 0x20000000000L | 36028797018963968L;
                    } else {
                        dirtyFlags |= 0x4000000000L | 0x10000000000L | 18014398509481984L;
                    }
                }
                numberErrorVisibility = numberError ? View.VISIBLE : View.GONE;
                editText3Background = numberError
                        ? AppCompatResources.getDrawable(this.editText3.getContext(), R.drawable.bg_layout_stroke_red)
                        : AppCompatResources.getDrawable(this.editText3.getContext(), R.drawable.bg_edit_text_default);
                // INVISIBLE rather than GONE keeps the icon's space in the layout while the error
                // is shown.
                possibleTimeHelpIconVisibility = numberError ? View.INVISIBLE : View.VISIBLE;
            }
            // The mask also includes 0x2000, so a change in getKigouError reruns this block; its
            // result feeds the combined input-error state computed after this section.
            long relationShipDirty = dirtyFlags & 0x32040L;
            if (relationShipDirty != 0) {
                MutableLiveData<Boolean> relationShipLiveData = model != null ? model.getKigouValid() : null;
                updateLiveDataRegistration(6, relationShipLiveData);
                // Kept as a boxed Boolean because it is unboxed twice: once for the combined error
                // and once for textView2's visibility.
                Boolean relationShip = relationShipLiveData != null ? relationShipLiveData.getValue() : null;
                isOtherRelationShip = ViewDataBinding.safeUnbox(relationShip);
                if (relationShipDirty != 0) {
                    if (isOtherRelationShip) {
                        // The false-branch bit 0x100000000000 is tested after this section to
                        // decide whether getKigouError must be read; when this value is true that
                        // read is skipped.
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // Narrower than the enclosing mask: textView2 depends on getKigouValid alone, so a
                // change in getKigouError alone does not recompute it.
                long relationShipVisibleDirty = dirtyFlags & 0x30040L;
                if (relationShipVisibleDirty != 0) {
                    boolean relationShipVisible = ViewDataBinding.safeUnbox(relationShip);
                    if (relationShipVisibleDirty != 0) {
                        if (relationShipVisible) {
                            dirtyFlags |= 8388608L;
                        } else {
                            dirtyFlags |= 4194304L;
                        }
                    }
                    relationShipVisibility = relationShipVisible ? View.VISIBLE : View.GONE;
                }
            }
            long infoLayoutDirty = dirtyFlags & 0x30080L;
            if (infoLayoutDirty != 0) {
                // getKanaVisible shows infoLayout when true and removes it with GONE otherwise.
                MutableLiveData<Boolean> infoLayoutVisibleLiveData = model != null ? model.getKanaVisible() : null;
                updateLiveDataRegistration(7, infoLayoutVisibleLiveData);
                boolean infoLayoutVisible = ViewDataBinding.safeUnbox(infoLayoutVisibleLiveData != null ? infoLayoutVisibleLiveData.getValue() : null);
                if (infoLayoutDirty != 0) {
                    if (infoLayoutVisible) {
                        dirtyFlags |= 140737488355328L;
                    } else {
                        dirtyFlags |= 70368744177664L;
                    }
                }
                infoLayoutVisibility = infoLayoutVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                // getRemitLimitText feeds two views: the raw value goes to textView9, and the
                // remittance_limit_today text built from it goes to textView8.
                MutableLiveData<String> limitAmountLiveData = model != null ? model.getRemitLimitText() : null;
                updateLiveDataRegistration(8, limitAmountLiveData);
                limitAmount = limitAmountLiveData != null ? limitAmountLiveData.getValue() : null;
                limitAmountText = this.textView8.getResources().getString(R.string.remittance_limit_today, limitAmount);
            }
            long limitExceededDirty = dirtyFlags & 0x30200L;
            if (limitExceededDirty != 0) {
                // getAmountError restyles the amount area as one unit: editText4's background,
                // textView8's colour and size, and layout3's visibility all switch together.
                MutableLiveData<Boolean> limitExLiveData = model != null ? model.getAmountError() : null;
                updateLiveDataRegistration(9, limitExLiveData);
                boolean limitExceeded = ViewDataBinding.safeUnbox(limitExLiveData != null ? limitExLiveData.getValue() : null);
                if (limitExceededDirty != 0) {
                    if (limitExceeded) {
                        dirtyFlags |= 0x8000000L | 0x2000000000000L | 0x8000000000000L | 9007199254740992L;
                    } else {
                        dirtyFlags |= 0x4000000L | 0x1000000000000L | 0x4000000000000L | 4503599627370496L;
                    }
                }
                bgLimit = limitExceeded
                        ? AppCompatResources.getDrawable(this.editText4.getContext(), R.drawable.bg_layout_stroke_red)
                        : AppCompatResources.getDrawable(this.editText4.getContext(), R.drawable.bg_edit_text_default);
                amountHintColor = limitExceeded
                        ? ViewDataBinding.getColorFromResource(this.textView8, R.color.color_attention_negative)
                        : ViewDataBinding.getColorFromResource(this.textView8, R.color.text_color_sub2);
                limitVisibility = limitExceeded ? View.VISIBLE : View.GONE;
                // Uses font_size_12 while the amount is in error and font_size_10 otherwise;
                // getDimension returns a pixel value already scaled for the display.
                reachLimitAmountTextSize = this.textView8.getResources().getDimension(
                        limitExceeded ? R.dimen.font_size_12 : R.dimen.font_size_10);
            }
            long iconLimitAmountDirty = dirtyFlags & 0x30400L;
            if (iconLimitAmountDirty != 0) {
                // getBangouRequired shows limitIcon when true and removes it with GONE otherwise.
                MutableLiveData<Boolean> iconLimitAmountVisibleLiveData = model != null ? model.getBangouRequired() : null;
                updateLiveDataRegistration(10, iconLimitAmountVisibleLiveData);
                boolean iconLimitAmountVisible = ViewDataBinding.safeUnbox(iconLimitAmountVisibleLiveData != null ? iconLimitAmountVisibleLiveData.getValue() : null);
                if (iconLimitAmountDirty != 0) {
                    if (iconLimitAmountVisible) {
                        dirtyFlags |= 8796093022208L;
                    } else {
                        dirtyFlags |= 4398046511104L;
                    }
                }
                iconLimitAmountVisibility = iconLimitAmountVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                // getAccountNumberText is written to textView7 unchanged.
                MutableLiveData<String> lblrReachLimitAmountLiveData = model != null ? model.getAccountNumberText() : null;
                updateLiveDataRegistration(11, lblrReachLimitAmountLiveData);
                remittanceLimitString = lblrReachLimitAmountLiveData != null ? lblrReachLimitAmountLiveData.getValue() : null;
            }
            long lockStatusDirty = dirtyFlags & 0x31000L;
            if (lockStatusDirty != 0) {
                MutableLiveData<Integer> lblLockStatusViewModel = model != null ? model.getColorIndex() : null;
                updateLiveDataRegistration(12, lblLockStatusViewModel);
                // A null Integer unboxes to 0, so a missing colour index selects the same icon as
                // index 0.
                int lockStatus = ViewDataBinding.safeUnbox(lblLockStatusViewModel != null ? lblLockStatusViewModel.getValue() : null);
                boolean lockStatusZero = lockStatus == 0;
                if (lockStatusDirty != 0) {
                    if (lockStatusZero) {
                        dirtyFlags |= 8589934592L;
                    } else {
                        dirtyFlags |= 4294967296L;
                    }
                }
                // ロック状態に応じたアイコン
                Context context = this.imageView1.getContext();
                // Index 0 picks the first drawable; any other index, negative included, picks the
                // second.
                int resId = lockStatusZero ? 2131231343 : 2131231456;
                lockDrawable = AppCompatResources.getDrawable(context, resId);
            }
            long possibilityDirty = dirtyFlags & 0x32000L;
            if (possibilityDirty != 0) {
                // Stored in the outer variables so the later kigou-error read has a LiveData and
                // value to fall back on when the view model is null.
                possibilityLiveData = model != null ? model.getKigouError() : null;
                updateLiveDataRegistration(13, possibilityLiveData);
                possibilityValue = possibilityLiveData != null ? possibilityLiveData.getValue() : null;
                boolean possibility = ViewDataBinding.safeUnbox(possibilityValue);
                if (possibilityDirty != 0) {
                    if (possibility) {
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }
                }
                possibilityVisibility = possibility ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                // getBalanceText is written unchanged to textView6.
                MutableLiveData<String> possibilityTimeLiveData = model != null ? model.getBalanceText() : null;
                updateLiveDataRegistration(14, possibilityTimeLiveData);
                possibilityTimeString = possibilityTimeLiveData != null ? possibilityTimeLiveData.getValue() : null;
            }
        }

        boolean possibilityChecked = false;
        // Runs only when getKigouValid was false in this pass. The LiveData is registered under id
        // 13 again, the same id used above, so it keeps a single observed slot.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (model != null) {
                possibilityLiveData = model.getKigouError();
            }
            updateLiveDataRegistration(13, possibilityLiveData);
            possibilityChecked = ViewDataBinding.safeUnbox(possibilityLiveData != null ? possibilityLiveData.getValue() : possibilityValue);
        }

        Drawable editText1Background = null;
        Drawable editText2Background = null;
        int errorInfoVisibility = View.VISIBLE;
        long inputErrorDirty = dirtyFlags & 0x32040L;
        if (inputErrorDirty != 0) {
            // Combines the two values: a true getKigouValid forces the error state, and otherwise
            // the kigou-error value decides. Example: valid false with error true gives true;
            // valid false with error null gives false; valid true gives true whatever the error
            // holds. In that last case possibilityChecked stays false but is not consulted.
            boolean inputError = ViewDataBinding.safeUnbox(isOtherRelationShip ? true : possibilityChecked);
            if (inputErrorDirty != 0) {
                if (inputError) {
                    dirtyFlags |= 0x200000L | 0x2000000L | 2147483648L;
                } else {
                    dirtyFlags |= 0x100000L | 0x1000000L | 1073741824L;
                }
            }
            // editText1 and editText2 take the same error state, so they turn red or return to
            // default together.
            editText1Background = inputError
                    ? AppCompatResources.getDrawable(this.editText1.getContext(), R.drawable.bg_layout_stroke_red)
                    : AppCompatResources.getDrawable(this.editText1.getContext(), R.drawable.bg_edit_text_default);
            errorInfoVisibility = inputError ? View.VISIBLE : View.GONE;
            // editText2 の背景
            editText2Background = inputError
                    ? AppCompatResources.getDrawable(this.editText2.getContext(), R.drawable.bg_layout_stroke_red)
                    : AppCompatResources.getDrawable(this.editText2.getContext(), R.drawable.bg_edit_text_default);
        }
        // From here on only views are written, each one guarded by the mask that was used to
        // compute its value.
        if ((dirtyFlags & 0x30004L) != 0) {
            // 読み込んだボタン有効・無効を設定
            this.nextButton.setEnabled(btnEnabledBool);
        }
        // All five listeners are replaced together, so each one is bound to the fragment taken at
        // this bind.
        if ((dirtyFlags & 0x28000L) != 0) {
            // クリックリスナー設定
            this.nextButton.setOnClickListener(confirmListener);
            this.imageView2.setOnClickListener(limitHelpListener);
            this.imageView3.setOnClickListener(possibleTimeHelpListener);
            this.accountLockLayout.setOnClickListener(lockListener);
            this.titleText.setOnClickListener(switchListener);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.imageView1.setImageDrawable(lockDrawable);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // textView1 follows getKigouError alone.
            this.textView1.setVisibility(possibilityVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.textView2.setVisibility(relationShipVisibility);
        }
        if ((dirtyFlags & 0x32040L) != 0) {
            // textView3 and both edit-text backgrounds come from the combined input-error state.
            this.textView3.setVisibility(errorInfoVisibility);
            this.editText1.setBackground(editText1Background);
            this.editText2.setBackground(editText2Background);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            BindingAdapters.setText(this.textView4, lblSourceBalanceDateString);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            this.textView5.setVisibility(numberErrorVisibility);
            this.possibleTimeHelpIcon.setVisibility(possibleTimeHelpIconVisibility);
            this.editText3.setBackground(editText3Background);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            BindingAdapters.setText(this.textView6, possibilityTimeString);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            BindingAdapters.setText(this.textView7, remittanceLimitString);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            BindingAdapters.setText(this.textView8, limitAmountText);
            BindingAdapters.setText(this.textView9, limitAmount);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.textView8.setTextColor(amountHintColor);
            // The unit is pixels, matching getDimension, which already returns pixels. Another unit
            // would scale the size a second time.
            this.textView8.setTextSize(TypedValue.COMPLEX_UNIT_PX, reachLimitAmountTextSize);
            // layout3 appears only while getAmountError is true.
            this.layout3.setVisibility(limitVisibility);
            this.editText4.setBackground(bgLimit);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.textView12.setTextColor(remainTimesTextColor);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.limitIcon.setVisibility(iconLimitAmountVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.lockIcon.setVisibility(lockIconVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.infoLayout.setVisibility(infoLayoutVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including a pending full invalidation, counts as pending; the flags are
        // read under the same lock that executeBindings clears them under.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so earlier bits are dropped; nothing is lost, because 0x20000 is
     * part of every view-update mask.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20000L;
        }
        super.requestRebind();
    }

    /**
     * Called by the data binding library when an observed LiveData changes. localFieldId is the id
     * given to updateLiveDataRegistration, and each case sets the matching bit. An unknown id
     * returns false, meaning no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLblSourceBalanceDateViewModel((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeLblRemainTimes((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeBtnEnabledViewModel((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeBtnVisibleViewModel((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeBtnVisibleViewModelP((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeLblErrorVisibleViewModelMobile((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeLblErrorVisibleViewModelRelationShip((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeBtnVisibleViewModelC((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeRemittanceLimit((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeLimitExLiveDataLimitExceeded((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeIconLimitAmountVisibleLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeLblrReachLimitAmountLiveData((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeLblLockStatusViewModel((MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangePossibilityLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 14:
                return onChangePossibilityTimeLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value change: only then is bit 0x1 set and true returned, so the
     * library schedules a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeLblSourceBalanceDateViewModel(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1, bit 0x2: the remaining-times text.
     */
    private boolean onChangeLblRemainTimes(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2, bit 0x4: the confirm-enabled flag.
     */
    private boolean onChangeBtnEnabledViewModel(MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3, bit 0x8: getCotraAvailable.
     */
    private boolean onChangeBtnVisibleViewModel(MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4, bit 0x10: getAmountValid.
     */
    private boolean onChangeBtnVisibleViewModelP(MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 5, bit 0x20: getNameRequired.
     */
    private boolean onChangeLblErrorVisibleViewModelMobile(MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 6, bit 0x40: getKigouValid.
     */
    private boolean onChangeLblErrorVisibleViewModelRelationShip(MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 7, bit 0x80: getKanaVisible.
     */
    private boolean onChangeBtnVisibleViewModelC(MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8, bit 0x100: getRemitLimitText.
     */
    private boolean onChangeRemittanceLimit(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 9, bit 0x200: getAmountError.
     */
    private boolean onChangeLimitExLiveDataLimitExceeded(MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 10, bit 0x400: getBangouRequired.
     */
    private boolean onChangeIconLimitAmountVisibleLiveData(MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 11, bit 0x800: getAccountNumberText.
     */
    private boolean onChangeLblrReachLimitAmountLiveData(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 12, bit 0x1000: getColorIndex.
     */
    private boolean onChangeLblLockStatusViewModel(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 13, bit 0x2000: getKigouError. Masks 0x32000 and 0x32040 both contain this bit, so it
     * refreshes textView1 as well as the combined input-error views.
     */
    private boolean onChangePossibilityLiveData(MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, bit 0x4000: getBalanceText.
     */
    private boolean onChangePossibilityTimeLiveData(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Generic setter the library uses to assign layout variables by id: 2 is the fragment and 4
     * the view model. An object of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((CTRInputAccountIdFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((CTRInputAccountIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    /**
     * 次へボタン押下リスナー
     */
    public static final class ConfirmClickListener implements View.OnClickListener{
        // フラグメント
        protected CTRInputAccountIdFragment fragment;

        /**
         * Returns the fragment last assigned by executeBindings; null until a bind with a fragment
         * has run.
         */
        public CTRInputAccountIdFragment getFragment() {
                return fragment;
        }


        /**
         * Confirm action: after the shared debounce and the fragment's input check, logs the click
         * and runs the confirm coroutine with the fragment.
         */
        @Override
        public final void onClick(View v) {
            CTRInputAccountIdFragment fragment = this.fragment;
            // 連打防止（500ms以内の再クリックは無視）
            boolean tooSoon;
            // The timestamp is a static field shared by all five listeners, so a click on any of
            // them within 500 ms blocks this one. Example: lock icon at t=1000 ms, then confirm at
            // t=1300 ms gives 300 < 500, so confirm is ignored; confirm at t=1500 ms passes.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            // The timestamp is updated before isInputValid runs, so a tap with invalid input still
            // starts a new 500 ms window.
            if (!tooSoon && fragment.isInputValid()) {
                fragment.getEventLogger().logEvent("CTRInputAccountIdFragment", "btn_confirm_click");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                // Builds a fresh CoroutineScope on the main dispatcher with its own Job, so the
                // launched work is not a child of any fragment scope.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(kotlinx.coroutines.JobKt.Job(null))), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> AccountIdConfirmCoroutine.INSTANCE.invoke(fragment, cont));
            }
        }
    }

    /**
     * 限度額案内リスナー
     */
    public static final class LimitHelpClickListener implements View.OnClickListener{
        // フラグメント
        protected CTRInputAccountIdFragment fragment;

        public CTRInputAccountIdFragment getFragment() {
                return fragment;
        }

        /**
         * Limit help: hides the keyboard, builds one row per qualifying account, and shows the
         * limit dialog.
         */
        @Override
        public final void onClick(View v) {
            CTRInputAccountIdFragment fragment = this.fragment;
            // 連打防止（500ms以内の再クリックは無視）
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getEventLogger().logEvent("CTRInputAccountIdFragment", "img_limit_help_icon_click");
                ViewHandlerHolder.viewHandler.hideKeyboard();
                AccountComponentViewModel accountComponent = fragment.mAccountComponent;
                List<GetAccountsResponse> accounts = accountComponent.getAccountList();
                ArrayList<StatusState> items = new ArrayList<>();
                RemitLimitAmountHelpParameter parameter = new RemitLimitAmountHelpParameter();
                // Keeps an account only when its usage status equals UsageStatus.USED's code and
                // its process status equals ProcessStatus.CAN's code; with Objects.equals a null
                // status simply fails the match. An empty account list shows the dialog with no
                // rows.
                for (GetAccountsResponse response : accounts) {
                    if (Objects.equals(response.getUsageStatus(), UsageStatus.USED.getCode())) {
                        String canCode = ProcessStatus.CAN.getCode();
                        if (Objects.equals(response.getProcessStatus(), canCode)) {
                            StatusState item = new StatusState();
                            item.getCount().setValue(response.getColorIndex());
                            item.getMessage().setValue(FormatUtils.formatDashedCode(response.getAccountId()));
                            // visible is true only when the direct-utilization flag equals
                            // UsedStatus.USED's code.
                            item.getVisible().setValue(Objects.equals(UsedStatus.USED.getCode(), response.getJpbankDirectUtilizationFlag()));
                            MutableLiveData<String> remainingAmount = item.getLabel();
                            long limitAmount = response.getRemitteeMaximumAmount();
                            // label holds the remaining amount (maximum minus accumulated) and
                            // detail holds the maximum. Example: maximum 500000 and accumulated
                            // 120000 give label "380000" and detail "500000".
                            remainingAmount.setValue(String.valueOf(limitAmount - response.getRemitteeAccumulationAmount()));
                            item.getDetail().setValue(String.valueOf(limitAmount));
                            items.add(item);
                        }
                    }
                }
                parameter.limitAmountList = items;
                // Shown through the child fragment manager, tagged with the dialog's simple class
                // name.
                BaseDialogFragment dialog = new RemitLimitAmountHelpDialogFragment(parameter, fragment.getEventLogger(), true);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                dialog.show(childFragmentManager, RemitLimitAmountHelpDialogFragment.class.getSimpleName());
            }
        }
    }

    /**
     * 送金可能時間案内リスナー
     */
    public static final class PossibleTimeHelpClickListener implements View.OnClickListener{
        // フラグメント
        protected CTRInputAccountIdFragment fragment;

        public CTRInputAccountIdFragment getFragment() {
                return fragment;
        }

        /**
         * Remittance-time help: after the debounce, logs the click and runs
         * ctrTimesDialogCoroutine with the fragment in a new main-dispatcher scope.
         */
        @Override
        public final void onClick(View v) {
            CTRInputAccountIdFragment fragment = this.fragment;
            // 連打防止（500ms以内の再クリックは無視）
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getEventLogger().logEvent("CTRInputAccountIdFragment", "img_remittee_possible_time_help_icon_click");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // No explicit Job is added here; the CoroutineScope factory supplies one when the
                // context has none.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CtrTimesDialogCoroutineKt.ctrTimesDialogCoroutine(fragment, cont));
            }
        }
    }

    /**
     * ロック状況案内リスナー
     */
    public static final class AccountLockClickListener implements View.OnClickListener{
        // フラグメント
        protected CTRInputAccountIdFragment fragment;

        public CTRInputAccountIdFragment getFragment() {
                return fragment;
        }

        /**
         * Lock help: after the debounce, logs the click and opens a fixed web page with an
         * ACTION_VIEW intent started from the fragment.
         */
        @Override
        public final void onClick(View v) {
            CTRInputAccountIdFragment fragment = this.fragment;
            // 連打防止（500ms以内の再クリックは無視）
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getEventLogger().logEvent("CTRInputAccountIdFragment", "img_account_lock_error_indicator_click");
                fragment.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.bank.example/app/app_sokinsaki.html")));
            }
        }
    }

    /**
     * 別口座で送金リスナー
     */
    public static final class SwitchAccountClickListener implements View.OnClickListener{
        // フラグメント
        protected CTRInputAccountIdFragment fragment;

        public CTRInputAccountIdFragment getFragment() {
                return fragment;
        }

        /**
         * Account switch: after the debounce, hides the keyboard and shows the account selection
         * dialog for the CTR_REMIT_INPUT_ACCOUNT_ID screen type.
         */
        @Override
        public final void onClick(View v) {
            CTRInputAccountIdFragment fragment = this.fragment;
            // 連打防止（500ms以内の再クリックは無視）
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getEventLogger().logEvent("CTRInputAccountIdFragment", "view_account_switch_click");
                ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
                viewHandler.hideKeyboard();
                // The dialog's callback is built around the current fragment.
                AccountSelectionDialog dialog = new AccountSelectionDialog(new AccountInputDialogCallback(fragment),
                        RemitScreenType.CTR_REMIT_INPUT_ACCOUNT_ID);
                // This dialog goes on the parent fragment manager, whereas the limit-help dialog
                // uses the child manager.
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                dialog.show(parentFragmentManager, AccountSelectionDialog.class.getSimpleName());
            }
        }
    }

}
