/*
 * Implements RemitFromAccountListBinding. It wires three click handlers to the bound fragment and
 * keeps the next button's enabled state in step with a Boolean LiveData from the view model. The
 * dirty bits are 0x1 for a change in that LiveData, 0x2 for setFragment, 0x4 for setViewModel and
 * 0x8 for invalidateAll. executeBindings copies the mask and clears it under the lock, then reruns
 * only the groups whose bits are set. The next handler debounces clicks, reads the selected
 * header's title as the account id, and navigates to the remit-to list with it in a Bundle.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ctr.setting.HeaderViewModel;
import app.dialog2.NavigationHelper;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.RemitFromAccountListParameter;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitFromAccountListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.RemitFromAccountListViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RemitFromAccountListBindingImpl extends RemitFromAccountListBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 8 are found by these ids; slots 0 to 3 are the root, the next icon, the back icon
    // and the next button, read directly in the constructor.
    sViewsWithIds.put(R.id.header, 4);
    sViewsWithIds.put(R.id.lbl_cmn_navi_title, 5);
    sViewsWithIds.put(R.id.body, 6);
    sViewsWithIds.put(R.id.lbl_account_select_des_text, 7);
    sViewsWithIds.put(R.id.list_account_area, 8);
  }

  public NextClickHandler nextClickHandler;
  public BackClickHandler backClickHandler;
  public CloseClickHandler closeClickHandler;
  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;

  public RemitFromAccountListBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
    this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 9, null, sViewsWithIds));
  }

  private RemitFromAccountListBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent, @NonNull Object[] objs) {
    // Slot 2 becomes backIcon and slot 1 becomes nextIcon; the RecyclerView comes from slot 8, the
    // list_account_area id.
    super(bindingComponent, v, (ImageView) objs[2], (ImageView) objs[1], (Button) objs[3], (RecyclerView) objs[8]);
    LinearLayout body = (LinearLayout) objs[6];
    ConstraintLayout header = (ConstraintLayout) objs[4];
    TextView lblAccountSelectDesText = (TextView) objs[7];
    TextView lblCmnNaviTitle = (TextView) objs[5];
    this.backIcon.setTag(null);
    this.nextIcon.setTag(null);
    this.nextButton.setTag(null);
    LinearLayout root = (LinearLayout) objs[0];
    root.setTag(null);
    v.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setFragment(@Nullable RemitFromAccountListFragment fragment) {
    this.fragment = fragment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable RemitFromAccountListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RemitFromAccountListFragment fragment = this.fragment;
    RemitFromAccountListViewModel viewModel = this.viewModel;
    NextClickHandler nextClickHandler = null;
    BackClickHandler backClickHandler = null;
    MutableLiveData<Boolean> viewModelNextEnabled = null;
    CloseClickHandler closeClickHandler = null;
    boolean viewModelNextEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextEnabled = false;

    // 0xa is the fragment bit 0x2 plus the refresh bit 0x8. Handlers are allocated once and
    // afterwards only pointed at the current fragment.
    if ((dirtyFlags & 0xaL) != 0) {
      if (fragment != null) {
        // reuse the cached listeners
        nextClickHandler = this.nextClickHandler;
        if (nextClickHandler == null) {
          nextClickHandler = new NextClickHandler();
          this.nextClickHandler = nextClickHandler;
        }
        nextClickHandler.fragment = fragment;
        backClickHandler = this.backClickHandler;
        if (backClickHandler == null) {
          backClickHandler = new BackClickHandler();
          this.backClickHandler = backClickHandler;
        }
        backClickHandler.fragment = fragment;
        closeClickHandler = this.closeClickHandler;
        if (closeClickHandler == null) {
          closeClickHandler = new CloseClickHandler();
          this.closeClickHandler = closeClickHandler;
        }
        closeClickHandler.fragment = fragment;
      }
    }
    // 0xd covers the LiveData change, a new view model and a full refresh. Example: when the
    // LiveData posts a value, onChangeViewModelNextEnabled sets 0x1, so 0x1 & 0xd runs this block
    // while 0x1 & 0xa leaves the listeners untouched.
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        // read viewModel.nextEnabled
        viewModelNextEnabled = viewModel.isReady();
      }
      // Observing through slot 0 lets later value changes reach onFieldChange. Passing null when
      // there is no view model drops the earlier observation.
      updateLiveDataRegistration(0, viewModelNextEnabled);
      // safeUnbox turns a null Boolean into false, so the button stays disabled while there is no
      // view model or no value yet.
      viewModelNextEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextEnabled = ViewDataBinding.safeUnbox(viewModelNextEnabled != null ? viewModelNextEnabled.getValue() : null);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // backIcon calls onClickClose and nextIcon calls onClickBack; with a null fragment all three
      // views lose their listeners.
      this.backIcon.setOnClickListener(closeClickHandler);
      this.nextIcon.setOnClickListener(backClickHandler);
      this.nextButton.setOnClickListener(nextClickHandler);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.nextButton.setEnabled(viewModelNextEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelNextEnabled);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only 0x8 is set, since both group masks, 0xa and 0xd, include it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelNextEnabled((MutableLiveData<Boolean>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelNextEnabled(MutableLiveData<Boolean> ViewModelNextEnabled, int fieldId) {
    // Only fieldId 0 marks the slot dirty; any other id is reported as not handled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object obj) {
    boolean variableSet = true;
    // Variable id 2 selects the fragment setter and id 4 the view model setter; other ids return
    // false.
    if (2 == variableId) {
      setFragment((RemitFromAccountListFragment) obj);
    }
    else if (4 == variableId) {
      setViewModel((RemitFromAccountListViewModel) obj);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public static final class NextClickHandler implements View.OnClickListener {
    protected RemitFromAccountListFragment fragment;

    public RemitFromAccountListFragment getFragment() {
        return fragment;
    }

    @Override
    public final void onClick(View arg0) {
      RemitFromAccountListFragment fragment = this.fragment;
      fragment.getClass();
      Intrinsics.checkNotNullParameter(arg0, "view");
      // ignore clicks that follow the previous one within 500 ms
      if (!(System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L)) {
        // The time is recorded before the work below, so a second tap during navigation is
        // filtered out.
        ClickDebouncer.lastClickTime = System.currentTimeMillis();
        fragment.getFirebaseAnalyticsHelper().logEvent("RemitFromAccountListFragment", "btn_next_click");
        NavigationHelper.PendingNavigator pendingNavigator = NavigationHelper.pendingNavigator;
        pendingNavigator.getClass();
        NavigationHelper navigation = NavigationHelper.PendingNavigator.forFragment(fragment);
        RemitFromAccountListParameter parameter = new RemitFromAccountListParameter();
        // Both the header list value and the selected title text must be non-null, or
        // Intrinsics.checkNotNull throws. A selectedIndex outside the list throws from get.
        Object accountList = fragment.getViewModel().getHeaders().getValue();
        Intrinsics.checkNotNull(accountList);
        String accountId = (String) ((HeaderViewModel) ((List) accountList).get(fragment.getViewModel().getSelectedIndex())).getTitleText().getValue();
        Intrinsics.checkNotNull(accountId);
        parameter.setAccountId(accountId);
        parameter.setSelected(true);
        // The selected index passed to the next screen is fixed at 0, while the chosen account
        // travels as accountId.
        parameter.setSelectedIndex(0);
        Bundle bundle = new Bundle();
        bundle.putParcelable("NaviParameter", parameter);
        navigation.navigateWithArgs(R.id.action_remitFromAccountListFragment_to_remitToAccountListFragment, bundle);
      }
    }
  }

  public static final class BackClickHandler implements View.OnClickListener {
    protected RemitFromAccountListFragment fragment;

    public RemitFromAccountListFragment getFragment() {
        return fragment;
    }

    @Override
    public final void onClick(View arg0) {
      this.fragment.onClickBack(arg0);
    }
  }

  public static final class CloseClickHandler implements View.OnClickListener {
    protected RemitFromAccountListFragment fragment;

    public RemitFromAccountListFragment getFragment() {
        return fragment;
    }

    @Override
    public final void onClick(View arg0) {
      this.fragment.onClickClose(arg0);
    }
  }
}
