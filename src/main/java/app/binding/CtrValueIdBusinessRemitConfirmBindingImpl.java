/*
 * Binds the remittance confirmation screen's views to a view model and a fragment using the
 * androidx data binding runtime. The constructor maps the layout into 23 slots and tags the root
 * with this binding. Setters and LiveData change callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later reads and clears those bits and touches just the views whose
 * sources changed: seven text views get strings from the view model, the visibility of one of them
 * follows a Boolean LiveData, and the button's click goes to the fragment through a reusable
 * listener.
 */
package app.binding;

import adapters.BindingAdapters;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessRemitConfirmViewModel;
import app.dialog2.NavigationHelper;
import app.prefs.AppPreferences;
import constants.ExecutionStatus;

public final class CtrValueIdBusinessRemitConfirmBindingImpl extends CTRValueIDBusinessRemitConfirmBinding {

    /**
     * Maps layout view ids to slots 9 to 22 of the 23-slot bindings array, so mapBindings stores
     * those views there. Slots 0 to 8 (the ScrollView root, seven TextViews and the button) are
     * found through their binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lbl_remittee_des_text, 9);
        sViewsWithIds.put(R.id.lbl_remittee_des_text_2, 10);
        sViewsWithIds.put(R.id.lbl_remittee_text, 11);
        sViewsWithIds.put(R.id.lbl_content_confirm_text, 12);
        sViewsWithIds.put(R.id.remit_preview, 13);
        sViewsWithIds.put(R.id.lbl_remittee_account_text, 14);
        sViewsWithIds.put(R.id.lbl_remittee_amount_text, 15);
        sViewsWithIds.put(R.id.lbl_original_text_area, 16);
        sViewsWithIds.put(R.id.lbl_original_text, 17);
        sViewsWithIds.put(R.id.original_preview, 18);
        sViewsWithIds.put(R.id.lbl_original_account_text, 19);
        sViewsWithIds.put(R.id.divider_top, 20);
        sViewsWithIds.put(R.id.layout_app_qr, 21);
        sViewsWithIds.put(R.id.divider_bottom, 22);
    }
    /**
     * Created once on the first rebind that has a non-null fragment and reused afterwards; only
     * its value field is swapped when the fragment changes.
     */
    public CtrValueIdBusinessRemitConfirmBindingImpl.ModifyClickListener mModifyClickListenerImpl;

    public CtrValueIdBusinessRemitConfirmBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 23 is the size of the bindings array and must cover the highest slot used, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private CtrValueIdBusinessRemitConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume the layout puts the button in slot 8 and the TextViews in slots 1 to 7;
        // a layout change that moves them would throw ClassCastException here.
        super(bindingComponent, root
            , (Button) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the binding tags that were used to locate these views now that references to them
        // are held in fields.
        this.button.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id so the binding can be
        // looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // The first bind always reads everything, because invalidateAll sets bit 0x400 and every
        // mask checked in executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x400 alone; this
                // is enough because each mask below contains 0x400, for example 0x400 & 0x601 is
                // non-zero, so every block runs.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including bits set by a setter before the rebind it requested has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the ids 2 and 4 are recognised; any other id leaves both fields unchanged and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setFragment((jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitConfirmFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessRemitConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitConfirmFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x100 appears only in the 0x500 mask, so a new fragment rebinds just the button
            // listener. For example, dirty 0x100 gives 0x100 & 0x6ff == 0, so no view model value
            // is read again.
            mDirtyFlags |= 0x100L;
        }
        // Property id 2 matches the id setVariable uses for the fragment.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessRemitConfirmViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every view-model mask (0x601 to 0x680) but not of 0x500, so a
            // new view model re-reads and re-registers all eight LiveData sources while leaving
            // the button listener as it was.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so slot 0 is the getFieldOne LiveData, slot 6 the getConfirmEnabled LiveData, and so on.
        // An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusiness((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOriginalContract((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOriginalPlace((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelOriginalBusinessAmount((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelRemitteeAccount((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelBusinessCode((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelConfirmEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelBusinessAmount((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusiness(androidx.lifecycle.MutableLiveData<String> ViewModelBusiness, int fieldId) {
        // Only fieldId 0, the change of the LiveData's value itself, dirties the view; returning
        // true tells the runtime a rebind is needed. The other seven handlers follow the same
        // rule, each with its own bit from 0x1 to 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginalContract(androidx.lifecycle.MutableLiveData<String> ViewModelOriginalContract, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginalPlace(androidx.lifecycle.MutableLiveData<String> ViewModelOriginalPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginalBusinessAmount(androidx.lifecycle.MutableLiveData<String> ViewModelOriginalBusinessAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemitteeAccount(androidx.lifecycle.MutableLiveData<String> ViewModelRemitteeAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessCode(androidx.lifecycle.MutableLiveData<String> ViewModelBusinessCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelConfirmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessAmount(androidx.lifecycle.MutableLiveData<String> ViewModelBusinessAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the same lock the setters use, so a change that
            // arrives while views are being updated sets fresh bits and leads to another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemitteeAccountText = null;
        androidx.lifecycle.MutableLiveData<String> viewModelRemitteeAccount = null;
        java.lang.String viewModelOriginalContractText = null;
        androidx.lifecycle.MutableLiveData<String> viewModelOriginalContract = null;
        java.lang.String viewModelOriginalPlaceText = null;
        androidx.lifecycle.MutableLiveData<String> viewModelOriginalPlace = null;
        java.lang.String viewModelOriginalBusinessAmountText = null;
        androidx.lifecycle.MutableLiveData<String> viewModelOriginalBusinessAmount = null;
        jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitConfirmFragment fragment = this.fragment;
        java.lang.String viewModelBusinessCodeText = null;
        java.lang.String viewModelBusinessText = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelConfirmEnabled = null;
        androidx.lifecycle.MutableLiveData<String> viewModelBusinessCode = null;
        jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessRemitConfirmViewModel viewModel = this.viewModel;
        boolean viewModelConfirmEnabledValue = false;
        int lblBusinessCodeVisibility = View.VISIBLE;
        java.lang.String viewModelBusinessAmountText = null;
        androidx.lifecycle.MutableLiveData<String> viewModelBusinessAmount = null;
        androidx.lifecycle.MutableLiveData<String> viewModelBusiness = null;
        CtrValueIdBusinessRemitConfirmBindingImpl.ModifyClickListener fragmentModifyClickListener = null;

        // Mask 0x500 is the fragment bit plus the full-invalidate bit. With a null fragment the
        // listener stays null, and the button's click listener is cleared further down.
        if ((dirtyFlags & 0x500L) != 0) {
                if (fragment != null) {
                    // Reusing one listener instance means a fragment change only rewrites its
                    // value field instead of creating a new object.
                    if (mModifyClickListenerImpl == null) {
                        mModifyClickListenerImpl = new CtrValueIdBusinessRemitConfirmBindingImpl.ModifyClickListener();
                    }
                    fragmentModifyClickListener = mModifyClickListenerImpl;
                    fragmentModifyClickListener.value = fragment;
                }
        }
        // 0x6ff covers bits 0 to 7, the view model bit 0x200 and 0x400; each inner block then
        // tests its own source bit together with 0x600.
        if ((dirtyFlags & 0x6ffL) != 0) {


                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.business
                            viewModelBusiness = viewModel.getFieldOne();
                        }
                        // Registers the current LiveData, or null when there is no view model, in
                        // slot 0, so later value changes come back through onFieldChange with
                        // localFieldId 0. The other seven sources use slots 1 to 7 in the same
                        // way.
                        updateLiveDataRegistration(0, viewModelBusiness);


                        if (viewModelBusiness != null) {
                            // read viewModel.business.value
                            viewModelBusinessText = viewModelBusiness.getValue();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.originalContract
                            viewModelOriginalContract = viewModel.getFieldTwo();
                        }
                        updateLiveDataRegistration(1, viewModelOriginalContract);


                        if (viewModelOriginalContract != null) {
                            // read viewModel.originalContract.value
                            viewModelOriginalContractText = viewModelOriginalContract.getValue();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.originalPlace
                            viewModelOriginalPlace = viewModel.getFieldFour();
                        }
                        updateLiveDataRegistration(2, viewModelOriginalPlace);


                        if (viewModelOriginalPlace != null) {
                            // read viewModel.originalPlace.value
                            viewModelOriginalPlaceText = viewModelOriginalPlace.getValue();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.originalBusinessAmount
                            viewModelOriginalBusinessAmount = viewModel.getFieldSix();
                        }
                        updateLiveDataRegistration(3, viewModelOriginalBusinessAmount);


                        if (viewModelOriginalBusinessAmount != null) {
                            // read viewModel.originalBusinessAmount.value
                            viewModelOriginalBusinessAmountText = viewModelOriginalBusinessAmount.getValue();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.remitteeAccount
                            viewModelRemitteeAccount = viewModel.getFieldFive();
                        }
                        updateLiveDataRegistration(4, viewModelRemitteeAccount);


                        if (viewModelRemitteeAccount != null) {
                            // read viewModel.remitteeAccount.value
                            viewModelRemitteeAccountText = viewModelRemitteeAccount.getValue();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.businessCode
                            viewModelBusinessCode = viewModel.getFieldSeven();
                        }
                        updateLiveDataRegistration(5, viewModelBusinessCode);


                        if (viewModelBusinessCode != null) {
                            // read viewModel.businessCode.value
                            viewModelBusinessCodeText = viewModelBusinessCode.getValue();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.confirmEnabled
                            viewModelConfirmEnabled = viewModel.getConfirmEnabled();
                        }
                        // Slot 6 must stay registered for visibility updates. A null view model, a
                        // null LiveData or a null value all unbox to false, which hides the
                        // business code view.
                        updateLiveDataRegistration(6, viewModelConfirmEnabled);


                        // read viewModel.confirmEnabled.value, treating null as false
                        viewModelConfirmEnabledValue = ViewDataBinding.safeUnbox(viewModelConfirmEnabled != null ? viewModelConfirmEnabled.getValue() : null);
                    if((dirtyFlags & 0x640L) != 0) {
                        if(viewModelConfirmEnabledValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.confirmEnabled.value ? View.VISIBLE : View.GONE
                        lblBusinessCodeVisibility = viewModelConfirmEnabledValue ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.businessAmount
                            viewModelBusinessAmount = viewModel.getFieldThree();
                        }
                        updateLiveDataRegistration(7, viewModelBusinessAmount);


                        if (viewModelBusinessAmount != null) {
                            // read viewModel.businessAmount.value
                            viewModelBusinessAmountText = viewModelBusinessAmount.getValue();
                        }
                }
        }
        // Runs only on the fragment bit or a full invalidate, so a LiveData change never replaces
        // the button listener.
        if ((dirtyFlags & 0x500L) != 0) {

            // Passing null here, when there is no fragment, removes any earlier click handling
            // from the button.
            this.button.setOnClickListener(fragmentModifyClickListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            BindingAdapters.setText(this.textView1, viewModelBusinessText);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            BindingAdapters.setText(this.textView2, viewModelBusinessAmountText);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            BindingAdapters.setText(this.textView3, viewModelBusinessCodeText);
        }
        // textView3 gets its text from the businessCode source (0x620) and its visibility from
        // confirmEnabled (0x640). These are separate bits, so a change to one source leaves the
        // other property of the view untouched: dirty 0x40 only sets visibility.
        if ((dirtyFlags & 0x640L) != 0) {

            this.textView3.setVisibility(lblBusinessCodeVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            BindingAdapters.setText(this.textView4, viewModelOriginalBusinessAmountText);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            BindingAdapters.setText(this.textView5, viewModelOriginalContractText);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            BindingAdapters.setText(this.textView6, viewModelOriginalPlaceText);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            BindingAdapters.setText(this.textView7, viewModelRemitteeAccountText);
        }
    }
    // Listener Stub Implementations
    public static final class ModifyClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached; onClick reads it without a null
         * check, relying on the listener only being attached while a fragment is present.
         */
        public jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitConfirmFragment value;
        @Override
        public final void onClick(android.view.View arg0) {
            CTRValueIDBusinessRemitConfirmFragment fragment = this.value;
            // ignore clicks that come within 500 ms of the previous accepted one
            boolean isRepeatedClick;
            // ClickDebouncer.lastClickTime is a static shared with any other code that reads it,
            // so a click accepted elsewhere also blocks this one. For example, with the last click
            // at 1000 ms, a click at 1300 ms gives 300 < 500 and is ignored without moving the
            // timestamp, and a click at 1500 ms gives 500 >= 500 and is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // Only accepted clicks move the timestamp, so a burst of rapid taps cannot keep
                // pushing the window forward.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isRepeatedClick = false;
            } else {
                isRepeatedClick = true;
            }
            if (!isRepeatedClick) {
                Popinfo.trackEvent(fragment.getContext(), "cotraValueIDRemitConfirm.modify.click", null);
                AnalyticsTracker analyticsTracker = fragment.analyticsTracker;
                analyticsTracker.logEvent("CTRTelMailRemitConfirmFragment", "btn_fix_click");
                AppPreferences prefManager = fragment.prefManager;
                // An execution status equal to Not_Executed makes the modify button simply go back
                // one screen. Any other status shows the handling-result guidance, which needs the
                // fragment's context, its child fragment manager and its account component.
                if (prefManager.getExecutionStatus() == ExecutionStatus.Not_Executed.getValue()) {
                    NavigationHelper.Companion.from(fragment).navigateBack();
                } else {
                    // requireContext throws if the fragment is no longer attached, so this branch
                    // assumes the click happens while the fragment is on screen.
                    HandlingResultConfirmationGuidanceProcessComponentViewModel guidanceViewModel = fragment.handlingResultViewModel;
                    Context context = fragment.requireContext();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    AccountComponentViewModel accountViewModel = fragment.getAccountComponent();
                    guidanceViewModel.showGuidance(context, childFragmentManager, accountViewModel);
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.business
        flag 1 (0x2L): viewModel.originalContract
        flag 2 (0x4L): viewModel.originalPlace
        flag 3 (0x8L): viewModel.originalBusinessAmount
        flag 4 (0x10L): viewModel.remitteeAccount
        flag 5 (0x20L): viewModel.businessCode
        flag 6 (0x40L): viewModel.confirmEnabled
        flag 7 (0x80L): viewModel.businessAmount
        flag 8 (0x100L): fragment
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.confirmEnabled.value ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.confirmEnabled.value ? View.VISIBLE : View.GONE
    flag mapping end*/
}
