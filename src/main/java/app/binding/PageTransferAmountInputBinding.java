/*
 * Keeps the transfer amount input screen in step with its fragment and view model. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings() later
 * takes and clears those bits under the lock and updates only the views whose masks match. Three
 * Boolean LiveData values drive the warning text and input background, the next button's enabled
 * state and the warning icon's visibility. The fragment is handed to three reusable click
 * listeners; the next listener debounces taps, formats the amount, saves it to the session's
 * transfer details and navigates on.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bank.info.AccountInfoCache;
import debounce.ClickDebouncer;
import app.text.format.FormatUtils;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAmountInputNTAFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferAmountInputNTAViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import app.dialog2.NavigationHelper;
import compat.ColorResources.DrawableLoader;

/**
 * Binds the transfer amount input screen to its fragment and view model. The bits of mDirtyFlags
 * are 0x1 amountError, 0x2 nextEnabled, 0x4 iconVisible, 0x8 fragment, 0x10 view model and 0x20
 * full rebind. Every mask read in executeBindings() includes 0x20.
 */
public final class PageTransferAmountInputBinding extends MppTransferAmountInputNtaBinding {
    /**
     * Maps the ids of views that have no bound expression to slots 7 to 12 of the array
     * mapBindings() fills; the tagged views take slots 0 to 6, which is why 13 slots are
     * requested.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Outside the constructor, every read and write of this field happens inside a
     * synchronized(this) block.
     */
    public long mDirtyFlags;

    /**
     * The TextView from slot 5, kept here rather than in the base class; its visibility follows
     * amountError, shown on an error and GONE otherwise.
     */
    public final TextView mboundView5;

    /**
     * Each of these three listeners is created on the first pass that has a fragment and is reused
     * afterwards; later passes only repoint its fragment field.
     */
    public BackClickListener mFragmentOnClickBackAndroidViewViewOnClickListener;
    public FragmentClickListener mFragmentMBackClickedAndroidViewViewOnClickListener;
    public NextClickListener mFragmentOnClickNextAndroidViewViewOnClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.header_title, 8);
        sViewsWithIds.put(R.id.lbl_explain_text, 9);
        sViewsWithIds.put(R.id.lbl_amount_text_area, 10);
        sViewsWithIds.put(R.id.lbl_amount_text, 11);
        sViewsWithIds.put(R.id.txt_amount_input_area, 12);
    }

    public PageTransferAmountInputBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings() walks the layout under root and returns the views indexed by their binding
        // tags or by sViewsWithIds; the private constructor then casts them into place.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    // The base class's views under this binding's names, in the order of the super() arguments.
    private final ConstraintLayout rootFrame = rootLayout;
    /**
     * Instance initializers run right after super() returns and before the rest of the constructor
     * body, so the base fields copied here are already set when the setTag calls below use these
     * names.
     */
    private final ImageView rootImageArrowRight = leftImage, rootImageArrowLeft = rightImage, imgWarning = iconImage;
    private final Button btnNext = nextButton;
    private final PopupEditText txtAmountInput = amountInput;

    private PageTransferAmountInputBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 5 is not passed to the base class; this class keeps it as mboundView5.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (Button) bindings[6],
                (ImageView) bindings[4],
                (PopupEditText) bindings[3]);
        // All bits are set here until invalidateAll() below replaces them with the rebind bit alone.
        this.mDirtyFlags = -1L;
        this.mboundView5 = (TextView) bindings[5];
        // Clearing the tags removes the binding markers that mapBindings() used to find these
        // views.
        this.mboundView5.setTag(null);
        this.rootFrame.setTag(null);
        this.rootImageArrowRight.setTag(null);
        this.rootImageArrowLeft.setTag(null);
        this.btnNext.setTag(null);
        this.imgWarning.setTag(null);
        this.txtAmountInput.setTag(null);
        // Lets this binding be looked up later from its root view under the dataBinding tag id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any change is still waiting for executeBindings().
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 32 is 0x20, which every mask in executeBindings() matches, so
            // the next executeBindings() refreshes every view.
            mDirtyFlags = 32;
        }
        // requestRebind() asks for executeBindings() to run later; until then, further changes
        // only add bits to mDirtyFlags.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration() in executeBindings(): 0 is amountError, 1 is
        // nextEnabled and 2 is iconVisible. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountError((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNextEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIconVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other id returns false and leaves the flags alone. A true
     * result reports that the binding has pending work.
     */
    private boolean onChangeViewModelAmountError(androidx.lifecycle.MutableLiveData<Boolean> ViewModelAmountError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, but it marks 0x2, so the next pass updates only the next button's enabled state.
     */
    private boolean onChangeViewModelNextEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4; the next pass then re-reads only iconVisible and sets the warning icon's
     * visibility.
     */
    private boolean onChangeViewModelIconVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Id 2 takes the fragment and id 4 the view model. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false without touching state.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment(((MPPPageTransferAmountInputNTAFragment) variableValue));
        }
        else if (4 == variableId) {
            setViewModel(((MPPPageTransferAmountInputNTAViewModel) variableValue));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFragment(MPPPageTransferAmountInputNTAFragment Fragment) {
        // Setting 0x8 makes the next executeBindings() point the click listeners at this fragment.
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Reports the change under id 2, the same id setVariable() uses for the fragment.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(MPPPageTransferAmountInputNTAViewModel ViewModel) {
        // Setting 0x10 makes all three LiveData masks (0x31, 0x32, 0x34) match, so the next pass
        // re-reads every value from the new view model and re-registers on its LiveData objects.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // These defaults are never applied on their own, because each view is written only under
        // the same mask that computes its value.
        int ViewModelAmountErrorGetValueViewVISIBLEViewGONE = View.VISIBLE;
        Drawable ViewModelAmountErrorGetValueTxtAmountInputAndroidAppDrawableBgLayoutStrokeRedTxtAmountInputAndroidAppDrawableBgEditTextDefault = null;
        boolean javaLangBooleanFalse = false;
        int ViewModelIconVisibleGetValueViewVISIBLEViewINVISIBLE = View.VISIBLE;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelAmountError = null;
        NextClickListener componentsMPPPageTransferAmountInputNTAFragmentOnClickNext = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelNextEnabled = null;
        FragmentClickListener componentsMPPPageTransferAmountInputNTAFragmentMBackClicked = null;
        BackClickListener componentsMPPPageTransferAmountInputNTAFragmentOnClickBack = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIconVisible = null;
        boolean amountError;
        synchronized (this) {
            // The flags are read and cleared under the lock. A change that arrives while executeBindings() runs
            // sets its bit again and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MPPPageTransferAmountInputNTAFragment fragment = this.fragment;
        MPPPageTransferAmountInputNTAViewModel viewModel = this.viewModel;
        // 0x28 matches a new fragment or a full rebind. With a null fragment the block is skipped
        // and the listener locals stay null, so the setOnClickListener calls below clear all three
        // listeners.
        if ((dirtyFlags & 0x28) != 0 && fragment != null) {
            {
                if (mFragmentOnClickBackAndroidViewViewOnClickListener == null) {
                    mFragmentOnClickBackAndroidViewViewOnClickListener = new BackClickListener();
                }
                // Views already holding this listener object call the new fragment from now on,
                // without being handed a new listener.
                mFragmentOnClickBackAndroidViewViewOnClickListener.fragment = fragment;
                componentsMPPPageTransferAmountInputNTAFragmentOnClickBack = mFragmentOnClickBackAndroidViewViewOnClickListener;
            }
            {
                if (mFragmentMBackClickedAndroidViewViewOnClickListener == null) {
                    mFragmentMBackClickedAndroidViewViewOnClickListener = new FragmentClickListener();
                }
                mFragmentMBackClickedAndroidViewViewOnClickListener.fragment = fragment;
                componentsMPPPageTransferAmountInputNTAFragmentMBackClicked = mFragmentMBackClickedAndroidViewViewOnClickListener;
            }
            {
                if (mFragmentOnClickNextAndroidViewViewOnClickListener == null) {
                    mFragmentOnClickNextAndroidViewViewOnClickListener = new NextClickListener();
                }
                mFragmentOnClickNextAndroidViewViewOnClickListener.fragment = fragment;
                componentsMPPPageTransferAmountInputNTAFragmentOnClickNext = mFragmentOnClickNextAndroidViewViewOnClickListener;
            }
        }
        // 0x37 is the union of the three inner masks; each pairs one LiveData bit with the view
        // model bit 0x10 and the rebind bit 0x20. Example: only nextEnabled changed, so dirtyFlags
        // is 0x2; 0x32 matches while 0x31 and 0x34 do not, and below only btnNext.setEnabled runs.
        if ((dirtyFlags & 0x37) != 0) {

            if ((dirtyFlags & 0x31) != 0) {
                if (viewModel != null) {
                    viewModelAmountError = viewModel.amountError;
                }
                // Index 0 here is the localFieldId that onFieldChange() routes to
                // onChangeViewModelAmountError.
                updateLiveDataRegistration(0, viewModelAmountError);

                // safeUnbox turns a missing view model, a null LiveData or a null value into
                // false, so the warning text is GONE and the input gets the default background.
                amountError = ViewDataBinding.safeUnbox(viewModelAmountError != null ? viewModelAmountError.getValue() : null);
                if ((dirtyFlags & 0x31) != 0) {
                    if (amountError) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }

                ViewModelAmountErrorGetValueViewVISIBLEViewGONE = amountError ? View.VISIBLE : View.GONE;
                // Both drawables are loaded through DrawableLoader with the input's own context,
                // on every pass where 0x31 matches.
                ViewModelAmountErrorGetValueTxtAmountInputAndroidAppDrawableBgLayoutStrokeRedTxtAmountInputAndroidAppDrawableBgEditTextDefault = amountError ? DrawableLoader.load(txtAmountInput.getContext(), R.drawable.bg_layout_stroke_red) : DrawableLoader.load(txtAmountInput.getContext(), R.drawable.bg_edit_text_default);
            }
            if ((dirtyFlags & 0x32) != 0) {
                if (viewModel != null) {
                    viewModelNextEnabled = viewModel.nextEnabled;
                }
                updateLiveDataRegistration(1, viewModelNextEnabled);

                // javaLangBooleanFalse ends up holding nextEnabled's unboxed value; a null value
                // leaves the next button disabled.
                javaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelNextEnabled != null ? viewModelNextEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x34) != 0) {
                if (viewModel != null) {
                    viewModelIconVisible = viewModel.iconVisible;
                }
                updateLiveDataRegistration(2, viewModelIconVisible);

                // amountError is reused here to hold iconVisible's unboxed value.
                amountError = ViewDataBinding.safeUnbox(viewModelIconVisible != null ? viewModelIconVisible.getValue() : null);
                if ((dirtyFlags & 0x34) != 0) {
                    if (amountError) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // A false or missing value makes the icon INVISIBLE, so it keeps its space in the
                // layout, while the warning text above uses GONE and gives its space up.
                ViewModelIconVisibleGetValueViewVISIBLEViewINVISIBLE = amountError ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // Views are written only after every value has been read, each under the same mask as the
        // group that computed its value.
        if ((dirtyFlags & 0x28) != 0) {
            this.rootImageArrowRight.setOnClickListener(componentsMPPPageTransferAmountInputNTAFragmentOnClickBack);
            this.rootImageArrowLeft.setOnClickListener(componentsMPPPageTransferAmountInputNTAFragmentMBackClicked);
            this.btnNext.setOnClickListener(componentsMPPPageTransferAmountInputNTAFragmentOnClickNext);
        }
        if ((dirtyFlags & 0x32) != 0) {
            this.btnNext.setEnabled(javaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x34) != 0) {
            this.imgWarning.setVisibility(ViewModelIconVisibleGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x31) != 0) {
            this.mboundView5.setVisibility(ViewModelAmountErrorGetValueViewVISIBLEViewGONE);
            this.txtAmountInput.setBackground(ViewModelAmountErrorGetValueTxtAmountInputAndroidAppDrawableBgLayoutStrokeRedTxtAmountInputAndroidAppDrawableBgEditTextDefault);
        }
    }

    /**
     * Forwards a click to the fragment's onClickBack(); executeBindings() attaches it to
     * rootImageArrowRight.
     */
    public static final class BackClickListener implements View.OnClickListener {
        protected MPPPageTransferAmountInputNTAFragment fragment;

        public MPPPageTransferAmountInputNTAFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // fragment is always assigned in executeBindings() before this listener is attached.
            this.fragment.onClickBack(view);
        }
    }
    /**
     * Forwards a click to the fragment's onThrottledClick(); attached to rootImageArrowLeft.
     */
    public static final class FragmentClickListener implements View.OnClickListener {
        protected MPPPageTransferAmountInputNTAFragment fragment;

        public MPPPageTransferAmountInputNTAFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }

    /**
     * Attached to btnNext; runs the whole next step here rather than calling a single fragment
     * method.
     */
    public static final class NextClickListener implements View.OnClickListener {
        protected MPPPageTransferAmountInputNTAFragment fragment;

        public MPPPageTransferAmountInputNTAFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            MPPPageTransferAmountInputNTAFragment target = this.fragment;
            // Ignore taps that follow the previous accepted tap within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            // The time is stored in a static field of ClickDebouncer, and it is recorded before
            // the amount check, so even a tap that fails formatAmount() blocks taps for 500 ms.
            // Example: accepted tap at 1000, a tap at 1400 is dropped (400 < 500), and one at 1500
            // goes through.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();

            target.analyticsHelper.logEvent("MPPPageTransferAmountInputNTAFragment", "btn_next_click");

            // formatAmount() receives whether the input has focus; only a true result saves the
            // amount and navigates, otherwise the tap ends after the analytics event.
            if (target.formatAmount(target.getBinding().amountInput.hasFocus())) {
                // The input text goes through FormatUtils.keepDigits() and is saved as the
                // selected request amount in the cached session's transfer details before
                // navigation starts.
                AccountInfoCache.instance.session.getTransferDetails().setSelectedRequestAmount(FormatUtils.keepDigits(target.getBinding().amountInput.getText().toString()));
                NavigationHelper.Companion.forFragment(target).navigate(R.id.action_mppPageTransferAmountInputNTAFragment_to_mppPageTransferTotalFinalConfirmFragment);
            }
        }
    }
}
