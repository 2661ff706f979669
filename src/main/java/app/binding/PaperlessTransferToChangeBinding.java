/*
 * Binds an input form's views to a fragment and to a view model that exposes eleven
 * MutableLiveData<Boolean> flags. Setters and LiveData callbacks only raise bits in mDirtyFlags
 * and ask for a rebind. executeBindings() then takes and clears those bits, re-reads only the
 * flags whose bits are set, and pushes visibility, enabled state, backgrounds and click listeners
 * onto the views. The fragment bit refreshes just the three click listeners, the view model bit
 * re-reads every flag, and the invalidate-all bit does both. The next-button listener checks the
 * entered values through the fragment and view model, then either shows a dialog or starts a
 * background coroutine.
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

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import app.dialog2.InvoiceCheckUtil;
import app.remit.handlers.PaperlessChangeCallback;
import app.remit.handlers.PaperlessChangeContinuation;
import app.text.format.FormatUtils;
import app.text.format.JapaneseTextUtil;
import debounce.ClickDebouncer;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferToChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import ui.UtilDialogFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * All mutable state, mDirtyFlags and the cached listeners, is per instance; the dirty mask is read
 * and written only inside synchronized(this), so LiveData callbacks and the rebind pass can run on
 * different threads without losing bits.
 */
public final class PaperlessTransferToChangeBinding extends TppPaperlessTransferToChangeBinding {

    /**
     * Gives view IDs for layout children that carry no binding expression, so mapBindings() can
     * put them at slots 17 to 32 of the 33-entry bindings array; slots 0 to 16 are the tagged
     * views handed to the superclass or kept here.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Entries are added once, when the class loads, and shared by every instance; the slot
        // numbers must stay below the 33 passed to mapBindings().
        viewIndexes.put(jp.pellazo.jp_bank.bankbookapp.R.id.header, 17);
        viewIndexes.put(jp.pellazo.jp_bank.bankbookapp.R.id.header_title, 18);
        viewIndexes.put(jp.pellazo.jp_bank.bankbookapp.R.id.scroll_view, 19);
        viewIndexes.put(jp.pellazo.jp_bank.bankbookapp.R.id.cell_constract_detail_item, 20);
        viewIndexes.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_explain_text, 21);
        viewIndexes.put(jp.pellazo.jp_bank.bankbookapp.R.id.img_payment_info_icon, 22);
        viewIndexes.put(jp.pellazo.jp_bank.bankbookapp.R.id.title_icon, 23);
        viewIndexes.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_payment_info_text, 24);
        viewIndexes.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_account_id_text, 25);
        viewIndexes.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_hyphen, 26);
        viewIndexes.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_hyphen1, 27);
        viewIndexes.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_subscriber_name_text, 28);
        viewIndexes.put(jp.pellazo.jp_bank.bankbookapp.R.id.txt_subscriber_name_input_layout, 29);
        viewIndexes.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_input_pressentation_text, 30);
        viewIndexes.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_amount_layout, 31);
        viewIndexes.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_amount_text, 32);
    }
    // views
    public final TextView mboundView12;
    // OnClickListeners
    public NextClickListener nextClickListener;
    /**
     * Like nextClickListener, these are null until the first executeBindings() pass that sees a
     * fragment; after that the same objects are reused and only their fragment field is replaced.
     */
    public CloseClickListener closeClickListener;
    public BackClickListener backClickListener;
    // bits 0-10: view model LiveData fields, 0x800: fragment, 0x1000: view model, 0x2000: invalidate all
    public long mDirtyFlags = -1L;

    // Layout names of the superclass views, in the order of the super call.
    private final ImageView btnBack = iconA;
    private final ImageView btnClose = iconB;
    private final Button btnNext = submitButton;
    private final ImageView imgAccountIdCheck = iconC;
    private final ImageView imgAmountCheck = iconD;
    private final ImageView imgSubscriberNameCheck = iconE;
    private final TextView lblAccountIdError = labelA;
    private final TextView lblAmountError = labelB;
    /**
     * NextClickListener reads this same view through the superclass name amountInput when it
     * decides between the dialog and the coroutine path.
     */
    private final PopupEditText edtAccountId1 = amountInput;
    private final TextView lblGuide = labelC;
    private final PopupEditText edtAccountId3 = inputB;
    private final PopupEditText edtAmount = inputC;
    private final PopupEditText edtAccountId2 = inputD;
    private final PopupEditText edtSubscriberName = inputE;
    private final LinearLayout layoutAccountId = formLayout;

    /**
     * Lets mapBindings() walk the view tree once and collect 33 views into an array indexed by tag
     * slot or by viewIndexes; the private constructor then receives that array.
     */
    public PaperlessTransferToChangeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewIndexes));
    }
    /**
     * Slots 1 to 16 go to the superclass in its parameter order, slot 0 is the root LinearLayout
     * and slot 12 is kept here as mboundView12; the casts throw ClassCastException if the layout
     * puts a different view type at any of these slots.
     */
    private PaperlessTransferToChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (Button) bindings[16]
            , (ImageView) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (PopupEditText) bindings[5]
            , (TextView) bindings[3]
            , (PopupEditText) bindings[7]
            , (PopupEditText) bindings[13]
            , (PopupEditText) bindings[6]
            , (PopupEditText) bindings[10]
            , (LinearLayout) bindings[4]
            );
        // Clearing each tag removes the binding marker that mapBindings() used to find the view,
        // so the tag is free for other use once the binding owns the view.
        this.btnBack.setTag(null);
        this.btnClose.setTag(null);
        this.btnNext.setTag(null);
        this.imgAccountIdCheck.setTag(null);
        this.imgAmountCheck.setTag(null);
        this.imgSubscriberNameCheck.setTag(null);
        this.lblAccountIdError.setTag(null);
        this.lblAmountError.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The only bound view that the superclass does not hold; executeBindings() drives its
        // visibility from isSubmitting.
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.edtAccountId1.setTag(null);
        this.lblGuide.setTag(null);
        this.edtAccountId3.setTag(null);
        this.edtAmount.setTag(null);
        this.edtAccountId2.setTag(null);
        this.edtSubscriberName.setTag(null);
        this.layoutAccountId.setTag(null);
        // The root carries this binding under R.id.dataBinding. invalidateAll() runs only after every view
        // field is assigned and replaces the flags with 0x2000 alone.
        root.setTag(jp.pellazo.jp_bank.bankbookapp.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * True whenever any bit is set, including the 0x2000 that invalidateAll() leaves after
     * construction, so a fresh binding reports pending work until its first executeBindings().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * requestRebind() is called outside the lock, so the rebind scheduler never runs while this
     * object's monitor is held.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: the field bits can be dropped because 0x2000 alone makes
            // every block in executeBindings() run.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Variable ID 2 routes to setFragment and ID 4 to setViewModel; any other ID returns false so
     * the caller knows this layout does not use that variable. A value of the wrong type for ID 2
     * or 4 throws ClassCastException from the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((TPPPaperlessTransferToChangeFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((TPPPaperlessTransferToChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is matched only by the 0x2800 masks in executeBindings(), so a new fragment
     * refreshes the three click listeners and leaves every view model-driven view untouched.
     */
    @Override
    public final void setFragment(TPPPaperlessTransferToChangeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(TPPPaperlessTransferToChangeViewModel ViewModel) {
        // The field is stored before 0x1000 is raised; that bit makes executeBindings() re-read all eleven view
        // model fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Reports variable ID 4 as changed to any property listeners of this binding before the
        // rebind is queued; the rebind itself picks up the new view model through mViewModel.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Local field IDs 0 to 10 are the slots passed to updateLiveDataRegistration() in
     * executeBindings(), so each case must keep the same number as its registration; an unknown ID
     * returns false and no bit is set.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeFragmentIsVisible((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeFragmentIsBusy((MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeFragmentIsSaved((MutableLiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeFragmentIsFinished((MutableLiveData<Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeFragmentIsEnabled((MutableLiveData<Boolean>) object, fieldId);
            }
            case 5: {
                return onChangeFragmentIsCancelled((MutableLiveData<Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeFragmentIsChecked((MutableLiveData<Boolean>) object, fieldId);
            }
            case 7: {
                return onChangeFragmentHasError((MutableLiveData<Boolean>) object, fieldId);
            }
            case 8: {
                return onChangeFragmentIsSubmitting((MutableLiveData<Boolean>) object, fieldId);
            }
            case 9: {
                return onChangeFragmentIsConfirmed((MutableLiveData<Boolean>) object, fieldId);
            }
            case 10: {
                return onChangeFragmentIsAgreed((MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 is accepted, meaning the LiveData value itself changed; bit 0x1 reruns only
     * the isVisible block, which sets lblAmountError visibility. Returning true tells the caller
     * that a rebind is needed.
     */
    private boolean onChangeFragmentIsVisible(MutableLiveData<Boolean> FragmentIsVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Bit 0x2 reruns only the isBusy block, which sets imgAmountCheck visibility.
     */
    private boolean onChangeFragmentIsBusy(MutableLiveData<Boolean> FragmentIsBusy, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Bit 0x4 reruns only the isSaved block, which swaps the backgrounds of edtAccountId1,
     * edtAccountId2 and edtAccountId3 together.
     */
    private boolean onChangeFragmentIsSaved(MutableLiveData<Boolean> FragmentIsSaved, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Bit 0x8 reruns only the isFinished block, which sets btnNext enabled or disabled.
     */
    private boolean onChangeFragmentIsFinished(MutableLiveData<Boolean> FragmentIsFinished, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Bit 0x10 reruns only the isEnabled block, which sets the edtAmount background.
     */
    private boolean onChangeFragmentIsEnabled(MutableLiveData<Boolean> FragmentIsEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Bit 0x20 reruns only the isCancelled block, which shows or removes layoutAccountId.
     */
    private boolean onChangeFragmentIsCancelled(MutableLiveData<Boolean> FragmentIsCancelled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Bit 0x40 reruns only the isChecked block, which sets lblAccountIdError visibility.
     */
    private boolean onChangeFragmentIsChecked(MutableLiveData<Boolean> FragmentIsChecked, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Bit 0x80 reruns only the hasError block, which sets imgSubscriberNameCheck visibility.
     */
    private boolean onChangeFragmentHasError(MutableLiveData<Boolean> FragmentHasError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Bit 0x100 reruns only the isSubmitting block, which sets mboundView12 visibility and the
     * edtSubscriberName background.
     */
    private boolean onChangeFragmentIsSubmitting(MutableLiveData<Boolean> FragmentIsSubmitting, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Bit 0x200 reruns only the isConfirmed block, which sets imgAccountIdCheck visibility.
     */
    private boolean onChangeFragmentIsConfirmed(MutableLiveData<Boolean> FragmentIsConfirmed, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Bit 0x400 reruns only the isAgreed block, which sets lblGuide visibility.
     */
    private boolean onChangeFragmentIsAgreed(MutableLiveData<Boolean> FragmentIsAgreed, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Every block is chosen by a mask that joins one cause bit with 0x1000 (view model replaced)
     * and 0x2000 (invalidate all). Example: after isBusy changes, the flags are 0x2; 0x2 & 0x3002
     * is nonzero, so only imgAmountCheck is updated, while 0x2 & 0x3001 is 0 and lblAmountError is
     * left alone.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a LiveData change that lands while
        // the views are being updated sets a fresh bit and causes another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so that a setter running on another thread during this pass cannot
        // mix two view models or two fragments in one update.
        TPPPaperlessTransferToChangeFragment fragment = mFragment;
        TPPPaperlessTransferToChangeViewModel viewModel = mViewModel;
        NextClickListener fragmentOnClickNext = null;
        CloseClickListener fragmentOnClickClose = null;
        BackClickListener fragmentOnClickBack = null;
        // These defaults are used only when their block is skipped, and in that case the matching
        // setter below is skipped too, so they never reach a view.
        int viewModelIsVisibleVisibility = View.VISIBLE;
        int viewModelIsBusyVisibility = View.VISIBLE;
        Drawable viewModelIsSavedEdtAccountId1Background = null;
        Drawable viewModelIsSavedEdtAccountId2Background = null;
        Drawable viewModelIsSavedEdtAccountId3Background = null;
        boolean viewModelIsFinishedBoolean = false;
        Drawable viewModelIsEnabledEdtAmountBackground = null;
        int viewModelIsCancelledVisibility = View.VISIBLE;
        int viewModelIsCheckedVisibility = View.VISIBLE;
        int viewModelHasErrorVisibility = View.VISIBLE;
        int viewModelIsSubmittingVisibility = View.VISIBLE;
        Drawable viewModelIsSubmittingEdtSubscriberNameBackground = null;
        int viewModelIsConfirmedVisibility = View.VISIBLE;
        int viewModelIsAgreedVisibility = View.VISIBLE;

        // Runs on a new fragment or on invalidate-all; with a null fragment the three locals stay
        // null, and the block further down then clears the buttons' click listeners.
        if ((dirtyFlags & 0x2800L) != 0 && fragment != null) {
            if (nextClickListener == null) {
                nextClickListener = new NextClickListener();
            }
            // Reassigning the field on the cached listener means a fragment swap needs no new
            // object; the button receives the same listener instance again.
            nextClickListener.fragment = fragment;
            fragmentOnClickNext = nextClickListener;
            if (closeClickListener == null) {
                closeClickListener = new CloseClickListener();
            }
            closeClickListener.fragment = fragment;
            fragmentOnClickClose = closeClickListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
            }
            backClickListener.fragment = fragment;
            fragmentOnClickBack = backClickListener;
        }
        // 0x37ff covers field bits 0 to 10 plus 0x1000 and 0x2000 but not 0x800, so a pass caused
        // only by setFragment skips all view model reads.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // With a null view model the LiveData stays null, which also drops any observation
            // held in slot 0.
            if ((dirtyFlags & 0x3001L) != 0) {
                    MutableLiveData<Boolean> viewModelIsVisible = null;
                    if (viewModel != null) {
                        viewModelIsVisible = viewModel.isVisible();
                    }
                    // Registers this binding as observer of the current LiveData in slot 0 and
                    // drops the registration of whatever object slot 0 held before, so a replaced
                    // view model stops driving these views.
                    updateLiveDataRegistration(0, viewModelIsVisible);

                    // safeUnbox turns a missing LiveData or a null value into false; with no view
                    // model, lblAmountError is therefore GONE.
                    boolean viewModelIsVisibleBoolean = ViewDataBinding.safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.getValue() : null);
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelIsVisibleBoolean) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                viewModelIsVisibleVisibility = ((viewModelIsVisibleBoolean) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    MutableLiveData<Boolean> viewModelIsBusy = null;
                    if (viewModel != null) {
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    updateLiveDataRegistration(1, viewModelIsBusy);

                    boolean viewModelIsBusyBoolean = ViewDataBinding.safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.getValue() : null);
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelIsBusyBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // INVISIBLE keeps imgAmountCheck's space in the layout when it is hidden, unlike
                // the GONE used for isVisible.
                viewModelIsBusyVisibility = ((viewModelIsBusyBoolean) ? View.VISIBLE : View.INVISIBLE);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    MutableLiveData<Boolean> viewModelIsSaved = null;
                    if (viewModel != null) {
                        viewModelIsSaved = viewModel.isSaved();
                    }
                    updateLiveDataRegistration(2, viewModelIsSaved);

                    boolean viewModelIsSavedBoolean = ViewDataBinding.safeUnbox(viewModelIsSaved != null ? viewModelIsSaved.getValue() : null);
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelIsSavedBoolean) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // Both drawables come from AppCompatResources with each view's own context; true
                // gives all three account ID fields the red stroke and false the default edit-text
                // background.
                viewModelIsSavedEdtAccountId1Background = ((viewModelIsSavedBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(edtAccountId1.getContext(), jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_layout_stroke_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(edtAccountId1.getContext(), jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_edit_text_default)));
                viewModelIsSavedEdtAccountId2Background = ((viewModelIsSavedBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(edtAccountId2.getContext(), jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_layout_stroke_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(edtAccountId2.getContext(), jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_edit_text_default)));
                viewModelIsSavedEdtAccountId3Background = ((viewModelIsSavedBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(edtAccountId3.getContext(), jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_layout_stroke_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(edtAccountId3.getContext(), jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_edit_text_default)));
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    MutableLiveData<Boolean> viewModelIsFinished = null;
                    if (viewModel != null) {
                        // Unlike the other ten flags, isFinished is read as a field of the view
                        // model rather than through a method call.
                        viewModelIsFinished = viewModel.isFinished;
                    }
                    updateLiveDataRegistration(3, viewModelIsFinished);

                    viewModelIsFinishedBoolean = ViewDataBinding.safeUnbox(viewModelIsFinished != null ? viewModelIsFinished.getValue() : null);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    MutableLiveData<Boolean> viewModelIsEnabled = null;
                    if (viewModel != null) {
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelIsEnabled);

                    boolean viewModelIsEnabledBoolean = ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewModelIsEnabledBoolean) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // The same red-or-default choice as for the account ID fields, driven here by
                // isEnabled for edtAmount alone.
                viewModelIsEnabledEdtAmountBackground = ((viewModelIsEnabledBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(edtAmount.getContext(), jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_layout_stroke_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(edtAmount.getContext(), jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_edit_text_default)));
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    MutableLiveData<Boolean> viewModelIsCancelled = null;
                    if (viewModel != null) {
                        viewModelIsCancelled = viewModel.isCancelled();
                    }
                    updateLiveDataRegistration(5, viewModelIsCancelled);

                    boolean viewModelIsCancelledBoolean = ViewDataBinding.safeUnbox(viewModelIsCancelled != null ? viewModelIsCancelled.getValue() : null);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelIsCancelledBoolean) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // GONE removes layoutAccountId from the layout when isCancelled is false;
                // NextClickListener uses the same flag to decide whether the account ID fields are
                // validated.
                viewModelIsCancelledVisibility = ((viewModelIsCancelledBoolean) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    MutableLiveData<Boolean> viewModelIsChecked = null;
                    if (viewModel != null) {
                        viewModelIsChecked = viewModel.isChecked();
                    }
                    updateLiveDataRegistration(6, viewModelIsChecked);

                    boolean viewModelIsCheckedBoolean = ViewDataBinding.safeUnbox(viewModelIsChecked != null ? viewModelIsChecked.getValue() : null);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewModelIsCheckedBoolean) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                viewModelIsCheckedVisibility = ((viewModelIsCheckedBoolean) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    MutableLiveData<Boolean> viewModelHasError = null;
                    if (viewModel != null) {
                        viewModelHasError = viewModel.getHasError();
                    }
                    updateLiveDataRegistration(7, viewModelHasError);

                    boolean viewModelHasErrorBoolean = ViewDataBinding.safeUnbox(viewModelHasError != null ? viewModelHasError.getValue() : null);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelHasErrorBoolean) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // INVISIBLE, so imgSubscriberNameCheck keeps its place in the layout when hidden.
                viewModelHasErrorVisibility = ((viewModelHasErrorBoolean) ? View.VISIBLE : View.INVISIBLE);
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    MutableLiveData<Boolean> viewModelIsSubmitting = null;
                    if (viewModel != null) {
                        viewModelIsSubmitting = viewModel.isSubmitting();
                    }
                    updateLiveDataRegistration(8, viewModelIsSubmitting);

                    boolean viewModelIsSubmittingBoolean = ViewDataBinding.safeUnbox(viewModelIsSubmitting != null ? viewModelIsSubmitting.getValue() : null);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelIsSubmittingBoolean) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // A single flag drives two views here: mboundView12 visibility and the
                // edtSubscriberName background, and both setters sit under the same 0x3100 check
                // below.
                viewModelIsSubmittingVisibility = ((viewModelIsSubmittingBoolean) ? View.VISIBLE : View.GONE);
                viewModelIsSubmittingEdtSubscriberNameBackground = ((viewModelIsSubmittingBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(edtSubscriberName.getContext(), jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_layout_stroke_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(edtSubscriberName.getContext(), jp.pellazo.jp_bank.bankbookapp.R.drawable.bg_edit_text_default)));
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    MutableLiveData<Boolean> viewModelIsConfirmed = null;
                    if (viewModel != null) {
                        viewModelIsConfirmed = viewModel.isConfirmed();
                    }
                    updateLiveDataRegistration(9, viewModelIsConfirmed);

                    boolean viewModelIsConfirmedBoolean = ViewDataBinding.safeUnbox(viewModelIsConfirmed != null ? viewModelIsConfirmed.getValue() : null);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelIsConfirmedBoolean) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // INVISIBLE, so imgAccountIdCheck keeps its place when isConfirmed is false.
                viewModelIsConfirmedVisibility = ((viewModelIsConfirmedBoolean) ? View.VISIBLE : View.INVISIBLE);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    MutableLiveData<Boolean> viewModelIsAgreed = null;
                    if (viewModel != null) {
                        viewModelIsAgreed = viewModel.isAgreed();
                    }
                    updateLiveDataRegistration(10, viewModelIsAgreed);

                    boolean viewModelIsAgreedBoolean = ViewDataBinding.safeUnbox(viewModelIsAgreed != null ? viewModelIsAgreed.getValue() : null);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelIsAgreedBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                viewModelIsAgreedVisibility = ((viewModelIsAgreedBoolean) ? View.VISIBLE : View.GONE);
            }
        }
        // All three buttons are set together, so they always point at the same fragment.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.btnBack.setOnClickListener(fragmentOnClickBack);
            this.btnClose.setOnClickListener(fragmentOnClickClose);
            this.btnNext.setOnClickListener(fragmentOnClickNext);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // With no view model or a null value, safeUnbox gives false and btnNext stays
            // disabled.
            this.btnNext.setEnabled(viewModelIsFinishedBoolean);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.imgAccountIdCheck.setVisibility(viewModelIsConfirmedVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.imgAmountCheck.setVisibility(viewModelIsBusyVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.imgSubscriberNameCheck.setVisibility(viewModelHasErrorVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.lblAccountIdError.setVisibility(viewModelIsCheckedVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.lblAmountError.setVisibility(viewModelIsVisibleVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.mboundView12.setVisibility(viewModelIsSubmittingVisibility);
            // A null drawable here would clear the background; it is set in the isSubmitting block
            // whenever this check passes, because both use the same mask.
            this.edtSubscriberName.setBackground(viewModelIsSubmittingEdtSubscriberNameBackground);
        }
        // The three account ID fields are updated as a group from the same isSaved value.
        if ((dirtyFlags & 0x3004L) != 0) {
            this.edtAccountId1.setBackground(viewModelIsSavedEdtAccountId1Background);
            this.edtAccountId3.setBackground(viewModelIsSavedEdtAccountId3Background);
            this.edtAccountId2.setBackground(viewModelIsSavedEdtAccountId2Background);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.lblGuide.setVisibility(viewModelIsAgreedVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.edtAmount.setBackground(viewModelIsEnabledEdtAmountBackground);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.layoutAccountId.setVisibility(viewModelIsCancelledVisibility);
        }
    }
    // Listener Stub Implementations
    public static final class NextClickListener implements View.OnClickListener{
        protected TPPPaperlessTransferToChangeFragment fragment;

        public TPPPaperlessTransferToChangeFragment getFragment() {
                return fragment;
        }

        /**
         * Steps run in this order: reject taps that come too fast, validate the input, log the
         * tap, then open a dialog or start the background work. Any validation failure returns
         * before the log, so only accepted taps are recorded.
         */
        @Override
        public final void onClick(View arg0) {
            // This listener is attached only when executeBindings() had a fragment to give it.
            TPPPaperlessTransferToChangeFragment fragment = this.fragment;
            // ignore taps within 500 ms of the previous accepted one
            boolean tooSoon;
            // ClickDebouncer.lastClickTime is a static shared by every user of it; a tap at 1000
            // ms is accepted, one at 1300 ms is dropped because 300 < 500, and one at 1500 ms is
            // accepted because 500 >= 500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (tooSoon) {
                return;
            }
            boolean invalid = false;
            // requireNonNull throws NullPointerException if isCancelled holds null; true validates
            // the account ID fields as well as the name and reference number, false validates only
            // the name and reference number.
            if (Objects.requireNonNull(fragment.getViewModel().isCancelled().getValue())) {
                if (fragment.validateBankCode()) {
                    // The subscriber name must be non-null here or requireNonNull throws; an empty
                    // name counts as invalid and sets no view model flag.
                    CharSequence subscriberName = (CharSequence) Objects.requireNonNull(fragment.getViewModel().getSubscriberName().getValue());
                    if (subscriberName.length() > 0 && fragment.validateReferenceNumber()) {
                        Map<Character, String> characterMap = InvoiceCheckUtil.INSTANCE.getAlphaCodeMap();
                        // The branch part and the payee number are joined and padded before both
                        // check computations; a null value in either LiveData is joined as the
                        // text null.
                        String converted = FormatUtils.padToThirteenDigits((String) fragment.getViewModel().getPayeeAccountIdBranch().getValue() + (String) fragment.getViewModel().getPayeeNumber().getValue());
                        Pattern pattern = InvoiceCheckUtil.INSTANCE.getAlphanumericPattern();
                        String checkDigit = InvoiceCheckUtil.INSTANCE.computeCheckDigit(converted);
                        String accountIdPart1 = (String) Objects.requireNonNull(fragment.getViewModel().getPayeeAccountIdBranch().getValue());
                        boolean matched = false;
                        // The branch value must have at least four characters, since charAt(3)
                        // reads its fourth one; that character must equal the first computed check
                        // digit before the second check is tried.
                        if (checkDigit.compareTo(String.valueOf(accountIdPart1.charAt(3))) == 0) {
                            String checkCode = InvoiceCheckUtil.INSTANCE.computeCheckDigitMod10(converted);
                            String accountIdPart2 = (String) Objects.requireNonNull(fragment.getViewModel().getPayeeSecondCd().getValue());
                            // A match needs both checks: the fourth branch character and the whole
                            // second code value must each equal its computed counterpart.
                            if (checkCode.compareTo(accountIdPart2) == 0) {
                                matched = true;
                            }
                        }
                        // On a mismatch these flags drive the views bound in executeBindings(): isSaved true
                        // gives all three account ID fields the red stroke background, isConfirmed
                        // false hides imgAccountIdCheck, and isChecked true shows
                        // lblAccountIdError.
                        if (!matched) {
                            MutableLiveData<Boolean> isSaved = fragment.getViewModel().isSaved();
                            isSaved.setValue(Boolean.TRUE);
                            fragment.getViewModel().isConfirmed().setValue(Boolean.FALSE);
                            fragment.getViewModel().isChecked().setValue(Boolean.TRUE);
                            // Called after the three flags are set, so the fragment can recompute
                            // the next button's state from the mismatch.
                            fragment.updateNextEnabled();
                            invalid = true;
                        }
                    } else {
                        invalid = true;
                    }
                } else {
                    invalid = true;
                }
            } else {
                // With isCancelled false, the account ID checks are skipped entirely and no view
                // model flags are changed on failure.
                CharSequence subscriberName = (CharSequence) Objects.requireNonNull(fragment.getViewModel().getSubscriberName().getValue());
                if (subscriberName.length() == 0 || !fragment.validateReferenceNumber()) {
                    invalid = true;
                }
            }
            if (invalid) {
                return;
            }
            // Reached only when every check on the chosen path passed.
            fragment.getAnalyticsHelper().logEvent("TPPPaperlessTransferToChangeFragment", "btn_next_click");
            Boolean manualInput = fragment.getViewModel().isCancelled().getValue();
            // Reads the value straight from the view through the fragment's binding rather than
            // from the view model.
            TppPaperlessTransferToChangeBinding binding = fragment.getBinding();
            String accountId1 = binding.amountInput.getText().toString();
            // Boolean.TRUE.equals treats a null isCancelled as false here, so the dialog path
            // needs true plus one of the two fixed codes; any other value starts the background
            // work instead.
            if (Boolean.TRUE.equals(manualInput) && ("00130".equals(accountId1) || "01300".equals(accountId1))) {
                Popinfo.trackEvent(fragment.getContext(), "regularPaymentManualInputTokyoHiroshimaDialog.display", null);
                String title = fragment.getString(jp.pellazo.jp_bank.bankbookapp.R.string.dialog_title_manual_input_different_info);
                String message = fragment.getString(jp.pellazo.jp_bank.bankbookapp.R.string.msg_rpo_03_01_info_002);
                String positiveText = fragment.getString(jp.pellazo.jp_bank.bankbookapp.R.string.button_text_ok);
                String negativeText = fragment.getString(jp.pellazo.jp_bank.bankbookapp.R.string.button_text_cancel);
                PaperlessChangeCallback callback = new PaperlessChangeCallback(fragment);
                // The callback keeps the fragment so the dialog's buttons can act on it; the texts
                // are read from the fragment's string resources just above.
                UtilDialogFragment dialog = new UtilDialogFragment(title, message, positiveText, negativeText, false, null, 0L, callback, 112);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)", UtilDialogFragment.class, dialog, parentFragmentManager);
            } else {
                // The work runs on the IO dispatcher in a new CoroutineScope that is not tied to
                // the fragment's lifecycle; PaperlessChangeContinuation gets the fragment and the
                // coroutine continuation.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PaperlessChangeContinuation(fragment).run(cont));
            }
        }
    }
    /**
     * Set up by executeBindings() together with the other two listeners, and given the same
     * fragment.
     */
    public static final class CloseClickListener implements View.OnClickListener{
        protected TPPPaperlessTransferToChangeFragment fragment;

        public TPPPaperlessTransferToChangeFragment getFragment() {
                return fragment;
        }

        /**
         * Hands the tapped view to the fragment's onThrottledClick, so any click throttling for
         * the close button lives in the fragment, not in the shared ClickDebouncer.
         */
        @Override
        public final void onClick(View arg0) {
            // Attached only when executeBindings() had a fragment, so the reference is set whenever a click can
            // arrive.
            this.fragment.onThrottledClick(arg0);
        }
    }
    /**
     * Like CloseClickListener, it only forwards the tap to the fragment it was given in
     * executeBindings().
     */
    public static final class BackClickListener implements View.OnClickListener{
        protected TPPPaperlessTransferToChangeFragment fragment;

        public TPPPaperlessTransferToChangeFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            // The back button goes straight to onClickBack, without the debounce check that the
            // next button uses.
            this.fragment.onClickBack(arg0);
        }
    }
}
