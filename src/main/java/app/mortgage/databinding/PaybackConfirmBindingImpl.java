/*
 * Binds the payback confirmation layout to its fragment and view model: click listeners for four
 * controls come from the fragment, and the visibility of two panels follows two observable flags
 * on the view model. Setters and field-change callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings() then snapshots and clears those bits and updates only the parts whose
 * bits were set. The pay-back and cancel listeners share one static click time to drop rapid
 * repeats, and both branch on a stored execution flag between their normal action and a guidance
 * display.
 */
package app.mortgage.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.NavigationHelper;
import kotlinx.coroutines.CoroutineDispatcher;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgagePaybackConfirmViewModel;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import mortgage.callbacks.PaybackConfirmDialogCoroutineKt;
import mortgage.callbacks.PaybackConfirmListener;
import constants.ExecutionStatus;
import ui.UtilDialogFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaybackConfirmBindingImpl extends PaybackConfirmBinding {

    /**
     * Maps each layout id that has no binding expression to its slot in the array mapBindings()
     * fills; slots 0 to 6 hold the tagged views the constructor reads, so these ids take 7 to 19.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Bits: 1 isConfirmEnabled changed, 2 isInputEnabled changed, 4 fragment set, 8 view model
     * set, 16 full rebind. The masks in executeBindings() combine them: 20 = 4|16, 25 = 1|8|16, 26 = 2|8|16, 27
     * = 25|26.
     */
    public long mDirtyFlags = -1L;

    /**
     * Panel whose visibility follows isInputEnabled; only this concrete class holds it, not the
     * abstract binding.
     */
    public final ConstraintLayout detailPanel;

    /**
     * The four listener objects are created on the first bind that has a fragment and are reused
     * afterwards; each later rebind only swaps the fragment they point at.
     */
    public PaybackConfirmBindingImpl.CancelClickListener cancelClickListener;

    public PaybackConfirmBindingImpl.BackClickListener backClickListener;

    public PaybackConfirmBindingImpl.InfoClickListener infoClickListener;

    public PaybackConfirmBindingImpl.PayBackClickListener payBackClickListener;

    static {
        VIEWS_WITH_IDS.put(R.id.header, 7);
        VIEWS_WITH_IDS.put(R.id.lbl_cmn_navi_title, 8);
        VIEWS_WITH_IDS.put(R.id.lbl_explain_text, 9);
        VIEWS_WITH_IDS.put(R.id.img_message_icon, 10);
        VIEWS_WITH_IDS.put(R.id.lbl_message_text, 11);
        VIEWS_WITH_IDS.put(R.id.layout_new_content, 12);
        VIEWS_WITH_IDS.put(R.id.title_icon, 13);
        VIEWS_WITH_IDS.put(R.id.lbl_repayment_contents_text, 14);
        VIEWS_WITH_IDS.put(R.id.list_repayment_item, 15);
        VIEWS_WITH_IDS.put(R.id.layout_payback_confirm_detail, 16);
        VIEWS_WITH_IDS.put(R.id.payback_confirm_title_icon, 17);
        VIEWS_WITH_IDS.put(R.id.lbl_payback_confirm_title, 18);
        VIEWS_WITH_IDS.put(R.id.list_repayment_detail_item, 19);
    }

    public PaybackConfirmBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 20 is the size of the array mapBindings() returns, one more than the highest slot (19)
        // used in VIEWS_WITH_IDS.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEWS_WITH_IDS));
    }

    private PaybackConfirmBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass order: slot 6 is the cancel button, 5 the pay-back
        // button, 2 and 1 the info and back icons, 19 the detail list, 15 the repayment list and 4
        // the content layout.
        super(bindingComponent, root, (Button)bindings[6], (Button)bindings[5], (ImageView)bindings[2], (ImageView)bindings[1], (RecyclerView)bindings[19], (RecyclerView)bindings[15], (ConstraintLayout)bindings[4]);
        // Clearing each tag removes the marker mapBindings() used to find the view, leaving the
        // tag free.
        this.cancelButton.setTag((Object)null);
        this.payBackButton.setTag((Object)null);
        this.infoIcon.setTag((Object)null);
        this.backIcon.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.detailPanel = (ConstraintLayout)bindings[3];
        this.detailPanel.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks up the binding of a view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first executeBindings() fills every listener and
        // visibility.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings() to clear it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 is the full-rebind bit. Every mask in executeBindings() includes it, so a full rebind refreshes
            // the listeners and both visibilities.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebind;
        // Local field 0 is isConfirmEnabled and 1 is isInputEnabled, matching the slots registered
        // in executeBindings().
        switch (localFieldId) {
            case 0:
                rebind = this.onChangeViewModelIsConfirmEnabled((androidx.databinding.ObservableField)object, fieldId);
                return rebind;
            case 1:
                rebind = this.onChangeViewModelIsInputEnabled((androidx.databinding.ObservableField)object, fieldId);
                return rebind;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsConfirmEnabled(androidx.databinding.ObservableField ViewModelIsConfirmEnabled, int fieldId) {
        // Field id 0 means the whole observable changed, as after a set() call; any other id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule, but it marks bit 2, so only the detail panel's visibility is recomputed.
     */
    private boolean onChangeViewModelIsInputEnabled(androidx.databinding.ObservableField ViewModelIsInputEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object component) {
        boolean variableSet;
        // Id 2 selects the fragment and 4 the view model, the same ids the two setters pass to
        // notifyPropertyChanged(); any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (2 == variableId) {
            this.setFragment((MortgagePaybackConfirmFragment)component);
            variableSet = true;
        } else {
            if (4 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setViewModel((MortgagePaybackConfirmViewModel)component);
            variableSet = true;
        }

        return variableSet;
    }

    @Override
    public final void setFragment(MortgagePaybackConfirmFragment Fragment) {
        // The field is written before the bit is set, so the rebind that the bit triggers reads
        // the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        // Notifies observers of variable 2; requestRebind() then schedules executeBindings()
        // instead of running it here.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(MortgagePaybackConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 falls inside both visibility masks, so a new view model has both of its flags
            // re-read and re-registered.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        MortgagePaybackConfirmFragment fragmentOnResultConfirmationFinishedListener = null;
        androidx.databinding.ObservableField ViewModelIsConfirmEnabledGet = null;
        int boolean1ViewVisible = View.VISIBLE;
        MortgagePaybackConfirmViewModel viewModel = null;
        int booleanComponentViewModelIsInputEnabledViewVisible = View.VISIBLE;
        androidx.databinding.ObservableField ViewModelIsInputEnabledGet = null;
        boolean JavaLangBooleanViewModelIsConfirmEnabledGet = false;
        PaybackConfirmBindingImpl.CancelClickListener mFragmentCancelClickAndroidViewViewOnClickListener = null;
        PaybackConfirmBindingImpl.BackClickListener mFragmentBackClickAndroidViewViewOnClickListener = null;
        PaybackConfirmBindingImpl.InfoClickListener mFragmentInfoClickAndroidViewViewOnClickListener = null;
        PaybackConfirmBindingImpl.PayBackClickListener mFragmentPayBackClickAndroidViewViewOnClickListener = null;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives while the views
            // update sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        fragmentOnResultConfirmationFinishedListener = this.mFragment;
        viewModel = this.mViewModel;
        // Runs on a fragment change or a full rebind. With a null fragment the four locals stay
        // null, so the listener block below clears every click listener; e.g. setFragment(null)
        // sets bit 4, 4 & 20 is nonzero, the null check skips this block, and each control gets
        // null.
        if ((dirtyFlags & 20L) != 0L && fragmentOnResultConfirmationFinishedListener != null) {
            if (this.cancelClickListener == null) {
                this.cancelClickListener = new PaybackConfirmBindingImpl.CancelClickListener();
            }

            mFragmentCancelClickAndroidViewViewOnClickListener = this.cancelClickListener;
            mFragmentCancelClickAndroidViewViewOnClickListener.value = fragmentOnResultConfirmationFinishedListener;
            if (this.backClickListener == null) {
                this.backClickListener = new PaybackConfirmBindingImpl.BackClickListener();
            }

            mFragmentBackClickAndroidViewViewOnClickListener = this.backClickListener;
            mFragmentBackClickAndroidViewViewOnClickListener.value = fragmentOnResultConfirmationFinishedListener;
            if (this.infoClickListener == null) {
                this.infoClickListener = new PaybackConfirmBindingImpl.InfoClickListener();
            }

            mFragmentInfoClickAndroidViewViewOnClickListener = this.infoClickListener;
            mFragmentInfoClickAndroidViewViewOnClickListener.Fragment = fragmentOnResultConfirmationFinishedListener;
            if (this.payBackClickListener == null) {
                this.payBackClickListener = new PaybackConfirmBindingImpl.PayBackClickListener();
            }

            mFragmentPayBackClickAndroidViewViewOnClickListener = this.payBackClickListener;
            mFragmentPayBackClickAndroidViewViewOnClickListener.value = fragmentOnResultConfirmationFinishedListener;
        }

        // 27 covers every bit that can change either visibility: both flag bits, the view model
        // bit and the full-rebind bit.
        if ((dirtyFlags & 27L) != 0L) {
            // Recomputes contentLayout's visibility when isConfirmEnabled, the view model or a
            // full rebind changed.
            if ((dirtyFlags & 25L) != 0L) {
                if (viewModel != null) {
                    ViewModelIsConfirmEnabledGet = viewModel.getConfirmEnabled();
                } else {
                    ViewModelIsConfirmEnabledGet = null;
                }

                // Registers the current field at slot 0 so its later changes reach onFieldChange(). A null
                // view model registers null.
                this.updateRegistration(0, ViewModelIsConfirmEnabledGet);
                // safeUnbox turns a null Boolean into false, so a null view model or a field
                // holding null hides the content layout.
                JavaLangBooleanViewModelIsConfirmEnabledGet = ViewDataBinding.safeUnbox(ViewModelIsConfirmEnabledGet != null ? (Boolean)ViewModelIsConfirmEnabledGet.get() : null);
                if ((dirtyFlags & 25L) != 0L) {
                    if (JavaLangBooleanViewModelIsConfirmEnabledGet) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // The content layout is shown only while
                // confirmation is enabled.
                if (JavaLangBooleanViewModelIsConfirmEnabledGet) {
                    boolean1ViewVisible = View.VISIBLE;
                } else {
                    boolean1ViewVisible = View.GONE;
                }
            }

            // Recomputes detailPanel's visibility from isInputEnabled with the same null-to-false
            // rule; e.g. a field holding false gives View.GONE.
            if ((dirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    ViewModelIsInputEnabledGet = viewModel.getInputEnabled();
                } else {
                    ViewModelIsInputEnabledGet = null;
                }

                // Slot 1 is the one onFieldChange() routes to onChangeViewModelIsInputEnabled().
                this.updateRegistration(1, ViewModelIsInputEnabledGet);
                boolean booleanComponentViewModelIsInputEnabledGet =
                        ViewDataBinding.safeUnbox(ViewModelIsInputEnabledGet != null ? (Boolean)ViewModelIsInputEnabledGet.get() : null);
                if ((dirtyFlags & 26L) != 0L) {
                    if (booleanComponentViewModelIsInputEnabledGet) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                if (booleanComponentViewModelIsInputEnabledGet) {
                    booleanComponentViewModelIsInputEnabledViewVisible = View.VISIBLE;
                } else {
                    booleanComponentViewModelIsInputEnabledViewVisible = View.GONE;
                }
            }
        }

        // Applied only on the fragment or full-rebind bits; a view model change leaves the
        // listeners in place.
        if ((dirtyFlags & 20L) != 0L) {
            this.cancelButton.setOnClickListener(mFragmentCancelClickAndroidViewViewOnClickListener);
            this.payBackButton.setOnClickListener(mFragmentPayBackClickAndroidViewViewOnClickListener);
            this.infoIcon.setOnClickListener(mFragmentInfoClickAndroidViewViewOnClickListener);
            this.backIcon.setOnClickListener(mFragmentBackClickAndroidViewViewOnClickListener);
        }

        // Each view is touched only when its own mask matched, so an isConfirmEnabled change alone
        // leaves detailPanel as it was.
        if ((dirtyFlags & 26L) != 0L) {
            this.detailPanel.setVisibility(booleanComponentViewModelIsInputEnabledViewVisible);
        }

        if ((dirtyFlags & 25L) != 0L) {
            this.contentLayout.setVisibility(boolean1ViewVisible);
        }

    }

    /**
     * Handles the pay-back button. It is installed only after value was set to a non-null
     * fragment, so value is non-null whenever it is clicked.
     */
    public static final class PayBackClickListener implements View.OnClickListener {

        public MortgagePaybackConfirmFragment value;

        @Override
        public final void onClick(View arg0) {
            MortgagePaybackConfirmFragment fragment = this.value;
            // Ignore clicks that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            // lastClickTime is a static shared with the cancel listener, so a pay-back click
            // within 500 ms of an accepted cancel click is dropped too; e.g. an accepted click at
            // t=1000 drops one at 1300 and accepts one at 1600, since 600 is not below 500. The
            // time is updated only for accepted clicks.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();

            fragment.mFireBaseAnalyticsHelper.logEvent("MortgagePaybackConfirmFragment", "btn_pay_back_click");
            // While the stored flag still equals Not_Executed, the user is asked to confirm
            // through a yes/no dialog; otherwise showGuidance() runs and no dialog is built.
            if (fragment.getMPrefManager().getExecutedFlag() == ExecutionStatus.Not_Executed.getValue()) {
                String title = fragment.getString(R.string.dialog_title_payback);
                String message = fragment.getString(R.string.msg_tfd_04_01_info_001);
                String positiveText = fragment.getString(R.string.button_text_yes);
                String negativeText = fragment.getString(R.string.button_text_no);
                // The fragment fills both constructor parameters of the listener that receives the
                // dialog result.
                PaybackConfirmListener listener = new PaybackConfirmListener(fragment, fragment);
                UtilDialogFragment dialog = new UtilDialogFragment(title, message, positiveText, negativeText, false, null, 10L, listener, 48);
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                // Launches a coroutine on the app's main dispatcher that runs paybackConfirmDialog
                // with the fragment and dialog; onClick returns without waiting for it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(AppDispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PaybackConfirmDialogCoroutineKt.paybackConfirmDialog(fragment, dialog, cont));
            } else {
                // requireContext() throws if the fragment is not attached to a context.
                HandlingResultConfirmationGuidanceProcessComponentViewModel guidanceViewModel = fragment.mHandlingResultConfirmationGuidanceProcessComponentViewModel;
                Context context = fragment.requireContext();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                AccountComponentViewModel accountViewModel = fragment.mAccountComponentViewModel;
                guidanceViewModel.showGuidance(context, childFragmentManager, accountViewModel);
            }
        }
    }

    /**
     * Passes every click straight to onThrottledClick(); it neither checks nor updates
     * ClickDebouncer.lastClickTime.
     */
    public static final class InfoClickListener implements View.OnClickListener {

        public MortgagePaybackConfirmFragment Fragment;

        @Override
        public final void onClick(View arg0) {
            this.Fragment.onThrottledClick(arg0);
        }
    }

    /**
     * Delegates back clicks to onClickBack() without a debounce check here.
     */
    public static final class BackClickListener implements View.OnClickListener {

        public MortgagePaybackConfirmFragment value;

        @Override
        public final void onClick(View arg0) {
            this.value.onClickBack(arg0);
        }
    }

    /**
     * Follows the pay-back listener's pattern: the same shared 500 ms check, an analytics event,
     * then a branch on the execution flag.
     */
    public static final class CancelClickListener implements View.OnClickListener {

        public MortgagePaybackConfirmFragment value;

        @Override
        public final void onClick(View arg0) {
            MortgagePaybackConfirmFragment fragment = this.value;
            // Ignore clicks that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();

            fragment.mFireBaseAnalyticsHelper.logEvent("MortgagePaybackConfirmFragment", "btn_cancel_click");
            if (fragment.getMPrefManager().getExecutedFlag() == ExecutionStatus.Not_Executed.getValue()) {
                // Pops the back stack to the deposit list destination; inclusive false keeps that
                // destination on the stack, so it becomes the visible screen.
                NavigationHelper.Companion.findNavController(fragment).popBackStack(R.id.mortgageDepositListFragment, false);
            } else {
                // Same guidance path as the pay-back listener once the flag no longer equals
                // Not_Executed.
                HandlingResultConfirmationGuidanceProcessComponentViewModel guidanceViewModel = fragment.mHandlingResultConfirmationGuidanceProcessComponentViewModel;
                Context context = fragment.requireContext();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                AccountComponentViewModel accountViewModel = fragment.mAccountComponentViewModel;
                guidanceViewModel.showGuidance(context, childFragmentManager, accountViewModel);
            }
        }
    }
}
