/*
 * Binds the non-resident declaration confirmation screen to its fragment and view model. The
 * setters for these two variables, and callbacks from the view model's isBusy field and
 * selectedIndex LiveData, each set one bit in dirtyFlags and request a rebind. executeBindings
 * takes the flags under the lock and, mask by mask, installs the two click listeners, enables
 * backButton from the selected index, and shows or hides the root from the busy flag. The
 * listeners share ClickDebouncer's timestamp; the confirmButton one logs a cancel and navigates
 * back, and the backButton one launches a coroutine running NonResidentDeclarationContinuation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineDispatcher;
import app.dialog2.NavigationHelper;
import app.remit.handlers.NonResidentDeclarationContinuation;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FELNonResidentDeclarationConfirmViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NonResidentDeclarationConfirmBinding extends FelNonResidentConfirmBinding {
    /**
     * Slots 3 to 20 of the mapBindings array are filled by looking up these layout ids; slots 0 to
     * 2 come from tagged views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public CancelClickListener cancelClickListener;

    public ConfirmClickListener confirmClickListener;

    /**
     * Bit 1 means isBusy changed, 2 selectedIndex changed, 4 fragment set, 8 view model set and 16
     * a full rebind. The field starts as all ones until the constructor's invalidateAll sets it to
     * 16.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout root;

    static {
        VIEW_IDS.put(R.id.scroll_view, 3);
        VIEW_IDS.put(R.id.lbl_declaration_des_text, 4);
        VIEW_IDS.put(R.id.lbl_declaration_des_english_text, 5);
        VIEW_IDS.put(R.id.lbl_remit_purpose_layout, 6);
        VIEW_IDS.put(R.id.lbl_remit_purpose_text, 7);
        VIEW_IDS.put(R.id.lbl_remit_purpose_english_text, 8);
        VIEW_IDS.put(R.id.lbl_remit_purpose_answer_text, 9);
        VIEW_IDS.put(R.id.lbl_foreign_exchange_law_design_area_layout, 10);
        VIEW_IDS.put(R.id.lbl_foreign_exchange_law_design_area_text, 11);
        VIEW_IDS.put(R.id.lbl_law_design_area_english_text, 12);
        VIEW_IDS.put(R.id.lbl_foreign_exchange_law_design_area_answer_text, 13);
        VIEW_IDS.put(R.id.lbl_foreign_exchange_law_funds_rule_layout, 14);
        VIEW_IDS.put(R.id.lbl_foreign_exchange_law_funds_rule_text, 15);
        VIEW_IDS.put(R.id.lbl_law_funds_rule_english_text, 16);
        VIEW_IDS.put(R.id.lbl_foreign_exchange_law_funds_rule_answer_text, 17);
        VIEW_IDS.put(R.id.view_declaration_confirm_area, 18);
        VIEW_IDS.put(R.id.lbl_cancel, 19);
        VIEW_IDS.put(R.id.lbl_confirmed, 20);
    }

    public NonResidentDeclarationConfirmBinding(View view, DataBindingComponent component) {
        // The 21 slots cover indices 0 to 20: three tagged views plus the 18 ids in the map above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, VIEW_IDS));
    }

    // Takes the views found by mapBindings so they can be handed to the super constructor.
    private NonResidentDeclarationConfirmBinding(DataBindingComponent component, View view, Object[] bindings) {
        // bindings[1] becomes confirmButton and bindings[2] becomes backButton in the base class;
        // the other views are passed by position, so the index order here must match the base
        // constructor.
        super(component, view, (Button) bindings[1], (Button) bindings[2], (LinearLayout) bindings[10],
                (TextView) bindings[11], (LinearLayout) bindings[14], (TextView) bindings[15],
                (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[7], (RecyclerView) bindings[18]);
        TextView cancelLabel = (TextView) bindings[19];
        TextView confirmedLabel = (TextView) bindings[20];
        TextView declarationEnglishText = (TextView) bindings[5];
        TextView declarationText = (TextView) bindings[4];
        TextView designAreaAnswerText = (TextView) bindings[13];
        TextView fundsRuleAnswerText = (TextView) bindings[17];
        LinearLayout remitPurposeLayout = (LinearLayout) bindings[6];
        NestedScrollView scrollView = (NestedScrollView) bindings[3];
        this.confirmButton.setTag(null);
        this.backButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Stores the binding on the root view and then schedules a full first pass.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setFragment(FELNonResidentDeclarationConfirmFragment fragmentVal) {
        this.mFragment = fragmentVal;
        synchronized (this) {
            // Bit 4 only affects the listener block, which is mask 20.
            this.dirtyFlags = this.dirtyFlags | 4;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(FELNonResidentDeclarationConfirmViewModel viewModelVal) {
        this.mViewModel = viewModelVal;
        synchronized (this) {
            // Bit 8 is part of both view-model masks, 25 and 26, so a new view model has isBusy
            // and selectedIndex re-read and re-registered.
            this.dirtyFlags = this.dirtyFlags | 8;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0L;
        boolean enabledResult = false;
        int progressVisible = View.VISIBLE;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            // Reading and zeroing in one locked step means a callback that lands during a pass
            // sets a fresh bit for the next pass.
            this.dirtyFlags = 0L;
        }
        FELNonResidentDeclarationConfirmFragment fragment = this.mFragment;
        FELNonResidentDeclarationConfirmViewModel viewModel = this.mViewModel;
        CancelClickListener cancelListener = null;
        ConfirmClickListener confirmListener = null;
        // Mask 20 is fragment set or a full rebind. With a null fragment both listeners stay null
        // and are removed from the buttons below.
        if ((dirtyFlagsLocal & 20L) != 0L && fragment != null) {
            cancelListener = this.cancelClickListener;
            if (cancelListener == null) {
                cancelListener = new CancelClickListener();
                this.cancelClickListener = cancelListener;
            }
            cancelListener.fragment = fragment;
            confirmListener = this.confirmClickListener;
            if (confirmListener == null) {
                confirmListener = new ConfirmClickListener();
                this.confirmClickListener = confirmListener;
            }
            confirmListener.fragment = fragment;
        }
        // Mask 27 gathers every bit that involves the view model; 25 is its isBusy part and 26 its
        // selectedIndex part. Example: a selectedIndex change alone gives flags 2, so only
        // backButton's enabled state is recomputed and the root's visibility stays as it was.
        if ((dirtyFlagsLocal & 27L) != 0L) {
            boolean progressState;
            long l = dirtyFlagsLocal & 25L;
            if (l != 0L) {
                ObservableField<Boolean> observableField = viewModel != null ? viewModel.isBusy() : null;
                // Slot 0 now tracks the current isBusy field, or nothing when there is no view
                // model, so onFieldChange id 0 refers to this field.
                this.updateRegistration(0, observableField);
                Boolean bl = observableField != null ? (Boolean) observableField.get() : null;
                progressState = ViewDataBinding.safeUnbox((Boolean) bl);
                if (l != 0L) {
                    dirtyFlagsLocal |= progressState ? 64L : 32L;
                }
            } else {
                progressState = false;
            }
            if ((dirtyFlagsLocal & 26L) != 0L) {
                LiveData<Integer> backEnabled = viewModel != null ? viewModel.getSelectedIndex() : null;
                // Slot 1 observes the LiveData; data binding delivers its updates only once the
                // binding has a lifecycle owner.
                this.updateLiveDataRegistration(1, backEnabled);
                // A null LiveData or a null value unboxes to 0, which passes the test; only -1 or
                // below disables backButton. Example: 2 gives true and -1 gives false.
                boolean bl = ViewDataBinding.safeUnbox((Integer) ViewDataBinding.safeUnbox((Integer) (backEnabled != null ? (Integer) backEnabled.getValue() : null))) > -1;
                if ((dirtyFlagsLocal & 26L) != 0L) {
                    dirtyFlagsLocal |= bl ? 256L : 128L;
                }
                enabledResult = bl;
            }
            // The root shows only while isBusy is true.
            progressVisible = progressState ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlagsLocal & 20L) != 0L) {
            // confirmButton receives the cancel listener and backButton receives the confirm
            // listener.
            this.confirmButton.setOnClickListener(cancelListener);
            this.backButton.setOnClickListener(confirmListener);
        }
        if ((dirtyFlagsLocal & 26L) != 0L) {
            // Only backButton is gated by the selection; confirmButton's enabled state is never
            // set in this method.
            this.backButton.setEnabled(enabledResult);
        }
        if ((dirtyFlagsLocal & 25L) != 0L) {
            // When this runs, mask 27 was also set, because 25 is a subset of 27, so
            // progressVisible always holds the value computed from isBusy.
            this.root.setVisibility(progressVisible);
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
            // 16 is part of masks 20, 25 and 26, so one full pass reinstalls the listeners and
            // re-reads both view-model values.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object objectVal, int fieldIdx) {
        // The ids follow the registration slots: 1 is selectedIndex and 0 is isBusy.
        switch (localFieldId) {
            case 1: {
                return this.onChangeViewModelSelectedIndex((LiveData<Integer>) ((LiveData) objectVal), fieldIdx);
            }
            case 0: {
                return this.onChangeViewModelIsBusy((ObservableField<Boolean>) ((ObservableField) objectVal), fieldIdx);
            }
        }
        return false;
    }

    private final boolean onChangeViewModelIsBusy(ObservableField<Boolean> observableField, int fieldId) {
        boolean bl;
        // Only id 0, the whole-value change that ObservableField reports, marks isBusy dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
                bl = true;
            }
        } else {
            bl = false;
        }
        return bl;
    }

    private final boolean onChangeViewModelSelectedIndex(LiveData<Integer> liveData, int fieldId) {
        boolean bl;
        // Data binding passes LiveData updates with id 0, so each new value marks selectedIndex
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 2L;
                bl = true;
            }
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final boolean setVariable(int variableId, Object objectVal) {
        boolean bl = true;
        // Ids 2 and 4 are the fragment and the view model; any other id is refused with false.
        if (2 == variableId) {
            this.setFragment((FELNonResidentDeclarationConfirmFragment) objectVal);
        } else if (4 == variableId) {
            this.setViewModel((FELNonResidentDeclarationConfirmViewModel) objectVal);
        } else {
            bl = false;
        }
        return bl;
    }

    /**
     * Attached to confirmButton. After the debounce check it logs btn_cancel_click and asks
     * NavigationHelper to pop back to residentDeclaration1Fragment, passing true as the second
     * argument.
     */
    public static final class CancelClickListener implements View.OnClickListener {
        protected FELNonResidentDeclarationConfirmFragment fragment;

        public FELNonResidentDeclarationConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            FELNonResidentDeclarationConfirmFragment target = this.fragment;
            // Taps within 500 ms of the previous accepted tap are ignored.
            boolean tooSoon;
            // Same 500 ms rule as ConfirmClickListener through the shared timestamp, so a tap on
            // either button blocks both buttons for that window.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                target.getAnalyticsLogger().log("FELNonResidentDeclarationConfirmFragment", "btn_cancel_click");
                NavigationHelper.Companion.from(target).popBackStackTo(R.id.residentDeclaration1Fragment, true);
            }
        }
    }

    /**
     * Attached to backButton; logs the confirmation and hands the work to a coroutine.
     */
    public static final class ConfirmClickListener implements View.OnClickListener {
        protected FELNonResidentDeclarationConfirmFragment fragment;

        public FELNonResidentDeclarationConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            FELNonResidentDeclarationConfirmFragment target = this.fragment;
            // Taps within 500 ms of the previous accepted tap are ignored, as for the cancel button.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            // The timestamp is stored before the coroutine starts, so a second tap within 500 ms
            // never launches a second run.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            target.getAnalyticsLogger().log("FELNonResidentDeclarationConfirmFragment", "btn_confirmed_click");
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            CoroutineDispatcher mainDispatcher = AppDispatchers.getMain();
            // Each accepted tap builds a new scope on AppDispatchers.getMain() with its own Job
            // that has no parent, so its lifetime is not tied to any other coroutine. onClick
            // returns at once, while NonResidentDeclarationContinuation runs with the fragment
            // captured at the time of the click.
            BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(kotlinx.coroutines.JobKt.Job(null))), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> new NonResidentDeclarationContinuation(target).run(cont));
        }
    }
}
