/*
 * Binds the mortgage deposit finished screen by mapping the inflated layout into view slots and
 * handing the main views to the parent binding. On each rebind it copies three LiveData strings
 * from the view model into btnBack, lblDepositConfirmTitle and lblMortgageDepositDoneMessage, and
 * points three click listeners at the fragment. setFragment, setViewModel, invalidateAll and
 * LiveData changes only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose bits are set. Back and
 * Confirm clicks share one static debounce timestamp, then log an analytics event and launch a
 * coroutine on the main dispatcher.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositFinishedFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositFinishedViewModel;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import mortgage.callbacks.BackClickCoroutine;
import mortgage.callbacks.DepositFinishedCoroutine;
import debounce.ClickDebouncer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DepositFinishedBinding extends MortgageDepositFinishedBinding {
    /**
     * Maps layout view ids to their slot in the array mapBindings returns; slots 6 to 16 are found
     * by id, while slots 0 to 5 are not in this map.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Each listener object is created on the first rebind that has a fragment and is then reused;
     * later rebinds only replace the fragment it holds.
     */
    public ConfirmClickListener confirmClickListener;
    public BackClickListener backClickListener;
    public DepositFragmentClickListener fragmentClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 32 before
     * the first rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.deposit_confirm_title, 6);
        sViewIds.put(R.id.deposit_confirm_scrollView, 7);
        sViewIds.put(R.id.layout_deposit_confirm_body, 8);
        sViewIds.put(R.id.lbl_mortgage_deposit_done_message, 9);
        sViewIds.put(R.id.img_finish_icon, 10);
        sViewIds.put(R.id.lbl_deposit_finished_finish_text, 11);
        sViewIds.put(R.id.top_layout, 12);
        sViewIds.put(R.id.lbl_process_number_text, 13);
        sViewIds.put(R.id.lbl_process_datetime_text, 14);
        sViewIds.put(R.id.layout_confirm_content, 15);
        sViewIds.put(R.id.list_deposit_finished_detail_item, 16);
    }

    public DepositFinishedBinding(View view, DataBindingComponent dataBindingComponent) {
        // 17 is the slot count, one more than the highest index 16 used below; the array is built
        // here once and unpacked by the private constructor.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, sViewIds));
    }

    // The parent's views under this binding's names, in the parent's constructor order.
    private final Button btnBack = backButton, btnFinishedConfirm = closeButton;
    /**
     * These initializers run after the super constructor returns, so the parent's fields are
     * already set when they are copied and the constructor body below can use either name.
     */
    private final ImageView imgFinishMark = statusIcon;
    private final TextView lblDepositConfirmTitle = titleText, lblMortgageDepositDoneMessage = messageText;

    private DepositFinishedBinding(View view, DataBindingComponent dataBindingComponent, Object[] objectArrayP) {
        // The parent receives slots 5, 1, 4, 10, 3, 2 and 16 in that argument order; changing a
        // slot index here changes which view every named field refers to.
        super(dataBindingComponent, view, (Button) objectArrayP[5], (ImageView) objectArrayP[1], (Button) objectArrayP[4],
                (ImageView) objectArrayP[10], (TextView) objectArrayP[3], (TextView) objectArrayP[2],
                (RecyclerView) objectArrayP[16]);
        // The remaining views are only type-checked here
        NestedScrollView nestedScrollView = (NestedScrollView) objectArrayP[7];
        ConstraintLayout constraintLayout = (ConstraintLayout) objectArrayP[6];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objectArrayP[15];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) objectArrayP[8];
        TextView textView = (TextView) objectArrayP[11];
        LinearLayout linearLayout = (LinearLayout) objectArrayP[9];
        TextView textView3 = (TextView) objectArrayP[14];
        TextView textView5 = (TextView) objectArrayP[13];
        RelativeLayout relativeLayout = (RelativeLayout) objectArrayP[12];
        // Clears the plain tag on each view the bindings write to and on the root layout in slot
        // 0; the binding itself is stored on the passed view under the separate R.id.dataBinding
        // key.
        this.btnBack.setTag(null);
        this.imgFinishMark.setTag(null);
        this.btnFinishedConfirm.setTag(null);
        this.lblDepositConfirmTitle.setTag(null);
        this.lblMortgageDepositDoneMessage.setTag(null);
        ((ConstraintLayout) objectArrayP[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the invalidate-all bit and asks for a rebind, so the first pass fills every view
        // even before any variable is set.
        invalidateAll();
    }

    @Override // app.mortgage.databinding.MortgageDepositFinishedBinding
    public final void setFragment(MortgageDepositFinishedFragment mortgageDepositFinishedFragment) {
        // Stores the fragment, marks bit 8 under the lock, announces property id 2 (the id
        // setVariable routes here) and schedules a rebind; the views change only when
        // executeBindings runs.
        this.fragment = mortgageDepositFinishedFragment;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // app.mortgage.databinding.MortgageDepositFinishedBinding
    public final void setViewModel(MortgageDepositFinishedViewModel mortgageDepositFinishedViewModel) {
        // Bit 16 makes the next rebind re-read and re-register all three LiveData fields, since a
        // new view model brings its own LiveData objects; id 4 matches setVariable.
        this.viewModel = mortgageDepositFinishedViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j10;
        ConfirmClickListener confirmClickListener;
        BackClickListener backClickListener;
        DepositFragmentClickListener depositFragmentClickListener;
        String str;
        String str2;
        String str3;
        // Takes and clears the flags in one locked step, so a change flagged while the views are
        // being updated is kept for the next pass instead of lost.
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MortgageDepositFinishedFragment mortgageDepositFinishedFragment = this.fragment;
        MortgageDepositFinishedViewModel mortgageDepositFinishedViewModel = this.viewModel;
        // Dirty flags: 1 = title text, 2 = done message, 4 = back button text,
        // 8 = fragment, 16 = view model, 32 = invalidate all
        long j11 = 40 & j10;
        // Mask 40 is the fragment bit plus invalidate-all. With no fragment the three listeners
        // stay null and the setOnClickListener calls below remove the views' click handlers, so a
        // listener is only attached while it holds a non-null fragment.
        if (j11 == 0 || mortgageDepositFinishedFragment == null) {
            confirmClickListener = null;
            backClickListener = null;
            depositFragmentClickListener = null;
        } else {
            // Reuses the cached listener rather than allocating one per rebind, only swapping its
            // fragment.
            confirmClickListener = this.confirmClickListener;
            if (confirmClickListener == null) {
                confirmClickListener = new ConfirmClickListener();
                this.confirmClickListener = confirmClickListener;
            }
            confirmClickListener.value = mortgageDepositFinishedFragment;
            backClickListener = this.backClickListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                this.backClickListener = backClickListener;
            }
            backClickListener.value = mortgageDepositFinishedFragment;
            depositFragmentClickListener = this.fragmentClickListener;
            if (depositFragmentClickListener == null) {
                depositFragmentClickListener = new DepositFragmentClickListener();
                this.fragmentClickListener = depositFragmentClickListener;
            }
            depositFragmentClickListener.value = mortgageDepositFinishedFragment;
        }
        // Mask 55 is every bit but 8, so a fragment-only change skips all LiveData work. Each text
        // branch uses its own bit plus 16 and 32; for example, a title change sets bit 1, so only
        // 49 & 1 matches and only the title is read again.
        if ((55 & j10) != 0) {
            if ((j10 & 49) != 0) {
                androidx.lifecycle.MutableLiveData<String> liveData = mortgageDepositFinishedViewModel != null ? mortgageDepositFinishedViewModel.titleText : null;
                // Registers slot 0 on the current LiveData, or on none when the view model is
                // null, so later changes reach onFieldChange with slot 0 and set bit 1.
                updateLiveDataRegistration(0, liveData);
                str = liveData != null ? liveData.getValue() : null;
            } else {
                str = null;
            }
            if ((j10 & 50) != 0) {
                androidx.lifecycle.MutableLiveData<String> liveData2 = mortgageDepositFinishedViewModel != null ? mortgageDepositFinishedViewModel.doneMessage : null;
                // Slot 1 here is what onFieldChange turns into bit 2.
                updateLiveDataRegistration(1, liveData2);
                str3 = liveData2 != null ? liveData2.getValue() : null;
            } else {
                str3 = null;
            }
            if ((j10 & 52) != 0) {
                androidx.lifecycle.MutableLiveData<String> liveData3 = mortgageDepositFinishedViewModel != null ? mortgageDepositFinishedViewModel.backButtonText : null;
                // Slot 2 here is what onFieldChange turns into bit 4.
                updateLiveDataRegistration(2, liveData3);
                str2 = liveData3 != null ? liveData3.getValue() : null;
            } else {
                str2 = null;
            }
        } else {
            str = null;
            str3 = null;
            str2 = null;
        }
        // Listeners are attached only when bit 8 or 32 was set; other passes leave the current
        // listeners on the views.
        if (j11 != 0) {
            this.btnBack.setOnClickListener(backClickListener);
            this.imgFinishMark.setOnClickListener(depositFragmentClickListener);
            this.btnFinishedConfirm.setOnClickListener(confirmClickListener);
        }
        // Each text is written only under the same mask that read it, so a string left null
        // because it was not read never overwrites a view.
        if ((j10 & 52) != 0) {
            BindingAdapters.setText(this.btnBack, str2);
        }
        if ((j10 & 49) != 0) {
            BindingAdapters.setText(this.lblDepositConfirmTitle, str);
        }
        if ((j10 & 50) != 0) {
            BindingAdapters.setText(this.lblMortgageDepositDoneMessage, str3);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 32 alone is enough because every mask tested in
            // executeBindings includes it.
            this.mDirtyFlags = 32L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i10) {
        // Maps the LiveData slot registered in executeBindings to its text bit: slot 0 to 1, slot
        // 1 to 2, slot 2 to 4. Only a field id of 0 marks a bit; any other field id or slot
        // returns false, meaning no rebind is needed.
        if (i == 0) {
            androidx.lifecycle.MutableLiveData<?> liveData = (androidx.lifecycle.MutableLiveData) obj;
            if (i10 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (i == 1) {
            androidx.lifecycle.MutableLiveData<?> liveData = (androidx.lifecycle.MutableLiveData) obj;
            if (i10 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (i != 2) {
            return false;
        }
        androidx.lifecycle.MutableLiveData<?> liveData = (androidx.lifecycle.MutableLiveData) obj;
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 2 goes to setFragment and id 4 to setViewModel; any other id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (2 == i) {
            setFragment((MortgageDepositFinishedFragment) obj);
        } else {
            if (4 != i) {
                return false;
            }
            setViewModel((MortgageDepositFinishedViewModel) obj);
        }
        return true;
    }

    /**
     * Attached to btnBack; reads the fragment stored by the last rebind, and the lambda runs
     * BackClickCoroutine's body as the coroutine.
     */
    public static final class BackClickListener implements View.OnClickListener {
        public MortgageDepositFinishedFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            MortgageDepositFinishedFragment fragment = this.value;
            // Ignore a click that comes within 500 ms of the previous one
            boolean throttled;
            // Both Back and Confirm read and write the same timestamp in ClickDebouncer.lastAcceptedTapTime. A click on
            // either one within 500 ms of the last accepted click is dropped, and a dropped click
            // does not move the timestamp. For example, with an accept at 1000, a click at 1400 is
            // dropped (400 < 500) and a click at 1500 is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500L) {
                ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // Only an accepted click logs btn_back_click and starts BackClickCoroutine in a
                // fresh main-dispatcher scope with CoroutineStart.DEFAULT.
                fragment.fireBaseAnalyticsHelper.logEvent("MortgageDepositFinishedFragment", "btn_back_click");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new BackClickCoroutine(fragment).invokeSuspend(cont));
            }
        }
    }

    /**
     * Attached to btnFinishedConfirm. Because it shares the timestamp with BackClickListener, a
     * Back click within 500 ms after an accepted Confirm is dropped, and the other way round.
     */
    public static final class ConfirmClickListener implements View.OnClickListener {
        public MortgageDepositFinishedFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            MortgageDepositFinishedFragment fragment = this.value;
            // Ignore a click that comes within 500 ms of the previous one
            boolean throttled;
            if (System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500L) {
                ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // An accepted click logs btn_deposit_finished_click and then launches
                // DepositFinishedCoroutine for the fragment on the main dispatcher.
                fragment.fireBaseAnalyticsHelper.logEvent("MortgageDepositFinishedFragment", "btn_deposit_finished_click");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new DepositFinishedCoroutine(fragment).invokeSuspend(cont));
            }
        }
    }

    /**
     * Attached to imgFinishMark; passes the click straight to the fragment's onThrottledClick,
     * with no debounce in this class.
     */
    public static final class DepositFragmentClickListener implements View.OnClickListener {
        public MortgageDepositFinishedFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.value.onThrottledClick(view);
        }
    }
}
