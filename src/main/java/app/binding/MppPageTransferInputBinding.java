/*
 * Binds a transfer-input screen layout to its fragment and view model. Setters and LiveData
 * callbacks record what changed as bits in dirtyFlags, and executeBindings later uses those bits
 * to push only the affected values onto the views. The fragment supplies the back, popup and next
 * click listeners. The view model's three Boolean LiveData drive the two validation icons and
 * whether the next button is enabled. The next listener debounces clicks, requires both number
 * fields to be non-empty, logs an analytics event and launches the next step as a coroutine on the
 * IO dispatcher.
 */
package app.binding;
import androidx.lifecycle.MutableLiveData;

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
import app.remit.handlers.NoneGovmentNextJobKt;
import kotlin.jvm.internal.Intrinsics;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputNoneGovmentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferInputNoneGovmentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class MppPageTransferInputBinding extends MPPPageTransferInputNoneGovmentBinding {

    /**
     * Maps the layout ids of views with no binding expressions to their slot in the array that
     * mapBindings fills; the constructor reads slots 0 to 5 as the bound views, so these ids start
     * at slot 6.
     */
    public static final SparseIntArray sViewsWithIds;

    public NextClickListener nextClickListener;

    public BackClickListener backClickListener;

    public PopupClickListener popupClickListener;

    /**
     * Bit set of pending changes: 1, 2 and 4 are the customer-number-valid, submit-enabled and
     * confirmation-number-valid LiveData, 8 is the fragment, 16 the view model and 32 a full
     * invalidation. Every mask tested in executeBindings includes 32.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 6);
        sViewsWithIds.put(R.id.header_title, 7);
        sViewsWithIds.put(R.id.lbl_explain_text, 8);
        sViewsWithIds.put(R.id.lbl_customer_number_1, 9);
        sViewsWithIds.put(R.id.lbl_customer_number_text, 10);
        sViewsWithIds.put(R.id.txt_customer_number_input_area_1, 11);
        sViewsWithIds.put(R.id.txt_customer_number_input, 12);
        sViewsWithIds.put(R.id.lbl_confirm_number_2, 13);
        sViewsWithIds.put(R.id.lbl_confirm_number_text, 14);
        sViewsWithIds.put(R.id.txt_customer_number_input_area_2, 15);
        sViewsWithIds.put(R.id.txt_confirm_number_input, 16);
    }

    public MppPageTransferInputBinding(View view, DataBindingComponent dataBindingComponent) {
        // 17 is the total slot count, indices 0 to 16, which matches the highest slot registered
        // above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, sViewsWithIds));
    }

    @Override
    public final void setFragment(MPPPageTransferInputNoneGovmentFragment mPPPageTransferInputNoneGovmentFragment) {
        this.fragment = mPPPageTransferInputNoneGovmentFragment;
        synchronized (this) {
            // Bit 8 makes the next pass rebuild the click listeners (mask 40) without re-reading
            // any LiveData.
            this.dirtyFlags = 8 | this.dirtyFlags;
        }
        // 2 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(MPPPageTransferInputNoneGovmentViewModel mPPPageTransferInputNoneGovmentViewModel) {
        this.viewModel = mPPPageTransferInputNoneGovmentViewModel;
        synchronized (this) {
            // Bit 16 is in masks 49, 50 and 52, so a new view model re-registers and re-reads all
            // three LiveData but leaves the listeners untouched.
            this.dirtyFlags = 16 | this.dirtyFlags;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MPPPageTransferInputNoneGovmentFragment mPPPageTransferInputNoneGovmentFragment = this.fragment;
        MPPPageTransferInputNoneGovmentViewModel mPPPageTransferInputNoneGovmentViewModel = this.viewModel;
        NextClickListener nextClickListener;
        BackClickListener backClickListener;
        PopupClickListener popupClickListener;
        // Mask 40 is fragment (8) or full invalidation (32). With no fragment the listeners stay
        // null, so the buttons below have their click listeners cleared.
        if ((j & 40) != 0 && mPPPageTransferInputNoneGovmentFragment != null) {
            nextClickListener = this.nextClickListener;
            // Each listener object is created once and reused; later passes only repoint its
            // fragment reference.
            if (nextClickListener == null) {
                nextClickListener = new NextClickListener();
                this.nextClickListener = nextClickListener;
            }
            nextClickListener.fragment = mPPPageTransferInputNoneGovmentFragment;
            backClickListener = this.backClickListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                this.backClickListener = backClickListener;
            }
            backClickListener.fragment = mPPPageTransferInputNoneGovmentFragment;
            popupClickListener = this.popupClickListener;
            if (popupClickListener == null) {
                popupClickListener = new PopupClickListener();
                this.popupClickListener = popupClickListener;
            }
            popupClickListener.fragment = mPPPageTransferInputNoneGovmentFragment;
        } else {
            nextClickListener = null;
            backClickListener = null;
            popupClickListener = null;
        }
        int firstIconVisibility;
        int secondIconVisibility;
        boolean nextEnabled;
        // 55 covers the three LiveData bits plus 16 and 32. For example, j = 2 (submit-enabled
        // changed) enters here, skips both icon branches and only recomputes nextEnabled.
        if ((j & 55) != 0) {
            long firstIconFlags = j & 49;
            if (firstIconFlags != 0) {
                MutableLiveData<Boolean> firstIconVisible = mPPPageTransferInputNoneGovmentViewModel != null ? mPPPageTransferInputNoneGovmentViewModel.getCustomerNumberValid() : null;
                // Slot 0 matches case 0 in onFieldChange. Registering the current view model's
                // LiveData here keeps this binding observing it, and null is registered when there
                // is no view model.
                updateLiveDataRegistration(0, firstIconVisible);
                // safeUnbox turns a null value, or a missing LiveData, into false, so the icon is
                // hidden.
                boolean visible = ViewDataBinding.safeUnbox(firstIconVisible != null ? firstIconVisible.getValue() : null);
                if (firstIconFlags != 0) {
                    j |= visible ? 512 : 256;
                }
                // INVISIBLE lets a hidden icon still keep its
                // layout space.
                firstIconVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            } else {
                // Placeholder only: the matching setVisibility below is gated by the same mask, so
                // this value is never applied.
                firstIconVisibility = View.VISIBLE;
            }
            if ((j & 50) != 0) {
                MutableLiveData<Boolean> nextEnabledData = mPPPageTransferInputNoneGovmentViewModel != null ? mPPPageTransferInputNoneGovmentViewModel.getSubmitEnabled() : null;
                updateLiveDataRegistration(1, nextEnabledData);
                nextEnabled = ViewDataBinding.safeUnbox(nextEnabledData != null ? nextEnabledData.getValue() : null);
            } else {
                // With no view model, safeUnbox above yields false instead, so the next button is
                // disabled.
                nextEnabled = false;
            }
            long secondIconFlags = j & 52;
            if (secondIconFlags != 0) {
                MutableLiveData<Boolean> secondIconVisible = mPPPageTransferInputNoneGovmentViewModel != null ? mPPPageTransferInputNoneGovmentViewModel.getConfirmationNumberValid() : null;
                updateLiveDataRegistration(2, secondIconVisible);
                boolean visible = ViewDataBinding.safeUnbox(secondIconVisible != null ? secondIconVisible.getValue() : null);
                if (secondIconFlags != 0) {
                    j |= visible ? 128 : 64;
                }
                secondIconVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            } else {
                secondIconVisibility = View.VISIBLE;
            }
        } else {
            secondIconVisibility = View.VISIBLE;
            firstIconVisibility = View.VISIBLE;
            nextEnabled = false;
        }
        // Null listeners passed here clear earlier ones when the fragment is null.
        if ((j & 40) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.popupButton.setOnClickListener(popupClickListener);
            this.nextButton.setOnClickListener(nextClickListener);
        }
        if ((j & 50) != 0) {
            this.nextButton.setEnabled(nextEnabled);
        }
        if ((j & 52) != 0) {
            this.secondIcon.setVisibility(secondIconVisibility);
        }
        if ((j & 49) != 0) {
            this.firstIcon.setVisibility(firstIconVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a LiveData change that has not been bound
            // yet.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because 32 alone satisfies every mask in
            // executeBindings.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                MutableLiveData liveData2 = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                MutableLiveData liveData3 = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            setFragment((MPPPageTransferInputNoneGovmentFragment) obj);
        } else if (4 != i) {
            return false;
        } else {
            setViewModel((MPPPageTransferInputNoneGovmentViewModel) obj);
        }
        return true;
    }

    public static final class BackClickListener implements View.OnClickListener {
        protected MPPPageTransferInputNoneGovmentFragment fragment;

        public MPPPageTransferInputNoneGovmentFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // The fragment is always assigned before this listener is attached to a button.
            this.fragment.onClickBack(view);
        }
    }

    public static final class NextClickListener implements View.OnClickListener {
        protected MPPPageTransferInputNoneGovmentFragment fragment;

        public MPPPageTransferInputNoneGovmentFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            MPPPageTransferInputNoneGovmentFragment mPPPageTransferInputNoneGovmentFragment = this.fragment;
            // getClass() acts as a null check: a missing fragment throws NullPointerException
            // here, before the debounce is stamped.
            mPPPageTransferInputNoneGovmentFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that come within 500 ms of the last accepted one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            // lastClickTime is a static field, so this window is shared with every other reader of
            // ClickDebouncer. It is stamped before the field checks, so a click rejected for an
            // empty field still blocks clicks for 500 ms. For example, if a click is accepted at
            // t=1000, one at t=1400 is dropped (400 < 500) and one at t=1500 passes.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            CharSequence customerNumber = mPPPageTransferInputNoneGovmentFragment.getViewModel().getCustomerNumber().getValue();
            // Both the customer number and its confirmation must be non-empty; if either is null
            // or empty, the click ends with no feedback.
            if (customerNumber == null || customerNumber.length() == 0) {
                return;
            }
            CharSequence confirmNumber = mPPPageTransferInputNoneGovmentFragment.getViewModel().getConfirmationNumber().getValue();
            if (confirmNumber == null || confirmNumber.length() == 0) {
                return;
            }
            AnalyticsTracker analyticsTracker = mPPPageTransferInputNoneGovmentFragment.mFireBaseAnalyticsHelper;
            // A missing analytics helper is treated as an uninitialized lateinit property: the
            // call below throws, and the next step never launches.
            if (analyticsTracker != null) {
                analyticsTracker.logItemSelection("MPPPageTransferInputNoneGovmentFragment", "btn_next_click");
                // The next step runs only after the event is logged, as a coroutine on the IO
                // dispatcher in a newly created scope, and receives the fragment and the
                // continuation.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> NoneGovmentNextJobKt.NoneGovmentNextJob(mPPPageTransferInputNoneGovmentFragment, (kotlin.coroutines.Continuation) cont));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
            // Never reached, because the previous call always throws.
            throw null;
        }
    }

    public static final class PopupClickListener implements View.OnClickListener {
        protected MPPPageTransferInputNoneGovmentFragment fragment;

        public MPPPageTransferInputNoneGovmentFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Hands the click straight to the fragment's onThrottledClick; this class applies no
            // debounce of its own here.
            this.fragment.onThrottledClick(view);
        }
    }

    // The base class's views under this binding's names (by layout index: 1 back, 2 popup, 5 next, 3 and 4 the icons).
    private final ImageView backButton = imageFirst, popupButton = imageSecond, firstIcon = imageFourth, secondIcon = imageThird;
    /**
     * These initializers run after super() returns, so they read the views that the base
     * constructor stored.
     */
    private final Button nextButton = button;

    /**
     * Receives the slots filled by mapBindings: 0 is the root, 1 to 5 are the bound views, and 12
     * and 16 are the two PopupEditText inputs.
     */
    private MppPageTransferInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(view, (Button) objArr[5], (ImageView) objArr[1], (ImageView) objArr[2], (ImageView) objArr[4], (ImageView) objArr[3], (ConstraintLayout) objArr[0], dataBindingComponent, (PopupEditText) objArr[16], (PopupEditText) objArr[12]);
        this.dirtyFlags = -1L;
        this.backButton.setTag(null);
        this.popupButton.setTag(null);
        this.nextButton.setTag(null);
        this.secondIcon.setTag(null);
        this.firstIcon.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with 32 and requests the first full binding pass.
        invalidateAll();
    }
}
