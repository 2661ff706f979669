/*
 * Binds the Android views of a payment total confirmation screen to a fragment and a view model
 * through data binding. One bit mask, mDirtyFlags, records what changed: bits 0x1 to 0x200 stand
 * for ten LiveData fields, 0x400 for the fragment, 0x800 for the view model, and 0x1000 for a full
 * invalidation. Setters and onFieldChange set bits and request a rebind. executeBindings then
 * takes and clears the mask under a lock, reads and re-registers only the LiveData whose bits are
 * set, and writes text, visibility, an icon and click listeners to the views. Four reusable
 * listener classes forward clicks to the fragment, and two of them share a 500 ms debounce and
 * choose between navigation and a guidance dialog by a stored execution flag.
 */
package app.binding;

import adapters.BindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentTotalConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.custom.ClipZoomImageView;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentTotalConfirmViewModel;
import app.dialog2.NavigationHelper;
import compat.ColorResources.DrawableLoader;
import constants.ExecutionStatus;
import debounce.ClickDebouncer;

/**
 * Fills the view fields declared by the binding superclass from the inflated layout and keeps them
 * in step with the fragment and view model held in that superclass.
 */
public final class TpiPaymentTotalConfirmFragmentBindingImpl extends TPIPaymentTotalConfirmBinding {

    /**
     * Maps layout ids to slots 15 to 34 of the array that mapBindings fills. For example,
     * R.id.full_screen lands in slot 15, which the private constructor casts to LinearLayout, and
     * R.id.img_payment_icon lands in slot 20, cast to ClipZoomImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.full_screen, 15);
        sViewsWithIds.put(R.id.header, 16);
        sViewsWithIds.put(R.id.header_title, 17);
        sViewsWithIds.put(R.id.lbl_authentication_des_text, 18);
        sViewsWithIds.put(R.id.img_payment_area, 19);
        sViewsWithIds.put(R.id.img_payment_icon, 20);
        sViewsWithIds.put(R.id.remit_to_bank_confirm_scrollView, 21);
        sViewsWithIds.put(R.id.lbl_material_exemption_text, 22);
        sViewsWithIds.put(R.id.ll_payment_info_text, 23);
        sViewsWithIds.put(R.id.lbl_payment_info_text, 24);
        sViewsWithIds.put(R.id.ll_payment_info_area, 25);
        sViewsWithIds.put(R.id.lbl_payment_ahead_text, 26);
        sViewsWithIds.put(R.id.lbl_total_amount_text, 27);
        sViewsWithIds.put(R.id.lbl_payment_amount_detail_text, 28);
        sViewsWithIds.put(R.id.lbl_payment_fee_amount_text, 29);
        sViewsWithIds.put(R.id.ll_payment_ahead_account_id_area, 30);
        sViewsWithIds.put(R.id.lbl_payment_ahead_account_id_text, 31);
        sViewsWithIds.put(R.id.fido_app_area_divider_top, 32);
        sViewsWithIds.put(R.id.fido_app_area, 33);
        sViewsWithIds.put(R.id.qr_frame, 34);
    }
    // variables
    public BackClickListener backClickListener;
    /**
     * Like backClickListener, these three listeners are created on the first pass of
     * executeBindings that has a fragment and are reused after that; later passes only change the
     * fragment they point to.
     */
    public ConfirmClickListener confirmClickListener;
    public AccountIdChangeClickListener accountIdChangeClickListener;
    public AmountChangeClickListener amountChangeListener;
    /**
     * Initial -1L has every bit set until the constructor's invalidateAll replaces it with 0x1000.
     * Every read and write of the mask happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    // Listener Stub Implementations
    public static final class BackClickListener implements View.OnClickListener {
        /**
         * Assigned by executeBindings before the listener is attached to a view, and only in the
         * branch where the fragment is non-null, so onClick can dereference it directly.
         */
        protected TPIPaymentTotalConfirmFragment fragment;

        public TPIPaymentTotalConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            // Passes the back click straight to the fragment with no debounce in this class.
            fragment.onClickBack(arg0);
        }
    }
    public static final class ConfirmClickListener implements View.OnClickListener {
        protected TPIPaymentTotalConfirmFragment fragment;

        public TPIPaymentTotalConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            // Any throttling of the confirm click happens inside the fragment's onThrottledClick,
            // not here.
            fragment.onThrottledClick(arg0);
        }
    }
    public static final class AccountIdChangeClickListener implements View.OnClickListener {
        protected TPIPaymentTotalConfirmFragment fragment;

        public TPIPaymentTotalConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            // Local copy so the whole click uses one fragment even if executeBindings reassigns
            // the field meanwhile.
            TPIPaymentTotalConfirmFragment fragment = this.fragment;
            // ignore clicks that follow the previous one within 500 ms
            boolean throttled;
            // ClickDebouncer.lastClickTime is static and shared with AmountChangeClickListener, so
            // a click on either view blocks both for 500 ms. For example, a click at 1000 ms
            // stamps the time, a click at 1400 ms is dropped, and a click at 1500 ms passes. A
            // dropped click does not move the stamp.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // Stamped only when the click passes, so the 500 ms window is measured from the
                // last accepted click on either row.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // The analytics event is logged for every accepted click, before the execution
                // flag decides what happens next.
                fragment.getFirebaseAnalyticsHelper().logEvent("TPIPaymentTotalConfirmFragment", "btn_payment_account_id_change_click");
                // While the stored flag equals the Not_Executed code, the click opens the account
                // number change screen with the fragment's change bundle. Any other flag value
                // leaves the screen in place and shows guidance instead.
                if (fragment.mPrefManager.getExecutedFlag() == ExecutionStatus.Not_Executed.getCode()) {
                    NavigationHelper.Companion.getClass();
                    NavigationHelper.Companion.from(fragment)
                            .navigate(R.id.action_tpiPaymentTotalConfirmFragment_to_tpiPaymentAccountNoChangeFragment,
                            fragment.buildChangeBundle());
                } else {
                    // The guidance component gets the fragment's context, its child fragment
                    // manager and its account component, so any dialog it shows is owned by this
                    // fragment.
                    HandlingResultConfirmationGuidanceProcessComponentViewModel guidanceComponent = fragment.mHandlingResultConfirmationGuidanceProcessComponentViewModel;
                    Context context = fragment.requireContext();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    AccountComponentViewModel accountComponent = fragment.mAccountComponent;
                    guidanceComponent.showGuidance(context, childFragmentManager, accountComponent);
                }
            }
        }
    }
    /**
     * Mirrors AccountIdChangeClickListener but opens the amount change screen and logs its own
     * event name. The two listeners share the same debounce stamp.
     */
    public static final class AmountChangeClickListener implements View.OnClickListener {
        protected TPIPaymentTotalConfirmFragment fragment;

        public TPIPaymentTotalConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            TPIPaymentTotalConfirmFragment fragment = this.fragment;
            // ignore clicks that follow the previous one within 500 ms
            boolean throttled;
            // Reads the same static stamp as the account row, so a click on the account row at
            // 1000 ms makes a click here at 1300 ms fail this test.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                fragment.getFirebaseAnalyticsHelper().logEvent("TPIPaymentTotalConfirmFragment", "btn_payment_amount_change_click");
                // The same execution flag test as the account row decides between navigation and
                // guidance, so both change actions are blocked together once the flag leaves
                // Not_Executed.
                if (fragment.mPrefManager.getExecutedFlag() == ExecutionStatus.Not_Executed.getCode()) {
                    NavigationHelper.Companion.getClass();
                    NavigationHelper.Companion.from(fragment)
                            .navigate(R.id.action_tpiPaymentTotalConfirmFragment_to_tpiPaymentAmountChangeFragment,
                            fragment.buildChangeBundle());
                } else {
                    HandlingResultConfirmationGuidanceProcessComponentViewModel guidanceComponent = fragment.mHandlingResultConfirmationGuidanceProcessComponentViewModel;
                    Context context = fragment.requireContext();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    AccountComponentViewModel accountComponent = fragment.mAccountComponent;
                    guidanceComponent.showGuidance(context, childFragmentManager, accountComponent);
                }
            }
        }
    }

    public TpiPaymentTotalConfirmFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root and fills 35 slots, 0 to 34. Slots below 15 hold views the
        // layout marks for binding, and slots 15 to 34 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private TpiPaymentTotalConfirmFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order of the superclass constructor's parameters. Slot 0, the
        // root FrameLayout, is not passed on, and most id-only slots are left unused.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[12]
            , (ClipZoomImageView) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to find each bound view, so that they do not
        // remain on the views afterwards.
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.imageView3.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.layout4.setTag(null);
        // Tagging the root with R.id.dataBinding lets data binding find this binding instance
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass, so that every view is set before the first frame that
        // shows bound content.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask that executeBindings tests (0x1400, 0x1bff and each
                // 0x18xx), so it forces every branch. For example, 0x1000 & 0x1801 is not zero.
                // Overwriting instead of ORing loses nothing, because 0x1000 already covers every
                // other bit.
                mDirtyFlags = 0x1000L;
        }
        // The rebind runs later, so several changes made in a row are merged into one
        // executeBindings pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from any change until the next executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id, so callers can tell that the variable is not part of
        // this layout.
        boolean variableSet = true;
        // variable id 2: fragment, variable id 4: view model
        if (2 == variableId) {
            setFragment((TPIPaymentTotalConfirmFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((TPIPaymentTotalConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(TPIPaymentTotalConfirmFragment Fragment) {
        // The field is written before its bit is set, so a pass triggered by the bit always sees
        // the new fragment.
        this.fragment = Fragment;
        synchronized(this) {
            // 0x400 is only in the 0x1400 mask, so a new fragment rebuilds the click listeners
            // without rereading any LiveData.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that property id 2, the fragment, changed.
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void setViewModel(TPIPaymentTotalConfirmViewModel viewModel) {
        // The view model bit 0x800 is in the 0x1bff mask and in every 0x18xx mask but not in
        // 0x1400. A new view model therefore rereads and re-registers all ten LiveData fields and
        // leaves the listeners alone.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1 << n; for example, slot 5 (the error code) sets 0x20. Returning true
        // asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeeAmountExistText(fieldId);
            case 1 :
                return onChangeViewModelPayeeBranchText(fieldId);
            case 2 :
                return onChangeViewModelPayeeAccountText(fieldId);
            case 3 :
                return onChangeViewModelTitle(fieldId);
            case 4 :
                return onChangeViewModelIsNotMtForm(fieldId);
            case 5 :
                return onChangeViewModelErrorStatus(fieldId);
            case 6 :
                return onChangeViewModelIsFeeExempt(fieldId);
            case 7 :
                return onChangeViewModelPayeeNameText(fieldId);
            case 8 :
                return onChangeViewModelAmountText(fieldId);
            case 9 :
                return onChangeViewModelLimitText(fieldId);
        }
        // Unknown slots return false, which means no rebind.
        return false;
    }
    // field id 0 means that the whole observable changed
    private boolean onChangeViewModelFeeAmountExistText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: getPayeeBranchText, shown in textView1.
     */
    private boolean onChangeViewModelPayeeBranchText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: getPayeeAccountText, parsed as a number and shown as yen in textView5.
     */
    private boolean onChangeViewModelPayeeAccountText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: getTitle, shown in textView4.
     */
    private boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: isNotMtForm, which drives the visibility of layout1, layout2 and
     * textView7.
     */
    private boolean onChangeViewModelIsNotMtForm(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: getErrorCode, which picks the drawable for imageView3.
     */
    private boolean onChangeViewModelErrorStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: isFeeExempt, which drives the visibility of layout4.
     */
    private boolean onChangeViewModelIsFeeExempt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: getPayeeNameText, parsed as a number and shown as yen in textView6.
     */
    private boolean onChangeViewModelPayeeNameText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: getAmountText, shown in textView8.
     */
    private boolean onChangeViewModelAmountText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: getLimitText, shown in textView3.
     */
    private boolean onChangeViewModelLimitText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the mask and zeroing it in one locked step means a change that arrives during
            // the rest of this pass sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies make the whole pass use one fragment and one view model, even if a setter
        // runs on another thread.
        TPIPaymentTotalConfirmFragment fragment = this.fragment;
        TPIPaymentTotalConfirmViewModel viewModel = this.viewModel;
        BackClickListener backClickListenerValue;
        ConfirmClickListener confirmClickListenerValue;
        AccountIdChangeClickListener accountIdChangeClickListenerValue;
        AmountChangeClickListener amountChangeListenerValue;
        // When the fragment is null, the else branch leaves all four listeners null, and the
        // guarded block further down still runs and clears them from the views. For example,
        // setFragment(null) sets 0x400, takes this else branch, and detaches every click handler.
        if ((dirtyFlags & 0x1400L) != 0L && fragment != null) {
            backClickListenerValue = backClickListener;
            if (backClickListenerValue == null) {
                backClickListenerValue = new BackClickListener();
                backClickListener = backClickListenerValue;
            }
            // Reassigned on every pass, so a reused listener always calls the current fragment.
            backClickListenerValue.fragment = fragment;
            confirmClickListenerValue = confirmClickListener;
            if (confirmClickListenerValue == null) {
                confirmClickListenerValue = new ConfirmClickListener();
                confirmClickListener = confirmClickListenerValue;
            }
            confirmClickListenerValue.fragment = fragment;
            accountIdChangeClickListenerValue = accountIdChangeClickListener;
            if (accountIdChangeClickListenerValue == null) {
                accountIdChangeClickListenerValue = new AccountIdChangeClickListener();
                accountIdChangeClickListener = accountIdChangeClickListenerValue;
            }
            accountIdChangeClickListenerValue.fragment = fragment;
            amountChangeListenerValue = amountChangeListener;
            if (amountChangeListenerValue == null) {
                amountChangeListenerValue = new AmountChangeClickListener();
                amountChangeListener = amountChangeListenerValue;
            }
            amountChangeListenerValue.fragment = fragment;
        } else {
            backClickListenerValue = null;
            confirmClickListenerValue = null;
            accountIdChangeClickListenerValue = null;
            amountChangeListenerValue = null;
        }
        String viewModelPayeeBranchTextValue;
        int isNotMtFormViewVISIBLEViewGONE;
        Drawable errorStatusDrawable;
        String viewModelPayeeNameTextValue;
        String viewModelLimitTextValue;
        String viewModelFeeAmountExistTextValue;
        int isFeeExemptViewVISIBLEViewGONE;
        String viewModelPayeeAccountTextValue;
        String viewModelTitleValue;
        String viewModelAmountTextValue;

        // 0x1bff covers the ten LiveData bits plus 0x800 and 0x1000 but not 0x400, so a change of
        // only the fragment skips every LiveData read.
        if ((dirtyFlags & 0x1bffL) != 0L) {
            // Each of these masks joins the field's own bit with 0x800 and 0x1000, so the field is
            // reread when it fires, when the view model is replaced, or on full invalidation.
            if ((dirtyFlags & 0x1801L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelFeeAmountExistText = null;
                if (viewModel != null) {
                    // read viewModel.feeAmountExistText
                    viewModelFeeAmountExistText = viewModel.getDateText();
                }
                // Re-points slot 0's observer to the current LiveData, or drops it when the view
                // model is null, so only the current source reports changes back through
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelFeeAmountExistText);
                // A null LiveData and a null value both end as null text.
                if (viewModelFeeAmountExistText != null) {
                    viewModelFeeAmountExistTextValue = viewModelFeeAmountExistText.getValue();
                } else {
                    viewModelFeeAmountExistTextValue = null;
                }
            } else {
                viewModelFeeAmountExistTextValue = null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelPayeeBranchText = null;
                if (viewModel != null) {
                    // read viewModel.payeeBranchText
                    viewModelPayeeBranchText = viewModel.getPayeeBranchText();
                }
                updateLiveDataRegistration(1, viewModelPayeeBranchText);
                if (viewModelPayeeBranchText != null) {
                    viewModelPayeeBranchTextValue = viewModelPayeeBranchText.getValue();
                } else {
                    viewModelPayeeBranchTextValue = null;
                }
            } else {
                viewModelPayeeBranchTextValue = null;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelPayeeAccountText = null;
                if (viewModel != null) {
                    // read viewModel.payeeAccountText
                    viewModelPayeeAccountText = viewModel.getPayeeAccountText();
                }
                updateLiveDataRegistration(2, viewModelPayeeAccountText);
                if (viewModelPayeeAccountText != null) {
                    viewModelPayeeAccountTextValue = viewModelPayeeAccountText.getValue();
                } else {
                    viewModelPayeeAccountTextValue = null;
                }
            } else {
                viewModelPayeeAccountTextValue = null;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                } else {
                    viewModelTitleValue = null;
                }
            } else {
                viewModelTitleValue = null;
            }
            long isNotMtFormFlags = dirtyFlags & 0x1810L;
            if (isNotMtFormFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelIsNotMtForm = null;
                if (viewModel != null) {
                    // read viewModel.isNotMtForm
                    viewModelIsNotMtForm = viewModel.isNotMtForm();
                }
                updateLiveDataRegistration(4, viewModelIsNotMtForm);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides layout1, layout2 and textView7.
                boolean isNotMtFormValue = ViewDataBinding.safeUnbox(viewModelIsNotMtForm != null ? viewModelIsNotMtForm.getValue() : null);
                if (isNotMtFormFlags != 0L) {
                    dirtyFlags |= isNotMtFormValue ? 0x10000L : 0x8000L;
                }
                isNotMtFormViewVISIBLEViewGONE = isNotMtFormValue ? View.VISIBLE : View.GONE;
            } else {
                // This default is never written to a view, because the visibility block below uses
                // the same 0x1810 guard as this branch.
                isNotMtFormViewVISIBLEViewGONE = View.VISIBLE;
            }
            long errorStatusFlags = dirtyFlags & 0x1820L;
            if (errorStatusFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Integer> viewModelErrorStatus = null;
                if (viewModel != null) {
                    // read viewModel.errorStatus
                    viewModelErrorStatus = viewModel.getErrorCode();
                }
                updateLiveDataRegistration(5, viewModelErrorStatus);
                // safeUnbox maps a null Integer to 0, so a missing or unset error code counts as
                // no error. For example, a value of 3 makes noError false and selects the second
                // drawable.
                boolean noError = ViewDataBinding.safeUnbox(viewModelErrorStatus != null ? viewModelErrorStatus.getValue() : null) == 0;
                if (errorStatusFlags != 0L) {
                    dirtyFlags |= noError ? 0x40000L : 0x20000L;
                }
                // The drawable is loaded through imageView3's own context, and the choice between
                // the two resources depends only on noError.
                errorStatusDrawable = DrawableLoader.getDrawable(this.imageView3.getContext(), noError ? R.drawable.ic_res_2131231343 : R.drawable.ic_res_2131231456);
            } else {
                // This null is never applied, because the icon is only set under the same 0x1820
                // guard.
                errorStatusDrawable = null;
            }
            long isFeeExemptFlags = dirtyFlags & 0x1840L;
            if (isFeeExemptFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelIsFeeExempt = null;
                if (viewModel != null) {
                    // read viewModel.isFeeExempt
                    viewModelIsFeeExempt = viewModel.isFeeExempt();
                }
                updateLiveDataRegistration(6, viewModelIsFeeExempt);
                // A null or false value gives GONE, so layout4 appears only when the view model
                // reports true.
                boolean isFeeExemptValue = ViewDataBinding.safeUnbox(viewModelIsFeeExempt != null ? viewModelIsFeeExempt.getValue() : null);
                if (isFeeExemptFlags != 0L) {
                    dirtyFlags |= isFeeExemptValue ? 0x4000L : 0x2000L;
                }
                isFeeExemptViewVISIBLEViewGONE = isFeeExemptValue ? View.VISIBLE : View.GONE;
            } else {
                isFeeExemptViewVISIBLEViewGONE = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelPayeeNameText = null;
                if (viewModel != null) {
                    // read viewModel.payeeNameText
                    viewModelPayeeNameText = viewModel.getPayeeNameText();
                }
                updateLiveDataRegistration(7, viewModelPayeeNameText);
                if (viewModelPayeeNameText != null) {
                    viewModelPayeeNameTextValue = viewModelPayeeNameText.getValue();
                } else {
                    viewModelPayeeNameTextValue = null;
                }
            } else {
                viewModelPayeeNameTextValue = null;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelAmountText = null;
                if (viewModel != null) {
                    // read viewModel.amountText
                    viewModelAmountText = viewModel.getAmountText();
                }
                updateLiveDataRegistration(8, viewModelAmountText);
                if (viewModelAmountText != null) {
                    viewModelAmountTextValue = viewModelAmountText.getValue();
                } else {
                    viewModelAmountTextValue = null;
                }
            } else {
                viewModelAmountTextValue = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelLimitText = null;
                if (viewModel != null) {
                    // read viewModel.limitText
                    viewModelLimitText = viewModel.getLimitText();
                }
                updateLiveDataRegistration(9, viewModelLimitText);
                if (viewModelLimitText != null) {
                    viewModelLimitTextValue = viewModelLimitText.getValue();
                } else {
                    viewModelLimitTextValue = null;
                }
            } else {
                viewModelLimitTextValue = null;
            }
        } else {
            viewModelFeeAmountExistTextValue = null;
            isNotMtFormViewVISIBLEViewGONE = View.VISIBLE;
            errorStatusDrawable = null;
            viewModelLimitTextValue = null;
            viewModelPayeeBranchTextValue = null;
            viewModelTitleValue = null;
            viewModelAmountTextValue = null;
            viewModelPayeeAccountTextValue = null;
            viewModelPayeeNameTextValue = null;
            isFeeExemptViewVISIBLEViewGONE = View.VISIBLE;
        }
        // Runs on fragment changes even when the listeners are null, which is how handlers are
        // removed when the fragment goes away.
        if ((dirtyFlags & 0x1400L) != 0L) {
            this.imageView1.setOnClickListener(backClickListenerValue);
            this.imageView2.setOnClickListener(confirmClickListenerValue);
            this.layout1.setOnClickListener(accountIdChangeClickListenerValue);
            this.layout2.setOnClickListener(amountChangeListenerValue);
        }
        // Each write below uses exactly the mask under which its value was computed, so a view is
        // only touched with a value read in this pass.
        if ((dirtyFlags & 0x1810L) != 0L) {
            this.layout1.setVisibility(isNotMtFormViewVISIBLEViewGONE);
            this.layout2.setVisibility(isNotMtFormViewVISIBLEViewGONE);
            this.textView7.setVisibility(isNotMtFormViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            this.imageView3.setImageDrawable(errorStatusDrawable);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            BindingAdapters.setText(this.textView1, viewModelPayeeBranchTextValue);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            BindingAdapters.setText(this.textView2, viewModelFeeAmountExistTextValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            BindingAdapters.setText(this.textView3, viewModelLimitTextValue);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            BindingAdapters.setText(this.textView4, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // The amount and the charge arrive as digits and show as yen, as on the reception.
            BindingAdapters.setText(this.textView5, app.text.format.FormatUtils.formatYen(app.text.format.FormatUtils.parseLongSafely(viewModelPayeeAccountTextValue)));
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            // textView6 takes the same parse-then-yen path as textView5, but with the value from
            // getPayeeNameText.
            BindingAdapters.setText(this.textView6, app.text.format.FormatUtils.formatYen(app.text.format.FormatUtils.parseLongSafely(viewModelPayeeNameTextValue)));
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            BindingAdapters.setText(this.textView8, viewModelAmountTextValue);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            // layout4 shows only when the fee-exempt value is true; every other case, null
            // included, gives GONE.
            this.layout4.setVisibility(isFeeExemptViewVISIBLEViewGONE);
        }
    }
}
