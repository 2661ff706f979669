/*
 * Binds a transfer input layout with two number fields to a fragment and a view model. Back,
 * forward and next listeners route clicks to the fragment. The next listener debounces, checks
 * that both view-model numbers are non-empty, logs an event and launches a coroutine that handles
 * the step. Three Boolean LiveData values from the view model drive the next button's enabled
 * state and the visibility of the two circle-plus icons. Setters and LiveData callbacks set bits
 * in dirtyFlags and request a rebind, and executeBindings takes and clears the bits, then updates
 * only the views whose mask matches.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import app.coroutine.CoroutineScopes;
import debounce.AppDispatchers;
import app.remit.handlers.GovmentNextOnClickCoroutineKt;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputGovmentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferInputGovmentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PageTransferInputGovmentBinding extends MPPPageTransferInputGovmentBinding {

    /**
     * Maps layout ids to slots 6–16 of the mapBindings array; slots 0–5 are the root
     * ConstraintLayout, four image views and the next button.
     */
    public static final SparseIntArray viewIndexMap;
    public BackClickListener backListener;
    /**
     * Bits: 1 confirmationNumberValid changed, 2 submitEnabled changed, 4 customerNumberValid
     * changed, 8 fragment set, 16 view model set, 32 full rebind. Mask 40 (8|32) guards the
     * listeners; 49, 50 and 52 each join one LiveData bit with 16 and 32.
     */
    public long dirtyFlags;
    public ForwardClickListener forwardListener;
    public NextClickListener nextListener;

    /**
     * Forwards clicks to onClickBack with no debounce at this level.
     */
    public static final class BackClickListener implements View.OnClickListener {
        protected MPPPageTransferInputGovmentFragment fragment;

        public MPPPageTransferInputGovmentFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onClickBack(view);
        }
    }

    /**
     * Forwards clicks to onThrottledClick with no debounce at this level.
     */
    public static final class ForwardClickListener implements View.OnClickListener {
        protected MPPPageTransferInputGovmentFragment fragment;

        public MPPPageTransferInputGovmentFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }

    /**
     * Handles the next button; the click proceeds only when both entered numbers are present and
     * the shared debounce allows it.
     */
    public static final class NextClickListener implements View.OnClickListener {
        protected MPPPageTransferInputGovmentFragment fragment;

        public MPPPageTransferInputGovmentFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            MPPPageTransferInputGovmentFragment fragment = this.fragment;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // ignore clicks that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // The stamp moves before the fields are checked, so a click rejected for an empty
                // field still blocks clicks: rejected at 2,000 ms, a valid click at 2,400 ms is
                // dropped, one at 2,500 ms proceeds.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                CharSequence numberValue = fragment.getViewModel().customerNumber.getValue();
                boolean z = false;
                // z becomes true for a null or zero-length customer number; the same test on the
                // confirmation number follows, and either empty field ends the click with no
                // feedback.
                if (numberValue == null || numberValue.length() == 0) {
                    z = true;
                }
                if (!z) {
                    CharSequence numberValue2 = fragment.getViewModel().confirmationNumber.getValue();
                    if (numberValue2 == null || numberValue2.length() == 0) {
                        z = true;
                    }
                    if (!z) {
                        // Logging precedes the launch, so a null tracker throws below and the
                        // coroutine never starts.
                        AnalyticsTracker analyticsTracker = fragment.mFireBaseAnalyticsHelper;
                        if (analyticsTracker != null) {
                            analyticsTracker.logItemSelection("MPPPageTransferInputGovmentFragment", "btn_next_click");
                            // Each accepted click creates a new scope from AppDispatchers'
                            // dispatcher; the listener returns at once and the work continues in
                            // govmentNextOnClickCoroutine with the fragment.
                            BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> GovmentNextOnClickCoroutineKt.govmentNextOnClickCoroutine(fragment, (kotlin.coroutines.Continuation) cont));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                        throw null;
                    }
                }
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.header, 6);
        sparseIntArray.put(R.id.header_title, 7);
        sparseIntArray.put(R.id.lbl_explain_text, 8);
        sparseIntArray.put(R.id.lbl_payment_number_text_area, 9);
        sparseIntArray.put(R.id.lbl_payment_number_text, 10);
        sparseIntArray.put(R.id.txt_payment_number_input_area, 11);
        sparseIntArray.put(R.id.txt_payment_number_input, 12);
        sparseIntArray.put(R.id.lbl_confirm_number_text_area, 13);
        sparseIntArray.put(R.id.lbl_confirm_number_text, 14);
        sparseIntArray.put(R.id.txt_confirm_number_input_area, 15);
        sparseIntArray.put(R.id.txt_confirm_number_input, 16);
    }

    /**
     * mapBindings fills a 17-slot array; the two PopupEditText inputs come from slots 16 and 12,
     * which viewIndexMap assigns to the confirm and payment number input ids.
     */
    public PageTransferInputGovmentBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, viewIndexMap));
    }

    private PageTransferInputGovmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view,
                (Button) bindings[5],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                dataBindingComponent,
                (PopupEditText) bindings[16],
                (PopupEditText) bindings[12]);
        // -1 is transient; invalidateAll below assigns 32, so the first pass sees only the
        // full-rebind bit, which every mask contains.
        this.dirtyFlags = -1L;
        btnNext.setTag(null);
        ivAW1.setTag(null);
        ivAW2.setTag(null);
        ivConfirmNumberCirclePlus.setTag(null);
        ivPaymentNumberCirclePlus.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(MPPPageTransferInputGovmentFragment mPPPageTransferInputGovmentFragment) {
        this.fragment = mPPPageTransferInputGovmentFragment;
        synchronized (this) {
            // Bit 8 selects the listener block (mask 40) in executeBindings.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(MPPPageTransferInputGovmentViewModel mPPPageTransferInputGovmentViewModel) {
        this.viewModel = mPPPageTransferInputGovmentViewModel;
        synchronized (this) {
            // Bit 16 is in masks 49, 50 and 52, so a new view model re-reads all three LiveData
            // values and moves the observers to its objects.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Reached through onFieldChange for local field id 0; a LiveData value change arrives with i
     * of 0, sets bit 1 so only the confirm icon is refreshed, and returning true makes the base
     * class request a rebind.
     */
    private boolean onChangeViewModelConfirmationValid(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field id 2; bit 4 refreshes only the payment number icon.
     */
    private boolean onChangeViewModelCustomerValid(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field id 1; bit 2 refreshes only the next button's enabled state.
     */
    private boolean onChangeViewModelSubmitEnabled(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        NextClickListener nextClickListener;
        BackClickListener backClickListener;
        ForwardClickListener forwardClickListener;
        int i;
        int i2;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MPPPageTransferInputGovmentFragment mPPPageTransferInputGovmentFragment = this.fragment;
        MPPPageTransferInputGovmentViewModel mPPPageTransferInputGovmentViewModel = this.viewModel;
        // Mask 40 means the fragment was set or a full rebind is pending; with a null fragment all
        // three listeners stay null and are attached as null below, removing earlier ones.
        if ((40 & j) == 0 || mPPPageTransferInputGovmentFragment == null) {
            nextClickListener = null;
            backClickListener = null;
            forwardClickListener = null;
        } else {
            NextClickListener nextClickListener2 = this.nextListener;
            if (nextClickListener2 == null) {
                nextClickListener2 = new NextClickListener();
                this.nextListener = nextClickListener2;
            }
            nextClickListener2.fragment = mPPPageTransferInputGovmentFragment;
            BackClickListener backClickListener2 = this.backListener;
            if (backClickListener2 == null) {
                backClickListener2 = new BackClickListener();
                this.backListener = backClickListener2;
            }
            backClickListener2.fragment = mPPPageTransferInputGovmentFragment;
            ForwardClickListener forwardClickListener2 = this.forwardListener;
            if (forwardClickListener2 == null) {
                forwardClickListener2 = new ForwardClickListener();
                this.forwardListener = forwardClickListener2;
            }
            forwardClickListener2.fragment = mPPPageTransferInputGovmentFragment;
            nextClickListener = nextClickListener2;
            backClickListener = backClickListener2;
            forwardClickListener = forwardClickListener2;
        }
        // 55 is the union of masks 49, 50 and 52, so this branch runs whenever any LiveData-driven
        // view needs new values.
        if ((j & 55) != 0) {
            if ((j & 49) != 0) {
                MutableLiveData<Boolean> liveData = mPPPageTransferInputGovmentViewModel != null ? mPPPageTransferInputGovmentViewModel.confirmationNumberValid : null;
                // Registers under local id 0, which must match the id onFieldChange routes to
                // onChangeViewModelConfirmationValid.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null view model, LiveData or value into false, which hides the
                // confirm icon.
                boolean n = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if ((j & 49) != 0) {
                    j = n ? j | 512 : j | 256;
                }
                // A hidden icon is INVISIBLE and keeps its space in
                // the layout.
                i = n ? View.VISIBLE : View.INVISIBLE;
            } else {
                i = View.VISIBLE;
            }
            if ((j & 50) != 0) {
                MutableLiveData<Boolean> liveData2 = mPPPageTransferInputGovmentViewModel != null ? mPPPageTransferInputGovmentViewModel.submitEnabled : null;
                // Local id 1 pairs with onChangeViewModelSubmitEnabled in onFieldChange.
                updateLiveDataRegistration(1, liveData2);
                // A missing view model or value gives false, so the next button stays disabled
                // until the view model reports true.
                z = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
            } else {
                z = false;
            }
            if ((j & 52) != 0) {
                MutableLiveData<Boolean> liveData3 = mPPPageTransferInputGovmentViewModel != null ? mPPPageTransferInputGovmentViewModel.customerNumberValid : null;
                // Local id 2 pairs with onChangeViewModelCustomerValid in onFieldChange.
                updateLiveDataRegistration(2, liveData3);
                boolean n2 = ViewDataBinding.safeUnbox(liveData3 != null ? liveData3.getValue() : null);
                if ((j & 52) != 0) {
                    j = n2 ? j | 128 : j | 64;
                }
                // Example: customerNumberValid holding false gives INVISIBLE, written to
                // ivPaymentNumberCirclePlus under mask 52.
                i2 = n2 ? View.VISIBLE : View.INVISIBLE;
            } else {
                i2 = View.VISIBLE;
            }
        } else {
            // These defaults never reach a view: each is applied only under a mask contained in
            // 55, which sends control to the branch above.
            i = View.VISIBLE;
            i2 = View.VISIBLE;
            z = false;
        }
        // Back goes to ivAW1, forward to ivAW2 and next to btnNext; a disabled btnNext does not
        // dispatch clicks even with its listener attached.
        if ((j & 40) != 0) {
            ivAW1.setOnClickListener(backClickListener);
            ivAW2.setOnClickListener(forwardClickListener);
            btnNext.setOnClickListener(nextClickListener);
        }
        if ((j & 50) != 0) {
            btnNext.setEnabled(z);
        }
        if ((j & 49) != 0) {
            ivConfirmNumberCirclePlus.setVisibility(i);
        }
        if ((j & 52) != 0) {
            ivPaymentNumberCirclePlus.setVisibility(i2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 32 and clears other bits; 32 is in every mask, so the next pass rebinds
            // every view.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids 0, 1 and 2 match the updateLiveDataRegistration calls in
        // executeBindings; any other id is ignored.
        if (i == 0) {
            return onChangeViewModelConfirmationValid((MutableLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelSubmitEnabled((MutableLiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeViewModelCustomerValid((MutableLiveData) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Ids 2 (fragment) and 4 (view model) match the ids passed to notifyPropertyChanged; a
        // value of the wrong type throws ClassCastException at the cast.
        if (2 == i) {
            setFragment((MPPPageTransferInputGovmentFragment) obj);
        } else if (4 != i) {
            return false;
        } else {
            setViewModel((MPPPageTransferInputGovmentViewModel) obj);
        }
        return true;
    }
}
