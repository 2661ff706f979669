/*
 * Binds a remittance-input screen's views to a fragment and a view model through Android data
 * binding, and supplies the click handlers for its buttons and icons. Changes are tracked as bits
 * in mDirtyFlags: onFieldChange sets one bit per observed LiveData, setFragment and setViewModel
 * each set their own bit, and invalidateAll sets a bit that forces everything. executeBindings
 * takes a snapshot of those bits and clears them. It then reads each LiveData whose bit is set,
 * re-registers it for observation, and pushes the derived text, colors, sizes, drawables and
 * visibilities into the views. Five nested listener classes hold the current fragment, share one
 * 500 ms click window, log an analytics event and then open dialogs, a web page or coroutines.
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
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexingIterator;
import kotlin.collections.IndexedValue;
import kotlinx.coroutines.CoroutineDispatcher;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import app.remit.ui.RemitLimitAmountHelpDialogFragment;
import app.text.format.FormatUtils;
import app.remit.handlers.RemitAccountIdCallback;
import app.remit.handlers.RemitInputAccountIdConfirmCoroutineKt;
import app.remit.handlers.ShowChargeHelpCoroutineKt;
import app.bank.info.AccountInfoCache;
import app.bank.info.RemitLimitAmountInfo;
import app.screen.state.StatusState;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitLimitAmountHelpParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputAccountIdViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import compat.ColorResources.DrawableLoader;
import constants.RemitScreenType;
import constants.UsedStatus;
import app.dialog2.BaseDialogFragment;
import app.dialog2.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import handler.ViewHandler;
import handler.ViewHandlerHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Concrete binding over RemitInputAccountIdBinding. The superclass receives the views passed to
 * its constructor and holds mFragment and mViewModel. This class adds the remaining view fields,
 * the dirty-bit bookkeeping and the listener objects.
 */
public final class RemitInputAccountIdBinding2 extends RemitInputAccountIdBinding {

    /**
     * Maps ids of layout views that have no binding expression to slots 29 to 40 of the 41-slot
     * array that mapBindings fills. mapBindings finds the lower slots from the layout itself.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Listener instances are created on the first bind that has a fragment and are then reused.
     * Each later rebind only swaps the fragment field inside them.
     */
    public AccountChangeClickListener accountChangeClickListener;
    public AccountLockClickListener accountLockClickListener;
    public ChargeHelpClickListener chargeHelpClickListener;
    /**
     * Bits 0x1 to 0x20000 are the 18 observed LiveData slots, 0x40000 is the fragment, 0x80000 is
     * the view model and 0x100000 is a full rebind. The constructor starts it at -1 (every bit)
     * until invalidateAll replaces it.
     */
    public long mDirtyFlags;
    /**
     * Views held only by this subclass; each is cast from a fixed slot in the bindings array.
     */
    public final TextView balanceDateLabel;
    public final TextView accountIdErrorLabel;
    public final ImageView limitInfoIcon;
    public final TextView accountIdErrorDetailLabel;
    public final LinearLayout limitErrorLayout;
    public final ImageView lockErrorIcon;
    public final LinearLayout chargeFreeLayout;
    public final TextView accountChangeLabel;
    public final LinearLayout accountLockErrorLayout;
    public final ImageView amountIcon;
    public final LinearLayout chargeLayout;
    public final TextView accountNameDescLabel;
    public final TextView clientNameLabel;
    public final ImageView kigouIcon;
    public final TextView bangouLabel;
    public final TextView remitteeAmountLabel;
    public final ImageView limitHelpIcon;
    public final ImageView chargeHelpIcon;
    public ConfirmClickListener confirmClickListener;
    public LimitHelpClickListener limitHelpClickListener;

    static {
        // Filled once when the class loads. The slot numbers must stay below the array size of 41
        // passed to mapBindings and must agree with the casts in the private constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;

        sparseIntArray.put(R.id.layout_body, 29);
        sparseIntArray.put(R.id.lbl_remit_limit_area, 30);
        sparseIntArray.put(R.id.lbl_remittee_limit_remain_today_text, 31);
        sparseIntArray.put(R.id.lbl_remittee_charge_free_text, 32);
        sparseIntArray.put(R.id.input_number_layout, 33);
        sparseIntArray.put(R.id.lbl_kigou_text, 34);
        sparseIntArray.put(R.id.lbl_bangou_text, 35);
        sparseIntArray.put(R.id.lbl_hyphen, 36);
        sparseIntArray.put(R.id.lbl_remittee_amount_text, 37);
        sparseIntArray.put(R.id.lbl_account_name_des_text, 38);
        sparseIntArray.put(R.id.lbl_client_name_text, 39);
        sparseIntArray.put(R.id.lbl_client_name_des_text, 40);
    }

    /**
     * mapBindings walks the view tree under root and fills an array of 41 views, which the private
     * constructor then unpacks by index.
     */
    public RemitInputAccountIdBinding2(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 41, null, VIEW_IDS));
    }

    private RemitInputAccountIdBinding2(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slot order must match VIEW_IDS and the layout. A slot holding a different view type
        // makes the cast throw ClassCastException during inflation.
        super(bindingComponent, root, (Button) bindings[28], (LinearLayout) bindings[29], (TextView) bindings[38], (LinearLayout) bindings[30], (TextView) bindings[18], (TextView) bindings[27], (TextView) bindings[32], (TextView) bindings[6], (TextView) bindings[31], (TextView) bindings[7], (PopupEditText) bindings[12], (PopupEditText) bindings[26], (PopupEditText) bindings[11], (PopupEditText) bindings[21], (PopupEditText) bindings[16]);
        // -1 marks every bit dirty while construction runs; invalidateAll at the end narrows it to
        // the single full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the tag of each bound view, so code reading getTag on these views gets null
        // instead of the layout's marker.
        this.nextButton.setTag(null);
        this.accountLabel.setTag(null);
        this.branchLabel.setTag(null);
        this.amountLabel.setTag(null);
        this.hintText.setTag(null);
        // The root ScrollView only has its tag cleared; it is not stored in a field.
        final ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        // Each cast must match the view type at that slot in the layout, as with the superclass
        // arguments above.
        this.balanceDateLabel = (TextView) bindings[1];
        this.balanceDateLabel.setTag(null);
        this.accountIdErrorLabel = (TextView) bindings[10];
        this.accountIdErrorLabel.setTag(null);
        this.limitInfoIcon = (ImageView) bindings[13];
        this.limitInfoIcon.setTag(null);
        this.accountIdErrorDetailLabel = (TextView) bindings[14];
        this.accountIdErrorDetailLabel.setTag(null);
        this.limitErrorLayout = (LinearLayout) bindings[15];
        this.limitErrorLayout.setTag(null);
        this.lockErrorIcon = (ImageView) bindings[17];
        this.lockErrorIcon.setTag(null);
        this.chargeFreeLayout = (LinearLayout) bindings[19];
        this.chargeFreeLayout.setTag(null);
        this.accountChangeLabel = (TextView) bindings[2];
        this.accountChangeLabel.setTag(null);
        this.accountLockErrorLayout = (LinearLayout) bindings[20];
        this.accountLockErrorLayout.setTag(null);
        this.amountIcon = (ImageView) bindings[22];
        this.amountIcon.setTag(null);
        this.chargeLayout = (LinearLayout) bindings[23];
        this.chargeLayout.setTag(null);
        this.accountNameDescLabel = (TextView) bindings[24];
        this.accountNameDescLabel.setTag(null);
        this.clientNameLabel = (TextView) bindings[25];
        this.clientNameLabel.setTag(null);
        this.kigouIcon = (ImageView) bindings[3];
        this.kigouIcon.setTag(null);
        this.bangouLabel = (TextView) bindings[4];
        this.bangouLabel.setTag(null);
        this.remitteeAmountLabel = (TextView) bindings[5];
        this.remitteeAmountLabel.setTag(null);
        this.limitHelpIcon = (ImageView) bindings[8];
        this.limitHelpIcon.setTag(null);
        this.chargeHelpIcon = (ImageView) bindings[9];
        this.chargeHelpIcon.setTag(null);
        this.accountIdInput.setTag(null);
        this.branchInput.setTag(null);
        this.nameInput.setTag(null);
        this.amountInput.setTag(null);
        this.memoInput.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a later lookup from the view
        // finds this instance instead of binding again.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind. No view shows model data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Works in two passes: first it computes every value whose bits are set, then it writes only
     * the views whose masks match. Most masks combine one change bit with 0x100000 (full rebind)
     * and 0x80000 (new view model). Replacing the model therefore refreshes every model-driven
     * view, while a lone LiveData change such as bit 0x4 touches only accountLabel's text.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during the bind sets a
        // fresh bit for the next pass, instead of being wiped by the reset.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are copied to locals once, so a setFragment or setViewModel call during this pass
        // takes effect only on the next pass.
        final RemitInputAccountIdFragment fragment = this.mFragment;
        final RemitInputAccountIdViewModel viewModel = this.mViewModel;
        AccountLockClickListener accountLockClickListener;
        LimitHelpClickListener limitHelpClickListener;
        ConfirmClickListener confirmClickListener;
        AccountChangeClickListener accountChangeClickListener;
        ChargeHelpClickListener chargeHelpClickListener;
        // 0x140000 is a full rebind or a new fragment. With a null fragment all five listener
        // locals stay null, and the setters further down then clear every click handler.
        if ((dirtyFlags & 0x140000L) != 0L && fragment != null) {
            accountLockClickListener = this.accountLockClickListener;
            if (accountLockClickListener == null) {
                accountLockClickListener = new AccountLockClickListener();
                this.accountLockClickListener = accountLockClickListener;
            }
            accountLockClickListener.fragment = fragment;
            limitHelpClickListener = this.limitHelpClickListener;
            if (limitHelpClickListener == null) {
                limitHelpClickListener = new LimitHelpClickListener();
                this.limitHelpClickListener = limitHelpClickListener;
            }
            limitHelpClickListener.fragment = fragment;
            confirmClickListener = this.confirmClickListener;
            if (confirmClickListener == null) {
                confirmClickListener = new ConfirmClickListener();
                this.confirmClickListener = confirmClickListener;
            }
            confirmClickListener.fragment = fragment;
            accountChangeClickListener = this.accountChangeClickListener;
            if (accountChangeClickListener == null) {
                accountChangeClickListener = new AccountChangeClickListener();
                this.accountChangeClickListener = accountChangeClickListener;
            }
            accountChangeClickListener.fragment = fragment;
            chargeHelpClickListener = this.chargeHelpClickListener;
            if (chargeHelpClickListener == null) {
                chargeHelpClickListener = new ChargeHelpClickListener();
                this.chargeHelpClickListener = chargeHelpClickListener;
            }
            chargeHelpClickListener.fragment = fragment;
        } else {
            accountLockClickListener = null;
            limitHelpClickListener = null;
            confirmClickListener = null;
            accountChangeClickListener = null;
            chargeHelpClickListener = null;
        }
        // Starts at zero because only the slot-10 branch assigns a size. When that branch is
        // skipped, the size setter is skipped too.
        float limitTextSize = 0.0F;
        String remitteeAmount;
        String clientName;
        Drawable amountBackground;
        Drawable nameBackground;
        Drawable kigouDrawable;
        int accountChangeVisibility;
        int amountIconVisibility;
        int limitTextColor;
        int hintTextColor;
        String balanceDateText;
        String limitTodayText;
        Drawable keyBackground;
        int limitInfoVisibility;
        int chargeFreeVisibility;
        float chargeMargin;
        String accountNameDesc;
        Drawable memoBackground;
        String bangou;
        String amountText;
        boolean nextEnabled;
        int branchErrorVisibility;
        int lockErrorVisibility;
        int limitErrorVisibility;
        Drawable branchBackground;
        int accountIdErrorVisibility;
        // 0x1bffff covers every LiveData bit plus the view-model and full-rebind bits. A
        // fragment-only change (0x40000) skips this block. The defaults it then uses are never
        // written, because each view setter tests the same mask as the block that computes its
        // value.
        if ((0x1bffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x180001L) != 0L) {
                // Each block below follows one pattern: mask the snapshot, take the LiveData from
                // the view model (null when there is none), re-register it in its fixed slot, then
                // derive the view values from its current value.
                androidx.lifecycle.MutableLiveData<String> balanceDateData;
                if (viewModel != null) {
                    balanceDateData = viewModel.getBaseDateTime();
                } else {
                    balanceDateData = null;
                }
                // Slot 0 is the number onFieldChange later maps back to bit 0x1. Registering null,
                // as happens when viewModel is null, drops any observer previously held in that
                // slot.
                updateLiveDataRegistration(0, balanceDateData);
                String balanceDate = balanceDateData != null ? balanceDateData.getValue() : null;
                // The raw value is inserted into the remittance_source_balance_date format
                // resource rather than shown as is.
                balanceDateText = this.balanceDateLabel.getResources()
                        .getString(R.string.remittance_source_balance_date, balanceDate);
            } else {
                balanceDateText = null;
            }
            if ((dirtyFlags & 0x180002L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> nextEnabledData;
                if (viewModel != null) {
                    nextEnabledData = viewModel.getNextEnabled();
                } else {
                    nextEnabledData = null;
                }
                updateLiveDataRegistration(1, nextEnabledData);
                // safeUnbox turns a null Boolean into false, so a missing value or a missing view
                // model disables the next button.
                nextEnabled = ViewDataBinding.safeUnbox(nextEnabledData != null ? nextEnabledData.getValue() : null);
            } else {
                nextEnabled = false;
            }
            if ((dirtyFlags & 0x180004L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> limitTodayData;
                if (viewModel != null) {
                    limitTodayData = viewModel.getRemitLimit();
                } else {
                    limitTodayData = null;
                }
                updateLiveDataRegistration(2, limitTodayData);
                String limitToday = limitTodayData != null ? limitTodayData.getValue() : null;
                // accountLabel shows getRemitLimit through the remittance_limit_today format,
                // while amountLabel later shows getRemitLimitNoSpace unformatted.
                limitTodayText = this.accountLabel.getResources()
                        .getString(R.string.remittance_limit_today, limitToday);
            } else {
                limitTodayText = null;
            }
            long accountChangeFlags = dirtyFlags & 0x180008L;
            if (accountChangeFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> accountChangeData;
                if (viewModel != null) {
                    accountChangeData = viewModel.getHasMultipleAccounts();
                } else {
                    accountChangeData = null;
                }
                updateLiveDataRegistration(3, accountChangeData);
                // A null value counts as false and hides the account-change label.
                boolean accountChangeVisible = ViewDataBinding.safeUnbox(accountChangeData != null ? accountChangeData.getValue() : null);
                if (accountChangeFlags != 0L) {
                    // The extra bit recording the chosen branch is ORed into the local copy only;
                    // mDirtyFlags was already cleared above.
                    dirtyFlags |= accountChangeVisible ? 4294967296L : 2147483648L;
                }
                // A hidden view (GONE) gives up its space in the
                // layout.
                accountChangeVisibility = accountChangeVisible ? View.VISIBLE : View.GONE;
            } else {
                accountChangeVisibility = View.VISIBLE;
            }
            long lockErrorFlags = dirtyFlags & 0x180010L;
            if (lockErrorFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> lockErrorData;
                if (viewModel != null) {
                    lockErrorData = viewModel.getLockError();
                } else {
                    lockErrorData = null;
                }
                updateLiveDataRegistration(4, lockErrorData);
                // As with the other Boolean flags, null unboxes to false, so the lock error icon
                // is GONE until the model reports true.
                boolean lockErrorVisible = ViewDataBinding.safeUnbox(lockErrorData != null ? lockErrorData.getValue() : null);
                if (lockErrorFlags != 0L) {
                    dirtyFlags |= lockErrorVisible ? 1073741824L : 536870912L;
                }
                lockErrorVisibility = lockErrorVisible ? View.VISIBLE : View.GONE;
            } else {
                lockErrorVisibility = View.VISIBLE;
            }
            long amountErrorFlags = dirtyFlags & 0x180020L;
            if (amountErrorFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> amountErrorData;
                if (viewModel != null) {
                    // amountError is read as a field. The same LiveData is registered again as
                    // slot 10 further down, so one change sets bits 0x20 and 0x400 and both the
                    // amount block and the limit block recompute.
                    amountErrorData = viewModel.amountError;
                } else {
                    amountErrorData = null;
                }
                updateLiveDataRegistration(5, amountErrorData);
                boolean amountError = ViewDataBinding.safeUnbox(amountErrorData != null ? amountErrorData.getValue() : null);
                if (amountErrorFlags != 0L) {
                    if (amountError) {
                        dirtyFlags = dirtyFlags | 0x4000000000L | 72057594037927936L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000000L | 36028797018963968L;
                    }
                }
                // Red stroke on error, default edit-text background otherwise; the drawable is
                // loaded against amountInput's own context.
                amountBackground = DrawableLoader.getDrawable(this.amountInput.getContext(),
                        amountError ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
                // the icon keeps its space while the error is shown
                amountIconVisibility = amountError ? View.INVISIBLE : View.VISIBLE;
            } else {
                amountBackground = null;
                amountIconVisibility = View.VISIBLE;
            }
            long accountIdErrorFlags = dirtyFlags & 0x180040L;
            if (accountIdErrorFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> accountIdErrorData;
                if (viewModel != null) {
                    accountIdErrorData = viewModel.getKigouError();
                } else {
                    accountIdErrorData = null;
                }
                updateLiveDataRegistration(6, accountIdErrorData);
                // One flag drives both error labels and the backgrounds of both accountIdInput and
                // nameInput, so these four views switch together in every pass.
                boolean accountIdError = ViewDataBinding.safeUnbox(accountIdErrorData != null ? accountIdErrorData.getValue() : null);
                if (accountIdErrorFlags != 0L) {
                    if (accountIdError) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x400000000L | 70368744177664L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x200000000L | 35184372088832L;
                    }
                }
                accountIdErrorVisibility = accountIdError ? View.VISIBLE : View.GONE;
                if (accountIdError) {
                    nameBackground = DrawableLoader.getDrawable(this.nameInput.getContext(), R.drawable.bg_layout_stroke_red);
                } else {
                    nameBackground = DrawableLoader.getDrawable(this.nameInput.getContext(), R.drawable.bg_edit_text_default);
                }
                if (accountIdError) {
                    keyBackground = DrawableLoader.getDrawable(this.accountIdInput.getContext(), R.drawable.bg_layout_stroke_red);
                } else {
                    keyBackground = DrawableLoader.getDrawable(this.accountIdInput.getContext(), R.drawable.bg_edit_text_default);
                }
            } else {
                keyBackground = null;
                nameBackground = null;
                accountIdErrorVisibility = View.VISIBLE;
            }
            long hintFlags = dirtyFlags & 0x180080L;
            if (hintFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Integer> hintEmptyData;
                if (viewModel != null) {
                    hintEmptyData = viewModel.getFreeRemitTimes();
                } else {
                    hintEmptyData = null;
                }
                updateLiveDataRegistration(7, hintEmptyData);
                // A null count and a zero count both unbox to 0 and pick text_color_sub7. Any
                // other count, including a negative one, picks text_color_sub12.
                boolean hintEmpty = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(hintEmptyData != null ? hintEmptyData.getValue() : null) == 0);
                if (hintFlags != 0L) {
                    dirtyFlags |= hintEmpty ? 4194304L : 2097152L;
                }
                hintTextColor = ViewDataBinding.getColorFromResource(this.hintText, hintEmpty ? R.color.text_color_sub7 : R.color.text_color_sub12);
            } else {
                hintTextColor = 0;
            }
            long branchErrorFlags = dirtyFlags & 0x180100L;
            if (branchErrorFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> branchErrorData;
                if (viewModel != null) {
                    branchErrorData = viewModel.getClientNameError();
                } else {
                    branchErrorData = null;
                }
                updateLiveDataRegistration(8, branchErrorData);
                // getClientNameError drives branchLabel's visibility and branchInput's background,
                // as the setters further down show.
                boolean branchError = ViewDataBinding.safeUnbox(branchErrorData != null ? branchErrorData.getValue() : null);
                if (branchErrorFlags != 0L) {
                    if (branchError) {
                        dirtyFlags = dirtyFlags | 0x40000000000L | 4503599627370496L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000000L | 2251799813685248L;
                    }
                }
                branchBackground = DrawableLoader.getDrawable(this.branchInput.getContext(),
                        branchError ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
                branchErrorVisibility = branchError ? View.VISIBLE : View.GONE;
            } else {
                branchErrorVisibility = View.VISIBLE;
                branchBackground = null;
            }
            long chargeFreeFlags = dirtyFlags & 0x180200L;
            if (chargeFreeFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Integer> chargeFreeData;
                if (viewModel != null) {
                    chargeFreeData = viewModel.getFreeRemitTimes();
                } else {
                    chargeFreeData = null;
                }
                updateLiveDataRegistration(9, chargeFreeData);
                // Only a count above zero shows the charge-free row. For 2, the row is VISIBLE and
                // chargeLayout gets margin_18. For 0, a negative count or null, the row is GONE
                // and chargeLayout gets margin_25.
                boolean chargeFreeVisible = ViewDataBinding.safeUnbox(chargeFreeData != null ? chargeFreeData.getValue() : null) > 0;
                if (chargeFreeFlags != 0L) {
                    if (chargeFreeVisible) {
                        dirtyFlags = dirtyFlags | 0x1000000000L | 17592186044416L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000000L | 8796093022208L;
                    }
                }
                chargeMargin = this.chargeLayout.getResources()
                        .getDimension(chargeFreeVisible ? R.dimen.margin_18 : R.dimen.margin_25);
                chargeFreeVisibility = chargeFreeVisible ? View.VISIBLE : View.GONE;
            } else {
                chargeMargin = 0.0F;
                chargeFreeVisibility = View.VISIBLE;
            }
            long remitteeAmountFlags = dirtyFlags & 0x180400L;
            if (remitteeAmountFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> remitteeAmountVisibleData;
                if (viewModel != null) {
                    remitteeAmountVisibleData = viewModel.amountError;
                } else {
                    remitteeAmountVisibleData = null;
                }
                updateLiveDataRegistration(10, remitteeAmountVisibleData);
                // Second read of amountError, from slot 10. When true, it reddens memoInput, shows
                // limitErrorLayout and sets accountLabel to color_attention_negative at
                // font_size_12. Otherwise accountLabel gets text_color_sub2 at font_size_10.
                boolean remitteeAmountVisible = ViewDataBinding.safeUnbox(remitteeAmountVisibleData != null ? remitteeAmountVisibleData.getValue() : null);
                if (remitteeAmountFlags != 0L) {
                    if (remitteeAmountVisible) {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x1000000000000L | 0x4000000000000L | 18014398509481984L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x800000000000L | 0x2000000000000L | 9007199254740992L;
                    }
                }
                memoBackground = DrawableLoader.getDrawable(this.memoInput.getContext(),
                        remitteeAmountVisible ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
                if (remitteeAmountVisible) {
                    limitTextColor = ViewDataBinding.getColorFromResource(this.accountLabel, R.color.color_attention_negative);
                } else {
                    limitTextColor = ViewDataBinding.getColorFromResource(this.accountLabel, R.color.text_color_sub2);
                }
                limitErrorVisibility = remitteeAmountVisible ? View.VISIBLE : View.GONE;
                Resources resources = this.accountLabel.getResources();
                limitTextSize = resources.getDimension(remitteeAmountVisible ? R.dimen.font_size_12 : R.dimen.font_size_10);
            } else {
                limitTextColor = 0;
                limitErrorVisibility = View.VISIBLE;
                memoBackground = null;
            }
            if ((dirtyFlags & 0x180800L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> accountNameDescData;
                if (viewModel != null) {
                    accountNameDescData = viewModel.getRemitteeNameKana();
                } else {
                    accountNameDescData = null;
                }
                updateLiveDataRegistration(11, accountNameDescData);
                accountNameDesc = accountNameDescData != null ? accountNameDescData.getValue() : null;
            } else {
                accountNameDesc = null;
            }
            long limitInfoFlags = dirtyFlags & 0x181000L;
            if (limitInfoFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> limitInfoData;
                if (viewModel != null) {
                    limitInfoData = viewModel.getRemitteeVerified();
                } else {
                    limitInfoData = null;
                }
                updateLiveDataRegistration(12, limitInfoData);
                // getRemitteeVerified drives the limit-info icon; null hides it.
                boolean limitInfoVisible = ViewDataBinding.safeUnbox(limitInfoData != null ? limitInfoData.getValue() : null);
                if (limitInfoFlags != 0L) {
                    dirtyFlags |= limitInfoVisible ? 1099511627776L : 549755813888L;
                }
                limitInfoVisibility = limitInfoVisible ? View.VISIBLE : View.GONE;
            } else {
                limitInfoVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x182000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> bangouData;
                if (viewModel != null) {
                    bangouData = viewModel.getRemitteeBranchName();
                } else {
                    bangouData = null;
                }
                updateLiveDataRegistration(13, bangouData);
                bangou = bangouData != null ? bangouData.getValue() : null;
            } else {
                bangou = null;
            }
            long kigouFlags = dirtyFlags & 0x184000L;
            if (kigouFlags != 0L) {
                androidx.lifecycle.MutableLiveData<String> kigouStateData;
                if (viewModel != null) {
                    kigouStateData = viewModel.getAccountMark();
                } else {
                    kigouStateData = null;
                }
                updateLiveDataRegistration(14, kigouStateData);
                // Only the exact string "0" selects the first of the two drawables; null or any
                // other value selects the second.
                boolean kigouEmpty = "0".equals(kigouStateData != null ? kigouStateData.getValue() : null);
                if (kigouFlags != 0L) {
                    dirtyFlags |= kigouEmpty ? 67108864L : 33554432L;
                }
                kigouDrawable = DrawableLoader.getDrawable(this.kigouIcon.getContext(), kigouEmpty ? 2131231343 : 2131231456);
            } else {
                kigouDrawable = null;
            }
            if ((dirtyFlags & 0x188000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> clientNameData;
                if (viewModel != null) {
                    clientNameData = viewModel.getRemitteeName();
                } else {
                    clientNameData = null;
                }
                updateLiveDataRegistration(15, clientNameData);
                clientName = clientNameData != null ? clientNameData.getValue() : null;
            } else {
                clientName = null;
            }
            if ((dirtyFlags & 0x190000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> remitteeAmountData;
                if (viewModel != null) {
                    // getRemitteeBranchCode feeds remitteeAmountLabel as plain text, with no
                    // format resource applied.
                    remitteeAmountData = viewModel.getRemitteeBranchCode();
                } else {
                    remitteeAmountData = null;
                }
                updateLiveDataRegistration(16, remitteeAmountData);
                remitteeAmount = remitteeAmountData != null ? remitteeAmountData.getValue() : null;
            } else {
                remitteeAmount = null;
            }
            if ((dirtyFlags & 0x1a0000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> amountTextData;
                if (viewModel != null) {
                    // Read only when bit 0x20000, the view model or a full rebind is set; this
                    // value lands in amountLabel.
                    amountTextData = viewModel.getRemitLimitNoSpace();
                } else {
                    amountTextData = null;
                }
                updateLiveDataRegistration(17, amountTextData);
                amountText = amountTextData != null ? amountTextData.getValue() : null;
            } else {
                amountText = null;
            }
        } else {
            // Nothing model-driven changed. These placeholders satisfy definite assignment and are
            // never applied, because every setter that reads them is guarded by a mask that is
            // zero in this case.
            limitTextSize = 0.0F;
            chargeMargin = 0.0F;
            limitTextColor = 0;
            branchErrorVisibility = View.VISIBLE;
            limitTodayText = null;
            limitErrorVisibility = View.VISIBLE;
            branchBackground = null;
            memoBackground = null;
            nextEnabled = false;
            accountChangeVisibility = View.VISIBLE;
            chargeFreeVisibility = View.VISIBLE;
            lockErrorVisibility = View.VISIBLE;
            hintTextColor = 0;
            amountText = null;
            balanceDateText = null;
            keyBackground = null;
            nameBackground = null;
            amountBackground = null;
            accountNameDesc = null;
            clientName = null;
            kigouDrawable = null;
            bangou = null;
            remitteeAmount = null;
            amountIconVisibility = View.VISIBLE;
            accountIdErrorVisibility = View.VISIBLE;
            limitInfoVisibility = View.VISIBLE;
        }
        // The writes follow in a fixed order, but each one is independent: a view is touched only
        // when its own mask has a bit set in the snapshot.
        if ((dirtyFlags & 0x180002L) != 0L) {
            this.nextButton.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0x140000L) != 0L) {
            // When the fragment was null, the null listeners remove the click handlers from all
            // five views at once.
            this.nextButton.setOnClickListener(confirmClickListener);
            this.accountChangeLabel.setOnClickListener(accountChangeClickListener);
            this.accountLockErrorLayout.setOnClickListener(accountLockClickListener);
            this.limitHelpIcon.setOnClickListener(limitHelpClickListener);
            this.chargeHelpIcon.setOnClickListener(chargeHelpClickListener);
        }
        if ((dirtyFlags & 0x180004L) != 0L) {
            BindingAdapters.setText(this.accountLabel, limitTodayText);
        }
        if ((dirtyFlags & 0x180400L) != 0L) {
            // Color, size, the limit error row and memoInput's background all come from the
            // slot-10 value, so they change together.
            this.accountLabel.setTextColor(limitTextColor);
            // getDimension already returns pixels, so
            // passing them as px avoids scaling the size a second time.
            this.accountLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, limitTextSize);
            this.limitErrorLayout.setVisibility(limitErrorVisibility);
            this.memoInput.setBackground(memoBackground);
        }
        if ((dirtyFlags & 0x180100L) != 0L) {
            this.branchLabel.setVisibility(branchErrorVisibility);
            this.branchInput.setBackground(branchBackground);
        }
        if ((dirtyFlags & 0x1a0000L) != 0L) {
            BindingAdapters.setText(this.amountLabel, amountText);
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            this.hintText.setTextColor(hintTextColor);
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            BindingAdapters.setText(this.balanceDateLabel, balanceDateText);
        }
        if ((dirtyFlags & 0x180040L) != 0L) {
            this.accountIdErrorLabel.setVisibility(accountIdErrorVisibility);
            this.accountIdErrorDetailLabel.setVisibility(accountIdErrorVisibility);
            this.accountIdInput.setBackground(keyBackground);
            this.nameInput.setBackground(nameBackground);
        }
        if ((dirtyFlags & 0x181000L) != 0L) {
            this.limitInfoIcon.setVisibility(limitInfoVisibility);
        }
        if ((dirtyFlags & 0x180010L) != 0L) {
            this.lockErrorIcon.setVisibility(lockErrorVisibility);
        }
        if ((dirtyFlags & 0x180200L) != 0L) {
            this.chargeFreeLayout.setVisibility(chargeFreeVisibility);
            // The top margin of chargeLayout moves with the charge-free row's visibility, so the
            // gap follows whether that row is shown.
            ViewUtils.setTopMargin(chargeMargin, this.chargeLayout);
        }
        if ((dirtyFlags & 0x180008L) != 0L) {
            this.accountChangeLabel.setVisibility(accountChangeVisibility);
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
            this.amountIcon.setVisibility(amountIconVisibility);
            this.amountInput.setBackground(amountBackground);
        }
        if ((dirtyFlags & 0x180800L) != 0L) {
            BindingAdapters.setText(this.accountNameDescLabel, accountNameDesc);
        }
        if ((dirtyFlags & 0x188000L) != 0L) {
            BindingAdapters.setText(this.clientNameLabel, clientName);
        }
        if ((dirtyFlags & 0x184000L) != 0L) {
            this.kigouIcon.setImageDrawable(kigouDrawable);
        }
        if ((dirtyFlags & 0x182000L) != 0L) {
            BindingAdapters.setText(this.bangouLabel, bangou);
        }
        if ((0x190000L & dirtyFlags) != 0L) {
            BindingAdapters.setText(this.remitteeAmountLabel, remitteeAmount);
        }
    }

    /**
     * Reports true for any set bit, including the full-rebind bit from invalidateAll, until
     * executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the pending bits with 0x100000 rather than adding to them. That bit is part of
     * every mask in executeBindings, so the next pass recomputes and rewrites every view,
     * listeners included.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1048576L;
        }
        requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration and maps to bit 1 << localFieldId; for example, slot 5 sets 0x20,
     * which the amount block tests with mask 0x180020. Only fieldId 0 marks anything; other field
     * ids return false and leave the bits unchanged.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            // Slots above 17 are never registered by executeBindings, so they report no change.
            default:
                return false;
        }
    }

    /**
     * Dispatches by variable id: 2 sets the fragment and 4 sets the view model. Each value is cast
     * without a check, so an object of the wrong type throws ClassCastException. Any other id
     * returns false to report that the variable does not belong to this layout.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (2 == n) {
            this.setFragment((RemitInputAccountIdFragment) o);
        } else {
            if (4 != n) {
                return false;
            }
            this.setViewModel((RemitInputAccountIdViewModel) o);
        }
        return true;
    }

    /**
     * Stores the fragment and marks bit 0x40000, so the next pass hands it to the listeners and
     * re-attaches them. It then notifies observers of property 2 before scheduling a rebind.
     */
    @Override
    public final void setFragment(final RemitInputAccountIdFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    /**
     * Bit 0x80000 is in every view-model mask, so a new model rereads and re-registers all 18
     * LiveData slots. Property 4 matches the id that setVariable uses.
     */
    @Override
    public final void setViewModel(final RemitInputAccountIdViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80000L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    /**
     * Opens the account selection dialog. executeBindings sets the fragment field before this
     * listener is attached to accountChangeLabel.
     */
    public static final class AccountChangeClickListener implements View.OnClickListener {

        /**
         * The fragment.
         */
        protected RemitInputAccountIdFragment fragment;

        public RemitInputAccountIdFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(final View view) {
            RemitInputAccountIdFragment fragment = this.fragment;
            // ignore clicks within 500 ms of the previous one
            boolean ignored;
            // ClickDebouncer.lastClickTime is static and shared by all five listeners here, so a
            // tap on any one of them blocks the others too, and only accepted clicks move it.
            // Example: a click accepted at 1000 ms blocks a tap at 1300 ms (300 ms later), while a
            // tap at 1500 ms (exactly 500 ms later) is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                // The analytics event is logged before the dialog opens, and only for accepted
                // clicks.
                fragment.mFireBaseAnalyticsHelper.logEvent("RemitInputAccountIdFragment", "view_account_change_click");
                ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
                // Throws UninitializedPropertyAccessException when no handler has been set, before
                // any dialog is built.
                if (viewHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewHandler");
                    throw null;
                }
                viewHandler.hideKeyboard();
                // The callback is built around this fragment, and the screen type passed is
                // REMIT_INPUT_ACCOUNT_ID.
                AccountSelectionDialog dialog = new AccountSelectionDialog(new RemitAccountIdCallback(fragment), RemitScreenType.REMIT_INPUT_ACCOUNT_ID);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                // Shown on the parent fragment manager and tagged with the dialog's simple class
                // name.
                dialog.show(parentFragmentManager, AccountSelectionDialog.class.getSimpleName());
            }
        }
    }

    /**
     * Handles taps on the account-lock error row by opening a fixed web page.
     */
    public static final class AccountLockClickListener implements View.OnClickListener {

        /**
         * The fragment.
         */
        protected RemitInputAccountIdFragment fragment;

        public RemitInputAccountIdFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(final View view) {
            RemitInputAccountIdFragment fragment = this.fragment;
            // ignore clicks within 500 ms of the previous one
            boolean ignored;
            // Uses the same shared 500 ms window as the other listeners; an accepted tap here also
            // blocks the next button for that time.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                fragment.mFireBaseAnalyticsHelper.logEvent("RemitInputAccountIdFragment", "img_account_lock_error_indicator_click");
                // ACTION_VIEW with a fixed https URI lets the system choose the app that displays
                // the page.
                fragment.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.bank.example/app/app_sokinsaki.html")));
            }
        }
    }

    /**
     * Shows the charge help by launching a coroutine; the logging and debounce match the other
     * listeners.
     */
    public static final class ChargeHelpClickListener implements View.OnClickListener {

        /**
         * The fragment.
         */
        protected RemitInputAccountIdFragment fragment;

        public RemitInputAccountIdFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(final View view) {
            RemitInputAccountIdFragment fragment = this.fragment;
            // ignore clicks within 500 ms of the previous one
            boolean ignored;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                fragment.mFireBaseAnalyticsHelper.logEvent("RemitInputAccountIdFragment", "img_charge_help_icon_click");
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                CoroutineDispatcher mainDispatcher = AppDispatchers.getMain();
                // Each accepted click builds a new scope from the app's main dispatcher plus a new
                // parentless Job, then launches with default start. The help coroutine therefore
                // runs on that dispatcher and receives this fragment.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(kotlinx.coroutines.JobKt.Job(null))), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ShowChargeHelpCoroutineKt.showChargeHelpCoroutine(fragment, cont));
            }
        }
    }

    /**
     * Starts the confirmation flow, but only for accepted taps whose inputs pass validation.
     */
    public static final class ConfirmClickListener implements View.OnClickListener {

        /**
         * The fragment.
         */
        protected RemitInputAccountIdFragment fragment;

        public RemitInputAccountIdFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(final View view) {
            RemitInputAccountIdFragment fragment = this.fragment;
            // ignore clicks within 500 ms of the previous one
            boolean ignored;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            // The debounce check runs first and records the time even when validation then fails,
            // so a rejected tap still blocks the next 500 ms. Because of the short circuit,
            // validateInputs runs only for accepted taps, and nothing is logged when it returns
            // false.
            if (!ignored && fragment.validateInputs()) {
                fragment.mFireBaseAnalyticsHelper.logEvent("RemitInputAccountIdFragment", "btn_confirmation_click");
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                CoroutineDispatcher mainDispatcher = AppDispatchers.getMain();
                // Builds the same kind of new main-dispatcher scope as the charge-help listener,
                // this time running the confirm coroutine with this fragment.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(kotlinx.coroutines.JobKt.Job(null))), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> RemitInputAccountIdConfirmCoroutineKt.remitInputAccountIdConfirmCoroutine(fragment, cont));
            }
        }
    }

    /**
     * Builds one row per cached remit-limit entry and shows the limit help dialog.
     */
    public static final class LimitHelpClickListener implements View.OnClickListener {

        /**
         * The fragment.
         */
        protected RemitInputAccountIdFragment fragment;

        public RemitInputAccountIdFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(final View view) {
            RemitInputAccountIdFragment fragment = this.fragment;
            // ignore clicks within 500 ms of the previous one
            boolean ignored;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                fragment.mFireBaseAnalyticsHelper.logEvent("RemitInputAccountIdFragment", "img_limit_help_icon_click");
                ViewHandlerHolder.viewHandler.hideKeyboard();
                // Rows collect here and become the dialog parameter's limitAmountList once the
                // loop ends.
                ArrayList<StatusState> list = new ArrayList<>();
                RemitLimitAmountHelpParameter parameter = new RemitLimitAmountHelpParameter();
                // One row per account's limit entry, in the cached order. An empty list still opens
                // the dialog, with no rows.
                Iterator iterator = CollectionsKt.withIndex((Iterable) AccountInfoCache.instance.session.getRemitLimitAmountInfoList()).iterator();
                while (true) {
                    // withIndex yields IndexedValue pairs of position and entry, which are read
                    // until hasNext returns false.
                    IndexingIterator indexedIterator = (IndexingIterator) iterator;
                    if (!indexedIterator.hasNext()) {
                        break;
                    }
                    IndexedValue entry = (IndexedValue) indexedIterator.next();
                    // Each StatusState holds one row's LiveData fields, set directly with setValue
                    // on the click's thread. Positions 0, 1 and 2 get counts 0, 1 and 0.
                    StatusState info = new StatusState();
                    // alternating row style
                    info.getCount().setValue(entry.getIndex() % 2);
                    androidx.lifecycle.MutableLiveData<String> dateText = info.getMessage();
                    RemitLimitAmountInfo record = (RemitLimitAmountInfo) entry.getValue();
                    // The message field carries the account id after FormatUtils.formatDashedCode.
                    dateText.setValue(FormatUtils.formatDashedCode(record.getAccountId()));
                    // A row counts as used only when the direct register flag matches USED's code.
                    // Any other flag shows as not used.
                    info.getVisible().setValue(Intrinsics.areEqual(UsedStatus.USED.getCode(), record.getDirectRegisterFlag()));
                    // Label and detail take the limit amount and the maximum amount through
                    // String.valueOf.
                    info.getLabel().setValue(String.valueOf(record.getRemitLimitAmount()));
                    info.getDetail().setValue(String.valueOf(record.getRemitteeMaximumAmount()));
                    list.add(info);
                }
                // The list is attached only after the loop, so the dialog receives every row at
                // once.
                parameter.limitAmountList = list;
                // The dialog also receives the fragment's analytics helper. It is shown on the
                // child fragment manager, whereas the account selection dialog uses the parent
                // manager.
                BaseDialogFragment dialog = new RemitLimitAmountHelpDialogFragment(parameter, fragment.mFireBaseAnalyticsHelper, false);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                dialog.show(childFragmentManager, RemitLimitAmountHelpDialogFragment.class.getSimpleName());
            }
        }
    }
}
