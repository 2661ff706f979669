/*
 * Binds the return-finish screen: five text labels follow five string fields of
 * OverdraftPagerViewModel, and the confirm button gets a click listener tied to the fragment.
 * setFragment(), setViewModel(), onFieldChange() and invalidateAll() only set bits in dirtyFlags
 * and request a rebind; executeBindings() later snapshots those bits and refreshes just the views
 * whose masks match. Bits 1, 2, 4, 8 and 16 stand for the five observed fields, 32 for a new
 * fragment, 64 for a new view model and 128 for a full rebind. A click is debounced and logged,
 * then hands off to a coroutine.
 */
package overdraft.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import app.overdraft.ui.ReturnFinishCoroutineKt;
import debounce.ClickDebouncer;
import kotlinx.coroutines.CoroutineDispatcher;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.core.util.AutoshrinkTextView;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnFinishViewFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftPagerViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ReturnFinishFragmentBindingImpl extends ReturnFinishViewBinding {

    /**
     * Maps layout ids to slots 7 through 16 of the 17-slot array from mapBindings(); slots 0 to 6
     * hold the root and the views passed to the superclass.
     */
    public static final SparseIntArray viewIds;

    /**
     * Created on the first bind that has a fragment and then reused, with only its fragment
     * swapped.
     */
    public OnClickListenerImpl clickListener;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_system_information, 7);
        viewIds.put(R.id.img_finish_icon, 8);
        viewIds.put(R.id.lbl_process_finish_sucessful_text, 9);
        viewIds.put(R.id.lbl_process_number_text, 10);
        viewIds.put(R.id.lbl_process_datetime_text, 11);
        viewIds.put(R.id.layout_balance_information, 12);
        viewIds.put(R.id.layout_return_amount_input, 13);
        viewIds.put(R.id.lbl_pay_back_amount_text, 14);
        viewIds.put(R.id.layout_borrow_balance, 15);
        viewIds.put(R.id.lbl_now_borrowing_balance_text, 16);
    }

    public ReturnFinishFragmentBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 17, null, viewIds));
    }

    private ReturnFinishFragmentBindingImpl(View view, DataBindingComponent component, Object[] objArr) {
        super(component, view, (Button) objArr[6],
                (ImageView) objArr[8], (TextView) objArr[5], (TextView) objArr[3],
                (AutoshrinkTextView) objArr[4],
                (TextView) objArr[2], (TextView) objArr[1]
        );
        // Set to all ones, then replaced by invalidateAll() at the end of the constructor.
        this.dirtyFlags = -1L;
        this.confirmButton.setTag(null);
        this.lblPlainLoanFinishViewAutoshrinkTextView2.setTag(null);
        this.lblReturnFinishViewText.setTag(null);
        this.lblPlainLoanFinishViewAutoshrinkTextViewSix.setTag(null);
        this.lblReturnFinishViewAmountText.setTag(null);
        this.lblReturnFinishViewInfoText.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(ReturnFinishViewFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Bit 32 is only in mask 160, so a new fragment rebinds the button's listener but no
            // label.
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(OverdraftPagerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 64 is in every label mask, so a new view model re-reads and re-registers all
            // five fields.
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshotting and zeroing under the lock lets setters called during binding queue another
        // pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReturnFinishViewFragment returnFinishViewFragment = this.mFragment;
        OverdraftPagerViewModel overdraftPagerViewModel = this.mViewModel;
        OnClickListenerImpl fragmentComponent = null;
        // 160 is 128 | 32: the listener is refreshed on a full rebind or a fragment change; if the
        // fragment is null, fragmentComponent stays null and the later setOnClickListener call
        // clears the button's listener.
        if ((j & 160) != 0 && returnFinishViewFragment != null) {

            fragmentComponent = this.clickListener;
            if (fragmentComponent == null) {
                fragmentComponent = new OnClickListenerImpl();
                this.clickListener = fragmentComponent;
            }

            fragmentComponent.fragment = returnFinishViewFragment;
        }
        String processNumber = null;
        String payBackAmount = null;
        String borrowingBalance = null;
        String processDatetime = null;
        String returnAmount = null;
        // 223 is the union of bits 1 to 16, 64 and 128, that is, anything but a fragment-only
        // change.
        if ((j & 223) != 0) {
            // Each mask is 192 (view model or full rebind) plus one field bit: for example, a
            // change to the status field sets bit 2 only, so j & 194 is nonzero and just that
            // field is read and its label set, while the other four are skipped.
            if ((j & 193) != 0) {
                // Local id 0 here matches the first branch of onFieldChange(), which sets bit 1.
                ObservableField<String> observableField = overdraftPagerViewModel != null ? overdraftPagerViewModel.getAccountNumberText() : null;
                updateRegistration(0, observableField);
                // A null field or view model leaves the text null, and that null is passed on to
                // BindingAdapters.setText.
                if (observableField != null) {
                    processNumber = (String) observableField.get();
                }
            }
            if ((j & 194) != 0) {
                ObservableField<String> observableField2 = overdraftPagerViewModel != null ? overdraftPagerViewModel.getStatusText() : null;
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    payBackAmount = (String) observableField2.get();
                }
            }
            if ((j & 196) != 0) {
                ObservableField<String> observableField3 = overdraftPagerViewModel != null ? overdraftPagerViewModel.getAmountText() : null;
                updateRegistration(2, observableField3);
                if (observableField3 != null) {
                    borrowingBalance = (String) observableField3.get();
                }
            }
            if ((j & 200) != 0) {
                ObservableField<String> observableField4 = overdraftPagerViewModel != null ? overdraftPagerViewModel.getNameText() : null;
                updateRegistration(3, observableField4);
                if (observableField4 != null) {
                    processDatetime = (String) observableField4.get();
                }
            }
            if ((j & 208) != 0) {
                ObservableField<String> observableField5 = overdraftPagerViewModel != null ? overdraftPagerViewModel.getNoticeText() : null;
                updateRegistration(4, observableField5);
                if (observableField5 != null) {
                    returnAmount = (String) observableField5.get();
                }
            }
            // The labels are written after all reads, each guarded by the same mask as the read
            // that fed it: the amount text goes to lblPlainLoanFinishViewAutoshrinkTextView2, the
            // notice text to lblReturnFinishViewText, the status text to
            // lblPlainLoanFinishViewAutoshrinkTextViewSix, the name text to
            // lblReturnFinishViewAmountText and the account number text to
            // lblReturnFinishViewInfoText.
            if ((j & 196) != 0) {
                BindingAdapters.setText(this.lblPlainLoanFinishViewAutoshrinkTextView2, borrowingBalance);
            }
            if ((j & 208) != 0) {
                BindingAdapters.setText(this.lblReturnFinishViewText, returnAmount);
            }
            if ((j & 194) != 0) {
                BindingAdapters.setText(this.lblPlainLoanFinishViewAutoshrinkTextViewSix, payBackAmount);
            }
            if ((j & 200) != 0) {
                BindingAdapters.setText(this.lblReturnFinishViewAmountText, processDatetime);
            }
            if ((j & 193) != 0) {
                BindingAdapters.setText(this.lblReturnFinishViewInfoText, processNumber);
            }
        }
        if ((j & 160) != 0) {
            this.confirmButton.setOnClickListener(fragmentComponent);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only the full-rebind bit, which every mask in
            // executeBindings() includes.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i11, Object obj, int i12) {
        // Field ids 0–4 map to bits 1, 2, 4, 8 and 16 in the order they are registered in executeBindings().
        // Only change id 0 marks a field dirty; anything else returns false.
        if (i11 != 0) {
            if (i11 != 1) {
                if (i11 != 2) {
                    if (i11 != 3) {
                        if (i11 != 4) {
                            return false;
                        }
                        // Reached with id 4, the field registered from getNoticeText(); bit 16
                        // re-runs only the branches under mask 208.
                        ObservableField<String> observableField = (ObservableField) obj;
                        if (i12 != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 16L;
                        }
                        return true;
                    }
                    ObservableField<String> observableField2 = (ObservableField) obj;
                    if (i12 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                ObservableField<String> observableField3 = (ObservableField) obj;
                if (i12 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            ObservableField<String> observableField4 = (ObservableField) obj;
            if (i12 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        ObservableField<String> observableField5 = (ObservableField) obj;
        if (i12 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i11, Object obj) {
        // Variable id 2 is the fragment and 4 the view model, matching the ids passed to
        // notifyPropertyChanged() in the two setters; any other id is refused with false.
        if (2 == i11) {
            setFragment((ReturnFinishViewFragment) obj);
            return true;
        } else if (4 != i11) {
            return false;
        } else {
            setViewModel((OverdraftPagerViewModel) obj);
            return true;
        }
    }

    /**
     * Holds a mutable fragment reference, so one instance serves across rebinds.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        protected ReturnFinishViewFragment fragment;

        public ReturnFinishViewFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // Copied into a local once, so the whole click works on the same fragment even if a
            // rebind swaps the field.
            ReturnFinishViewFragment fragment = this.fragment;
            // Ignore clicks that follow the previous one within 500 ms
            boolean ignored;
            // lastClickTime is a static field, so the 500 ms window is shared by every instance of
            // this listener; for example, clicks at 1000 ms and 1300 ms give 300 < 500, so the
            // second is dropped without moving lastClickTime.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                // This reads the fragment without a check; executeBindings() attaches this listener only after
                // assigning a non-null fragment to it.
                AnalyticsTracker analyticsTracker = fragment.firebaseAnalyticsHelper;
                // Logs the tap before the coroutine starts, so the event is already recorded
                // whatever the coroutine later does.
                analyticsTracker.logEvent("ReturnFinishFragment", "btn_ok_click");
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Starts returnFinishCoroutine with the fragment in a new scope on the main
                // dispatcher; launch returns at once, so onClick does not wait for it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ReturnFinishCoroutineKt.returnFinishCoroutine(fragment, cont));
            }
        }
    }
}
