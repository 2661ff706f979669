/*
 * Keeps the overdraft detail list screen's views in step with its view model and sends taps on
 * them to the fragment. Setters and field-change callbacks OR bits into dirtyFlags under the
 * binding's lock and request a rebind. executeBindings() then takes and clears the flags in one
 * step, re-reads only the view-model values whose bits are set, and pushes them to the year title,
 * sort label, year buttons and switch. Four click listener objects are created once and re-pointed
 * at the current fragment when it changes, and all of them share one static debounce timestamp.
 * Switch toggles go back to the view model through switchCheckedListener, which is attached on a
 * full rebind.
 */
package overdraft.databinding;

import adapters.BindingAdapters;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import debounce.ClickDebouncer;
import app.dialog2.BaseDialogFragment;
import adapters.BindingAdapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import overdraft.task.ChangeYearCoroutine;
import handler.ViewHandler;
import handler.ViewHandlerHolder;

import java.util.List;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftDetailListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftDetailListYearListener;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.SelectYearDialogFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.custom.SortDetailDialog;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftDetailListViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds the overdraft detail list screen to its fragment and view model. The dirtyFlags bits are:
 * 0x1 selected year, 0x2 sort label, 0x4 previous-year visibility, 0x8 next-year visibility, 0x10
 * switch state, 0x20 fragment, 0x40 view model and 0x80 full rebind. Each view-model-driven update
 * in executeBindings() tests its own bit together with 0x40 and 0x80.
 */
public final class FragmentOverdraftDetailListBinding extends OverdraftDetailFragmentBinding {
    /**
     * Maps the layout ids of views that have no binding expression to their slots in the bindings
     * array. The static block fills it, and mapBindings() uses it to place those views at indices
     * 8 to 16.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * The four listener fields are created lazily in executeBindings() and reused afterwards, so
     * binding a new fragment only re-points them and allocates nothing.
     */
    public NextYearClickListener nextYearListener;
    public PreviousYearClickListener previousYearListener;
    public YearSelectClickListener yearSelectListener;
    public SortByDateClickListener sortByDateListener;
    // Writes the switch state back to the view model (two-way binding)
    public final InverseBindingListener switchCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            OverdraftDetailFragmentBinding binding = FragmentOverdraftDetailListBinding.this;
            // Runs after the user toggles the switch. The value goes into getHasTransactions(),
            // the same LiveData that executeBindings() registers in slot 4 and reads into the
            // switch.
            boolean isChecked = binding.toggleSwitch.isChecked();
            OverdraftDetailListViewModel viewModel = binding.viewModel;
            // With no view model yet, or no LiveData, the toggle is dropped and the view model
            // keeps its old value.
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<Boolean> liveData2 = viewModel.getHasTransactions();
                if ((liveData2 == null ? 0 : 1) != 0) {
                    liveData2.setValue(isChecked);
                }
            }
        }
    };
    /**
     * It starts at -1, so hasPendingBindings() reports pending work even before the constructor reaches invalidateAll().
     */
    public long dirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        // Locked so that this read cannot interleave with the read-and-clear in executeBindings().
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Sets only bit 0x80. Every mask tested in executeBindings() includes 0x80, so the next executeBindings() refreshes every
     * view and attaches the switch write-back listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are dropped. Nothing is lost,
            // because 0x80 alone already passes every mask.
            this.dirtyFlags = 128L;
        }
        // requestRebind() only asks for a later executeBindings(). Flags set in between accumulate
        // and are handled in one pass.
        this.requestRebind();
    }

    /**
     * Turns a change in an observed field into its dirty bit. localFieldId is the slot passed to
     * updateLiveDataRegistration() or updateRegistration() in executeBindings(): 0 selected year, 1 sort label, 2 previous-year visibility, 3 next-year
     * visibility, 4 switch state. Only fieldId 0 sets a bit. Any other fieldId returns false and
     * marks nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: the sort label field changes and arrives as localFieldId 1 with fieldId 0. That
        // sets 0x2, and the next executeBindings() passes only the 0xC2 tests, so only valueText
        // is rewritten.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Marks 0x20, which re-points or clears the click listeners in executeBindings(). 0x20 is outside 0xDF, so
     * view-model values are not re-read.
     */
    @Override
    public final void setFragment(OverdraftDetailListFragment overdraftDetailListFragment) {
        this.fragment = overdraftDetailListFragment;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        // Property id 2 is the id that setVariable() maps to setFragment(), so observers of the
        // binding hear about the fragment change.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(OverdraftDetailListViewModel overdraftDetailListViewModel) {
        // Setting 0x40 passes every view-model mask (0xC1, 0xC2, 0xC4, 0xC8, 0xD0), so a new view
        // model re-reads and re-registers all five observed values. A null view model reads them
        // all as null: null text, VISIBLE buttons and an unchecked switch.
        this.viewModel = overdraftDetailListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        // Id 4 matches the setVariable() branch for the view model.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n2, Object object) {
        // Ids 2 and 4 are the fragment and view-model variables. Any other id returns false,
        // telling the caller that this layout has no such variable. An object of the wrong type
        // for a known id fails its cast with ClassCastException.
        if (2 == n2) {
            this.setFragment((OverdraftDetailListFragment)object);
        } else if (4 == n2) {
            this.setViewModel((OverdraftDetailListViewModel)object);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared in one locked step. A change flagged while executeBindings() runs goes into
        // the fresh dirtyFlags and is handled on the next pass rather than lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both fields are copied to locals once, so a setter that runs mid-pass cannot mix two
        // fragments or view models in one binding. The setter's own bit waits for the next pass.
        final OverdraftDetailListFragment fragment = this.fragment;
        final OverdraftDetailListViewModel viewModel = this.viewModel;
        // Bits 0x20 (fragment) and 0x80 (initial binding)
        final long fragmentDirty = 0xA0L & flags;
        NextYearClickListener nextYearListener;
        PreviousYearClickListener previousYearListener;
        YearSelectClickListener yearSelectListener;
        SortByDateClickListener sortByDateListener;
        // If the fragment bit is set but the fragment is null, all four locals stay null and the
        // setOnClickListener calls below detach the listeners. The cached listener objects keep
        // the previous fragment but are no longer attached to any view.
        if (fragmentDirty != 0L && fragment != null) {
            nextYearListener = this.nextYearListener;
            if (nextYearListener == null) {
                nextYearListener = new NextYearClickListener();
                this.nextYearListener = nextYearListener;
            }
            nextYearListener.fragment = fragment;
            previousYearListener = this.previousYearListener;
            if (previousYearListener == null) {
                previousYearListener = new PreviousYearClickListener();
                this.previousYearListener = previousYearListener;
            }
            previousYearListener.fragment = fragment;
            yearSelectListener = this.yearSelectListener;
            if (yearSelectListener == null) {
                yearSelectListener = new YearSelectClickListener();
                this.yearSelectListener = yearSelectListener;
            }
            yearSelectListener.fragment = fragment;
            sortByDateListener = this.sortByDateListener;
            if (sortByDateListener == null) {
                sortByDateListener = new SortByDateClickListener();
                this.sortByDateListener = sortByDateListener;
            }
            sortByDateListener.fragment = fragment;
        }
        else {
            nextYearListener = null;
            previousYearListener = null;
            yearSelectListener = null;
            sortByDateListener = null;
        }
        // These defaults reach a view only when the matching mask is set and the view model or its
        // field is null. Any view not covered by a set mask is left untouched.
        String year = null;
        String sortLabel = null;
        int previousYearVisibility = View.VISIBLE;
        int nextYearVisibility = View.VISIBLE;
        boolean switchChecked = false;
        // 0xDF is every bit except 0x20, so a fragment-only change skips all view-model reads.
        // Each inner mask is the value's own bit plus 0x40 and 0x80; for example, 0xC4 = 0x80 |
        // 0x40 | 0x4.
        if ((0xDFL & flags) != 0L) {
            // Example: a new view model alone gives flags 0x40, which passes all five masks below.
            // Every value is re-read and every observer is re-registered against the new view
            // model's fields.
            if ((flags & 0xC1L) != 0x0L) {
                MutableLiveData<String> selectedYear;
                if (viewModel != null) {
                    selectedYear = viewModel.getSelectedPeriod();
                }
                else {
                    selectedYear = null;
                }
                // Slot numbers here must match the cases in onFieldChange(), or a change would set the wrong
                // dirty bit.
                this.updateLiveDataRegistration(0, selectedYear);
                if (selectedYear != null) {
                    year = selectedYear.getValue();
                }
            }
            if ((flags & 0xC2L) != 0x0L) {
                ObservableField sortLabelField;
                if (viewModel != null) {
                    sortLabelField = viewModel.getSortLabel();
                }
                else {
                    sortLabelField = null;
                }
                // The sort label is an ObservableField rather than a LiveData, so it is registered
                // with updateRegistration().
                this.updateRegistration(1, sortLabelField);
                if (sortLabelField != null) {
                    sortLabel = (String)sortLabelField.get();
                }
            }
            if ((flags & 0xC4L) != 0x0L) {
                ObservableField previousYearVisibilityField;
                if (viewModel != null) {
                    previousYearVisibilityField = viewModel.getPrevButtonVisibility();
                }
                else {
                    previousYearVisibilityField = null;
                }
                this.updateRegistration(2, previousYearVisibilityField);
                // safeUnbox turns a missing field or a null value into 0, which equals
                // View.VISIBLE, so the button shows whenever no value is known.
                previousYearVisibility = ViewDataBinding.safeUnbox(previousYearVisibilityField != null ? (Integer)previousYearVisibilityField.get() : null);
            }
            if ((flags & 0xC8L) != 0x0L) {
                ObservableField nextYearVisibilityField;
                if (viewModel != null) {
                    nextYearVisibilityField = viewModel.getNextButtonVisibility();
                }
                else {
                    nextYearVisibilityField = null;
                }
                this.updateRegistration(3, nextYearVisibilityField);
                nextYearVisibility = ViewDataBinding.safeUnbox(nextYearVisibilityField != null ? (Integer)nextYearVisibilityField.get() : null);
            }
            if ((flags & 0xD0L) != 0x0L) {
                MutableLiveData<Boolean> hasTransactions;
                if (viewModel != null) {
                    hasTransactions = viewModel.getHasTransactions();
                }
                else {
                    hasTransactions = null;
                }
                this.updateLiveDataRegistration(4, hasTransactions);
                // A null LiveData value unboxes to false, which leaves the switch unchecked.
                switchChecked = ViewDataBinding.safeUnbox(hasTransactions != null ? hasTransactions.getValue() : null);
            }
        }
        // Listeners are touched only on fragment or full-rebind passes; on other passes the
        // attached ones stay as they are. The icon and the sort label text share the sort
        // listener, so a tap on either opens the sort dialog.
        if (fragmentDirty != 0L) {
            this.topLayout.setOnClickListener(nextYearListener);
            this.bottomLayout.setOnClickListener(previousYearListener);
            this.amountLayout.setOnClickListener(yearSelectListener);
            this.iconView.setOnClickListener(sortByDateListener);
            this.valueText.setOnClickListener(sortByDateListener);
        }
        if ((flags & 0xC8L) != 0x0L) {
            this.topLayout.setVisibility(nextYearVisibility);
        }
        if ((flags & 0xC4L) != 0x0L) {
            this.bottomLayout.setVisibility(previousYearVisibility);
        }
        if ((flags & 0xD0L) != 0x0L) {
            BindingAdapters.setChecked(this.toggleSwitch, switchChecked);
        }
        // The inverse listener is attached only on a full rebind. It reads the view model from the
        // binding at each toggle, so it never needs re-pointing.
        if ((flags & 0x80L) != 0x0L) {
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, this.switchCheckedListener);
        }
        if ((flags & 0xC1L) != 0x0L) {
            // Example: a change to the selected year alone gives flags 0x1. That passes 0xC1 but
            // fails 0xC2, 0xC4, 0xC8 and 0xD0, so only titleText is rewritten.
            BindingAdapters.setText(this.titleText, year);
        }
        if ((flags & 0xC2L) != 0x0L) {
            BindingAdapters.setText(this.valueText, sortLabel);
        }
    }
    
    /**
     * On a tap it logs the event and, when isYearChangeEnabled is true, passes ChangeYearCoroutine
     * with true to launch; the previous-year listener passes false. ClickDebouncer.lastClickTime is
     * shared by all four listeners, so a tap on any of them also blocks the others for 500 ms.
     */
    public static final class NextYearClickListener implements View.OnClickListener
    {
        /**
         * Set by executeBindings() on a fragment or full-rebind pass. The listener is attached to
         * a view only when this is non-null, and onClick() uses it directly.
         */
        protected OverdraftDetailListFragment fragment;

        public OverdraftDetailListFragment getFragment() {
                return fragment;
        }
        
        @Override
        public final void onClick(final View view) {
            OverdraftDetailListFragment fragment = this.fragment;
            boolean ignored;
            // Ignore taps that come within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // Only accepted taps move the timestamp. After a tap at 700 ms, a tap at 1000 ms
                // (300 apart) is ignored and the stored time stays 700, so a tap at 1200 ms is
                // accepted.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                fragment.firebaseAnalyticsHelper.logEvent("OverdraftDetailListFragment", "btn_next_year_click");
                // setInitialized(true) and setInitialized(false) bracket the launch. launch() does
                // not wait for ChangeYearCoroutine to finish, so the false is set as soon as
                // launch() returns, not when the year change completes.
                if (fragment.isFirstLaunch()) {
                    fragment.setInitialized(true);
                    // The fragment is passed as the CoroutineScope, so the launched work runs in
                    // that scope.
                    BuildersKt.launch(fragment, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeYearCoroutine(fragment, true));
                    fragment.setInitialized(false);
                }
            }
        }
    }
    
    /**
     * Uses the same debounce, analytics call and isFirstLaunch() gate as the next-year listener,
     * with its own event name and false passed to ChangeYearCoroutine.
     */
    public static final class PreviousYearClickListener implements View.OnClickListener
    {
        protected OverdraftDetailListFragment fragment;

        public OverdraftDetailListFragment getFragment() {
                return fragment;
        }
        
        @Override
        public final void onClick(final View view) {
            OverdraftDetailListFragment fragment = this.fragment;
            boolean ignored;
            // Ignore taps that come within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                fragment.firebaseAnalyticsHelper.logEvent("OverdraftDetailListFragment", "btn_previous_year_click");
                if (fragment.isFirstLaunch()) {
                    fragment.setInitialized(true);
                    BuildersKt.launch(fragment, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeYearCoroutine(fragment, false));
                    fragment.setInitialized(false);
                }
            }
        }
    }
    
    /**
     * After the shared debounce, opens the sort dialog. The dialog receives its callback, two
     * option labels and an int position through a Bundle.
     */
    public static final class SortByDateClickListener implements View.OnClickListener
    {
        protected OverdraftDetailListFragment fragment;

        public OverdraftDetailListFragment getFragment() {
                return fragment;
        }
        
        @Override
        public final void onClick(final View view) {
            OverdraftDetailListFragment fragment = this.fragment;
            boolean ignored;
            // Ignore taps that come within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                fragment.firebaseAnalyticsHelper.logEvent("OverdraftDetailListFragment", "pick_view_sort_by_datetime_click");
                // ViewHandlerHolder.viewHandler must be set before any tap. If it is null, the
                // call throws UninitializedPropertyAccessException and no dialog opens.
                ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
                if (viewHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewHandler");
                    // Never reached, because the call above always throws. It only marks the end
                    // of the branch for the Java compiler.
                    throw null;
                }
                viewHandler.showMenuDialog();
                SortDetailDialog dialog = new SortDetailDialog();
                OverdraftDetailListFragment.SortByDateCallback callback = new OverdraftDetailListFragment.SortByDateCallback(fragment);
                Bundle bundle = new Bundle();
                // The callback is stored as a Parcelable so the dialog can read it back from its
                // arguments.
                bundle.putParcelable("callback", callback);
                bundle.putStringArray("array",
                        new String[]{fragment.getString(R.string.newest), fragment.getString(R.string.oldest)});
                OverdraftDetailListViewModel viewModel = fragment.mViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                // getDetailCount() must hold a value. checkNotNull throws NullPointerException on
                // null, and the value is read as a Number and narrowed to int.
                Object position = viewModel.getDetailCount().getValue();
                Intrinsics.checkNotNull(position);
                bundle.putInt("position", ((Number) position).intValue());
                dialog.setArguments(bundle);
                // Shown with the parent fragment manager, while the year dialog uses the child
                // fragment manager.
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                dialog.show(parentFragmentManager, SortDetailDialog.class.getSimpleName());
            }
        }
    }
    
    /**
     * After the shared debounce, opens the year picker with the view model's year list and the
     * currently selected year.
     */
    public static final class YearSelectClickListener implements View.OnClickListener
    {
        protected OverdraftDetailListFragment fragment;

        public OverdraftDetailListFragment getFragment() {
                return fragment;
        }
        
        @Override
        public final void onClick(final View view) {
            OverdraftDetailListFragment fragment = this.fragment;
            boolean ignored;
            // Ignore taps that come within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                fragment.firebaseAnalyticsHelper.logEvent("OverdraftDetailListFragment", "btn_year_select_click");
                OverdraftDetailListYearListener yearListener = new OverdraftDetailListYearListener(fragment);
                // mViewModel is read twice, and each read has the same null check that throws
                // UninitializedPropertyAccessException.
                OverdraftDetailListViewModel viewModel = fragment.mViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                // The list is passed on without a null check, unlike the selected year below.
                List<String> years = viewModel.getSortOptions().getValue();
                OverdraftDetailListViewModel viewModel2 = fragment.mViewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                Object selectedYear = viewModel2.getSelectedPeriod().getValue();
                Intrinsics.checkNotNull(selectedYear);
                // The selected period must be a decimal string. checkNotNull throws on null, and
                // parseInt throws NumberFormatException on non-numeric text.
                int parseInt = Integer.parseInt((String) selectedYear);
                BaseDialogFragment dialog = new SelectYearDialogFragment(yearListener, years, parseInt);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                dialog.show(childFragmentManager, SelectYearDialogFragment.class.getSimpleName());
            }
        }
    }
    
    static {
        (viewIndexMap = new SparseIntArray()).put(R.id.image_previous_year, 8);
        // These nine views take indices 8 to 16, after the root at 0 and the bound views at 1 to
        // 7. None of them is passed to the superclass constructor.
        FragmentOverdraftDetailListBinding.viewIndexMap.put(R.id.img_calendar_icon, 9);
        FragmentOverdraftDetailListBinding.viewIndexMap.put(R.id.year_text, 10);
        FragmentOverdraftDetailListBinding.viewIndexMap.put(R.id.img_select_year_indicator_icon, 11);
        FragmentOverdraftDetailListBinding.viewIndexMap.put(R.id.image_next_year, 12);
        FragmentOverdraftDetailListBinding.viewIndexMap.put(R.id.text_next_year, 13);
        FragmentOverdraftDetailListBinding.viewIndexMap.put(R.id.divider_center, 14);
        FragmentOverdraftDetailListBinding.viewIndexMap.put(R.id.divider_vertical, 15);
        FragmentOverdraftDetailListBinding.viewIndexMap.put(R.id.divider_bottom, 16);
    }
    
    public FragmentOverdraftDetailListBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // 17 is the size of the bindings array: the root at 0, the bound views at 1 to 7 and the
        // viewIndexMap entries at 8 to 16.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, viewIndexMap));
    }

    private FragmentOverdraftDetailListBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        super(dataBindingComponent, view, (RelativeLayout)bindings[4], (RelativeLayout)bindings[1], (LinearLayout)bindings[2], (ImageView)bindings[7], (Switch)bindings[5], (TextView)bindings[3], (TextView)bindings[6]);
        // Once the bound views have been located through the bindings array, their layout tags are
        // cleared, including the tag on the root ConstraintLayout at index 0.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.amountLayout.setTag(null);
        this.iconView.setTag(null);
        this.toggleSwitch.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.valueText.setTag(null);
        // The binding is stored on the root view under R.id.dataBinding. invalidateAll() runs last, so the
        // first executeBindings() covers every view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
