/*
 * Binds a fragment's layout to its fragment and view model. The constructor takes 44 view slots
 * out of the inflated tree, and executeBindings copies twenty-one view-model LiveData values onto
 * visibility, text, enabled state and backgrounds. Setters, invalidateAll and LiveData callbacks
 * only set bits in mDirtyFlags under the object's lock and request a rebind; executeBindings later
 * takes and clears those bits and writes only the views whose bits are set. Four nested listener
 * classes are created once, pointed at the current fragment and attached to views. The confirm
 * listener checks the entered amounts against the view model's stored values before it opens a
 * yes/no dialog.
 */
package app.cylazo.binding;

import adapters.BindingAdapters;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import app.atm.listener.ReduceMaxAmountDialogListener;
import app.text.format.FormatUtils;
import auth.AuthMethod;
import debounce.ClickDebouncer;
import input.AmountInputUtils;
import compat.ColorResources.DrawableLoader;
import ui.UtilDialogFragment;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMReduceMaxAmountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMReduceMaxAmountViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

/**
 * Each change source owns one bit of mDirtyFlags. Bits 0 to 20 are the view model's LiveData
 * fields, numbered as in onFieldChange; bit 21 is the fragment variable, bit 22 the view model
 * variable, and bit 23 is set by invalidateAll. A mask such as 0xc00001 therefore reads as full
 * invalidate, new view model, or LiveData slot 0 changed.
 */
public final class ATMReduceMaxAmountFragmentBindingImpl
        extends AbstractATMReduceMaxAmountBinding {

    /**
     * Maps layout ids to slots 27 to 43 of the 44-slot array that mapBindings fills, so those
     * views are found by id. Slots 0 to 26 are found through the binding tags that the constructor
     * later clears. If the layout's ids or view order change, these indices and the casts in the
     * private constructor must change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 27);
        sViewsWithIds.put(R.id.textView, 28);
        sViewsWithIds.put(R.id.scroll_view, 29);
        sViewsWithIds.put(R.id.lbl_title_text, 30);
        sViewsWithIds.put(R.id.view_account_id, 31);
        sViewsWithIds.put(R.id.img_account_icon, 32);
        sViewsWithIds.put(R.id.list_transaction_info, 33);
        sViewsWithIds.put(R.id.lbl_transaction_info_text, 34);
        sViewsWithIds.put(R.id.lbl_link_text, 35);
        sViewsWithIds.put(R.id.lbl_atm_transaction_text, 36);
        sViewsWithIds.put(R.id.img_atm_transaction_icon, 37);
        sViewsWithIds.put(R.id.lbl_after_change_text, 38);
        sViewsWithIds.put(R.id.chk_after_change_biometric_authentication, 39);
        sViewsWithIds.put(R.id.chk_after_change_ic_tip, 40);
        sViewsWithIds.put(R.id.view_after_change_magnetic_stripe, 41);
        sViewsWithIds.put(R.id.chk_after_change_magnetic_stripe, 42);
        sViewsWithIds.put(R.id.lbl_des_text, 43);
    }

    /**
     * The listener instances are kept across rebinds. executeBindings creates one only while its
     * field is still null, and otherwise just points its value at the current fragment.
     */
    public AmountLimitUpIconClickListener mCloseListener;
    public ConfirmClickListener mConfirmListener;
    public BackClickListener mBackListener;
    public AtmTransactionClickListener mAtmTransactionListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with bit 23
     * alone. Every write happens inside synchronized (this), and executeBindings reads and zeroes
     * the field in one such block, so a change flagged during a bind is kept for the next pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views at slots 1, 10, 3, 5, 6, 7, 8 and 9 are not passed to the superclass constructor, so
     * this class holds them itself and assigns them in the private constructor.
     */
    public final ImageView backButton;
    public final TextView titleText2;
    public final LinearLayout amountRow;
    public final LinearLayout limitRow;
    public final TextView limitText;
    public final LinearLayout warningRow;
    public final TextView warningText;
    public final LinearLayout confirmRow;

    /**
     * Public entry point. mapBindings walks the view tree once and fills a 44-slot array, using
     * sViewsWithIds for views found by id; the private constructor then picks views out of that
     * array by index.
     */
    public ATMReduceMaxAmountFragmentBindingImpl(
            View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 44, null, sViewsWithIds));
    }

    private ATMReduceMaxAmountFragmentBindingImpl(
            DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives its views in the fixed order of its constructor's parameters.
        // Each index here must match the slot the layout gives that view: a view of the wrong type
        // makes the cast throw ClassCastException, and a view of the right type at the wrong index
        // silently binds the wrong widget.
        super(bindingComponent, view,

                (ImageView) bindings[2],

                (Button) bindings[26],

                (CheckBox) bindings[39],

                (CheckBox) bindings[40],

                (CheckBox) bindings[42],

                (ImageView) bindings[32],

                (ImageView) bindings[14],

                (ImageView) bindings[19],

                (ImageView) bindings[23],

                (AppCompatTextView) bindings[4],

                (TextView) bindings[16],

                (TextView) bindings[15],

                (TextView) bindings[21],

                (TextView) bindings[20],

                (TextView) bindings[25],

                (TextView) bindings[24],

                (ScrollView) bindings[29],

                (PopupEditText) bindings[13],

                (PopupEditText) bindings[18],

                (PopupEditText) bindings[22],

                (LinearLayout) bindings[12],

                (LinearLayout) bindings[17],

                (LinearLayout) bindings[11]
        );
        // The layout's binding tags are only needed while mapBindings locates views, so each bound
        // view's tag is reset to null here, leaving the tag free for other uses.
        this.imgAmountLimitUpIcon.setTag(null);
        this.btnConfirm.setTag(null);
        this.imgAfterChangeMaxWithdrawalAmountLeftIcon.setTag(null);
        this.imgAfterChangeMaxWithdrawalAmountRightIcon.setTag(null);
        this.imgAfterChangeAtmTransactionIc.setTag(null);
        this.lblAtmUtilizationCurrentStatus.setTag(null);
        this.lblAmount.setTag(null);
        this.lblWon.setTag(null);
        this.lblMinimum.setTag(null);
        this.lblMaximum.setTag(null);
        this.lblError.setTag(null);
        this.lblDescription.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.titleText2 = (TextView) bindings[10];
        this.titleText2.setTag(null);
        this.amountRow = (LinearLayout) bindings[3];
        this.amountRow.setTag(null);
        this.limitRow = (LinearLayout) bindings[5];
        this.limitRow.setTag(null);
        this.limitText = (TextView) bindings[6];
        this.limitText.setTag(null);
        this.warningRow = (LinearLayout) bindings[7];
        this.warningRow.setTag(null);
        this.warningText = (TextView) bindings[8];
        this.warningText.setTag(null);
        this.confirmRow = (LinearLayout) bindings[9];
        this.confirmRow.setTag(null);
        this.mAmountIn.setTag(null);
        this.mLimitIn.setTag(null);
        this.mConfirmIn.setTag(null);
        this.secondPanel.setTag(null);
        this.panel.setTag(null);
        this.thirdPanel.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so a later lookup of the
        // binding from that view returns this instance.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind. Bit 23 is part of every mask in executeBindings, so every
        // view property is written once even before any variable is set; the listeners are written
        // as null until a fragment arrives.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any bits set earlier. That loses nothing, because
            // bit 23 alone already selects every update in executeBindings.
            mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit still waits for executeBindings, including right after
        // construction.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The ids 2 and 4 are the same ones the setters pass to notifyPropertyChanged. Any other
        // id returns false, so the caller can tell that the variable does not belong to this
        // layout. An object of the wrong type for either id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((ATMReduceMaxAmountFragment) variable);
        } else if (4 == variableId) {
            setViewModel((ATMReduceMaxAmountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFragment(ATMReduceMaxAmountFragment Fragment) {
        // Only stores the fragment and marks bit 21; the listeners are rewired later, in
        // executeBindings. A null fragment is accepted and makes the next bind remove all four
        // click listeners.
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ATMReduceMaxAmountViewModel ViewModel) {
        // Marks bit 22, which is part of every per-field mask. The next bind therefore reads all
        // twenty-one LiveData fields of the new view model and moves each observer registration
        // from the old objects to the new ones.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The data binding runtime calls this when a LiveData registered through
        // updateLiveDataRegistration changes. localFieldId is the slot given at registration, 0 to
        // 20. The unchecked casts depend on executeBindings registering each slot with a field of
        // the matching type. Returning true makes the runtime schedule executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLimitRowVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelMaximumLabelVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelWarningVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelConfirmHighlight((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelConfirmRowHighlight((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModelTitleText2((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelFourthImageVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelAmountLabelVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelSecondImageVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelAmountRowVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelLimitTextValue((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 13:
                return onChangeViewModelNoticeVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 14:
                return onChangeViewModelLimitHighlight((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 15:
                return onChangeViewModelAmountHighlight((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 16:
                return onChangeViewModelThirdImageVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 17:
                return onChangeViewModelDescriptionVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 18:
                return onChangeViewModelMinimumLabelVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 19:
                return onChangeViewModelWarningText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 20:
                return onChangeViewModelCurrencyLabelVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        // An unknown slot is ignored and causes no rebind.
        return false;
    }

    /**
     * Each handler below marks bit 1 << localFieldId; here that is bit 0x1, for limitRowVisible. A
     * LiveData change is reported with fieldId 0, so only that case dirties the flag. Any other
     * fieldId returns false, and no rebind follows.
     */
    private boolean onChangeViewModelLimitRowVisible(
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelLimitRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2: submitEnabled, which decides btnConfirm.setEnabled.
     */
    private boolean onChangeViewModelSubmitEnabled(
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4: maximumLabelVisible, which sets lblMaximum's visibility.
     */
    private boolean onChangeViewModelMaximumLabelVisible(
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelMaximumLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8: warningVisible, which sets the visibility of both warningRow and panel.
     */
    private boolean onChangeViewModelWarningVisible(
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelWarningVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10: confirmHighlight, which selects mConfirmIn's background drawable.
     */
    private boolean onChangeViewModelConfirmHighlight(
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelConfirmHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20: confirmRowHighlight, which selects confirmRow's background drawable.
     */
    private boolean onChangeViewModelConfirmRowHighlight(
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelConfirmRowHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40: titleText, written into lblAtmUtilizationCurrentStatus.
     */
    private boolean onChangeViewModelTitleText(
            androidx.lifecycle.MutableLiveData<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80: titleText2, written into the titleText2 view.
     */
    private boolean onChangeViewModelTitleText2(
            androidx.lifecycle.MutableLiveData<String> ViewModelTitleText2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100: fourthImageVisible, which shows or hides imgAfterChangeAtmTransactionIc.
     */
    private boolean onChangeViewModelFourthImageVisible(
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelFourthImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200: amountLabelVisible, which sets lblAmount's visibility.
     */
    private boolean onChangeViewModelAmountLabelVisible(
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelAmountLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400: secondImageVisible, which sets the left icon of the after-change maximum
     * withdrawal amount.
     */
    private boolean onChangeViewModelSecondImageVisible(
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelSecondImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, bit 0x800: amountRowVisible, which sets amountRow's visibility.
     */
    private boolean onChangeViewModelAmountRowVisible(
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelAmountRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000: limitTextValue, written into limitText.
     */
    private boolean onChangeViewModelLimitTextValue(
            androidx.lifecycle.MutableLiveData<String> ViewModelLimitTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, bit 0x2000: noticeVisible, which sets lblError's visibility.
     */
    private boolean onChangeViewModelNoticeVisible(
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelNoticeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, bit 0x4000: limitHighlight, which selects mLimitIn's background drawable.
     */
    private boolean onChangeViewModelLimitHighlight(
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelLimitHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, bit 0x8000: amountHighlight, which selects mAmountIn's background drawable.
     */
    private boolean onChangeViewModelAmountHighlight(
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelAmountHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, bit 0x10000: thirdImageVisible, which sets the right icon of the after-change
     * maximum withdrawal amount.
     */
    private boolean onChangeViewModelThirdImageVisible(
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelThirdImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, bit 0x20000: descriptionVisible, which sets lblDescription's visibility.
     */
    private boolean onChangeViewModelDescriptionVisible(
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelDescriptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, bit 0x40000: minimumLabelVisible, which sets lblMinimum's visibility.
     */
    private boolean onChangeViewModelMinimumLabelVisible(
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelMinimumLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19, bit 0x80000: warningText, written into the warningText view.
     */
    private boolean onChangeViewModelWarningText(
            androidx.lifecycle.MutableLiveData<String> ViewModelWarningText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20, bit 0x100000: currencyLabelVisible, which sets lblWon's visibility. This is the
     * last free bit below the variable bits, so adding a slot means moving bits 21 to 23 and every
     * mask that names them.
     */
    private boolean onChangeViewModelCurrencyLabelVisible(
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelCurrencyLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step. A LiveData change that arrives during
        // the rest of this method then sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, and every later step uses these copies rather
        // than the fields.
        ATMReduceMaxAmountFragment fragment = this.fragment;
        ATMReduceMaxAmountViewModel viewModel = this.viewModel;
        AmountLimitUpIconClickListener closeListener = null;
        ConfirmClickListener confirmListener = null;
        BackClickListener backListener = null;
        AtmTransactionClickListener atmTransactionListener = null;

        // 0xa00000 is bit 23 or bit 21, so the listeners are refreshed on a full invalidate or a
        // new fragment, never on a LiveData change. With a null fragment the locals stay null, and
        // the write phase removes the click listeners from all four views.
        if ((dirtyFlags & 0xa00000L) != 0 && fragment != null) {
            closeListener = mCloseListener;
            if (closeListener == null) {
                closeListener = new AmountLimitUpIconClickListener();
                mCloseListener = closeListener;
            }
            // The same listener objects stay attached and only their target fragment changes, so a
            // new fragment needs no new allocation.
            closeListener.value = fragment;
            confirmListener = mConfirmListener;
            if (confirmListener == null) {
                confirmListener = new ConfirmClickListener();
                mConfirmListener = confirmListener;
            }
            confirmListener.value = fragment;
            backListener = mBackListener;
            if (backListener == null) {
                backListener = new BackClickListener();
                mBackListener = backListener;
            }
            backListener.value = fragment;
            atmTransactionListener = mAtmTransactionListener;
            if (atmTransactionListener == null) {
                atmTransactionListener = new AtmTransactionClickListener();
                mAtmTransactionListener = atmTransactionListener;
            }
            atmTransactionListener.value = fragment;
        }

        String titleString = null;
        String warningString = null;
        Drawable confirmBackground = null;
        int warningRowColor = 0;
        boolean submitEnabled = false;
        Drawable amountBackground = null;
        int descriptionVisibility = View.VISIBLE;
        int currencyLabelVisibility = View.VISIBLE;
        Drawable confirmRowBackground = null;
        String titleString2 = null;
        int thirdImageVisibility = View.VISIBLE;
        int fourthImageVisibility = View.VISIBLE;
        int secondImageVisibility = View.VISIBLE;
        int amountRowVisibility = View.VISIBLE;
        String limitString = null;
        int noticeVisibility = View.VISIBLE;
        Drawable limitBackground = null;
        int minimumLabelVisibility = View.VISIBLE;
        int amountLabelVisibility = View.VISIBLE;
        int maximumLabelVisibility = View.VISIBLE;
        int limitRowVisibility = View.VISIBLE;
        int warningVisibility = View.VISIBLE;

        // 0xdfffff covers every bit from 0 to 23 except bit 21, so a fragment change on its own
        // skips all LiveData reads.
        if ((dirtyFlags & 0xdfffffL) != 0) {

            // The mask covers invalidate, a new view model, or slot 0. Example: setViewModel sets
            // 0x400000, and 0x400000 & 0xc00001 is 0x400000, which is non-zero, so this block
            // runs. With a null view model the LiveData is null, slot 0's registration is dropped,
            // and safeUnbox turns the null value into false, which hides the row.
            long limitRowDirty = dirtyFlags & 0xc00001L;
            if (limitRowDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> limitRowVisible = null;
                if (viewModel != null) {
                    // read viewModel.limitRowVisible
                    limitRowVisible = viewModel.limitRowVisible;
                }
                // Registering before reading ties slot 0 to the current LiveData object, so a
                // later change to it comes back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, limitRowVisible);
                boolean visible = ViewDataBinding.safeUnbox(limitRowVisible != null ? limitRowVisible.getValue() : null);
                if (limitRowDirty != 0) {
                    if (visible) {
                        dirtyFlags |= 536870912L | 144115188075855872L;
                    } else {
                        dirtyFlags |= 268435456L | 72057594037927936L;
                    }
                }
                // GONE takes the row out of the layout. Several flags below use INVISIBLE instead,
                // which keeps the row's space.
                limitRowVisibility = visible ? View.VISIBLE : View.GONE;
                // The same flag also chooses warningRow's background color: the guide color when
                // the limit row shows, white otherwise. The color is resolved from warningRow's
                // resources and is wrapped in a new ColorDrawable in the write phase.
                warningRowColor = ViewDataBinding.getColorFromResource(warningRow, visible ? R.color.bg_guide_color : R.color.pure_white);
            }

            if ((dirtyFlags & 0xc00002L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> submitEnabledData = null;
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    submitEnabledData = viewModel.submitEnabled;
                }
                updateLiveDataRegistration(1, submitEnabledData);
                // A missing view model or a null value leaves submitEnabled false through
                // safeUnbox, so the confirm button is disabled.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : null);
            }

            long maximumLabelDirty = dirtyFlags & 0xc00004L;
            if (maximumLabelDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> maximumLabelVisible = null;
                if (viewModel != null) {
                    // read viewModel.maximumLabelVisible
                    maximumLabelVisible = viewModel.maximumLabelVisible;
                }
                updateLiveDataRegistration(2, maximumLabelVisible);
                boolean visible = ViewDataBinding.safeUnbox(maximumLabelVisible != null ? maximumLabelVisible.getValue() : null);
                if (maximumLabelDirty != 0) {
                    dirtyFlags |= visible ? 36028797018963968L : 18014398509481984L;
                }
                // INVISIBLE rather than GONE, so lblMaximum keeps its space while hidden.
                maximumLabelVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            }

            long warningDirty = dirtyFlags & 0xc00008L;
            if (warningDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> warningVisible = null;
                if (viewModel != null) {
                    // read viewModel.warningVisible
                    warningVisible = viewModel.warningVisible;
                }
                updateLiveDataRegistration(3, warningVisible);
                boolean visible = ViewDataBinding.safeUnbox(warningVisible != null ? warningVisible.getValue() : null);
                if (warningDirty != 0) {
                    dirtyFlags |= visible ? 33554432L : 16777216L;
                }
                // This one flag drives two views in the write phase, warningRow and panel.
                warningVisibility = visible ? View.VISIBLE : View.GONE;
            }

            long confirmHighlightDirty = dirtyFlags & 0xc00010L;
            if (confirmHighlightDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> confirmHighlight = null;
                if (viewModel != null) {
                    // read viewModel.confirmHighlight
                    confirmHighlight = viewModel.confirmHighlight;
                }
                updateLiveDataRegistration(4, confirmHighlight);
                boolean highlighted = ViewDataBinding.safeUnbox(confirmHighlight != null ? confirmHighlight.getValue() : null);
                if (confirmHighlightDirty != 0) {
                    dirtyFlags |= highlighted ? 549755813888L : 274877906944L;
                }
                // A red stroke when the field is flagged, the hint background otherwise, loaded
                // with mConfirmIn's own context. mLimitIn and mAmountIn follow the same pattern
                // below, each with its own flag.
                confirmBackground = DrawableLoader.getDrawable(mConfirmIn.getContext(),
                        highlighted ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_hint);
            }

            long confirmRowDirty = dirtyFlags & 0xc00020L;
            if (confirmRowDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> confirmRowHighlight = null;
                if (viewModel != null) {
                    // read viewModel.confirmRowHighlight
                    confirmRowHighlight = viewModel.confirmRowHighlight;
                }
                updateLiveDataRegistration(5, confirmRowHighlight);
                boolean highlighted = ViewDataBinding.safeUnbox(confirmRowHighlight != null ? confirmRowHighlight.getValue() : null);
                if (confirmRowDirty != 0) {
                    dirtyFlags |= highlighted ? 562949953421312L : 281474976710656L;
                }
                // Chooses between the two bottom-row corner drawables for confirmRow, loaded with
                // confirmRow's context.
                confirmRowBackground = DrawableLoader.getDrawable(confirmRow.getContext(),
                        highlighted ? R.drawable.table_bottom_row_corner : R.drawable.table_bottom_row_corner2);
            }

            if ((dirtyFlags & 0xc00040L) != 0) {
                androidx.lifecycle.MutableLiveData<String> titleText = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    titleText = viewModel.titleText;
                }
                updateLiveDataRegistration(6, titleText);
                // The text stays null when the view model or its LiveData is absent, and
                // BindingAdapters.setText receives that null as it is.
                if (titleText != null) {
                    titleString = titleText.getValue();
                }
            }

            if ((dirtyFlags & 0xc00080L) != 0) {
                androidx.lifecycle.MutableLiveData<String> titleText2Data = null;
                if (viewModel != null) {
                    // read viewModel.titleText2
                    titleText2Data = viewModel.titleText2;
                }
                updateLiveDataRegistration(7, titleText2Data);
                if (titleText2Data != null) {
                    titleString2 = titleText2Data.getValue();
                }
            }

            long fourthImageDirty = dirtyFlags & 0xc00100L;
            if (fourthImageDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> fourthImageVisible = null;
                if (viewModel != null) {
                    // read viewModel.fourthImageVisible
                    fourthImageVisible = viewModel.fourthImageVisible;
                }
                updateLiveDataRegistration(8, fourthImageVisible);
                boolean visible = ViewDataBinding.safeUnbox(fourthImageVisible != null ? fourthImageVisible.getValue() : null);
                if (fourthImageDirty != 0) {
                    dirtyFlags |= visible ? 2251799813685248L : 1125899906842624L;
                }
                fourthImageVisibility = visible ? View.VISIBLE : View.GONE;
            }

            long amountLabelDirty = dirtyFlags & 0xc00200L;
            if (amountLabelDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> amountLabelVisible = null;
                if (viewModel != null) {
                    // read viewModel.amountLabelVisible
                    amountLabelVisible = viewModel.amountLabelVisible;
                }
                updateLiveDataRegistration(9, amountLabelVisible);
                boolean visible = ViewDataBinding.safeUnbox(amountLabelVisible != null ? amountLabelVisible.getValue() : null);
                if (amountLabelDirty != 0) {
                    dirtyFlags |= visible ? 9007199254740992L : 4503599627370496L;
                }
                amountLabelVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            }

            long secondImageDirty = dirtyFlags & 0xc00400L;
            if (secondImageDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> secondImageVisible = null;
                if (viewModel != null) {
                    // read viewModel.secondImageVisible
                    secondImageVisible = viewModel.secondImageVisible;
                }
                updateLiveDataRegistration(10, secondImageVisible);
                boolean visible = ViewDataBinding.safeUnbox(secondImageVisible != null ? secondImageVisible.getValue() : null);
                if (secondImageDirty != 0) {
                    dirtyFlags |= visible ? 2147483648L : 1073741824L;
                }
                secondImageVisibility = visible ? View.VISIBLE : View.GONE;
            }

            long amountRowDirty = dirtyFlags & 0xc00800L;
            if (amountRowDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> amountRowVisible = null;
                if (viewModel != null) {
                    // read viewModel.amountRowVisible
                    amountRowVisible = viewModel.amountRowVisible;
                }
                updateLiveDataRegistration(11, amountRowVisible);
                boolean visible = ViewDataBinding.safeUnbox(amountRowVisible != null ? amountRowVisible.getValue() : null);
                if (amountRowDirty != 0) {
                    dirtyFlags |= visible ? 34359738368L : 17179869184L;
                }
                amountRowVisibility = visible ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc01000L) != 0) {
                androidx.lifecycle.MutableLiveData<String> limitTextValue = null;
                if (viewModel != null) {
                    // read viewModel.limitTextValue
                    limitTextValue = viewModel.limitTextValue;
                }
                updateLiveDataRegistration(12, limitTextValue);
                if (limitTextValue != null) {
                    limitString = limitTextValue.getValue();
                }
            }

            long noticeDirty = dirtyFlags & 0xc02000L;
            if (noticeDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> noticeVisible = null;
                if (viewModel != null) {
                    // read viewModel.noticeVisible
                    noticeVisible = viewModel.noticeVisible;
                }
                updateLiveDataRegistration(13, noticeVisible);
                boolean visible = ViewDataBinding.safeUnbox(noticeVisible != null ? noticeVisible.getValue() : null);
                if (noticeDirty != 0) {
                    dirtyFlags |= visible ? 8589934592L : 4294967296L;
                }
                // lblError keeps its space while hidden, like the other INVISIBLE labels.
                noticeVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            }

            long limitHighlightDirty = dirtyFlags & 0xc04000L;
            if (limitHighlightDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> limitHighlight = null;
                if (viewModel != null) {
                    // read viewModel.limitHighlight
                    limitHighlight = viewModel.limitHighlight;
                }
                updateLiveDataRegistration(14, limitHighlight);
                boolean highlighted = ViewDataBinding.safeUnbox(limitHighlight != null ? limitHighlight.getValue() : null);
                if (limitHighlightDirty != 0) {
                    dirtyFlags |= highlighted ? 2199023255552L : 1099511627776L;
                }
                limitBackground = DrawableLoader.getDrawable(mLimitIn.getContext(),
                        highlighted ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_hint);
            }

            long amountHighlightDirty = dirtyFlags & 0xc08000L;
            if (amountHighlightDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> amountHighlight = null;
                if (viewModel != null) {
                    // read viewModel.amountHighlight
                    amountHighlight = viewModel.amountHighlight;
                }
                updateLiveDataRegistration(15, amountHighlight);
                boolean highlighted = ViewDataBinding.safeUnbox(amountHighlight != null ? amountHighlight.getValue() : null);
                if (amountHighlightDirty != 0) {
                    dirtyFlags |= highlighted ? 35184372088832L : 17592186044416L;
                }
                amountBackground = DrawableLoader.getDrawable(mAmountIn.getContext(),
                        highlighted ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_hint);
            }

            long thirdImageDirty = dirtyFlags & 0xc10000L;
            if (thirdImageDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> thirdImageVisible = null;
                if (viewModel != null) {
                    // read viewModel.thirdImageVisible
                    thirdImageVisible = viewModel.thirdImageVisible;
                }
                updateLiveDataRegistration(16, thirdImageVisible);
                boolean visible = ViewDataBinding.safeUnbox(thirdImageVisible != null ? thirdImageVisible.getValue() : null);
                if (thirdImageDirty != 0) {
                    dirtyFlags |= visible ? 140737488355328L : 70368744177664L;
                }
                thirdImageVisibility = visible ? View.VISIBLE : View.GONE;
            }

            long descriptionDirty = dirtyFlags & 0xc20000L;
            if (descriptionDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> descriptionVisible = null;
                if (viewModel != null) {
                    // read viewModel.descriptionVisible
                    descriptionVisible = viewModel.descriptionVisible;
                }
                updateLiveDataRegistration(17, descriptionVisible);
                boolean visible = ViewDataBinding.safeUnbox(descriptionVisible != null ? descriptionVisible.getValue() : null);
                if (descriptionDirty != 0) {
                    dirtyFlags |= visible ? 137438953472L : 68719476736L;
                }
                descriptionVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            }

            long minimumLabelDirty = dirtyFlags & 0xc40000L;
            if (minimumLabelDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> minimumLabelVisible = null;
                if (viewModel != null) {
                    // read viewModel.minimumLabelVisible
                    minimumLabelVisible = viewModel.minimumLabelVisible;
                }
                updateLiveDataRegistration(18, minimumLabelVisible);
                boolean visible = ViewDataBinding.safeUnbox(minimumLabelVisible != null ? minimumLabelVisible.getValue() : null);
                if (minimumLabelDirty != 0) {
                    dirtyFlags |= visible ? 8796093022208L : 4398046511104L;
                }
                minimumLabelVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0xc80000L) != 0) {
                androidx.lifecycle.MutableLiveData<String> warningTextData = null;
                if (viewModel != null) {
                    // read viewModel.warningText
                    warningTextData = viewModel.warningText;
                }
                updateLiveDataRegistration(19, warningTextData);
                if (warningTextData != null) {
                    warningString = warningTextData.getValue();
                }
            }

            // 0xd00000 is bits 23, 22 and 20: slot 20's own bit plus the two bits every field
            // shares.
            long currencyLabelDirty = dirtyFlags & 0xd00000L;
            if (currencyLabelDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> currencyLabelVisible = null;
                if (viewModel != null) {
                    // read viewModel.currencyLabelVisible
                    currencyLabelVisible = viewModel.currencyLabelVisible;
                }
                updateLiveDataRegistration(20, currencyLabelVisible);
                boolean visible = ViewDataBinding.safeUnbox(currencyLabelVisible != null ? currencyLabelVisible.getValue() : null);
                if (currencyLabelDirty != 0) {
                    dirtyFlags |= visible ? 134217728L : 67108864L;
                }
                currencyLabelVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // thirdPanel is the view that gets the ATM transaction listener. When the fragment is
        // null, this block writes null to all four views.
        if ((dirtyFlags & 0xa00000L) != 0) {
            this.imgAmountLimitUpIcon.setOnClickListener(closeListener);
            this.btnConfirm.setOnClickListener(confirmListener);
            this.backButton.setOnClickListener(backListener);
            this.thirdPanel.setOnClickListener(atmTransactionListener);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            this.btnConfirm.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            this.imgAfterChangeMaxWithdrawalAmountLeftIcon.setVisibility(secondImageVisibility);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            this.imgAfterChangeMaxWithdrawalAmountRightIcon.setVisibility(thirdImageVisibility);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            this.imgAfterChangeAtmTransactionIc.setVisibility(fourthImageVisibility);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            BindingAdapters.setText(this.lblAtmUtilizationCurrentStatus, titleString);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            this.lblAmount.setVisibility(amountLabelVisibility);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            this.lblWon.setVisibility(currencyLabelVisibility);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            this.lblMinimum.setVisibility(minimumLabelVisibility);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            this.lblMaximum.setVisibility(maximumLabelVisibility);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            this.lblError.setVisibility(noticeVisibility);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            this.lblDescription.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            BindingAdapters.setText(this.titleText2, titleString2);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            this.amountRow.setVisibility(amountRowVisibility);
        }
        // Slot 0 updates three things at once. limitRow and secondPanel share one visibility, and
        // warningRow takes its background color from this flag even though its visibility comes
        // from slot 3.
        if ((dirtyFlags & 0xc00001L) != 0) {
            this.limitRow.setVisibility(limitRowVisibility);
            this.warningRow.setBackground(new ColorDrawable(warningRowColor));
            this.secondPanel.setVisibility(limitRowVisibility);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            BindingAdapters.setText(this.limitText, limitString);
        }
        // warningRow's visibility and background come from different slots, so one pass may touch
        // warningRow in both blocks.
        if ((dirtyFlags & 0xc00008L) != 0) {
            this.warningRow.setVisibility(warningVisibility);
            this.panel.setVisibility(warningVisibility);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            BindingAdapters.setText(this.warningText, warningString);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            this.confirmRow.setBackground(confirmRowBackground);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            this.mAmountIn.setBackground(amountBackground);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            this.mLimitIn.setBackground(limitBackground);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            this.mConfirmIn.setBackground(confirmBackground);
        }
    }

    // Listener Stub Implementations
    public static final class AmountLimitUpIconClickListener implements View.OnClickListener {
        /**
         * executeBindings sets value before this listener is attached to any view. onClick passes
         * the clicked view on to the fragment's onClickAmountLimitUpIcon.
         */
        public ATMReduceMaxAmountFragment value;

        @Override
        public final void onClick(View view) {
            value.onClickAmountLimitUpIcon(view);
        }
    }

    public static final class ConfirmClickListener implements View.OnClickListener {
        /**
         * Handles confirm in stages: debounce, an analytics event, fragment.validateInputs, two
         * range checks that can only clear valid, a test of whether anything would change, and
         * finally a yes/no dialog. Every failing check calls fragment.showError with one or more
         * codes, and several checks can show codes in the same click.
         */
        public ATMReduceMaxAmountFragment value;

        @Override
        public final void onClick(View view) {
            ATMReduceMaxAmountFragment fragment = value;
            // ignore clicks that come within 500 ms of the previous one
            boolean throttled;
            // ClickDebouncer.lastClickTime is a static shared with AtmTransactionClickListener, so
            // an accepted click on either view blocks both for 500 ms. Example: an accepted click
            // at 1000 ms stores 1000; a click at 1300 gives 300 and is ignored, leaving 1000
            // stored; a click at 1500 gives 500 and is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // The event is logged for every accepted click, before any validation runs.
                fragment.getAnalyticsLogger().logEvent("ATMReduceMaxAmountFragment", "btn_confirm_click");
                // When validateInputs returns false, the click ends here.
                if (fragment.validateInputs()) {
                    // First range check, chosen by the biometric checkbox. Field amounts are read
                    // with AmountInputUtils.getAmount. Stored current values are strings parsed
                    // with FormatUtils.parseAmount, and a null stored value is passed as an empty
                    // string.
                    boolean biometricChecked = fragment.mBinding.chkAfterChangeBiometricAuthentication.isChecked();
                    String fallback = "";
                    boolean valid;
                    if (biometricChecked) {
                        // Both biometric and IC ticked: the amount field must be at least the
                        // limit field, both as entered and unscaled. Example: an amount of 30 with
                        // a limit of 50 fails and shows codes 1 and 2.
                        if (fragment.mBinding.chkAfterChangeIcTip.isChecked()) {
                            long amount = AmountInputUtils.getAmount(fragment.mBinding.mAmountIn);
                            if (amount >= AmountInputUtils.getAmount(fragment.mBinding.mLimitIn)) {
                                valid = true;
                            } else {
                                fragment.showError("1");
                                fragment.showError("2");
                                valid = false;
                            }
                        } else {
                            // Only biometric ticked: the amount field is multiplied by 10000
                            // before it is compared with the stored current limit. Example: an
                            // entered 5 becomes 50000 and passes only if the parsed current limit
                            // is 50000 or less.
                            long amount = AmountInputUtils.getAmount(fragment.mBinding.mAmountIn) * 10000;
                            String currentLimit = fragment.mViewModel.currentLimitValue.getValue();
                            if (amount >= FormatUtils.parseAmount(currentLimit == null ? "" : currentLimit)) {
                                valid = true;
                            } else {
                                fragment.showError("1");
                                valid = false;
                            }
                        }
                    } else {
                        // Biometric unticked: this stage checks anything only when the auth method
                        // equals the IC_BIOMETRIC code, and any other method passes.
                        if (!Objects.equals(fragment.mViewModel.authMethod.getValue(), AuthMethod.IC_BIOMETRIC.getCode())) {
                            valid = true;
                        } else if (fragment.mBinding.chkAfterChangeIcTip.isChecked()) {
                            // IC ticked: the stored current amount must be at least the limit
                            // field times 10000, otherwise code 2 is shown.
                            String currentAmount = fragment.mViewModel.currentAmountValue.getValue();
                            long current = FormatUtils.parseAmount(currentAmount == null ? "" : currentAmount);
                            if (current >= AmountInputUtils.getAmount(fragment.mBinding.mLimitIn) * 10000) {
                                valid = true;
                            } else {
                                fragment.showError("2");
                                valid = false;
                            }
                        } else {
                            // Neither box ticked: two stored values are compared, the current
                            // amount against the current limit, with no field input involved; a
                            // failure shows codes 4 and 5.
                            String currentAmount = fragment.mViewModel.currentAmountValue.getValue();
                            long current = FormatUtils.parseAmount(currentAmount == null ? "" : currentAmount);
                            String currentLimit = fragment.mViewModel.currentLimitValue.getValue();
                            if (current >= FormatUtils.parseAmount(currentLimit == null ? "" : currentLimit)) {
                                valid = true;
                            } else {
                                fragment.showError("4");
                                fragment.showError("5");
                                valid = false;
                            }
                        }
                    }
                    // Second range check. It only ever sets valid to false, so it cannot undo a
                    // failure from the first stage, and its error codes add to any already shown.
                    if (fragment.mBinding.chkAfterChangeIcTip.isChecked()) {
                        if (fragment.mBinding.chkAfterChangeMagneticStripe.isChecked()) {
                            // IC and magnetic stripe ticked: the limit field must not be below the
                            // confirm field, both unscaled; a failure shows codes 2 and 3.
                            long limit = AmountInputUtils.getAmount(fragment.mBinding.mLimitIn);
                            if (limit < AmountInputUtils.getAmount(fragment.mBinding.mConfirmIn)) {
                                fragment.showError("2");
                                fragment.showError("3");
                                valid = false;
                            }
                        } else {
                            // IC ticked, stripe unticked: the limit field times 10000 is compared
                            // with the stored current confirm value.
                            long limit = AmountInputUtils.getAmount(fragment.mBinding.mLimitIn) * 10000;
                            String currentConfirm = fragment.mViewModel.currentConfirmValue.getValue();
                            if (limit < FormatUtils.parseAmount(currentConfirm == null ? "" : currentConfirm)) {
                                fragment.showError("2");
                                valid = false;
                            }
                        }
                    } else if (!Objects.equals(fragment.mViewModel.authMethod.getValue(), AuthMethod.MS_PASSWORD.getCode())) {
                        // Reached with IC unticked and an auth method other than the MS_PASSWORD
                        // code; with that method and IC unticked, this whole second stage is
                        // skipped. Stripe ticked: the stored current limit must be at least the
                        // confirm field times 10000.
                        if (fragment.mBinding.chkAfterChangeMagneticStripe.isChecked()) {
                            String currentLimit = fragment.mViewModel.currentLimitValue.getValue();
                            long current = FormatUtils.parseAmount(currentLimit == null ? "" : currentLimit);
                            if (current < AmountInputUtils.getAmount(fragment.mBinding.mConfirmIn) * 10000) {
                                fragment.showError("3");
                                valid = false;
                            }
                        } else {
                            // Stripe unticked: both sides are stored values, the current limit
                            // against the current confirm; a failure shows codes 5 and 6.
                            String currentLimit = fragment.mViewModel.currentLimitValue.getValue();
                            long current = FormatUtils.parseAmount(currentLimit == null ? "" : currentLimit);
                            String currentConfirm = fragment.mViewModel.currentConfirmValue.getValue();
                            if (current < FormatUtils.parseAmount(currentConfirm == null ? "" : currentConfirm)) {
                                fragment.showError("5");
                                fragment.showError("6");
                                valid = false;
                            }
                        }
                    }
                    // Only an input that passed both range checks goes on to the change test.
                    if (valid) {
                        String authMethod = fragment.mViewModel.authMethod.getValue();
                        // false when the entered amounts equal the current ones
                        boolean changed;
                        // The labeled block works out changed: each break sets it first, and a
                        // path that falls through reaches changed = false at the end. Each
                        // equality test compares a field, multiplied by 10000, with the matching
                        // stored current value, so equal means that value would not change.
                        decision:
                        {
                            // IC_PASSWORD method: thirdImageVisible and fourthImageVisible decide
                            // which fields are compared.
                            if (Objects.equals(authMethod, AuthMethod.IC_PASSWORD.getCode())) {
                                // When both images show and both the limit and the confirm field
                                // equal their stored values, codes 8 and 9 are shown and the input
                                // counts as unchanged.
                                if (fragment.mViewModel.thirdImageVisible.getValue()
                                        && fragment.mViewModel.fourthImageVisible.getValue()) {
                                    long limit = AmountInputUtils.getAmount(fragment.mBinding.mLimitIn) * 10000;
                                    String currentLimit = fragment.mViewModel.currentLimitValue.getValue();
                                    if (limit == FormatUtils.parseAmount(currentLimit == null ? "" : currentLimit)) {
                                        long confirm = FormatUtils.parseAmount(fragment.mBinding.mConfirmIn.getText().toString()) * 10000;
                                        String currentConfirm = fragment.mViewModel.currentConfirmValue.getValue();
                                        if (confirm == FormatUtils.parseAmount(currentConfirm == null ? "" : currentConfirm)) {
                                            fragment.showError("8");
                                            fragment.showError("9");
                                            changed = false;
                                            break decision;
                                        }
                                    }
                                }
                                // With the stripe box unticked only the limit is compared, and an
                                // unchanged limit shows code 8.
                                if (fragment.mViewModel.thirdImageVisible.getValue()
                                        && !fragment.mBinding.chkAfterChangeMagneticStripe.isChecked()) {
                                    long limit = AmountInputUtils.getAmount(fragment.mBinding.mLimitIn) * 10000;
                                    String currentLimit = fragment.mViewModel.currentLimitValue.getValue();
                                    if (limit == FormatUtils.parseAmount(currentLimit == null ? "" : currentLimit)) {
                                        fragment.showError("8");
                                        changed = false;
                                        break decision;
                                    }
                                }
                                // A ticked IC box or a hidden fourth image counts as a change
                                // without comparing confirm values.
                                if (fragment.mBinding.chkAfterChangeIcTip.isChecked()) {
                                    changed = true;
                                    break decision;
                                }
                                if (!fragment.mViewModel.fourthImageVisible.getValue()) {
                                    changed = true;
                                    break decision;
                                }
                                // Last test: a confirm field that differs from the stored confirm
                                // counts as a change. An equal one shows code 9 and falls through
                                // to changed = false.
                                long confirm = AmountInputUtils.getAmount(fragment.mBinding.mConfirmIn) * 10000;
                                String currentConfirm = fragment.mViewModel.currentConfirmValue.getValue();
                                if (confirm != FormatUtils.parseAmount(currentConfirm != null ? currentConfirm : fallback)) {
                                    changed = true;
                                    break decision;
                                }
                                fragment.showError("9");
                            } else if (Objects.equals(authMethod, AuthMethod.IC_BIOMETRIC.getCode())) {
                                if (fragment.mViewModel.secondImageVisible.getValue()
                                        && fragment.mViewModel.thirdImageVisible.getValue()
                                        && fragment.mViewModel.fourthImageVisible.getValue()) {
                                    long amount = AmountInputUtils.getAmount(fragment.mBinding.mAmountIn) * 10000;
                                    String currentAmount = fragment.mViewModel.currentAmountValue.getValue();
                                    if (amount == FormatUtils.parseAmount(currentAmount == null ? "" : currentAmount)) {
                                        long limit = FormatUtils.parseAmount(fragment.mBinding.mLimitIn.getText().toString()) * 10000;
                                        String currentLimit = fragment.mViewModel.currentLimitValue.getValue();
                                        if (limit == FormatUtils.parseAmount(currentLimit == null ? "" : currentLimit)) {
                                            long confirm = FormatUtils.parseAmount(fragment.mBinding.mConfirmIn.getText().toString()) * 10000;
                                            String currentConfirm = fragment.mViewModel.currentConfirmValue.getValue();
                                            if (confirm == FormatUtils.parseAmount(currentConfirm == null ? "" : currentConfirm)) {
                                                fragment.showError("7");
                                                fragment.showError("8");
                                                fragment.showError("9");
                                                changed = false;
                                                break decision;
                                            }
                                        }
                                    }
                                }
                                if (fragment.mViewModel.secondImageVisible.getValue()
                                        && fragment.mViewModel.thirdImageVisible.getValue()
                                        && !fragment.mBinding.chkAfterChangeMagneticStripe.isChecked()) {
                                    long amount = AmountInputUtils.getAmount(fragment.mBinding.mAmountIn) * 10000;
                                    String currentAmount = fragment.mViewModel.currentAmountValue.getValue();
                                    if (amount == FormatUtils.parseAmount(currentAmount == null ? "" : currentAmount)) {
                                        long limit = FormatUtils.parseAmount(fragment.mBinding.mLimitIn.getText().toString()) * 10000;
                                        String currentLimit = fragment.mViewModel.currentLimitValue.getValue();
                                        if (limit == FormatUtils.parseAmount(currentLimit == null ? "" : currentLimit)) {
                                            fragment.showError("7");
                                            fragment.showError("8");
                                            changed = false;
                                            break decision;
                                        }
                                    }
                                }
                                // With IC unticked the limit is left out, and the amount and
                                // confirm are compared instead; a match shows codes 7 and 9.
                                if (fragment.mViewModel.secondImageVisible.getValue()
                                        && !fragment.mBinding.chkAfterChangeIcTip.isChecked()
                                        && fragment.mViewModel.fourthImageVisible.getValue()) {
                                    long amount = AmountInputUtils.getAmount(fragment.mBinding.mAmountIn) * 10000;
                                    String currentAmount = fragment.mViewModel.currentAmountValue.getValue();
                                    if (amount == FormatUtils.parseAmount(currentAmount == null ? "" : currentAmount)) {
                                        long confirm = FormatUtils.parseAmount(fragment.mBinding.mConfirmIn.getText().toString()) * 10000;
                                        String currentConfirm = fragment.mViewModel.currentConfirmValue.getValue();
                                        if (confirm == FormatUtils.parseAmount(currentConfirm == null ? "" : currentConfirm)) {
                                            fragment.showError("7");
                                            fragment.showError("9");
                                            changed = false;
                                            break decision;
                                        }
                                    }
                                }
                                // With both IC and stripe unticked only the amount is compared,
                                // and a match shows code 7.
                                if (fragment.mViewModel.secondImageVisible.getValue()
                                        && !fragment.mBinding.chkAfterChangeIcTip.isChecked()
                                        && !fragment.mBinding.chkAfterChangeMagneticStripe.isChecked()) {
                                    long amount = AmountInputUtils.getAmount(fragment.mBinding.mAmountIn) * 10000;
                                    String currentAmount = fragment.mViewModel.currentAmountValue.getValue();
                                    if (amount == FormatUtils.parseAmount(currentAmount == null ? "" : currentAmount)) {
                                        fragment.showError("7");
                                        changed = false;
                                        break decision;
                                    }
                                }
                                // With biometric unticked the amount is left out, and the limit
                                // and confirm tests of the IC_PASSWORD branch apply again.
                                if (!fragment.mBinding.chkAfterChangeBiometricAuthentication.isChecked()
                                        && fragment.mViewModel.thirdImageVisible.getValue()
                                        && fragment.mViewModel.fourthImageVisible.getValue()) {
                                    long limit = AmountInputUtils.getAmount(fragment.mBinding.mLimitIn) * 10000;
                                    String currentLimit = fragment.mViewModel.currentLimitValue.getValue();
                                    if (limit == FormatUtils.parseAmount(currentLimit == null ? "" : currentLimit)) {
                                        long confirm = FormatUtils.parseAmount(fragment.mBinding.mConfirmIn.getText().toString()) * 10000;
                                        String currentConfirm = fragment.mViewModel.currentConfirmValue.getValue();
                                        if (confirm == FormatUtils.parseAmount(currentConfirm == null ? "" : currentConfirm)) {
                                            fragment.showError("8");
                                            fragment.showError("9");
                                            changed = false;
                                            break decision;
                                        }
                                    }
                                }
                                if (!fragment.mBinding.chkAfterChangeBiometricAuthentication.isChecked()
                                        && fragment.mViewModel.thirdImageVisible.getValue()
                                        && !fragment.mBinding.chkAfterChangeMagneticStripe.isChecked()) {
                                    long limit = AmountInputUtils.getAmount(fragment.mBinding.mLimitIn) * 10000;
                                    String currentLimit = fragment.mViewModel.currentLimitValue.getValue();
                                    if (limit == FormatUtils.parseAmount(currentLimit == null ? "" : currentLimit)) {
                                        fragment.showError("8");
                                        changed = false;
                                        break decision;
                                    }
                                }
                                // Once past all the equality tests, a ticked biometric or IC box,
                                // or a hidden fourth image, counts as a change.
                                if (fragment.mBinding.chkAfterChangeBiometricAuthentication.isChecked()) {
                                    changed = true;
                                    break decision;
                                }
                                if (fragment.mBinding.chkAfterChangeIcTip.isChecked()) {
                                    changed = true;
                                    break decision;
                                }
                                if (!fragment.mViewModel.fourthImageVisible.getValue()) {
                                    changed = true;
                                    break decision;
                                }
                                long confirm = AmountInputUtils.getAmount(fragment.mBinding.mConfirmIn) * 10000;
                                String currentConfirm = fragment.mViewModel.currentConfirmValue.getValue();
                                if (confirm != FormatUtils.parseAmount(currentConfirm != null ? currentConfirm : fallback)) {
                                    changed = true;
                                    break decision;
                                }
                                fragment.showError("9");
                            } else {
                                // Any other auth method, MS_PASSWORD included, compares only the
                                // confirm field with the stored confirm value.
                                long confirm = AmountInputUtils.getAmount(fragment.mBinding.mConfirmIn) * 10000;
                                String currentConfirm = fragment.mViewModel.currentConfirmValue.getValue();
                                if (confirm != FormatUtils.parseAmount(currentConfirm != null ? currentConfirm : fallback)) {
                                    changed = true;
                                    break decision;
                                }
                                fragment.showError("9");
                            }
                            // Reached only by paths that did not break, each of them right after
                            // showing code 9.
                            changed = false;
                        }
                        if (changed) {
                            // The confirmation opens only for a real change. Its title, message
                            // and button labels come from string resources, and its
                            // ReduceMaxAmountDialogListener is built around the fragment.
                            String title = fragment.getString(R.string.dialog_title_atm_utilization_maximum_amount);
                            String message = fragment.getString(R.string.msg_abs_06_01_info_001);
                            String yesText = fragment.getString(R.string.button_text_yes);
                            String noText = fragment.getString(R.string.button_text_no);
                            ReduceMaxAmountDialogListener dialogListener = new ReduceMaxAmountDialogListener(fragment);
                            UtilDialogFragment dialog = new UtilDialogFragment(title, message, yesText, noText, false, null, 0L, dialogListener, 96);
                            Class<UtilDialogFragment> dialogClass = UtilDialogFragment.class;
                            // The dialog is passed on together with the fragment's parent manager,
                            // not its child manager.
                            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                            androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)", dialogClass, dialog,
                                    parentFragmentManager);
                        }
                    }
                }
            }
        }
    }

    public static final class BackClickListener implements View.OnClickListener {
        /**
         * Forwards to the fragment's onClickBack with no debounce, unlike the confirm and ATM
         * transaction listeners.
         */
        public ATMReduceMaxAmountFragment value;

        @Override
        public final void onClick(View view) {
            value.onClickBack(view);
        }
    }

    public static final class AtmTransactionClickListener implements View.OnClickListener {
        public ATMReduceMaxAmountFragment value;

        @Override
        public final void onClick(View view) {
            // Opens a fixed web address through an ACTION_VIEW intent, after the shared 500 ms
            // debounce and an analytics event.
            ATMReduceMaxAmountFragment fragment = value;
            // ignore clicks that come within 500 ms of the previous one
            boolean throttled;
            // Shares lastClickTime with the confirm listener, so tapping confirm and then this
            // panel within 500 ms drops the second tap.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                fragment.getAnalyticsLogger().logEvent("ATMReduceMaxAmountFragment", "view_atm_transaction_click");
                // Uri.parse and startActivity run in one try. Any exception, such as
                // ActivityNotFoundException when no app handles the intent, is caught and the
                // click ends without a message.
                try {
                    Uri uri = Uri.parse("https://www.bank.example/atm/withdrawal-limit.html");
                    fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }
}
