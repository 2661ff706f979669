/*
 * Binds the register-list screen's layout to its fragment and view model, and handles its OK
 * button. Setters and observer callbacks set bits in mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits, then updates only the views whose inputs
 * changed: root visibility, button enablement and the button's click listener. On click,
 * RegisterOkClickListener copies the selected row into an account-info entry obtained from
 * AccountInfoCache. It picks Yuucho or other-bank fields by the row's RemitChannel code, then sets
 * a view-model LiveData to TRUE.
 */
package app.binding;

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
import app.screen.state.FormState2;
import app.bank.info.RemitteeAccountInfo;
import app.remit.types.TransferMethod;
import app.remit.model.RemitChannel;
import app.remit.model.BranchNameKey;
import app.text.format.FormatUtils;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromRegistListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromRegisterListViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RemitSelectFromRegisterListBinding extends RemitSelectFromRegistListBinding  {

    /**
     * Maps the ids of views that carry no bound expression to their slot in the array that
     * mapBindings fills; slots 0 and 1, the root and the button, are found through their layout
     * binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remit_select_from_register_divider, 2);
        sViewsWithIds.put(R.id.remit_select_from_register_list, 3);
        sViewsWithIds.put(R.id.lbl_empty_text, 4);
        sViewsWithIds.put(R.id.button_layout_top_select_from_register_list, 5);
        sViewsWithIds.put(R.id.lbl_register_account_des_text, 6);
    }

    /**
     * Created on first need and reused on every later rebind; only its fragment reference is
     * replaced.
     */
    public RemitSelectFromRegisterListBinding.RegisterOkClickListener mCallbackListener;

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Root ConstraintLayout from slot 0, whose visibility executeBindings drives.
     */
    public final ConstraintLayout fragmentRoot;

    public RemitSelectFromRegisterListBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 7-slot array from the inflated views; the private constructor then
        // casts each slot to the view type the superclass expects.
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
        // Removes the layout binding tags that mapBindings used to locate the button and root.
        this.button.setTag(null);
        this.fragmentRoot = (ConstraintLayout) bindings[0];
        this.fragmentRoot.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the binding can be found
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first executeBindings pass populates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10 rather than OR-ing. Every mask executeBindings tests
                // (0x14, 0x1b, 0x19, 0x1a) includes 0x10, so the next pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 matches the id setFragment notifies and 4 the one setViewModel notifies; any other
        // id returns false so the caller knows this binding has no such variable.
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
        // Sets only the fragment bit 0x4, which executeBindings tests through mask 0x14 to rewire
        // the OK listener; requestRebind then schedules that pass instead of running it here.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RemitSelectFromRegisterListViewModel ViewModel) {
        // Bit 0x8 is in both masks 0x19 and 0x1a, so a new view model makes the next pass re-read
        // and re-observe both values.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls in executeBindings (slot 0 for isLoaded, slot
        // 1 for getHasSelection); returning true asks the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNextButtonEnable((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, so only the enable value is re-read and only the button's enabled state is
     * rewritten.
     */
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
        // Flags are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults only matter for views whose mask bits are clear, and those views are not
        // written in this pass.
        int viewModelVisibleGoneViewGone = View.VISIBLE;
        boolean viewModelNextButtonEnable = false;
        RemitSelectFromRegisterListViewModel viewModel = this.viewModel;
        boolean viewModelVisible = false;
        RemitSelectFromRegisterListBinding.RegisterOkClickListener androidViewViewOnClickCallbackKt2Callback = null;
        RemitSelectFromRegistListFragment fragment = this.fragment;
        ObservableField viewModelNextButtonEnableAndroidxDatabindingObservableFieldBoolean = null;
        MutableLiveData<Boolean> viewModelVisibleAndroidxLifecycleLiveDataBoolean = null;

        // Runs on a fragment change or a full rebind; if the fragment is null the listener stays
        // null, and setOnClickListener below then clears any earlier listener.
        if ((dirtyFlags & 0x14L) != 0 && fragment != null) {
            // reuse the cached listener for the OK button
            if (mCallbackListener == null) {
                mCallbackListener = new RemitSelectFromRegisterListBinding.RegisterOkClickListener();
            }
            androidViewViewOnClickCallbackKt2Callback = mCallbackListener;
            androidViewViewOnClickCallbackKt2Callback.value = fragment;
        }
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisibleAndroidxLifecycleLiveDataBoolean = viewModel.isLoaded();
                    }
                    // Observes the LiveData from isLoaded() on slot 0, replacing any earlier one.
                    // With no view model the value is null and safeUnbox gives false, so the root
                    // becomes GONE.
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
                        viewModelNextButtonEnableAndroidxDatabindingObservableFieldBoolean = viewModel.getHasSelection();
                    }
                    // Slot 1 observes the ObservableField from getHasSelection(); a null field or
                    // null value unboxes to false and disables the button.
                    updateRegistration(1, viewModelNextButtonEnableAndroidxDatabindingObservableFieldBoolean);


                    viewModelNextButtonEnable = ViewDataBinding.safeUnbox(viewModelNextButtonEnableAndroidxDatabindingObservableFieldBoolean != null ? (Boolean) viewModelNextButtonEnableAndroidxDatabindingObservableFieldBoolean.get() : null);
            }
        }
        // Each view is written only when one of its input bits is set; for example, flags of just
        // 0x2 update the button's enabled state and nothing else.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.button.setEnabled(viewModelNextButtonEnable);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.button.setOnClickListener(androidViewViewOnClickCallbackKt2Callback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.fragmentRoot.setVisibility(viewModelVisibleGoneViewGone);
        }
    }

    // Listener Stub Implementations
    public static class RegisterOkClickListener implements View.OnClickListener{
        /**
         * Fragment whose view model and analytics helper onClick uses; reassigned on each rebind
         * that sees the fragment bit.
         */
        public RemitSelectFromRegistListFragment value;
        @Override
        public void onClick(View arg0) {
            RemitSelectFromRegistListFragment fragment = this.value;
            // ignore clicks within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            // ClickDebouncer.lastClickTime is a static shared with the other debounced listeners,
            // so recent clicks elsewhere also count. With the last click at 1000 ms, a click at
            // 1400 ms returns early, and one at 1500 ms goes through.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            fragment.mFireBaseAnalyticsHelper.logItemSelection("RemitSelectFromRegistListFragment", "btn_ok_click");
            // dataLoaded is set before any row is read, so it is true even when the row's type
            // matches neither branch below.
            fragment.dataLoaded = true;
            RemitSelectFromRegisterListViewModel viewModel = fragment.getViewModel();
            ArrayList accountList = viewModel.getRegisterItems();
            // selectedIndex must hold a valid index into registerItems, because its value is cast
            // to Number and passed straight to get().
            Object position = viewModel.getSelectedIndex().getValue();
            FormState2 account = (FormState2) accountList.get(((Number) position).intValue());
            // value4 is the register type (RemitChannel code) the view model gave the row.
            String remitType = account.getValue4();

            // DIRECT or ATM rows fill the Yuucho remittee entry; a type equal to none of the four
            // codes writes nothing and sets no LiveData.
            if (Intrinsics.areEqual(remitType, RemitChannel.DIRECT.getCode())
                    || Intrinsics.areEqual(remitType, RemitChannel.ATM.getCode())) {
                RemitteeAccountInfo yuuchoRemittee = AccountInfoCache.instance.session.getRemitteeAccountInfo();
                if (Intrinsics.areEqual(remitType, RemitChannel.DIRECT.getCode())) {
                    // DIRECT keeps the row's title as the record id, while ATM stores an empty
                    // record id.
                    yuuchoRemittee.setTransferMethodKbn(BranchNameKey.SELF_REMIT.getCode());
                    yuuchoRemittee.setRemitteeRecordId(account.getTitle());
                } else {
                    yuuchoRemittee.setTransferMethodKbn(BranchNameKey.SELF_ATM_REMIT.getCode());
                    yuuchoRemittee.setRemitteeRecordId("");
                }
                // Rows keep the account id in subtitle, the kanji name in value1, the kana name in value2.
                yuuchoRemittee.setRemitteeAccountId(account.getSubtitle());
                // Display fields get the name after FormatUtils.replaceIdeographicSpace, while the
                // Transfer fields keep the raw row value.
                yuuchoRemittee.setRemitteeAccountNameKanJi(FormatUtils.replaceIdeographicSpace(account.getValue1()));
                yuuchoRemittee.setRemitteeAccountNameKanJiTransfer(account.getValue1());
                yuuchoRemittee.setRemitteeAccountNameCanat(FormatUtils.replaceIdeographicSpace(account.getValue2()));
                yuuchoRemittee.setRemitteeAccountNameCanatTransfer(account.getValue2());
                // Branch code is written as empty here, so no earlier value remains in the entry.
                yuuchoRemittee.setRemitteeBranchCodeNumber("");
                // Amount is reset so nothing carries over in the shared session entry.
                yuuchoRemittee.setRemitteeAmount("");
                // TRUE goes to isSelectable (its observer opens the remit input) only after every
                // field of the shared session entry has been written.
                viewModel.isSelectable().setValue(Boolean.TRUE);
            }

            // Other-bank rows, IB or ATM, fill the other-bank remittee entry instead.
            if (Intrinsics.areEqual(remitType, RemitChannel.DIRECT_OUTER_BANK.getCode())
                    || Intrinsics.areEqual(remitType, RemitChannel.ATM_OUTER_BANK.getCode())) {
                OtherBankRemitteeAccountInfo otherBankRemittee = AccountInfoCache.instance.session.getOtherBankRemitteeAccountInfo();
                // ATM rows hold bank code, bank name, branch name and kana name in other slots
                // than IB rows (see the view model).
                boolean atm = Intrinsics.areEqual(remitType, RemitChannel.ATM_OUTER_BANK.getCode());
                if (!atm) {
                    otherBankRemittee.setOuterBankTransferMethodPart(TransferMethod.ACCOUNT_NO_REMIT.getCode());
                    otherBankRemittee.setRemitteeRecordId(account.getTitle());
                } else {
                    otherBankRemittee.setOuterBankTransferMethodPart(TransferMethod.ATM_REMIT.getCode());
                    otherBankRemittee.setRemitteeRecordId("");
                }
                // Source slots depend on the type. ATM rows supply bank code from description,
                // bank kanji from value10 and branch kanji from hint. IB rows supply them from
                // value9, description and value10.
                otherBankRemittee.setRemitteeBankCode(atm ? account.getDescription() : account.getValue9());
                otherBankRemittee.setRemitteeBankNameKanji(atm ? account.getValue10() : account.getDescription());
                otherBankRemittee.setRemitteeBankNameCanat(account.getValue8());
                otherBankRemittee.setRemitteeBranchCode(account.getSubtitle());
                otherBankRemittee.setRemitteeBranchNameKanji(atm ? account.getHint() : account.getValue10());
                otherBankRemittee.setRemitteeBranchNameCanat(account.getValue2());
                otherBankRemittee.setRemitteeAccountTypePart(account.getValue1());
                // The kana account name comes from value9 for ATM rows and value7 for IB rows, and
                // is written in both display and raw Transfer form.
                String nameKana = atm ? account.getValue9() : account.getValue7();
                otherBankRemittee.setRemitteeAccountNameCanat(FormatUtils.replaceIdeographicSpace(nameKana));
                otherBankRemittee.setRemitteeAccountNameCanatTransfer(nameKana);
                // Unlike the Yuucho branch, this one leaves any amount untouched.
                otherBankRemittee.setRemitteeAccountId(account.getValue5());
                // Completion of this branch is signalled through isDeleteEnabled, not isSelectable
                // as in the Yuucho branch.
                viewModel.isDeleteEnabled().setValue(Boolean.TRUE);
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
