/*
 * Binds the other-bank transfer screen's layout to its fragment and view model. Setters and the
 * LiveData callback set bits in mDirtyFlags and call requestRebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views the bits cover. The next button is
 * enabled from the view model's selected index, and its click listener holds the current fragment.
 * An accepted click, after a shared 500 ms debounce, either sends the full institution list to the
 * remit-to-bank screen or copies the selected institution into the session's remittee info and
 * opens branch search.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.bank.info.AccountInfoCache;
import app.bank.info.OtherBankRemitteeAccountInfo;
import debounce.ClickDebouncer;
import app.dialog2.NavigationHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersInstitutionsBankBussinessDataResponseDetail;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitToBankParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitToBankParameterBean;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.OtherBankTransferFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.OtherBankTransferViewModel;

public final class OtherBankTransferBinding3 extends OtherBankTransferBinding2 {
    /**
     * Maps layout IDs to slots in the bindings array for views found by ID rather than by tag;
     * slots 0 and 1 are the tagged layout and button, and every index here must stay below the 8
     * slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_area_other_bank_transfer, 2);
        sViewsWithIds.put(R.id.lbl_choose_other_bank_des_text, 3);
        sViewsWithIds.put(R.id.list_choose_other_bank_area, 4);
        sViewsWithIds.put(R.id.lbl_other_bank_remittee_des1_text, 5);
        sViewsWithIds.put(R.id.lbl_other_bank_remittee_des2_text, 6);
        sViewsWithIds.put(R.id.button_layout_other_bank_transfer, 7);
    }
    // listeners
    public NextClickListener nextClickListener;
    // Dirty flags: 0x1 viewModel.isVisibleNextButton, 0x2 the fragment, 0x4 the view model, 0x8 a full rebind.
    public long mDirtyFlags = -1L;

    public OtherBankTransferBinding3(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks root and returns an 8-slot array, which the private constructor casts
        // by index (0, 1 and 4).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private OtherBankTransferBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[1]
            , (RecyclerView) bindings[4]
            );
        // The layout and button were located by their tags; those tags are cleared once the views
        // are held in fields.
        this.layout.setTag(null);
        this.button.setTag(null);
        // Storing this binding on root under R.id.dataBinding lets a later lookup on the same root
        // view return this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is set, so the first executeBindings sees the full-rebind
        // bit and applies every value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 alone satisfies both masks tested in executeBindings
                // (0xa and 0xd), so any bits it replaces, including the initial -1, add nothing.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because invalidateAll
            // leaves 0x8 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable IDs 2 (fragment) and 4 (view model) are accepted; any other ID returns
        // false, and a value of the wrong class for 2 or 4 fails at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((OtherBankTransferFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((OtherBankTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(OtherBankTransferFragment Fragment) {
        // The field is written before the flag so the pass the flag triggers reads the new
        // fragment; a null fragment later removes the click listener.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void setViewModel(OtherBankTransferViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one executeBindings registers, so any other localFieldId returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisibleNextButton((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleNextButton(MutableLiveData ViewModelIsVisibleNextButton, int fieldId) {
        // fieldId 0 marks a change of the LiveData value itself; returning true asks the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means bits set while this pass runs stay
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OtherBankTransferFragment fragment = this.fragment;
        OtherBankTransferViewModel viewModel = this.viewModel;
        NextClickListener fragmentOnClickNext;
        // Mask 0xa is the fragment bit 0x2 plus the full-rebind bit 0x8. One listener is created
        // once and reused with only its fragment swapped; with no fragment the listener is null
        // and the button's handler is removed below.
        if ((dirtyFlags & 0xaL) != 0L && fragment != null) {
            fragmentOnClickNext = nextClickListener;
            if (fragmentOnClickNext == null) {
                fragmentOnClickNext = new NextClickListener();
                nextClickListener = fragmentOnClickNext;
            }
            fragmentOnClickNext.fragment = fragment;
        } else {
            fragmentOnClickNext = null;
        }
        // Mask 0xd is the LiveData bit 0x1, the view-model bit 0x4 and the full-rebind bit 0x8; a
        // fragment-only change (0x2) skips this read.
        long viewModelFlags = dirtyFlags & 0xdL;
        boolean nextButtonEnabled = false;
        if (viewModelFlags != 0L) {
            // read viewModel.isVisibleNextButton
            MutableLiveData<Integer> viewModelIsVisibleNextButton = (viewModel != null) ? viewModel.getSelectedIndex() : null;
            // Registering slot 0 moves observation onto the current view model's selected-index
            // LiveData so onFieldChange fires for it; a null view model passes null here.
            updateLiveDataRegistration(0, viewModelIsVisibleNextButton);


            // read safeUnbox(safeUnbox(viewModel.isVisibleNextButton.getValue())) > -1
            if (ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(viewModelIsVisibleNextButton != null ? viewModelIsVisibleNextButton.getValue() : null)) > -1) {
                nextButtonEnabled = true;
            }
            if (viewModelFlags != 0L) {
                dirtyFlags |= nextButtonEnabled ? 32L : 16L;
            }
        }
        // batch finished

        if ((dirtyFlags & 0xdL) != 0L) {
            this.button.setEnabled(nextButtonEnabled);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            // With a null listener the button no longer forwards clicks.
            this.button.setOnClickListener(fragmentOnClickNext);
        }
    }
    // Listener Stub Implementations
    public static final class NextClickListener implements View.OnClickListener {
        protected OtherBankTransferFragment fragment;

        public OtherBankTransferFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            OtherBankTransferFragment fragment = this.fragment;
            // ignore clicks that come within 500 ms of the last accepted one
            boolean throttled;
            // ClickDebouncer.lastClickTime is a shared static, so a click accepted by any listener
            // using it blocks this one too, and only accepted clicks move it. Example: last
            // accepted at 1000 ms, a click at 1300 ms is ignored, one at 1500 ms is accepted and
            // sets the time to 1500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                AnalyticsTracker tracker = fragment.mFireBaseAnalyticsHelper;
                tracker.logEvent("OtherBankTransferFragment", "btn_next_click");
                // Intrinsics.areEqual compares the string resource with the selected institution's
                // kanji name and tolerates nulls; a match takes the list path, anything else the
                // branch-search path.
                if (Intrinsics.areEqual(fragment.getString(R.string.other_bank_transfer_list_other_bank), fragment.mViewModel.getSelectedInstitution().getBankNameKanji())) {
                    RemitToBankParameter parameter = new RemitToBankParameter();
                    ArrayList<RemitToBankParameterBean> list = new ArrayList<>();
                    // Each detail becomes one bean carrying its business-kind code and kanji name,
                    // in the view model's order; with no details the screen still opens with an
                    // empty bank list.
                    for (PostExternalTransfersInstitutionsBankBussinessDataResponseDetail detail : fragment.mViewModel.getInstitutionDetails()) {
                        RemitToBankParameterBean bean = new RemitToBankParameterBean();
                        bean.setBankCode(detail.getBankKindOfBusinessCode());
                        bean.setBankName(detail.getBankKindOfBusinessNameKanji());
                        list.add(bean);
                    }
                    parameter.setBankList(list);
                    Bundle bundle = new Bundle();
                    // putParcelable requires RemitToBankParameter to be Parcelable; the
                    // destination gets it under the key NaviParameter.
                    bundle.putParcelable("NaviParameter", parameter);
                    NavigationHelper.Companion.findNavController(fragment).navigate(R.id.action_otherBankTransferFragment_to_remitToBankFragment, bundle);
                } else {
                    // This path passes no Bundle: the four selected-institution fields are written
                    // into the session's remittee object before navigating.
                    OtherBankRemitteeAccountInfo remittee = AccountInfoCache.instance.session.getOtherBankRemitteeAccountInfo();
                    remittee.setRemitteeBankCode(fragment.mViewModel.getSelectedInstitution().getBankCode());
                    remittee.setRemitteeBankAdditionalCode(fragment.mViewModel.getSelectedInstitution().getBankAdditionalCode());
                    remittee.setRemitteeBankNameKanji(fragment.mViewModel.getSelectedInstitution().getBankNameKanji());
                    remittee.setRemitteeBankNameCanat(fragment.mViewModel.getSelectedInstitution().getBankNameCanat());
                    NavigationHelper.Companion.findNavController(fragment).navigate(R.id.action_otherBankTransferFragment_to_remitToBranchSearchFragment);
                }
            }
        }
    }
}
