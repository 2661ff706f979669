/*
 * Binds the address search screen's views to its fragment and AddressSearchListViewModel. Setters
 * and field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings()
 * then takes and clears those bits, reads just the view model fields whose bits are set,
 * re-registers their observers and pushes the values into visibility, enabled state, text and
 * click listeners. Three reusable listener classes route taps on the icons and the button to the
 * fragment. The confirm listener builds an AddressInputParameter from the selected list item,
 * hands it to a shared callback and navigates back.
 */
package app.zaltevex.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.text.format.AddressCallback;
import handler.ViewHandlerHolder;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AddressInputParameter;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.PostCodeItem;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressSearchFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressSearchListViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bindings for the address search screen. Dirty bits: 0x1 listVisible, 0x2 errorMessage, 0x4
 * searchEnabled, 0x8 loading, 0x10 emptyVisible, 0x20 fragment, 0x40 view model, 0x80 full rebind.
 * Each branch in executeBindings() tests its own bit plus its owner's bit (0x20 or 0x40) and 0x80.
 */
@SuppressWarnings("unchecked")
public final class AddressSearchBindingImpl extends AddressSearchBinding {

  /**
   * Maps ids of views that have no binding expression to their slot in the array mapBindings()
   * fills; slot 12 becomes addressList, while slots 9 to 11 are looked up but kept in no field.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.header, 9);
      sViewsWithIds.put(R.id.textView, 10);
      sViewsWithIds.put(R.id.lbl_empty_text, 11);
      sViewsWithIds.put(R.id.list_primary_address, 12);
  }

  /**
   * rightBlock, topView and leftBlock get their visibility set in executeBindings() but have no
   * field in AddressSearchBinding, so they are held here.
   */
  @NonNull
  public final LinearLayout rightBlock;

  @NonNull
  public final View topView;

  @NonNull
  public final LinearLayout leftBlock;

  /**
   * Each listener is created on the first pass that has a fragment and then reused, with only its
   * value updated on later passes.
   */
  @Nullable
  public ConfirmClickListener confirmListener;

  @Nullable
  public BackClickListener backListener;

  @Nullable
  public SearchClickListener searchListener;

  /**
   * Starts with every bit set. The constructor then narrows it to 0x80, which every mask in executeBindings()
   * includes, so the first pass binds everything.
   */
  public long mDirtyFlags = -1L;

  public AddressSearchBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // 13 is the size of the slot array that mapBindings() fills, and the private constructor casts
    // its entries by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private AddressSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match the layout's slots: 8 is the button, 2 and 1 the left and right icons,
    // 3 the list layout, 4 the empty text and 12 the RecyclerView.
    super(root, (Button) bindings[8],
        (ImageView) bindings[2], (ImageView) bindings[1],
        (LinearLayout) bindings[3], (TextView) bindings[4],
        (RecyclerView) bindings[12], bindingComponent);
    // The tags served only to locate these views in mapBindings(), so they are cleared once the
    // views are held in fields.
    this.listLayout.setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.backButton.setTag(null);
    this.emptyText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.topView = (View) bindings[5];
    this.topView.setTag(null);
    this.leftBlock = (LinearLayout) bindings[6];
    this.leftBlock.setTag(null);
    this.rightBlock = (LinearLayout) bindings[7];
    this.rightBlock.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding()
    // return it for that view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setFragment(@Nullable AddressSearchFragment Fragment) {
    // The field is written before the dirty bit is raised, so the pass that the bit triggers reads
    // the new fragment; a null fragment clears all three click listeners on that pass.
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // 2 is the same variable id that setVariable() routes to setFragment.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable AddressSearchListViewModel ViewModel) {
    // A new view model sets 0x40, which every view-model mask includes, so all five fields are
    // read again and their observers move to the new instance's fields.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    // 4 is the same variable id that setVariable() routes to setViewModel.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags under the lock means a change that lands mid-pass sets bits for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final AddressSearchFragment fragment = mFragment;
    final AddressSearchListViewModel viewModel = mViewModel;
    View.OnClickListener fragmentOnConfirmClickAndroidViewViewOnClickListener = null;
    View.OnClickListener fragmentOnBackAndroidViewViewOnClickListener = null;
    boolean viewModelSearchEnabled = false;
    String viewModelErrorMessage = null;
    int viewModelEmptyVisibleBooleanViewGONEViewVISIBLE = View.VISIBLE;
    int viewModelLoadingBooleanViewGONEViewVISIBLE = View.VISIBLE;
    int viewModelListVisibleBooleanViewVISIBLEViewGONE1 = View.VISIBLE;
    View.OnClickListener fragmentOnSearchClickAndroidViewViewOnClickListener = null;

    // 0xa0 is the fragment bit 0x20 plus the full-rebind bit 0x80; with a null fragment the three
    // listener locals stay null, so the views lose their listeners below.
    if ((dirtyFlags & 0xa0L) != 0) {

        if (fragment != null) {
            if (confirmListener == null) {
                confirmListener = new ConfirmClickListener();
            }
            confirmListener.value = fragment;
            fragmentOnConfirmClickAndroidViewViewOnClickListener = confirmListener;
            // read fragment::onBackClick
            if (backListener == null) {
                backListener = new BackClickListener();
            }
            backListener.value = fragment;
            fragmentOnBackAndroidViewViewOnClickListener = backListener;
            // read fragment::onCloseClick
            if (searchListener == null) {
                searchListener = new SearchClickListener();
            }
            searchListener.value = fragment;
            fragmentOnSearchClickAndroidViewViewOnClickListener = searchListener;
        }
    }
    // 0xdf is every bit except 0x20, so a fragment-only change skips all view model reads: with
    // flags 0x20, 0x20 & 0xdf is 0.
    if ((dirtyFlags & 0xdfL) != 0) {

            // read viewModel.listVisible
            ObservableField viewModelListVisible = null;
            // With a null view model the field stays null, registration 0 is dropped and
            // safeUnbox() turns the missing value into false, so leftBlock becomes GONE.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listVisible
                        viewModelListVisible = viewModel.getListVisible();
                    }
                    // Local id 0 must match the case in onFieldChange() that handles listVisible. Ids 1 to 4
                    // below pair with onFieldChange() in the same way.
                    updateRegistration(0, viewModelListVisible);

                    // read viewModel.listVisible.get()
                    boolean viewModelListVisibleGet = safeUnbox(viewModelListVisible != null ? (Boolean) viewModelListVisible.get() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelListVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.listVisible.get() ? View.VISIBLE : View.GONE
                    viewModelListVisibleBooleanViewVISIBLEViewGONE1 = (viewModelListVisibleGet) ? View.VISIBLE : View.GONE;
            }

            // read viewModel.errorMessage
            MutableLiveData<String> viewModelErrorMessage_1 = null;
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage_1 = viewModel.getErrorMessage();
                    }
                    // Observes the LiveData under local id 1; a null view model or LiveData leaves
                    // viewModelErrorMessage null, which is what emptyText then receives.
                    updateLiveDataRegistration(1, viewModelErrorMessage_1);

                    if (viewModelErrorMessage_1 != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessage = viewModelErrorMessage_1.getValue();
                    }
            }

            // read viewModel.searchEnabled
            MutableLiveData<Boolean> viewModelSearchEnabled_1 = null;
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchEnabled
                        viewModelSearchEnabled_1 = viewModel.getSearchEnabled();
                    }
                    // A missing LiveData and a null value both unbox to false, which disables the
                    // button below.
                    updateLiveDataRegistration(2, viewModelSearchEnabled_1);

                    // read viewModel.searchEnabled.getValue() ? true : false
                    viewModelSearchEnabled = safeUnbox(viewModelSearchEnabled_1 != null ? viewModelSearchEnabled_1.getValue() : null);
            }

            // read viewModel.loading
            ObservableField viewModelLoading = null;
            // When loading holds true, listLayout is set VISIBLE; false or null hides it with
            // GONE.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(3, viewModelLoading);

                    // read viewModel.loading.get()
                    boolean viewModelLoadingGet = safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.get() : null);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingBooleanViewGONEViewVISIBLE = (viewModelLoadingGet) ? View.VISIBLE : View.GONE;
            }

            // read viewModel.emptyVisible
            ObservableField viewModelEmptyVisible = null;
            // One emptyVisible value drives two views, topView and rightBlock.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        viewModelEmptyVisible = viewModel.getEmptyVisible();
                    }
                    updateRegistration(4, viewModelEmptyVisible);

                    // read viewModel.emptyVisible.get()
                    boolean viewModelEmptyVisibleGet = safeUnbox(viewModelEmptyVisible != null ? (Boolean) viewModelEmptyVisible.get() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelEmptyVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.emptyVisible.get() ? View.VISIBLE : View.GONE
                    viewModelEmptyVisibleBooleanViewGONEViewVISIBLE = (viewModelEmptyVisibleGet) ? View.VISIBLE : View.GONE;
            }
    }
    // Each view is touched only when its own bit, 0x40 or 0x80 is set; a loading change alone
    // gives flags 0x8, so only the loading read and this branch run.
    if ((dirtyFlags & 0xc8L) != 0) {
        this.listLayout.setVisibility(viewModelLoadingBooleanViewGONEViewVISIBLE);
    }
    // backButton takes ConfirmClickListener, leftIcon BackClickListener and rightIcon
    // SearchClickListener.
    if ((dirtyFlags & 0xa0L) != 0) {
        this.leftIcon.setOnClickListener(fragmentOnBackAndroidViewViewOnClickListener);
        this.rightIcon.setOnClickListener(fragmentOnSearchClickAndroidViewViewOnClickListener);
        this.backButton.setOnClickListener(fragmentOnConfirmClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        this.backButton.setEnabled(viewModelSearchEnabled);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        BindingAdapters.setText(this.emptyText, viewModelErrorMessage);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        this.topView.setVisibility(viewModelEmptyVisibleBooleanViewGONEViewVISIBLE);
        this.rightBlock.setVisibility(viewModelEmptyVisibleBooleanViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        this.leftBlock.setVisibility(viewModelListVisibleBooleanViewVISIBLEViewGONE1);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops pending single bits, which loses nothing because 0x80
      // alone satisfies every mask.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 4 match the updateRegistration() calls in executeBindings(); an unknown id
    // returns false, so no rebind is asked for.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelListVisible((ObservableField) object, fieldId);
        case 1 :
            return onChangeViewModelErrorMessage((MutableLiveData<String>) object, fieldId);
        case 2 :
            return onChangeViewModelSearchEnabled((MutableLiveData<Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelLoading((ObservableField) object, fieldId);
        case 4 :
            return onChangeViewModelEmptyVisible((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelListVisible(ObservableField ViewModelListVisible,
      int fieldId) {
    // fieldId 0 is the whole-value change that both ObservableField and LiveData report; returning
    // true makes the base class schedule a rebind for the bit just set.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchEnabled(MutableLiveData<Boolean> ViewModelSearchEnabled,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(ObservableField ViewModelLoading,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyVisible(ObservableField ViewModelEmptyVisible,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  // Variable id 2 is the fragment, 4 the view model
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for ids this layout does not declare; a value of the wrong type for id 2 or 4
    // fails with ClassCastException.
    boolean variableSet = true;
    if (2 == variableId) {
      setFragment((AddressSearchFragment) variable);
    }
    else if (4 == variableId) {
      setViewModel((AddressSearchListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
  // Listener Stub Implementations
  public static final class ConfirmClickListener implements View.OnClickListener {
      /**
       * Set in executeBindings() on each pass where the fragment is non-null; onClick reads it
       * without a null check.
       */
      public AddressSearchFragment value;
      @Override
      public final void onClick(View arg0) {
          // This listener is attached only from executeBindings(), and only when the fragment is non-null.
          AddressSearchFragment fragment = this.value;
          // Ignore taps within 500 ms of the last accepted one
          boolean throttled;
          // ClickDebouncer.lastClickTime is static, so the 500 ms window is shared with every
          // other user of that field. With the last accepted tap at 1000 ms, a tap at 1400 ms (400
          // ms later) is ignored and leaves the time at 1000, while one at 1500 ms is accepted.
          if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
              ClickDebouncer.lastClickTime = System.currentTimeMillis();
              throttled = false;
          } else {
              throttled = true;
          }
          if (!throttled) {
              fragment.getAnalyticsHelper().logEvent("AddressSearchFragment", "btn_next_click");
              AddressInputParameter parameter = new AddressInputParameter();
              // checkNotNull throws if the post code list or the selected index is null, and
              // list.get() throws if the index is outside the list; in either case nothing reaches
              // the callback.
              Object items = fragment.getViewModel().getPostCodeList().getValue();
              Intrinsics.checkNotNull(items);
              List list = (List) items;
              Object index = fragment.getViewModel().getSelectedIndex().getValue();
              Intrinsics.checkNotNull(index);
              // The list and index are read twice; city comes from the picked item's address and
              // prefecture from its town. With a three-item list and selectedIndex 1, all values
              // come from the second item, and a null value becomes the string "null" through
              // String.valueOf.
              parameter.setCity(String.valueOf(((PostCodeItem) list.get(((Number) index).intValue())).getAddress().getValue()));
              Object items1 = fragment.getViewModel().getPostCodeList().getValue();
              Intrinsics.checkNotNull(items1);
              List list1 = (List) items1;
              Object index1 = fragment.getViewModel().getSelectedIndex().getValue();
              Intrinsics.checkNotNull(index1);
              parameter.setPrefecture(String.valueOf(((PostCodeItem) list1.get(((Number) index1).intValue())).getTown().getValue()));
              // The picked town's address code, which the change request sends.
              parameter.setPostCode(String.valueOf(((PostCodeItem) list1.get(((Number) index1).intValue())).getPostCode().getValue()));
              // initBackKeyHandler is a shared static callback; when it is unset,
              // throwUninitializedPropertyAccessException throws, so the throw null after it is
              // not reached.
              AddressCallback handler = ViewHandlerHolder.initBackKeyHandler;
              if (handler == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("initBackKeyHandler");
                  throw null;
              }
              // The callback gets the parameter before navigateBack() runs.
              handler.onAddressSelected(parameter);
              fragment.navigateBack();
          }
      }
  }

  /**
   * Attached to rightIcon in executeBindings(); it forwards the tap to onCloseClick.
   */
  public static final class SearchClickListener implements View.OnClickListener {
      public AddressSearchFragment value;
      @Override
      public final void onClick(View arg0) {
          this.value.onCloseClick(arg0);
      }
  }

  /**
   * Attached to leftIcon; the tap goes to the fragment's onBackClick with the tapped view.
   */
  public static final class BackClickListener implements View.OnClickListener {
      public AddressSearchFragment value;
      @Override
      public final void onClick(View arg0) {
          this.value.onBackClick(arg0);
      }
  }
}
