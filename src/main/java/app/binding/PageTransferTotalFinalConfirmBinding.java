/*
 * Binds a confirmation screen's views to a view model's LiveData values and to two click handlers
 * on a fragment. Setting the fragment or view model, or any change in one of fourteen observed
 * LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under a lock and re-reads only the LiveData whose bits are set, re-registering
 * an observer on each one. It then writes text, visibility, a drawable or a click listener to the
 * matching view. The constructor must locate every view before calling invalidateAll, so that the
 * first pass can refresh every view.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalFinalConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferTotalFinalConfirmViewModel;
import compat.ColorResources.DrawableLoader;

/**
 * The superclass receives nine views through its constructor: one layout, three image views, four
 * text views and a RecyclerView. This class keeps nine more views in its own final fields, and
 * also keeps the two lazily created click listeners.
 */
public final class PageTransferTotalFinalConfirmBinding extends MppPageTransferTotalFinalConfirmBinding {

    /**
     * Maps the ids of views that mapBindings finds by id rather than by binding tag to slots 17–33
     * of the bindings array. Of that range, this class reads only slots 17 and 24, and hands both
     * to the superclass.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.body_area_mpp_page_transfer_total_final_confirm, 17);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.header, 18);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.header_title, 19);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_payment_contents_text, 20);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_payment_amount_area, 21);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_payment_ahead_account_id_text, 22);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_payment_info_text, 23);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.list_payment_info_item, 24);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.view_payment_details_area, 25);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_sum_amount_text, 26);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_payment_amount_text, 27);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_consumption_tax_text, 28);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_arrears_text, 29);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_pees_text, 30);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_payment_fees_text, 31);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.layout_app_qr, 32);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.qr_frame, 33);
    }
    // views
    public final android.widget.LinearLayout mConsumptionTaxArea;
    /**
     * Each view field is assigned once in the constructor, from bindings slot 3 or slots 8–16, and
     * is written to only by executeBindings.
     */
    public final android.widget.TextView mPaymentAmountText;
    public final android.widget.LinearLayout mSumAmountArea;
    public final android.widget.TextView mAccountIdText;
    public final android.widget.LinearLayout mPaymentContentsArea;
    public final android.widget.TextView mFeeText2;
    public final androidx.core.widget.NestedScrollView mScrollView;
    public final android.widget.TextView mArrearsText;
    public final android.widget.TextView mContentsText;
    // listeners
    @androidx.annotation.Nullable
    public BackClickListener mFragmentOnClickBackAndroidViewViewM;
    /**
     * Like the back listener above, this listener is created on the first pass that sees a
     * non-null fragment and then reused. Each time the fragment changes, only its fragment field
     * is overwritten, so the view keeps the same listener object.
     */
    @androidx.annotation.Nullable
    public ConfirmClickListener mFragmentOnConfirmClickAndroidViewViewM;

    /**
     * Walks the root view once and fills a 34-slot array, indexes 0–33, with the views found by
     * binding tag or by the ids in sViewsWithIds. It then continues in the private constructor.
     */
    public PageTransferTotalFinalConfirmBinding(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // The view count of 34 must cover the highest slot in use, 33 for qr_frame. A smaller
        // count would leave the higher slots out of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    /**
     * The order of steps matters here. The superclass and the fields must hold their views before
     * invalidateAll runs, because the rebind it requests writes to every one of them.
     */
    private PageTransferTotalFinalConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.LinearLayout) bindings[17],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[15],
                (androidx.recyclerview.widget.RecyclerView) bindings[24]);
        // Each bound view still carries the binding tag that mapBindings used to find it. Clearing
        // the tag here means the view is no longer matched by that tag.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.amountText.setTag(null);
        this.feeText.setTag(null);
        this.totalText.setTag(null);
        this.dateText.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Slot 10 and the slots after it are cast to fixed view types. If the layout places a
        // different view type in a slot, the cast throws ClassCastException during construction.
        this.mConsumptionTaxArea = (android.widget.LinearLayout) bindings[10];
        this.mConsumptionTaxArea.setTag(null);
        this.mPaymentAmountText = (android.widget.TextView) bindings[11];
        this.mPaymentAmountText.setTag(null);
        this.mSumAmountArea = (android.widget.LinearLayout) bindings[12];
        this.mSumAmountArea.setTag(null);
        this.mAccountIdText = (android.widget.TextView) bindings[13];
        this.mAccountIdText.setTag(null);
        this.mPaymentContentsArea = (android.widget.LinearLayout) bindings[14];
        this.mPaymentContentsArea.setTag(null);
        this.mFeeText2 = (android.widget.TextView) bindings[16];
        this.mFeeText2.setTag(null);
        this.mScrollView = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mScrollView.setTag(null);
        this.mArrearsText = (android.widget.TextView) bindings[8];
        this.mArrearsText.setTag(null);
        this.mContentsText = (android.widget.TextView) bindings[9];
        this.mContentsText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets code that has only the root
        // view get this binding back.
        root.setTag(jp.pellazo.jp_bank.bankbookapp.R.id.dataBinding, this);
        // The field initializer sets mDirtyFlags to all ones, and invalidateAll replaces that with
        // 0x10000 alone. Every block mask in executeBindings includes 0x10000, so the first pass
        // still refreshes every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which drops any pending single bits. Bit 16 alone still selects
     * every block in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10000L;
        }
        // Schedules a pass of executeBindings rather than running it at once, so several changes
        // in a row can share one pass.
        requestRebind();
    }

    /**
     * Returns true whenever any bit is pending, including right after construction until the first
     * pass clears the flags. It reads the flags under the same lock that every writer uses.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 2 and 4 are the same ids that setFragment and setViewModel pass to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the wrong
     * type throws ClassCastException from the cast, while null passes the cast and clears the
     * variable.
     */
    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((MPPPageTransferTotalFinalConfirmFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((MPPPageTransferTotalFinalConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 14 (0x4000), which matches only the listener mask 0x14000 in executeBindings. For
     * example, setFragment(f) on a screen that is already bound leaves 0x4000 pending, so the next
     * pass re-points both listeners at f and re-reads no LiveData.
     */
    @Override
    public final void setFragment(@androidx.annotation.Nullable MPPPageTransferTotalFinalConfirmFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Property id 2 notifies callbacks registered on this binding itself, separately from the
        // view rebind requested next.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 15 (0x8000) is part of every LiveData block mask (0x18000 plus the block's own bit) and
     * of 0x1bfff. Swapping the view model therefore re-reads all fourteen LiveData values and
     * moves each observer to the new instance, but leaves the click listeners as they are.
     */
    @Override
    public final void setViewModel(@androidx.annotation.Nullable MPPPageTransferTotalFinalConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered under localFieldId (0–13, the same indexes
     * passed to updateLiveDataRegistration() in executeBindings) to its handler. Any other index returns false and marks
     * nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiptDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading21((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRemarkText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelAmountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDetailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBranchName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelMessageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowDialog((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * In this handler and the thirteen after it, only fieldId 0, which means the LiveData value
     * itself changed, sets a bit and returns true. True is what makes the base class request a
     * rebind. Handler n sets bit 1 << n; for example, index 9 sets 0x200.
     */
    private boolean onChangeViewModelReceiptDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiptDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the visibility of mScrollView in executeBindings.
     */
    private boolean onChangeViewModelIsLoading21(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading21, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemarkText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemarkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the drawable on thirdIcon.
     */
    private boolean onChangeViewModelStatusCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatusCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDetailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBranchName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBranchName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only the visibility of mPaymentContentsArea.
     */
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds only the visibility of mSumAmountArea.
     */
    private boolean onChangeViewModelIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds only the visibility of mConsumptionTaxArea.
     */
    private boolean onChangeViewModelShowDialog(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first computes every value whose bits are set, registering each
     * LiveData under the index that onFieldChange uses, and then writes to the views under the
     * same masks. Because compute and write use the same masks, a view is only ever written from a
     * value computed in the same pass.
     */
    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed together under the lock. A change that arrives while the
        // pass runs sets fresh bits in mDirtyFlags for a later pass instead of being cleared
        // unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReceiptDateGet = null;
        android.graphics.drawable.Drawable ViewModelIsLoading21StatusCodeViewDrawableViewAndroidXAppCompatAppCompatDrawableR = null;
        java.lang.String viewModelRemarkTextGet = null;
        // Copying mViewModel and mFragment into locals means the whole pass uses one instance of
        // each, even if a setter replaces a field during the pass.
        MPPPageTransferTotalFinalConfirmViewModel viewModel = mViewModel;
        boolean viewModelIsLoading21Get = false;
        int viewModelIsLoading21ViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelShowDialogViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelIsEnabledViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.String viewModelAccountNumberGet = null;
        java.lang.String viewModelMessageTextGet = null;
        int viewModelIsVisibleViewVISIBLEViewGONE = View.VISIBLE;
        MPPPageTransferTotalFinalConfirmFragment fragment = mFragment;
        BackClickListener fragmentOnClickBackListener = null;
        ConfirmClickListener fragmentOnConfirmClickListener = null;
        java.lang.String viewModelTitleTextGet = null;
        java.lang.String viewModelBankNameGet = null;
        java.lang.String viewModelAmountTextGet = null;
        boolean viewModelStatusCodeEqual0ViewModelIsLoading21GetBoolean0 = false;
        java.lang.String viewModelBranchNameGet = null;
        java.lang.String viewModelDetailTextGet = null;

        // The mask 0x14000 is the fragment bit plus the invalidate-all bit. A new view model alone
        // does not reach this block.
        if ((dirtyFlags & 0x14000L) != 0) {
            // When the fragment is null, both listener locals stay null. Passing null to
            // setOnClickListener further down then detaches the handlers from the icons.
            if (fragment != null) {
                // reuse the listener instances, pointing them at the current fragment
                if (mFragmentOnClickBackAndroidViewViewM == null) {
                    mFragmentOnClickBackAndroidViewViewM = new BackClickListener();
                }
                fragmentOnClickBackListener = mFragmentOnClickBackAndroidViewViewM;
                // Reassigning the fragment on every pass keeps the reused listener pointing at the
                // current fragment, rather than at one set in an earlier pass.
                fragmentOnClickBackListener.fragment = fragment;
                if (mFragmentOnConfirmClickAndroidViewViewM == null) {
                    mFragmentOnConfirmClickAndroidViewViewM = new ConfirmClickListener();
                }
                fragmentOnConfirmClickListener = mFragmentOnConfirmClickAndroidViewViewM;
                fragmentOnConfirmClickListener.fragment = fragment;
            }
        }
        // The mask 0x1bfff covers bits 0–13 (the fourteen LiveData values), bit 15 (the view
        // model) and bit 16 (invalidate all). A pass started only by setFragment skips every
        // LiveData block.
        if ((dirtyFlags & 0x1bfffL) != 0) {


            // Each block below tests 0x18000 plus its own bit. Here 0x18001 runs when
            // optionAmountText changes (0x1), when the view model is replaced (0x8000) or when
            // everything is invalidated (0x10000).
            if ((dirtyFlags & 0x18001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiptDate = null;
                if (viewModel != null) {
                    viewModelReceiptDate = viewModel.getOptionAmountText();
                }
                // Index 0 here must match case 0 in onFieldChange(). Each observable is passed with the same
                // index that onFieldChange() uses to set its dirty bit.
                updateLiveDataRegistration(0, viewModelReceiptDate);

                // With no view model or no LiveData, the local stays null, and null is later
                // passed to setText.
                if (viewModelReceiptDate != null) {
                    // read viewModel.receiptDate value
                    viewModelReceiptDateGet = viewModelReceiptDate.getValue();
                }
            }
            // safeUnbox turns a null LiveData or a null value into false, so a missing value hides
            // mScrollView (GONE) rather than showing it.
            if ((dirtyFlags & 0x18002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading21 = null;
                if (viewModel != null) {
                    viewModelIsLoading21 = viewModel.isDisplayed();
                }
                // Registering a null LiveData under index 1 stops observing the LiveData
                // previously held there, so a dropped view model stops triggering rebinds.
                updateLiveDataRegistration(1, viewModelIsLoading21);

                    // read viewModel.isLoading21 value
                    viewModelIsLoading21Get = ViewDataBinding.safeUnbox(viewModelIsLoading21 != null ? viewModelIsLoading21.getValue() : null);
                // This check repeats the outer test, so it holds whenever this point is reached.
                // It records the branch taken in bit 24 (true) or bit 23 (false) of the local copy
                // only, and mDirtyFlags is not touched.
                if((dirtyFlags & 0x18002L) != 0) {
                    if(viewModelIsLoading21Get) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.isLoading21 ? View.VISIBLE : View.GONE
                    viewModelIsLoading21ViewVISIBLEViewGONE = viewModelIsLoading21Get ? View.VISIBLE : View.GONE;
            }
            // dateText uses index 2 and bit 0x4, and its value goes only to the dateText view.
            if ((dirtyFlags & 0x18004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarkText = null;
                if (viewModel != null) {
                    viewModelRemarkText = viewModel.getDateText();
                }
                updateLiveDataRegistration(2, viewModelRemarkText);

                if (viewModelRemarkText != null) {
                    // read viewModel.remarkText value
                    viewModelRemarkTextGet = viewModelRemarkText.getValue();
                }
            }
            // statusCode uses index 3 and bit 0x8, and unlike the String blocks it compares the
            // value instead of passing it through.
            if ((dirtyFlags & 0x18008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStatusCode = null;
                if (viewModel != null) {
                    viewModelStatusCode = viewModel.statusCode;
                }
                // Index 3 pairs with case 3 in onFieldChange(), which sets bit 0x8 for statusCode.
                updateLiveDataRegistration(3, viewModelStatusCode);

                    // read (viewModel.statusCode == 0)
                    viewModelStatusCodeEqual0ViewModelIsLoading21GetBoolean0 = ViewDataBinding.safeUnbox(viewModelStatusCode != null ? viewModelStatusCode.getValue() : null) == 0;


                // A null LiveData or a null value unboxes to 0, which counts as equal to 0 and
                // selects the first drawable id. For example, a statusCode of 3 gives false, sets
                // local bit 0x2000000 and loads the second drawable id. Both are loaded with
                // thirdIcon's context.
                if((dirtyFlags & 0x18008L) != 0) {
                    if(viewModelStatusCodeEqual0ViewModelIsLoading21GetBoolean0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read (viewModel.statusCode == 0) ? drawable 2131231343 : drawable 2131231456
                    ViewModelIsLoading21StatusCodeViewDrawableViewAndroidXAppCompatAppCompatDrawableR = viewModelStatusCodeEqual0ViewModelIsLoading21GetBoolean0 ? DrawableLoader.getDrawable(this.thirdIcon.getContext(), 2131231343): DrawableLoader.getDrawable(this.thirdIcon.getContext(), 2131231456);
            }
            // paymentAmountText uses index 4 and bit 0x10, and its value goes unchanged to
            // mPaymentAmountText.
            if ((dirtyFlags & 0x18010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountText = null;
                if (viewModel != null) {
                    viewModelAmountText = viewModel.getPaymentAmountText();
                }
                updateLiveDataRegistration(4, viewModelAmountText);

                if (viewModelAmountText != null) {
                    // read viewModel.amountText value
                    viewModelAmountTextGet = viewModelAmountText.getValue();
                }
            }
            // secondExtraChargeText uses index 5 and bit 0x20, and its value goes to mFeeText2.
            if ((dirtyFlags & 0x18020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDetailText = null;
                if (viewModel != null) {
                    viewModelDetailText = viewModel.getSecondExtraChargeText();
                }
                updateLiveDataRegistration(5, viewModelDetailText);

                if (viewModelDetailText != null) {
                    // read viewModel.detailText value
                    viewModelDetailTextGet = viewModelDetailText.getValue();
                }
            }
            // extraChargeText uses index 6 and bit 0x40, and its value goes to mArrearsText.
            if ((dirtyFlags & 0x18040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNumber = null;
                if (viewModel != null) {
                    viewModelAccountNumber = viewModel.getExtraChargeText();
                }
                updateLiveDataRegistration(6, viewModelAccountNumber);

                if (viewModelAccountNumber != null) {
                    // read viewModel.accountNumber value
                    viewModelAccountNumberGet = viewModelAccountNumber.getValue();
                }
            }
            // totalAmountText uses index 7 and bit 0x80. It is the only text value that is
            // converted before display.
            if ((dirtyFlags & 0x18080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBranchName = null;
                if (viewModel != null) {
                    viewModelBranchName = viewModel.getTotalAmountText();
                }
                updateLiveDataRegistration(7, viewModelBranchName);

                if (viewModelBranchName != null) {
                    // read viewModel.branchName value
                    viewModelBranchNameGet = viewModelBranchName.getValue();
                }
            }
            // isSecondExtraChargeVisible uses index 8. Like the other Boolean blocks, null unboxes
            // to false and gives GONE.
            if ((dirtyFlags & 0x18100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVisible = null;
                if (viewModel != null) {
                    viewModelIsVisible = viewModel.isSecondExtraChargeVisible();
                }
                updateLiveDataRegistration(8, viewModelIsVisible);

                    // read viewModel.isVisible value
                    boolean viewModelIsVisibleGet = ViewDataBinding.safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.getValue() : null);
                if((dirtyFlags & 0x18100L) != 0) {
                    if(viewModelIsVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.isVisible ? View.VISIBLE : View.GONE
                    viewModelIsVisibleViewVISIBLEViewGONE = viewModelIsVisibleGet ? View.VISIBLE : View.GONE;
            }
            // accountText uses index 9 and bit 0x200.
            if ((dirtyFlags & 0x18200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageText = null;
                if (viewModel != null) {
                    viewModelMessageText = viewModel.getAccountText();
                }
                updateLiveDataRegistration(9, viewModelMessageText);

                if (viewModelMessageText != null) {
                    // read viewModel.messageText value
                    viewModelMessageTextGet = viewModelMessageText.getValue();
                }
            }
            // isExtraChargeVisible uses index 10. The branch is recorded in bit 18 (true) or bit
            // 17 (false) of the local copy.
            if ((dirtyFlags & 0x18400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnabled = null;
                if (viewModel != null) {
                    viewModelIsEnabled = viewModel.isExtraChargeVisible();
                }
                updateLiveDataRegistration(10, viewModelIsEnabled);

                    // read viewModel.isEnabled value
                    boolean viewModelIsEnabledGet = ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);
                if((dirtyFlags & 0x18400L) != 0) {
                    if(viewModelIsEnabledGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isEnabled ? View.VISIBLE : View.GONE
                    viewModelIsEnabledViewVISIBLEViewGONE = viewModelIsEnabledGet ? View.VISIBLE : View.GONE;
            }
            // isOptionAmountVisible uses index 11. The branch is recorded in bit 22 (true) or bit
            // 21 (false) of the local copy.
            if ((dirtyFlags & 0x18800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDialog = null;
                if (viewModel != null) {
                    viewModelShowDialog = viewModel.isOptionAmountVisible();
                }
                updateLiveDataRegistration(11, viewModelShowDialog);

                    // read viewModel.showDialog value
                    boolean viewModelShowDialogGet = ViewDataBinding.safeUnbox(viewModelShowDialog != null ? viewModelShowDialog.getValue() : null);
                if((dirtyFlags & 0x18800L) != 0) {
                    if(viewModelShowDialogGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.showDialog ? View.VISIBLE : View.GONE
                    viewModelShowDialogViewVISIBLEViewGONE = viewModelShowDialogGet ? View.VISIBLE : View.GONE;
            }
            // feeText uses index 12 and bit 0x1000.
            if ((dirtyFlags & 0x19000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getFeeText();
                }
                updateLiveDataRegistration(12, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.titleText value
                    viewModelTitleTextGet = viewModelTitleText.getValue();
                }
            }
            // amountText uses index 13 and bit 0x2000, the highest LiveData index. Adding another
            // observed value needs index 14 and a free bit, because bits 14–26 are already taken.
            if ((dirtyFlags & 0x1a000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankName = null;
                if (viewModel != null) {
                    viewModelBankName = viewModel.getAmountText();
                }
                updateLiveDataRegistration(13, viewModelBankName);

                if (viewModelBankName != null) {
                    // read viewModel.bankName value
                    viewModelBankNameGet = viewModelBankName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14000L) != 0) {
            // firstIcon triggers onClickBack and secondIcon triggers onConfirmClick. Both are set,
            // or both are cleared to null, in the same pass.
            this.firstIcon.setOnClickListener(fragmentOnClickBackListener);
            this.secondIcon.setOnClickListener(fragmentOnConfirmClickListener);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // The drawable is replaced only when statusCode, the view model or the invalidate-all
            // bit is set. A pass caused by other values leaves the icon as it was.
            this.thirdIcon.setImageDrawable(ViewModelIsLoading21StatusCodeViewDrawableViewAndroidXAppCompatAppCompatDrawableR);
        }
        // The values the screen observer (ScreenObserver kind 24) fills: amountText shows the paying
        // account's balance (viewModel.amountText), refreshed on bit 13 (0x2000).
        if ((dirtyFlags & 0x1a000L) != 0) {
            BindingAdapters.setText(this.amountText, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // feeText shows viewModel.feeText on bit 12 (0x1000).
            BindingAdapters.setText(this.feeText, viewModelTitleTextGet);
        }
        // The string is first turned into a long by FormatUtils.parseLongSafely and then passed to
        // formatYen, so totalText shows the formatted number rather than the raw text.
        if ((dirtyFlags & 0x18080L) != 0) {
            // totalText shows viewModel.totalAmountText (digits) as yen on bit 7 (0x80).
            BindingAdapters.setText(this.totalText, app.text.format.FormatUtils.formatYen(app.text.format.FormatUtils.parseLongSafely(viewModelBranchNameGet)));
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // dateText shows viewModel.dateText on bit 2 (0x4).
            BindingAdapters.setText(this.dateText, viewModelRemarkTextGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // mConsumptionTaxArea follows isOptionAmountVisible: true is VISIBLE, false or null is GONE.
            this.mConsumptionTaxArea.setVisibility(viewModelShowDialogViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // mPaymentAmountText receives the raw paymentAmountText string, and null when there is
            // no view model.
            BindingAdapters.setText(this.mPaymentAmountText, viewModelAmountTextGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // mSumAmountArea follows isExtraChargeVisible: true is VISIBLE, false or null is GONE.
            this.mSumAmountArea.setVisibility(viewModelIsEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // mAccountIdText shows viewModel.accountText (the paying account) on bit 9 (0x200).
            BindingAdapters.setText(this.mAccountIdText, viewModelMessageTextGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // mPaymentContentsArea follows isSecondExtraChargeVisible: true is VISIBLE, false or null is GONE.
            this.mPaymentContentsArea.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // mFeeText2 shows viewModel.secondExtraChargeText on bit 5 (0x20).
            BindingAdapters.setText(this.mFeeText2, viewModelDetailTextGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // The whole scroll area follows isDisplayed: VISIBLE when it is true, and GONE when it
            // is false or null.
            this.mScrollView.setVisibility(viewModelIsLoading21ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // mArrearsText shows viewModel.extraChargeText on bit 6 (0x40).
            BindingAdapters.setText(this.mArrearsText, viewModelAccountNumberGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // mContentsText shows viewModel.optionAmountText on bit 0 (0x1). A null view model or a
            // null value passes null to setText.
            BindingAdapters.setText(this.mContentsText, viewModelReceiptDateGet);
        }
    }


    // Listener Stub Implementations
    public static final class BackClickListener implements android.view.View.OnClickListener{
        /**
         * This field is set before the listener is attached to a view. A listener is created and
         * attached only when a fragment is non-null, so onClick can use the field directly.
         */
        public MPPPageTransferTotalFinalConfirmFragment fragment;
        @Override
        public final void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged to the fragment's handler.
            this.fragment.onClickBack(arg0);
        }
    }
    /**
     * Mirrors BackClickListener but calls onConfirmClick. It is attached to secondIcon and
     * re-pointed at the current fragment on each pass that has the fragment or invalidate-all bit
     * set.
     */
    public static final class ConfirmClickListener implements android.view.View.OnClickListener{
        public MPPPageTransferTotalFinalConfirmFragment fragment;
        @Override
        public final void onClick(android.view.View arg0) {
            this.fragment.onConfirmClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.optionAmountText
        flag 1 (0x2L): viewModel.isDisplayed
        flag 2 (0x4L): viewModel.dateText
        flag 3 (0x8L): viewModel.statusCode
        flag 4 (0x10L): viewModel.paymentAmountText
        flag 5 (0x20L): viewModel.secondExtraChargeText
        flag 6 (0x40L): viewModel.extraChargeText
        flag 7 (0x80L): viewModel.totalAmountText
        flag 8 (0x100L): viewModel.isSecondExtraChargeVisible
        flag 9 (0x200L): viewModel.accountText
        flag 10 (0x400L): viewModel.isExtraChargeVisible
        flag 11 (0x800L): viewModel.isOptionAmountVisible
        flag 12 (0x1000L): viewModel.feeText
        flag 13 (0x2000L): viewModel.amountText
        flag 14 (0x4000L): fragment
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): viewModel.isExtraChargeVisible is false
        flag 18 (0x40000L): viewModel.isExtraChargeVisible is true
        flag 19 (0x80000L): viewModel.isSecondExtraChargeVisible is false
        flag 20 (0x100000L): viewModel.isSecondExtraChargeVisible is true
        flag 21 (0x200000L): viewModel.isOptionAmountVisible is false
        flag 22 (0x400000L): viewModel.isOptionAmountVisible is true
        flag 23 (0x800000L): viewModel.isDisplayed is false
        flag 24 (0x1000000L): viewModel.isDisplayed is true
        flag 25 (0x2000000L): viewModel.statusCode != 0
        flag 26 (0x4000000L): viewModel.statusCode == 0
    flag mapping end*/
}
