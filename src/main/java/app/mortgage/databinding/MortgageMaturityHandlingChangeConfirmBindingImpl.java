/*
 * Binds the maturity-handling change confirmation screen to its fragment. mapBindings fills ten
 * slots: slots 1 to 4 and 9 become the back icon, help icon, change button, cancel button and
 * detail list, and slots 5 to 8 are found by id through sViewsWithIds. setFragment stores the
 * fragment, sets dirty bit 0x1 and requests a rebind; executeBindings then points four reusable
 * click listeners at that fragment and installs them. Cancel and change clicks pass a shared 500
 * ms gate on ClickDebouncer.lastClickTime, then branch on the executed flag read from the
 * fragment's pref manager.
 */
package app.mortgage.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import app.dialog2.NavigationHelper;
import kotlinx.coroutines.CoroutineDispatcher;
import constants.ExecutionStatus;
import app.coroutine.CoroutineScopes;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import kotlinx.coroutines.Dispatchers;
import mortgage.callbacks.MaturityHandlingConfirmListener;
import mortgage.callbacks.ShowChangeConfirmDialogCoroutine;
import ui.UtilDialogFragment;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingChangeConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageMaturityHandlingChangeConfirmViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MortgageMaturityHandlingChangeConfirmBindingImpl extends MortgageMaturityHandlingChangeConfirmBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to slots 5 to 9, so mapBindings
        // can place them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.deposit_confirm_title, 5);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.mortgage_maturity_handling_change_confirm_scrollView, 6);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_explain_text, 7);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.layout_confirm_content, 8);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.list_maturity_handling_change_detail_item, 9);
    }
    /**
     * Listener instances are cached here across rebinds; executeBindings only replaces the
     * fragment they point at.
     */
    public CancelClickReceiverListener mFragmentCancelClickReceiverKt;
    public OnClickListenerImpl mFragmentBackClickAndFragmentOnClickAdapterKt;
    public HelpClickListenerImpl mFragmentHelpClickAndFragmentOnClickAdapterKt;
    public ChangeClickListenerImpl mFragmentChangeClickAndFragmentOnClickAdapterKt;

    public MortgageMaturityHandlingChangeConfirmBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots: slot 0 is the root ConstraintLayout, slots 1 to 4 are the clickable views,
        // and slots 5 to 9 are located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private MortgageMaturityHandlingChangeConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , bindingComponent
            );
        ConstraintLayout depositConfirmTitle = (ConstraintLayout) bindings[5];
        ConstraintLayout layoutConfirmContent = (ConstraintLayout) bindings[8];
        TextView lblExplainText = (TextView) bindings[7];
        NestedScrollView scrollView = (NestedScrollView) bindings[6];
        this.cancelButton.setTag(null);
        this.changeButton.setTag(null);
        this.helpIcon.setTag(null);
        this.backIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // First bind uses flag 0x4, which the 0x5 mask accepts; with no fragment yet, the four
        // click listeners are set to null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; 0x4 alone still makes executeBindings
                // reinstall the listeners.
                mDirtyFlags = 0x4L;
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
        // Id 2 goes through setFragment; id 4 is also reported as set, and any other id returns
        // false.
        if (2 == variableId) {
            setFragment((MortgageMaturityHandlingChangeConfirmFragment) variable);
        }
        else if (4 == variableId) {
            MortgageMaturityHandlingChangeConfirmViewModel viewModel = (MortgageMaturityHandlingChangeConfirmViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(MortgageMaturityHandlingChangeConfirmFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed, so the next executeBindings rebuilds the
            // listener targets.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once, so all four listeners get the same instance even if
        // setFragment runs during the bind.
        MortgageMaturityHandlingChangeConfirmFragment fragment = mFragment;
        CancelClickReceiverListener androidViewViewOnClickListenerFragmentCancelClickReceiverKt = null;
        OnClickListenerImpl androidViewViewOnClickListenerFragmentBackClickAndFragmentOnClickAdapterKt = null;
        HelpClickListenerImpl androidViewViewOnClickListenerFragmentHelpClickAndFragmentOnClickAdapterKt = null;
        ChangeClickListenerImpl androidViewViewOnClickListenerFragmentChangeClickAndFragmentOnClickAdapterKt = null;

        // With a null fragment the four locals stay null, and the install step below removes all
        // four click listeners.
        if ((dirtyFlags & 0x5L) != 0 && fragment != null) {
            // listeners are created once and then pointed at the current fragment
            androidViewViewOnClickListenerFragmentCancelClickReceiverKt = mFragmentCancelClickReceiverKt;
            if (androidViewViewOnClickListenerFragmentCancelClickReceiverKt == null) {
                androidViewViewOnClickListenerFragmentCancelClickReceiverKt = new CancelClickReceiverListener();
                mFragmentCancelClickReceiverKt = androidViewViewOnClickListenerFragmentCancelClickReceiverKt;
            }
            // Changing value on the cached listener moves clicks to the new fragment without
            // creating a new listener object.
            androidViewViewOnClickListenerFragmentCancelClickReceiverKt.value = fragment;
            androidViewViewOnClickListenerFragmentBackClickAndFragmentOnClickAdapterKt = mFragmentBackClickAndFragmentOnClickAdapterKt;
            if (androidViewViewOnClickListenerFragmentBackClickAndFragmentOnClickAdapterKt == null) {
                androidViewViewOnClickListenerFragmentBackClickAndFragmentOnClickAdapterKt = new OnClickListenerImpl();
                mFragmentBackClickAndFragmentOnClickAdapterKt = androidViewViewOnClickListenerFragmentBackClickAndFragmentOnClickAdapterKt;
            }
            androidViewViewOnClickListenerFragmentBackClickAndFragmentOnClickAdapterKt.value = fragment;
            androidViewViewOnClickListenerFragmentHelpClickAndFragmentOnClickAdapterKt = mFragmentHelpClickAndFragmentOnClickAdapterKt;
            if (androidViewViewOnClickListenerFragmentHelpClickAndFragmentOnClickAdapterKt == null) {
                androidViewViewOnClickListenerFragmentHelpClickAndFragmentOnClickAdapterKt = new HelpClickListenerImpl();
                mFragmentHelpClickAndFragmentOnClickAdapterKt = androidViewViewOnClickListenerFragmentHelpClickAndFragmentOnClickAdapterKt;
            }
            androidViewViewOnClickListenerFragmentHelpClickAndFragmentOnClickAdapterKt.value = fragment;
            androidViewViewOnClickListenerFragmentChangeClickAndFragmentOnClickAdapterKt = mFragmentChangeClickAndFragmentOnClickAdapterKt;
            if (androidViewViewOnClickListenerFragmentChangeClickAndFragmentOnClickAdapterKt == null) {
                androidViewViewOnClickListenerFragmentChangeClickAndFragmentOnClickAdapterKt = new ChangeClickListenerImpl();
                mFragmentChangeClickAndFragmentOnClickAdapterKt = androidViewViewOnClickListenerFragmentChangeClickAndFragmentOnClickAdapterKt;
            }
            androidViewViewOnClickListenerFragmentChangeClickAndFragmentOnClickAdapterKt.value = fragment;
        }
        // Listeners are installed even when they are null, so a fragment set back to null leaves
        // the buttons and icons without click handling.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cancelButton.setOnClickListener(androidViewViewOnClickListenerFragmentCancelClickReceiverKt);
            this.changeButton.setOnClickListener(androidViewViewOnClickListenerFragmentChangeClickAndFragmentOnClickAdapterKt);
            this.helpIcon.setOnClickListener(androidViewViewOnClickListenerFragmentHelpClickAndFragmentOnClickAdapterKt);
            this.backIcon.setOnClickListener(androidViewViewOnClickListenerFragmentBackClickAndFragmentOnClickAdapterKt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 2 (0x4L): null
    flag mapping end*/

    public static final class CancelClickReceiverListener implements View.OnClickListener {
        /**
         * Set by executeBindings, only with a non-null fragment and before the listener is
         * installed.
         */
        public MortgageMaturityHandlingChangeConfirmFragment value;

        @Override
        public final void onClick(View view) {
            MortgageMaturityHandlingChangeConfirmFragment fragment = value;
            // ignore clicks that come within 500 ms of the previous one
            boolean throttled;
            // Example: previous pass at 10,000 ms and a click at 10,300 ms gives 300 < 500, so the
            // click is dropped and the time is kept; a click at 10,600 ms gives 600 ≥ 500, so it
            // passes and the stored time moves forward. The change button reads and writes the
            // same static field, so a cancel within 500 ms of a change is dropped too.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // Analytics are logged only for clicks that pass the gate.
                fragment.getAnalyticsHelper().logEvent("MortgageMaturityHandlingChangeConfirmFragment", "btn_cancel_click");
                // The executed flag is compared with the Not_Executed code; any other value leads
                // to the guidance dialog.
                if (fragment.getPrefManager().getExecutedFlag() == ExecutionStatus.Not_Executed.getCode()) {
                    // Pops back to the deposit list destination; inclusive is false, so that
                    // destination remains on top.
                    NavigationHelper.Companion.findNavController(fragment).popBackStack(R.id.mortgageDepositListFragment, false);
                } else {
                    // Shows the guidance dialog, using the fragment's context, its child fragment
                    // manager and its account view model.
                    HandlingResultConfirmationGuidanceProcessComponentViewModel guidanceViewModel =
                            fragment.getHandlingResultProcessViewModel();
                    Context context = fragment.requireContext();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    AccountComponentViewModel accountViewModel = fragment.getAccountViewModel();
                    guidanceViewModel.showGuidanceDialog(context, childFragmentManager, accountViewModel);
                }
            }
        }
    }

    public static final class OnClickListenerImpl implements View.OnClickListener {
        public MortgageMaturityHandlingChangeConfirmFragment value;

        @Override
        public final void onClick(View view) {
            // The back icon goes straight to the fragment, with no gate in this listener.
            value.onClickBack(view);
        }
    }

    public static final class HelpClickListenerImpl implements View.OnClickListener {
        public MortgageMaturityHandlingChangeConfirmFragment value;

        @Override
        public final void onClick(View view) {
            // The help icon is passed to the fragment's onThrottledClick; any throttling happens
            // there.
            value.onThrottledClick(view);
        }
    }

    public static final class ChangeClickListenerImpl implements View.OnClickListener {
        public MortgageMaturityHandlingChangeConfirmFragment value;

        @Override
        public final void onClick(View view) {
            MortgageMaturityHandlingChangeConfirmFragment fragment = value;
            // ignore clicks that come within 500 ms of the previous one
            boolean throttled;
            // Same 500 ms gate as the cancel listener, sharing ClickDebouncer.lastClickTime.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                fragment.getAnalyticsHelper().logEvent("MortgageMaturityHandlingChangeConfirmFragment", "btn_change_click");
                if (fragment.getPrefManager().getExecutedFlag() == ExecutionStatus.Not_Executed.getCode()) {
                    // The dialog's title, message and yes/no texts come from string resources of
                    // the fragment.
                    String title = fragment.getString(R.string.dialog_title_expired_treatment_change);
                    String message = fragment.getString(R.string.msg_tfd_03_03_info_001);
                    String positiveText = fragment.getString(R.string.button_text_yes);
                    String negativeText = fragment.getString(R.string.button_text_no);
                    // The fragment is passed as both constructor arguments of the confirm listener
                    // that handles the dialog's result.
                    MaturityHandlingConfirmListener listener = new MaturityHandlingConfirmListener(fragment, fragment);
                    UtilDialogFragment dialog = new UtilDialogFragment(title, message, positiveText, negativeText,
                            false, null, 10L, listener, 48);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // The dialog is shown from a coroutine launched on a scope made from
                    // AppDispatchers.getMain(), so the show runs in that coroutine rather than
                    // directly in onClick.
                    BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> { new ShowChangeConfirmDialogCoroutine(fragment, dialog).invokeSuspend(); return kotlin.Unit.INSTANCE; });
                } else {
                    // When the change has already been executed, the same guidance dialog path as
                    // cancel is used.
                    HandlingResultConfirmationGuidanceProcessComponentViewModel guidanceViewModel =
                            fragment.getHandlingResultProcessViewModel();
                    Context context = fragment.requireContext();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    AccountComponentViewModel accountViewModel = fragment.getAccountViewModel();
                    guidanceViewModel.showGuidanceDialog(context, childFragmentManager, accountViewModel);
                }
            }
        }
    }
}
