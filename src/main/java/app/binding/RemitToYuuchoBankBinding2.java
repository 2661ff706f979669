/*
 * Binds the Yuucho remit screen's next button to its fragment and view model. Setters and the
 * selectedPosition observer set bits in mDirtyFlags and schedule a rebind. executeBindings then
 * takes those bits and updates the button's enabled state and click listener.
 * YuuchoNextClickListener debounces clicks, logs an analytics event and navigates to the
 * account-number or branch-code input screen depending on the selected position.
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

import app.dialog2.NavigationHelper;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToYuuchoBankFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToYuuchoBankViewModel;

public final class RemitToYuuchoBankBinding2 extends RemitToYuuchoBankBinding  {

    public static final SparseIntArray sViewsWithIds;
    static  {
        // Slots 2 to 5 hold views found by id, and of these only slot 4, the recycler list,
        // reaches the superclass; slots 0 and 1 are the tagged root layout and button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_choose_remittee_account_des_text, 2);
        sViewsWithIds.put(R.id.divider_top_remit_yuucho_bank, 3);
        sViewsWithIds.put(R.id.list_choose_remittee_account_area, 4);
        sViewsWithIds.put(R.id.button_layout_remit_yuucho_bank, 5);
    }

    public RemitToYuuchoBankBinding2.YuuchoNextClickListener mNextListener;

    // dirty flag
    public long mDirtyFlags = -1L;

    public RemitToYuuchoBankBinding2(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills six slots from the inflated layout.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RemitToYuuchoBankBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[1]
            , (RecyclerView) bindings[4]
            );
        // Clears the layout binding tags of the button and root before this binding registers
        // itself on the root view.
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Seeds the full-rebind bit so the first pass sets both the enabled state and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks executeBindings tests (0xa and 0xd), so the next pass
                // refreshes everything.
                mDirtyFlags = 0x8L;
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
        // Ids 2 and 4 are the ones setFragment and setViewModel notify; other ids return false.
        if (2 == variableId) {
            setFragment((RemitToYuuchoBankFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((RemitToYuuchoBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(RemitToYuuchoBankFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // A fragment change sets 0x2, which only rewires the listener through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RemitToYuuchoBankViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x4, part of mask 0xd, so selectedPosition is re-observed and
            // the button re-evaluated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the selectedPosition LiveData, is observed; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextButtonEnable((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnable(MutableLiveData<Integer> ViewModelNextButtonEnable, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes made during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemitToYuuchoBankFragment fragment = this.fragment;
        boolean viewModelNextButtonEnable = false;
        MutableLiveData<Integer> viewModelNextButtonEnableAndroidxLifecycleLiveDataInteger = null;
        RemitToYuuchoBankViewModel viewModel = this.viewModel;
        RemitToYuuchoBankBinding2.YuuchoNextClickListener androidViewViewOnClickCallbackKt2Callback = null;
        Integer viewModelNextButtonEnableValue1 = null;
        boolean viewModelNextButtonEnableGreaterThanViewModelNextButtonEnableValue10 = false;

        // A null fragment leaves the listener null, so the button's listener is cleared below.
        if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
            // reuse the cached listener for the next button
            if (mNextListener == null) {
                mNextListener = new RemitToYuuchoBankBinding2.YuuchoNextClickListener();
            }
            androidViewViewOnClickCallbackKt2Callback = mNextListener;
            androidViewViewOnClickCallbackKt2Callback.value = fragment;
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedPosition
                    viewModelNextButtonEnableAndroidxLifecycleLiveDataInteger = viewModel.selectedPosition;
                }
                // Observes selectedPosition on slot 0, replacing any earlier LiveData, so later
                // changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelNextButtonEnableAndroidxLifecycleLiveDataInteger);


                // A null LiveData or a null value unboxes to 0.
                viewModelNextButtonEnableValue1 = ViewDataBinding.safeUnbox(viewModelNextButtonEnableAndroidxLifecycleLiveDataInteger != null ? viewModelNextButtonEnableAndroidxLifecycleLiveDataInteger.getValue() : null);

                // The button is enabled for any position above -1: -1 disables it, while 0, 3 or a
                // null value (read as 0) enable it.
                viewModelNextButtonEnableGreaterThanViewModelNextButtonEnableValue10 = ViewDataBinding.safeUnbox(viewModelNextButtonEnableValue1) > -1 ? true : false;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelNextButtonEnableGreaterThanViewModelNextButtonEnableValue10) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.selectedPosition > -1
                viewModelNextButtonEnable = viewModelNextButtonEnableGreaterThanViewModelNextButtonEnableValue10;
        }
        // Each output is written only when its mask bits are set: enablement on 0xd, the listener
        // on 0xa.
        if ((dirtyFlags & 0xdL) != 0) {

            this.button.setEnabled(viewModelNextButtonEnable);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.button.setOnClickListener(androidViewViewOnClickCallbackKt2Callback);
        }
    }

    // Listener Stub Implementations
    public static class YuuchoNextClickListener implements View.OnClickListener{
        /**
         * Set on each rebind that sees the fragment bit; onClick reaches the view model and nav
         * controller through it.
         */
        public RemitToYuuchoBankFragment value;
        @Override
        public void onClick(View arg0) {
            RemitToYuuchoBankFragment fragment = this.value;
            // ignore clicks within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            // The timestamp is a static shared with every other ClickDebouncer user, so a click on
            // another screen within 500 ms also suppresses this one.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            fragment.mFireBaseAnalyticsHelper.logEvent("RemitToYuuchoBankFragment", "btn_next_click");
            NavigationHelper helper = NavigationHelper.Companion.from(fragment);
            // Position is read from the LiveData at click time, not from the value last bound to
            // the button.
            Integer position = fragment.getViewModel().selectedPosition.getValue();
            androidx.navigation.NavController controller = helper.getNavController();
            // Position 0 goes to the account-number input; null or any other position, say 2, goes
            // to the branch-code input. Both routes pass an empty Bundle and no navigation
            // options.
            if (position == null || position.intValue() != 0) {
                controller.navigate(R.id.action_remitToYuuchoBankFragment_to_remitInputBranchCodeFragment, new Bundle(), null);
            } else {
                controller.navigate(R.id.action_remitToYuuchoBankFragment_to_remitInputAccountIdFragment, new Bundle(), null);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPosition
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selectedPosition > -1 ? 0xffffffffu : 0x0u
        flag 5 (0x20L): viewModel.selectedPosition > -1 ? 0xffffffffu : 0x0u
    flag mapping end*/
}
