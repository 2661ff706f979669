/*
 * Binds a form screen's views to a fragment and a view model: eight Boolean LiveData values on the
 * view model drive the visibility of five images and a label, the enabled state of the button and
 * the background of inputRecipient, and three click listeners forward taps to the fragment.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags under the instance lock and request
 * a rebind. executeBindings() later swaps the flags to zero and touches only the views whose mask
 * overlaps the captured bits. Bit 0x100 tracks the fragment, 0x200 the view model, 0x400 a full
 * invalidation, and 0x1 to 0x80 the observed LiveData fields, registered as local field ids 0 to
 * 7. The next-button listener checks the length of inputRecipient and writes the outcome back into
 * the view model's LiveData, which loops through the same dirty-flag path. It launches a coroutine
 * when the form is complete.
 */
package app.binding;
import androidx.lifecycle.MutableLiveData;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.coroutine.CoroutineScopes;
import debounce.ClickDebouncer;
import app.remit.handlers.EnsureClickCoroutine;
import compat.ColorResources.DrawableLoader;
import kotlin.jvm.internal.Intrinsics;
import app.realm.model.AdapterStrings;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferFromChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PaperlessTransferFromChangeBinding extends TPPPaperlessTransferFromChangeBinding {

    /**
     * Maps resource ids of views found by id to their slots in the 39-entry array from
     * mapBindings(). Slots 0 to 10 hold the bound views the constructor casts, so these entries
     * start at 11. Slots 24, 28, 32 and 37 are handed to the superclass as PopupEditText fields.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.header, 11);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.header_title, 12);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.scroll_view, 13);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.cell_constract_detail_item, 14);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_explain_text, 15);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.img_payment_info_icon, 16);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.title_icon, 17);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_content_text, 18);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_postal_code_text, 19);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.txt_edit_postal_code_input_layout, 20);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_no_hyphen_text_1, 21);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_address_text, 22);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.txt_address_input_layout, 23);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.txt_address_input, 24);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_input_address_text, 25);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_name_text, 26);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.txt_name_input_layout, 27);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.txt_name_input, 28);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_input_pressentation_text_1, 29);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_tel_number_text, 30);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.txt_tel_number_input_layout, 31);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.txt_tel_number_input, 32);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_no_hyphen_text_2, 33);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_communication_text, 34);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_free_record_text, 35);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.txt_communication_input_layout, 36);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.txt_communication_input, 37);
        viewIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_input_pressentation_text_2, 38);
    }
    /**
     * Each listener is created on the first pass that has a non-null fragment and is then kept.
     * Later passes only re-point its fragment field, so the same instance stays installed on its
     * view.
     */
    public PaperlessNextClickListener nextClickListener;
    public PaperlessBackClickListener backClickListener;
    public PaperlessActionClickListener actionClickListener;
    /**
     * Read and written only inside synchronized(this). A value of 0 means the views already
     * reflect the current fragment, view model and LiveData values.
     */
    public long mDirtyFlags;
    // Layout name of the superclass's button.
    private final Button responseButtonView = button;

    /**
     * Locates all 39 views under root, including those listed in viewIds, then passes the filled
     * array to the private constructor.
     */
    public PaperlessTransferFromChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, viewIds));
    }
    /**
     * Casts each slot to the type the superclass expects. If the view at a slot has another type,
     * construction fails here with ClassCastException.
     */
    private PaperlessTransferFromChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (ImageView) bindings[1]
              , (ImageView) bindings[2]
              , (Button) bindings[10]
              , (ImageView) bindings[6]
              , (ImageView) bindings[9]
              , (ImageView) bindings[7]
              , (ImageView) bindings[4]
              , (ImageView) bindings[8]
              , (TextView) bindings[5]
              , (PopupEditText) bindings[24]
              , (PopupEditText) bindings[37]
              , (PopupEditText) bindings[3]
              , (PopupEditText) bindings[28]
              , (PopupEditText) bindings[32]);
        // Every bit starts set. invalidateAll() below narrows this to 0x400, which every mask in executeBindings() includes,
        // so the first pass binds every view.
        this.mDirtyFlags = -1L;
        // Resets the tag of each bound view to null once mapBindings() has located it.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.responseButtonView.setTag(null);
        this.imageFourth.setTag(null);
        this.imageThird.setTag(null);
        this.imageSixth.setTag(null);
        this.imageFifth.setTag(null);
        this.imageSeventh.setTag(null);
        this.textLabel.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.inputRecipient.setTag(null);
        // Stores this binding on root under R.id.dataBinding so it can be looked up from the root
        // view.
        root.setTag(jp.pellazo.jp_bank.bankbookapp.R.id.dataBinding, this);
        // Runs last because the rebind it requests reads every field assigned above.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is set, including bits added by setters or LiveData
            // callbacks since the last pass.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask tested in executeBindings() contains 0x400, so
            // discarding the other pending bits loses nothing.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 2 selects setFragment and id 4 selects setViewModel. Any other id returns
        // false and stores nothing. A value of the wrong class fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((TPPPaperlessTransferFromChangeFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((TPPPaperlessTransferFromChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(@Nullable TPPPaperlessTransferFromChangeFragment Fragment) {
        // The field is written before the dirty bit is set, so a pass in executeBindings() that sees 0x100 also
        // sees the new fragment.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Property id 2 is the same id that setVariable() routes to the fragment.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable TPPPaperlessTransferFromChangeViewModel ViewModel) {
        // Same order as setFragment: store first, then set 0x200. executeBindings() tests that bit together with
        // each observed field.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by the local id given to updateLiveDataRegistration() in
        // executeBindings(): 0 isValid, 1 isSubmitting, 2 isError, 3 isSuccess, 4 isConfirmed, 5
        // isLoading30, 6 isCancelled, 7 isRetryable. A true result means a bit was set and a
        // rebind is due. An unknown id returns false.
        switch (localFieldId) {
            case 1 :
                return onChangeViewModel((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSuccess((MutableLiveData<Boolean>) object, fieldId);
            case 0 :
                return onChangeViewModelIsValid((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsRetryable((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsError((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsConfirmed((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading30((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsCancelled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that the whole observed value changed
    private boolean onChangeViewModel(MutableLiveData<Boolean> ViewModel, int fieldId) {
        // Local id 1 is registered for isSubmitting, and 0x2 is the bit that the 0x602 mask in
        // executeBindings() tests to re-read it and update imageThird.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(MutableLiveData<Boolean> ViewModelIsValid, int fieldId) {
        // 0x1 makes the next pass re-read isValid and reset the background of inputRecipient. A
        // non-zero fieldId leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSuccess(MutableLiveData<Boolean> ViewModelIsSuccess, int fieldId) {
        // 0x8 makes the next pass re-read isSuccess and update imageFourth.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(MutableLiveData<Boolean> ViewModelIsError, int fieldId) {
        // 0x4 makes the next pass re-read isError and update imageSixth.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmed(MutableLiveData<Boolean> ViewModelIsConfirmed, int fieldId) {
        // 0x10 makes the next pass re-read isConfirmed and update textLabel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading30(MutableLiveData<Boolean> ViewModelIsLoading30, int fieldId) {
        // 0x20 makes the next pass re-read isLoading30 and update imageFifth.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCancelled(MutableLiveData<Boolean> ViewModelIsCancelled, int fieldId) {
        // 0x40 makes the next pass re-read isCancelled and re-apply the button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRetryable(MutableLiveData<Boolean> ViewModelIsRetryable, int fieldId) {
        // 0x80 makes the next pass re-read isRetryable and update imageSeventh.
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
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These initial values are never applied on their own, because each view update below is
        // guarded by the same mask as the block that computes its value.
        int viewModelIsErrorViewExecuteBindingsInt1 = View.VISIBLE;
        int viewModelIsSuccessViewVISIBLEViewVISIBLEInvisible = View.VISIBLE;
        Drawable viewModelIsValidBgEditTextCorrectBgEditTextError = null;
        boolean viewModelIsCancelledVar = false;
        int viewModelIsRetryableViewVISIBLEViewVISIBLEInvisible = View.VISIBLE;
        boolean viewModelIsValidVar = false;
        int viewModelIsLoading30ViewVISIBLEViewVISIBLEInvisible = View.VISIBLE;
        // Reads both fields once, so the whole pass works on one fragment and one view model even
        // if a setter runs meanwhile.
        TPPPaperlessTransferFromChangeFragment fragment = this.fragment;
        int viewModelIsSubmittingViewVISIBLEViewVISIBLEInvisible = View.VISIBLE;
        TPPPaperlessTransferFromChangeViewModel viewModel = this.viewModel;

        PaperlessNextClickListener nextClickListener = null;
        MutableLiveData<Boolean> viewModelIsSubmitting = null;
        boolean viewModelIsSubmittingVar = false;
        PaperlessBackClickListener backClickListener = null;
        MutableLiveData<Boolean> viewModelIsSuccess = null;
        boolean viewModelIsSuccessVar = false;
        MutableLiveData<Boolean> viewModelIsValid = null;
        PaperlessActionClickListener actionClickListener = null;
        MutableLiveData<Boolean> viewModelIsRetryable = null;
        boolean viewModelIsRetryableVar = false;
        MutableLiveData<Boolean> viewModelIsError = null;
        boolean viewModelIsErrorVar = false;
        MutableLiveData<Boolean> viewModelIsCancelled = null;
        MutableLiveData<Boolean> viewModelIsLoading30 = null;
        boolean viewModelIsLoading30Var = false;
        int viewModelIsConfirmedViewInt0Int8 = View.VISIBLE;
        MutableLiveData<Boolean> viewModelIsConfirmed = null;
        boolean viewModelIsConfirmedVar = false;

        // Runs on a fragment change or a full invalidation. With a null fragment the three locals
        // stay null, so the listener block further down installs null and removes the click
        // handlers.
        if (((dirtyFlags & 0x500L) != 0) && (fragment != null)) {
                // the listener instances are reused and pointed at the current fragment
                nextClickListener = this.nextClickListener;
                if (nextClickListener == null) {
                    nextClickListener = new PaperlessNextClickListener();
                    this.nextClickListener = nextClickListener;
                }
                nextClickListener.fragment = fragment;
                backClickListener = this.backClickListener;
                if (backClickListener == null) {
                    backClickListener = new PaperlessBackClickListener();
                    this.backClickListener = backClickListener;
                }
                backClickListener.fragment = fragment;
                actionClickListener = this.actionClickListener;
                if (actionClickListener == null) {
                    actionClickListener = new PaperlessActionClickListener();
                    this.actionClickListener = actionClickListener;
                }
                actionClickListener.fragment = fragment;
        }
        // Entered when the view model, a full invalidation or any observed LiveData bit is dirty.
        // Each inner block re-reads only its own field.
        if ((dirtyFlags & 0x6ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
            // read viewModel::isValid
            viewModelIsValid = viewModel != null ? viewModel.isValid() : null;
                // Moves the local id 0 registration to the LiveData of the current view model, so
                // replacing the view model stops updates from the old one. With no view model,
                // null is passed.
                updateLiveDataRegistration(0, viewModelIsValid);


                // read viewModel::isValid.getValue()
                viewModelIsValidVar = ViewDataBinding.safeUnbox(viewModelIsValid != null ? viewModelIsValid.getValue() : null);
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelIsValidVar) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModel::isValid.getValue() ? @drawable/bg_layout_stroke_red : @drawable/bg_edit_text_default
                viewModelIsValidBgEditTextCorrectBgEditTextError = viewModelIsValidVar ? DrawableLoader.getDrawable(inputRecipient.getContext(), jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_layout_stroke_red) : DrawableLoader.getDrawable(inputRecipient.getContext(), jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_edit_text_default);
            }
            // Example: isSubmitting holding true gives imageThird VISIBLE. A false value, a null
            // value or a null view model all unbox to false and give INVISIBLE.
            if ((dirtyFlags & 0x602L) != 0) {
            // read viewModel::isSubmitting
            viewModelIsSubmitting = viewModel != null ? viewModel.isSubmitting() : null;
                updateLiveDataRegistration(1, viewModelIsSubmitting);


                // read viewModel::isSubmitting.getValue()
                viewModelIsSubmittingVar = ViewDataBinding.safeUnbox(viewModelIsSubmitting != null ? viewModelIsSubmitting.getValue() : null);
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelIsSubmittingVar) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                viewModelIsSubmittingViewVISIBLEViewVISIBLEInvisible = viewModelIsSubmittingVar ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x604L) != 0) {
            // read viewModel::isError
            viewModelIsError = viewModel != null ? viewModel.isError() : null;
                updateLiveDataRegistration(2, viewModelIsError);


                // read viewModel::isError.getValue()
                viewModelIsErrorVar = ViewDataBinding.safeUnbox(viewModelIsError != null ? viewModelIsError.getValue() : null);
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelIsErrorVar) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                viewModelIsErrorViewExecuteBindingsInt1 = viewModelIsErrorVar ? View.VISIBLE : View.INVISIBLE;
            }
            // isSuccess is read as a field rather than through a getter. Its true value shows
            // imageFourth; anything else hides it with INVISIBLE.
            if ((dirtyFlags & 0x608L) != 0) {
            // read viewModel::isSuccess
            viewModelIsSuccess = viewModel != null ? viewModel.isSuccess : null;
                updateLiveDataRegistration(3, viewModelIsSuccess);


                // read viewModel::isSuccess.getValue()
                viewModelIsSuccessVar = ViewDataBinding.safeUnbox(viewModelIsSuccess != null ? viewModelIsSuccess.getValue() : null);
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelIsSuccessVar) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                viewModelIsSuccessViewVISIBLEViewVISIBLEInvisible = viewModelIsSuccessVar ? View.VISIBLE : View.INVISIBLE;
            }
            // Unlike the image flags, a false isConfirmed gives GONE rather than INVISIBLE, so
            // textLabel also gives up its layout space.
            if ((dirtyFlags & 0x610L) != 0) {
            // read viewModel::isConfirmed
            viewModelIsConfirmed = viewModel != null ? viewModel.isConfirmed() : null;
                updateLiveDataRegistration(4, viewModelIsConfirmed);


                // read viewModel::isConfirmed.getValue()
                viewModelIsConfirmedVar = ViewDataBinding.safeUnbox(viewModelIsConfirmed != null ? viewModelIsConfirmed.getValue() : null);
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelIsConfirmedVar) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                viewModelIsConfirmedViewInt0Int8 = viewModelIsConfirmedVar ? View.VISIBLE : View.GONE;
            }
            // isLoading30 is read as a field. True shows imageFifth; false or null hides it with
            // INVISIBLE.
            if ((dirtyFlags & 0x620L) != 0) {
            // read viewModel::isLoading30
            viewModelIsLoading30 = viewModel != null ? viewModel.isLoading30 : null;
                updateLiveDataRegistration(5, viewModelIsLoading30);


                // read viewModel::isLoading30.getValue()
                viewModelIsLoading30Var = ViewDataBinding.safeUnbox(viewModelIsLoading30 != null ? viewModelIsLoading30.getValue() : null);
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelIsLoading30Var) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                viewModelIsLoading30ViewVISIBLEViewVISIBLEInvisible = viewModelIsLoading30Var ? View.VISIBLE : View.INVISIBLE;
            }
            // Only the unboxed value is kept. It feeds setEnabled on the button, so a null view
            // model or a null value leaves the button disabled.
            if ((dirtyFlags & 0x640L) != 0) {
            // read viewModel::isCancelled
            viewModelIsCancelled = viewModel != null ? viewModel.isCancelled() : null;
                updateLiveDataRegistration(6, viewModelIsCancelled);


                // read viewModel::isCancelled.getValue()
                viewModelIsCancelledVar = ViewDataBinding.safeUnbox(viewModelIsCancelled != null ? viewModelIsCancelled.getValue() : null);
            }
            // isRetryable is read as a field. True shows imageSeventh; false or null hides it with
            // INVISIBLE.
            if ((dirtyFlags & 0x680L) != 0) {
            // read viewModel::isRetryable
            viewModelIsRetryable = viewModel != null ? viewModel.isRetryable : null;
                updateLiveDataRegistration(7, viewModelIsRetryable);


                // read viewModel::isRetryable.getValue()
                viewModelIsRetryableVar = ViewDataBinding.safeUnbox(viewModelIsRetryable != null ? viewModelIsRetryable.getValue() : null);
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelIsRetryableVar) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                viewModelIsRetryableViewVISIBLEViewVISIBLEInvisible = viewModelIsRetryableVar ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // Installs the back, action and next listeners on imageFirst, imageSecond and the button.
        // All three are null here when the fragment is null.
        if ((dirtyFlags & 0x500L) != 0) {

                this.imageFirst.setOnClickListener(backClickListener);
                this.imageSecond.setOnClickListener(actionClickListener);
                this.responseButtonView.setOnClickListener(nextClickListener);
        }
        // Example: isCancelled holding true enables the button; false disables it.
        if ((dirtyFlags & 0x640L) != 0) {

                this.responseButtonView.setEnabled(viewModelIsCancelledVar);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // read viewModel::isSuccess.getValue() ? View.VISIBLE : View.INVISIBLE
            this.imageFourth.setVisibility(viewModelIsSuccessViewVISIBLEViewVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // read viewModel::isSubmitting.getValue() ? View.VISIBLE : View.INVISIBLE
            this.imageThird.setVisibility(viewModelIsSubmittingViewVISIBLEViewVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // read viewModel::isError.getValue() ? View.VISIBLE : View.INVISIBLE
            this.imageSixth.setVisibility(viewModelIsErrorViewExecuteBindingsInt1);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // read viewModel::isLoading30.getValue() ? View.VISIBLE : View.INVISIBLE
            this.imageFifth.setVisibility(viewModelIsLoading30ViewVISIBLEViewVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // read viewModel::isRetryable.getValue() ? View.VISIBLE : View.INVISIBLE
            this.imageSeventh.setVisibility(viewModelIsRetryableViewVISIBLEViewVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                this.textLabel.setVisibility(viewModelIsConfirmedViewInt0Int8);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // read viewModel::isValid.getValue() ? @drawable/bg_layout_stroke_red : @drawable/bg_edit_text_default
            this.inputRecipient.setBackground(viewModelIsValidBgEditTextCorrectBgEditTextError);
        }
    }
    /**
     * Forwards clicks on imageSecond to the fragment. fragment is set only by executeBindings() and only when
     * non-null.
     */
    public static final class PaperlessActionClickListener implements View.OnClickListener{
        protected TPPPaperlessTransferFromChangeFragment fragment;

        public TPPPaperlessTransferFromChangeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            this.fragment.onThrottledClick(arg0);
        }
    }
    /**
     * Forwards taps on imageFirst to the fragment's onClickBack. Like the other listeners, it gets
     * its fragment only in executeBindings() and is installed only while that fragment is
     * non-null.
     */
    public static final class PaperlessBackClickListener implements View.OnClickListener{
        protected TPPPaperlessTransferFromChangeFragment fragment;

        public TPPPaperlessTransferFromChangeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            this.fragment.onClickBack(arg0);
        }
    }
    /**
     * Handles taps on the button. It sorts the length of inputRecipient into one of three cases,
     * publishes the result through the view model's LiveData, and starts follow-up work only when
     * every required input is filled.
     */
    public static final class PaperlessNextClickListener implements View.OnClickListener{
        protected TPPPaperlessTransferFromChangeFragment fragment;

        public TPPPaperlessTransferFromChangeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            // taps within 500 ms of the previous accepted tap are ignored
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            // The timestamp is a static field, so it is shared with every other listener that
            // reads it, such as ReadingClickListener in PublicMoneyQRUseGuideBinding2. It is
            // updated only for accepted taps: after a tap at t, a tap at t+300 ms is dropped and
            // one at t+600 ms is accepted.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            // Reading mBinding before the fragment assigns it throws
            // UninitializedPropertyAccessException through Intrinsics.
            TPPPaperlessTransferFromChangeBinding binding = this.fragment.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                // Never reached, because the call above always throws. It ends the branch so that
                // binding is known to be non-null below.
                throw null;
            }
            boolean postalCodeComplete;
            // Only three cases are told apart: empty, exactly 7 characters, or any other length.
            int postalCodeLength = AdapterStrings.textLength(binding.inputRecipient);
            if (postalCodeLength == 0) {
                // Each setValue reaches onFieldChange through the registrations made in
                // executeBindings(), which sets the matching bit and schedules a rebind. Here all
                // three go false, so imageFifth becomes INVISIBLE, textLabel GONE and
                // inputRecipient gets bg_edit_text_default.
                this.fragment.getViewModel().isLoading30.setValue(Boolean.FALSE);
                this.fragment.getViewModel().isConfirmed().setValue(Boolean.FALSE);
                this.fragment.getViewModel().isValid().setValue(Boolean.FALSE);
                postalCodeComplete = false;
            } else if (postalCodeLength == 7) {
                // With exactly 7 characters, imageFifth is shown through isLoading30, textLabel is
                // hidden, and the input counts as complete.
                this.fragment.getViewModel().isLoading30.setValue(Boolean.TRUE);
                this.fragment.getViewModel().isConfirmed().setValue(Boolean.FALSE);
                this.fragment.getViewModel().isValid().setValue(Boolean.FALSE);
                postalCodeComplete = true;
            } else {
                // Any other length, for example 5 characters, sets isConfirmed and isValid to
                // true. textLabel is then shown, inputRecipient gets bg_layout_stroke_red, and
                // nothing is launched.
                this.fragment.getViewModel().isLoading30.setValue(Boolean.FALSE);
                this.fragment.getViewModel().isConfirmed().setValue(Boolean.TRUE);
                this.fragment.getViewModel().isValid().setValue(Boolean.TRUE);
                postalCodeComplete = false;
            }
            // Example: 7 characters with an empty inputFee still updates the LiveData as above but
            // logs and launches nothing.
            if (postalCodeComplete
                    && AdapterStrings.textLength(binding.inputAmount) > 0
                    && AdapterStrings.textLength(binding.inputFee) > 0) {
                // Logged only on the launch path, at most once per accepted tap.
                this.fragment.getMFireBaseAnalyticsHelper().logEvent("TPPPaperlessTransferFromChangeFragment", "btn_next_click");
                // Runs EnsureClickCoroutine for the fragment on Dispatchers.IO in a scope from
                // CoroutineScopes.create. CoroutineStart.DEFAULT schedules it at once, and the
                // click handler returns without waiting for it.
                BuildersKt.launch(CoroutineScopes.create(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new EnsureClickCoroutine(this.fragment).invokeSuspend(cont));
            }
        }
    }
}
