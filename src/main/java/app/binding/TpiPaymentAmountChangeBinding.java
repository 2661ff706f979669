/*
 * Binds the payment amount change screen to its fragment and view model. Four Boolean LiveData
 * values from the view model drive four views: the amount field's background, the next button's
 * enabled state, the amount label's visibility and the third icon's visibility. Each observer sets
 * its own bit in mDirtyFlags, and executeBindings refreshes only the views whose bits are set.
 * Three reusable listeners forward clicks on the first and second icons to the fragment. For the
 * next button, the third listener debounces, logs, validates the input and launches the
 * confirmation coroutine on the IO dispatcher.
 */
package app.binding;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import app.remit.handlers.AmountChangeConfirmCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class TpiPaymentAmountChangeBinding extends TPIPaymentAmountChangeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static  {
        // Slots 7 to 13 hold views found by id, and of these only slot 11 reaches the superclass;
        // slots 0 to 6 are the tagged views bound below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.header_title, 8);
        sViewsWithIds.put(R.id.lbl_explain_text, 9);
        sViewsWithIds.put(R.id.img_amount_icon_area, 10);
        sViewsWithIds.put(R.id.img_amount_icon, 11);
        sViewsWithIds.put(R.id.lbl_amount_text, 12);
        sViewsWithIds.put(R.id.ll_amount_area, 13);
    }

    /**
     * Each listener is created on first need and reused; only its fragment reference is replaced
     * on rebind.
     */
    public TpiPaymentAmountChangeBinding.BackClickListener mBackListener;
    public TpiPaymentAmountChangeBinding.ConfirmClickListener mConfirmListener;
    public TpiPaymentAmountChangeBinding.AmountNextClickListener mNextListener;

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Button from slot 6, held here rather than in the superclass.
     */
    public final Button nextButton;

    public TpiPaymentAmountChangeBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills fourteen slots from the inflated layout.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private TpiPaymentAmountChangeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root LinearLayout; slots 1, 2 and 4 are the three icons, slot 3 the
        // PopupEditText amount field, and slot 5 the amount label.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (TextView) bindings[5]
            , (PopupEditText) bindings[3]
            );
        // Clears the layout binding tags of each bound view before the binding registers itself on
        // the root.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.imageLayout.setTag(null);
        this.thirdImage.setTag(null);
        this.amountLabel.setTag(null);
        this.nextButton = (Button) bindings[6];
        this.nextButton.setTag(null);
        this.amountInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Seeds the full-rebind bit so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests (0x50, 0x61, 0x62, 0x64, 0x68), so
                // one full pass follows.
                mDirtyFlags = 0x40L;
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
        // Ids 2 and 4 match the ids the two setters notify; other ids return false.
        if (2 == variableId) {
            setFragment((TPIPaymentAmountChangeFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((TPIPaymentAmountChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(TPIPaymentAmountChangeFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Fragment bit 0x10 only feeds mask 0x50, which rewires all three listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TPIPaymentAmountChangeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // View-model bit 0x20 is in each of the four value masks, so every LiveData is re-read
            // and re-observed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registration calls: 0 isAmountErrorVisible, 1 isSubmitting, 2
        // isConfirmed, 3 isAmountValid.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAmountError((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContinueBtnEnable((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAmountConfirm((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAPICallApply((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAmountError(MutableLiveData<Boolean> ViewModelIsAmountError, int fieldId) {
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
     * Like the handler above, each of the next three sets only its own bit (0x2, 0x4, 0x8), so one
     * changed value updates one view.
     */
    private boolean onChangeViewModelContinueBtnEnable(MutableLiveData<Boolean> ViewModelContinueBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountConfirm(MutableLiveData<Boolean> ViewModelAmountConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAPICallApply(MutableLiveData<Boolean> ViewModelAPICallApply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving mid-pass triggers a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelIsAmountErrorDrawable = null;
        // Defaults only matter for views whose bits are clear, and those views are skipped in this
        // pass.
        int viewModelAmountConfirmViewVISIBLEViewGONE = View.VISIBLE;
        TPIPaymentAmountChangeFragment fragment = this.fragment;
        int viewModelAPICallApplyViewVISIBLEViewGONE = View.VISIBLE;
        boolean viewModelContinueBtnEnable = false;
        MutableLiveData<Boolean> viewModelAPICallApplyAndroidxLifecycleLiveDataBoolean = null;
        TPIPaymentAmountChangeViewModel viewModel = this.viewModel;
        boolean viewModelAmountConfirmBoolean = false;
        MutableLiveData<Boolean> viewModelAmountConfirmAndroidxLifecycleLiveDataBoolean = null;
        boolean viewModelIsAPICallApplyBoolean = false;
        boolean viewModelIsAmountErrorBoolean = false;
        MutableLiveData<Boolean> viewModelIsAmountErrorAndroidxLifecycleLiveDataBoolean = null;
        MutableLiveData<Boolean> viewModelContinueBtnEnableAndroidxLifecycleLiveDataBoolean = null;
        TpiPaymentAmountChangeBinding.AmountNextClickListener androidViewViewOnClickCallbackKt3Callback = null;
        TpiPaymentAmountChangeBinding.ConfirmClickListener androidViewViewOnClickCallbackKt2Callback = null;
        TpiPaymentAmountChangeBinding.BackClickListener androidViewViewOnClickCallbackKt = null;

        // When the fragment is null, all three listeners stay null and the click handlers are
        // cleared below.
        if ((dirtyFlags & 0x50L) != 0 && fragment != null) {
            // reuse the cached listeners of the back icon, the second icon and the next button
            if (mBackListener == null) {
                mBackListener = new TpiPaymentAmountChangeBinding.BackClickListener();
            }
            androidViewViewOnClickCallbackKt = mBackListener;
            androidViewViewOnClickCallbackKt.value = fragment;
            if (mConfirmListener == null) {
                mConfirmListener = new TpiPaymentAmountChangeBinding.ConfirmClickListener();
            }
            androidViewViewOnClickCallbackKt2Callback = mConfirmListener;
            androidViewViewOnClickCallbackKt2Callback.value = fragment;
            if (mNextListener == null) {
                mNextListener = new TpiPaymentAmountChangeBinding.AmountNextClickListener();
            }
            androidViewViewOnClickCallbackKt3Callback = mNextListener;
            androidViewViewOnClickCallbackKt3Callback.value = fragment;
        }

        // 0x6f is the union of the four value masks below.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Each of the four blocks runs when its own bit, the view-model bit or the full-rebind
            // bit is set. For example, only isConfirmed changing gives flags 0x4, so just the
            // label block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.isAmountError
                    viewModelIsAmountErrorAndroidxLifecycleLiveDataBoolean = (viewModel != null) ? viewModel.isAmountErrorVisible() : null;
                    updateLiveDataRegistration(0, viewModelIsAmountErrorAndroidxLifecycleLiveDataBoolean);


                    viewModelIsAmountErrorBoolean = ViewDataBinding.safeUnbox(viewModelIsAmountErrorAndroidxLifecycleLiveDataBoolean != null ? viewModelIsAmountErrorAndroidxLifecycleLiveDataBoolean.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsAmountErrorBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isAmountError ? @drawable/bg_layout_stroke_red : @drawable/bg_edit_text_default
                    viewModelIsAmountErrorDrawable = AppCompatResources.getDrawable(amountInput.getContext(), viewModelIsAmountErrorBoolean ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.continueBtnEnable

                    viewModelContinueBtnEnableAndroidxLifecycleLiveDataBoolean = (viewModel != null) ? viewModel.isSubmitting() : null;
                    updateLiveDataRegistration(1, viewModelContinueBtnEnableAndroidxLifecycleLiveDataBoolean);


                    viewModelContinueBtnEnable = ViewDataBinding.safeUnbox(viewModelContinueBtnEnableAndroidxLifecycleLiveDataBoolean != null ? viewModelContinueBtnEnableAndroidxLifecycleLiveDataBoolean.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.amountConfirm

                    viewModelAmountConfirmAndroidxLifecycleLiveDataBoolean = (viewModel != null) ? viewModel.isConfirmed() : null;
                    updateLiveDataRegistration(2, viewModelAmountConfirmAndroidxLifecycleLiveDataBoolean);


                    viewModelAmountConfirmBoolean = ViewDataBinding.safeUnbox(viewModelAmountConfirmAndroidxLifecycleLiveDataBoolean != null ? viewModelAmountConfirmAndroidxLifecycleLiveDataBoolean.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelAmountConfirmBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModelAmountConfirmBoolean ? View.VISIBLE : View.GONE
                    viewModelAmountConfirmViewVISIBLEViewGONE = viewModelAmountConfirmBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.isAPICallApply

                    viewModelAPICallApplyAndroidxLifecycleLiveDataBoolean = (viewModel != null) ? viewModel.isAmountValid() : null;
                    updateLiveDataRegistration(3, viewModelAPICallApplyAndroidxLifecycleLiveDataBoolean);


                    viewModelIsAPICallApplyBoolean = ViewDataBinding.safeUnbox(viewModelAPICallApplyAndroidxLifecycleLiveDataBoolean != null ? viewModelAPICallApplyAndroidxLifecycleLiveDataBoolean.getValue() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsAPICallApplyBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModelIsAPICallApplyBoolean ? View.VISIBLE : View.GONE
                    viewModelAPICallApplyViewVISIBLEViewGONE = viewModelIsAPICallApplyBoolean ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners are rebound only on a fragment change or a full rebind; each visibility,
        // enablement and background write below follows its own mask.
        if ((dirtyFlags & 0x50L) != 0) {

            this.firstImage.setOnClickListener(androidViewViewOnClickCallbackKt);
            this.secondImage.setOnClickListener(androidViewViewOnClickCallbackKt2Callback);
            this.nextButton.setOnClickListener(androidViewViewOnClickCallbackKt3Callback);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.thirdImage.setVisibility(viewModelAPICallApplyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.amountLabel.setVisibility(viewModelAmountConfirmViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.nextButton.setEnabled(viewModelContinueBtnEnable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.amountInput.setBackground(viewModelIsAmountErrorDrawable);
        }
    }

    // Listener Stub Implementations
    public static class BackClickListener implements View.OnClickListener{
        /**
         * The back and confirm listeners forward straight to the fragment with no debounce, unlike
         * the next listener.
         */
        public TPIPaymentAmountChangeFragment value;
        @Override
        public void onClick(View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    public static class ConfirmClickListener implements View.OnClickListener{
        public TPIPaymentAmountChangeFragment value;
        @Override
        public void onClick(View arg0) {
            this.value.onClickConfirm(arg0);
        }
    }
    /**
     * Next-button handler: debounced against the shared ClickDebouncer timestamp, then it logs and
     * validates before confirming.
     */
    public static class AmountNextClickListener implements View.OnClickListener{
        public TPIPaymentAmountChangeFragment value;
        @Override
        public void onClick(View arg0) {
            TPIPaymentAmountChangeFragment fragment = this.value;
            // ignore clicks within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            // The timestamp is updated before validation, so a rejected amount still blocks clicks
            // for the next 500 ms.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            fragment.getFirebaseAnalyticsHelper().logEvent("TPIPaymentAmountChangeFragment", "btn_next_click");
            // When validateAmountInput() returns true, amountChangeConfirm runs in a new
            // CoroutineScope on the IO dispatcher, so onClick returns at once; when it returns
            // false, nothing is launched.
            if (fragment.validateAmountInput()) {
                // launch the confirmation coroutine
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> AmountChangeConfirmCoroutineKt.amountChangeConfirm(fragment, cont));
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isAmountError
        flag 1 (0x2L): viewModel.continueBtnEnable
        flag 2 (0x4L): viewModel.amountConfirm
        flag 3 (0x8L): viewModel.isAPICallApply
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isAPICallApply ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isAPICallApply ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.amountConfirm ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.amountConfirm ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isAmountError ? @drawable/bg_layout_stroke_red : @drawable/bg_edit_text_default
        flag 12 (0x1000L): viewModel.isAmountError ? @drawable/bg_layout_stroke_red : @drawable/bg_edit_text_default
    flag mapping end*/
}
