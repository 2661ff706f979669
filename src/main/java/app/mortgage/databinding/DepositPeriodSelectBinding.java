/*
 * Binds the deposit period selection screen to its fragment and view model. It installs three
 * click listeners that call into the fragment, and it enables the action button only while the
 * selected period is above -1. The fragment (bit 2) drives the listeners, while the view model
 * (bit 4) and its observed selectedPeriod LiveData (bit 1) drive the button state; bit 8 is a full
 * refresh. The next-step listener, after a 500 ms debounce kept in ClickDebouncer, copies the
 * chosen item's texts into the session's MortgageDepositInfo and navigates on.
 */
package app.mortgage.databinding;
import androidx.lifecycle.MutableLiveData;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import debounce.ClickDebouncer;
import app.detail.TermDepositRateViewModel;
import app.dialog2.NavigationHelper;
import app.bank.info.AccountInfoCache;
import app.bank.info.MortgageDepositInfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageDepositListParameter;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositPeriodSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositPeriodSelectViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DepositPeriodSelectBinding extends PeriodSelectBindingBase {
    /**
     * Maps layout view ids to slots 4 to 13 of the views array; slots 0 to 3 are the root and
     * three of the views handed to the base class.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Each listener is created once and reused; every rebind with a fragment only repoints it at
     * the current fragment.
     */
    public BackClickListener backListener;
    /**
     * Bits are 1 for selectedPeriod changed, 2 for fragment set, 4 for view model set and 8 for a
     * full refresh; the constructor's invalidateAll replaces the initial -1 with 8.
     */
    public long dirtyFlags = -1;
    public NextClickListener nextListener;
    public SelectClickListener selectListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.remit_to_branch_select_result_title, 4);
        sparseIntArray.put(R.id.nested_scrollView, 5);
        sparseIntArray.put(R.id.deposit_period_select_header, 6);
        sparseIntArray.put(R.id.lbl_explain_text, 7);
        sparseIntArray.put(R.id.lbl_product_name, 8);
        sparseIntArray.put(R.id.lbl_interest_rate, 9);
        sparseIntArray.put(R.id.deposit_period_select_divider, 10);
        sparseIntArray.put(R.id.list_deposit_period, 11);
        sparseIntArray.put(R.id.deposit_period_select_btn_next_divider, 12);
        sparseIntArray.put(R.id.deposit_period_select_btn_next_layout, 13);
    }

    public DepositPeriodSelectBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 14, null, viewIdMap));
    }

    private DepositPeriodSelectBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[2], (ImageView) bindings[1], (Button) bindings[3], (RecyclerView) bindings[11]);

        // Views mapped by id that this binding does not hold
        View btnNextDivider = (View) bindings[12];
        LinearLayout btnNextLayout = (LinearLayout) bindings[13];
        View periodDivider = (View) bindings[10];
        LinearLayout periodHeader = (LinearLayout) bindings[6];
        TextView explainText = (TextView) bindings[7];
        TextView interestRateLabel = (TextView) bindings[9];
        TextView productNameLabel = (TextView) bindings[8];
        NestedScrollView scrollView = (NestedScrollView) bindings[5];
        ConstraintLayout resultTitle = (ConstraintLayout) bindings[4];

        // Clears the lookup tags on the bound views and the root, then tags the root view with
        // this binding.
        this.leftIcon.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        this.actionButton.setTag((Object) null);

        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stores the fragment and sets bit 2 so the next rebind repoints all three listeners at it.
     */
    @Override
    public final void setFragment(MortgageDepositPeriodSelectFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Stores the view model and sets bit 4, so the next rebind re-registers selectedPeriod from it
     * and recomputes the button state.
     */
    @Override
    public final void setViewModel(MortgageDepositPeriodSelectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean enabled;
        BackClickListener backClick;
        SelectClickListener selectClick;
        NextClickListener nextClick;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MortgageDepositPeriodSelectFragment fragment = this.mFragment;
        MortgageDepositPeriodSelectViewModel viewModel = this.mViewModel;
        // Mask 10 is bit 2 or bit 8. When that mask matches but there is no fragment, the
        // listeners stay null and the later setOnClickListener calls remove any earlier ones.
        if ((j & 10) == 0 || fragment == null) {
            nextClick = null;
            backClick = null;
            selectClick = null;
        } else {
            SelectClickListener selectClickListener = this.selectListener;
            if (selectClickListener == null) {
                selectClickListener = new SelectClickListener();
                this.selectListener = selectClickListener;
            }
            selectClickListener.fragment = fragment;
            BackClickListener backClickListener = this.backListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                this.backListener = backClickListener;
            }
            backClickListener.fragment = fragment;
            NextClickListener nextClickListener = this.nextListener;
            if (nextClickListener == null) {
                nextClickListener = new NextClickListener();
                this.nextListener = nextClickListener;
            }
            nextClickListener.fragment = fragment;
            nextClick = nextClickListener;
            selectClick = selectClickListener;
            backClick = backClickListener;
        }

        // Mask 13 covers bits 1, 4 and 8: a new selection value, a new view model or a full
        // refresh.
        if ((j & 13) != 0) {
            MutableLiveData<Integer> selectedPeriod = viewModel != null ? viewModel.getSelectedPeriod() : null;
            updateLiveDataRegistration(0, selectedPeriod);
            // A period of -1 counts as no selection and disables the button; 0 or more enables it,
            // so a value of 2 gives enabled = true.
            if (safeUnbox(selectedPeriod != null ? selectedPeriod.getValue() : null) > -1) {
                enabled = true;
            } else {
                enabled = false;
            }
            if ((j & 13) != 0) {
                j |= enabled ? 32 : 16;
            }
        } else {
            enabled = false;
        }
        // Listeners are set only when the fragment side changed and the enabled state only when
        // the selection side changed, so each kind of change touches only its own views.
        if ((j & 10) != 0) {
            this.leftIcon.setOnClickListener(selectClick);
            this.rightIcon.setOnClickListener(backClick);
            this.actionButton.setOnClickListener(nextClick);
        }
        if ((j & 13) != 0) {
            this.actionButton.setEnabled(enabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Overwrites the pending bits with 8, which both masks 10 and 13 include, so everything is
     * redone.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Slot 0, selectedPeriod, is the only observed field; other slots report no change.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelSelectedPeriod((MutableLiveData) obj, i2);
    }

    /**
     * Variable id 2 takes the fragment and id 4 the view model; any other id returns false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            setFragment((MortgageDepositPeriodSelectFragment) obj);
            return true;
        } else if (4 != i) {
            return false;
        } else {
            setViewModel((MortgageDepositPeriodSelectViewModel) obj);
            return true;
        }
    }

    /**
     * Set on leftIcon; forwards the click to the fragment's onThrottledClick.
     */
    public static final class SelectClickListener implements View.OnClickListener {
        protected MortgageDepositPeriodSelectFragment fragment;

        public MortgageDepositPeriodSelectFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }

    /**
     * Set on rightIcon; forwards the click to the fragment's onClickBack.
     */
    public static final class BackClickListener implements View.OnClickListener {
        protected MortgageDepositPeriodSelectFragment fragment;

        public MortgageDepositPeriodSelectFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onClickBack(view);
        }
    }

    /**
     * Set on actionButton; runs the next step itself instead of forwarding to one fragment method.
     */
    public static final class NextClickListener implements View.OnClickListener {
        protected MortgageDepositPeriodSelectFragment fragment;

        public MortgageDepositPeriodSelectFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // lastClickTime is static in ClickDebouncer, so the 500 ms window is shared with any
            // code that reads or sets that field rather than kept per button.
            MortgageDepositPeriodSelectFragment periodFragment = this.fragment;
            boolean throttled;
            // Ignore a tap that comes within 500 ms of the last accepted one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // Runs only for an accepted tap: it logs the event, stores the chosen period's
                // texts and navigates.
                periodFragment.getAnalyticsHelper().trackEvent("MortgageDepositPeriodSelectFragment", "btn_next_click");
                AccountInfoCache accountInfoCache = AccountInfoCache.instance;
                MortgageDepositInfo mortgageDepositInfo = accountInfoCache.getSession().getMortgageDepositInfo();
                // viewModel.getPeriod() is used as the index into the fragment's items, so it must
                // lie within the list or get throws.
                ArrayList<TermDepositRateViewModel> items = periodFragment.getItems();
                Object savingsTypePart = items.get(periodFragment.viewModel.getPeriod()).getSubtitle().getValue();
                // Intrinsics.checkNotNull throws if the item's subtitle LiveData holds no value,
                // so the tap fails before the session is touched.
                Intrinsics.checkNotNull(savingsTypePart);
                mortgageDepositInfo.setInputSavingsTypePart((String) savingsTypePart);
                MortgageDepositInfo mortgageDepositInfo2 = accountInfoCache.getSession().getMortgageDepositInfo();
                Object savingsTypeName = items.get(periodFragment.viewModel.getPeriod()).getNote().getValue();
                // By the time this check runs the subtitle has already been stored, so a missing
                // note leaves the session half updated.
                Intrinsics.checkNotNull(savingsTypeName);
                mortgageDepositInfo2.setSavingsTypeName((String) savingsTypeName);
                MortgageDepositListParameter mortgageDepositListParameter = new MortgageDepositListParameter();
                // The next screen receives this parameter under the key "NaviParameter", with
                // depositType set to "2".
                mortgageDepositListParameter.depositType = "2";
                Bundle bundle = new Bundle();
                bundle.putParcelable("NaviParameter", mortgageDepositListParameter);
                // Navigates with the bundle as arguments along the action to
                // mortgageImportantItemConfirmFragment.
                NavigationHelper.PendingNavigator.forFragment(periodFragment).navigateWithArgs(R.id.action_mortgageDepositPeriodSelectFragment_to_mortgageImportantItemConfirmFragment, bundle);
            }
        }
    }

    /**
     * Field id 0 means the LiveData value changed; it sets bit 1, so only the button state is
     * recomputed.
     */
    private boolean onChangeViewModelSelectedPeriod(MutableLiveData<Integer> selectedPeriod, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
