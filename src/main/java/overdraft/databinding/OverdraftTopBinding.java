/*
 * Connects the overdraft top screen's four buttons to a fragment through reusable listener
 * objects. The constructor maps the inflated view tree into a 31-slot array, passes the views to
 * the base class and marks everything dirty. setFragment() and invalidateAll() set dirty bits and
 * request a rebind. executeBindings() later reads and clears those bits under the object lock,
 * then attaches or clears the listeners. Three of the listeners share one static timestamp in
 * ClickDebouncer, so an accepted click on any of them blocks all three for 500 ms.
 */
package overdraft.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.overdraft.ui.RepayNowCoroutineKt;
import app.coroutine.CoroutineScopes;
import kotlinx.coroutines.Dispatchers;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import app.dialog2.NavigationHelper;
import kotlinx.coroutines.CoroutineDispatcher;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.data.OverdraftTopParameter;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftTopFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftTopViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.ListViewForScrollView;
import androidx.navigation.NavController;
import handler.ViewHandlerHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds the overdraft top screen and attaches the fragment's four click handlers. Dirty bit 1
 * marks a fragment change and bit 4 a full rebind. executeBindings() only acts when one of these is set, so bit
 * 2 alone never rebinds.
 */
public final class OverdraftTopBinding extends FragmentBindingBase {
    /**
     * Maps layout ids to slots 5 through 30 of the bindings array that mapBindings() fills. Slots
     * 0 through 4 are found by the views' binding tags instead, which is why the constructor
     * clears those five views' tags.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * Created lazily on the first bind that has a fragment, then reused; later rebinds only
     * re-point its fragment field.
     */
    public NaviClickListener naviClickListener;
    public CloseClickListener closeClickListener;
    public PayBackClickListener payBackClickListener;
    public SeeDetailClickListener seeDetailClickListener;
    /**
     * Pending-change bits; outside the constructor they are read and written only under this
     * object's lock.
     */
    public long mDirtyFlags;

    static {
        viewIdIndices.put(R.id.header, 5);
        viewIdIndices.put(R.id.lbl_cmn_navi_title, 6);
        viewIdIndices.put(R.id.view_borrowing_balance, 7);
        viewIdIndices.put(R.id.img_unit, 8);
        viewIdIndices.put(R.id.img_borrowing_balance, 9);
        viewIdIndices.put(R.id.layout_balance, 10);
        viewIdIndices.put(R.id.lbl_borrowing_balance_unit, 11);
        viewIdIndices.put(R.id.lbl_borrowing_balance, 12);
        viewIdIndices.put(R.id.view_up_warning, 13);
        viewIdIndices.put(R.id.warning_list, 14);
        viewIdIndices.put(R.id.balance_table, 15);
        viewIdIndices.put(R.id.lbl_max_amount_text, 16);
        viewIdIndices.put(R.id.lbl_max_amount, 17);
        viewIdIndices.put(R.id.lbl_borrowing_interest_rate_text, 18);
        viewIdIndices.put(R.id.lbl_borrowing_interest_rate, 19);
        viewIdIndices.put(R.id.lbl_interest_delay_amount_text, 20);
        viewIdIndices.put(R.id.lbl_interest_delay_amount, 21);
        viewIdIndices.put(R.id.img_interest_delay_amount_surprised_mark, 22);
        viewIdIndices.put(R.id.lbl_borrowing_capable_amount_text, 23);
        viewIdIndices.put(R.id.lbl_borrowing_capable_amount, 24);
        viewIdIndices.put(R.id.img_borrowing_capable_amount_surprised_mark, 25);
        viewIdIndices.put(R.id.lbl_update_date_text, 26);
        viewIdIndices.put(R.id.lbl_update_date, 27);
        viewIdIndices.put(R.id.lbl_down_warning_text, 28);
        viewIdIndices.put(R.id.img_see_detail, 29);
        viewIdIndices.put(R.id.lbl_see_detail_text, 30);
    }

    public OverdraftTopBinding(View root, DataBindingComponent bindingComponent) {
        // 31 is the size of the bindings array, one slot per reachable view, matching the highest
        // slot index of 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31,
                null, viewIdIndices));
    }

    private OverdraftTopBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Hands the mapped views to the base class by slot; each cast assumes its slot holds the
        // widget type the layout declares.
        super(bindingComponent, root, (ImageView) bindings[2],
                (AppCompatImageView) bindings[1], (Button) bindings[3], (LinearLayout) bindings[4],
                (ImageView) bindings[25], (ImageView) bindings[22],
                (TextView) bindings[12], (TextView) bindings[24], (TextView) bindings[19],
                (TextView) bindings[28], (TextView) bindings[21],
                (TextView) bindings[17], (TextView) bindings[27], (LinearLayout) bindings[13],
                (ListViewForScrollView) bindings[14]);
        // Every bit is pending until invalidateAll() below replaces this with 4.
        this.mDirtyFlags = -1L;

        this.btnCmnNaviBack.setTag(null);
        this.btnCmnNaviClose.setTag(null);
        this.btnPayBackNow.setTag(null);
        this.btnSeeDetail.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(final OverdraftTopFragment fragment) {
        this.mFragment = fragment;
        // Sets the fragment bit under the same lock executeBindings() uses, so a change is never lost between
        // executeBindings()'s read and its reset.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // variable id 2 is the fragment
        notifyPropertyChanged(2);
        // Schedules executeBindings() rather than running it now, so several changes in a row
        // share one binding pass.
        requestRebind();
    }

    @Override
    public final void setViewModel() {}

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OverdraftTopFragment fragment = this.mFragment;
        // Example: after invalidateAll() the flags are 4 and 4 & 5 = 4, so the listeners are bound. A lone bit
        // 2 gives 2 & 5 = 0 and nothing runs.
        long flags = dirtyFlags & 5L;
        NaviClickListener naviListener;
        CloseClickListener closeListener;
        PayBackClickListener payBackListener;
        SeeDetailClickListener seeDetailListener;

        // When a bit is set but no fragment is present, the else branch leaves all four listeners
        // null, and the block below then detaches them from their buttons.
        if (flags != 0L && fragment != null) {
            // Each listener is reused if it already exists and only its fragment is replaced, so
            // swapping fragments allocates no new listeners.
            naviListener = this.naviClickListener;
            if (naviListener == null) {
                naviListener = new NaviClickListener();
                this.naviClickListener = naviListener;
            }
            naviListener.fragment = fragment;
            closeListener = this.closeClickListener;
            if (closeListener == null) {
                closeListener = new CloseClickListener();
                this.closeClickListener = closeListener;
            }
            closeListener.fragment = fragment;
            payBackListener = this.payBackClickListener;
            if (payBackListener == null) {
                payBackListener = new PayBackClickListener();
                this.payBackClickListener = payBackListener;
            }
            payBackListener.fragment = fragment;
            seeDetailListener = this.seeDetailClickListener;
            if (seeDetailListener == null) {
                seeDetailListener = new SeeDetailClickListener();
                this.seeDetailClickListener = seeDetailListener;
            }
            seeDetailListener.fragment = fragment;
        } else {
            naviListener = null;
            closeListener = null;
            payBackListener = null;
            seeDetailListener = null;
        }
        // Listeners are attached only when a relevant bit was set; otherwise each button keeps
        // whatever listener it already has.
        if (flags != 0L) {
            this.btnCmnNaviBack.setOnClickListener(naviListener);
            this.btnCmnNaviClose.setOnClickListener(closeListener);
            this.btnPayBackNow.setOnClickListener(payBackListener);
            this.btnSeeDetail.setOnClickListener(seeDetailListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings() zeroes the flags, and true again
            // after setFragment() or invalidateAll().
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags. Bit 4 alone already passes the mask of 5 in
            // executeBindings(), so the fragment's listeners are still rebound.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true only for ids 2 and 4, telling the caller the variable belongs to this
        // layout; any other id is left unhandled and reported as false.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((OverdraftTopFragment) value);
        } else if (4 == variableId) {
            // the view model variable is accepted but not bound to any view
            OverdraftTopViewModel viewModel = (OverdraftTopViewModel) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Closes the screen. After the shared debounce check, it logs an analytics event, clears the
     * in-progress flag in ViewHandlerHolder, and finishes through NavigationHelper with 0 and
     * null.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        protected OverdraftTopFragment fragment;

        public OverdraftTopFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            OverdraftTopFragment fragment = this.fragment;
            // clicks within 500 ms of the last accepted one are ignored
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            // Only accepted clicks move the shared timestamp. Example: with the last accepted
            // click at 1000 ms, a click at 1400 gives 400 < 500 and is dropped, while a click at
            // 1500 gives 500 and is accepted.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            fragment.firebaseAnalyticsHelper.sendEvent("OverdraftTopFragment", "btn_cmn_navi_close_click");
            // Cleared before finish() is called, so the flag is already false when navigation
            // leaves the screen.
            ViewHandlerHolder.inProgress = false;
            NavigationHelper.Companion.from(fragment).finish(0, null);
        }
    }

    /**
     * Opens the overdraft detail list. It builds an OverdraftTopParameter from the fragment's
     * account id and its view model's getDueDate() value, then passes it as the "NaviParameter"
     * bundle entry of the navigation action.
     */
    public static final class SeeDetailClickListener implements View.OnClickListener {
        protected OverdraftTopFragment fragment;

        public OverdraftTopFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            OverdraftTopFragment fragment = this.fragment;
            // clicks within 500 ms of the last accepted one are ignored
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            fragment.firebaseAnalyticsHelper.sendEvent("OverdraftTopFragment", "btn_see_detail_click");
            NavController navController = ClickDebouncer.findNavController(view);
            OverdraftTopParameter parameter = new OverdraftTopParameter();
            parameter.setAccountId(fragment.getAccountId());
            parameter.setOverdraftGuaranteeNumber(fragment.mViewModel.getDueDate());
            Bundle bundle = new Bundle();
            bundle.putParcelable("NaviParameter", parameter);
            navController.navigate(R.id.action_topFragment_to_overdraftDetailListFragment, bundle,
                    null);
        }
    }

    /**
     * Hands the click straight to the fragment's onClickBack(), without the shared 500 ms check
     * that the other three listeners apply.
     */
    public static final class NaviClickListener implements View.OnClickListener {
        protected OverdraftTopFragment fragment;

        public OverdraftTopFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onClickBack(view);
        }
    }

    /**
     * Starts the repay-now flow in a coroutine and returns at once; the click handler does not
     * wait for the flow to finish.
     */
    public static final class PayBackClickListener implements View.OnClickListener {
        protected OverdraftTopFragment fragment;

        public OverdraftTopFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            OverdraftTopFragment fragment = this.fragment;
            // clicks within 500 ms of the last accepted one are ignored
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            fragment.firebaseAnalyticsHelper.sendEvent("OverdraftTopFragment", "btn_pay_back_now_click");
            // reading the field initializes the dispatchers before the scope is built
            CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
            // CoroutineStart.DEFAULT schedules the coroutine right away on a scope built from
            // AppDispatchers' dispatcher, with no extra context elements added.
            BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> RepayNowCoroutineKt.repayNowCoroutine(fragment, cont));
        }
    }
}
