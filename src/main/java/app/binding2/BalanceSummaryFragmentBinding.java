/*
 * Concrete data binding for the balance summary header. It maps inflated views into the base class
 * fields, observes six LiveData values of BalanceSummaryViewModel, and routes clicks to the bound
 * BalanceSummaryFragment. Setters, LiveData callbacks and invalidateAll only OR bits into
 * pendingBindings under the object lock and then request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks they hit. Click listeners are static
 * nested classes that hold the fragment; the filter switch writes back to the model through an
 * inverse binding listener.
 */
package app.binding2;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.dialog2.BaseDialogFragment;
import app.home.callbacks.PageChangeAnimationCoroutineKt;
import handler.ViewHandler;
import handler.ViewHandlerHolder;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment.DivisionFilterCallback;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment.MonthPickerCallback;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment.DateSortCallback;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.ItemPickerDialog;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.MonthPickerDialog;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BalanceSummaryFragmentBinding extends BalanceSummaryBinding {

    // Views without binding expressions, keyed by id to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 16 are for views that have ids but no binding expressions. mapBindings fills
        // them by id, while slots 0 to 10 are found through layout tags.
        sViewsWithIds.put(R.id.image_previous_month, 11);
        sViewsWithIds.put(R.id.image_next_month, 12);
        sViewsWithIds.put(R.id.text_next_month, 13);
        sViewsWithIds.put(R.id.divider_center, 14);
        sViewsWithIds.put(R.id.divider_vertical, 15);
        sViewsWithIds.put(R.id.divider_bottom, 16);
    }

    /**
     * executeBindings() creates these listeners on first need and reuses them afterwards. Each rebind reassigns
     * their fragment field.
     */
    public MonthPickerClickListener monthPickerListener;

    public AfterButtonClickListener afterButtonListener;

    public BeforeButtonClickListener beforeButtonListener;

    public SortByDateClickListener sortByDateListener;

    public SortByDivisionClickListener sortByDivisionListener;

    /**
     * Created once in the constructor and final. It is attached to the switch only when bit 256 is
     * dirty.
     */
    public final InverseBindingListener filterSwitchListener;

    // Dirty flags: one bit per observed LiveData and bound variable
    public long pendingBindings = -1L;

    /**
     * The view at slot 4 is not among the base class fields, so it is kept here. It receives
     * monthPickerListener like previousMonthIcon and divisionText.
     */
    public final ImageView nextMonthIcon2;

    public BalanceSummaryFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // 17 is the size of the bindings array that mapBindings fills by walking the view tree
        // under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private BalanceSummaryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match those used by mapBindings. Slot 0 is the root ConstraintLayout,
        // and slot 4 is taken separately below for nextMonthIcon2.
        super(bindingComponent, root, (ImageView) bindings[2],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[1],
                (ImageView) bindings[8],
                (ImageView) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (Switch) bindings[6],
                (TextView) bindings[3]
        );
        // Writes the switch's checked state back to the view model (two-way binding)
        this.filterSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The switch is read at the moment it changes, not from any cached value.
                boolean checked = filterSwitch.isChecked();
                BalanceSummaryViewModel viewModel = balanceSummaryViewModel;
                // With no model, or a model whose isVisible() is null, the user's toggle is
                // dropped and only the switch itself shows the new state.
                if (viewModel != null && viewModel.isVisible() != null) {
                    viewModel.isVisible().setValue(checked);
                }
            }
        };
        // mapBindings found these views through their layout tags. Clearing each tag once its view
        // is captured keeps the tags out of later use.
        this.previousMonthIcon.setTag(null);
        this.monthPickerLayout.setTag(null);
        this.previousMonthLayout.setTag(null);
        this.nextMonthIcon2 = (ImageView) bindings[4];
        this.nextMonthIcon2.setTag(null);
        this.nextMonthIcon.setTag(null);
        this.sortIcon.setTag(null);
        this.monthText.setTag(null);
        this.dateText.setTag(null);
        this.filterSwitch.setTag(null);
        this.divisionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // This runs last so that every field executeBindings() reads is already assigned before the first pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This reports true while any dirty bit is still waiting for executeBindings().
        synchronized (this) {
            if (this.pendingBindings != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with 256. Every mask tested in executeBindings() includes 256, so
            // this one bit refreshes all views. It is also the only bit that attaches
            // filterSwitchListener.
            this.pendingBindings = 256L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to y in executeBindings(): 0 isVisible, 1 hasPreviousMonth, 2
        // dateSortText, 3 divisionFilterText, 4 hasNextMonth, 5 monthTitle.
        switch (localFieldId) {
            case 0:
                MutableLiveData<Boolean> isVisible = (MutableLiveData<Boolean>) object;
                // LiveData observers report fieldId 0. Any other id returns false, so
                // handleFieldChange schedules no rebind and no bit is set.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 1 falls only in mask 385, so a change to isVisible refreshes the
                    // switch's checked state and nothing else.
                    pendingBindings |= 1L;
                }
                return true;
            case 1:
                MutableLiveData<Boolean> hasPreviousMonth = (MutableLiveData<Boolean>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    pendingBindings |= 2L;
                }
                return true;
            case 2:
                MutableLiveData<String> dateSortText = (MutableLiveData<String>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    pendingBindings |= 4L;
                }
                return true;
            case 3:
                MutableLiveData<String> divisionFilterText = (MutableLiveData<String>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    pendingBindings |= 8L;
                }
                return true;
            case 4:
                MutableLiveData<Boolean> hasNextMonth = (MutableLiveData<Boolean>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    pendingBindings |= 16L;
                }
                return true;
            case 5:
                MutableLiveData<String> monthTitle = (MutableLiveData<String>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    pendingBindings |= 32L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the fragment and id 4 is the view model. Any other id returns false to
        // tell the caller this layout has no such variable; the matching ids return true.
        if (2 == variableId) {
            setBalanceSummaryFragment((BalanceSummaryFragment) variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            setBalanceSummaryViewModel((BalanceSummaryViewModel) variable);
        }
        return true;
    }

    @Override
    public void setBalanceSummaryViewModel(BalanceSummaryViewModel viewModel) {
        // The field is written before bit 128 is raised, so the next executeBindings() reads the new model.
        // Masks 385 to 416 all include 128, so a new model rebinds every model-driven view.
        this.balanceSummaryViewModel = viewModel;
        synchronized (this) {
            pendingBindings |= 128L;
        }
        // The id 4 passed to notifyPropertyChanged matches the view-model id accepted by
        // setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setBalanceSummaryFragment(BalanceSummaryFragment fragment) {
        // Bit 64 is caught only by mask 320, so a new fragment rewires the click listeners without
        // rereading any LiveData.
        this.balanceSummaryFragment = fragment;
        synchronized (this) {
            pendingBindings |= 64L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared in one locked step. A change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = pendingBindings;
            pendingBindings = 0L;
        }
        // The fields are copied to locals once, so a setter running mid-pass cannot mix two
        // different models in one update.
        BalanceSummaryFragment balanceSummaryFragment = this.balanceSummaryFragment;
        BalanceSummaryViewModel viewModel = this.balanceSummaryViewModel;
        MonthPickerClickListener monthPickerListener = null;
        AfterButtonClickListener afterButtonListener = null;
        BeforeButtonClickListener beforeButtonListener = null;
        SortByDateClickListener sortByDateListener = null;
        SortByDivisionClickListener sortByDivisionListener = null;
        boolean visible = false;
        boolean forwardVisible = false;
        String yearText = null;
        String monthText = null;
        // These defaults matter only when their masks are dirty. With a null model, safeUnbox
        // turns each missing Boolean into false, so both layouts become INVISIBLE.
        int sortVisible = View.VISIBLE;
        int backwardVisible = View.VISIBLE;
        String title = null;
        // 320 is 256 or 64. With a null fragment the locals stay null, and the block at 605 then
        // sets null click listeners on every wired view.
        if ((dirtyFlags & 320L) != 0 && balanceSummaryFragment != null) {
            // Listeners are created lazily and reused; only their fragment field is repointed on
            // each rebind.
            if (this.monthPickerListener == null) {
                this.monthPickerListener = new MonthPickerClickListener();
            }
            this.monthPickerListener.fragment = balanceSummaryFragment;
            if (this.afterButtonListener == null) {
                this.afterButtonListener = new AfterButtonClickListener();
            }
            this.afterButtonListener.fragment = balanceSummaryFragment;
            if (this.beforeButtonListener == null) {
                this.beforeButtonListener = new BeforeButtonClickListener();
            }
            this.beforeButtonListener.fragment = balanceSummaryFragment;
            if (this.sortByDateListener == null) {
                this.sortByDateListener = new SortByDateClickListener();
            }
            this.sortByDateListener.fragment = balanceSummaryFragment;
            if (this.sortByDivisionListener == null) {
                this.sortByDivisionListener = new SortByDivisionClickListener();
            }
            this.sortByDivisionListener.fragment = balanceSummaryFragment;
            monthPickerListener = this.monthPickerListener;
            afterButtonListener = this.afterButtonListener;
            beforeButtonListener = this.beforeButtonListener;
            sortByDateListener = this.sortByDateListener;
            sortByDivisionListener = this.sortByDivisionListener;
        }

        // 447 covers all six LiveData bits plus 128 and 256. A pass triggered only by bit 64
        // therefore skips every read below.
        if ((dirtyFlags & 447L) != 0) {
            if ((dirtyFlags & 385L) != 0) {
                // updateLiveDataRegistration moves slot 0's observer to this LiveData, or drops it
                // when null. A new model therefore stops notifications from the old one.
                MutableLiveData<Boolean> isVisible = viewModel != null ? viewModel.isVisible() : null;
                updateLiveDataRegistration(0, isVisible);
                // A null LiveData or a null value becomes false, which leaves the switch
                // unchecked.
                visible = safeUnbox(isVisible != null ? isVisible.getValue() : null);
            }
            if ((dirtyFlags & 386L) != 0) {
                // Example: after the model posts false here, dirtyFlags is 2, 2 and 386 is
                // nonzero, sortVisible becomes INVISIBLE, and only previousMonthLayout's
                // visibility is updated.
                MutableLiveData<Boolean> hasPreviousMonth = viewModel != null ? viewModel.isNotPreviousMonth() : null;
                updateLiveDataRegistration(1, hasPreviousMonth);
                boolean isPreviousMonth = ViewDataBinding.safeUnbox(
                        hasPreviousMonth != null ? hasPreviousMonth.getValue() : null);
                if ((dirtyFlags & 386L) != 0) {
                    if (isPreviousMonth) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                forwardVisible = isPreviousMonth;
                // Without a previous month, previousMonthLayout is INVISIBLE: hidden but
                // keeps its space. Otherwise the value stays View.VISIBLE.
                if (!forwardVisible) {
                    sortVisible = View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 388L) != 0) {
                MutableLiveData<String> yearText2 = viewModel != null ? viewModel.sortLabel : null;
                updateLiveDataRegistration(2, yearText2);
                if (yearText2 != null) {
                    yearText = yearText2.getValue();
                }
            }
            if ((dirtyFlags & 392L) != 0) {
                MutableLiveData<String> monthText2 = viewModel != null ? viewModel.filterLabel : null;
                updateLiveDataRegistration(3, monthText2);
                if (monthText2 != null) {
                    monthText = monthText2.getValue();
                }
            }
            if ((dirtyFlags & 400L) != 0) {
                // True keeps monthPickerLayout VISIBLE; false, null or a missing model makes it
                // INVISIBLE while it keeps its space.
                MutableLiveData<Boolean> hasNextMonth = viewModel != null ? viewModel.isNotCurrentMonth() : null;
                updateLiveDataRegistration(4, hasNextMonth);
                boolean isCurrentMonth = ViewDataBinding.safeUnbox(
                        hasNextMonth != null ? hasNextMonth.getValue() : null);
                if ((dirtyFlags & 400L) != 0) {
                    if (isCurrentMonth) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                if (!isCurrentMonth) {
                    backwardVisible = View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 416L) != 0) {
                MutableLiveData<String> title2 = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(5, title2);
                if (title2 != null) {
                    title = title2.getValue();
                }
            }
        }

        // Wiring: previousMonthIcon, nextMonthIcon2 and divisionText open the month picker, and
        // monthPickerLayout and previousMonthLayout step the month forward and back. nextMonthIcon
        // and monthText sort by date, while sortIcon and dateText filter by division.
        if ((dirtyFlags & 320L) != 0) {
            this.previousMonthIcon.setOnClickListener(monthPickerListener);
            this.monthPickerLayout.setOnClickListener(afterButtonListener);
            this.previousMonthLayout.setOnClickListener(beforeButtonListener);
            this.nextMonthIcon2.setOnClickListener(monthPickerListener);
            this.nextMonthIcon.setOnClickListener(sortByDateListener);
            this.sortIcon.setOnClickListener(sortByDivisionListener);
            this.monthText.setOnClickListener(sortByDateListener);
            this.dateText.setOnClickListener(sortByDivisionListener);
            this.divisionText.setOnClickListener(monthPickerListener);
        }

        // Each view is written only when its own bit group is dirty, so an unrelated LiveData
        // change leaves it untouched.
        if ((dirtyFlags & 400L) != 0) {
            this.monthPickerLayout.setVisibility(backwardVisible);
        }
        if ((dirtyFlags & 386L) != 0) {
            this.previousMonthLayout.setVisibility(sortVisible);
        }
        if ((dirtyFlags & 388L) != 0) {
            BindingAdapters.setText(this.monthText, yearText);
        }
        if ((dirtyFlags & 392L) != 0) {
            BindingAdapters.setText(this.dateText, monthText);
        }
        if ((dirtyFlags & 385L) != 0) {
            // The checked value is applied before the inverse listener is attached at 633. On the
            // first pass, setting the initial state therefore does not reach the listener.
            BindingAdapters.setChecked(this.filterSwitch, visible);
        }
        if ((dirtyFlags & 256L) != 0) {
            // Only a full invalidation attaches the listener, so a new model (bit 128) reuses the
            // existing attachment. The checked-change listener argument is null.
            CompoundButtonBindingAdapter.setListeners(this.filterSwitch, null, this.filterSwitchListener);
        }
        if ((dirtyFlags & 416L) != 0) {
            BindingAdapters.setText(this.divisionText, title);
        }
    }

    /**
     * Static and holding the fragment in a mutable field, so one instance survives rebinds and
     * follows whichever fragment was bound last.
     */
    public static final class AfterButtonClickListener implements View.OnClickListener {

        public BalanceSummaryFragment fragment;

        // Moves to the following month
        @Override
        public void onClick(View view) {
            // executeBindings() attaches this listener only after giving it a non-null fragment.
            BalanceSummaryFragment fragment = this.fragment;
            // The event is logged on every click, even when the state check below blocks the move.
            fragment.getAnalyticsHelper().logEvent("BalanceSummaryFragment", "afterBtn");
            // When getInitialState() is false the click does nothing beyond logging. Otherwise the
            // picker is marked active before the animation coroutine starts.
            if (fragment.getInitialState()) {
                fragment.setMonthPickerActive(true);
                // Passing the fragment as the scope makes the coroutine run in the fragment's
                // CoroutineScope. true selects the forward direction.
                BuildersKt.launch(fragment, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PageChangeAnimationCoroutineKt.startPageChangeAnimation(fragment, true, cont));
            }
        }
    }

    public static final class BeforeButtonClickListener implements View.OnClickListener {

        public BalanceSummaryFragment fragment;

        // Moves to the preceding month
        @Override
        public void onClick(View view) {
            BalanceSummaryFragment fragment = this.fragment;
            fragment.getAnalyticsHelper().logEvent("BalanceSummaryFragment", "beforeBtn");
            if (fragment.getInitialState()) {
                fragment.setMonthPickerActive(true);
                // false selects the backward direction, which is the only difference from
                // AfterButtonClickListener.
                BuildersKt.launch(fragment, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PageChangeAnimationCoroutineKt.startPageChangeAnimation(fragment, false, cont));
            }
        }
    }

    /**
     * Opens the month picker dialog for the bound fragment. Like the other listeners, it assumes
     * its fragment field is non-null.
     */
    public static final class MonthPickerClickListener implements View.OnClickListener {

        public BalanceSummaryFragment fragment;

        @Override
        public void onClick(View view) {
            BalanceSummaryFragment fragment = this.fragment;
            fragment.getAnalyticsHelper().logEvent("BalanceSummaryFragment", "btn_month_picker");
            // beginNavigation is called on the shared handler before any dialog is built, in each
            // of the three dialog listeners.
            ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
            viewHandler.beginNavigation();
            // The casts require year and month to hold non-null Numbers; a null value would throw
            // NullPointerException at intValue().
            Object year = fragment.getViewModel().getYear().getValue();
            fragment.setPreviousYear(((Number) year).intValue());
            Object month = fragment.getViewModel().getMonth().getValue();
            fragment.setPreviousMonth(((Number) month).intValue());
            // The dialog goes to the child fragment manager, while both sort dialogs below use the
            // parent fragment manager.
            BaseDialogFragment dialog = new MonthPickerDialog(fragment.getAnalyticsHelper(),
                    new MonthPickerCallback(fragment));
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            dialog.show(childFragmentManager, MonthPickerDialog.class.getSimpleName());
        }
    }

    public static final class SortByDateClickListener implements View.OnClickListener {

        public BalanceSummaryFragment fragment;

        @Override
        public void onClick(View view) {
            BalanceSummaryFragment fragment = this.fragment;
            fragment.getAnalyticsHelper().logEvent("BalanceSummaryFragment", "sort_by_date");
            ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
            viewHandler.beginNavigation();
            ItemPickerDialog dialog = new ItemPickerDialog();
            DateSortCallback callback =
                    new DateSortCallback(fragment);
            // The dialog gets its callback, option labels and current position only through this
            // Bundle, under the keys callback, array and position.
            Bundle bundle = new Bundle();
            bundle.putParcelable("callback", callback);
            bundle.putStringArray("array",
                    new String[]{fragment.getString(R.string.newest), fragment.getString(R.string.oldest)});
            // getSortType() must hold a non-null Number, as with year and month above.
            Object position = fragment.getViewModel().getSortType().getValue();
            bundle.putInt("position", ((Number) position).intValue());
            dialog.setArguments(bundle);
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            dialog.show(parentFragmentManager, ItemPickerDialog.class.getSimpleName());
        }
    }

    public static final class SortByDivisionClickListener implements View.OnClickListener {

        public BalanceSummaryFragment fragment;

        @Override
        public void onClick(View view) {
            BalanceSummaryFragment fragment = this.fragment;
            fragment.getAnalyticsHelper().logEvent("BalanceSummaryFragment", "sort_by_division");
            ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
            viewHandler.beginNavigation();
            ItemPickerDialog dialog = new ItemPickerDialog();
            DivisionFilterCallback callback =
                    new DivisionFilterCallback(fragment);
            Bundle bundle = new Bundle();
            bundle.putParcelable("callback", callback);
            // Three labels are offered (all, deposit, withdrawal), and getDivisionIndex() supplies
            // the position.
            bundle.putStringArray("array",
                    new String[]{fragment.getString(R.string.all), fragment.getString(R.string.deposit),
                    fragment.getString(R.string.withdrawal)});
            Object position = fragment.getViewModel().getDivisionIndex().getValue();
            bundle.putInt("position", ((Number) position).intValue());
            dialog.setArguments(bundle);
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            dialog.show(parentFragmentManager, ItemPickerDialog.class.getSimpleName());
        }
    }
}
