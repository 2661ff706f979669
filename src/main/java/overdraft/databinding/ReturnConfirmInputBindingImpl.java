/*
 * Binds the confirm layout to an OverdraftPagerViewModel and its fragment through four dirty bits:
 * dueDateText, fragment, view model and invalidate-all. executeBindings() clears the bits under
 * the lock, fills lblPayBackAmount from dueDateText, and gives the confirm button a reused click
 * listener that points at the current fragment. After a debounced tap logs an event, one of two
 * things happens. If the stored execution status is still Not_Executed, the listener saves
 * Executed and launches a coroutine with the amount read back from the label. Otherwise it shows
 * guidance through the fragment's guidance view model.
 */
package overdraft.databinding;

import adapters.BindingAdapters;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnConfirmInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftPagerViewModel;

import app.analytics.AnalyticsTracker;
import constants.ExecutionStatus;
import app.overdraft.ui.ReturnConfirmInputCoroutineKt;
import app.prefs.AppPreferences;
import app.text.format.FormatUtils;
import debounce.ClickDebouncer;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReturnConfirmInputBindingImpl extends ReturnConfirmInputBinding {

    /**
     * Slots 3 to 11 of the 12-slot bindings array hold views without expressions. Slots 4, 5 and 8
     * are passed to the superclass as iconImage, lblPaymentAccountId and lblBorrowingBalanceEtc.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Built on the first pass that has a fragment and reused afterwards, with only its fragment
     * reference swapped.
     */
    public ReturnConfirmClickListener mFragmentOnClickAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.dueDateText
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    static {
        sViewsWithIds.put(R.id.lbl_payment_account_text, 3);
        sViewsWithIds.put(R.id.img_payment_account_icon, 4);
        sViewsWithIds.put(R.id.lbl_payment_account_id, 5);
        sViewsWithIds.put(R.id.view6, 6);
        sViewsWithIds.put(R.id.lbl_borrowing_balance_etc_text, 7);
        sViewsWithIds.put(R.id.lbl_borrowing_balance_etc, 8);
        sViewsWithIds.put(R.id.view7, 9);
        sViewsWithIds.put(R.id.layout_return_amount_input, 10);
        sViewsWithIds.put(R.id.lbl_pay_back_amount_text, 11);
    }

    public ReturnConfirmInputBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ReturnConfirmInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the tagged label that receives dueDateText, slot 2 is the tagged confirm
        // button, and slot 0 is the ConstraintLayout root.
        super(bindingComponent, root, (Button) bindings[2], (ImageView) bindings[4], (TextView) bindings[8],
                (TextView) bindings[1], (TextView) bindings[5]);
        confirmButton.setTag(null);
        lblPayBackAmount.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Leaves only the invalidate-all bit set. Both masks in executeBindings() include 0x8, so the first pass
        // binds every view.
        invalidateAll();
    }

    // Nested Classes
    public static final class ReturnConfirmClickListener implements View.OnClickListener {
        public ReturnConfirmInputFragment value;

        @Override
        public final void onClick(View arg0) {
            ReturnConfirmInputFragment fragment = value;
            // Taps within 500 ms of the previous accepted tap are ignored
            boolean tooSoon;
            // Uses the same static timestamp as ReturnAmountClickListener, so a tap here within
            // 500 ms of an accepted tap on the amount screen is ignored too.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                AnalyticsTracker firebaseAnalyticsHelper = fragment.firebaseAnalyticsHelper;
                firebaseAnalyticsHelper.sendEvent("ReturnConfirmFragment", "btn_pay_back_click");
                AppPreferences prefManager = fragment.mPrefManager;
                // The status comes from preferences, not from this listener. Only a stored value
                // equal to Not_Executed leads to the coroutine; any other value leads to the
                // guidance branch.
                if (prefManager.getExecutionStatus() == ExecutionStatus.Not_Executed.getValue()) {
                    AppPreferences executedPrefManager = fragment.mPrefManager;
                    // Saving Executed before the launch means a second accepted tap, even one
                    // before the coroutine finishes, takes the guidance branch instead of
                    // launching again.
                    executedPrefManager.saveExecutionStatus(ExecutionStatus.Executed.getValue());
                    // The amount is read back from the label text, which executeBindings() fills from
                    // viewModel.dueDateText, and is normalized before it goes to the coroutine.
                    String amount = FormatUtils.normalizeAmount(fragment.mBinding.lblPayBackAmount.getText().toString());
                    // Launches on Dispatchers.IO in a new scope with the default start, passing
                    // the fragment and the normalized amount to returnConfirmInputCoroutine().
                    // onClick returns without waiting for it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ReturnConfirmInputCoroutineKt.returnConfirmInputCoroutine(fragment, amount, cont));
                } else {
                    HandlingResultConfirmationGuidanceProcessComponentViewModel guidanceViewModel =
                            fragment.guidanceViewModel;
                    Context context = fragment.requireContext();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    AccountComponentViewModel accountViewModel = fragment.accountComponentViewModel;
                    // The guidance call receives the fragment's context, its child fragment
                    // manager and its account view model. requireContext() throws if the fragment
                    // is not attached.
                    guidanceViewModel.showGuidance(context, childFragmentManager, accountViewModel);
                }
            }
        }
    }

    @Override
    public final void setFragment(ReturnConfirmInputFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 0x2 falls only in the click-listener mask 0xa, so the label is not reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(OverdraftPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls in mask 0xd, so a new view model rereads and re-registers dueDateText
            // but leaves the click listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a change that arrives mid-pass as a
            // new bit for the next pass.
            mDirtyFlags = 0L;
        }
        ReturnConfirmInputFragment fragment = mFragment;
        OverdraftPagerViewModel viewModel = mViewModel;
        // 0xa means fragment (0x2) or invalidate-all (0x8). Example: after setViewModel() alone,
        // dirtyFlags is 0x4, and 0x4 & 0xa = 0, so the button keeps its listener.
        long fragmentFlags = 0xaL & dirtyFlags;
        String viewModelDueDateText = null;
        ReturnConfirmClickListener fragmentOnClickListener;
        // A dirty fragment bit with a null fragment leaves the listener null, and the update below
        // then removes the button's click handler.
        if (fragmentFlags != 0L && fragment != null) {
            fragmentOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener;
            if (fragmentOnClickListener == null) {
                fragmentOnClickListener = new ReturnConfirmClickListener();
                mFragmentOnClickAndroidViewViewOnClickListener = fragmentOnClickListener;
            }
            fragmentOnClickListener.value = fragment;
        } else {
            fragmentOnClickListener = null;
        }
        // 0xd means dueDateText (0x1), view model (0x4) or invalidate-all (0x8).
        long dueDateTextFlags = dirtyFlags & 0xdL;
        if (dueDateTextFlags != 0L) {
            androidx.databinding.ObservableField viewModelDueDateText1;
            if (viewModel != null) {
                // read viewModel.dueDateText
                viewModelDueDateText1 = viewModel.getDueDateText();
            } else {
                viewModelDueDateText1 = null;
            }
            // Registers the current field under local id 0 and drops the previous one. With a null
            // view model nothing stays observed, and the label receives null.
            updateRegistration(0, viewModelDueDateText1);
            if (viewModelDueDateText1 != null) {
                viewModelDueDateText = (String) viewModelDueDateText1.get();
            }
        }
        // batch finished
        if (fragmentFlags != 0L) {
            this.confirmButton.setOnClickListener(fragmentOnClickListener);
        }
        if (dueDateTextFlags != 0L) {
            BindingAdapters.setText(this.lblPayBackAmount, viewModelDueDateText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Dropping other pending bits here loses nothing, because 0x8 alone satisfies both
            // masks in executeBindings().
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 4 are the ones the setters pass to notifyPropertyChanged(). Any other id
        // returns false.
        if (2 == variableId) {
            setFragment((ReturnConfirmInputFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((OverdraftPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, dueDateText, is ever registered, so every other id returns
                // false.
                return onChangeViewModelDueDateText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDueDateText(androidx.databinding.ObservableField ViewModelDueDateText, int fieldId) {
        // fieldId 0 signals a change to the whole field. Bit 0x1 then matches the 0xd mask on the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
