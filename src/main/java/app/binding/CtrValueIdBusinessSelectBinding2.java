/*
 * Binds a view model's LiveData state and a fragment's click handlers onto the operator-selection
 * screen's views through Android data binding. Each of the eight LiveData the view model exposes
 * gets a local slot 0–7 and a dirty bit 1<<slot; the fragment and view-model setters raise 0x100
 * and 0x200, and invalidateAll raises 0x400. Setters and change callbacks only raise bits under
 * the object lock and request a rebind. executeBindings later takes and clears the bits, reads
 * only the LiveData whose bits are up, and writes only the views whose masks match. The two nested
 * listeners forward taps to the bound fragment; the next-button listener debounces the tap and
 * then navigates to one of two screens.
 */
package app.binding;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import app.dialog2.LoadingDrawable;
import app.dialog2.NavigationHelper;
import compat.ColorResources.DrawableLoader;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRValueIDBusinessSearchResultParameter;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessSelectViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import app.bank.info.ValueIdRemitteeAccountInfo;
import app.bank.info.AccountInfoCache;

public final class CtrValueIdBusinessSelectBinding2 extends CtrValueIdBusinessSelectBinding {

    /**
     * Maps layout ids of views with no binding expressions to their slot in the array that
     * mapBindings fills; these use slots 9 to 21, after the tagged views in slots 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_search_result_empty_text, 9);
        sViewsWithIds.put(R.id.ctr_value_id_business_select_scroll_view, 10);
        sViewsWithIds.put(R.id.lbl_value_id_operator_des_text, 11);
        sViewsWithIds.put(R.id.list_choose_value_id_operator_area, 12);
        sViewsWithIds.put(R.id.remit_to_bank_divider_3, 13);
        sViewsWithIds.put(R.id.lbl_pay_type_3, 14);
        sViewsWithIds.put(R.id.lbl_value_id_operator_name_text, 15);
        sViewsWithIds.put(R.id.business_id_area, 16);
        sViewsWithIds.put(R.id.lbl_value_id_operator_name_des_text, 17);
        sViewsWithIds.put(R.id.remit_to_bank_divider_4, 18);
        sViewsWithIds.put(R.id.lbl_value_id_operator_tips_text, 19);
        sViewsWithIds.put(R.id.remit_to_bank_divider_5, 20);
        sViewsWithIds.put(R.id.btn_search_are, 21);
    }

    /**
     * Created on first need in executeBindings and reused on later passes; each pass only replaces
     * the fragment they point to.
     */
    public CancelClickListenerAndroidViewViewOnClickListener mCancelClickListener;
    public NextClickListenerAndroidViewViewOnClickListener mNextClickListener;
    /**
     * Pending-change bits: 0x1–0x80 for LiveData slots 0–7, 0x100 fragment, 0x200 view model,
     * 0x400 full invalidation. Starts with every bit set until the constructor's invalidateAll
     * replaces it with 0x400. Read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot-1 layout, made visible while loading and gone otherwise; it has no parent field, so it
     * is held here.
     */
    public final LinearLayout mboundView1;

    public CtrValueIdBusinessSelectBinding2(View root, DataBindingComponent bindingComponent) {
        // Has the library scan root into 22 slots (indices 0 to 21): the tagged views plus those
        // listed in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    // The parent's views under this binding's names, in the parent's constructor (and setTag) order.
    private final ConstraintLayout mboundView0 = root;
    private final Button buttonNext = confirmButton;
    private final LinearLayout mboundView2 = selectorLayout, notThereArea = footerLayout;
    private final RadioButton notThere = optionRadio;
    private final ImageView imageError = iconImage;
    private final TextView textError = labelText;
    private final PopupEditText operatorNameSelect = inputField;

    private CtrValueIdBusinessSelectBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes slots to the parent in its parameter order; slot 12, the RecyclerView, goes only
        // to the parent and is not touched again in this class.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (Button) bindings[8], (LinearLayout) bindings[2],
                (RadioButton) bindings[4], (ImageView) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[12],
                (PopupEditText) bindings[5], (LinearLayout) bindings[3]);
        // Views that only carry ids are not kept, their types are still checked
        LinearLayout searchArea = (LinearLayout) bindings[21];
        LinearLayout businessIdArea = (LinearLayout) bindings[16];
        NestedScrollView scrollView = (NestedScrollView) bindings[10];
        TextView labelPayType = (TextView) bindings[14];
        TextView labelEmptyResult = (TextView) bindings[9];
        TextView labelOperatorDescription = (TextView) bindings[11];
        TextView labelOperatorNameDescription = (TextView) bindings[17];
        AppCompatTextView labelOperatorName = (AppCompatTextView) bindings[15];
        TextView labelOperatorTips = (TextView) bindings[19];
        View divider3 = (View) bindings[13];
        View divider4 = (View) bindings[18];
        View divider5 = (View) bindings[20];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.buttonNext.setTag(null);
        this.mboundView2.setTag(null);
        this.notThere.setTag(null);
        this.imageError.setTag(null);
        this.textError.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.operatorNameSelect.setTag(null);
        this.notThereArea.setTag(null);
        // Stores this binding on root under R.id.dataBinding so the library can find the binding
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Queues the first full bind, so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every view-write mask in executeBindings includes
                // 0x400, so this single bit already forces all views to be rewritten and no older
                // bit needs keeping.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the full-invalidation bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable ids 2 (fragment) and 4 (view model) are accepted; any other id changes
        // nothing and returns false so the caller knows it was not set.
        if (2 == variableId) {
            setFragment((CTRValueIDBusinessSelectFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((CTRValueIDBusinessSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(CTRValueIDBusinessSelectFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x100 is tested only through the 0x500 mask, so a new fragment rebinds just the two
            // click listeners.
            mDirtyFlags |= 0x100L;
        }
        // Uses the same id 2 that setVariable maps to the fragment.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(CTRValueIDBusinessSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every view-model mask (the 0x6xx masks), so a new view model
            // rereads and re-registers all eight LiveData.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each slot owns one dirty bit; for example slot 5, the selected index, sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel0((androidx.lifecycle.MutableLiveData<LoadingDrawable>) object, fieldId);
            case 1 :
                return onChangeViewModel1((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel2((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel3((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModel4((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModel5((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModel6((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModel7((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModel0(androidx.lifecycle.MutableLiveData<LoadingDrawable> ViewModelInquiryResponse, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true tells the library a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, has-results: bit 0x2 drives root visibility.
     */
    private boolean onChangeViewModel1(androidx.lifecycle.MutableLiveData<Boolean> ViewModelHasResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, loading state: bit 0x4 swaps the slot-1 and slot-2 layouts.
     */
    private boolean onChangeViewModel2(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8 drives whether the next button is enabled.
     */
    private boolean onChangeViewModel3(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 feeds the error-icon visibility.
     */
    private boolean onChangeViewModel4(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, selected index: bit 0x20 feeds the button text, radio check, name-field state and
     * both error indicators.
     */
    private boolean onChangeViewModel5(androidx.lifecycle.MutableLiveData<Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: bit 0x40 drives notThereArea visibility.
     */
    private boolean onChangeViewModel6(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: bit 0x80 feeds the empty-result text and the name-field background.
     */
    private boolean onChangeViewModel7(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowEmpty, int fieldId) {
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
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so a change arriving while views are being
        // written raises fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CTRValueIDBusinessSelectFragment fragment = mFragment;
        CTRValueIDBusinessSelectViewModel viewModel = mViewModel;
        CancelClickListenerAndroidViewViewOnClickListener cancelClickListener;
        NextClickListenerAndroidViewViewOnClickListener nextClickListener;
        // 0x500 is the fragment bit or full invalidation. With no fragment both listeners stay
        // null, and the click handlers on the views are cleared below.
        if ((dirtyFlags & 0x500L) != 0L && fragment != null) {
            cancelClickListener = mCancelClickListener;
            if (cancelClickListener == null) {
                cancelClickListener = new CancelClickListenerAndroidViewViewOnClickListener();
                mCancelClickListener = cancelClickListener;
            }
            cancelClickListener.value = fragment;
            nextClickListener = mNextClickListener;
            if (nextClickListener == null) {
                nextClickListener = new NextClickListenerAndroidViewViewOnClickListener();
                mNextClickListener = nextClickListener;
            }
            nextClickListener.value = fragment;
        } else {
            cancelClickListener = null;
            nextClickListener = null;
        }
        Integer selectedIndexValue;
        boolean showEmpty;
        boolean showError;
        String buttonNextText;
        boolean showNext;
        int resultsVisibility;
        boolean operatorNameEnabled;
        int loadingHiddenVisibility;
        int loadingShownVisibility;
        androidx.lifecycle.MutableLiveData<Integer> viewModelSelectedIndex;
        int spinnerVisibility;
        boolean notThereSelected;
        LoadingDrawable inquiryResponseValue;
        // 0x6ff covers all eight LiveData bits plus view model and invalidation. A fragment-only
        // pass skips every read and keeps the defaults in the else branch, which no view write
        // uses because only the 0x500 guard includes 0x100.
        if ((dirtyFlags & 0x6ffL) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                androidx.lifecycle.MutableLiveData<LoadingDrawable> viewModelInquiryResponse;
                if (viewModel != null) {
                    viewModelInquiryResponse = viewModel.getInquiryResponse();
                } else {
                    viewModelInquiryResponse = null;
                }
                // Registering slot 0 again, even with null, moves observation to the current view
                // model's LiveData, so changes on an earlier one stop marking this binding dirty.
                updateLiveDataRegistration(0, viewModelInquiryResponse);
                if (viewModelInquiryResponse != null) {
                    inquiryResponseValue = viewModelInquiryResponse.getValue();
                } else {
                    inquiryResponseValue = null;
                }
            } else {
                inquiryResponseValue = null;
            }
            // 0x602 is the has-results bit, the view model or full invalidation.
            long hasResultsDirty = dirtyFlags & 0x602L;
            if (hasResultsDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelHasResults;
                if (viewModel != null) {
                    viewModelHasResults = viewModel.getHasResults();
                } else {
                    viewModelHasResults = null;
                }
                updateLiveDataRegistration(1, viewModelHasResults);
                boolean hasResults = ViewDataBinding.safeUnbox(viewModelHasResults != null ? viewModelHasResults.getValue() : null);
                if (hasResultsDirty != 0L) {
                    dirtyFlags |= hasResults ? 0x10000L : 0x8000L;
                }
                // A false or null value (safeUnbox turns null into false) hides the root with
                // INVISIBLE, which keeps its layout space.
                if (!hasResults) {
                    resultsVisibility = View.INVISIBLE;
                } else {
                    resultsVisibility = View.VISIBLE;
                }
            } else {
                resultsVisibility = View.VISIBLE;
            }
            long isLoadingDirty = dirtyFlags & 0x604L;
            if (isLoadingDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoadingState();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(2, viewModelIsLoading);
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if (isLoadingDirty != 0L) {
                    if (isLoading) {
                            dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                    }
                }
                // Loading true makes the slot-2 layout GONE and the slot-1 layout VISIBLE; false
                // swaps them.
                loadingHiddenVisibility = isLoading ? View.GONE : View.VISIBLE;
                loadingShownVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                loadingShownVisibility = View.VISIBLE;
                loadingHiddenVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelShowNext;
                if (viewModel != null) {
                    viewModelShowNext = viewModel.getShowNext();
                } else {
                    viewModelShowNext = null;
                }
                updateLiveDataRegistration(3, viewModelShowNext);
                // A null value unboxes to false, so the next button stays disabled until the view
                // model sets true.
                showNext = ViewDataBinding.safeUnbox(viewModelShowNext != null ? viewModelShowNext.getValue() : null);
            } else {
                showNext = false;
            }
            // 0x630 also includes the selected-index bit, because the error icon depends on the
            // not-in-list choice as well.
            long showErrorDirty = dirtyFlags & 0x630L;
            if (showErrorDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelShowError;
                if (viewModel != null) {
                    viewModelShowError = viewModel.getShowError();
                } else {
                    viewModelShowError = null;
                }
                updateLiveDataRegistration(4, viewModelShowError);
                showError = ViewDataBinding.safeUnbox(viewModelShowError != null ? viewModelShowError.getValue() : null);
                if (showErrorDirty != 0L) {
                    // 0x40000000 records that showError is true; it is tested after this block to
                    // fetch the selected index again.
                    dirtyFlags |= showError ? 0x40000000L : 0x20000000L;
                }
            } else {
                showError = false;
            }
            long selectedIndexDirty = dirtyFlags & 0x620L;
            if (selectedIndexDirty != 0L) {
                if (viewModel != null) {
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                } else {
                    viewModelSelectedIndex = null;
                }
                updateLiveDataRegistration(5, viewModelSelectedIndex);
                if (viewModelSelectedIndex != null) {
                    selectedIndexValue = viewModelSelectedIndex.getValue();
                } else {
                    selectedIndexValue = null;
                }
                // index -1 means the "not in the list" option is chosen
                if (ViewDataBinding.safeUnbox(selectedIndexValue) == -1) {
                    notThereSelected = true;
                } else {
                    notThereSelected = false;
                }
                if (selectedIndexDirty != 0L) {
                    if (notThereSelected) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Example: index -1 gives the text_search label and enables the name field; index
                // 2 gives button_next and disables it. A null index unboxes to 0, so it counts as
                // a list item.
                buttonNextText = this.buttonNext.getResources().getString(notThereSelected ? R.string.text_search : R.string.button_next);
                operatorNameEnabled = ViewDataBinding.safeUnbox(notThereSelected);
            } else {
                notThereSelected = false;
                selectedIndexValue = null;
                buttonNextText = null;
                viewModelSelectedIndex = null;
                operatorNameEnabled = false;
            }
            long showSpinnerDirty = dirtyFlags & 0x640L;
            if (showSpinnerDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelShowSpinner;
                if (viewModel != null) {
                    viewModelShowSpinner = viewModel.getShowSpinner();
                } else {
                    viewModelShowSpinner = null;
                }
                updateLiveDataRegistration(6, viewModelShowSpinner);
                boolean showSpinner = ViewDataBinding.safeUnbox(viewModelShowSpinner != null ? viewModelShowSpinner.getValue() : null);
                if (showSpinnerDirty != 0L) {
                    dirtyFlags |= showSpinner ? 0x4000L : 0x2000L;
                }
                if (!showSpinner) {
                    spinnerVisibility = View.GONE;
                } else {
                    spinnerVisibility = View.VISIBLE;
                }
            } else {
                spinnerVisibility = View.VISIBLE;
            }
            // 0x6a0 is the empty bit 0x80 or the selected-index bit 0x20, since the empty text
            // depends on both.
            long showEmptyDirty = dirtyFlags & 0x6a0L;
            if (showEmptyDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelShowEmpty;
                if (viewModel != null) {
                    viewModelShowEmpty = viewModel.getShowEmpty();
                } else {
                    viewModelShowEmpty = null;
                }
                updateLiveDataRegistration(7, viewModelShowEmpty);
                showEmpty = ViewDataBinding.safeUnbox(viewModelShowEmpty != null ? viewModelShowEmpty.getValue() : null);
                if (showEmptyDirty != 0L) {
                    // 0x100000 records that showEmpty is true for the check after this block.
                    dirtyFlags |= showEmpty ? 0x100000L : 0x80000L;
                }
            } else {
                showEmpty = false;
            }
        } else {
            spinnerVisibility = View.VISIBLE;
            showEmpty = false;
            inquiryResponseValue = null;
            buttonNextText = null;
            showError = false;
            resultsVisibility = View.VISIBLE;
            showNext = false;
            loadingShownVisibility = View.VISIBLE;
            loadingHiddenVisibility = View.VISIBLE;
            operatorNameEnabled = false;
            viewModelSelectedIndex = null;
            notThereSelected = false;
            selectedIndexValue = null;
        }
        // 0x40100000 is set only when showError or showEmpty came out true in this pass. The
        // combined checks below then need the selected index, so it is fetched again if its block
        // was skipped; a still-null LiveData falls back to the earlier value, and null unboxes to
        // 0.
        if ((dirtyFlags & 0x40100000L) != 0L) {
            if (viewModel != null) {
                viewModelSelectedIndex = viewModel.getSelectedIndex();
            }
            updateLiveDataRegistration(5, viewModelSelectedIndex);
            if (ViewDataBinding.safeUnbox(viewModelSelectedIndex != null ? viewModelSelectedIndex.getValue() : selectedIndexValue) == -1) {
                notThereSelected = true;
            } else {
                notThereSelected = false;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                if (notThereSelected) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        long showEmptyDirty = dirtyFlags & 0x6a0L;
        Drawable operatorNameBackground;
        int emptyVisibility;
        if (showEmptyDirty != 0L) {
            // Worked case: showEmpty true with index -1 gives true; showEmpty true with index 3,
            // or showEmpty false, gives false.
            boolean emptyAndNotThere = ViewDataBinding.safeUnbox(showEmpty ? notThereSelected : false);
            if (showEmptyDirty != 0L) {
                if (emptyAndNotThere) {
                        dirtyFlags |= 0x400000L;
                dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                dirtyFlags |= 0x8000000L;
                }
            }
            // The red-stroke background marks the name field only when the search came back empty
            // and the not-in-list option is chosen.
            if (emptyAndNotThere) {
                operatorNameBackground = DrawableLoader.getDrawable(this.operatorNameSelect.getContext(), R.drawable.bg_layout_stroke_red);
            } else {
                operatorNameBackground = DrawableLoader.getDrawable(this.operatorNameSelect.getContext(), R.drawable.bg_edit_text_kotora);
            }
            // textError shows only in that same case and is GONE otherwise, so it takes no space.
            emptyVisibility = emptyAndNotThere ? View.VISIBLE : View.GONE;
        } else {
            operatorNameBackground = null;
            emptyVisibility = View.VISIBLE;
        }
        long showErrorDirty = dirtyFlags & 0x630L;
        int errorVisibility;
        if (showErrorDirty != 0L) {
            // The error icon needs both showError and index -1; otherwise it is INVISIBLE and
            // keeps its space.
            boolean errorAndNotThere = ViewDataBinding.safeUnbox(showError ? notThereSelected : false);
            if (showErrorDirty != 0L) {
                dirtyFlags |= errorAndNotThere ? 0x4000000L : 0x2000000L;
            }
            if (!errorAndNotThere) {
                errorVisibility = View.INVISIBLE;
            } else {
                errorVisibility = View.VISIBLE;
            }
        } else {
            errorVisibility = View.VISIBLE;
        }

        // Each write guard repeats the mask its value was computed under, so a view is never given
        // a default from a skipped block.
        if ((dirtyFlags & 0x602L) != 0L) {
            this.mboundView0.setVisibility(resultsVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            this.buttonNext.setEnabled(showNext);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            this.buttonNext.setOnClickListener(nextClickListener);
            // notThereArea gets the cancel listener, which selects index -1, the not-in-list
            // choice.
            this.notThereArea.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            BindingAdapters.setText(this.buttonNext, buttonNextText);
            // Keeps the radio button checked exactly while index -1 is selected.
            BindingAdapters.setChecked(this.notThere, notThereSelected);
            this.operatorNameSelect.setEnabled(operatorNameEnabled);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            this.mboundView2.setVisibility(loadingHiddenVisibility);
            this.mboundView1.setVisibility(loadingShownVisibility);
        }
        if ((dirtyFlags & 0x630L) != 0L) {
            this.imageError.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x6a0L) != 0L) {
            this.textError.setVisibility(emptyVisibility);
            this.operatorNameSelect.setBackground(operatorNameBackground);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // The inquiry-response LiveData holds a LoadingDrawable that becomes notThereArea's
            // background; a null value is passed straight to setBackground.
            this.notThereArea.setBackground(inquiryResponseValue);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // A false spinner flag makes notThereArea GONE.
            this.notThereArea.setVisibility(spinnerVisibility);
        }
    }
    // Listener Stub Implementations
        public static class CancelClickListenerAndroidViewViewOnClickListener implements View.OnClickListener{
            /**
             * Fragment the tap is forwarded to; replaced on each pass where the fragment bit or
             * full invalidation is set.
             */
            public CTRValueIDBusinessSelectFragment value;
            @Override
            public void onClick(View arg0) {
                // -1 is the index executeBindings reads as the not-in-list choice, so this checks
                // the radio option and enables the name field on the next pass.
                this.value.selectOperatorArea(-1);
            }
        }
        public static class NextClickListenerAndroidViewViewOnClickListener implements View.OnClickListener{
            /**
             * Fragment whose view model and navigation this listener uses; set the same way as the
             * cancel listener's.
             */
            public CTRValueIDBusinessSelectFragment value;
            @Override
            public void onClick(View arg0) {
                CTRValueIDBusinessSelectFragment fragment = this.value;
                // ignore clicks that follow the previous one within 500 ms
                boolean tooSoon;
                // lastClickTime is static, so one 500 ms window is shared by all code that reads
                // it. A tap at 1200 after one at 1000 is ignored and leaves the stamp at 1000; a
                // tap at 1500 passes, since 500 is not below the limit, and moves the stamp.
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                    ClickDebouncer.lastClickTime = System.currentTimeMillis();
                    tooSoon = false;
                } else {
                    tooSoon = true;
                }
                if (!tooSoon) {
                    AnalyticsTracker analyticsHelper = fragment.mFireBaseAnalyticsHelper;
                    // The click is logged before either navigation branch runs.
                    analyticsHelper.logEvent("CTRValueIDBusinessSelectFragment", "btn_next_click");
                    Object selectedIndex = fragment.mViewModel.getSelectedIndex().getValue();
                    // Index 0 or above is a list item: its operator id and name are written into
                    // the session's remittee info before moving to remit input. A negative index,
                    // the not-in-list choice, instead passes the typed operator name on to the
                    // search-result screen.
                    if (((Number) selectedIndex).intValue() >= 0) {
                        CTRValueIDBusinessSelectViewModel viewModel = fragment.mViewModel;
                        ValueIdRemitteeAccountInfo remitInfo = AccountInfoCache.INSTANCE.getSession().getValueIdRemitteeAccountInfo();
                        remitInfo.setValueProviderId(viewModel.getSelectedOperatorId());
                        remitInfo.setValueProviderServiceName(viewModel.getSelectedOperatorName());
                        NavigationHelper.Companion.from(fragment)
                                .navigate(R.id.action_ctrValueIDBusinessSelectFragment_to_ctrValueIDBusinessRemitInputFragment);
                    } else {
                        NavigationHelper navigationHelper = NavigationHelper.Companion.from(fragment);
                        CTRValueIDBusinessSelectViewModel viewModel = fragment.mViewModel;
                        CTRValueIDBusinessSearchResultParameter parameter = new CTRValueIDBusinessSearchResultParameter();
                        parameter.setSearchValue(viewModel.getOperatorName());
                        Bundle bundle = new Bundle();
                        // The search parameter travels as a Parcelable under the key NaviParameter
                        // in the navigation arguments.
                        bundle.putParcelable("NaviParameter", parameter);
                        navigationHelper.navigate(R.id.action_ctrValueIDBusinessSelectFragment_to_ctrValueIDBusinessSearchResultFragment,
                                bundle);
                    }
                }
            }
        }
}
