/*
 * Binds a payback-finished screen to its fragment and view model. The view model's three LiveData
 * strings fill three text views, and its enabled flag shows or hides a list, while four cached
 * click listeners pass taps on to the fragment. Setters and observer callbacks only set dirty bits
 * under the object lock and ask for a rebind. executeBindings later reads and clears those bits in
 * one step and updates just the views whose bits are set. Two listeners share a static 500 ms
 * click debounce, and one opens or closes the detail section directly through the fragment's own
 * binding and view model.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mortgage.callbacks.PaybackFinishHomeCoroutineKt;
import app.coroutine.CoroutineScopes;
import kotlinx.coroutines.Dispatchers;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgagePaybackFinishViewModel;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Dirty bits: 0x1 amountText, 0x2 titleText, 0x4 dateText, 0x8 isEnabled, 0x10 fragment, 0x20
 * viewModel, 0x40 full invalidate. Observer slot n in onFieldChange() sets bit 1<<n, so slot numbers and bits
 * must stay in step.
 */
public final class MortgagePaybackFinishBinding2 extends MortgagePaybackFinishBinding {

    /**
     * Maps layout view ids to slots 8 to 21 of the array that mapBindings fills; every slot must
     * stay below the 22 passed in the constructor or it would fall outside that array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with just the
     * full-invalidate bit 0x40 before any binding pass runs.
     */
    public long dirtyFlags = -1;

    public MortgagePaybackFinishBinding2(View view, DataBindingComponent component) {
        // mapBindings walks the view tree once and returns a 22-slot array of views, which the
        // private constructor casts to the types the superclass expects.
        this(component, view, mapBindings(component, view, 22, null, viewIdMap));
    }

    private MortgagePaybackFinishBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The casts must follow the superclass constructor's parameter order; slots 11, 19 and 21
        // are among those that viewIdMap assigns.
        super(bindingComponent, view, (Button) objArr[7], (ImageView) objArr[2], (ImageView) objArr[1], (TextView) objArr[5], (ImageView) objArr[11], (TextView) objArr[4], (TextView) objArr[3], (ImageView) objArr[21], (RecyclerView) objArr[19], (RecyclerView) objArr[6]);
        this.confirmButton.setTag(null);
        this.checkIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.summaryListView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Once the views are mapped their tags are cleared, and the root view instead keeps this
        // binding under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Requests a first pass with the full-invalidate bit, so every view is filled even before
        // a fragment or view model is set.
        invalidateAll();
    }

    /**
     * Opens or closes the detail section by flipping the fragment view model's enabled flag, then
     * sets the sort icon's image and description and the detail list's visibility to match.
     */
    public static final class ToggleDetailClickListener implements View.OnClickListener {
        protected MortgagePaybackFinishFragment fragment;

        public MortgagePaybackFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // The fragment is used without a null check, since executeBindings attaches this
            // listener to a view only after giving it a non-null fragment.
            MortgagePaybackFinishFragment fragment = this.fragment;
            // ignore a tap that follows the previous one within 500 ms
            boolean tooSoon;
            // ClickDebouncer.lastClickTime is one static value shared with NavigateBackListener,
            // so a tap on either is dropped if any accepted tap came under 500 ms earlier.
            // Example: a tap accepted at 1000 ms, then a tap at 1400 ms gives 400 < 500 and is
            // ignored without moving the mark, so a tap at 1500 ms is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                MortgagePaybackFinishViewModel viewModel = fragment.viewModel;
                // The cast unboxes the flag, so this branch needs the flag to hold a non-null
                // value, while executeBindings treats null as false.
                if ((Boolean) viewModel.isEnabled().get()) {
                    fragment.getAnalyticsHelper().logEvent("MortgagePaybackFinishFragment", "img_minus_click");
                    MortgagePaybackFinishViewModel viewModel2 = fragment.viewModel;
                    // A true flag means the section is open, so this branch closes it: the flag
                    // becomes false, the detail list is hidden and the icon gets the hidden-state
                    // description.
                    viewModel2.isEnabled().set(Boolean.FALSE);
                    MortgagePaybackFinishBinding mortgagePaybackFinishBinding = fragment.binding;
                    mortgagePaybackFinishBinding.sortIcon.setImageResource(2131231212);
                    View recyclerView = fragment.detailRecyclerView;
                    recyclerView.setVisibility(View.GONE);
                    MortgagePaybackFinishBinding mortgagePaybackFinishBinding2 = fragment.binding;
                    String visible = fragment.getString(R.string.detail_view_gone);
                    mortgagePaybackFinishBinding2.sortIcon.setContentDescription(visible);
                } else {
                    MortgagePaybackFinishViewModel viewModel3 = fragment.viewModel;
                    // A false flag means closed, so this branch sets it true, shows the detail
                    // list and swaps in the shown-state image and description.
                    viewModel3.isEnabled().set(Boolean.TRUE);
                    fragment.getAnalyticsHelper().logEvent("MortgagePaybackFinishFragment", "img_plus_click");
                    MortgagePaybackFinishBinding mortgagePaybackFinishBinding3 = fragment.binding;
                    mortgagePaybackFinishBinding3.sortIcon.setImageResource(2131231213);
                    View recyclerView2 = fragment.detailRecyclerView;
                    recyclerView2.setVisibility(View.VISIBLE);
                    MortgagePaybackFinishBinding mortgagePaybackFinishBinding4 = fragment.binding;
                    String visible2 = fragment.getString(R.string.detail_view_show);
                    mortgagePaybackFinishBinding4.sortIcon.setContentDescription(visible2);
                }
            }
        }
    }

    /**
     * Logs the back tap and, unless it is debounced, runs paybackFinishHome for the fragment in a
     * new coroutine.
     */
    public static final class NavigateBackListener implements View.OnClickListener {
        protected MortgagePaybackFinishFragment fragment;

        public MortgagePaybackFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            MortgagePaybackFinishFragment fragment = this.fragment;
            // ignore a tap that follows the previous one within 500 ms
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getAnalyticsHelper().logEvent("MortgagePaybackFinishFragment", "btn_back_click");
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Each accepted tap builds a fresh scope on the app's main dispatcher and launches
                // at once with CoroutineStart.DEFAULT; the block only passes the fragment and its
                // continuation on to paybackFinishHome.
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PaybackFinishHomeCoroutineKt.paybackFinishHome(fragment, cont));
            }
        }
    }

    /**
     * Passes every tap to the fragment's onThrottledClick, with no debounce in this class.
     */
    public static final class ProcessClickListener implements View.OnClickListener {
        protected MortgagePaybackFinishFragment fragment;

        public MortgagePaybackFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }

    /**
     * Passes every tap straight to the fragment's onClickBack, also without the shared debounce.
     */
    public static final class BackClickListener implements View.OnClickListener {
        protected MortgagePaybackFinishFragment fragment;

        public MortgagePaybackFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onClickBack(view);
        }
    }

    static {
        viewIdMap.put(R.id.header, 8);
        viewIdMap.put(R.id.lbl_cmn_navi_title, 9);
        viewIdMap.put(R.id.lbl_mortgage_payback_finish_message, 10);
        viewIdMap.put(R.id.img_repayment_finish_icon, 11);
        viewIdMap.put(R.id.lbl_finish_text, 12);
        viewIdMap.put(R.id.top_layout, 13);
        viewIdMap.put(R.id.lbl_process_number_text, 14);
        viewIdMap.put(R.id.lbl_process_datetime_text, 15);
        viewIdMap.put(R.id.layout_new_content, 16);
        viewIdMap.put(R.id.title_icon, 17);
        viewIdMap.put(R.id.lbl_repayment_contents_text, 18);
        viewIdMap.put(R.id.list_repayment_contents_item, 19);
        viewIdMap.put(R.id.layout_detail_frame, 20);
        viewIdMap.put(R.id.lbl_visibility_icon, 21);
    }

    /**
     * These are cached across passes so each view keeps getting the same listener instance;
     * executeBindings creates each one on first use and after that only re-points its fragment.
     */
    public NavigateBackListener navigateBackListener;
    public ProcessClickListener clickListener;
    public BackClickListener backClickListener;
    public ToggleDetailClickListener toggleListener;

    @Override
    public final void setFragment(MortgagePaybackFinishFragment fragment) {
        // Only the dirty bit is guarded by the lock; the field itself is written before it.
        this.fragment = fragment;
        // The lock keeps this write from racing the observer callbacks in onFieldChange() and the
        // read-and-clear in executeBindings.
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Id 2 is the one setVariable routes to setFragment; requestRebind then schedules
        // executeBindings to apply the 0x10 bit.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(MortgagePaybackFinishViewModel viewModel) {
        // Follows the same sequence as setFragment, with dirty bit 0x20 and property id 4, which
        // setVariable routes here.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String amountText = null;
        String dateText = null;
        String titleText = null;
        int visibility = View.VISIBLE;
        boolean enabled = false;

        // Taking and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        MortgagePaybackFinishFragment fragment = this.fragment;
        ToggleDetailClickListener toggleDetailClickListener = null;
        BackClickListener backClickListener = null;
        NavigateBackListener navigateBackListener = null;
        ProcessClickListener processClickListener = null;
        MortgagePaybackFinishViewModel viewModel = this.viewModel;

        // 0x50 is the fragment bit 0x10 or full invalidate 0x40, so a view model change alone
        // leaves the listeners untouched.
        if ((flags & 0x50L) != 0) {
            // With a null fragment the four locals stay null, so the wiring step below gives the
            // views null listeners and taps stop reaching anything; the cached listeners keep
            // their previous fragment.
            if (fragment != null) {
                ToggleDetailClickListener toggleDetailClickListener2 = this.toggleListener;
                if (toggleDetailClickListener2 == null) {
                    toggleDetailClickListener2 = new ToggleDetailClickListener();
                    this.toggleListener = toggleDetailClickListener2;
                }
                toggleDetailClickListener2.fragment = fragment;
                BackClickListener backClickListener2 = this.backClickListener;
                if (backClickListener2 == null) {
                    backClickListener2 = new BackClickListener();
                    this.backClickListener = backClickListener2;
                }
                backClickListener2.fragment = fragment;
                NavigateBackListener navigateBackListener2 = this.navigateBackListener;
                if (navigateBackListener2 == null) {
                    navigateBackListener2 = new NavigateBackListener();
                    this.navigateBackListener = navigateBackListener2;
                }
                navigateBackListener2.fragment = fragment;
                ProcessClickListener processClickListener2 = this.clickListener;
                if (processClickListener2 == null) {
                    processClickListener2 = new ProcessClickListener();
                    this.clickListener = processClickListener2;
                }
                processClickListener2.fragment = fragment;
                toggleDetailClickListener = toggleDetailClickListener2;
                backClickListener = backClickListener2;
                navigateBackListener = navigateBackListener2;
                processClickListener = processClickListener2;
            }
        }

        // 0x6F covers the four observed fields, the view model bit 0x20 and full invalidate 0x40;
        // each inner mask adds one field bit to 0x60. Example: only the amount LiveData changes,
        // so flags is 0x1; 0x61 matches while 0x62, 0x64 and 0x68 do not, so only the amount is
        // read again and set.
        if ((flags & 0x6FL) != 0) {
            if ((flags & 0x61L) != 0) {
                androidx.lifecycle.MutableLiveData<String> amountLiveData = viewModel != null ? viewModel.getAmountText() : null;
                // Registers the LiveData in observer slot 0, which onFieldChange turns back into
                // bit 0x1; with a null view model the local stays null and the view is later given
                // a null string.
                updateLiveDataRegistration(0, amountLiveData);
                if (amountLiveData != null) {
                    amountText = amountLiveData.getValue();
                }
            }

            if ((flags & 0x62L) != 0) {
                androidx.lifecycle.MutableLiveData<String> titleLiveData = viewModel != null ? viewModel.getTitleText() : null;
                updateLiveDataRegistration(1, titleLiveData);
                if (titleLiveData != null) {
                    titleText = titleLiveData.getValue();
                }
            }

            if ((flags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData<String> dateLiveData = viewModel != null ? viewModel.getDateText() : null;
                updateLiveDataRegistration(2, dateLiveData);
                if (dateLiveData != null) {
                    dateText = dateLiveData.getValue();
                }
            }

            if ((flags & 0x68L) != 0) {
                androidx.databinding.ObservableField enabledFlag = viewModel != null ? viewModel.isEnabled() : null;
                // Slot 3 uses updateRegistration because the flag is an ObservableField, not
                // LiveData, and onFieldChange maps slot 3 to bit 0x8.
                updateRegistration(3, enabledFlag);
                // safeUnbox turns a null flag, or a missing view model, into false, so the list is
                // then set to GONE.
                enabled = ViewDataBinding.safeUnbox((Boolean) (enabledFlag != null ? enabledFlag.get() : null));
                if ((flags & 0x68L) != 0) {
                    flags |= enabled ? (long) 256 : (long) 128;
                }
                visibility = enabled ? View.VISIBLE : View.GONE;
            }
        }

        // The same 0x50 mask that built the listeners decides when they are attached, so listeners
        // are set only on a pass that also refreshed them.
        if ((flags & 0x50L) != 0) {
            this.confirmButton.setOnClickListener(navigateBackListener);
            this.checkIcon.setOnClickListener(processClickListener);
            this.arrowIcon.setOnClickListener(backClickListener);
            this.titleText.setOnClickListener(toggleDetailClickListener);
        }

        // Each view is written only under the mask its value was read under, so a pass that
        // skipped a read never overwrites that view with the null default.
        if ((flags & 0x64L) != 0) {
            BindingAdapters.setText(this.confirmButton, dateText);
        }
        if ((flags & 0x61L) != 0) {
            BindingAdapters.setText(this.amountText, amountText);
        }
        if ((flags & 0x62L) != 0) {
            BindingAdapters.setText(this.dateText, titleText);
        }
        if ((flags & 0x68L) != 0) {
            // visibility starts as VISIBLE, but it is applied only when 0x68 matched, and in that
            // case it was computed from the flag.
            this.summaryListView.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even a single observer bit, counts as a pending binding.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x40 is in every mask executeBindings tests and so
            // already forces every read and every view update.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot numbers are the ones passed to updateLiveDataRegistration and updateRegistration in
        // executeBindings; returning true marks the change as needing a rebind.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData source_ = (androidx.lifecycle.MutableLiveData) observable;
                // Only field id 0 is acted on; any other id returns false and leaves the dirty
                // bits as they are.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                androidx.lifecycle.MutableLiveData source2 = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                androidx.lifecycle.MutableLiveData source3 = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            case 3:
                // The ObservableField slot also accepts only field id 0, and it maps to bit 0x8.
                androidx.databinding.ObservableField source4 = (androidx.databinding.ObservableField) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            default:
                // A slot this binding never registered reports no change.
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 2 routes to setFragment and id 4 to setViewModel; any other id returns false to show
        // the variable is not handled here. A value of the wrong type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setFragment((MortgagePaybackFinishFragment) value);
            return true;
        } else if (4 != variableId) {
            return false;
        } else {
            setViewModel((MortgagePaybackFinishViewModel) value);
            return true;
        }
    }
}
