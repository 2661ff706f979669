/*
 * Binds the balance search screen. Clicks on the back icon, the clear icon and the search bar go
 * to a BalanceSummarySearchFragment. LiveData values from a BalanceSummarySearchViewModel drive
 * the year and month texts and the visibility of the search bar, the divider, the included header
 * and the content. Each setter or LiveData callback sets a bit in mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings snapshots and clears the flags, recomputes only the
 * outputs whose masks meet the snapshot, and re-registers each LiveData it reads. The included
 * layout_search_body binding is invalidated, checked for pending work, given the lifecycle owner
 * and executed along with this one.
 */
package app.binding2;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.wang.avi.AVLoadingIndicatorView;

import app.home.callbacks.BalanceSummarySearchFragment;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummarySearchViewModel;

/**
 * Flag bits: 0x1 isSearching, 0x2 yearInput, 0x4 isEnabled, 0x8 the included binding, 0x10
 * isLoading, 0x20 monthInput, 0x40 the fragment, 0x80 the view model, 0x100 a full invalidate.
 * Each LiveData-driven mask combines its own bit with 0x80 and 0x100; the listener mask 0x140
 * combines 0x40 and 0x100.
 */
public final class BalanceSearchBinding extends BalanceSummarySearchBinding {

    /**
     * Declares that slot 2 contains an include of layout_search_body whose binding is stored in
     * slot 8.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Slots 9 to 11 capture views that have ids but no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Text view in slot 7, filled from the month input.
     */
    @NonNull
    public final AppCompatTextView mboundView7;
    public BalanceClickListener mBalanceClickListener;
    public SearchClickListener mSearchClickListener;
    public RetryClickListener mRetryClickListener;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x100.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(2, new String[]{"layout_search_body"},
                new int[]{8},
                new int[]{R.layout.layout_search_body});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_header, 9);
        sViewsWithIds.put(R.id.text_search, 10);
        sViewsWithIds.put(R.id.empty_loading_dots, 11);
    }

    public BalanceSearchBinding(@NonNull View root,
                                DataBindingComponent bindingComponent) {
        // Twelve slots: 0 is the root, 1 to 7 are the bound views, 8 is the included binding, and
        // 9 to 11 come from sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, sIncludes,
                sViewsWithIds));
    }

    private BalanceSearchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[3],
                (ConstraintLayout) bindings[2], (View) bindings[1], (IncludedLayoutBinding) bindings[8],
                (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[5]);
        // Views bound by id but not used in binding expressions
        AVLoadingIndicatorView emptyLoadingDots = (AVLoadingIndicatorView) bindings[11];
        LinearLayout searchHeader = (LinearLayout) bindings[9];
        SearchView textSearch = (SearchView) bindings[10];
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.searchBar.setTag(null);
        this.divider.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.detailHeader);
        this.content.setTag(null);
        this.tvSearch.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind with only 0x100 set; that bit is in every mask in
        // executeBindings, so all outputs are computed.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone already reaches every mask and earlier
            // bits would add nothing.
            mDirtyFlags = 256;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        detailHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (detailHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the fragment and id 4 the view model; any other id returns false.
        if (2 == variableId) {
            setSearchFragment((BalanceSummarySearchFragment) variable);
        } else if (4 == variableId) {
            setSearchViewModel((BalanceSummarySearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSearchFragment(@Nullable BalanceSummarySearchFragment SearchFragment) {
        this.searchFragment = SearchFragment;
        synchronized (this) {
            // Bit 0x40 only reaches the listener mask 0x140, so a new fragment retargets the three
            // listeners without re-reading any LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setSearchViewModel(@Nullable BalanceSummarySearchViewModel SearchViewModel) {
        this.searchViewModel = SearchViewModel;
        synchronized (this) {
            // Bit 0x80 is in all five LiveData masks but not the listener mask, so a new view
            // model re-reads and re-registers every LiveData and leaves the listeners alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on makes the included binding's LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        detailHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 2, 4 and 5 match the ids passed to updateLiveDataRegistration in
        // executeBindings. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSearchViewModelIsSearching((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSearchViewModelYearInput((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeSearchViewModelIsEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeMboundView81((IncludedLayoutBinding) object, fieldId);
            case 4:
                return onChangeSearchViewModelIsLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeSearchViewModelMonthInput((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchViewModelIsSearching(androidx.lifecycle.MutableLiveData<Boolean> SearchViewModelIsSearching, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id is ignored and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchViewModelYearInput(androidx.lifecycle.MutableLiveData<String> SearchViewModelYearInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchViewModelIsEnabled(androidx.lifecycle.MutableLiveData<Boolean> SearchViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMboundView81(IncludedLayoutBinding mboundView8, int fieldId) {
        // Same pattern for the included binding, using bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchViewModelIsLoading(androidx.lifecycle.MutableLiveData<Boolean> SearchViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchViewModelMonthInput(androidx.lifecycle.MutableLiveData<String> SearchViewModelMonthInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits and schedule another pass.
            mDirtyFlags = 0;
        }
        BalanceSummarySearchFragment searchFragment = this.searchFragment;
        BalanceSummarySearchViewModel searchViewModel = this.searchViewModel;
        BalanceClickListener balanceClickListener;
        SearchClickListener searchClickListener;
        RetryClickListener retryClickListener;

        // Listeners are built only when the fragment bit or the full-invalidate bit is set and the
        // fragment is non-null. They are reused across passes, and only their target is replaced.
        if ((dirtyFlags & 0x140L) != 0 && searchFragment != null) {
            balanceClickListener = mBalanceClickListener;
            if (balanceClickListener == null) {
                balanceClickListener = new BalanceClickListener();
                mBalanceClickListener = balanceClickListener;
            }
            balanceClickListener.mPresenter = searchFragment;
            searchClickListener = mSearchClickListener;
            if (searchClickListener == null) {
                searchClickListener = new SearchClickListener();
                mSearchClickListener = searchClickListener;
            }
            searchClickListener.mPresenter = searchFragment;
            retryClickListener = mRetryClickListener;
            if (retryClickListener == null) {
                retryClickListener = new RetryClickListener();
                mRetryClickListener = retryClickListener;
            }
            retryClickListener.mPresenter = searchFragment;
        } else {
            // With no fragment, the three click targets below receive null listeners, which
            // removes earlier handlers.
            balanceClickListener = null;
            searchClickListener = null;
            retryClickListener = null;
        }
        int searchViewModelIsSearchingViewVISIBLEGONE;
        int searchViewModelIsLoadingViewVISIBLEINVISIBLE;
        String searchViewModelYearInputGetValue;
        int searchViewModelIsLoadingViewINVISIBLEVISIBLE;
        String searchViewModelMonthInputGetValue;
        int searchViewModelIsEnabledViewVISIBLEGONE;
        // 0x1b7 is the union of the five LiveData masks. When it is not met, the locals get
        // defaults that are never applied, because each view update below is gated by a mask
        // inside this union.
        if ((dirtyFlags & 0x1b7L) != 0) {
            long isSearchingDirty = dirtyFlags & 0x181L;
            // Starting value for the search bar; it stays GONE when isEnabled reads false or its
            // LiveData is null.
            searchViewModelIsEnabledViewVISIBLEGONE = View.GONE;
            if (isSearchingDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> isSearching;
                if (searchViewModel != null) {
                    isSearching = searchViewModel.isSearching();
                } else {
                    isSearching = null;
                }
                // Points slot 0 at the current LiveData, replacing any instance observed before;
                // with a null view model the registration is cleared.
                updateLiveDataRegistration(0, isSearching);
                // read searchViewModel.isSearching.getValue(), unboxed
                boolean searchViewModelIsSearchingGetValue =
                        ViewDataBinding.safeUnbox(isSearching != null ? isSearching.getValue() : null);
                if (isSearchingDirty != 0) {
                    dirtyFlags |= searchViewModelIsSearchingGetValue ? 0x400L : 0x200L;
                }
                // Example: isSearching holding true shows the divider; false, or a null LiveData
                // that unboxes to false, hides it with GONE.
                if (!searchViewModelIsSearchingGetValue) {
                    searchViewModelIsSearchingViewVISIBLEGONE = View.GONE;
                } else {
                    searchViewModelIsSearchingViewVISIBLEGONE = View.VISIBLE;
                }
            } else {
                searchViewModelIsSearchingViewVISIBLEGONE = View.VISIBLE;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.lifecycle.MutableLiveData<String> yearInput;
                if (searchViewModel != null) {
                    yearInput = searchViewModel.getYearInput();
                } else {
                    yearInput = null;
                }
                updateLiveDataRegistration(1, yearInput);
                // A null yearInput LiveData, or one with no value, binds null text.
                if (yearInput != null) {
                    searchViewModelYearInputGetValue = yearInput.getValue();
                } else {
                    searchViewModelYearInputGetValue = null;
                }
            } else {
                searchViewModelYearInputGetValue = null;
            }
            long isEnabledDirty = dirtyFlags & 0x184L;
            if (isEnabledDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> isEnabled;
                if (searchViewModel != null) {
                    isEnabled = searchViewModel.isEnabled();
                } else {
                    isEnabled = null;
                }
                updateLiveDataRegistration(2, isEnabled);
                // read searchViewModel.isEnabled.getValue(), unboxed
                boolean searchViewModelIsEnabledGetValue =
                        ViewDataBinding.safeUnbox(isEnabled != null ? isEnabled.getValue() : null);
                if (isEnabledDirty != 0) {
                    dirtyFlags |= searchViewModelIsEnabledGetValue ? 0x4000L : 0x2000L;
                }
                if (searchViewModelIsEnabledGetValue) {
                    searchViewModelIsEnabledViewVISIBLEGONE = View.VISIBLE;
                }
            } else {
                searchViewModelIsEnabledViewVISIBLEGONE = View.VISIBLE;
            }
            long isLoadingDirty = dirtyFlags & 0x190L;
            if (isLoadingDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> isLoading;
                if (searchViewModel != null) {
                    isLoading = searchViewModel.isLoading();
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(4, isLoading);
                // read searchViewModel.isLoading.getValue(), unboxed
                boolean searchViewModelIsLoadingGetValue =
                        ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                if (isLoadingDirty != 0) {
                    if (searchViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x1000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x8000L;
                    }
                }
                // Loading swaps two views. True shows the content and makes the included header
                // INVISIBLE, keeping its space; false does the reverse.
                searchViewModelIsLoadingViewVISIBLEINVISIBLE =
                        searchViewModelIsLoadingGetValue ? View.VISIBLE : View.INVISIBLE;
                if (searchViewModelIsLoadingGetValue) {
                    searchViewModelIsLoadingViewINVISIBLEVISIBLE = View.INVISIBLE;
                } else {
                    searchViewModelIsLoadingViewINVISIBLEVISIBLE = View.VISIBLE;
                }
            } else {
                searchViewModelIsLoadingViewVISIBLEINVISIBLE = View.VISIBLE;
                searchViewModelIsLoadingViewINVISIBLEVISIBLE = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.lifecycle.MutableLiveData<String> monthInput;
                if (searchViewModel != null) {
                    monthInput = searchViewModel.getMonthInput();
                } else {
                    monthInput = null;
                }
                updateLiveDataRegistration(5, monthInput);
                if (monthInput != null) {
                    searchViewModelMonthInputGetValue = monthInput.getValue();
                } else {
                    searchViewModelMonthInputGetValue = null;
                }
            } else {
                searchViewModelMonthInputGetValue = null;
            }
        } else {
            searchViewModelIsSearchingViewVISIBLEGONE = View.VISIBLE;
            searchViewModelMonthInputGetValue = null;
            searchViewModelIsLoadingViewINVISIBLEVISIBLE = View.VISIBLE;
            searchViewModelIsLoadingViewVISIBLEINVISIBLE = View.VISIBLE;
            searchViewModelIsEnabledViewVISIBLEGONE = View.VISIBLE;
            searchViewModelYearInputGetValue = null;
        }

        // Listeners and each view are updated under separate masks, so a view is touched only when
        // its own inputs changed.
        if ((dirtyFlags & 0x140L) != 0) {
            this.ivBack.setOnClickListener(balanceClickListener);
            this.ivClear.setOnClickListener(searchClickListener);
            this.searchBar.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.searchBar.setVisibility(searchViewModelIsEnabledViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.divider.setVisibility(searchViewModelIsSearchingViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // mboundView7 shows the month and tvSearch shows the year, both set through
            // BindingAdapters.setText.
            BindingAdapters.setText(this.mboundView7, searchViewModelMonthInputGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.detailHeader.getRoot().setVisibility(searchViewModelIsLoadingViewINVISIBLEVISIBLE);
            this.content.setVisibility(searchViewModelIsLoadingViewVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            BindingAdapters.setText(this.tvSearch, searchViewModelYearInputGetValue);
        }
        // Runs the included binding's pending work after this binding's own views have been set.
        executeBindingsOn(detailHeader);
    }

    /**
     * Back-icon clicks call the fragment's onDebouncedClick; mPresenter is set before the listener
     * is attached.
     */
    public static final class BalanceClickListener implements View.OnClickListener {
        public BalanceSummarySearchFragment mPresenter;

        @Override
        public final void onClick(View arg0) {
            this.mPresenter.onDebouncedClick(arg0);
        }
    }

    /**
     * Clear-icon clicks call the fragment's onCloseClick.
     */
    public static final class SearchClickListener implements View.OnClickListener {
        public BalanceSummarySearchFragment mPresenter;

        @Override
        public final void onClick(View arg0) {
            this.mPresenter.onCloseClick(arg0);
        }
    }

    /**
     * Search-bar clicks call the fragment's hideKeyboard.
     */
    public static final class RetryClickListener implements View.OnClickListener {
        public BalanceSummarySearchFragment mPresenter;

        @Override
        public final void onClick(View arg0) {
            this.mPresenter.hideKeyboard();
        }
    }
}
