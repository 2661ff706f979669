package app.binding;
import androidx.lifecycle.s_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.bank.info.AccountInfoCache;
import app.bank.info.OtherBankRemitteeAccountInfo;
import app.bank.info.YuuchoRemitteeAccountInfo;
import app.bank.info.RemitteeAccountInfo;
import app.remit.type.OtherBankRemitType;
import app.remit.type.RegisterAccountType;
import app.remit.type.YuuchoRemitType;
import app.text.format.FormatUtils;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromRegistListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromRegisterListViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding for the register list screen. It drives the OK button's enabled state and click handler,
 * and the root layout's visibility, from the bound fragment and view model.
 */
public final class RemitSelectFromRegisterListBinding extends RemitSelectFromRegistListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remit_select_from_register_divider, 2);
        sViewsWithIds.put(R.id.remit_select_from_register_list, 3);
        sViewsWithIds.put(R.id.lbl_empty_text, 4);
        sViewsWithIds.put(R.id.button_layout_top_select_from_register_list, 5);
        sViewsWithIds.put(R.id.lbl_register_account_des_text, 6);
    }

    public RemitSelectFromRegisterListBinding.RegisterOkClickListener mCallbackListener;

    // dirty flag
    public long mDirtyFlags = -1L;

    public final ConstraintLayout fragmentRoot;

    public RemitSelectFromRegisterListBinding(View root, DataBindingComponent bindingComponent) {
        // There are seven slots. Slot 0 is the root layout and slot 1 is the button; slots 2 to 6
        // come from sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RemitSelectFromRegisterListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root
            , (View) bindings[2]
            , (Button) bindings[1]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[3]
            , bindingComponent
            );
        this.button.setTag(null);
        this.fragmentRoot = (ConstraintLayout) bindings[0];
        this.fragmentRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests, so a full invalidate rebinds
                // every view and the listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 4 are the fragment and view model variables. Any other id returns false, so
        // the caller knows this layout has no such variable.
        if (2 == variableId) {
            setFragment((RemitSelectFromRegistListFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((RemitSelectFromRegisterListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(RemitSelectFromRegistListFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // The field is assigned before the bit is set, so the pass that sees the bit reads the
            // new fragment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RemitSelectFromRegisterListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings: 0 for visible, 1 for
        // nextButtonEnable. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((s_2<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNextButtonEnable((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(s_2<Boolean> ViewModelVisible, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnable(ObservableField ViewModelNextButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while bindings run
        // sets a fresh bit and gets another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleGoneViewGone = 0;
        boolean viewModelNextButtonEnable = false;
        RemitSelectFromRegisterListViewModel viewModel = this.viewModel;
        boolean viewModelVisible = false;
        RemitSelectFromRegisterListBinding.RegisterOkClickListener androidViewViewOnClickCallbackKt2Callback = null;
        RemitSelectFromRegistListFragment fragment = this.fragment;
        ObservableField viewModelNextButtonEnableAndroidxDatabindingObservableFieldBoolean = null;
        s_2<Boolean> viewModelVisibleAndroidxLifecycleLiveDataBoolean = null;

        // 0x14 is the fragment bit plus the full-rebind bit. Without a fragment the listener stays
        // null, so the button's click listener is cleared below.
        if ((dirtyFlags & 0x14L) != 0 && fragment != null) {
            // reuse the cached listener for the OK button
            if (mCallbackListener == null) {
                // The listener is created once. Later passes only replace its fragment reference,
                // so the button keeps the same instance.
                mCallbackListener = new RemitSelectFromRegisterListBinding.RegisterOkClickListener();
            }
            androidViewViewOnClickCallbackKt2Callback = mCallbackListener;
            androidViewViewOnClickCallbackKt2Callback.value = fragment;
        }
        // 0x1b covers both observed values, the view model and a full rebind. The masks 0x19 and
        // 0x1a below narrow this to visible and to nextButtonEnable. For example, a change of
        // nextButtonEnable alone gives 0x2: 0x2 & 0x19 is 0 and 0x2 & 0x1a is 0x2, so only the
        // button's enabled state is reread.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisibleAndroidxLifecycleLiveDataBoolean = viewModel.visible;
                    }
                    // Slot 0 must match local field id 0 in q. With no view model, null replaces
                    // whatever was registered in this slot.
                    updateLiveDataRegistration(0, viewModelVisibleAndroidxLifecycleLiveDataBoolean);


                    viewModelVisible = ViewDataBinding.safeUnbox(viewModelVisibleAndroidxLifecycleLiveDataBoolean != null ? viewModelVisibleAndroidxLifecycleLiveDataBoolean.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModelVisible ? View.VISIBLE : View.GONE
                    viewModelVisibleGoneViewGone = viewModelVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonEnable
                        viewModelNextButtonEnableAndroidxDatabindingObservableFieldBoolean = viewModel.nextButtonEnable;
                    }
                    // Slot 1 matches local field id 1 in q, so nextButtonEnable changes set bit
                    // 0x2.
                    updateRegistration(1, viewModelNextButtonEnableAndroidxDatabindingObservableFieldBoolean);


                    viewModelNextButtonEnable = ViewDataBinding.safeUnbox(viewModelNextButtonEnableAndroidxDatabindingObservableFieldBoolean != null ? (Boolean) viewModelNextButtonEnableAndroidxDatabindingObservableFieldBoolean.get() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.button.setEnabled(viewModelNextButtonEnable);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.button.setOnClickListener(androidViewViewOnClickCallbackKt2Callback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // GONE also removes the root from layout, not only from sight.
            this.fragmentRoot.setVisibility(viewModelVisibleGoneViewGone);
        }
    }

    // Listener Stub Implementations
    public static class RegisterOkClickListener implements View.OnClickListener{
        public RemitSelectFromRegistListFragment value;
        @Override
        public void onClick(View arg0) {
            RemitSelectFromRegistListFragment fragment = this.value;
            // ignore clicks within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            fragment.mFireBaseAnalyticsHelper.logEvent("RemitSelectFromRegistListFragment", "btn_ok_click");
            fragment.isOkClicked = true;
            RemitSelectFromRegisterListViewModel viewModel = fragment.getViewModel();
            ArrayList accountList = viewModel.accountList;
            // selectedPosition must hold a valid index into accountList, because its value is cast
            // to Number and passed straight to get().
            Object position = viewModel.selectedPosition.getValue();
            RemitteeAccountInfo account = (RemitteeAccountInfo) accountList.get(((Number) position).intValue());

            // The two type blocks are separate ifs. A remit type matching none of the four codes
            // copies nothing and starts no navigation.
            if (Intrinsics.areEqual(account.remitType, RegisterAccountType.DIRECT.getCode())
                    || Intrinsics.areEqual(account.remitType, RegisterAccountType.ATM.getCode())) {
                YuuchoRemitteeAccountInfo yuuchoRemittee = AccountInfoCache.instance.remitInfo.yuuchoRemittee;
                if (Intrinsics.areEqual(account.remitType, RegisterAccountType.DIRECT.getCode())) {
                    yuuchoRemittee.remitType = YuuchoRemitType.SELF_REMIT.getCode();
                    yuuchoRemittee.registerId = account.registerId;
                } else {
                    yuuchoRemittee.remitType = YuuchoRemitType.SELF_ATM_REMIT.getCode();
                    // An ATM entry carries no register id, so any id left from an earlier
                    // selection is cleared.
                    yuuchoRemittee.registerId = "";
                }
                yuuchoRemittee.setName(account.name);
                yuuchoRemittee.formattedSymbol = FormatUtils.format(account.symbol);
                yuuchoRemittee.symbol = account.symbol;
                yuuchoRemittee.formattedNumber = FormatUtils.format(account.number);
                yuuchoRemittee.number = account.number;
                // Amount and message are reset so nothing carries over in the shared cache entry.
                yuuchoRemittee.amount = "";
                yuuchoRemittee.message = "";
                // TRUE goes to navigateToYuuchoRemit only after every field of the shared cache
                // entry has been written.
                viewModel.navigateToYuuchoRemit.k(Boolean.TRUE);
            }

            if (Intrinsics.areEqual(account.remitType, RegisterAccountType.DIRECT_OUTER_BANK.getCode())
                    || Intrinsics.areEqual(account.remitType, RegisterAccountType.ATM_OUTER_BANK.getCode())) {
                OtherBankRemitteeAccountInfo otherBankRemittee = AccountInfoCache.instance.remitInfo.otherBankRemittee;
                if (Intrinsics.areEqual(account.remitType, RegisterAccountType.DIRECT_OUTER_BANK.getCode())) {
                    otherBankRemittee.remitType = OtherBankRemitType.ACCOUNT_NO_REMIT.getCode();
                    otherBankRemittee.registerId = account.registerId;
                } else {
                    otherBankRemittee.remitType = OtherBankRemitType.ATM_REMIT.getCode();
                    // As in the Yuucho branch, an ATM entry clears any earlier register id.
                    otherBankRemittee.registerId = "";
                }
                otherBankRemittee.setBankCode(account.bankCode);
                otherBankRemittee.setBankName(account.bankName);
                otherBankRemittee.setBankNameKana(account.bankNameKana);
                otherBankRemittee.setBranchCode(account.branchCode);
                otherBankRemittee.setBranchName(account.branchName);
                otherBankRemittee.setBranchNameKana(account.branchNameKana);
                otherBankRemittee.setAccountType(account.accountType);
                otherBankRemittee.setNameKana(account.nameKana);
                otherBankRemittee.accountName = account.accountName;
                // Unlike the Yuucho branch, this one leaves any amount or message untouched.
                otherBankRemittee.accountNumber = account.number;
                viewModel.navigateToOtherBankRemit.k(Boolean.TRUE);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.nextButtonEnable
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModelVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModelVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
