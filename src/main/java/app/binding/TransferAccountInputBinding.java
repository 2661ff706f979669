/*
 * Binds the account-input transfer screen to its fragment and view model. Seven LiveData values
 * are observed through registration slots 0 to 6: three input texts, three validity flags and
 * next-button enablement. Their changes, or a new fragment or view model, set bits in mDirtyFlags,
 * and executeBindings refreshes only the views whose bits are set. Back, action and next clicks
 * are forwarded to the fragment. The next click is debounced by 500 ms and requires all three
 * inputs to be non-empty; it then logs an analytics event and launches mppAccountNextClick in a
 * coroutine on the main dispatcher.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import app.coroutine.CoroutineScopes;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import app.remit.handlers.MppAccountNextClickCoroutineKt;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAccountInputNTAFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferAccountInputNTAViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TransferAccountInputBinding extends MPPPageTransferAccountInputNTABinding {

    /**
     * Slots 10 to 21 are found by layout ID through this map; slots 0 to 9 are the tagged views
     * cast in the private constructor, all within the 22 slots given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.header_title, 11);
        sViewsWithIds.put(R.id.lbl_explain_text, 12);
        sViewsWithIds.put(R.id.lbl_payment_number_text_area, 13);
        sViewsWithIds.put(R.id.lbl_payment_number_text, 14);
        sViewsWithIds.put(R.id.txt_payment_number_input_area, 15);
        sViewsWithIds.put(R.id.lbl_confirm_number_text_area, 16);
        sViewsWithIds.put(R.id.lbl_confirm_number_text, 17);
        sViewsWithIds.put(R.id.txt_confirm_number_input_area, 18);
        sViewsWithIds.put(R.id.lbl_payment_division_text_area, 19);
        sViewsWithIds.put(R.id.lbl_payment_division_text, 20);
        sViewsWithIds.put(R.id.txt_payment_division_input_area, 21);
    }
    // listeners
    public BackClickListener backClickListener;
    public ActionClickListener actionClickListener;
    public NextClickListener nextClickListener;
    // Dirty flags: bits 0x1-0x40 follow the observed LiveData fields, 0x80 the fragment,
    // 0x100 the view model and 0x200 a full rebind.
    public long mDirtyFlags = -1L;
    // The parent's views under this binding's names, in the parent's constructor (and setTag) order.
    private final ConstraintLayout rootLayout = layout;
    /**
     * Field initializers run only after super(...) returns, so these finals hold the views the
     * parent has just stored; by that argument order btnBack is slot 1, imgAction 2,
     * confirmNumberIcon 6, paymentDivisionIcon 8 and paymentNumberIcon 4.
     */
    private final ImageView btnBack = firstImage, imgAction = secondImage, confirmNumberIcon = thirdImage, paymentDivisionIcon = fourthImage, paymentNumberIcon = fifthImage;
    private final Button mainBtnNext = button;
    /**
     * Likewise txtPaymentNumberConfirmInput is slot 5, txtPaymentDivisionInput 7 and
     * txtPaymentNumberInput 3, so reordering the super arguments would swap which input shows
     * which value.
     */
    private final PopupEditText txtPaymentNumberConfirmInput = firstInput, txtPaymentDivisionInput = secondInput, txtPaymentNumberInput = thirdInput;

    public TransferAccountInputBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 22-slot array from root, which the private constructor casts by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private TransferAccountInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (Button) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (PopupEditText) bindings[5]
            , (PopupEditText) bindings[7]
            , (PopupEditText) bindings[3]
            );
        // Each of the ten tagged views is now held in a field, so its tag is cleared.
        this.rootLayout.setTag(null);
        this.btnBack.setTag(null);
        this.imgAction.setTag(null);
        this.mainBtnNext.setTag(null);
        this.confirmNumberIcon.setTag(null);
        this.paymentDivisionIcon.setTag(null);
        this.paymentNumberIcon.setTag(null);
        this.txtPaymentNumberConfirmInput.setTag(null);
        this.txtPaymentDivisionInput.setTag(null);
        this.txtPaymentNumberInput.setTag(null);
        // Storing this binding on root under R.id.dataBinding lets a later lookup on the same root
        // view return this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 appears in every mask executeBindings tests (0x280, 0x37f and each 0x3xx
                // mask), so this one bit rebuilds everything and replaces the initial -1.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since invalidateAll leaves 0x200 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only IDs 2 (fragment) and 4 (view model) are accepted; other IDs return false, and a
        // value of the wrong class for 2 or 4 fails at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((MPPPageTransferAccountInputNTAFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((MPPPageTransferAccountInputNTAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(MPPPageTransferAccountInputNTAFragment Fragment) {
        // The fragment is written before its flag; 0x80 is in only the 0x280 mask, so a fragment
        // change rewires the three click listeners but reads no LiveData.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void setViewModel(MPPPageTransferAccountInputNTAViewModel ViewModel) {
        // 0x100 is in 0x37f and in every 0x3xx mask, so a new view model re-reads and re-registers
        // all seven LiveData fields and refreshes every bound view.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 customer
        // number, 1 confirmation-number validity, 2 confirmation number, 3 next-button enablement,
        // 4 supply-part validity, 5 supply part, 6 customer-number validity; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentNumberInputText((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmNumberAreaIsInputError((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmNumberInputText((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsNextButtonEnable((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelPaymentDivisionAreaIsInputError((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelPaymentDivisionInputText((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelPaymentNumberAreaIsInputError((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentNumberInputText(MutableLiveData ViewModelPaymentNumberInputText, int fieldId) {
        // Each handler sets bit 1 shifted left by its slot (slot 0 sets 0x1, slot 6 sets 0x40) and
        // returns true only for fieldId 0, a change of the LiveData value, which asks the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmNumberAreaIsInputError(MutableLiveData ViewModelConfirmNumberAreaIsInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmNumberInputText(MutableLiveData ViewModelConfirmNumberInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextButtonEnable(MutableLiveData ViewModelIsNextButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentDivisionAreaIsInputError(MutableLiveData ViewModelPaymentDivisionAreaIsInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentDivisionInputText(MutableLiveData ViewModelPaymentDivisionInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentNumberAreaIsInputError(MutableLiveData ViewModelPaymentNumberAreaIsInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock keeps bits set during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MPPPageTransferAccountInputNTAFragment fragment = this.fragment;
        MPPPageTransferAccountInputNTAViewModel viewModel = this.viewModel;
        BackClickListener fragmentOnClickBack;
        ActionClickListener fragmentOnClickAction;
        NextClickListener fragmentOnClickNext;
        // 0x280 is the fragment bit 0x80 plus the full-rebind bit. All three listeners are created
        // once and then only their fragment is replaced; with no fragment all three are null and
        // the views' listeners are removed below.
        if ((dirtyFlags & 0x280L) != 0L && fragment != null) {
            fragmentOnClickBack = backClickListener;
            if (fragmentOnClickBack == null) {
                fragmentOnClickBack = new BackClickListener();
                backClickListener = fragmentOnClickBack;
            }
            fragmentOnClickBack.fragment = fragment;
            fragmentOnClickAction = actionClickListener;
            if (fragmentOnClickAction == null) {
                fragmentOnClickAction = new ActionClickListener();
                actionClickListener = fragmentOnClickAction;
            }
            fragmentOnClickAction.fragment = fragment;
            fragmentOnClickNext = nextClickListener;
            if (fragmentOnClickNext == null) {
                fragmentOnClickNext = new NextClickListener();
                nextClickListener = fragmentOnClickNext;
            }
            fragmentOnClickNext.fragment = fragment;
        } else {
            fragmentOnClickBack = null;
            fragmentOnClickAction = null;
            fragmentOnClickNext = null;
        }
        int confirmNumberIconVisibility;
        String viewModelConfirmNumberInputTextGetValue;
        int paymentDivisionIconVisibility;
        String viewModelPaymentNumberInputTextGetValue;
        String viewModelPaymentDivisionInputTextGetValue;
        boolean viewModelIsNextButtonEnableGetValue;
        int paymentNumberIconVisibility;
        // 0x37f covers the seven LiveData bits, the view-model bit and the full-rebind bit. For a
        // fragment-only pass (0x80) the else defaults are taken but never applied, because every
        // later view update tests a mask inside 0x37f.
        if ((0x37fL & dirtyFlags) != 0L) {
            // 0x301 is slot bit 0x1 plus the view-model and full-rebind bits; each block below
            // follows the same pattern with its own slot bit.
            if ((dirtyFlags & 0x301L) != 0L) {
                // read viewModel.paymentNumberInputText
                MutableLiveData<String> viewModelPaymentNumberInputText = (viewModel != null) ? viewModel.getCustomerNumber() : null;
                // Re-registering moves observation to the current view model's LiveData; a null
                // view model passes null, and the text read is then null.
                updateLiveDataRegistration(0, viewModelPaymentNumberInputText);
                viewModelPaymentNumberInputTextGetValue = (viewModelPaymentNumberInputText != null) ? viewModelPaymentNumberInputText.getValue() : null;
            } else {
                viewModelPaymentNumberInputTextGetValue = null;
            }
            long confirmNumberErrorFlags = dirtyFlags & 0x302L;
            if (confirmNumberErrorFlags != 0L) {
                // read viewModel.confirmNumberAreaIsInputError
                MutableLiveData<Boolean> viewModelConfirmNumberAreaIsInputError = (viewModel != null) ? viewModel.getConfirmationNumberValid() : null;
                updateLiveDataRegistration(1, viewModelConfirmNumberAreaIsInputError);
                // A null LiveData or value unboxes to false, which hides the icon.
                boolean confirmNumberAreaIsInputError = ViewDataBinding.safeUnbox(viewModelConfirmNumberAreaIsInputError != null ? viewModelConfirmNumberAreaIsInputError.getValue() : null);
                if (confirmNumberErrorFlags != 0L) {
                    dirtyFlags |= confirmNumberAreaIsInputError ? 32768L : 16384L;
                }
                // VISIBLE when set, INVISIBLE otherwise
                confirmNumberIconVisibility = confirmNumberAreaIsInputError ? View.VISIBLE : View.INVISIBLE;
            } else {
                // This value is never shown: the confirm icon is updated only when 0x302 is set,
                // the same test that fills the other branch.
                confirmNumberIconVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                // read viewModel.confirmNumberInputText
                MutableLiveData<String> viewModelConfirmNumberInputText = (viewModel != null) ? viewModel.getConfirmationNumber() : null;
                updateLiveDataRegistration(2, viewModelConfirmNumberInputText);
                viewModelConfirmNumberInputTextGetValue = (viewModelConfirmNumberInputText != null) ? viewModelConfirmNumberInputText.getValue() : null;
            } else {
                viewModelConfirmNumberInputTextGetValue = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                // read viewModel.isNextButtonEnable
                MutableLiveData<Boolean> viewModelIsNextButtonEnable = (viewModel != null) ? viewModel.getNextButtonEnabled() : null;
                updateLiveDataRegistration(3, viewModelIsNextButtonEnable);
                // A null value unboxes to false, so the next button stays disabled until the view
                // model holds true.
                viewModelIsNextButtonEnableGetValue = ViewDataBinding.safeUnbox(viewModelIsNextButtonEnable != null ? viewModelIsNextButtonEnable.getValue() : null);
            } else {
                viewModelIsNextButtonEnableGetValue = false;
            }
            long paymentDivisionErrorFlags = dirtyFlags & 0x310L;
            if (paymentDivisionErrorFlags != 0L) {
                // read viewModel.paymentDivisionAreaIsInputError
                MutableLiveData<Boolean> viewModelPaymentDivisionAreaIsInputError = (viewModel != null) ? viewModel.getSupplyPartValid() : null;
                updateLiveDataRegistration(4, viewModelPaymentDivisionAreaIsInputError);
                boolean paymentDivisionAreaIsInputError = ViewDataBinding.safeUnbox(viewModelPaymentDivisionAreaIsInputError != null ? viewModelPaymentDivisionAreaIsInputError.getValue() : null);
                if (paymentDivisionErrorFlags != 0L) {
                    dirtyFlags |= paymentDivisionAreaIsInputError ? 2048L : 1024L;
                }
                // INVISIBLE hides the icon but keeps its space in the layout.
                paymentDivisionIconVisibility = paymentDivisionAreaIsInputError ? View.VISIBLE : View.INVISIBLE;
            } else {
                paymentDivisionIconVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                // read viewModel.paymentDivisionInputText
                MutableLiveData<String> viewModelPaymentDivisionInputText = (viewModel != null) ? viewModel.getSupplyPart() : null;
                updateLiveDataRegistration(5, viewModelPaymentDivisionInputText);
                viewModelPaymentDivisionInputTextGetValue = (viewModelPaymentDivisionInputText != null) ? viewModelPaymentDivisionInputText.getValue() : null;
            } else {
                viewModelPaymentDivisionInputTextGetValue = null;
            }
            long paymentNumberErrorFlags = dirtyFlags & 0x340L;
            if (paymentNumberErrorFlags != 0L) {
                // read viewModel.paymentNumberAreaIsInputError
                MutableLiveData<Boolean> viewModelPaymentNumberAreaIsInputError = (viewModel != null) ? viewModel.getCustomerNumberValid() : null;
                updateLiveDataRegistration(6, viewModelPaymentNumberAreaIsInputError);
                boolean paymentNumberAreaIsInputError = ViewDataBinding.safeUnbox(viewModelPaymentNumberAreaIsInputError != null ? viewModelPaymentNumberAreaIsInputError.getValue() : null);
                if (paymentNumberErrorFlags != 0L) {
                    dirtyFlags |= paymentNumberAreaIsInputError ? 8192L : 4096L;
                }
                paymentNumberIconVisibility = paymentNumberAreaIsInputError ? View.VISIBLE : View.INVISIBLE;
            } else {
                paymentNumberIconVisibility = View.VISIBLE;
            }
        } else {
            // Taken only when no 0x37f bit is set, and then no view update below reads these
            // values.
            paymentNumberIconVisibility = View.VISIBLE;
            viewModelPaymentDivisionInputTextGetValue = null;
            viewModelPaymentNumberInputTextGetValue = null;
            confirmNumberIconVisibility = View.VISIBLE;
            viewModelConfirmNumberInputTextGetValue = null;
            viewModelIsNextButtonEnableGetValue = false;
            paymentDivisionIconVisibility = View.VISIBLE;
        }
        // batch finished

        if ((dirtyFlags & 0x280L) != 0L) {
            // All three listeners are set together, null included, from the same 0x280 test that
            // built them.
            this.btnBack.setOnClickListener(fragmentOnClickBack);
            this.imgAction.setOnClickListener(fragmentOnClickAction);
            this.mainBtnNext.setOnClickListener(fragmentOnClickNext);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            // Disabled buttons receive no clicks, so the next listener only runs while this
            // LiveData holds true.
            this.mainBtnNext.setEnabled(viewModelIsNextButtonEnableGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // Each update below tests the same mask as the block that produced its value, so a
            // value is pushed only when it was just read.
            this.confirmNumberIcon.setVisibility(confirmNumberIconVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            this.paymentDivisionIcon.setVisibility(paymentDivisionIconVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            this.paymentNumberIcon.setVisibility(paymentNumberIconVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            // May pass null when the view model or its value is null; BindingAdapters.setText
            // receives it as is.
            BindingAdapters.setText(this.txtPaymentNumberConfirmInput, viewModelConfirmNumberInputTextGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            BindingAdapters.setText(this.txtPaymentDivisionInput, viewModelPaymentDivisionInputTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            BindingAdapters.setText(this.txtPaymentNumberInput, viewModelPaymentNumberInputTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static final class BackClickListener implements View.OnClickListener {
        protected MPPPageTransferAccountInputNTAFragment fragment;

        public MPPPageTransferAccountInputNTAFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            // Forwards straight to the fragment's onClickBack, without the 500 ms debounce that
            // the next listener applies.
            this.fragment.onClickBack(arg0);
        }
    }
    public static final class ActionClickListener implements View.OnClickListener {
        protected MPPPageTransferAccountInputNTAFragment fragment;

        public MPPPageTransferAccountInputNTAFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            // Forwards to the fragment's onThrottledClick; this listener applies no debounce of
            // its own.
            this.fragment.onThrottledClick(arg0);
        }
    }
    public static final class NextClickListener implements View.OnClickListener {
        protected MPPPageTransferAccountInputNTAFragment fragment;

        public MPPPageTransferAccountInputNTAFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            MPPPageTransferAccountInputNTAFragment fragment = this.fragment;
            // ignore clicks that come within 500 ms of the last accepted one
            long elapsed = System.currentTimeMillis() - ClickDebouncer.lastClickTime;
            boolean throttled;
            if (elapsed >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // Inputs are checked in order (customer number, confirmation number, supply part),
                // stopping at the first null or empty one; with customer number 123 and an empty
                // confirmation number the flag is set at the second check, and the supply part is
                // never read.
                boolean hasEmptyInput = false;
                CharSequence paymentNumber = fragment.getViewModel().getCustomerNumber().getValue();
                if (paymentNumber != null && paymentNumber.length() != 0) {
                    CharSequence confirmNumber = fragment.getViewModel().getConfirmationNumber().getValue();
                    if (confirmNumber != null && confirmNumber.length() != 0) {
                        CharSequence paymentDivision = fragment.getViewModel().getSupplyPart().getValue();
                        if (paymentDivision == null || paymentDivision.length() == 0) {
                            hasEmptyInput = true;
                        }
                    } else {
                        hasEmptyInput = true;
                    }
                } else {
                    hasEmptyInput = true;
                }
                // Nothing is logged or launched when an input is empty, yet the debounce time was
                // already updated, so another tap within 500 ms is ignored too.
                if (!hasEmptyInput) {
                    AnalyticsTracker tracker = fragment.analyticsHelper;
                    tracker.logEvent("MPPPageTransferAccountInputNTAFragment", "btn_next_click");
                    // The coroutine runs on a scope built from the main dispatcher with no extra
                    // context and default start; the lambda hands the fragment and the
                    // continuation to mppAccountNextClick, and this listener returns without
                    // waiting for it.
                    BuildersKt.launch(CoroutineScopes.scopeOf(AppDispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> MppAccountNextClickCoroutineKt.mppAccountNextClick(fragment, cont));
                }
            }
        }
    }
}
