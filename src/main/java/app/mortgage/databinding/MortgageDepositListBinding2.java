/*
 * Binds the mortgage deposit list screen to its fragment and view model. Dirty bits record what
 * changed: 1 the view model's contractTitle LiveData, 2 its useByGroup field, 4 a new fragment, 8
 * a new view model, 16 invalidateAll. executeBindings snapshots these bits and tests masks against
 * them: 20 wires the five click listeners, 25 sets the title text and 26 sets rootLayout's
 * visibility. The listeners are nested classes that forward clicks to the fragment; they are
 * created once, kept in fields and re-pointed at the current fragment on each pass.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositListViewModel;
import app.dialog2.NavigationHelper;

public final class MortgageDepositListBinding2 extends DepositListBinding2 {
    /**
     * Puts views found by id into slots 8 to 17 of the 18-slot mapBindings array; of these only
     * slots 11 and 17 are passed to the superclass.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
    public ContractInfoTabClickListener contractInfoTabListener;
    public BackClickListener backClickListener;
    public NavigateClickListener navigateClickListener;
    public DepositButtonClickListener depositButtonListener;
    public UseStateTabClickListener useStateTabListener;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 16.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public static final class ContractInfoTabClickListener implements View.OnClickListener {
        protected MortgageDepositListFragment fragment;

        public MortgageDepositListFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.getEventLogger().logEvent("MortgageDepositListFragment", "tab_contract_info_select");
            this.fragment.mViewPager.setCurrentItem(0);
        }
    }

    public static final class BackClickListener implements View.OnClickListener {
        protected MortgageDepositListFragment fragment;

        public MortgageDepositListFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onBackClick(view);
        }
    }

    public static final class NavigateClickListener implements View.OnClickListener {
        protected MortgageDepositListFragment fragment;

        public MortgageDepositListFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // ignore taps that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // ClickDebouncer.lastClickTime is static and also written by
                // DepositButtonClickListener, so a tap on either button blocks both for 500 ms.
                // For example, after a tap at 1000 a new tap at 1400 gives 400 and is dropped
                // without moving the timestamp; one at 1500 passes.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                NavigationHelper.Companion.from(this.fragment).navigateWithArgs(0, null);
            }
        }
    }

    public static final class DepositButtonClickListener implements View.OnClickListener {
        protected MortgageDepositListFragment fragment;

        public MortgageDepositListFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // ignore taps that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                // prepareNewDeposit runs before the event is logged and before navigating to the
                // new-deposit destination.
                this.fragment.prepareNewDeposit();
                this.fragment.getEventLogger().logEvent("MortgageDepositListFragment", "btn_deposit_click");
                NavigationHelper.Companion.from(this.fragment).navigate(R.id.action_mortgageDepositListFragment_to_mortgageNewDepositFragment);
            }
        }
    }

    public static final class UseStateTabClickListener implements View.OnClickListener {
        protected MortgageDepositListFragment fragment;

        public MortgageDepositListFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.getEventLogger().logEvent("MortgageDepositListFragment", "tab_use_state_info_select");
            this.fragment.mViewPager.setCurrentItem(1);
        }
    }

    static {
        VIEW_ID_TO_INDEX.put(R.id.mortgage_deposit_list_title_bar, 8);
        VIEW_ID_TO_INDEX.put(R.id.lbl_cmn_navi_title, 9);
        VIEW_ID_TO_INDEX.put(R.id.mortgage_deposit_list_tab, 10);
        VIEW_ID_TO_INDEX.put(R.id.img_account_icon, 11);
        VIEW_ID_TO_INDEX.put(R.id.img_deposit_icon, 12);
        VIEW_ID_TO_INDEX.put(R.id.lbl_deposit_text, 13);
        VIEW_ID_TO_INDEX.put(R.id.mortgage_deposit_list_tab_line, 14);
        VIEW_ID_TO_INDEX.put(R.id.mortgage_deposit_list_tab_select, 15);
        VIEW_ID_TO_INDEX.put(R.id.mortgage_deposit_list_tab_select_line, 16);
        VIEW_ID_TO_INDEX.put(R.id.viewPager, 17);
    }

    public MortgageDepositListBinding2(View view, DataBindingComponent dataBindingComponent) {
        // 18 slots: tagged views take the low indices and the id map fills 8 to 17.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, VIEW_ID_TO_INDEX));
    }

    private MortgageDepositListBinding2(View view, DataBindingComponent dataBindingComponent, final Object[] mapBindings) {

        // Slots 0 (root) and 3 are not handed to the superclass; slot 3 is kept here as
        // rootLayout.
        super(dataBindingComponent, view, (ImageView) mapBindings[2], (AppCompatImageView) mapBindings[1], (LinearLayout) mapBindings[5],  (ImageView) mapBindings[11], (TextView) mapBindings[4],  (RadioButton)mapBindings[6], (RadioButton)mapBindings[7], (ViewPager2)mapBindings[17]);
        this.lnl_contract_info_btn.setTag(null);
        this.lnl_deposit_btn.setTag(null);
        this.loading_lnl.setTag(null);
        this.lbl_cmn_navi_title.setTag(null);
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        // rootLayout is the view whose visibility follows useByGroup in executeBindings.
        this.rootLayout = (ConstraintLayout)mapBindings[3];
        this.rootLayout.setTag(null);
        this.tab0.setTag(null);
        this.tab1.setTag(null);
        // Registers this binding on the root view, then invalidateAll forces the first full pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(MortgageDepositListFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Bit 4 selects the listener block (mask 20) in the next executeBindings.
            this.dirtyFlags |= 4L;
        }
        // 2 is the same id that setVariable maps to the fragment.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(MortgageDepositListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 lies in masks 25 and 26, so the title and visibility are recomputed and
            // re-registered for the new view model.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing under the lock means a change signalled while this pass runs sets new bits
            // and triggers another pass.
            this.dirtyFlags = 0L;
        }
        MortgageDepositListFragment fragment = this.mFragment;
        MortgageDepositListViewModel viewModel = this.mViewModel;
        ContractInfoTabClickListener contractInfoTabClick = null;
        BackClickListener backClick = null;
        NavigateClickListener navigateClick = null;
        DepositButtonClickListener depositButtonClick = null;
        UseStateTabClickListener useStateTabClick = null;
        // Mask 20 is a fragment change (4) or invalidateAll (16); with a null fragment every
        // listener stays null and the setOnClickListener calls below remove the old handlers.
        if ((20L & flags) != 0L && fragment != null) {
            contractInfoTabClick = this.contractInfoTabListener;
            // Each listener is created once and reused; only its fragment reference is refreshed.
            if (contractInfoTabClick == null) {
                contractInfoTabClick = new ContractInfoTabClickListener();
                this.contractInfoTabListener = contractInfoTabClick;
            }

            contractInfoTabClick.fragment = fragment;
            backClick = this.backClickListener;
            if (backClick == null) {
                backClick = new BackClickListener();
                this.backClickListener = backClick;
            }

            backClick.fragment = fragment;
            navigateClick = this.navigateClickListener;
            if (navigateClick == null) {
                navigateClick = new NavigateClickListener();
                this.navigateClickListener = navigateClick;
            }

            navigateClick.fragment = fragment;
            depositButtonClick = this.depositButtonListener;
            if (depositButtonClick == null) {
                depositButtonClick = new DepositButtonClickListener();
                this.depositButtonListener = depositButtonClick;
            }

            depositButtonClick.fragment = fragment;
            useStateTabClick = this.useStateTabListener;
            if (useStateTabClick == null) {
                useStateTabClick = new UseStateTabClickListener();
                this.useStateTabListener = useStateTabClick;
            }

            useStateTabClick.fragment = fragment;
        }

        int visibility = View.VISIBLE;
        String contractTitle;
        // 27 is the union of masks 25 and 26, so this block runs when either the title or the
        // visibility needs work.
        if ((flags & 27L) != 0L) {
            if ((flags & 25L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> contractTitleData;
                if (viewModel != null) {
                    contractTitleData = viewModel.contractTitle;
                } else {
                    contractTitleData = null;
                }

                // Observes the LiveData as local field 0; its changes come back through
                // onFieldChange as dirty bit 1. Passing null, as when there is no view model,
                // drops the earlier observation.
                updateLiveDataRegistration(0, contractTitleData);
                if (contractTitleData != null) {
                    contractTitle = contractTitleData.getValue();
                } else {
                    contractTitle = null;
                }
            } else {
                contractTitle = null;
            }

            if ((flags & 26L) != 0L) {
                ObservableField useByGroup;
                if (viewModel != null) {
                    useByGroup = viewModel.useByGroup;
                } else {
                    useByGroup = null;
                }

                // Observes useByGroup as local field 1, reported back as dirty bit 2.
                updateRegistration(1, useByGroup);
                // safeUnbox turns a missing field or a null value into false, so rootLayout is
                // then hidden.
                boolean shown = ViewDataBinding.safeUnbox(useByGroup != null ? (Boolean) useByGroup.get() : null);
                if (shown) {
                    flags |= 64L;
                } else {
                    flags |= 32L;
                }

                if (!shown) {
                    // Otherwise visibility stays View.VISIBLE.
                    visibility = View.GONE;
                }
            }
        } else {
            contractTitle = null;
        }

        // Listeners are attached by position: lnl_contract_info_btn gets the back listener,
        // lnl_deposit_btn the navigate listener, loading_lnl the deposit listener, tab0 the
        // contract-info tab and tab1 the use-state tab.
        if ((20L & flags) != 0L) {
            this.lnl_contract_info_btn.setOnClickListener(backClick);
            this.lnl_deposit_btn.setOnClickListener(navigateClick);
            this.loading_lnl.setOnClickListener(depositButtonClick);
            this.tab0.setOnClickListener(contractInfoTabClick);
            this.tab1.setOnClickListener(useStateTabClick);
        }

        // Mask 25 means invalidateAll, a new view model or a contractTitle change; for example a
        // LiveData update gives flags 1, which sets only the title and leaves listeners and
        // visibility alone.
        if ((flags & 25L) != 0L) {
            BindingAdapters.setText(this.lbl_cmn_navi_title, contractTitle);
        }

        // Mask 26 means invalidateAll, a new view model or a useByGroup change.
        if ((flags & 26L) != 0L) {
            this.rootLayout.setVisibility(visibility);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in masks 20, 25 and 26, so the next pass rebuilds everything.
            this.dirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the contractTitle LiveData and local field 1 is the useByGroup field.
        // Only fieldId 0 marks them dirty, and returning true asks the base class for a rebind.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Ids 2 and 4 go through the setters, so the dirty bits and notifications match direct
        // calls; any other id returns false.
        if (2 == variableId) {
            this.setFragment((MortgageDepositListFragment)value);
        } else if (4 == variableId) {
            this.setViewModel((MortgageDepositListViewModel)value);
        } else {
            handled = false;
        }

        return handled;
    }
}
