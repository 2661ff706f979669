/*
 * Drives the deposit amount input screen from a fragment and a view model. The fragment and view
 * model setters set dirty bits and request a rebind. executeBindings then reads three LiveData
 * values from the view model: amount text, isLoading14 and error text. It registers each one so
 * that onFieldChange can set its bit when it changes, and writes the values into the amount label,
 * the confirm button's enabled state and the amount input. The same pass wires three click
 * listeners that hold the fragment. The next listener throttles clicks, validates the amount,
 * stores it scaled by 1000 on the session's deposit info and navigates on.
 */
package app.mortgage.databinding;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import app.bank.info.AccountInfoCache;
import app.bank.info.MortgageDepositInfo;
import app.dialog2.NavigationHelper;
import app.text.format.FormatUtils;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositAmountInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositAmountInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public final class MortgageDepositAmountInputBindingImpl extends MortgageDepositAmountInputBaseBinding {

    /**
     * Maps views that carry no binding expression to slots 6 to 22 of the array that mapBindings
     * fills; slots 0 to 5 hold the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deposit_amount_input_title, 6);
        sViewsWithIds.put(R.id.deposit_amount_input_header, 7);
        sViewsWithIds.put(R.id.lbl_explain_text, 8);
        sViewsWithIds.put(R.id.mortgage_deposit_amount_input_layout, 9);
        sViewsWithIds.put(R.id.lbl_original_account_balance_text, 10);
        sViewsWithIds.put(R.id.lbl_original_account_balance_date, 11);
        sViewsWithIds.put(R.id.img_account_icon, 12);
        sViewsWithIds.put(R.id.lbl_account_id, 13);
        sViewsWithIds.put(R.id.lbl_original_account_balance, 14);
        sViewsWithIds.put(R.id.lbl_deposit_amount_text, 15);
        sViewsWithIds.put(R.id.text_edit_deposit_amount_input_layout, 16);
        sViewsWithIds.put(R.id.lbl_deposit_amount_100_text, 17);
        sViewsWithIds.put(R.id.mortgage_deposit_amount_unit, 18);
        sViewsWithIds.put(R.id.img_check_ok, 19);
        sViewsWithIds.put(R.id.lbl_deposit_amount_limit_over_warning_text, 20);
        sViewsWithIds.put(R.id.lbl_deposit_amount_explanation_text, 21);
        sViewsWithIds.put(R.id.lbl_deposit_amount_explanation_supplemental_text, 22);
    }
    /**
     * Each listener field caches one instance across rebinds; executeBindings only changes the
     * fragment the instance points at.
     */
    public BackClickListener mBackClickListener;
    public DepositAmountClickListener mDepositAmountClickListener;
    public NextClickListener mNextClickListener;
    /* dirty flags
        0x1L: viewModel.amountText
        0x2L: viewModel.isLoading14
        0x4L: viewModel.errorText
        0x8L: fragment
        0x10L: viewModel
        0x20L: rebind everything
    */
    public long mDirtyFlags = -1L;
    // views
    public final TextView mAmountLabel;

    public MortgageDepositAmountInputBindingImpl(View view, DataBindingComponent bindingComponent) {
        // 23 is the total slot count: six tagged views at 0 to 5 plus seventeen id-only views at 6
        // to 22.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 23, null, sViewsWithIds));
    }
    private MortgageDepositAmountInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base constructor's parameters; bindings[0], the
        // root ConstraintLayout, and bindings[2], the amount label, are handled only in this
        // class.
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (Button) bindings[5]
            , (ImageView) bindings[12]
            , (ImageView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (AppCompatTextView) bindings[14]
            , (TextView) bindings[11]
            , (PopupEditText) bindings[4]
            );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mAmountLabel = (TextView) bindings[2];
        this.mAmountLabel.setTag(null);
        this.amountInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x20, which every mask in executeBindings includes, so the first pass reads all
        // three LiveData values and wires the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Variable id 2 is the fragment and id 4 the view model; any other id changes nothing and
        // returns false.
        if (2 == variableId) {
            setFragment((MortgageDepositAmountInputFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((MortgageDepositAmountInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(MortgageDepositAmountInputFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void setViewModel(MortgageDepositAmountInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for amountText, 1 for
        // isLoading14, 2 for errorText. Only fieldId 0 sets the matching bit and returns true,
        // which makes the base class request a rebind; any other value returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountTextGetValue = null;
        boolean viewModelIsLoading14GetValue = false;
        MutableLiveData<java.lang.Boolean> viewModelIsLoading14 = null;
        MortgageDepositAmountInputFragment fragment = mFragment;
        java.lang.String viewModelErrorTextGetValue = null;
        MutableLiveData<java.lang.String> viewModelAmountText = null;
        MutableLiveData<java.lang.String> viewModelErrorText = null;
        MortgageDepositAmountInputViewModel viewModel = mViewModel;
        BackClickListener backClickListener;
        DepositAmountClickListener depositAmountClickListener;
        NextClickListener nextClickListener;

        // Listeners are set up only when the fragment bit or the rebind-everything bit is set and
        // a fragment exists; with a null fragment the locals stay null, and the later
        // setOnClickListener calls remove any earlier listeners.
        if ((dirtyFlags & 0x28L) != 0 && fragment != null) {
            backClickListener = mBackClickListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                mBackClickListener = backClickListener;
            }
            backClickListener.mFragment = fragment;
            depositAmountClickListener = mDepositAmountClickListener;
            if (depositAmountClickListener == null) {
                depositAmountClickListener = new DepositAmountClickListener();
                mDepositAmountClickListener = depositAmountClickListener;
            }
            depositAmountClickListener.mFragment = fragment;
            nextClickListener = mNextClickListener;
            if (nextClickListener == null) {
                nextClickListener = new NextClickListener();
                mNextClickListener = nextClickListener;
            }
            nextClickListener.mFragment = fragment;
        } else {
            backClickListener = null;
            depositAmountClickListener = null;
            nextClickListener = null;
        }
        // 0x37 joins every bit that needs a LiveData read, so when only the fragment changed all
        // three reads are skipped.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountText
                        viewModelAmountText = viewModel.getAmountText();
                    }
                    // Registration runs even with a null LiveData, which drops any observer left
                    // in slot 0 by an earlier view model.
                    updateLiveDataRegistration(0, viewModelAmountText);


                    if (viewModelAmountText != null) {
                        // read the current value of viewModel.amountText
                        viewModelAmountTextGetValue = viewModelAmountText.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading14
                        viewModelIsLoading14 = viewModel.isLoading14();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading14);


                    // read the current value of viewModel.isLoading14, false when missing
                    viewModelIsLoading14GetValue = ViewDataBinding.safeUnbox(
                            viewModelIsLoading14 != null ? viewModelIsLoading14.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateLiveDataRegistration(2, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read the current value of viewModel.errorText
                        viewModelErrorTextGetValue = viewModelErrorText.getValue();
                    }
            }
        }
        // Uses the same 0x28 mask as the listener setup, so listeners are only reassigned in a
        // pass that also prepared them.
        if ((dirtyFlags & 0x28L) != 0) {
            // leftImage forwards to the fragment's onThrottledClick and rightImage to its
            // onClickBack.
            this.leftImage.setOnClickListener(depositAmountClickListener);
            this.rightImage.setOnClickListener(backClickListener);
            this.confirmButton.setOnClickListener(nextClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The enabled state follows the unboxed isLoading14 value, so a null LiveData or null
            // value disables the button.
            this.confirmButton.setEnabled(viewModelIsLoading14GetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setText(this.mAmountLabel, viewModelAmountTextGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The amount input receives the error text value; a null value is passed to
            // BindingAdapters.setText as is.
            BindingAdapters.setText(this.amountInput, viewModelErrorTextGetValue);
        }
    }

    /**
     * Forwards each click to the fragment with no throttle check. mFragment is set before the
     * listener is attached, because the listener is only attached when a fragment exists.
     */
    public static final class BackClickListener implements View.OnClickListener {
        public MortgageDepositAmountInputFragment mFragment;

        public MortgageDepositAmountInputFragment getFragment() {
            return mFragment;
        }

        @Override
        public final void onClick(View arg0) {
            this.mFragment.onClickBack(arg0);
        }
    }
    /**
     * Hands every click to the fragment's onThrottledClick without reading the shared click time
     * itself.
     */
    public static final class DepositAmountClickListener implements View.OnClickListener {
        public MortgageDepositAmountInputFragment mFragment;

        public MortgageDepositAmountInputFragment getFragment() {
            return mFragment;
        }

        @Override
        public final void onClick(View arg0) {
            this.mFragment.onThrottledClick(arg0);
        }
    }
    public static final class NextClickListener implements View.OnClickListener {
        public MortgageDepositAmountInputFragment mFragment;

        public MortgageDepositAmountInputFragment getFragment() {
            return mFragment;
        }

        @Override
        public final void onClick(View arg0) {
            MortgageDepositAmountInputFragment fragment = this.mFragment;
            // ignore a click that comes less than 500 ms after the last accepted one
            boolean ignored;
            // ClickDebouncer.lastClickTime is static, so the 500 ms window is shared with the back
            // listener of the fixed deposit binding. Example: after an accepted click at 10000 ms,
            // a click at 10300 is ignored because 300 < 500, while one at 10500 is accepted and
            // becomes the new reference time.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            // Because of the short-circuit &&, validateAmount runs only for clicks that pass the
            // throttle, and nothing is logged or stored when it returns false.
            if (!ignored && fragment.validateAmount()) {
                AnalyticsTracker analyticsHelper = fragment.mFireBaseAnalyticsHelper;
                analyticsHelper.logEvent("MortgageDepositAmountInputFragment", "btn_next_click");
                // The deposit info comes from the session held by the shared AccountInfoCache
                // instance and is updated before the navigation call.
                MortgageDepositInfo depositInfo = AccountInfoCache.instance.session.getMortgageDepositInfo();
                MortgageDepositAmountInputBaseBinding binding = fragment.mBinding;
                // the entered value is in thousands
                String depositAmount = String.valueOf(FormatUtils.parseAmount(binding.amountInput.getText().toString()) * 1000);
                // Example: if parseAmount returns 25 for the entered text, the stored string is
                // "25000".
                depositInfo.setDepositAmount(depositAmount);
                NavigationHelper.Companion.from(fragment)
                        .navigate(R.id.action_mortgageDepositAmountInputFragment_to_mortgageMaturityHandlingSelectFragment);
            }
        }
    }
}
