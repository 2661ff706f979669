/*
 * Drives the fixed deposit screen, which has a title bar, two radio tabs over a ViewPager2 and a
 * stage list container. Setting the fragment rewires four click listeners; setting the view model,
 * or a change in its observed isStageListVisible field, shows or hides the container. The radio
 * listeners log the tab choice and switch the pager page, the new deposit listener forwards to the
 * fragment, and the back listener throttles clicks through the shared ClickDebouncer time. Whether
 * it pops everything or navigates depends on the destination of the previous back stack entry.
 */
package app.mortgage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.dialog2.NavigationHelper;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageNewDepositFixedViewModel;

public final class MortgageNewDepositFixedBindingImpl extends MortgageNewDepositBaseBinding {

    /**
     * Slots 6 to 10 hold views without binding expressions; slot 10 is the ViewPager2 passed to
     * the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mortgage_new_deposit_fixed_title_bar, 6);
        sViewsWithIds.put(R.id.lbl_cmn_navi_title, 7);
        sViewsWithIds.put(R.id.mortgage_new_deposit_fixed_tab_select, 8);
        sViewsWithIds.put(R.id.mortgage_new_deposit_fixed_line, 9);
        sViewsWithIds.put(R.id.mortgage_new_deposit_fixed_view_pager, 10);
    }
    /**
     * Each listener field caches one instance across rebinds; only its fragment reference is
     * updated.
     */
    public NewDepositClickListener mNewDepositClickListener;
    public FixedAmountTabClickListener mFixedAmountTabListener;
    public FixedTermTabClickListener mFixedTermTabListener;
    public BackClickListener mBackClickListener;
    // views
    public final ConstraintLayout mContainer;
    /* dirty flags
        0x1L: viewModel.isStageListVisible
        0x2L: fragment
        0x4L: viewModel
        0x8L: rebind everything
        0x10L / 0x20L: isStageListVisible is false / true
    */
    public long mDirtyFlags = -1L;

    public MortgageNewDepositFixedBindingImpl(View view, DataBindingComponent bindingComponent) {
        // 11 slots: six tagged views at 0 to 5 and five id-only views at 6 to 10.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }
    private MortgageNewDepositFixedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (ViewPager2) bindings[10]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mContainer = (ConstraintLayout) bindings[3];
        this.mContainer.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only 0x8, which both the 0xa and 0xd masks contain, so the first pass wires all
        // four listeners and applies the container visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the fragment and id 4 the view model; any other id returns false.
        if (2 == variableId) {
            setFragment((MortgageNewDepositFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((MortgageNewDepositFixedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(MortgageNewDepositFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void setViewModel(MortgageNewDepositFixedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the isStageListVisible field, is observed; a change with fieldId 0 sets 0x1
        // and returns true, and any other fieldId returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so a field change during this pass
            // sets new bits that trigger a later pass.
            mDirtyFlags = 0;
        }
        MortgageNewDepositFragment fragment = mFragment;
        MortgageNewDepositFixedViewModel viewModel = mViewModel;
        NewDepositClickListener newDepositClickListener;
        FixedTermTabClickListener fixedTermTabListener;
        BackClickListener backClickListener;
        FixedAmountTabClickListener fixedAmountTabListener;

        // 0xa is the fragment bit 0x2 plus the rebind-everything bit 0x8; with a null fragment
        // every listener local stays null, and the later calls remove the listeners from the
        // views.
        if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
            newDepositClickListener = mNewDepositClickListener;
            if (newDepositClickListener == null) {
                newDepositClickListener = new NewDepositClickListener();
                mNewDepositClickListener = newDepositClickListener;
            }
            newDepositClickListener.mFragment = fragment;
            fixedTermTabListener = mFixedTermTabListener;
            if (fixedTermTabListener == null) {
                fixedTermTabListener = new FixedTermTabClickListener();
                mFixedTermTabListener = fixedTermTabListener;
            }
            fixedTermTabListener.mFragment = fragment;
            backClickListener = mBackClickListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                mBackClickListener = backClickListener;
            }
            backClickListener.mFragment = fragment;
            fixedAmountTabListener = mFixedAmountTabListener;
            if (fixedAmountTabListener == null) {
                fixedAmountTabListener = new FixedAmountTabClickListener();
                mFixedAmountTabListener = fixedAmountTabListener;
            }
            fixedAmountTabListener.mFragment = fragment;
        } else {
            newDepositClickListener = null;
            fixedTermTabListener = null;
            backClickListener = null;
            fixedAmountTabListener = null;
        }
        // Defaults to VISIBLE, but it is only written under the same 0xd mask that computes it, so
        // the default is never applied on its own.
        int viewModelIsStageListVisibleVisibility = View.VISIBLE;
        if ((dirtyFlags & 0xdL) != 0) {
                ObservableField viewModelIsStageListVisible = null;

                if (viewModel != null) {
                    // read viewModel.isStageListVisible
                    viewModelIsStageListVisible = viewModel.isStageListVisible();
                }
                // With no view model a null field is registered, which drops anything observed in
                // slot 0 before.
                updateRegistration(0, viewModelIsStageListVisible);

                // read the current value of viewModel.isStageListVisible
                boolean viewModelIsStageListVisibleValue = ViewDataBinding.safeUnbox(
                        viewModelIsStageListVisible != null ? (Boolean) viewModelIsStageListVisible.get() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsStageListVisibleValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // A null field or null value unboxes to false and hides the container with GONE;
                // true shows it.
                viewModelIsStageListVisibleVisibility = ((viewModelIsStageListVisibleValue) ? (View.VISIBLE) : (View.GONE));
        }
        // The radio buttons switch tabs, while leftImage starts a new deposit and rightImage
        // handles back.
        if ((dirtyFlags & 0xaL) != 0) {
            this.leftImage.setOnClickListener(newDepositClickListener);
            this.rightImage.setOnClickListener(backClickListener);
            this.firstRadio.setOnClickListener(fixedAmountTabListener);
            this.secondRadio.setOnClickListener(fixedTermTabListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mContainer.setVisibility(viewModelIsStageListVisibleVisibility);
        }
    }

    /**
     * Logs the tab choice and moves the fragment's pager to page 0; FixedTermTabClickListener does
     * the same for page 1. Neither listener checks the click throttle.
     */
    public static final class FixedAmountTabClickListener implements View.OnClickListener {
        public MortgageNewDepositFragment mFragment;

        public MortgageNewDepositFragment getFragment() {
            return mFragment;
        }

        @Override
        public final void onClick(View arg0) {
            MortgageNewDepositFragment fragment = this.mFragment;
            fragment.getAnalyticsHelper().logEvent("MortgageNewDepositFragment", "tab_fixed_amount_select");
            ViewPager2 viewPager = fragment.mViewPager;
            viewPager.setCurrentItem(0);
        }
    }
    public static final class FixedTermTabClickListener implements View.OnClickListener {
        public MortgageNewDepositFragment mFragment;

        public MortgageNewDepositFragment getFragment() {
            return mFragment;
        }

        @Override
        public final void onClick(View arg0) {
            MortgageNewDepositFragment fragment = this.mFragment;
            fragment.getAnalyticsHelper().logEvent("MortgageNewDepositFragment", "tab_fixed_term_select");
            ViewPager2 viewPager = fragment.mViewPager;
            viewPager.setCurrentItem(1);
        }
    }
    public static final class BackClickListener implements View.OnClickListener {
        public MortgageNewDepositFragment mFragment;

        public MortgageNewDepositFragment getFragment() {
            return mFragment;
        }

        @Override
        public final void onClick(View arg0) {
            MortgageNewDepositFragment fragment = this.mFragment;
            // ignore a click that comes less than 500 ms after the last accepted one
            boolean ignored;
            // Reads and updates the same static lastClickTime as the next button of the deposit
            // amount binding, so a click on either that comes within 500 ms of an accepted click
            // on the other is ignored.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                // The back event is logged only for accepted clicks, before the back stack is
                // inspected.
                fragment.getAnalyticsHelper().logEvent("MortgageNewDepositFragment", "btn_cmn_navi_back_click");
                // Takes the entry below the current one. A null entry or a null
                // destination leaves destinationId null.
                androidx.navigation.NavBackStackEntry backStackEntry = NavigationHelper.findNavController(fragment).getPreviousBackStackEntry();
                androidx.navigation.NavDestination destination;
                Integer destinationId;
                if (backStackEntry != null && (destination = backStackEntry.getDestination()) != null) {
                    destinationId = destination.getId();
                } else {
                    destinationId = null;
                }
                // Example: when the previous entry's destination is the deposit list,
                // popBackStackAll is called; for any other destination, or when none is found,
                // navigateWithBundle(0, null) is called instead.
                if (destinationId == null || destinationId.intValue() != R.id.mortgageDepositListFragment) {
                    NavigationHelper.Companion.from(fragment).navigateWithBundle(0, null);
                } else {
                    NavigationHelper.Companion.from(fragment).popBackStackAll();
                }
            }
        }
    }
    /**
     * Forwards every click to the fragment's onNewDepositClick with no throttle check of its own.
     */
    public static final class NewDepositClickListener implements View.OnClickListener {
        public MortgageNewDepositFragment mFragment;

        public MortgageNewDepositFragment getFragment() {
            return mFragment;
        }

        @Override
        public final void onClick(View arg0) {
            this.mFragment.onNewDepositClick(arg0);
        }
    }
}
