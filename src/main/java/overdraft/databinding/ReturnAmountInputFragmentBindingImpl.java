/*
 * Keeps the repayment-amount input screen in step with an OverdraftPagerViewModel. Nine observable
 * fields of the view model are registered under local ids 0 to 8, and each field's change callback
 * ORs one bit into mDirtyFlags and asks for a rebind. executeBindings() takes and clears those
 * bits under the object lock, rereads only the fields whose masks match, and then pushes the
 * values into the button, four labels, the amount field and the balance layout. Text typed into
 * the amount field flows the other way, through an inverse listener, into repaymentAmountText. A
 * tap on the button is debounced, logged and then followed by a fixed navigation action.
 */
package overdraft.databinding;

import adapters.BindingAdapters;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnAmountInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftPagerViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Binds the repayment-amount screen to OverdraftPagerViewModel and ReturnAmountInputFragment. Each
 * observed field owns one bit of mDirtyFlags, and executeBindings() updates only the views whose mask overlaps
 * the pending bits. Every mask includes 0x800, so invalidating all refreshes every view.
 */
public final class ReturnAmountInputFragmentBindingImpl extends OverdraftPagerBinding {

    /**
     * Maps view ids that carry no binding expression to slots 8 to 16 of the bindings array so
     * that mapBindings() can find them. Slot 11 is passed on to the superclass as its ImageView;
     * the other slots are only located.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Built on the first pass that has a fragment and reused afterwards. A pass with bit 0x200 or
     * 0x800 only swaps the fragment it points at.
     */
    public ReturnAmountClickListener mFragmentOnClickAndroidViewViewOnClickListener;
    // Writes the text typed into amountInput back to pagerViewModel.repaymentAmountText
    public final androidx.databinding.InverseBindingListener amountinputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on each text change of edtAmount once executeBindings() has attached it during
            // an invalidate-all pass.
            String newValue = BindingAdapters.getTextString(edtAmount);
            OverdraftPagerViewModel pagerViewModel = mViewModel;
            // With no view model bound, or with a null repaymentAmountText field, the typed text
            // is dropped and nothing is written.
            if (pagerViewModel != null) {
                androidx.databinding.ObservableField<String> pagerViewModelRepaymentAmountText = pagerViewModel.getRepaymentAmountText();
                if (pagerViewModelRepaymentAmountText != null) {
                    // When the value changes, the field notifies its observers, so
                    // onChangePagerViewModelRepaymentAmountText marks bit 0x100 and a later pass
                    // hands the value back to BindingAdapters.setText on edtAmount.
                    pagerViewModelRepaymentAmountText.set(newValue);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 0x800 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): pagerViewModel.visibility
        flag 1 (0x2L): pagerViewModel.isRepaymentEnabled
        flag 2 (0x4L): pagerViewModel.balanceText
        flag 3 (0x8L): pagerViewModel.interestText
        flag 4 (0x10L): pagerViewModel.limitText
        flag 5 (0x20L): pagerViewModel.paybackAmountText
        flag 6 (0x40L): pagerViewModel.isButtonEnabled
        flag 7 (0x80L): pagerViewModel.errorVisibility
        flag 8 (0x100L): pagerViewModel.repaymentAmountText
        flag 9 (0x200L): fragment
        flag 10 (0x400L): pagerViewModel
        flag 11 (0x800L): invalidate all
        flag 12 - 15 (0x1000L - 0x8000L): branches of pagerViewModel.isButtonEnabled
        flag 16 - 17 (0x10000L - 0x20000L): branches of pagerViewModel.visibility == View.VISIBLE
    flag mapping end*/

    static {
        // Numbering starts at 8 because slots 0 to 7 are filled from the layout's binding tags.
        // The size 17 passed to mapBindings() covers slots 0 to 16.
        sViewsWithIds.put(R.id.layout_information, 8);
        sViewsWithIds.put(R.id.view8, 9);
        sViewsWithIds.put(R.id.lbl_payment_account_text, 10);
        sViewsWithIds.put(R.id.img_payment_account_icon, 11);
        sViewsWithIds.put(R.id.view6, 12);
        sViewsWithIds.put(R.id.lbl_borrowing_balance_etc_text, 13);
        sViewsWithIds.put(R.id.view7, 14);
        sViewsWithIds.put(R.id.layout_return_amount_input, 15);
        sViewsWithIds.put(R.id.lbl_pay_back_amount_text, 16);
    }

    public ReturnAmountInputFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings() walks the view tree under root and fills a 17-slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ReturnAmountInputFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 are the tagged views and slot 11 is the icon found through sViewsWithIds.
        // The superclass keeps them in its final view fields.
        super(bindingComponent, root, (Button) bindings[7], (ImageView) bindings[11], (TextView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (PopupEditText) bindings[5],
                (LinearLayout) bindings[3]);
        // The tags in the layout serve only to locate these views in mapBindings(), so they are
        // cleared once the views are found.
        btnPayBackNow.setTag(null);
        lblTitle.setTag(null);
        lblBorrowingBalance.setTag(null);
        lblUpdateDate.setTag(null);
        lblWarning.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        edtAmount.setTag(null);
        layoutBalance.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, the key the data binding
        // library uses to find the binding for that view.
        root.setTag(R.id.dataBinding, this);
        // Must come after every view field is assigned, because it schedules the first
        // executeBindings() pass.
        invalidateAll();
    }

    // Nested Classes
    public static final class ReturnAmountClickListener implements View.OnClickListener {
        /**
         * The fragment this listener acts for. executeBindings() sets it before attaching the
         * listener, so onClick uses it without a null check.
         */
        public ReturnAmountInputFragment value;

        @Override
        public final void onClick(View arg0) {
            ReturnAmountInputFragment fragment = value;
            // Taps within 500 ms of the previous accepted tap are ignored
            boolean tooSoon;
            // lastClickTime is a static field shared with ReturnConfirmClickListener, so an
            // accepted tap on either screen blocks both for 500 ms. For example, with
            // lastClickTime at 1000, a tap at 1400 gives a difference of 400 and is ignored
            // without moving the timestamp, while a tap at 1500 gives 500 and is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                // Only accepted taps reach this point. The analytics event is sent first, then
                // findNavController() locates the controller hosting the fragment and follows the
                // action id.
                AnalyticsTracker firebaseAnalyticsHelper = fragment.firebaseAnalyticsHelper;
                firebaseAnalyticsHelper.sendEvent("ReturnAmountInputFragment", "btn_to_confirm_click");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_returnAmountInputFragment_to_returnConfirmInputFragment);
            }
        }
    }

    @Override
    public final void setFragment(ReturnAmountInputFragment Fragment) {
        // Marks bit 0x200, which appears only in the 0xa00 mask of the click listener, so a new
        // fragment rebuilds the listener and leaves every other view alone.
        // notifyPropertyChanged(2) uses the same id that setVariable() routes here.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setPagerViewModel(OverdraftPagerViewModel PagerViewModel) {
        // Bit 0x400 is part of every field mask in executeBindings(), so a new view model rereads
        // and re-registers all nine fields. The id 4 matches the one setVariable() uses.
        this.mViewModel = PagerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a field change arriving mid-pass sets
            // a fresh bit that triggers another pass, instead of being wiped out by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReturnAmountInputFragment fragment = mFragment;
        OverdraftPagerViewModel pagerViewModel = mViewModel;
        ReturnAmountClickListener fragmentOnClickListener;
        // Mask 0xa00 means the fragment bit or invalidate-all. If a bit is dirty but the fragment
        // is null, the listener stays null, and the update below then clears the button's click
        // handler.
        if ((dirtyFlags & 0xa00L) != 0L && fragment != null) {
            fragmentOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener;
            if (fragmentOnClickListener == null) {
                fragmentOnClickListener = new ReturnAmountClickListener();
                mFragmentOnClickAndroidViewViewOnClickListener = fragmentOnClickListener;
            }
            fragmentOnClickListener.value = fragment;
        } else {
            fragmentOnClickListener = null;
        }
        float updateDateTextSize = 0.0F;
        boolean amountInputEnabled;
        boolean isRepaymentEnabledGet;
        String balanceTextValue;
        String paybackAmountTextValue;
        int errorVisibilityValue;
        String repaymentAmountTextValue;
        String interestTextValue;
        String limitTextValue;
        int updateDateTextColor;
        // 0xdff covers every bit except the fragment bit 0x200, so a pass caused only by
        // setFragment() skips all view-model reads. Example: dirtyFlags 0x200 gives 0x200 & 0xdff
        // = 0, which leaves only the 0xa00 click update to run.
        if ((dirtyFlags & 0xdffL) != 0L) {
            // Each field is reread when its own bit, the view-model bit 0x400 or the
            // invalidate-all bit 0x800 is set, which is why every mask has the form 0xc00 plus one
            // bit.
            long visibilityFlags = dirtyFlags & 0xc01L;
            if (visibilityFlags != 0L) {
                androidx.databinding.ObservableField visibility;
                if (pagerViewModel != null) {
                    // read pagerViewModel.visibility
                    visibility = pagerViewModel.getVisibility();
                } else {
                    visibility = null;
                }
                // updateRegistration() stops observing whatever object held local id 0 and
                // observes the new one, or nothing if it is null. The other fields do the same
                // with ids 1 to 8.
                updateRegistration(0, visibility);
                boolean visibilityIsZero;
                // safeUnbox() turns a null field or a null value into 0, which equals
                // View.VISIBLE, so a missing visibility counts as visible.
                if (ViewDataBinding.safeUnbox(visibility != null ? (Integer) visibility.get() : null) == View.VISIBLE) {
                    visibilityIsZero = true;
                } else {
                    visibilityIsZero = false;
                }
                if (visibilityFlags != 0L) {
                    dirtyFlags |= visibilityIsZero ? 0x20000L : 0x10000L;
                }
                // The amount field is enabled only when visibility holds something other than
                // View.VISIBLE. With View.GONE (8) it is enabled; with VISIBLE or null it is
                // disabled.
                amountInputEnabled = !visibilityIsZero;
            } else {
                amountInputEnabled = false;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                androidx.databinding.ObservableField isRepaymentEnabled;
                if (pagerViewModel != null) {
                    // read pagerViewModel.isRepaymentEnabled
                    isRepaymentEnabled = pagerViewModel.isRepaymentEnabled();
                } else {
                    isRepaymentEnabled = null;
                }
                updateRegistration(1, isRepaymentEnabled);
                // A null field or a null value unboxes to false, which leaves btnPayBackNow
                // disabled.
                isRepaymentEnabledGet = ViewDataBinding.safeUnbox(isRepaymentEnabled != null ? (Boolean) isRepaymentEnabled.get() : null);
            } else {
                isRepaymentEnabledGet = false;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                androidx.databinding.ObservableField pagerViewModelBalanceText;
                if (pagerViewModel != null) {
                    // read pagerViewModel.balanceText
                    pagerViewModelBalanceText = pagerViewModel.getBalanceText();
                } else {
                    pagerViewModelBalanceText = null;
                }
                updateRegistration(2, pagerViewModelBalanceText);
                if (pagerViewModelBalanceText != null) {
                    balanceTextValue = (String) pagerViewModelBalanceText.get();
                } else {
                    balanceTextValue = null;
                }
            } else {
                balanceTextValue = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                androidx.databinding.ObservableField interestText;
                if (pagerViewModel != null) {
                    // read pagerViewModel.interestText
                    interestText = pagerViewModel.getInterestText();
                } else {
                    interestText = null;
                }
                updateRegistration(3, interestText);
                if (interestText != null) {
                    interestTextValue = (String) interestText.get();
                } else {
                    interestTextValue = null;
                }
            } else {
                interestTextValue = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                androidx.databinding.ObservableField limitText;
                if (pagerViewModel != null) {
                    // read pagerViewModel.limitText
                    limitText = pagerViewModel.getLimitText();
                } else {
                    limitText = null;
                }
                updateRegistration(4, limitText);
                if (limitText != null) {
                    limitTextValue = (String) limitText.get();
                } else {
                    limitTextValue = null;
                }
            } else {
                limitTextValue = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                androidx.databinding.ObservableField paybackAmountText;
                if (pagerViewModel != null) {
                    // read pagerViewModel.paybackAmountText
                    paybackAmountText = pagerViewModel.getPaybackAmountText();
                } else {
                    paybackAmountText = null;
                }
                updateRegistration(5, paybackAmountText);
                if (paybackAmountText != null) {
                    paybackAmountTextValue = (String) paybackAmountText.get();
                } else {
                    paybackAmountTextValue = null;
                }
            } else {
                paybackAmountTextValue = null;
            }
            long buttonEnabledFlags = dirtyFlags & 0xc40L;
            if (buttonEnabledFlags != 0L) {
                androidx.lifecycle.MutableLiveData isButtonEnabled;
                if (pagerViewModel != null) {
                    // read pagerViewModel.isButtonEnabled
                    isButtonEnabled = pagerViewModel.isButtonEnabled();
                } else {
                    isButtonEnabled = null;
                }
                // isButtonEnabled is LiveData, so it is registered through
                // updateLiveDataRegistration() and read with getValue(). It is observed only while
                // the binding has a lifecycle owner.
                updateLiveDataRegistration(6, isButtonEnabled);
                boolean isButtonEnabledGet = ViewDataBinding.safeUnbox(isButtonEnabled != null ? (Boolean) isButtonEnabled.getValue() : null);
                if (buttonEnabledFlags != 0L) {
                    if (isButtonEnabledGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // This flag controls only the styling of lblUpdateDate. True gives R.color.warning
                // at R.dimen.font_size_12; false or null gives R.color.text_dark_gray at
                // R.dimen.font_size_10.
                updateDateTextColor = ViewDataBinding.getColorFromResource(lblUpdateDate, isButtonEnabledGet ? R.color.warning : R.color.text_dark_gray);
                Resources resources;
                int textSizeRes;
                if (isButtonEnabledGet) {
                    resources = lblUpdateDate.getResources();
                    textSizeRes = R.dimen.font_size_12;
                } else {
                    resources = lblUpdateDate.getResources();
                    textSizeRes = R.dimen.font_size_10;
                }
                updateDateTextSize = resources.getDimension(textSizeRes);
            } else {
                // These defaults never reach the view, because the update block below uses the
                // same 0xc40 mask that skipped this read.
                updateDateTextColor = 0;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                androidx.databinding.ObservableField errorVisibility;
                if (pagerViewModel != null) {
                    // read pagerViewModel.errorVisibility
                    errorVisibility = pagerViewModel.getErrorVisibility();
                } else {
                    errorVisibility = null;
                }
                updateRegistration(7, errorVisibility);
                // A null field or a null value unboxes to 0, which is View.VISIBLE, so
                // layoutBalance stays shown.
                errorVisibilityValue = ViewDataBinding.safeUnbox(errorVisibility != null ? (Integer) errorVisibility.get() : null);
            } else {
                // This value is not applied, since layoutBalance is updated only under the same
                // 0xc80 mask.
                errorVisibilityValue = View.VISIBLE;
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                androidx.databinding.ObservableField repaymentAmountText;
                if (pagerViewModel != null) {
                    // read pagerViewModel.repaymentAmountText
                    repaymentAmountText = pagerViewModel.getRepaymentAmountText();
                } else {
                    repaymentAmountText = null;
                }
                updateRegistration(8, repaymentAmountText);
                if (repaymentAmountText != null) {
                    repaymentAmountTextValue = (String) repaymentAmountText.get();
                } else {
                    repaymentAmountTextValue = null;
                }
            } else {
                repaymentAmountTextValue = null;
            }
        } else {
            // With no bit of 0xdff set, only the click-listener update can run, so none of these
            // values is written to a view.
            updateDateTextSize = 0.0F;
            amountInputEnabled = false;
            interestTextValue = null;
            isRepaymentEnabledGet = false;
            balanceTextValue = null;
            limitTextValue = null;
            paybackAmountTextValue = null;
            repaymentAmountTextValue = null;
            updateDateTextColor = 0;
            errorVisibilityValue = View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xc02L) != 0L) {
            btnPayBackNow.setEnabled(isRepaymentEnabledGet);
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            btnPayBackNow.setOnClickListener(fragmentOnClickListener);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            // limitText feeds lblTitle, paybackAmountText feeds lblBorrowingBalance, interestText
            // feeds lblUpdateDate and balanceText feeds lblWarning. Each label changes only when
            // its own field, the view model or invalidate-all is dirty.
            BindingAdapters.setText(lblTitle, limitTextValue);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            BindingAdapters.setText(lblBorrowingBalance, paybackAmountTextValue);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            BindingAdapters.setText(lblUpdateDate, interestTextValue);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            lblUpdateDate.setTextColor(updateDateTextColor);
            // getDimension() returns pixels, which is why the size is applied with
            // TypedValue.COMPLEX_UNIT_PX rather than as sp.
            lblUpdateDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, updateDateTextSize);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            BindingAdapters.setText(lblWarning, balanceTextValue);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            edtAmount.setEnabled(amountInputEnabled);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            // A new repaymentAmountText value is pushed back into edtAmount here, including one
            // the user has just typed through the inverse listener.
            BindingAdapters.setText(edtAmount, repaymentAmountTextValue);
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            // The text watcher is attached only on an invalidate-all pass, so changes to fields,
            // the fragment or the view model do not reattach it.
            BindingAdapters.setTextWatcher(edtAmount, amountinputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            layoutBalance.setVisibility(errorVisibilityValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including fragment or view-model bits that no
            // pass has handled yet.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so other pending bits are dropped. That is harmless because
            // every mask in executeBindings() includes 0x800.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 2 or 4, telling the caller this layout has no such
        // variable. The casts throw ClassCastException if the object has another type.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((ReturnAmountInputFragment) variable);
        }
        else if (4 == variableId) {
            setPagerViewModel((OverdraftPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration() for the object that
        // changed, so ids 0 to 8 line up with flag bits 0x1 to 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangePagerViewModelVisibility((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangePagerViewModelIsRepaymentEnabled((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangePagerViewModelBalanceText((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangePagerViewModelInterestText((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangePagerViewModelLimitText((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangePagerViewModelPaybackAmountText((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangePagerViewModelIsButtonEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangePagerViewModelErrorVisibility((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onChangePagerViewModelRepaymentAmountText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerViewModelVisibility(androidx.databinding.ObservableField PagerViewModelVisibility, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other property id is ignored, and
        // returning false tells the caller that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelIsRepaymentEnabled(androidx.databinding.ObservableField PagerViewModelIsRepaymentEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelBalanceText(androidx.databinding.ObservableField PagerViewModelBalanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelInterestText(androidx.databinding.ObservableField PagerViewModelInterestText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelLimitText(androidx.databinding.ObservableField PagerViewModelLimitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelPaybackAmountText(androidx.databinding.ObservableField PagerViewModelPaybackAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelIsButtonEnabled(androidx.lifecycle.MutableLiveData PagerViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelErrorVisibility(androidx.databinding.ObservableField PagerViewModelErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelRepaymentAmountText(androidx.databinding.ObservableField PagerViewModelRepaymentAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
}
