/*
 * Binds the mortgage deposit confirmation screen. A fragment and a view model arrive through
 * setVariable or the two setters, and each one marks a dirty bit and asks for a rebind.
 * executeBindings takes and clears those bits under the lock, attaches four click listeners that
 * act on the fragment, and shows or hides one layout from the view model's observable flag.
 * Changes to that flag reach onFieldChange, which sets bit 0 so the next pass reads the flag
 * again. The cancel and confirm listeners share a 500 ms tap guard in ClickDebouncer and use the
 * stored execution flag to choose between their own action and a guidance dialog.
 */
package app.mortgage.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.format.ServiceGateway;

import app.coroutine.CoroutineScopes;
import debounce.AppDispatchers;

import constants.ExecutionStatus;
import app.home.HomeTab;

import handler.ViewHandlerHolder;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositConfirmViewModel;

import kotlin.jvm.internal.Intrinsics;

import mortgage.callbacks.MortgageDepositFinishedCollectorKt;

import debounce.ClickDebouncer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@SuppressWarnings("unchecked")
public final class MortgageDepositConfirmBinding2 extends MortgageDepositConfirmBinding {
    /**
     * Maps view IDs that have no binding tag to slots 6 to 10 of the 11-slot array that
     * mapBindings fills. Slots 0 to 5 hold the root and the tagged views.
     */
    public static final SparseIntArray VIEW_INDICES;
    /**
     * Each listener is created on the first bind that has a fragment and is reused afterwards.
     * Later passes only replace its fragment reference.
     */
    public BackClickListener mBackListener;
    public CancelClickListener mCancelListener;
    public CloseClickListener mCloseListener;
    public ConfirmClickListener mConfirmListener;

    // bit 0: visibility observable, bit 1: fragment, bit 2: view model, bit 3: rebind all
    public long mDirtyFlags = -1L;
    /**
     * Kept here so executeBindings can switch its visibility from the view model's flag.
     */
    public final ConstraintLayout mboundView3;

    static {
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(R.id.deposit_confirm_title, 6);
        VIEW_INDICES.put(R.id.deposit_confirm_scrollView, 7);
        VIEW_INDICES.put(R.id.lbl_explain_text, 8);
        VIEW_INDICES.put(R.id.layout_confirm_content, 9);
        VIEW_INDICES.put(R.id.list_deposit_detail_item, 10);
    }

    /**
     * mapBindings walks itemView and collects 11 views, by tag and by VIEW_INDICES, before the
     * private constructor casts them.
     */
    public MortgageDepositConfirmBinding2(View itemView, DataBindingComponent component) {
        this(itemView, component, mapBindings(component, itemView, 11, null, VIEW_INDICES));
    }

    private MortgageDepositConfirmBinding2(View itemView, DataBindingComponent component, Object[] bindings) {
        // Each slot is cast to the widget type the superclass expects, so a layout whose view at a
        // slot has another type throws ClassCastException here.
        super(itemView, (Button) bindings[5], (Button) bindings[4], (ImageView) bindings[2], (ImageView) bindings[1],
                (TextView) bindings[8], (RecyclerView) bindings[10], component);
        // Clears the tags that mapBindings used to find the tagged views.
        this.mCancelButton.setTag(null);
        this.mCloseButton.setTag(null);
        this.mBackButton.setTag(null);
        this.mConfirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so it can be found from
        // the view later.
        itemView.setTag(R.id.dataBinding, this);
        // The dirty field starts at -1 (all bits set). invalidateAll narrows it to bit 3 alone, so
        // the first executeBindings wires the listeners and the visibility in one pass.
        this.invalidateAll();
    }

    @Override
    public final void setFragment(MortgageDepositConfirmFragment fragment) {
        // The fragment is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new value. Bit 1 falls only under mask 10, so only the listeners are
        // refreshed.
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(MortgageDepositConfirmViewModel viewModel) {
        // Bit 2 (value 4) falls under mask 13, so a new view model causes the loading observable
        // to be read and registered again, while the click listeners are left alone.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        int visibility = View.VISIBLE;
        // Taking and zeroing the flags under the lock means that a setter or field change arriving
        // during this pass sets fresh bits and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MortgageDepositConfirmFragment fragment = this.mFragment;
        MortgageDepositConfirmViewModel viewModel = this.mViewModel;
        BackClickListener backListener = null;
        CloseClickListener closeListener = null;
        CancelClickListener cancelListener = null;
        ConfirmClickListener confirmListener = null;

        // Mask 10 is bit 1 (fragment) or bit 3 (rebind all). Example: after invalidateAll the
        // flags are 8, and 8 & 10 = 8, so the listeners are refreshed.
        if ((dirtyFlags & 10) != 0) {
            // With no fragment the four locals stay null, and the buttons below receive null
            // listeners, which removes their click handlers.
            if (fragment != null) {
                BackClickListener backListener2 = this.mBackListener;
                if (backListener2 == null) {
                    backListener2 = new BackClickListener();
                    this.mBackListener = backListener2;
                }
                // Pointing the cached listener at the current fragment keeps one instance per
                // button even when the fragment is replaced.
                backListener2.fragment = fragment;
                backListener = backListener2;

                CloseClickListener closeListener2 = this.mCloseListener;
                if (closeListener2 == null) {
                    closeListener2 = new CloseClickListener();
                    this.mCloseListener = closeListener2;
                }
                closeListener2.fragment = fragment;
                closeListener = closeListener2;

                CancelClickListener cancelListener2 = this.mCancelListener;
                if (cancelListener2 == null) {
                    cancelListener2 = new CancelClickListener();
                    this.mCancelListener = cancelListener2;
                }
                cancelListener2.fragment = fragment;
                cancelListener = cancelListener2;

                ConfirmClickListener confirmListener2 = this.mConfirmListener;
                if (confirmListener2 == null) {
                    confirmListener2 = new ConfirmClickListener();
                    this.mConfirmListener = confirmListener2;
                }
                confirmListener2.fragment = fragment;
                confirmListener = confirmListener2;
            }
        }

        // Mask 13 is bit 0 (observable changed), bit 2 (view model) or bit 3 (rebind all). A
        // fragment-only change (flags 2) skips this block and leaves the visibility as it was.
        if ((dirtyFlags & 13) != 0) {
            ObservableField isContentVisible = null;
            if (viewModel != null) {
                isContentVisible = viewModel.getLoading();
            }
            // Registers the observable as local field 0 and drops any earlier one, so later
            // changes come back through onFieldChange with index 0. Passing null clears the
            // registration.
            updateRegistration(0, isContentVisible);
            // safeUnbox turns a null Boolean into false. With no view model or no value, the
            // layout gets GONE; true gives VISIBLE.
            boolean contentVisible = ViewDataBinding.safeUnbox(
                    isContentVisible != null ? (Boolean) isContentVisible.get() : null);
            if ((dirtyFlags & 13) != 0) {
                dirtyFlags |= contentVisible ? 32L : 16L;
            }
            visibility = contentVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 10) != 0) {
            // Uses the same mask as the listener lookup, so the buttons change listeners only when
            // the fragment bit or the rebind-all bit was set.
            this.mCancelButton.setOnClickListener(cancelListener);
            this.mCloseButton.setOnClickListener(closeListener);
            this.mBackButton.setOnClickListener(backListener);
            this.mConfirmButton.setOnClickListener(confirmListener);
        }

        if ((dirtyFlags & 13) != 0) {
            // Runs only under mask 13, so the visibility applied here is always the value computed
            // above.
            this.mboundView3.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 8 left by the constructor before the first
            // pass.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 3 alone matches both mask 10 and mask 13, so every
            // binding is redone.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int id) {
        // Only local field 0 is tracked: the loading observable registered in executeBindings.
        switch (index) {
            case 0:
                ObservableField isContentVisible = (ObservableField) obj;
                // Only field id 0, the whole observable, triggers a rebind. Other ids return false
                // and change nothing.
                if (id != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 0 falls under mask 13, so the next pass reads the value again and
                    // updates the layout's visibility. Returning true tells the superclass that a
                    // rebind is needed.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int id, Object obj) {
        // Ids 2 and 4 go to the typed setters, which throw ClassCastException for a value of the
        // wrong type. Any other id returns false, so the caller knows the variable was not taken.
        switch (id) {
            case 2:
                this.setFragment((MortgageDepositConfirmFragment) obj);
                break;
            case 4:
                this.setViewModel((MortgageDepositConfirmViewModel) obj);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Forwards back taps to the fragment. It is attached only after executeBindings has set a
     * non-null fragment.
     */
    public static final class BackClickListener implements View.OnClickListener {
        protected MortgageDepositConfirmFragment fragment;

        public MortgageDepositConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onClickBack(view);
        }
    }

    /**
     * Forwards close taps to the fragment, in the same way as the back listener.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        protected MortgageDepositConfirmFragment fragment;

        public MortgageDepositConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onClickClose(view);
        }
    }

    /**
     * Handles the cancel tap in the listener itself, reading the fragment's preferences and view
     * models directly.
     */
    public static final class CancelClickListener implements View.OnClickListener {
        protected MortgageDepositConfirmFragment fragment;

        public MortgageDepositConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            MortgageDepositConfirmFragment fragment = this.fragment;
            // Throws NullPointerException when no fragment is set, before any other work is done.
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Taps within 500 ms of the previous one are ignored
            boolean isDoubleClick;
            // ClickDebouncer.lastClickTime is one static value shared with every other debounced
            // listener. Example: an accepted tap at 1000 ms stores 1000. A tap at 1300 gives 300,
            // which is under 500, so it is dropped and the stamp stays at 1000. A tap at 1500 is
            // accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isDoubleClick = false;
            } else {
                isDoubleClick = true;
            }
            if (!isDoubleClick) {
                fragment.getAnalyticsTracker().logEvent("MortgageDepositConfirmFragment", "btn_cancel_click");
                // While the stored flag still equals Not_Executed, cancel saves the previous-tab
                // value through the shared handler. Once the flag has changed, cancel shows the
                // guidance dialog instead.
                if (fragment.appPreferences.getExecutedFlag() == ExecutionStatus.Not_Executed.getValue()) {
                    ServiceGateway authInfoUpdateHandler = ViewHandlerHolder.authInfoUpdateHandler;
                    // The holder field is static and may not be set yet; reaching this point while
                    // it is unset throws UninitializedPropertyAccessException.
                    if (authInfoUpdateHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("authInfoUpdateHandler");
                        throw null;
                    }
                    authInfoUpdateHandler.saveToken(HomeTab.RETURN_PREVIOUS_TAB.getValue());
                } else {
                    HandlingResultConfirmationGuidanceProcessComponentViewModel guidanceViewModel =
                            fragment.handlingResultConfirmationGuidanceProcessComponentViewModel;
                    if (guidanceViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                "mHandlingResultConfirmationGuidanceProcessComponentViewModel");
                        throw null;
                    }
                    // requireContext throws if the fragment is not attached, so the dialog can
                    // only be shown from an attached fragment.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    AccountComponentViewModel accountComponentViewModel = fragment.accountComponentViewModel;
                    if (accountComponentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAccountComponentViewModel");
                        throw null;
                    }
                    // The dialog is hosted by this fragment's child fragment manager.
                    guidanceViewModel.showGuidanceDialog(context, childFragmentManager, accountComponentViewModel);
                }
            }
        }
    }

    /**
     * Starts the deposit-finished step on the first accepted tap, then switches to the guidance
     * dialog once the execution flag is set.
     */
    public static final class ConfirmClickListener implements View.OnClickListener {
        protected MortgageDepositConfirmFragment fragment;

        public MortgageDepositConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            MortgageDepositConfirmFragment fragment = this.fragment;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Taps within 500 ms of the previous one are ignored
            boolean isDoubleClick;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isDoubleClick = false;
            } else {
                isDoubleClick = true;
            }
            if (!isDoubleClick) {
                fragment.getAnalyticsTracker().logEvent("MortgageDepositConfirmFragment", "btn_deposit_click");
                if (fragment.appPreferences.getExecutedFlag() == ExecutionStatus.Not_Executed.getValue()) {
                    // The flag is set to Executed before the coroutine is launched, so any later
                    // accepted tap takes the guidance-dialog branch instead of starting the step a
                    // second time.
                    fragment.appPreferences.setExecutedFlag(ExecutionStatus.Executed.getValue());
                    // Launches on a new scope built from the AppDispatchers dispatcher with the
                    // default start. The fragment is passed twice to jumpMortgageDepositFinished,
                    // and the click handler returns without waiting.
                    BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> MortgageDepositFinishedCollectorKt.jumpMortgageDepositFinished(fragment, fragment, cont));
                } else {
                    // This is the same guidance path as cancel: both view models must be
                    // initialized, or UninitializedPropertyAccessException is thrown.
                    HandlingResultConfirmationGuidanceProcessComponentViewModel guidanceViewModel =
                            fragment.handlingResultConfirmationGuidanceProcessComponentViewModel;
                    if (guidanceViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                "mHandlingResultConfirmationGuidanceProcessComponentViewModel");
                        throw null;
                    }
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    AccountComponentViewModel accountComponentViewModel = fragment.accountComponentViewModel;
                    if (accountComponentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAccountComponentViewModel");
                        throw null;
                    }
                    guidanceViewModel.showGuidanceDialog(context, childFragmentManager, accountComponentViewModel);
                }
            }
        }
    }
}
