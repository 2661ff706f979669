/*
 * Binds a bank-branch search screen to a fragment and a view model whose showEmpty, keyword and
 * showResults LiveData drive a search button, an icon, a title text, a selected-branch text and an
 * edit field's background. Setters and LiveData callbacks only set bits in dirtyFlags under the
 * object lock and request a rebind. executeBindings takes and clears those bits and touches only
 * the views whose inputs changed. The base class's views are reached through private alias fields.
 * The search listener drops clicks within 500 ms of the last accepted one and, on an accepted
 * click, navigates to the result screen with the selected branch name in a Bundle.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import app.dialog2.NavigationHelper;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTROtherBankBranchSearchResultParameter;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankBranchSearchViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import compat.ColorResources.DrawableLoader;

public final class CTROtherBankBranchSearchBinding extends CtrBranchSearchBinding {
  /**
   * Maps four layout view ids to slots 6 to 9 of the 10-slot array filled by mapBindings; none of
   * these slots is read by this class.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /** The base binding's views under the names this class binds them by. */
  private final Button btnSearch = this.searchButton;
  private final ImageView empty = this.closeIcon;
  private final AppCompatTextView searchLayout = this.titleText;
  private final PopupEditText text = this.searchInput;

  static {
    sViewsWithIds.put(R.id.lbl_search_remittee_branch_des_text, 6);
    sViewsWithIds.put(R.id.lbl_other_bank_text, 7);
    sViewsWithIds.put(R.id.lbl_branch_name_text, 8);
    sViewsWithIds.put(R.id.lbl_branch_name_des_text, 9);
  }

  /**
   * Created on the first pass that has a fragment and reused afterwards; only its fragment
   * reference changes.
   */
  public SearchClickListener searchListener;

  /* flag mapping
      flag 0 (0x1L): viewModel.showEmpty
      flag 1 (0x2L): viewModel.keyword
      flag 2 (0x4L): viewModel.showResults
      flag 3 (0x8L): fragment
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): all (invalidateAll)
    flag mapping end*/
  public long dirtyFlags = -1L;

  /**
   * Held here rather than in the base class; assigned from slot 4 in the constructor.
   */
  public final TextView selectedBranch;

  public CTROtherBankBranchSearchBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private CTROtherBankBranchSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[5]
        , (ImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (PopupEditText) bindings[2]
        );
    // The alias fields are filled by instance initializers, which run right after the super call,
    // so they already hold the base class's views here.
    this.btnSearch.setTag(null);
    this.empty.setTag(null);
    this.searchLayout.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.selectedBranch = (TextView) bindings[4];
    this.selectedBranch.setTag(null);
    this.text.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only the all bit 0x20, which every mask in executeBindings includes, so the next
        // pass rebinds every view.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 2 goes to setFragment and id 4 to setViewModel; other ids return false, and a value of
    // the wrong type fails in the cast.
    if (2 == variableId) {
      setFragment((CTROtherBankBranchSearchFragment) variable);
    }
    else if (4 == variableId) {
      setViewModel((CTROtherBankBranchSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFragment(CTROtherBankBranchSearchFragment Fragment) {
    this.fragment = Fragment;
    synchronized(this) {
      // 0x8 is the fragment bit; of the masks in executeBindings only 0x28 contains it, so a new
      // fragment rebinds just the search listener.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void setViewModel(CTROtherBankBranchSearchViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x10 is part of every LiveData mask, so a new view model rereads and re-registers all
      // three LiveData.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0, 1 and 2 match the registrations for showEmpty, keyword and showResults in
    // executeBindings; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowEmpty((MutableLiveData<?>) object, fieldId);
      case 1 :
        return onChangeViewModelKeyword((MutableLiveData<?>) object, fieldId);
      case 2 :
        return onChangeViewModelShowResults((MutableLiveData<?>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowEmpty(MutableLiveData<?> ViewModelShowEmpty, int fieldId) {
    // Here and in the two handlers below, only field id 0 sets a bit and returns true; other ids
    // change nothing.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelKeyword(MutableLiveData<?> ViewModelKeyword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowResults(MutableLiveData<?> ViewModelShowResults, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a change that lands during the view
      // updates sets a fresh bit for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CTROtherBankBranchSearchFragment fragment = this.fragment;
    CTROtherBankBranchSearchViewModel viewModel = this.viewModel;
    SearchClickListener searchClickListener = null;
    // Each of these values is written to a view only under the same mask that computes it, so a
    // default never reaches a view without its section running first.
    int emptyVisibility = View.VISIBLE;
    int selectedBranchVisibility = View.VISIBLE;
    boolean searchEnabled = false;
    Drawable textBackground = null;
    String viewModelKeywordGet = null;
    MutableLiveData<String> ViewModelKeyword = null;
    MutableLiveData<Boolean> ViewModelShowResults = null;
    MutableLiveData<Boolean> ViewModelShowEmpty = null;
    Boolean viewModelShowEmptyGetBoolean = null;

    // 0x28 is all plus fragment. With a null fragment the listener stays null and the search
    // button's click listener is removed further down.
    if ((dirtyFlags & 0x28L) != 0 && fragment != null) {
        searchClickListener = searchListener;
        if (searchClickListener == null) {
            searchClickListener = new SearchClickListener();
            searchListener = searchClickListener;
        }
        searchClickListener.value = fragment;
    }
    if ((dirtyFlags & 0x37L) != 0) {
      // 0x31 is all, viewModel and showEmpty.
      long showEmptyDirty = dirtyFlags & 0x31L;
      if (showEmptyDirty != 0) {
            if (viewModel != null) {
                // read viewModel.showEmpty
                ViewModelShowEmpty = viewModel.getShowEmpty();
            }
            // Registering under slot 0 even when null drops any earlier observer, so a replaced
            // view model stops driving this view.
            updateLiveDataRegistration(0, ViewModelShowEmpty);
            if (ViewModelShowEmpty != null) {
                viewModelShowEmptyGetBoolean = ViewModelShowEmpty.getValue();
            }
            // safeUnbox maps a missing view model, LiveData or value to false. Example: showEmpty
            // holding null leaves the search button disabled and the icon INVISIBLE; true enables
            // the button and shows the icon.
            boolean isShowEmpty = ViewDataBinding.safeUnbox(viewModelShowEmptyGetBoolean);
            searchEnabled = ViewDataBinding.safeUnbox(viewModelShowEmptyGetBoolean);
            if (showEmptyDirty != 0) {
                if (isShowEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // INVISIBLE lets the hidden empty view still take up its space.
            emptyVisibility = isShowEmpty ? View.VISIBLE : View.INVISIBLE;
      }
      if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.keyword
                ViewModelKeyword = viewModel.getKeyword();
            }
            updateLiveDataRegistration(1, ViewModelKeyword);
            if (ViewModelKeyword != null) {
                viewModelKeywordGet = ViewModelKeyword.getValue();
            }
      }
      // 0x34 is all, viewModel and showResults.
      long showResultsDirty = dirtyFlags & 0x34L;
      if (showResultsDirty != 0) {
            if (viewModel != null) {
                // read viewModel.showResults
                ViewModelShowResults = viewModel.getShowResults();
            }
            updateLiveDataRegistration(2, ViewModelShowResults);
            boolean isShowResults = ViewDataBinding.safeUnbox(ViewModelShowResults != null ? ViewModelShowResults.getValue() : null);
            if (showResultsDirty != 0) {
                if (isShowResults) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // True selects the red-stroke background for the edit field and shows the branch text;
            // false or null selects the default background.
            textBackground = DrawableLoader.getDrawable(this.text.getContext(),
                    isShowResults ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
            // The hidden branch text is GONE and takes no space.
            selectedBranchVisibility = isShowResults ? View.VISIBLE : View.GONE;
      }
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // Button state and icon visibility both follow the single showEmpty value.
      this.btnSearch.setEnabled(searchEnabled);
      this.empty.setVisibility(emptyVisibility);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.btnSearch.setOnClickListener(searchClickListener);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // The keyword is written to the base class's title text through its alias.
      BindingAdapters.setText(this.searchLayout, viewModelKeywordGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      this.selectedBranch.setVisibility(selectedBranchVisibility);
      this.text.setBackground(textBackground);
    }
  }

  public static final class SearchClickListener implements View.OnClickListener {
    public CTROtherBankBranchSearchFragment value;

    @Override
    public final void onClick(View view) {
        CTROtherBankBranchSearchFragment fragment = value;
        // ignore a click that follows the previous one within 500 ms
        boolean doubleClick;
        // A click under 500 ms after the last accepted click is dropped without updating the
        // static timestamp, which the other debounced listeners also use.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            doubleClick = false;
        } else {
            doubleClick = true;
        }
        if (!doubleClick) {
            AnalyticsTracker analyticsHelper = fragment.mFireBaseAnalyticsHelper;
            analyticsHelper.logEvent("CTROtherBankBranchSearchFragment", "btn_search_click");
            NavigationHelper navigation = NavigationHelper.Companion.from(fragment);
            // The branch name comes from the view model at click time, not from the keyword bound
            // above, and is set on a new parameter object.
            CTROtherBankBranchSearchViewModel viewModel = fragment.requireViewModel();
            CTROtherBankBranchSearchResultParameter parameter = new CTROtherBankBranchSearchResultParameter();
            String searchWord = viewModel.getSelectedBranch();
            parameter.setBranchName(searchWord);
            Bundle bundle = new Bundle();
            // The parameter travels under the key NaviParameter in the Bundle passed with the
            // navigation action to the result fragment.
            bundle.putParcelable("NaviParameter", parameter);
            navigation.navigate(R.id.action_ctrOtherBankBranchSearchFragment_to_ctrOtherBankBranchSearchResultFragment, bundle);
        }
    }
  }
}
