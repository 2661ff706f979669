/*
 * Binds the maturity-handling selection screen to its fragment and view model through a bitmask of
 * pending changes. Setters and observable callbacks only set bits and request a rebind.
 * executeBindings then reads and clears the mask under the object lock and applies only the parts
 * whose bits are set: it attaches four click listeners, enables the next button from
 * selectedIndex, and shows or hides the help icon, title and rootLayout from two boolean fields.
 * The help and next listeners share one static 500 ms tap window, and the next listener chooses
 * between a notice dialog and two navigation targets.
 */
package app.mortgage.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageMaturityHandlingSelectParameter;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageMaturityHandlingSelectViewModel;

import app.bank.info.AccountInfoCache;
import app.detail.MortgageMaturityHelpDialog;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import ui.UtilDialogFragment;
import app.dialog2.BaseDialogFragment;
import app.dialog2.NavigationHelper;
import mortgage.callbacks.EmptyDialogListener;
import mortgage.callbacks.SelectAgainDialogCoroutine;
import debounce.ClickDebouncer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MaturityHandlingSelectBinding extends AbstractMaturityHandlingSelectBinding {

    /**
     * Maps views that take no binding expression to slots 7 to 13 of the array built by
     * mapBindings. Of these, only slot 12 is kept, as handlingList.
     */
    public static final SparseIntArray mViewsWithIds;

    /**
     * Slot 3 of the bindings array; tradingsEnabled shows or hides it.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Each listener is created at most once per binding and then reused. Every relevant pass only
     * re-points its value at the current fragment.
     */
    public OnClickListenerImpl aMortgageManufileFragmentOnArrowClickAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 aMortgageManufileFragmentOnClickBackAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 aMortgageManufileFragmentOnHelpIconClickAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 aMortgageManufileFragmentOnIbNextTap1AndroidViewViewOnClickListener;

    /**
     * Bits 0 to 2 mark a change in handlingEnabled, tradingsEnabled and selectedIndex. Bit 3 marks
     * a new fragment, bit 4 a new view model and bit 5 a full rebind. Every access is guarded by
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.remit_to_branch_select_result_title, 7);
        mViewsWithIds.put(R.id.layout_body, 8);
        mViewsWithIds.put(R.id.deposit_period_select_header, 9);
        mViewsWithIds.put(R.id.lbl_explain_text, 10);
        mViewsWithIds.put(R.id.maturity_handling_select_divider, 11);
        mViewsWithIds.put(R.id.list_transaction_transfer_deposit, 12);
        mViewsWithIds.put(R.id.maturity_handling_select_btn_next_divider, 13);
    }

    public MaturityHandlingSelectBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Builds 14 slots: indices 0 to 6 are the views located through the layout's binding tags,
        // and 7 to 13 come from mViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, mViewsWithIds));
    }

    private MaturityHandlingSelectBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order is fixed by the layout: 2 arrow, 1 back, 6 next, 5 help, 4 title, 12 the
        // list.
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (Button) bindings[6],
                (ImageView) bindings[5],
                (TextView) bindings[4],
                (RecyclerView) bindings[12]);
        // Starts with every bit set until invalidateAll, just below, narrows the mask to the
        // full-rebind bit.
        dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        this.arrowIcon.setTag(null);
        this.backIcon.setTag(null);
        this.nextButton.setTag(null);
        this.helpIcon.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[3];
        this.rootLayout.setTag(null);
        // Stores this binding on its root view so that it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings pass, which applies every part because bit 5 is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot of the mask and clears it under the lock. A change that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Reads the fields once into locals, so the whole pass works with one fragment and one
        // view model even if a setter runs in the meantime.
        MortgageMaturityHandlingSelectFragment fragment = this.fragment;
        // These defaults only apply when the matching block below is skipped, and in that case the
        // matching views are not touched.
        int idViewDataBindingUtilVISIBLEAndViewModelHandlingEnabled8 = View.VISIBLE;
        int idViewDataBindingUtilVISIBLEAndViewModelTradingsEnabled16 = View.VISIBLE;
        boolean viewModelSelectedIndexLiveDataToIntIntegerMinus12048 = false;
        MortgageMaturityHandlingSelectViewModel viewModel = this.viewModel;
        MaturityHandlingSelectBinding.OnClickListenerImpl aMortgageManufileFragmentOnArrowClickAndroidViewViewOnClickListener = null;
        MaturityHandlingSelectBinding.OnClickListenerImpl1 aMortgageManufileFragmentOnClickBackAndroidViewViewOnClickListener = null;
        MaturityHandlingSelectBinding.OnClickListenerImpl2 aMortgageManufileFragmentOnHelpIconClickAndroidViewViewOnClickListener = null;
        MaturityHandlingSelectBinding.OnClickListenerImpl3 aMortgageManufileFragmentOnIbNextTap1AndroidViewViewOnClickListener = null;

        ObservableField viewModelHandlingEnabled = null;
        boolean viewModelHandlingEnabledGet = false;

        MutableLiveData<Integer> viewModelSelectedIndex = null;
        Integer viewModelSelectedIndexLiveDataToIntegerAsdoubleMinus1 = null;

        ObservableField viewModelTradingsEnabled = null;
        boolean viewModelTradingsEnabledGet = false;

        // Runs for a new fragment or a full rebind. If the fragment is null, the local listeners
        // stay null and the block at 292 detaches all four click listeners.
        if ((dirtyFlags & 0b101000) != 0 && fragment != null) {
            if (this.aMortgageManufileFragmentOnArrowClickAndroidViewViewOnClickListener == null) {
                this.aMortgageManufileFragmentOnArrowClickAndroidViewViewOnClickListener = new MaturityHandlingSelectBinding.OnClickListenerImpl();
            }
            aMortgageManufileFragmentOnArrowClickAndroidViewViewOnClickListener = this.aMortgageManufileFragmentOnArrowClickAndroidViewViewOnClickListener;
            // Re-pointing value, rather than creating a new listener, lets views that already hold
            // this listener reach the newest fragment.
            aMortgageManufileFragmentOnArrowClickAndroidViewViewOnClickListener.value = fragment;
            if (this.aMortgageManufileFragmentOnClickBackAndroidViewViewOnClickListener == null) {
                this.aMortgageManufileFragmentOnClickBackAndroidViewViewOnClickListener = new MaturityHandlingSelectBinding.OnClickListenerImpl1();
            }
            aMortgageManufileFragmentOnClickBackAndroidViewViewOnClickListener = this.aMortgageManufileFragmentOnClickBackAndroidViewViewOnClickListener;
            aMortgageManufileFragmentOnClickBackAndroidViewViewOnClickListener.value = fragment;
            if (this.aMortgageManufileFragmentOnHelpIconClickAndroidViewViewOnClickListener == null) {
                this.aMortgageManufileFragmentOnHelpIconClickAndroidViewViewOnClickListener = new MaturityHandlingSelectBinding.OnClickListenerImpl2();
            }
            aMortgageManufileFragmentOnHelpIconClickAndroidViewViewOnClickListener = this.aMortgageManufileFragmentOnHelpIconClickAndroidViewViewOnClickListener;
            aMortgageManufileFragmentOnHelpIconClickAndroidViewViewOnClickListener.value = fragment;
            if (this.aMortgageManufileFragmentOnIbNextTap1AndroidViewViewOnClickListener == null) {
                this.aMortgageManufileFragmentOnIbNextTap1AndroidViewViewOnClickListener = new MaturityHandlingSelectBinding.OnClickListenerImpl3();
            }
            aMortgageManufileFragmentOnIbNextTap1AndroidViewViewOnClickListener = this.aMortgageManufileFragmentOnIbNextTap1AndroidViewViewOnClickListener;
            aMortgageManufileFragmentOnIbNextTap1AndroidViewViewOnClickListener.value = fragment;
        }

        // Entered on a new view model, a full rebind or any of the three observable bits. Each
        // inner block is limited to its own observable bit plus bits 4 and 5.
        if ((dirtyFlags & 0b110111) != 0) {
            if ((dirtyFlags & 0b110001) != 0) {

                if (viewModel != null) {
                    // With a null view model the field stays null, so the registration below
                    // attaches nothing to slot 0.
                    viewModelHandlingEnabled = viewModel.handlingEnabled;
                }
                // Registers slot 0, so that later changes to this field reach onFieldChange with
                // localFieldId 0 and set bit 0.
                updateRegistration(0, viewModelHandlingEnabled);

                // safeUnbox turns a missing field or a null value into false. For example, a null
                // view model hides both the help icon and the title.
                viewModelHandlingEnabledGet = ViewDataBinding.safeUnbox(viewModelHandlingEnabled != null ? (Boolean) viewModelHandlingEnabled.get() : null);
                if ((dirtyFlags & 0b110001) != 0) {
                    if (viewModelHandlingEnabledGet) {
                        dirtyFlags |= 0b1000000000L;
                    }
                    else {
                        dirtyFlags |= 0b100000000L;
                    }
                }

                // true gives VISIBLE and false gives GONE, so hidden views also take no space in
                // the layout.
                idViewDataBindingUtilVISIBLEAndViewModelHandlingEnabled8 = (viewModelHandlingEnabledGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0b110010) != 0) {

                if (viewModel != null) {
                    viewModelTradingsEnabled = viewModel.tradingsEnabled;
                }
                // Slot 1 routes changes in tradingsEnabled to onChangeViewModelTradingsEnabled,
                // which sets bit 1.
                updateRegistration(1, viewModelTradingsEnabled);

                viewModelTradingsEnabledGet = ViewDataBinding.safeUnbox(viewModelTradingsEnabled != null ? (Boolean) viewModelTradingsEnabled.get() : null);
                if ((dirtyFlags & 0b110010) != 0) {
                    if (viewModelTradingsEnabledGet) {
                        dirtyFlags |= 0b10000000L;
                    }
                    else {
                        dirtyFlags |= 0b1000000L;
                    }
                }

                // For example, tradingsEnabled holding false makes rootLayout GONE at 306.
                idViewDataBindingUtilVISIBLEAndViewModelTradingsEnabled16 = (viewModelTradingsEnabledGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0b110100) != 0) {

                if (viewModel != null) {
                    viewModelSelectedIndex = viewModel.selectedIndex;
                }
                // Slot 2 uses the LiveData registration, so value updates of selectedIndex reach
                // onFieldChange case 2 and set bit 2.
                updateLiveDataRegistration(2, viewModelSelectedIndex);

                if (viewModelSelectedIndex != null) {
                    viewModelSelectedIndexLiveDataToIntegerAsdoubleMinus1 = viewModelSelectedIndex.getValue();
                }

                // the next button is enabled only while an item is selected
                viewModelSelectedIndexLiveDataToIntIntegerMinus12048 = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(viewModelSelectedIndexLiveDataToIntegerAsdoubleMinus1)) > -1;
                // Example: a selectedIndex of 3 gives true, while -1 gives false and disables the
                // next button at 299.
                if ((dirtyFlags & 0b110100) != 0) {
                    if (viewModelSelectedIndexLiveDataToIntIntegerMinus12048) {
                        dirtyFlags |= 0b100000000000L;
                    }
                    else {
                        dirtyFlags |= 0b10000000000L;
                    }
                }
            }
        }

        // Listeners are reassigned only on a fragment change or a full rebind. Observable changes
        // leave them as they are.
        if ((dirtyFlags & 0b101000) != 0) {
            this.arrowIcon.setOnClickListener(aMortgageManufileFragmentOnArrowClickAndroidViewViewOnClickListener);
            this.backIcon.setOnClickListener(aMortgageManufileFragmentOnClickBackAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(aMortgageManufileFragmentOnIbNextTap1AndroidViewViewOnClickListener);
            this.helpIcon.setOnClickListener(aMortgageManufileFragmentOnHelpIconClickAndroidViewViewOnClickListener);
        }
        // The enabled state is recomputed only for selectedIndex changes, a new view model or a
        // full rebind.
        if ((dirtyFlags & 0b110100) != 0) {
            this.nextButton.setEnabled(viewModelSelectedIndexLiveDataToIntIntegerMinus12048);
        }
        // helpIcon and titleText always receive the same visibility value.
        if ((dirtyFlags & 0b110001) != 0) {
            this.helpIcon.setVisibility(idViewDataBindingUtilVISIBLEAndViewModelHandlingEnabled8);
            this.titleText.setVisibility(idViewDataBindingUtilVISIBLEAndViewModelHandlingEnabled8);
        }
        if ((dirtyFlags & 0b110010) != 0) {
            this.rootLayout.setVisibility(idViewDataBindingUtilVISIBLEAndViewModelTradingsEnabled16);
        }
    }

    /**
     * Reports true while any bit is set, that is, while a setter or observable change has not yet
     * been applied by executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 5 appears in every mask tested in executeBindings, so this single bit refreshes
            // the listeners, the enabled state and all visibilities.
            dirtyFlags = 0b100000L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 2 goes to setFragment and id 4 to setViewModel. Any other id returns false,
        // telling the caller that this layout has no such variable.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((MortgageMaturityHandlingSelectFragment) value);
        } else if (4 == variableId) {
            setViewModel((MortgageMaturityHandlingSelectViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFragment(MortgageMaturityHandlingSelectFragment fragment) {
        // The field is stored before bit 3 is set. The listeners only see the new fragment once
        // executeBindings next runs.
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0b1000L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void setViewModel(MortgageMaturityHandlingSelectViewModel viewModel) {

        // Bit 4 makes executeBindings re-read and re-register all three observables against the
        // new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0b10000L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. An
        // unknown slot returns false, and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHandlingEnabled((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelTradingsEnabled((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedIndex((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHandlingEnabled(ObservableField ViewModelHandlingEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 sets the bit. Returning true lets the base class request a
                    // rebind, while any other id returns false.
                    dirtyFlags |= 0b1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTradingsEnabled(ObservableField ViewModelTradingsEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0b10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(MutableLiveData ViewModelSelectedIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0b100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bound to arrowIcon; it forwards the click to the fragment's onThrottledClick.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        public MortgageMaturityHandlingSelectFragment value;
        @Override
        public final void onClick(View arg0) {
            // value is assigned in executeBindings before this listener is attached, and the
            // listener is detached when the fragment is null.
            this.value.onThrottledClick(arg0);
        }
    }
    /**
     * Bound to backIcon; it forwards the click to the fragment's onClickBack.
     */
    public static final class OnClickListenerImpl1 implements View.OnClickListener {
        public MortgageMaturityHandlingSelectFragment value;
        @Override
        public final void onClick(View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Bound to helpIcon; it opens the maturity-handling help dialog.
     */
    public static final class OnClickListenerImpl2 implements View.OnClickListener {
        public MortgageMaturityHandlingSelectFragment value;
        @Override
        public final void onClick(View arg0) {
            MortgageMaturityHandlingSelectFragment fragment = this.value;
            // ignore taps that follow the previous one within 500 ms
            boolean tooSoon;
            // lastAcceptedTapTime is static and also used by the next listener, so an accepted
            // help tap blocks a next tap within the same window. Example: a tap accepted at 10000
            // ms and another tap at 10300 ms gives 300 < 500, so the second tap is ignored and the
            // timestamp is kept; a tap at 10500 ms is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500L) {
                ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getEventLogger().log("MortgageMaturityHandlingSelectFragment", "img_maturity_handling_icon_click");
                // Each accepted tap builds a new dialog and hands it the fragment's event logger.
                BaseDialogFragment dialog = new MortgageMaturityHelpDialog(fragment.getEventLogger());
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                // The dialog is shown on the parent fragment manager, tagged with the dialog
                // class's simple name.
                dialog.show(parentFragmentManager, MortgageMaturityHelpDialog.class.getSimpleName());
            }
        }
    }
    /**
     * Bound to nextButton; it either shows a notice or navigates to one of two confirm screens.
     */
    public static final class OnClickListenerImpl3 implements View.OnClickListener {
        public MortgageMaturityHandlingSelectFragment value;
        @Override
        public final void onClick(View arg0) {
            MortgageMaturityHandlingSelectFragment fragment = this.value;
            // ignore taps that follow the previous one within 500 ms
            boolean tooSoon;
            // Uses the same static window as the help listener, so a recent help tap also
            // suppresses this tap.
            if (System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500L) {
                ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getEventLogger().log("MortgageMaturityHandlingSelectFragment", "btn_next_click");
                AccountInfoCache cache = AccountInfoCache.INSTANCE;
                // A session flag of "1" takes the change path. Any other value, including null,
                // takes the new-deposit path at 479.
                if (Objects.equals(cache.session.getMortgageTransitionOriginalFlag(), "1")) {
                    // Both the note and the label must equal the stored maturity code and handling
                    // for the notice to be shown; a mismatch in either one moves on.
                    if (Objects.equals(fragment.listAdapter.getNote().getValue(), cache.session.getMortgageInfo().getLedgerMaturityTimeHandlingCode())
                            && Objects.equals(fragment.listAdapter.getLabel().getValue(), cache.session.getMortgageInfo().getHandlingAtMaturity())) {
                        // the selection equals the current maturity handling: show a notice instead of moving on
                        String title = fragment.getString(R.string.dialog_title_maturity_handling_select);
                        String message = fragment.getString(R.string.msg_tfd_02_04_info_001);
                        String okText = fragment.getString(R.string.button_text_ok);
                        EmptyDialogListener listener = new EmptyDialogListener();
                        UtilDialogFragment params = new UtilDialogFragment(title, message, okText, null, false, null, 10L, listener, 56);
                        // The notice is shown from a coroutine launched on a new main-dispatcher
                        // scope. This path does not navigate.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectAgainDialogCoroutine(fragment, params, null));
                    } else {
                        // Each requireNonNull throws NullPointerException if the adapter value is
                        // unset. The click then ends before navigation and before the loading
                        // state is reset at 492.
                        MortgageMaturityHandlingSelectParameter parameter = new MortgageMaturityHandlingSelectParameter();
                        parameter.inputMaturityTimeHandlingCode = (String) Objects.requireNonNull(fragment.listAdapter.getNote().getValue());
                        // Only checks that the value is present; the value is not copied into the
                        // parameter.
                        Objects.requireNonNull(fragment.listAdapter.getValue().getValue());
                        parameter.handlingAtMaturity = (String) Objects.requireNonNull(fragment.listAdapter.getLabel().getValue());
                        parameter.handlingOfInterimInterest = (String) Objects.requireNonNull(fragment.listAdapter.getSubtitle().getValue());
                        // changeDate takes the view model's processing number converted to text.
                        parameter.changeDate = String.valueOf(fragment.getViewModel().getProcessingNumber().get());
                        Bundle bundle = new Bundle();
                        // Both confirm destinations receive the parameter under the bundle key
                        // NaviParameter.
                        bundle.putParcelable("NaviParameter", parameter);
                        NavigationHelper.Companion.of(fragment)
                                .navigate(R.id.action_mortgageMaturityHandlingSelectFragment_to_mortgageMaturityHandlingChangeConfirmFragment,
                                        bundle);
                    }
                } else {
                    // The new-deposit path also carries the hint, as
                    // greetingConfigurationMethodPart, and a deposit period name, but no
                    // changeDate.
                    MortgageMaturityHandlingSelectParameter parameter = new MortgageMaturityHandlingSelectParameter();
                    parameter.greetingConfigurationMethodPart = (String) Objects.requireNonNull(fragment.listAdapter.getHint().getValue());
                    parameter.inputMaturityTimeHandlingCode = (String) Objects.requireNonNull(fragment.listAdapter.getNote().getValue());
                    Objects.requireNonNull(fragment.listAdapter.getValue().getValue());
                    parameter.handlingAtMaturity = (String) Objects.requireNonNull(fragment.listAdapter.getLabel().getValue());
                    parameter.handlingOfInterimInterest = (String) Objects.requireNonNull(fragment.listAdapter.getSubtitle().getValue());
                    // Taken directly from tradingsProcessingNumber without a null check.
                    parameter.depositPeriodName = fragment.getViewModel().getTradingsProcessingNumber().get();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("NaviParameter", parameter);
                    NavigationHelper.Companion.of(fragment)
                            .navigate(R.id.action_mortgageMaturityHandlingSelectFragment_to_mortgageDepositConfirmFragment,
                                    bundle);
                }
                // Runs after either outcome, the notice dialog included, and sets the loading
                // state to false.
                fragment.getViewModel().getLoadingState().setValue(Boolean.FALSE);
            }
        }
    }
}
